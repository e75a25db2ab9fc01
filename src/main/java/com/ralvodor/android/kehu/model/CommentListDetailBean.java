/*
 * Holds one page of evaluation records. Three rating counters, a page number and a total sit
 * beside the list dt, whose entries are nested EvaluateBean objects. Each EvaluateBean carries a
 * comment's row, stars and text, two parallel groups of member fields suffixed _kh and _ls, and
 * fields of the related order. Nothing is computed: each getter returns what its setter last
 * stored, and the two toString methods only join fields into text.
 */
package com.ralvodor.android.kehu.model;

import java.util.List;

/**
 * All fields start at Java defaults, the five counters at 0 and dt at null. Code that iterates
 * getDt() on an instance whose setDt was never called therefore gets null, not an empty list.
 */
public class CommentListDetailBean {

	/**
	 * good, common and bad are separate counters, and nothing here checks that they add up to
	 * total or to the size of dt.
	 */
	private int good;
	private int common;
	private int bad;
	/**
	 * pageNum and total are stored as given, with no paging arithmetic; for example, total 45 is
	 * never turned into a page count here.
	 */
	private int pageNum;
	private int total;

	private List<EvaluateBean> dt;

	public int getGood() {
		return good;
	}

	public void setGood(int good) {
		this.good = good;
	}

	public int getCommon() {
		return common;
	}

	public void setCommon(int common) {
		this.common = common;
	}

	public int getBad() {
		return bad;
	}

	public void setBad(int bad) {
		this.bad = bad;
	}

