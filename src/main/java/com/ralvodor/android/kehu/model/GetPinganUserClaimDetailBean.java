/*
 * Holds the detail of one claim: a RecordBean with five String fields, plus two lists of String
 * picture references. The outer bean and the record share nothing but the reference held in
 * record, and no method validates or derives anything.
 */
package com.ralvodor.android.kehu.model;

import java.util.List;

public class GetPinganUserClaimDetailBean {

    /**
     * Null until setRecord runs, so a chained call such as getRecord().getClaimState() throws
     * NullPointerException on a bean whose record was never set.
     */
    private RecordBean record;
    /**
     * agreementPics and judgementPics are separate lists, each null until set; the getters return
     * the stored lists themselves.
     */
    private List<String> agreementPics;
    private List<String> judgementPics;

    public RecordBean getRecord() {
        return record;
    }

    public void setRecord(RecordBean record) {
        this.record = record;
    }

    public List<String> getAgreementPics() {
        return agreementPics;
    }

    public void setAgreementPics(List<String> agreementPics) {
        this.agreementPics = agreementPics;
    }

    public List<String> getJudgementPics() {
        return judgementPics;
    }

    public void setJudgementPics(List<String> judgementPics) {
        this.judgementPics = judgementPics;
    }

    /**
     * Static nested class, so a record can be built before or without its outer bean.
     */
    public static class RecordBean {

        /**
         * ClaimState is a String, so compare it with equals; DealResult is likewise stored as free
         * text.
         */
        private String ClaimState;
        private String ClaimName;
        private String ClaimMobile;
        private String ClaimMemberCode;
        private String DealResult;

        public String getClaimState() {
            return ClaimState;
        }

        public void setClaimState(String ClaimState) {
            this.ClaimState = ClaimState;
        }

        public String getClaimName() {
            return ClaimName;
        }

        public void setClaimName(String ClaimName) {
            this.ClaimName = ClaimName;
        }

        public String getClaimMobile() {
            return ClaimMobile;
        }

        public void setClaimMobile(String ClaimMobile) {
            this.ClaimMobile = ClaimMobile;
        }

        public String getClaimMemberCode() {
            return ClaimMemberCode;
        }

        public void setClaimMemberCode(String ClaimMemberCode) {
            this.ClaimMemberCode = ClaimMemberCode;
        }

        public String getDealResult() {
            return DealResult;
        }

        public void setDealResult(String DealResult) {
            this.DealResult = DealResult;
        }
    }
}
