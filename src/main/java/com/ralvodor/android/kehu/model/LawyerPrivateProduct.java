/*
 * Holds one product entry with a selection flag, all as mutable fields behind getters and setters;
 * implementing Serializable lets an instance pass through Java serialization, and every field is a
 * String or boolean, which serialize as well.
 */
package com.ralvodor.android.kehu.model;

import java.io.Serializable;

public class  LawyerPrivateProduct implements Serializable {

    private String ProductGuid;
    private String ProductTitle;
    private String ProductSecondTitle;
    /**
     * ProductMarketPrice is a String, so any arithmetic on it needs the caller to parse it first.
     */
    private String ProductMarketPrice;
    private String ProductDescripiton;
    /**
     * selected is the only field with an initializer, and it starts at false, the same value a
     * boolean field gets by default.
     */
    private boolean selected=false;
    public String getProductDescripiton() {
        return ProductDescripiton;
    }

    public void setProductDescripiton(String productDescripiton) {
        ProductDescripiton = productDescripiton;
    }



    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getProductGuid() {
        return ProductGuid;
    }

    public void setProductGuid(String ProductGuid) {
        this.ProductGuid = ProductGuid;
    }



    public String getProductTitle() {
        return ProductTitle;
    }

    public void setProductTitle(String ProductTitle) {
        this.ProductTitle = ProductTitle;
    }

    public String getProductSecondTitle() {
        return ProductSecondTitle;
    }

    public void setProductSecondTitle(String ProductSecondTitle) {
        this.ProductSecondTitle = ProductSecondTitle;
    }

    public String getProductMarketPrice() {
        return ProductMarketPrice;
    }

    public void setProductMarketPrice(String ProductMarketPrice) {
        this.ProductMarketPrice = ProductMarketPrice;
    }
}
