/*
 * Holds one chat record's identifiers and two parallel sets of member details, one suffixed _kh
 * and one suffixed _ls, as a plain mutable object. There is no constructor, so every String starts
 * null and both ints start at 0 until a setter runs. Each getter returns its field as stored, and
 * each setter overwrites it with no check, so null or duplicate values are kept exactly as given.
 * toString builds a readable dump of the String fields only.
 */
package com.ralvodor.android.kehu.model;

public class ChatInfoByThirdIdBean {
    /**
     * IsEnt is stored as an int, not a boolean, and nothing in this class gives meaning to
     * particular values. A value of 0 is both the unset default and a storable value, so the two
     * cannot be told apart.
     */
    private int IsEnt;
    private int IsPersonalAssociator;
    private String ChatGuid;

    /**
     * 备注名称
     */
    private String MemberNameRemark;
    /**
     * This starts the _kh group: guid, name, third id, picture and type. The _ls group below
     * mirrors it field for field.
     */
    private String MemberGuid_kh;
    private String MemberName_kh;
    private String MemberThirdId_kh;
    /**
     * 对方头像
     */
    private String MemberPersonalPic_kh;
    private String MemberType_kh;

    /**
     * The _ls group repeats the _kh fields and adds MemberRealName_ls, which has no _kh
     * counterpart. The groups are independent, so setting a field in one never touches the other.
     */
    private String MemberGuid_ls;
    private String MemberName_ls;
    private String MemberRealName_ls;
    private String MemberThirdId_ls;
    private String MemberPersonalPic_ls;
    private String MemberType_ls;

    public int getIsEnt() {
        return IsEnt;
    }

    public void setIsEnt(int isEnt) {
        IsEnt = isEnt;
    }

    public int getIsPersonalAssociator() {
        return IsPersonalAssociator;
    }

    public void setIsPersonalAssociator(int isPersonalAssociator) {
        IsPersonalAssociator = isPersonalAssociator;
    }

    public String getChatGuid() {
        return ChatGuid;
    }

    public void setChatGuid(String chatGuid) {
        ChatGuid = chatGuid;
    }

    public String getMemberNameRemark() {
        return MemberNameRemark;
    }

    public void setMemberNameRemark(String memberNameRemark) {
        MemberNameRemark = memberNameRemark;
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

    public String getMemberType_kh() {
        return MemberType_kh;
    }

    public void setMemberType_kh(String memberType_kh) {
        MemberType_kh = memberType_kh;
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

    public String getMemberType_ls() {
        return MemberType_ls;
    }

    public void setMemberType_ls(String memberType_ls) {
        MemberType_ls = memberType_ls;
    }



    /**
     * IsEnt and IsPersonalAssociator are not printed here. Each String appears in single quotes,
     * so with only ChatGuid set to "a1" the output begins ChatInfoByThirdIdBean{ChatGuid='a1',
     * MemberNameRemark='null'.
     */
    @Override
    public String toString() {
        return "ChatInfoByThirdIdBean{" +
                "ChatGuid='" + ChatGuid + '\'' +
                ", MemberNameRemark='" + MemberNameRemark + '\'' +
                ", MemberGuid_kh='" + MemberGuid_kh + '\'' +
                ", MemberName_kh='" + MemberName_kh + '\'' +
                ", MemberThirdId_kh='" + MemberThirdId_kh + '\'' +
                ", MemberPersonalPic_kh='" + MemberPersonalPic_kh + '\'' +
                ", MemberType_kh='" + MemberType_kh + '\'' +
                ", MemberGuid_ls='" + MemberGuid_ls + '\'' +
                ", MemberName_ls='" + MemberName_ls + '\'' +
                ", MemberRealName_ls='" + MemberRealName_ls + '\'' +
                ", MemberThirdId_ls='" + MemberThirdId_ls + '\'' +
                ", MemberPersonalPic_ls='" + MemberPersonalPic_ls + '\'' +
                ", MemberType_ls='" + MemberType_ls + '\'' +
                '}';
    }
}
