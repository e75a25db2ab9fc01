/*
 * Holds eleven String attributes of a notice plus an int IsDel, set and read through plain
 * accessors with no validation, and renders all twelve in declaration order from toString. Every
 * string may be null, and IsDel reads 0, until its setter is called.
 */
package com.ralvodor.android.kehu.model;

public class SystemNoticeBean {
    private String NoticeGuid;
    private String NoticeTitle;
    private String NoticeImg;
    private String NoticePosition;
    private String NoticeUrl;
    private String NoticeLevel;
    private String NoticeType;
    private String NoticeShowTag;
    /**
     * The creation date is raw text; nothing here parses or checks its format.
     */
    private String Createdate;
    private String AdminGuid;
    private String AdminName;
    /**
     * The only numeric field, so unlike the others it defaults to 0 rather than null.
     */
    private int IsDel;

    public String getNoticeGuid() {
        return NoticeGuid;
    }

    public void setNoticeGuid(String noticeGuid) {
        NoticeGuid = noticeGuid;
    }

    public String getNoticeTitle() {
        return NoticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        NoticeTitle = noticeTitle;
    }

    public String getNoticeImg() {
        return NoticeImg;
    }

    public void setNoticeImg(String noticeImg) {
        NoticeImg = noticeImg;
    }

    public String getNoticePosition() {
        return NoticePosition;
    }

    public void setNoticePosition(String noticePosition) {
        NoticePosition = noticePosition;
    }

    public String getNoticeUrl() {
        return NoticeUrl;
    }

    public void setNoticeUrl(String noticeUrl) {
        NoticeUrl = noticeUrl;
    }

    public String getNoticeLevel() {
        return NoticeLevel;
    }

    public void setNoticeLevel(String noticeLevel) {
        NoticeLevel = noticeLevel;
    }

    public String getNoticeType() {
        return NoticeType;
    }

    public void setNoticeType(String noticeType) {
        NoticeType = noticeType;
    }

    public String getNoticeShowTag() {
        return NoticeShowTag;
    }

    public void setNoticeShowTag(String noticeShowTag) {
        NoticeShowTag = noticeShowTag;
    }

    public String getCreatedate() {
        return Createdate;
    }

    public void setCreatedate(String createdate) {
        Createdate = createdate;
    }

    public String getAdminGuid() {
        return AdminGuid;
    }

    public void setAdminGuid(String adminGuid) {
        AdminGuid = adminGuid;
    }

    public String getAdminName() {
        return AdminName;
    }

    public void setAdminName(String adminName) {
        AdminName = adminName;
    }

    public int getIsDel() {
        return IsDel;
    }

    public void setIsDel(int isDel) {
        IsDel = isDel;
    }

    @Override
    public String toString() {
        // Builds the text by plain concatenation, with each String field wrapped in single quotes
        // and IsDel left unquoted. A null field prints as the word null inside the quotes, e.g.
        // NoticeTitle='null', which looks the same as a title that really is the text null. A new
        // field appears here only if it is added to this expression.
        return "SystemNoticeBean{" +
                "NoticeGuid='" + NoticeGuid + '\'' +
                ", NoticeTitle='" + NoticeTitle + '\'' +
                ", NoticeImg='" + NoticeImg + '\'' +
                ", NoticePosition='" + NoticePosition + '\'' +
                ", NoticeUrl='" + NoticeUrl + '\'' +
                ", NoticeLevel='" + NoticeLevel + '\'' +
                ", NoticeType='" + NoticeType + '\'' +
                ", NoticeShowTag='" + NoticeShowTag + '\'' +
                ", Createdate='" + Createdate + '\'' +
                ", AdminGuid='" + AdminGuid + '\'' +
                ", AdminName='" + AdminName + '\'' +
                ", IsDel=" + IsDel +
                '}';
    }
}
