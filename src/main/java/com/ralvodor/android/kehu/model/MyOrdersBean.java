/*
 * Holds an order list result: a total count, a status name and a list of MyOrdersDtBean rows. Each
 * row carries order, payment, rating, date and member fields, plus flags and a comment object that
 * only the setters change. Both classes implement Serializable, so a whole result or a single row
 * can go through Java serialization. Each accessor reads or writes one field directly, with no
 * checks and no copying, so callers share the very objects and list the bean holds. Fields never
 * set keep Java defaults: null for strings and objects, 0 for ints, 0.0 for the float and false
 * for booleans.
 */
package com.ralvodor.android.kehu.model;

import java.io.Serializable;
import java.util.List;

/**
 * 我的订单
 */

public class MyOrdersBean implements Serializable {

    // 总共的订单条数
    private int TotalNum;
    // 订单状态
    private String StatesName;

    /**
     * Null until set. Java serialization of the outer bean succeeds only if the runtime List
     * object and every row in it are serializable.
     */
    private List<MyOrdersDtBean> serviceOrdersModels;

    /**
     * TotalNum is its own stored value and is not derived from the list, so it can differ from
     * serviceOrdersModels.size(). For example, TotalNum can be 25 while the list holds 10 rows.
     */
    public int getTotalNum() {
        return TotalNum;
    }

    public void setTotalNum(int totalNum) {
        TotalNum = totalNum;
    }

    public String getStatesName() {
        return StatesName;
    }

    public void setStatesName(String statesName) {
        StatesName = statesName;
    }

    /**
     * Returns the stored list itself, so adding or removing rows through it changes this bean.
     */
    public List<MyOrdersDtBean> getServiceOrdersModels() {
        return serviceOrdersModels;
    }

    /**
     * Keeps the caller's reference as given. Passing null makes getServiceOrdersModels return
     * null, so readers must handle that case.
     */
    public void setServiceOrdersModels(List<MyOrdersDtBean> serviceOrdersModels) {
        this.serviceOrdersModels = serviceOrdersModels;
    }

    /**
     * One order row. No serialVersionUID is declared, so Java derives one from the class shape,
     * and adding or removing a field stops earlier serialized rows from being read back.
     */
    public static class MyOrdersDtBean implements Serializable {

        // 当前行
        private int Row;


        // 订单Guid
        private String OrderGuid;
        // 客户Guid
        private String MemberGuid;
        // 律师Guid
        private String LawyerGuid;

        private String LawyerName;
        private String LawyerHeadPic;

        // 到达律师时的时间
        private String GetLawyerDate;

        /**
         * Layefinish is held as a String like the date fields, and nothing in this class parses or
         * checks its content.
         */
        private String Layefinish;
        // 订单状态
        private String ServiceStates;
        // 订单的标题（案情描述）
        private String OrderTitle;
        // 订单需要支付的金额
        private String OrderNeedPay;
        // 问题类型
        private String QuestionType;
        //完成时间
        private String FinishDate;
        // 产品Guid
        private String ProductGuid;
        //是否有评价
        private int IsPj;
        //评价星级
        private float Star;
        // 是否是定制服务
        private int IsCustomized;
        //状态(0.未删除 1.删除)
        private int IsDel;
        // 客户的头像
        private String MemberPersonalPic_kh;

        /**
         * Only stored and returned; nothing here checks that the value is well formed.
         */
        private String InstrumentUrl;

        /**
         * The _kh and _ls groups each hold a Guid, a name and a ThirdId as separate strings. They
         * sit apart from MemberGuid and LawyerGuid above, and nothing here keeps the groups
         * consistent with those fields.
         */
        private String MemberGuid_kh;
        private String MemberName_kh;
        private String MemberThirdId_kh;

        private String MemberGuid_ls;
        private String MemberName_ls;
        private String MemberThirdId_ls;

        /**
         * PayDate, FinishDate and GetLawyerDate are plain strings in whatever format they were set
         * with. Comparing them as times needs parsing in a known format first.
         */
        private String PayDate;


        private String OrderNum;

        public String getInstrumentUrl() {
            return InstrumentUrl;
        }

        public void setInstrumentUrl(String instrumentUrl) {
            InstrumentUrl = instrumentUrl;
        }

