/*
 * Holds a labor-dispute case as seven text answers plus the inherited id and title. getValue reads
 * them by index in constructor order. The first two indexes hold the same kind of answer as in
 * CaseInjury, but later ones differ: avgWages is index 4 here and index 2 there. Working years and
 * wages are stored as the caller's strings, with no numeric checks.
 */
package com.ralvodor.android.kehu.model.CaseOrder;

/**
 * 劳动纠纷
 */

public class CaseLabor extends CaseOrder {
    private String hasContract;//是否有劳动合同
    private String hasPaySocialSecurity;//是否有社保
    private String hasLaborArbitration;//是否有劳动仲裁
    private String workAge;//工作年限
    private String avgWages;//平均工资
    private String hasWorkPaper;//是否有工作证明
    private String placeWork;//工作地点

    /**
     * The parameter order defines the index of each answer in getValue, so the two must change
     * together. The inherited caseGuid and caseTitle still need their own setters.
     */
    public CaseLabor(String hasContract, String hasPaySocialSecurity, String hasLaborArbitration, String workAge, String avgWages, String hasWorkPaper, String placeWork) {
        this.hasContract = hasContract;
        this.hasPaySocialSecurity = hasPaySocialSecurity;
        this.hasLaborArbitration = hasLaborArbitration;
        this.workAge = workAge;
        this.avgWages = avgWages;
        this.hasWorkPaper = hasWorkPaper;
        this.placeWork = placeWork;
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

    public String getHasLaborArbitration() {
        return hasLaborArbitration;
    }

    public void setHasLaborArbitration(String hasLaborArbitration) {
        this.hasLaborArbitration = hasLaborArbitration;
    }

    public String getWorkAge() {
        return workAge;
    }

    public void setWorkAge(String workAge) {
        this.workAge = workAge;
    }

    public String getAvgWages() {
        return avgWages;
    }

    public void setAvgWages(String avgWages) {
        this.avgWages = avgWages;
    }

    public String getHasWorkPaper() {
        return hasWorkPaper;
    }

    public void setHasWorkPaper(String hasWorkPaper) {
        this.hasWorkPaper = hasWorkPaper;
    }

    public String getPlaceWork() {
        return placeWork;
    }

    public void setPlaceWork(String placeWork) {
        this.placeWork = placeWork;
    }

    /**
     * For example, getValue(3) returns workAge and getValue(7) returns the empty string, since
     * only 0 to 6 have cases. A field holding null is returned as null rather than as the empty
     * string.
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
                result = hasLaborArbitration;
                break;
            case 3:
                result = workAge;
                break;
            case 4:
                result = avgWages;
                break;
            case 5:
                result = hasWorkPaper;
                break;
            case 6:
                result = placeWork;
                break;
        }
        return result;
    }
}
