/*
 * Holds one row of comment data with plain getters and setters and no constructor, so Strings
 * start null and Stars starts at 0.0. Fields are declared between the methods rather than grouped
 * at the top. Java gives every field class-wide scope, so accessors placed above their fields
 * compile and behave the same.
 */
package com.ralvodor.android.kehu.model;

public class CommentListBean {

    private String CreateDate;
    private String Impressions;
    private String MemberGuid_kh;
    private String MemberName_kh;

    public String getCommentDes() {
        return CommentDes;
    }

    public void setCommentDes(String commentDes) {
        CommentDes = commentDes;
    }

    public double getStars() {
        return Stars;
    }

    public void setStars(double stars) {
        Stars = stars;
    }

    /**
     * Stars is a double here, unlike the int Stars of CommentDetailBean, so half values such as
     * 4.5 are kept as given.
     */
    private double Stars;
    private String MemberThirdId_kh;
    private String MemberPersonalPic_kh;
    private String CommentDes;
    public String getMemberMoblie() {
        return MemberMoblie;
    }

    public void setMemberMoblie(String memberMoblie) {
        MemberMoblie = memberMoblie;
    }

    /**
     * MemberMoblie and MemberMoblie_kh are two separate fields, and setting one leaves the other
     * unchanged.
     */
    private String MemberMoblie;

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getImpressions() {
        return Impressions;
    }

    public void setImpressions(String impressions) {
        Impressions = impressions;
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

    private String MemberMoblie_kh;
    /**
     * ServiceTitle is the only field here with no same-named field in CommentDetailBean. Data
     * copied from a CommentDetailBean leaves it null.
     */
    private String ServiceTitle;

    public String getServiceTitle() {
        return ServiceTitle;
    }

    public void setServiceTitle(String serviceTitle) {
        ServiceTitle = serviceTitle;
    }
}
