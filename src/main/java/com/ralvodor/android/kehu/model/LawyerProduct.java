/*
 * Models one IsRecommended int plus a list of ListBean product entries. Each ListBean holds string
 * product fields, an int Sort and a selected flag. Both classes build readable toString output,
 * and the outer output embeds the list's own rendering; nothing here sorts, filters or validates
 * the list.
 */
package com.ralvodor.android.kehu.model;

import java.util.List;

public class LawyerProduct {


    private int IsRecommended;
    /**
     * getList returns, and setList stores, this exact reference with no copy, so changes made
     * through either side show up in this object; the list stays null until set.
     */
    private List<ListBean> list;

    public int getIsRecommended() {
        return IsRecommended;
    }

    public void setIsRecommended(int IsRecommended) {
        this.IsRecommended = IsRecommended;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        // Concatenating the list calls its toString, which renders each element through
        // ListBean.toString; with IsRecommended 1 and an empty ArrayList the result is
        // LawyerProduct{IsRecommended=1, list=[]}, and a null list prints list=null.
        return "LawyerProduct{" +
                "IsRecommended=" + IsRecommended +
                ", list=" + list +
                '}';
    }

    /**
     * Being static, ListBean needs no enclosing LawyerProduct instance and can be created on its
     * own.
     */
    public static class ListBean {

        private String LawyerGuid;
        private String ProductGuid;
        private String ProductTitle;
        private String ProductSecondTitle;
        private String ProductDescripiton;
        private String ProductDefaultPic;
        /**
         * ProductCommonPrice and SeviceTimeNumber are strings, so any numeric use needs parsing by
         * the caller.
         */
        private String ProductCommonPrice;
        private String SeviceTimeType;
        private String SeviceTimeNumber;
        /**
         * Sort is only stored; no code here orders the list by it, so list order is whatever the
         * setter received.
         */
        private int Sort;
        /**
         * selected has no initializer and starts false.
         */
        private boolean selected;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getLawyerGuid() {
            return LawyerGuid;
        }

        public void setLawyerGuid(String LawyerGuid) {
            this.LawyerGuid = LawyerGuid;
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

        public String getProductDescripiton() {
            return ProductDescripiton;
        }

        public void setProductDescripiton(String ProductDescripiton) {
            this.ProductDescripiton = ProductDescripiton;
        }

        public String getProductDefaultPic() {
            return ProductDefaultPic;
        }

        public void setProductDefaultPic(String ProductDefaultPic) {
            this.ProductDefaultPic = ProductDefaultPic;
        }

        public String getProductCommonPrice() {
            return ProductCommonPrice;
        }

        public void setProductCommonPrice(String ProductCommonPrice) {
            this.ProductCommonPrice = ProductCommonPrice;
        }

        public String getSeviceTimeType() {
            return SeviceTimeType;
        }

        public void setSeviceTimeType(String SeviceTimeType) {
            this.SeviceTimeType = SeviceTimeType;
        }

        public String getSeviceTimeNumber() {
            return SeviceTimeNumber;
        }

        public void setSeviceTimeNumber(String SeviceTimeNumber) {
            this.SeviceTimeNumber = SeviceTimeNumber;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }

        @Override
        public String toString() {
            // Most string fields are wrapped in single quotes, but ProductDefaultPic is not; an
            // unset LawyerGuid prints as LawyerGuid='null' because concatenating a null String
            // yields the text null.
            return "ListBean{" +
                    "LawyerGuid='" + LawyerGuid + '\'' +
                    ", ProductGuid='" + ProductGuid + '\'' +
                    ", ProductTitle='" + ProductTitle + '\'' +
                    ", ProductSecondTitle='" + ProductSecondTitle + '\'' +
                    ", ProductDescripiton='" + ProductDescripiton + '\'' +
                    ", ProductDefaultPic=" + ProductDefaultPic +
                    ", ProductCommonPrice='" + ProductCommonPrice + '\'' +
                    ", SeviceTimeType='" + SeviceTimeType + '\'' +
                    ", SeviceTimeNumber='" + SeviceTimeNumber + '\'' +
                    ", Sort=" + Sort +
                    ", selected=" + selected +
                    '}';
        }
    }
}
