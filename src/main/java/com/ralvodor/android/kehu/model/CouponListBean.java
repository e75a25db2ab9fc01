/*
 * Holds one coupon's details as Strings, such as names, type codes, end date, amount, owner and
 * source, plus a boolean isSelect. Nothing is derived or validated, and each getter returns what
 * its setter stored.
 */
package com.ralvodor.android.kehu.model;

public class CouponListBean {

	/**
	 * 优惠券信息
	 */
	private String CouponType;
	/**
	 * 代金券名称
	 */
	private String CouponsName;
	/**
	 * 优惠卷类型(1.新客户注册领，2.老客户注册领，3.老客户内部帅，4.老客户外部帅)
	 */
	private String CouponsType;
	/**
	 * 结束时间
	 */
	private String EndDate;
	/**
	 * 优惠卷ID
	 */
	private String YhGuid;
	/**
	 * 优惠金额
	 */
	private String Price;
	/**
	 * 客户ID
	 */
	private String MemberGuid;
	/**
	 * 优惠卷来源
	 */
	private String YhFrom;
	/**
	 * 租户名
	 */
	private String MemberTitle;

	/**
	 * The only field with an initializer. false matches the Java default, so a new coupon reads as
	 * not selected until setSelect(true) is called.
	 */
	private boolean isSelect=false;

	public String getYhFrom() {
		return YhFrom;
	}

	public void setYhFrom(String yhFrom) {
		this.YhFrom = yhFrom;
	}

	public String getMemberTitle() {
		return MemberTitle;
	}

	public void setMemberTitle(String memberTitle) {
		this.MemberTitle = memberTitle;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean select) {
		isSelect = select;
	}

	public String getYhGuid() {
		return YhGuid;
	}

	public void setYhGuid(String yhGuid) {
		this.YhGuid = yhGuid;
	}
	
	/**
	 * Declared among the methods rather than with the other fields; the position changes nothing,
	 * and like the others it starts null.
	 */
	private String UseState;

	public String getEndDate() {
		return EndDate;
	}

	public void setEndDate(String endDate) {
		this.EndDate = endDate;
	}

	public String getCouponsName() {
		return CouponsName;
	}

	public void setCouponsName(String couponsName) {
		this.CouponsName = couponsName;
	}

	public String getCouponsType() {
		return CouponsType;
	}

	public void setCouponsType(String couponsType) {
		this.CouponsType = couponsType;
	}

	/**
	 * Price is a String, so summing or comparing amounts needs parsing by the caller, and an unset
	 * price is null.
	 */
	public String getPrice() {
		return Price;
	}

	public void setPrice(String price) {
		this.Price = price;
	}

	public String getMemberGuid() {
		return MemberGuid;
	}

	public void setMemberGuid(String memberGuid) {
		this.MemberGuid = memberGuid;
	}

	public String getCouponType() {
		return CouponType;
	}

	public void setCouponType(String couponType) {
		this.CouponType = couponType;
	}

	public String getUseState() {
		return UseState;
	}

	public void setUseState(String useState) {
		this.UseState = useState;
	}
}
