/*
 * Holds three String values for a payment. The payCustomerId accessors keep a lowercase p after
 * get and set, so callers must write getpayCustomerId and setpayCustomerId exactly.
 */
package com.ralvodor.android.kehu.model;

public class CommonPayBean {
	private String payCustomerId;
	private String needpaymoney;
	private String bankname;

	public String getpayCustomerId() {
		return payCustomerId;
	}

	public void setpayCustomerId(String payCustomerId) {
		this.payCustomerId = payCustomerId;
	}

	public String getNeedpaymoney() {
		return needpaymoney;
	}

	public void setNeedpaymoney(String needpaymoney) {
		this.needpaymoney = needpaymoney;
	}

	public String getBankname() {
		return bankname;
	}

	public void setBankname(String bankname) {
		this.bankname = bankname;
	}
}
