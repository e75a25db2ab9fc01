/*
 * Groups two static nested beans under one outer object that only stores references to them: one
 * holds a member's account and profile fields, the other holds extra attribute fields. The outer
 * getters return the stored objects themselves, so changes made through them show up in this bean.
 * Both nested beans carry their own MemberGuid, and nothing here keeps the two in step; a caller
 * who builds or edits them must set both to the same value if they are meant to describe one
 * member. None of the three classes overrides toString, equals or hashCode.
 */
package com.ralvodor.android.kehu.model;

public class UpdateUserInfoBean {

    /**
     * Stays null until setUserInfo is called, and getUserInfo then returns null, so callers must
     * check it before reading nested fields.
     */
    private UserInfoBean UserInfo;
    /**
     * The underscore carries into the accessor names getUserInfo_Attribute and
     * setUserInfo_Attribute, so renaming the field without renaming them breaks the match between
     * field and accessors.
     */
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
     * Declared static, so it can be created on its own with new UpdateUserInfoBean.UserInfoBean()
     * without an outer instance. It is a flat set of member fields with one getter and setter each
     * and no logic.
     */
    public static class UserInfoBean {
        private String MemberGuid;
        private String MemberThirdId;
        private String MemberName;
        /**
         * A password and a separate Md5 field are both held, and neither setter derives one from
         * the other. Setting MemberPassword leaves MemberPasswordMd5 unchanged, so the caller must
         * keep the two consistent.
         */
        private String MemberPassword;
        private String MemberPasswordMd5;
        private String MemberRealName;
        private String MemberSex;
        private String MemberProvince;
        private String MemberCity;
        private String MemberArea;
        private String MemberAddress;
        /**
         * The field and its accessors are spelled Moblie, and getMemberMoblie and setMemberMoblie
         * must keep that spelling to stay matched to this field.
         */
        private String MemberMoblie;
        private String MemberPhone;
        private String MemberEmail;
        private String MemberRegDate;
        private String MemberRemark;
        private String MemberPower;
        private String MemberHeadPic;
        private String MemberPersonalPic;
        private String MemberComeFrom;
        /**
         * The int counters and flags here default to 0 when not set, so an unset
         * MemberIsForbidden, MemberCredit, MemberCredit2, MemberCash2, MemberAge or IsDel cannot
         * be told apart from an explicit 0.
         */
        private int MemberIsForbidden;
        private String MemberCard;
        private int MemberCredit;
        private int MemberCredit2;
        /**
         * The only floating-point amount. MemberCash2 is an int, so casting this value into it
         * truncates any fraction, e.g. 12.75 becomes 12.
         */
        private double MemberCash;
        private int MemberCash2;
        private String MemberType;
        private String MemberCode;
        private String MemberCodeType;
        private String MemberZipCode;
        /**
         * Six separate open-id slots; each is set on its own and none is filled from another.
         */
        private String OpenId_qq;
        private String OpenId_wb;
        private String OpenId_wx;
        private String OpenId1;
        private String OpenId2;
        private String OpenId3;
        private String ShortNo;
        /**
         * The age is an int here but a String in User, so moving a value between the two needs a
         * conversion, and an empty or non-numeric string cannot be parsed into this field.
         */
        private int MemberAge;           /*用户年龄*/
        /**
         * The only lowercase field in this class; setFrom_user needs this. because its parameter
         * has the same name, and without it the field would stay null.
         */
        private String from_user;
        private int IsDel;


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

        public String getMemberPassword() {
            return MemberPassword;
        }

        public void setMemberPassword(String memberPassword) {
            MemberPassword = memberPassword;
        }

        public String getMemberPasswordMd5() {
            return MemberPasswordMd5;
        }

        public void setMemberPasswordMd5(String memberPasswordMd5) {
            MemberPasswordMd5 = memberPasswordMd5;
        }

        public String getMemberCode() {
            return MemberCode;
        }

        public void setMemberCode(String memberCode) {
            MemberCode = memberCode;
        }

        public String getMemberCodeType() {
            return MemberCodeType;
        }

