/*
 * Holds three product strings plus a mutable selection flag, which the only constructor starts at
 * false.
 */
package com.ralvodor.android.kehu.model;

public class VipBean {

    private String ProductGuid;
    private String ProductTitle;
    /**
     * The price is text, so any arithmetic on it needs the caller to parse it first.
     */
    private String ProductMarketPrice;
    private boolean isSelect;

    public VipBean() {
        this.isSelect = false;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Under JavaBeans naming, isSelect and setSelect form a property named select, while the field
     * itself is named isSelect.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getProductGuid() {
        return ProductGuid;
    }

    public void setProductGuid(String productGuid) {
        ProductGuid = productGuid;
    }

    public String getProductTitle() {
        return ProductTitle;
    }

    public void setProductTitle(String productTitle) {
        ProductTitle = productTitle;
    }

    public String getProductMarketPrice() {
        return ProductMarketPrice;
    }

    public void setProductMarketPrice(String productMarketPrice) {
        ProductMarketPrice = productMarketPrice;
    }
}