	public int getPageNum() {
		return pageNum;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	/**
	 * Returns the very list passed to setDt, not a copy, so edits made through either reference
	 * are visible through the other.
	 */
	public List<EvaluateBean> getDt() {
		return dt;
	}

	public void setDt(List<EvaluateBean> dt) {
		this.dt = dt;
	}

	@Override
	public String toString() {
		// Concatenation prints a null dt as null. A non-null list supplies its own text, which for
		// the standard List implementations calls toString on each EvaluateBean.
		return "CommentListDetailBean{" +
				"good=" + good +
				", common=" + common +
				", bad=" + bad +
				", pageNum=" + pageNum +
				", total=" + total +
				", dt=" + dt +
				'}';
	}

	/**
	 * Being a static nested class, EvaluateBean keeps no link to an enclosing
	 * CommentListDetailBean and can be created on its own.
	 */
	public static class EvaluateBean{
		/**
		 * 行号
		 */
		private int Row;
		/**
		 * 评价ID
		 */
		private String CommentGuid;
		/**
		 * 赋值评价id
		 */
		private String ParentGuid;
		/**
		 * MemberMoblie has no suffix and is a separate field from MemberMoblie_kh, so setting one
		 * leaves the other unchanged.
		 */
		private String MemberMoblie;
		/**
		 * 星级评分
		 */
		private int Stars;
		/**
		 * 评价
		 */
		private String CommentDes;
		/**
		 * 创建时间
		 */
		private String CreateDate;
		/**
		 * 客户ID
		 */
		private String MemberGuid_kh;
		/**
		 * 客户姓名
		 */
		private String MemberName_kh;
		private String MemberThirdId_kh;
		/**
		 * 客户头像
		 */
		private String MemberPersonalPic_kh;
		/**
		 * 客户电话
		 */
		private String MemberMoblie_kh;
		/**
		 * The _ls group mirrors the _kh group above, except that it has an extra real-name field
		 * and no phone field.
		 */
		private String MemberGuid_ls;
		/**
		 * 律师名
		 */
		private String MemberName_ls;
		/**
		 * 律师真名
		 */
		private String MemberRealName_ls;
		/**
		 * 律师等级ID
		 */
		private String MemberThirdId_ls;
		private String MemberPersonalPic_ls;
		/**
		 * 标题
		 */
		private String OrderTitle;
		/**
		 * 订单类型
		 */
		private String ProductGuid;
		/**
		 * 0:未评价、1：差评 2：中评 3：好评
		 */
		private int IsPJ;
		/**
		 * 订单id
		 */
		private String OrderGuid;
		/**
		 * ssid
		 */
		private String States;
		/**
		 * 未支付金额
		 */
		private String OrderNeedPay;
		/**
		 *   订单类型，如：W1->WQLS90T
		 */
		private String QuestionType;
		private String Layefinish;
		/**
		 * 订单创建人客户id
		 */
		private String OrderCustomerId;
		/**
		 * 订单创建时间
		 */
		private String OCreateDate;
		/**
		 * 订单编号
		 */
		private String OOrderTag;

		private String Impressions;

		public int getRow() {
			return Row;
		}

		/**
		 * The parameter differs from the field only in letter case, so the bare name Row already
		 * means the field and no this prefix is needed; most setters here rely on the same rule.
		 */
		public void setRow(int row) {
			Row = row;
		}

		public String getCommentGuid() {
			return CommentGuid;
		}

		public void setCommentGuid(String commentGuid) {
			CommentGuid = commentGuid;
		}

		public String getParentGuid() {
			return ParentGuid;
		}

		public void setParentGuid(String parentGuid) {
			ParentGuid = parentGuid;
		}

		public String getMemberMoblie() {
			return MemberMoblie;
		}

		public void setMemberMoblie(String memberMoblie) {
			MemberMoblie = memberMoblie;
		}

		/**
		 * Stars is an int here, while CommitCommentBean keeps its Stars as a String. Moving a
		 * rating between them needs a conversion such as Integer.parseInt or String.valueOf, and
		 * an unset value reads 0.
		 */
		public int getStars() {
			return Stars;
		}

		public void setStars(int stars) {
			Stars = stars;
		}

		public String getCommentDes() {
			return CommentDes;
		}

		public void setCommentDes(String commentDes) {
			CommentDes = commentDes;
		}

		public String getCreateDate() {
			return CreateDate;
		}

		public void setCreateDate(String createDate) {
			CreateDate = createDate;
		}

		public String getMemberGuid_kh() {
			return MemberGuid_kh;
		}

		public void setMemberGuid_kh(String memberGuid_kh) {
			MemberGuid_kh = memberGuid_kh;
		}

		public String getMemberName_kh() {
			return MemberName_kh;
		}

		public void setMemberName_kh(String memberName_kh) {
			MemberName_kh = memberName_kh;
		}

		public String getMemberThirdId_kh() {
			return MemberThirdId_kh;
		}

		public void setMemberThirdId_kh(String memberThirdId_kh) {
			MemberThirdId_kh = memberThirdId_kh;
		}

		public String getMemberPersonalPic_kh() {
			return MemberPersonalPic_kh;
		}

		public void setMemberPersonalPic_kh(String memberPersonalPic_kh) {
			MemberPersonalPic_kh = memberPersonalPic_kh;
		}

		public String getMemberMoblie_kh() {
			return MemberMoblie_kh;
		}

		public void setMemberMoblie_kh(String memberMoblie_kh) {
			MemberMoblie_kh = memberMoblie_kh;
		}

		public String getMemberGuid_ls() {
			return MemberGuid_ls;
		}

		public void setMemberGuid_ls(String memberGuid_ls) {
			MemberGuid_ls = memberGuid_ls;
		}

		public String getMemberName_ls() {
			return MemberName_ls;
		}

		public void setMemberName_ls(String memberName_ls) {
			MemberName_ls = memberName_ls;
		}

		public String getMemberRealName_ls() {
			return MemberRealName_ls;
		}

		public void setMemberRealName_ls(String memberRealName_ls) {
			MemberRealName_ls = memberRealName_ls;
		}

		public String getMemberThirdId_ls() {
			return MemberThirdId_ls;
		}

		public void setMemberThirdId_ls(String memberThirdId_ls) {
			MemberThirdId_ls = memberThirdId_ls;
		}

		public String getMemberPersonalPic_ls() {
			return MemberPersonalPic_ls;
		}

		public void setMemberPersonalPic_ls(String memberPersonalPic_ls) {
			MemberPersonalPic_ls = memberPersonalPic_ls;
		}

		public String getOrderTitle() {
			return OrderTitle;
		}

		public void setOrderTitle(String orderTitle) {
			OrderTitle = orderTitle;
		}

		public String getProductGuid() {
			return ProductGuid;
		}

		public void setProductGuid(String productGuid) {
			ProductGuid = productGuid;
		}

		/**
		 * An entry whose setIsPJ was never called reads 0, the int default, which is the first
		 * value in the field's code list.
		 */
		public int getIsPJ() {
			return IsPJ;
		}

		public void setIsPJ(int isPJ) {
			IsPJ = isPJ;
		}

		public String getOrderGuid() {
			return OrderGuid;
		}

		public void setOrderGuid(String orderGuid) {
			OrderGuid = orderGuid;
		}

		public String getStates() {
			return States;
		}

		public void setStates(String states) {
			States = states;
		}

		public String getOrderNeedPay() {
			return OrderNeedPay;
		}

		public void setOrderNeedPay(String orderNeedPay) {
			OrderNeedPay = orderNeedPay;
		}

		public String getQuestionType() {
			return QuestionType;
		}

		public void setQuestionType(String questionType) {
			QuestionType = questionType;
		}

		public String getLayefinish() {
			return Layefinish;
		}

		public void setLayefinish(String layefinish) {
			Layefinish = layefinish;
		}

		public String getOrderCustomerId() {
			return OrderCustomerId;
		}

		public void setOrderCustomerId(String orderCustomerId) {
			OrderCustomerId = orderCustomerId;
		}

		public String getOCreateDate() {
			return OCreateDate;
		}

		/**
		 * The parameter has exactly the field's name, so the this prefix is required. A bare
		 * OCreateDate = OCreateDate would assign the parameter to itself and leave the field
		 * unchanged; setOOrderTag depends on the same prefix.
		 */
		public void setOCreateDate(String OCreateDate) {
			this.OCreateDate = OCreateDate;
		}

		public String getOOrderTag() {
			return OOrderTag;
		}

		public void setOOrderTag(String OOrderTag) {
			this.OOrderTag = OOrderTag;
		}

		public String getImpressions() {
			return Impressions;
		}

		public void setImpressions(String impressions) {
			Impressions = impressions;
		}

		@Override
		public String toString() {
			// String fields are wrapped in single quotes while Row, Stars and IsPJ print bare, so
			// an unset String shows as 'null' in quotes and an unset int as 0.
			return "EvaluateBean{" +
					"Row=" + Row +
					", CommentGuid='" + CommentGuid + '\'' +
					", ParentGuid='" + ParentGuid + '\'' +
					", MemberMoblie='" + MemberMoblie + '\'' +
					", Stars=" + Stars +
					", CommentDes='" + CommentDes + '\'' +
					", CreateDate='" + CreateDate + '\'' +
					", MemberGuid_kh='" + MemberGuid_kh + '\'' +
					", MemberName_kh='" + MemberName_kh + '\'' +
					", MemberThirdId_kh='" + MemberThirdId_kh + '\'' +
					", MemberPersonalPic_kh='" + MemberPersonalPic_kh + '\'' +
					", MemberMoblie_kh='" + MemberMoblie_kh + '\'' +
					", MemberGuid_ls='" + MemberGuid_ls + '\'' +
					", MemberName_ls='" + MemberName_ls + '\'' +
					", MemberRealName_ls='" + MemberRealName_ls + '\'' +
					", MemberThirdId_ls='" + MemberThirdId_ls + '\'' +
					", MemberPersonalPic_ls='" + MemberPersonalPic_ls + '\'' +
					", OrderTitle='" + OrderTitle + '\'' +
					", ProductGuid='" + ProductGuid + '\'' +
					", IsPJ=" + IsPJ +
					", OrderGuid='" + OrderGuid + '\'' +
					", States='" + States + '\'' +
					", OrderNeedPay='" + OrderNeedPay + '\'' +
					", QuestionType='" + QuestionType + '\'' +
					", Layefinish='" + Layefinish + '\'' +
					", OrderCustomerId='" + OrderCustomerId + '\'' +
					", OCreateDate='" + OCreateDate + '\'' +
					", OOrderTag='" + OOrderTag + '\'' +
					", impressions='" + Impressions + '\'' +
					'}';
		}
	}
}
