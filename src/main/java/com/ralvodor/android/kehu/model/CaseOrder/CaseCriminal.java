/*
 * Holds a criminal case as four text answers plus the inherited id and title. getValue exposes
 * these answers by index in constructor order, from 0 to 3.
 */
package com.ralvodor.android.kehu.model.CaseOrder;

/**
 * 刑事
 */

public class CaseCriminal extends CaseOrder {
    private String hasNeedMeet;//是否申请会见
    private String stage;//所处阶段
    private String problems;//案件问题
    private String isClose;//是否拘留

    /**
     * Sets the four answers; caseGuid and caseTitle from CaseOrder are left for their setters.
     */
    public CaseCriminal(String hasNeedMeet, String stage, String problems, String isClose) {
        this.hasNeedMeet = hasNeedMeet;
        this.stage = stage;
        this.problems = problems;
        this.isClose = isClose;
    }

    public String getHasNeedMeet() {
        return hasNeedMeet;
    }

    public void setHasNeedMeet(String hasNeedMeet) {
        this.hasNeedMeet = hasNeedMeet;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getProblems() {
        return problems;
    }

    public void setProblems(String problems) {
        this.problems = problems;
    }

    public String getIsClose() {
        return isClose;
    }

    public void setIsClose(String isClose) {
        this.isClose = isClose;
    }

    /**
     * For example, getValue(3) returns isClose and getValue(4) returns the empty string because no
     * case matches it. A null field is passed back as null.
     */
    public String getValue(int position) {
        String result = "";
        switch (position) {
            case 0:
                result = hasNeedMeet;
                break;
            case 1:
                result = stage;
                break;
            case 2:
                result = problems;
                break;
            case 3:
                result = isClose;
                break;
        }
        return result;

    }
}
