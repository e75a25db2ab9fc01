/*
 * Extends the Hyphenate chat SDK's EMContact with an unread-message counter and a set of member
 * profile strings, all handled by plain getters and setters. Identity comes only from the
 * inherited username: equals compares it and hashCode hashes it, so two User objects with the same
 * username are equal even when their member fields differ, and they count as the same key in
 * hash-based collections. toString shows the inherited nick and falls back to the username.
 */
package com.ralvodor.android.kehu.model;

import com.hyphenate.chat.EMContact;

/**
 * 包装环信的联系人对象
 */
public class User extends EMContact {
	/**
	 * A primitive int, so it starts at 0; neither constructor sets it.
	 */
	private int unreadMsgCount;

	private String MemberGuid;
	private String MemberThirdId;
	private String MemberName;
	private String MemberRealName;
	private String MemberSex;
	private String MemberMoblie;

	private String MemberProvince;
	private String MemberCity;
	private String MemberHeadPic;
	/**
	 * The age is text here, unlike the int age in UpdateUserInfoBean.UserInfoBean.
	 */
	private String MemberAge;
	private String MemberConstellation;
	private String MemberCharacterTags;
	private String MemberPersonalPic;

	/**
	 * Leaves every field at its default, so the member strings are null and unreadMsgCount is 0.
	 */
	public User() {
	}

	/**
	 * Sets only the thirteen member strings, in the order listed, and the last parameter,
	 * personalPic, goes to MemberPersonalPic. All parameters are Strings, so swapped arguments
	 * still compile and land in the wrong fields. The inherited username is not set here.
	 */
	public User(String memberGuid, String memberThirdId, String memberName, String memberRealName, String memberSex, String memberMoblie, String memberProvince, String memberCity, String memberHeadPic, String memberAge, String memberConstellation, String memberCharacterTags, String personalPic) {
		MemberGuid = memberGuid;
		MemberThirdId = memberThirdId;
		MemberName = memberName;
		MemberRealName = memberRealName;
		MemberSex = memberSex;
		MemberMoblie = memberMoblie;
		MemberProvince = memberProvince;
		MemberCity = memberCity;
		MemberHeadPic = memberHeadPic;
		MemberAge = memberAge;
		MemberConstellation = memberConstellation;
		MemberCharacterTags = memberCharacterTags;
		MemberPersonalPic = personalPic;
	}

	public String getMemberPersonalPic() {
		return MemberPersonalPic;
	}

	public void setMemberPersonalPic(String memberPersonalPic) {
		MemberPersonalPic = memberPersonalPic;
	}

	public int getUnreadMsgCount() {
		return unreadMsgCount;
	}

	public void setUnreadMsgCount(int unreadMsgCount) {
		this.unreadMsgCount = unreadMsgCount;
	}

	public String getMemberAge() {
		return MemberAge;
	}

	public void setMemberAge(String memberAge) {
		MemberAge = memberAge;
	}

	public String getMemberConstellation() {
		return MemberConstellation;
	}

	public void setMemberConstellation(String memberConstellation) {
		MemberConstellation = memberConstellation;
	}

	public String getMemberCharacterTags() {
		return MemberCharacterTags;
	}

	public void setMemberCharacterTags(String memberCharacterTags) {
		MemberCharacterTags = memberCharacterTags;
	}

	public String getMemberHeadPic() {
		return MemberHeadPic;
	}

	public void setMemberHeadPic(String memberHeadPic) {
		MemberHeadPic = memberHeadPic;
	}

	public String getMemberProvince() {
		return MemberProvince;
	}

	public void setMemberProvince(String memberProvince) {
		MemberProvince = memberProvince;
	}

	public String getMemberCity() {
		return MemberCity;
	}

	public void setMemberCity(String memberCity) {
		MemberCity = memberCity;
	}

	public String getMemberGuid() {
		return MemberGuid;
	}

	public void setMemberGuid(String memberGuid) {
		MemberGuid = memberGuid;
	}

	public String getMemberThirdId() {
		return MemberThirdId;
	}

	public void setMemberThirdId(String memberThirdId) {
		MemberThirdId = memberThirdId;
	}

	public String getMemberName() {
		return MemberName;
	}

	public void setMemberName(String memberName) {
		MemberName = memberName;
	}

	public String getMemberRealName() {
		return MemberRealName;
	}

	public void setMemberRealName(String memberRealName) {
		MemberRealName = memberRealName;
	}

	public String getMemberSex() {
		return MemberSex;
	}

	public void setMemberSex(String memberSex) {
		MemberSex = memberSex;
	}

	public String getMemberMoblie() {
		return MemberMoblie;
	}

	public void setMemberMoblie(String memberMoblie) {
		MemberMoblie = memberMoblie;
	}

	@Override
	public int hashCode() {
		// Multiplying by 17 still gives equal hashes for equal usernames, which keeps hashCode
		// consistent with equals. The call needs getUsername() to be non-null, or it throws
		// NullPointerException.
		return 17 * getUsername().hashCode();
	}

	@Override
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		if (o instanceof User) {
			// instanceof also accepts subclasses of User. The comparison calls getUsername() on
			// this object, so a User with no username throws here instead of returning false.
			return getUsername().equals(((User) o).getUsername());
		}
		return false;
	}

	@Override
	public String toString() {
		// Reads the inherited nick and username fields directly; when nick is null the username is
		// returned, and that may itself be null.
		return nick == null ? username : nick;
	}
}
