/*
 * Holds thirteen values, among them identifiers, platform, dates, two version strings, an int
 * inner version, an address, a description, a force flag, two header strings and an int release
 * value. Each has one getter and setter, and toString prints all of them in declaration order. No
 * value is checked or converted.
 */
package com.ralvodor.android.kehu.model;

public class VersionBean {

    private String AppUpdateID;
    private String Platform;
    private String Sort;
    private String UpdateDate;
    private String Version;
    private String AppVersion;
    /**
     * The only numeric version value. Version and AppVersion are strings, so ordering by them
     * needs parsing; compared as text, "10" sorts before "9".
     */
    private int InnerVersion;
    private String SaveAddress;
    private String Description;
    /**
     * A primitive boolean, so it reads false until set.
     */
    private boolean IsForce;
    private String JsonHead;
    private String PayJsonHead;
    /**
     * Lowercase unlike the other fields, so setIsrelease needs this. to reach it past the
     * same-named parameter; it reads 0 until set.
     */
    private int isrelease;

    @Override
    public String toString() {
        // Strings are quoted and the int and boolean values are not, and a null string prints as
        // 'null'. A new field appears here only if it is added to this expression.
        return "VersionBean{" +
                "AppUpdateID='" + AppUpdateID + '\'' +
                ", Platform='" + Platform + '\'' +
                ", Sort='" + Sort + '\'' +
                ", UpdateDate='" + UpdateDate + '\'' +
                ", Version='" + Version + '\'' +
                ", AppVersion='" + AppVersion + '\'' +
                ", InnerVersion=" + InnerVersion +
                ", SaveAddress='" + SaveAddress + '\'' +
                ", Description='" + Description + '\'' +
                ", IsForce=" + IsForce +
                ", JsonHead='" + JsonHead + '\'' +
                ", PayJsonHead='" + PayJsonHead + '\'' +
                ", isrelease=" + isrelease +
                '}';
    }

    public String getAppUpdateID() {
        return AppUpdateID;
    }

    public void setAppUpdateID(String appUpdateID) {
        AppUpdateID = appUpdateID;
    }

    public String getPlatform() {
        return Platform;
    }

    public void setPlatform(String platform) {
        Platform = platform;
    }

    public String getSort() {
        return Sort;
    }

    public void setSort(String sort) {
        Sort = sort;
    }

    public String getUpdateDate() {
        return UpdateDate;
    }

    public void setUpdateDate(String updateDate) {
        UpdateDate = updateDate;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    public int getInnerVersion() {
        return InnerVersion;
    }

    public void setInnerVersion(int innerVersion) {
        InnerVersion = innerVersion;
    }

    public String getSaveAddress() {
        return SaveAddress;
    }

    public void setSaveAddress(String saveAddress) {
        SaveAddress = saveAddress;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    /**
     * Under JavaBeans naming, isIsForce and setIsForce describe a boolean property named isForce,
     * so tools that go through accessors see a different name from the field IsForce.
     */
    public boolean isIsForce() {
        return IsForce;
    }

    public void setIsForce(boolean isForce) {
        IsForce = isForce;
    }

    public String getJsonHead() {
        return JsonHead;
    }

    public void setJsonHead(String jsonHead) {
        JsonHead = jsonHead;
    }

    public String getPayJsonHead() {
        return PayJsonHead;
    }

    public void setPayJsonHead(String payJsonHead) {
        PayJsonHead = payJsonHead;
    }

    public int getIsrelease() {
        return isrelease;
    }

    public void setIsrelease(int isrelease) {
        this.isrelease = isrelease;
    }
}
