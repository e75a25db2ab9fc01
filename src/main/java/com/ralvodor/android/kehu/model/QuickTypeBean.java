/*
 * Holds one selectable type entry: an int image value, a title, a subtitle, a type code and a
 * selected flag. All five are supplied together to the constructor and can each be replaced later
 * through a setter.
 */
package com.ralvodor.android.kehu.model;

public class QuickTypeBean {
    private int img;
    private String title;
    private String subTitle;
    private String typeCode;
    /**
     * Read through isSelector() and changed through setSelector(), so a caller can flip the
     * selected state without building a new bean.
     */
    private boolean isSelector;

    /**
     * There is no no-argument constructor, so every instance starts with all five values chosen by
     * the caller.
     */
    public QuickTypeBean(int img, String title, String subTitle, String typeCode, boolean isSelector) {
        this.img = img;
        this.title = title;
        this.subTitle = subTitle;
        this.typeCode = typeCode;
        this.isSelector = isSelector;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setSelector(boolean selector) {
        isSelector = selector;
    }

    public int getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public boolean isSelector() {
        return isSelector;
    }

    @Override
    public String toString() {
        return "QuickTypeBean{" +
                "img=" + img +
                ", title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", typeCode='" + typeCode + '\'' +
                ", isSelector=" + isSelector +
                '}';
    }
}
