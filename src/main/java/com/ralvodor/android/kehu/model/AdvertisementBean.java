/*
 * Holds one advertisement record as four String fields with plain getters and setters, plus a
 * toString that prints every field. Nothing here validates or converts values, so a flag such as
 * isshow stays exactly the text it was set to.
 */
package com.ralvodor.android.kehu.model;

/**
 * 广告信息
 */

public class AdvertisementBean {

    /**
     * picUrl : admin/images/201805/e9f6acbf603a4f8fb522796cd9e9b5e8.png
     * linkUrl : message_details(1047)
     * isshow : 0
     */

    private String picUrl;
    private String browserUrl;
    private String linkUrl;
    /**
     * Kept as a String rather than a boolean or int, so any check against it must compare text,
     * not numbers.
     */
    private String isshow;

    @Override
    public String toString() {
        return "AdvertisementBean{" +
                "picUrl='" + picUrl + '\'' +
                ", browserUrl='" + browserUrl + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", isshow='" + isshow + '\'' +
                '}';
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getBrowserUrl() {
        return browserUrl;
    }

    public void setBrowserUrl(String browserUrl) {
        this.browserUrl = browserUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getIsshow() {
        return isshow;
    }

    public void setIsshow(String isshow) {
        this.isshow = isshow;
    }
}
