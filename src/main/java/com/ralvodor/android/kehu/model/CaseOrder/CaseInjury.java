/*
 * Holds a work-injury case as seven text answers on top of the id and title from CaseOrder.
 * getValue numbers the answers 0 to 6 in the same order as the constructor parameters. Some field
 * names repeat in other case classes at different indexes, such as hasFixedOver at index 3 here
 * and index 1 in CaseAccident. Code that reads by position must therefore know the concrete
 * subclass. Wages and the injury level are kept as raw strings.
 */
package com.ralvodor.android.kehu.model.CaseOrder;

/**
 * 劳动工伤
 */

public class CaseInjury extends CaseOrder {
    private String hasContract;//是否有劳动合同
    private String hasPaySocialSecurity;//是否有社保
    private String avgWages;//平均工资
    private String hasFixedOver;//是否已定残
    private String hasConfirm;//工伤认定情况
    private String workplace;//工作地点
    private String workLevel;//伤残等级

    /**
     * Argument order matters because getValue relies on it; swapping two parameters here silently
     * changes which answer each index returns. caseGuid and caseTitle are not set here.
     */
    public CaseInjury(String hasContract, String hasPaySocialSecurity, String avgWages, String hasFixedOver, String hasConfirm, String workplace, String workLevel) {
        this.hasContract = hasContract;
        this.hasPaySocialSecurity = hasPaySocialSecurity;
        this.avgWages = avgWages;
        this.hasFixedOver = hasFixedOver;
        this.hasConfirm = hasConfirm;
        this.workplace = workplace;
        this.workLevel = workLevel;
    }

    public String getHasContract() {
        return hasContract;
    }

    public void setHasContract(String hasContract) {
        this.hasContract = hasContract;
    }

    public String getHasPaySocialSecurity() {
        return hasPaySocialSecurity;
    }

    public void setHasPaySocialSecurity(String hasPaySocialSecurity) {
        this.hasPaySocialSecurity = hasPaySocialSecurity;
    }

    public String getAvgWages() {
        return avgWages;
    }

    public void setAvgWages(String avgWages) {
        this.avgWages = avgWages;
    }

    public String getHasFixedOver() {
        return hasFixedOver;
    }

    public void setHasFixedOver(String hasFixedOver) {
        this.hasFixedOver = hasFixedOver;
    }

    public String getHasConfirm() {
        return hasConfirm;
    }

    public void setHasConfirm(String hasConfirm) {
        this.hasConfirm = hasConfirm;
    }

    public String getWorkplace() {
        return workplace;
    }

    public void setWorkplace(String workplace) {
        this.workplace = workplace;
    }

    public String getWorkLevel() {
        return workLevel;
    }

    public void setWorkLevel(String workLevel) {
        this.workLevel = workLevel;
    }

    /**
     * Index 2 returns avgWages and index 6 returns workLevel. Positions below 0 or above 6 fall
     * through the switch and return the empty string, and a null field comes back as null.
     */
    public String getValue(int position) {
        String result = "";
        switch (position) {
            case 0:
                result = hasContract;
                break;
            case 1:
                result = hasPaySocialSecurity;
                break;
            case 2:
                result = avgWages;
                break;
            case 3:
                result = hasFixedOver;
                break;
            case 4:
                result = hasConfirm;
                break;
            case 5:
                result = workplace;
                break;
            case 6:
                result = workLevel;
                break;
        }
        return result;
    }
}
