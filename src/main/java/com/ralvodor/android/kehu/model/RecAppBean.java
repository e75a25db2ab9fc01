/*
 * Carries one recommended-app record as plain strings plus an integer deletion flag, with a getter
 * and setter per field and no logic between them. A fresh instance holds null in every String
 * field and 0 in IsDel until a setter runs. No setter checks or converts its argument.
 */
package com.ralvodor.android.kehu.model;

/***
 * 分享应用 实体类
 */
public class RecAppBean {

    private String RecAppid;
    private String RecAppName;
    private String RecAppDes;
    private String RecAppPic;
    private String RecAppCompanyName;
    /**
     * Size is kept as text, so any unit suffix stays as given, and comparing sizes needs parsing
     * first.
     */
    private String RecAppSize;
    private String RecAppUrl;
    private String CreateUserId;
    private String CreateUserName;
    /**
     * Creation time is a raw String; nothing here parses or validates its format.
     */
    private String CreateTime;
    /**
     * Defaults to 0 on a new instance, and as an int rather than a boolean it stores values other
     * than 0 and 1 exactly as given.
     */
    private int IsDel;

    public String getRecAppid() {
        return RecAppid;
    }

    /**
     * Stores the identifier as is, including null or an empty string.
     */
    public void setRecAppid(String RecAppid) {
        this.RecAppid = RecAppid;
    }

    public String getRecAppName() {
        return RecAppName;
    }

    public void setRecAppName(String RecAppName) {
        this.RecAppName = RecAppName;
    }

    public String getRecAppDes() {
        return RecAppDes;
    }

    public void setRecAppDes(String RecAppDes) {
        this.RecAppDes = RecAppDes;
    }

    public String getRecAppPic() {
        return RecAppPic;
    }

    public void setRecAppPic(String RecAppPic) {
        this.RecAppPic = RecAppPic;
    }

    public String getRecAppCompanyName() {
        return RecAppCompanyName;
    }

    public void setRecAppCompanyName(String RecAppCompanyName) {
        this.RecAppCompanyName = RecAppCompanyName;
    }

    public String getRecAppSize() {
        return RecAppSize;
    }

    public void setRecAppSize(String RecAppSize) {
        this.RecAppSize = RecAppSize;
    }

    public String getRecAppUrl() {
        return RecAppUrl;
    }

    public void setRecAppUrl(String RecAppUrl) {
        this.RecAppUrl = RecAppUrl;
    }

    public String getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(String CreateUserId) {
        this.CreateUserId = CreateUserId;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String CreateUserName) {
        this.CreateUserName = CreateUserName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getIsDel() {
        return IsDel;
    }

    public void setIsDel(int IsDel) {
        this.IsDel = IsDel;
    }

}
