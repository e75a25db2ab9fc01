/*
 * Base for every case type, holding the shared id and title. It implements Serializable, so each
 * subclass's String fields can travel with it.
 */
package com.ralvodor.android.kehu.model.CaseOrder;

import java.io.Serializable;

/**
 * 案件信息模型
 */

public class CaseOrder implements Serializable{
    /**
     * Never set by subclass constructors; it stays null until setCaseGuid is called.
     */
    private String caseGuid;
    private String caseTitle;

    public String getCaseGuid() {
        return caseGuid;
    }

    public void setCaseGuid(String caseGuid) {
        this.caseGuid = caseGuid;
    }

    public String getCaseTitle() {
        return caseTitle;
    }

    public void setCaseTitle(String caseTitle) {
        this.caseTitle = caseTitle;
    }
}