        public void setMemberCodeType(String memberCodeType) {
            MemberCodeType = memberCodeType;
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

        public String getMemberAddress() {
            return MemberAddress;
        }

        public void setMemberAddress(String memberAddress) {
            MemberAddress = memberAddress;
        }

        public String getMemberZipCode() {
            return MemberZipCode;
        }

        public void setMemberZipCode(String memberZipCode) {
            MemberZipCode = memberZipCode;
        }

        public String getMemberMoblie() {
            return MemberMoblie;
        }

        public void setMemberMoblie(String memberMoblie) {
            MemberMoblie = memberMoblie;
        }

        public String getMemberPhone() {
            return MemberPhone;
        }

        public void setMemberPhone(String memberPhone) {
            MemberPhone = memberPhone;
        }

        public String getMemberEmail() {
            return MemberEmail;
        }

        public void setMemberEmail(String memberEmail) {
            MemberEmail = memberEmail;
        }

        public String getMemberRegDate() {
            return MemberRegDate;
        }

        public void setMemberRegDate(String memberRegDate) {
            MemberRegDate = memberRegDate;
        }

        public String getMemberRemark() {
            return MemberRemark;
        }

        public void setMemberRemark(String memberRemark) {
            MemberRemark = memberRemark;
        }

        public String getMemberPower() {
            return MemberPower;
        }

        public void setMemberPower(String memberPower) {
            MemberPower = memberPower;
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

        public String getMemberComeFrom() {
            return MemberComeFrom;
        }

        public void setMemberComeFrom(String memberComeFrom) {
            MemberComeFrom = memberComeFrom;
        }

        public int getMemberIsForbidden() {
            return MemberIsForbidden;
        }

        public void setMemberIsForbidden(int memberIsForbidden) {
            MemberIsForbidden = memberIsForbidden;
        }

        public String getMemberCard() {
            return MemberCard;
        }

        public void setMemberCard(String memberCard) {
            MemberCard = memberCard;
        }

        public int getMemberCredit() {
            return MemberCredit;
        }

        public void setMemberCredit(int memberCredit) {
            MemberCredit = memberCredit;
        }

        public int getMemberCredit2() {
            return MemberCredit2;
        }

        public void setMemberCredit2(int memberCredit2) {
            MemberCredit2 = memberCredit2;
        }

        public double getMemberCash() {
            return MemberCash;
        }

        public void setMemberCash(double memberCash) {
            MemberCash = memberCash;
        }

        public int getMemberCash2() {
            return MemberCash2;
        }

        public void setMemberCash2(int memberCash2) {
            MemberCash2 = memberCash2;
        }

        public String getMemberType() {
            return MemberType;
        }

        public void setMemberType(String memberType) {
            MemberType = memberType;
        }

        public String getShortNo() {
            return ShortNo;
        }

        public void setShortNo(String shortNo) {
            ShortNo = shortNo;
        }

        public int getMemberAge() {
            return MemberAge;
        }

        public void setMemberAge(int memberAge) {
            MemberAge = memberAge;
        }

        public String getFrom_user() {
            return from_user;
        }

        public void setFrom_user(String from_user) {
            this.from_user = from_user;
        }

        public String getOpenId_wx() {
            return OpenId_wx;
        }

        public void setOpenId_wx(String openId_wx) {
            OpenId_wx = openId_wx;
        }

        public String getOpenId_wb() {
            return OpenId_wb;
        }

        public void setOpenId_wb(String openId_wb) {
            OpenId_wb = openId_wb;
        }

        public String getOpenId_qq() {
            return OpenId_qq;
        }

        public void setOpenId_qq(String openId_qq) {
            OpenId_qq = openId_qq;
        }

        public String getOpenId1() {
            return OpenId1;
        }

        public void setOpenId1(String openId1) {
            OpenId1 = openId1;
        }

        public String getOpenId2() {
            return OpenId2;
        }

        public void setOpenId2(String openId2) {
            OpenId2 = openId2;
        }

        public String getOpenId3() {
            return OpenId3;
        }

        public void setOpenId3(String openId3) {
            OpenId3 = openId3;
        }

        public int getIsDel() {
            return IsDel;
        }

        public void setIsDel(int isDel) {
            IsDel = isDel;
        }
    }

    /**
     * Also static and independent of UserInfoBean. It repeats MemberGuid instead of referring to
     * the other bean, so the only link between the two is a matching string value.
     */
    public static class UserInfoAttributeBean {
        private String MemberGuid;
        /**
         * Constellation, sports and character tags are each a single string; if one holds several
         * values, splitting and joining them is left to the caller.
         */
        private String Constellation;
        private String Sports;
        private String CharacterTags;
        private String Remark;
        /**
         * Defaults to 0, like the IsDel in UserInfoBean; the two are stored separately and can
         * differ.
         */
        private int IsDel;

        public String getMemberGuid() {
            return MemberGuid;
        }

        public void setMemberGuid(String memberGuid) {
            MemberGuid = memberGuid;
        }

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

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public int getIsDel() {
            return IsDel;
        }

        public void setIsDel(int isDel) {
            IsDel = isDel;
        }
    }
}
