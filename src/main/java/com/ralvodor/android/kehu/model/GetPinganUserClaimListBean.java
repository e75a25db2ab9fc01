/*
 * Deserialized claim-record list. It has getters only, and list stays null when the response has
 * none.
 */
package com.ralvodor.android.kehu.model;

import java.util.List;

/**
 * 理赔记录列表（getPinganUserClaimList）
 */
public class GetPinganUserClaimListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One record. All four values, including the state and creation date, stay raw strings with no
     * parsing or formatting.
     */
    public static class ListBean {
        private String ClaimGuid;
        private String ClaimName;
        private String ClaimState;
        private String CreateDate;

        public String getClaimGuid() {
            return ClaimGuid;
        }

        public String getClaimName() {
            return ClaimName;
        }

        public String getClaimState() {
            return ClaimState;
        }

        public String getCreateDate() {
            return CreateDate;
        }
    }
}