        public String getPayDate() {
            return PayDate;
        }

        public void setPayDate(String payDate) {
            PayDate = payDate;
        }

        // 订单编号
        public String getOrderNum() {
            return OrderNum;
        }

        public void setOrderNum(String orderNum) {
            OrderNum = orderNum;
        }

        // 律师姓名
        public String getLawyerName() {
            return LawyerName;
        }

        public void setLawyerName(String lawyerName) {
            LawyerName = lawyerName;
        }

        // 律师头像
        public String getLawyerHeadPic() {
            return LawyerHeadPic;
        }

        public void setLawyerHeadPic(String lawyerHeadPic) {
            LawyerHeadPic = lawyerHeadPic;
        }

        // 是否选中，isSelect
        private boolean isSelect = false;

        /**
         * Because the accessor pair is isSelect()/setSelect, JavaBeans introspection names this
         * property select, not isSelect. It starts false and only setSelect changes it.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }


        public int getRow() {
            return Row;
        }

        public void setRow(int row) {
            Row = row;
        }

        public String getOrderGuid() {
            return OrderGuid;
        }

        public void setOrderGuid(String orderGuid) {
            OrderGuid = orderGuid;
        }

        public String getMemberGuid() {
            return MemberGuid;
        }

        public void setMemberGuid(String memberGuid) {
            MemberGuid = memberGuid;
        }

        public String getLawyerGuid() {
            return LawyerGuid;
        }

        public void setLawyerGuid(String lawyerGuid) {
            LawyerGuid = lawyerGuid;
        }

        public String getLayefinish() {
            return Layefinish;
        }

        public void setLayefinish(String layefinish) {
            Layefinish = layefinish;
        }

        public String getServiceStates() {
            return ServiceStates;
        }

        public void setServiceStates(String serviceStates) {
            ServiceStates = serviceStates;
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

        public String getFinishDate() {
            return FinishDate;
        }

        public void setFinishDate(String finishDate) {
            FinishDate = finishDate;
        }

        /**
         * The amount is held as text, so arithmetic or comparison needs parsing first. An empty or
         * non-numeric value makes a parse such as Double.parseDouble throw NumberFormatException.
         */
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

        public String getGetLawyerDate() {
            return GetLawyerDate;
        }

        public void setGetLawyerDate(String getLawyerDate) {
            GetLawyerDate = getLawyerDate;
        }

        public int getIsPj() {
            return IsPj;
        }

        public void setIsPj(int isPj) {
            IsPj = isPj;
        }

        /**
         * Star defaults to 0.0 when never set, which a reader cannot tell apart from an explicit
         * 0.0 given to setStar.
         */
        public float getStar() {
            return Star;
        }

        public void setStar(float star) {
            Star = star;
        }

        public int getIsCustomized() {
            return IsCustomized;
        }

        public void setIsCustomized(int isCustomized) {
            IsCustomized = isCustomized;
        }

        /**
         * IsDel is a plain int, so values other than the commented 0 and 1 are stored without
         * complaint.
         */
        public int getIsDel() {
            return IsDel;
        }

        public void setIsDel(int isDel) {
            IsDel = isDel;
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

        public String getMemberThirdId_ls() {
            return MemberThirdId_ls;
        }

        public void setMemberThirdId_ls(String memberThirdId_ls) {
            MemberThirdId_ls = memberThirdId_ls;
        }

        /**
         * Starts false and is changed only by setEvaluateOpen. As with isSelect, bean
         * introspection sees this property as evaluateOpen.
         */
        private boolean isEvaluateOpen = false;

        public boolean isEvaluateOpen() {
            return isEvaluateOpen;
        }

        public void setEvaluateOpen(boolean isEvaluateOpen) {
            this.isEvaluateOpen = isEvaluateOpen;
        }

        /**
         * Null unless set. As a non-transient field of a Serializable class, it must itself be
         * serializable or null when the row is serialized, or serialization throws
         * NotSerializableException.
         */
        private CommentDetailBean commentDetailBean;

        public CommentDetailBean getCommentDetailBean() {
            return commentDetailBean;
        }

        public void setCommentDetailBean(CommentDetailBean commentDetailBean) {
            this.commentDetailBean = commentDetailBean;
        }
    }


}
