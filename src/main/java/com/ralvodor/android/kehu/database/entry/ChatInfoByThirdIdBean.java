/*
 * Holds one row of chat information: a chat identifier plus two groups of member details with the
 * suffixes _kh and _ls, each group having a GUID, a name, a third id and a personal picture.
 * ChatInfoByThirdIdBeanDao creates instances through the nine-argument constructor when it reads
 * rows. When it binds inserts it reads the values back through the getters, so the constructor's
 * parameter order must match the DAO's column order. The no-argument constructor and the setters
 * let the DAO fill an existing instance instead.
 */
package com.ralvodor.android.kehu.database.entry;

public class ChatInfoByThirdIdBean {

        /**
         * Text primary key of the table. The DAO binds it without a null check and the column is
         * NOT NULL, so it must be set before the instance is stored.
         */
        private String ChatGuid;
        /**
         * This field, MemberType_kh, MemberName_ls and MemberType_ls have no getter, setter or
         * constructor parameter, and the DAO defines no column for them, so stored rows do not
         * carry them.
         */
        private Object MemberNameRemark;
        private String MemberGuid_kh;
        private String MemberName_kh;
        private String MemberThirdId_kh;
        private String MemberPersonalPic_kh;
        private String MemberType_kh;
        private String MemberGuid_ls;
        private String MemberName_ls;
        private String MemberRealName_ls;
        private String MemberThirdId_ls;
        private String MemberPersonalPic_ls;
        private String MemberType_ls;

    /**
     * Parameters follow DAO column order 0 to 8; for example, the seventh argument fills
     * MemberRealName_ls from column 6. MemberName_ls is not among them.
     */
    public ChatInfoByThirdIdBean(String ChatGuid, String MemberGuid_kh,
            String MemberName_kh, String MemberThirdId_kh,
            String MemberPersonalPic_kh, String MemberGuid_ls,
            String MemberRealName_ls, String MemberThirdId_ls,
            String MemberPersonalPic_ls) {
        this.ChatGuid = ChatGuid;
        this.MemberGuid_kh = MemberGuid_kh;
        this.MemberName_kh = MemberName_kh;
        this.MemberThirdId_kh = MemberThirdId_kh;
        this.MemberPersonalPic_kh = MemberPersonalPic_kh;
        this.MemberGuid_ls = MemberGuid_ls;
        this.MemberRealName_ls = MemberRealName_ls;
        this.MemberThirdId_ls = MemberThirdId_ls;
        this.MemberPersonalPic_ls = MemberPersonalPic_ls;
    }

    /**
     * Leaves every field null until the setters fill it, as the DAO's three-argument readEntity
     * does.
     */
    public ChatInfoByThirdIdBean() {
    }

    public String getChatGuid() {
        return ChatGuid;
    }

    public void setChatGuid(String ChatGuid) {
        this.ChatGuid = ChatGuid;
    }

    public String getMemberGuid_kh() {
        return MemberGuid_kh;
    }

    public void setMemberGuid_kh(String MemberGuid_kh) {
        this.MemberGuid_kh = MemberGuid_kh;
    }

    public String getMemberName_kh() {
        return MemberName_kh;
    }

    public void setMemberName_kh(String MemberName_kh) {
        this.MemberName_kh = MemberName_kh;
    }

    public String getMemberThirdId_kh() {
        return MemberThirdId_kh;
    }

    public void setMemberThirdId_kh(String MemberThirdId_kh) {
        this.MemberThirdId_kh = MemberThirdId_kh;
    }

    public String getMemberPersonalPic_kh() {
        return MemberPersonalPic_kh;
    }

    public void setMemberPersonalPic_kh(String MemberPersonalPic_kh) {
        this.MemberPersonalPic_kh = MemberPersonalPic_kh;
    }

    public String getMemberGuid_ls() {
        return MemberGuid_ls;
    }

    public void setMemberGuid_ls(String MemberGuid_ls) {
        this.MemberGuid_ls = MemberGuid_ls;
    }

    public String getMemberRealName_ls() {
        return MemberRealName_ls;
    }

    public void setMemberRealName_ls(String MemberRealName_ls) {
        this.MemberRealName_ls = MemberRealName_ls;
    }

    public String getMemberThirdId_ls() {
        return MemberThirdId_ls;
    }

    public void setMemberThirdId_ls(String MemberThirdId_ls) {
        this.MemberThirdId_ls = MemberThirdId_ls;
    }

    public String getMemberPersonalPic_ls() {
        return MemberPersonalPic_ls;
    }

    public void setMemberPersonalPic_ls(String MemberPersonalPic_ls) {
        this.MemberPersonalPic_ls = MemberPersonalPic_ls;
    }

    @Override
    public String toString() {
        // Lists all thirteen fields, including those without accessors, each wrapped in single
        // quotes, so a null field shows as 'null'.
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
