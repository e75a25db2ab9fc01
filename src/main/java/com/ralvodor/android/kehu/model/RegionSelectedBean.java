/*
 * Records a three-level region choice, with province, city and county each stored as an id, a
 * display label and an index. The nine fields are independent: no setter checks that an id, label
 * and index describe the same entry, or that the city belongs to the province. toString
 * concatenates all nine into one line.
 */
package com.ralvodor.android.kehu.model;

/**
 * 地区选择模型
 */
public class RegionSelectedBean {
    private int provinceId;
    private String provinceLabel;
    /**
     * Held apart from provinceId, so updating one of them leaves the other unchanged.
     */
    private int provinceIndex;
    private int cityId;
    private String cityLabel;
    private int cityIndex;
    /**
     * County fields start with a capital letter, unlike the province and city ones, but their
     * accessors still use the getCounty and setCounty names.
     */
    private int CountyId;
    private String CountyLabel;
    private int CountyIndex;

    @Override
    public String toString() {
        // Null labels print as the text null inside quotes, so a fresh instance yields
        // provinceId=0, provinceLabel='null' and provinceIndex=0.
        return "RegionSelectedBean{" +
                "provinceId=" + provinceId +
                ", provinceLabel='" + provinceLabel + '\'' +
                ", provinceIndex=" + provinceIndex +
                ", cityId=" + cityId +
                ", cityLabel='" + cityLabel + '\'' +
                ", cityIndex=" + cityIndex +
                ", CountyId=" + CountyId +
                ", CountyLabel='" + CountyLabel + '\'' +
                ", CountyIndex=" + CountyIndex +
                '}';
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceLabel() {
        return provinceLabel;
    }

    public void setProvinceLabel(String provinceLabel) {
        this.provinceLabel = provinceLabel;
    }

    public int getProvinceIndex() {
        return provinceIndex;
    }

    public void setProvinceIndex(int provinceIndex) {
        this.provinceIndex = provinceIndex;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityLabel() {
        return cityLabel;
    }

    public void setCityLabel(String cityLabel) {
        this.cityLabel = cityLabel;
    }

    public int getCityIndex() {
        return cityIndex;
    }

    public void setCityIndex(int cityIndex) {
        this.cityIndex = cityIndex;
    }

    public int getCountyId() {
        return CountyId;
    }

    public void setCountyId(int countyId) {
        // The parameter countyId differs from the field CountyId only by case, so the bare
        // assignment still reaches the field without needing this.
        CountyId = countyId;
    }

    public String getCountyLabel() {
        return CountyLabel;
    }

    public void setCountyLabel(String countyLabel) {
        CountyLabel = countyLabel;
    }

    public int getCountyIndex() {
        return CountyIndex;
    }

    public void setCountyIndex(int countyIndex) {
        CountyIndex = countyIndex;
    }
}
