/*
 * Deserialized case-order list. ls holds the entries, and each entry pairs an OrderCase header
 * with a CaseAttribute block. Nearly every field is private with a getter only, so its value comes
 * from deserialization. The exception is itemType, which has a setter. Each entry exposes that
 * item type through MultiItemEntity, so a multi-layout adapter can choose a card per entry.
 */
package com.ralvodor.android.kehu.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 案件订单列表（fetchCaseList）：ls 中每项是一个案件及其属性，属性是各案件类型字段的并集；
 * 有/无、是/否类字段为数字，其余为文本。
 */
public class CaseOrderBean {
    /**
     * No default list is created, so ls stays null when the response carries none.
     */
    private List<LsBean> ls;

    public List<LsBean> getLs() {
        return ls;
    }

    public static class LsBean implements MultiItemEntity {
        private OrderCaseBean OrderCase;
        /**
         * May be null if the entry carries no attribute block; nothing here supplies an empty one.
         */
        private CaseAttributeBean CaseAttribute;
        /** 列表页按案件标题设置，决定卡片布局 */
        private int itemType;

        public OrderCaseBean getOrderCase() {
            return OrderCase;
        }

        public CaseAttributeBean getCaseAttribute() {
            return CaseAttribute;
        }

        /**
         * Returns the value from setItemType, or 0 if it was never set. Multi-type adapters read
         * it to pick the card layout.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        /**
         * The only setter in the whole bean; getItemType returns whatever value was last set here.
         */
        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        /**
         * All four header values, States included, are kept as raw strings; nothing here parses or
         * checks them.
         */
        public static class OrderCaseBean {
            private String CaseTitle;
            private String CaseDes;
            private String Remark;
            private String States;

            public String getCaseTitle() {
                return CaseTitle;
            }

            public String getCaseDes() {
                return CaseDes;
            }

            public String getRemark() {
                return Remark;
            }

            public String getStates() {
                return States;
            }
        }

        /**
         * Holds every attribute field of every case type at once. Fields the response omits stay
         * at the Java default: 0 for int and null for String.
         */
        public static class CaseAttributeBean {
            /**
             * Flags are ints. A flag absent from the data reads 0, the same as an explicit 0, so
             * absence cannot be told apart from that value.
             */
            private int HasContract;
            private int HasConsult;
            private int HasDebt;
            private int HasSignDate;
            private int HasIDcode;
            private int HasLaborArbitration;
            private int HasWorkPaper;
            private int HasPaySocialSecurity;
            private int HasFixedOver;
            private int HasConfirm;
            private int HasCofirmPaper;
            private int HasInsurance;
            private int HasNeedMeet;
            private int IsClose;
            private int IsYourOwn;
            private int HasDivorce;
            private int HasSon;
            private int HasRelatedToProperty;
            /**
             * AccompanyingNegotiation has no Has or Is prefix, but it is an int flag like the ones
             * above.
             */
            private int AccompanyingNegotiation;
            /**
             * From here on the fields are text. This includes amounts such as Money, FixedMoney
             * and Wages, which arrive unparsed, so callers that compute with them must parse them
             * and handle null or non-numeric input.
             */
            private String CaseBiaodi;
            private String Placeoflitigation;
            private String EvidenceMaterial;
            private String Money;
            private String Way;
            private String WorkAge;
            private String AvgWages;
            private String PlaceWork;
            private String Workplace;
            private String WorkLevel;
            private String FixedMoney;
            private String Wages;
            /**
             * DutyProportion is also text, so a proportion arrives as whatever string the response
             * holds.
             */
            private String DutyProportion;
            private String Stage;
            private String Problems;
            private String Placeofdefendant;
            private String Commonproperty;
            private String DivorceReason;
            private String Compensation;

            /**
             * Getters return the stored value directly, with no default substitution or
             * formatting.
             */
            public int getHasContract() {
                return HasContract;
            }

            public int getHasConsult() {
                return HasConsult;
            }

            public int getHasDebt() {
                return HasDebt;
            }

            public int getHasSignDate() {
                return HasSignDate;
            }

            public int getHasIDcode() {
                return HasIDcode;
            }

            public int getHasLaborArbitration() {
                return HasLaborArbitration;
            }

            public int getHasWorkPaper() {
                return HasWorkPaper;
            }

            public int getHasPaySocialSecurity() {
                return HasPaySocialSecurity;
            }

            public int getHasFixedOver() {
                return HasFixedOver;
            }

            public int getHasConfirm() {
                return HasConfirm;
            }

            public int getHasCofirmPaper() {
                return HasCofirmPaper;
            }

            public int getHasInsurance() {
                return HasInsurance;
            }

            public int getHasNeedMeet() {
                return HasNeedMeet;
            }

            public int getIsClose() {
                return IsClose;
            }

            public int getIsYourOwn() {
                return IsYourOwn;
            }

            public int getHasDivorce() {
                return HasDivorce;
            }

            public int getHasSon() {
                return HasSon;
            }

            public int getHasRelatedToProperty() {
                return HasRelatedToProperty;
            }

            public int getAccompanyingNegotiation() {
                return AccompanyingNegotiation;
            }

            /**
             * Getters from CaseBiaodi onward return null for any field the response omits.
             */
            public String getCaseBiaodi() {
                return CaseBiaodi;
            }

            public String getPlaceoflitigation() {
                return Placeoflitigation;
            }

            public String getEvidenceMaterial() {
                return EvidenceMaterial;
            }

            public String getMoney() {
                return Money;
            }

            public String getWay() {
                return Way;
            }

            public String getWorkAge() {
                return WorkAge;
            }

            public String getAvgWages() {
                return AvgWages;
            }

            public String getPlaceWork() {
                return PlaceWork;
            }

            public String getWorkplace() {
                return Workplace;
            }

            public String getWorkLevel() {
                return WorkLevel;
            }

            public String getFixedMoney() {
                return FixedMoney;
            }

            public String getWages() {
                return Wages;
            }

            public String getDutyProportion() {
                return DutyProportion;
            }

            public String getStage() {
                return Stage;
            }

            public String getProblems() {
                return Problems;
            }

            public String getPlaceofdefendant() {
                return Placeofdefendant;
            }

            public String getCommonproperty() {
                return Commonproperty;
            }

            public String getDivorceReason() {
                return DivorceReason;
            }

            public String getCompensation() {
                return Compensation;
            }
        }
    }
}
