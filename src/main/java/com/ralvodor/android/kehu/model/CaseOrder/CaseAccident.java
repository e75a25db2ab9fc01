/*
 * Holds a traffic-accident case as six text answers on top of the id and title inherited from
 * CaseOrder. The constructor takes the answers in the same order that getValue numbers them, so a
 * caller can loop over positions 0 to 5 to read every answer without calling each getter. Nothing
 * is parsed or checked, so amounts, wages and the proportion stay exactly as the caller's text.
 */
package com.ralvodor.android.kehu.model.CaseOrder;

/**
 * 交通事故
 */

public class CaseAccident extends CaseOrder {
    /**
     * Yes/no answers are kept as strings rather than booleans, so whatever wording the caller
     * passes is stored unchanged.
     */
    private String hasCofirmPaper;//是否有事故认定书
    private String hasFixedOver;//是否已定残
    private String fixedMoney;//定残金额
    private String wages;//月收入
    private String hasInsurance;//是否保险
    private String dutyProportion;//责任比例

    /**
     * Sets only the six answers; caseGuid and caseTitle stay null until the inherited setters are
     * called.
     */
    public CaseAccident(String hasCofirmPaper, String hasFixedOver, String fixedMoney, String wages, String hasInsurance, String dutyProportion) {
        this.hasCofirmPaper = hasCofirmPaper;
        this.hasFixedOver = hasFixedOver;
        this.fixedMoney = fixedMoney;
        this.wages = wages;
        this.hasInsurance = hasInsurance;
        this.dutyProportion = dutyProportion;
    }

    public String getHasCofirmPaper() {
        return hasCofirmPaper;
    }

    public void setHasCofirmPaper(String hasCofirmPaper) {
        this.hasCofirmPaper = hasCofirmPaper;
    }

    public String getHasFixedOver() {
        return hasFixedOver;
    }

    public void setHasFixedOver(String hasFixedOver) {
        this.hasFixedOver = hasFixedOver;
    }

    public String getFixedMoney() {
        return fixedMoney;
    }

    public void setFixedMoney(String fixedMoney) {
        this.fixedMoney = fixedMoney;
    }

    public String getWages() {
        return wages;
    }

    public void setWages(String wages) {
        this.wages = wages;
    }

    public String getHasInsurance() {
        return hasInsurance;
    }

    public void setHasInsurance(String hasInsurance) {
        this.hasInsurance = hasInsurance;
    }

    public String getDutyProportion() {
        return dutyProportion;
    }

    public void setDutyProportion(String dutyProportion) {
        this.dutyProportion = dutyProportion;
    }

    /**
     * Positions follow the constructor order, so getValue(2) returns fixedMoney. A position
     * outside 0 to 5 matches no case and returns the empty string. A field holding null comes back
     * as null, so callers that display the result must handle both cases.
     */
    public String getValue(int position) {
        String result = "";
        switch (position) {
            case 0:
                result = hasCofirmPaper;
                break;
            case 1:
                result = hasFixedOver;
                break;
            case 2:
                result = fixedMoney;
                break;
            case 3:
                result = wages;
                break;
            case 4:
                result = hasInsurance;
                break;
            case 5:
                result = dutyProportion;
                break;

        }
        return result;
    }
}
