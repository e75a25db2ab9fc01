/*
 * Holds a contract-dispute case as five text answers plus the id and title inherited from
 * CaseOrder. getValue numbers the answers in constructor order, which lets a caller read them by
 * index in a loop from 0 to 4. The values are stored as given, with no parsing or validation.
 */
package com.ralvodor.android.kehu.model.CaseOrder;

/**
 * 合同纠纷
 */

public class CaseContract extends CaseOrder {
    private String hasContract;//是否有合同
    private String caseBiaodi;//案件标的
    private String placeOfLitigation;//起诉地点
    private String evidenceMaterial;//证据材料
    private String hasConsult;//是否咨询过

    /**
     * Fills the five answers only; the inherited caseGuid and caseTitle must be set separately
     * through their setters.
     */
    public CaseContract(String hasContract, String caseBiaodi, String placeOfLitigation, String evidenceMaterial, String hasConsult) {
        this.hasContract = hasContract;
        this.caseBiaodi = caseBiaodi;
        this.placeOfLitigation = placeOfLitigation;
        this.evidenceMaterial = evidenceMaterial;
        this.hasConsult = hasConsult;
    }

    public String getHasContract() {
        return hasContract;
    }

    public void setHasContract(String hasContract) {
        this.hasContract = hasContract;
    }

    public String getCaseBiaodi() {
        return caseBiaodi;
    }

    public void setCaseBiaodi(String caseBiaodi) {
        this.caseBiaodi = caseBiaodi;
    }

    public String getPlaceOfLitigation() {
        return placeOfLitigation;
    }

    public void setPlaceOfLitigation(String placeOfLitigation) {
        this.placeOfLitigation = placeOfLitigation;
    }

    public String getEvidenceMaterial() {
        return evidenceMaterial;
    }

    public void setEvidenceMaterial(String evidenceMaterial) {
        this.evidenceMaterial = evidenceMaterial;
    }

    public String getHasConsult() {
        return hasConsult;
    }

    public void setHasConsult(String hasConsult) {
        this.hasConsult = hasConsult;
    }

    /**
     * Index 1 returns caseBiaodi and index 4 returns hasConsult. Any position outside 0 to 4 skips
     * every case and yields the empty string, while a field set to null is returned as null.
     */
    public String getValue(int position) {
        String result = "";
        switch (position) {
            case 0:
                result = hasContract;
                break;
            case 1:
                result = caseBiaodi;
                break;
            case 2:
                result = placeOfLitigation;
                break;
            case 3:
                result = evidenceMaterial;
                break;
            case 4:
                result = hasConsult;
                break;
        }
        return result;
    }
}
