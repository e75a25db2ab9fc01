/*
 * Holds a case that fits no other category, with four text answers plus the inherited id and
 * title. getValue returns the answers by index 0 to 3 in constructor order. Amounts and yes/no
 * answers are kept as the caller's strings.
 */
package com.ralvodor.android.kehu.model.CaseOrder;

/**
 * 其他
 */

public class CaseOther extends CaseOrder {
    private String hasRelatedToProperty;//是否涉及财产
    private String placeOfLitigation;//起诉地点
    private String compensation;//赔偿金额
    private String accompanyingNegotiation;//是否陪同谈判

    /**
     * Fills the four answers in getValue order; the inherited caseGuid and caseTitle are left null
     * until set.
     */
    public CaseOther(String hasRelatedToProperty, String placeOfLitigation, String compensation, String accompanyingNegotiation) {
        this.hasRelatedToProperty = hasRelatedToProperty;
        this.placeOfLitigation = placeOfLitigation;
        this.compensation = compensation;
        this.accompanyingNegotiation = accompanyingNegotiation;
    }

    public String getHasRelatedToProperty() {
        return hasRelatedToProperty;
    }

    public void setHasRelatedToProperty(String hasRelatedToProperty) {
        this.hasRelatedToProperty = hasRelatedToProperty;
    }

    public String getPlaceOfLitigation() {
        return placeOfLitigation;
    }

    public void setPlaceOfLitigation(String placeOfLitigation) {
        this.placeOfLitigation = placeOfLitigation;
    }

    public String getCompensation() {
        return compensation;
    }

    public void setCompensation(String compensation) {
        this.compensation = compensation;
    }

    public String getAccompanyingNegotiation() {
        return accompanyingNegotiation;
    }

    public void setAccompanyingNegotiation(String accompanyingNegotiation) {
        this.accompanyingNegotiation = accompanyingNegotiation;
    }

    /**
     * Index 2 returns compensation. Any position other than 0 to 3 matches no case and returns the
     * empty string, while a null field comes back as null.
     */
    public String getValue(int position) {
        String result="";
        switch (position) {
            case 0:
                result=hasRelatedToProperty;
                break;
            case 1:
                result=placeOfLitigation;
                break;
            case 2:
                result=compensation;
                break;
            case 3:
                result=accompanyingNegotiation;
                break;
        }
        return result;
    }
}
