/*
 * Models a chat contact: it extends EMContact from the imported chat library with a member
 * profile, a header string and an unread-message count. Identity for equals and hashCode comes
 * only from the inherited username, never from a profile field. toString prefers the inherited
 * nick over the username. The rest of the class is plain getters and setters over the profile
 * fields.
 */
package com.ralvodor.android.kehu.bean;

import com.easemob.chat.EMContact;

/**
 * 聊天用户实体类
 */
public class User extends EMContact {

	private String header;

	/**
	 * Starts at 0 and changes only through setUnreadMsgCount; nothing in this class increments it.
	 */
	private int unreadMsgCount;
	
	private String memberGuid;

	private String memberName;

	private String memberPassword;

	private String memberSex;

	private String memberProvince;

	private String memberCity;

	private String memberArea;

	private String memberAddress;

	private String memberMoblie;

	private String memberHeadPic;

	private String memberAge;

	private String memberAlphaNumber;

	private String memberThirdId;

	/**
	 * Held as a double, so a decimal amount such as 0.1 is not stored exactly; it defaults to 0.0.
	 */
	private double memberCash;

	public User() {
	}

	/**
	 * Copies the fourteen profile values one to one. It does not touch the inherited username or
	 * nick, nor header or the unread count, which keep their defaults.
	 */
	public User(String _memberGuid, String _memberName,
			String _memberPassword, String _memberSex,
			String _memberProvince, String _memberCity, String _memberArea,
			String _memberAddress, String _memberMoblie,
			String _memberHeadPic, String _memberAge, String _memberAlphaNumber,
			String _memberThirdId, double _memberCash) {
			memberGuid = _memberGuid;
			memberName = _memberName;
			memberPassword = _memberPassword;
			memberSex = _memberSex;
			memberProvince = _memberProvince;
			memberCity = _memberCity;
			memberArea = _memberArea;
			memberAddress = _memberAddress;
			memberMoblie = _memberMoblie;
			memberHeadPic = _memberHeadPic;
			memberAge = _memberAge;
			memberAlphaNumber = _memberAlphaNumber;
			memberThirdId = _memberThirdId;
			memberCash = _memberCash;
	}

	public String getMemberThirdId() {
		return memberThirdId;
	}

	public void setMemberThirdId(String memberThirdId) {
		this.memberThirdId = memberThirdId;
	}

	public double getMemberCash() {
		return memberCash;
	}

	public void setMemberCash(double memberCash) {
		this.memberCash = memberCash;
	}

	/**
	 * Multiplies the username's hash by 17; any overflow simply wraps. Because equals also uses
	 * only the username, equal users always get equal hashes. A null from getUsername() makes this
	 * throw NullPointerException.
	 */
	@Override
	public int hashCode() {
		return 17 * getUsername().hashCode();
	}

	/**
	 * Returns false for null or for a non-User, and otherwise compares usernames. Two Users named
	 * "u1" with different memberCash are therefore equal and collapse to one entry in a HashSet.
	 */
	@Override
	public boolean equals(Object o) {
		return o == null ? false : o instanceof User ? getUsername().equals(
				((User) o).getUsername()) : false;
	}

	/**
	 * Returns null when neither nick nor username is set.
	 */
	@Override
	public String toString() {
		// 如果设置了nick，那么就显示nick，否则就显示username
		return nick == null ? username : nick;
	}

	public String getHeader() {
		return header;
	}

	public void setHeader(String header) {
		this.header = header;
	}

	public int getUnreadMsgCount() {
		return unreadMsgCount;
	}

	public void setUnreadMsgCount(int unreadMsgCount) {
		this.unreadMsgCount = unreadMsgCount;
	}
	
	public String getMemberGuid() {
		return memberGuid;
	}

	public void setMemberGuid(String memberGuid) {
		this.memberGuid = memberGuid;
	}

	public String getMemberName() {
		return memberName;
	}

	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}

	public String getMemberPassword() {
		return memberPassword;
	}

	public void setMemberPassword(String memberPassword) {
		this.memberPassword = memberPassword;
	}

	public String getMemberSex() {
		return memberSex;
	}

	public void setMemberSex(String memberSex) {
		this.memberSex = memberSex;
	}

	public String getMemberProvince() {
		return memberProvince;
	}

	public void setMemberProvince(String memberProvince) {
		this.memberProvince = memberProvince;
	}

	public String getMemberCity() {
		return memberCity;
	}

	public void setMemberCity(String memberCity) {
		this.memberCity = memberCity;
	}

	public String getMemberArea() {
		return memberArea;
	}

	public void setMemberArea(String memberArea) {
		this.memberArea = memberArea;
	}

	public String getMemberAddress() {
		return memberAddress;
	}

	public void setMemberAddress(String memberAddress) {
		this.memberAddress = memberAddress;
	}

	public String getMemberMoblie() {
		return memberMoblie;
	}

	public void setMemberMoblie(String memberMoblie) {
		this.memberMoblie = memberMoblie;
	}

	public String getMemberHeadPic() {
		return memberHeadPic;
	}

	public void setMemberHeadPic(String memberHeadPic) {
		this.memberHeadPic = memberHeadPic;
	}

	public String getMemberAge() {
		return memberAge;
	}

	public void setMemberAge(String memberAge) {
		this.memberAge = memberAge;
	}

	public String getMemberAlphaNumber() {
		return memberAlphaNumber;
	}

	public void setMemberAlphaNumber(String memberAlphaNumber) {
		this.memberAlphaNumber = memberAlphaNumber;
	}
	
}
