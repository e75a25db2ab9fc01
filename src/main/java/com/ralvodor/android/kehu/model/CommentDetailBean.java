/*
 * Holds the full record of one comment, its author, its appeal state and a second set of member
 * fields suffixed _kh, as a mutable Serializable object. There is no constructor, so Strings and
 * the Object-typed fields start null, and Stars, AppealResult and Isdel start at 0. Getters return
 * fields as stored, and setters overwrite them without checks. toString joins every field in
 * declaration order into one line.
 */
package com.ralvodor.android.kehu.model;

import java.io.Serializable;

/**
 * Java serialization writes every non-transient field, so serializing throws
 * NotSerializableException if MemberPic, CommentQuick or AppealRemark holds a value whose class is
 * not Serializable.
 */
public class CommentDetailBean implements Serializable{

    private String CommentGuid;
    private String ParentGuid;
    private String MemberGuid;
    private String MemberName;
    /**
     * MemberPic is typed Object rather than String, so any value can be stored. Readers must check
     * its runtime type before casting; the same applies to CommentQuick and AppealRemark.
     */
    private Object MemberPic;
    private String MemberMoblie;
    private String LawyerGuid;
    private String AdminGuid;
    private String OrderGuid;
    /**
     * Stars is a whole-number int here, while CommentListBean keeps its Stars as a double. Copying
     * from there to here needs a cast that drops the fraction, so 4.5 becomes 4.
     */
    private int Stars;
    private Object CommentQuick;
    private String CommentDes;
    private String CreateDate;
    /**
     * AppealResult and Isdel are ints whose values this class never interprets. An unset field
     * reads as 0, the same as a stored 0.
     */
    private int AppealResult;
    private Object AppealRemark;
    private String AppealDate;
    private int Isdel;
    /**
     * The _kh fields repeat member identity alongside MemberGuid, MemberName and MemberMoblie
     * above. The two sets are independent, and setting one never updates the other.
     */
    private String MemberGuid_kh;
    private String MemberName_kh;
    private String MemberThirdId_kh;
    private String MemberPersonalPic_kh;
    private String MemberMoblie_kh;
    /**
     * Impressions is kept as one String, with no splitting or parsing in this class.
     */
    private String Impressions;

    public String getCommentGuid() {
        return CommentGuid;
    }

    public void setCommentGuid(String commentGuid) {
        CommentGuid = commentGuid;
    }

    public String getParentGuid() {
        return ParentGuid;
    }

    public void setParentGuid(String parentGuid) {
        ParentGuid = parentGuid;
    }

    public String getMemberGuid() {
        return MemberGuid;
    }

    public void setMemberGuid(String memberGuid) {
        MemberGuid = memberGuid;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String memberName) {
        MemberName = memberName;
    }

    public Object getMemberPic() {
        return MemberPic;
    }

    public void setMemberPic(Object memberPic) {
        MemberPic = memberPic;
    }

    public String getMemberMoblie() {
        return MemberMoblie;
    }

    public void setMemberMoblie(String memberMoblie) {
        MemberMoblie = memberMoblie;
    }

    public String getLawyerGuid() {
        return LawyerGuid;
    }

    public void setLawyerGuid(String lawyerGuid) {
        LawyerGuid = lawyerGuid;
    }

    public String getAdminGuid() {
        return AdminGuid;
    }

    public void setAdminGuid(String adminGuid) {
        AdminGuid = adminGuid;
    }

    public String getOrderGuid() {
        return OrderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        OrderGuid = orderGuid;
    }

    public int getStars() {
        return Stars;
    }

    public void setStars(int stars) {
        Stars = stars;
    }

    public Object getCommentQuick() {
        return CommentQuick;
    }

    public void setCommentQuick(Object commentQuick) {
        CommentQuick = commentQuick;
    }

    public String getCommentDes() {
        return CommentDes;
    }

    public void setCommentDes(String commentDes) {
        CommentDes = commentDes;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public int getAppealResult() {
        return AppealResult;
    }

    public void setAppealResult(int appealResult) {
        AppealResult = appealResult;
    }

    public Object getAppealRemark() {
        return AppealRemark;
    }

    public void setAppealRemark(Object appealRemark) {
        AppealRemark = appealRemark;
    }

    public String getAppealDate() {
        return AppealDate;
    }

    public void setAppealDate(String appealDate) {
        AppealDate = appealDate;
    }

    public int getIsdel() {
        return Isdel;
    }

    public void setIsdel(int isdel) {
        Isdel = isdel;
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

    public String getImpressions() {
        return Impressions;
    }

    public void setImpressions(String impressions) {
        Impressions = impressions;
    }

    @Override
    public String toString() {
        // String fields print in single quotes, while Object and int fields print bare through
        // string concatenation. An unset MemberPic therefore shows as MemberPic=null, and an unset
        // CommentDes shows as CommentDes='null'.
        return "CommentDetailBean{" +
                "CommentGuid='" + CommentGuid + '\'' +
                ", ParentGuid='" + ParentGuid + '\'' +
                ", MemberGuid='" + MemberGuid + '\'' +
                ", MemberName='" + MemberName + '\'' +
                ", MemberPic=" + MemberPic +
                ", MemberMoblie='" + MemberMoblie + '\'' +
                ", LawyerGuid='" + LawyerGuid + '\'' +
                ", AdminGuid='" + AdminGuid + '\'' +
                ", OrderGuid='" + OrderGuid + '\'' +
                ", Stars=" + Stars +
                ", CommentQuick=" + CommentQuick +
                ", CommentDes='" + CommentDes + '\'' +
                ", CreateDate='" + CreateDate + '\'' +
                ", AppealResult=" + AppealResult +
                ", AppealRemark=" + AppealRemark +
                ", AppealDate='" + AppealDate + '\'' +
                ", Isdel=" + Isdel +
                ", MemberGuid_kh='" + MemberGuid_kh + '\'' +
                ", MemberName_kh='" + MemberName_kh + '\'' +
                ", MemberThirdId_kh='" + MemberThirdId_kh + '\'' +
                ", MemberPersonalPic_kh='" + MemberPersonalPic_kh + '\'' +
                ", MemberMoblie_kh='" + MemberMoblie_kh + '\'' +
                ", Impressions='" + Impressions + '\'' +
                '}';
    }
}
