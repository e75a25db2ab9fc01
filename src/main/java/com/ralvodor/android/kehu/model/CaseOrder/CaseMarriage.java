/*
 * Holds a marriage or inheritance case as seven text answers on top of the id and title from
 * CaseOrder. The constructor, the fields and getValue all use the same order, so index 0 is
 * isYourOwn and index 6 is divorceReason. Flags, the property description and the reason are all
 * kept as strings exactly as given, with no parsing.
 */
package com.ralvodor.android.kehu.model.CaseOrder;

/**
 * 婚姻继承
 */

public class CaseMarriage extends CaseOrder {
    private String isYourOwn;//是否你本人
    private String hasDivorce;//是否离婚
    private String placeOfDefendant;//被告人所在地
    private String commonProperty;//共同财产
    private String hasDebt;//是否有债务
    private String hasSon;//是否有子女
    private String divorceReason;//离婚原因


    /**
     * Takes the seven answers in getValue order. Reordering these parameters would shift every
     * index that callers rely on. caseGuid and caseTitle are not set here.
     */
    public CaseMarriage(String isYourOwn, String hasDivorce, String placeOfDefendant, String commonProperty, String hasDebt, String hasSon, String divorceReason) {
        this.isYourOwn = isYourOwn;
        this.hasDivorce = hasDivorce;
        this.placeOfDefendant = placeOfDefendant;
        this.commonProperty = commonProperty;
        this.hasDebt = hasDebt;
        this.hasSon = hasSon;
        this.divorceReason = divorceReason;
    }

    public String getIsYourOwn() {
        return isYourOwn;
    }

    public void setIsYourOwn(String isYourOwn) {
        this.isYourOwn = isYourOwn;
    }

    public String getHasDivorce() {
        return hasDivorce;
    }

    public void setHasDivorce(String hasDivorce) {
        this.hasDivorce = hasDivorce;
    }

    public String getPlaceOfDefendant() {
        return placeOfDefendant;
    }

    public void setPlaceOfDefendant(String placeOfDefendant) {
        this.placeOfDefendant = placeOfDefendant;
    }

    public String getCommonProperty() {
        return commonProperty;
    }

    public void setCommonProperty(String commonProperty) {
        this.commonProperty = commonProperty;
    }

    public String getHasDebt() {
        return hasDebt;
    }

    public void setHasDebt(String hasDebt) {
        this.hasDebt = hasDebt;
    }

    public String getHasSon() {
        return hasSon;
    }

    public void setHasSon(String hasSon) {
        this.hasSon = hasSon;
    }

    public String getDivorceReason() {
        return divorceReason;
    }

    public void setDivorceReason(String divorceReason) {
        this.divorceReason = divorceReason;
    }
    /**
     * Index 5 returns hasSon. Positions outside 0 to 6 match no case and return the empty string,
     * while a field set to null is returned as null, so a caller showing every answer should check
     * for both.
     */
    public String getValue(int position) {
        String result = "";
        switch (position) {
            case 0:
                result = isYourOwn;
                break;
            case 1:
                result = hasDivorce;
                break;
            case 2:
                result = placeOfDefendant;
                break;
            case 3:
                result = commonProperty;
                break;
            case 4:
                result = hasDebt;
                break;
            case 5:
                result = hasSon;
                break;
            case 6:
                result = divorceReason;
                break;


        }
        return result;
    }
}
