/*
 * Models the data returned after a successful login as two nested records: UserInfoBean for the
 * member profile and UserInfoAttributeBean for descriptive attributes. The outer class only holds
 * one reference to each and exposes them through getters and setters, so a bean obtained from a
 * getter is the same object held here and changes to it show through. Every leaf value is a
 * String, including numeric-looking codes and dates, and no method parses, checks or defaults
 * them, so a field never set stays null.
 */
package com.ralvodor.android.kehu.model;

/**
 * 声明:登录成功之后返回的数据
 */
public class AppLoginBean {

        /**
         * Field names are capitalized and used as they are by the accessors below. Each setter
         * assigns without this., which works only because its parameter starts with a lower-case
         * letter; renaming a parameter to exactly the field name would turn the assignment into a
         * self-assignment and leave the field unchanged.
         */
        private UserInfoBean UserInfo;
        private UserInfoAttributeBean UserInfo_Attribute;

    public UserInfoBean getUserInfo() {
        return UserInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        UserInfo = userInfo;
    }

    public UserInfoAttributeBean getUserInfo_Attribute() {
        return UserInfo_Attribute;
    }

    public void setUserInfo_Attribute(UserInfoAttributeBean userInfo_Attribute) {
        UserInfo_Attribute = userInfo_Attribute;
    }

    /**
     * Static nested class, so it can be created without an AppLoginBean instance; all three
     * attributes are free text, and no fixed set of allowed values is enforced here.
     */
    public static class UserInfoAttributeBean {

        /**
         * Constellation : Aries
         * Sports : Basketball
         * CharacterTags : Enthusiasm
         */

        private String Constellation;
        private String Sports;
        private String CharacterTags;

        public String getConstellation() {
            return Constellation;
        }

        public void setConstellation(String constellation) {
            Constellation = constellation;
        }

        public String getSports() {
            return Sports;
        }

        public void setSports(String sports) {
            Sports = sports;
        }

        public String getCharacterTags() {
            return CharacterTags;
        }

        public void setCharacterTags(String characterTags) {
            CharacterTags = characterTags;
        }
    }

    /**
     * Static nested profile record of fourteen String fields. Region fields hold codes as text, so
     * leading zeros or non-digit characters are kept exactly, and any numeric use needs an
     * explicit parse by the caller.
     */
    public static class UserInfoBean {

        /**
         * AssociatorTimeEnd : 2018-06-05
         * AssociatorState : 1
         * MemberSex : 1
         * MemberProvince : 310000
         * MemberCity : 310100
         * MemberArea : 310105
         */

        private String AssociatorTimeEnd;
        /**
         * State is held as text, so a caller testing it must compare strings, and "1" and "01"
         * count as different values here.
         */
        private String AssociatorState;
        private String MemberGuid;
        private String MemberThirdId;
        private String MemberName;
        private String MemberRealName;
        private String MemberSex;
        private String MemberProvince;
        private String MemberCity;
        private String MemberArea;
        private String MemberMoblie;
        private String MemberHeadPic;
        private String MemberPersonalPic;
        /**
         * Age is a String, so sorting or comparing ages as stored is lexicographic, and "9" sorts
         * after "10".
         */
        private String MemberAge;

        public String getAssociatorTimeEnd() {
            return AssociatorTimeEnd;
        }

        public void setAssociatorTimeEnd(String associatorTimeEnd) {
            AssociatorTimeEnd = associatorTimeEnd;
        }

        public String getAssociatorState() {
            return AssociatorState;
        }

        public void setAssociatorState(String associatorState) {
            AssociatorState = associatorState;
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

        public String getMemberArea() {
            return MemberArea;
        }

        public void setMemberArea(String memberArea) {
            MemberArea = memberArea;
        }

        public String getMemberMoblie() {
            return MemberMoblie;
        }

        public void setMemberMoblie(String memberMoblie) {
            MemberMoblie = memberMoblie;
        }

        public String getMemberHeadPic() {
            return MemberHeadPic;
        }

        public void setMemberHeadPic(String memberHeadPic) {
            MemberHeadPic = memberHeadPic;
        }

        public String getMemberPersonalPic() {
            return MemberPersonalPic;
        }

        public void setMemberPersonalPic(String memberPersonalPic) {
            MemberPersonalPic = memberPersonalPic;
        }

        public String getMemberAge() {
            return MemberAge;
        }

        public void setMemberAge(String memberAge) {
            MemberAge = memberAge;
        }
    }
}
