/*
 * Carries three String values, Stars, OrderGuid and Type, through plain accessors. Stars is text
 * here, unlike the int Stars in EvaluateBean.
 */
package com.ralvodor.android.kehu.model;

public class CommitCommentBean {
	private String Stars;
	private String OrderGuid;
	private String Type;

	public String getStars() {
		return Stars;
	}

	public void setStars(String stars) {
		Stars = stars;
	}

	public String getOrderGuid() {
		return OrderGuid;
	}

	public void setOrderGuid(String orderGuid) {
		OrderGuid = orderGuid;
	}

	public String getType() {
		return Type;
	}

	public void setType(String type) {
		Type = type;
	}
}
