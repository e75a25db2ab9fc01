/*
 * Holds one question type, as an int code and a name, together with a list of lawyer entries, each
 * entry being a LawyerParamListBean of seven Strings. The outer bean only keeps the list
 * reference; it never builds, filters or sorts the entries.
 */
package com.ralvodor.android.kehu.model;

import java.util.List;

public class GetChoiceLawyersBean {

    private int QType;
    private String QTypeName;
    /**
     * Null until setLawyerParamList runs; the getter hands back this same list, so changes made
     * through it show up here.
     */
    private List<LawyerParamListBean> LawyerParamList;

    public int getQType() {
        return QType;
    }

    public void setQType(int QType) {
        this.QType = QType;
    }

    public String getQTypeName() {
        return QTypeName;
    }

    public void setQTypeName(String QTypeName) {
        this.QTypeName = QTypeName;
    }

    public List<LawyerParamListBean> getLawyerParamList() {
        return LawyerParamList;
    }

    public void setLawyerParamList(List<LawyerParamListBean> LawyerParamList) {
        this.LawyerParamList = LawyerParamList;
    }

    /**
     * Static nested class, so entries exist independently of any outer instance.
     */
    public static class LawyerParamListBean {

        private String LawyerGuid;
        private String LawyerName;
        /**
         * OrderNum, Satisfaction, MindCountMonth and ServiceCountMonth are Strings here, whereas
         * GetTypeChoiceLawyersBean keeps its counts as ints, so code moving values between the two
         * must parse or format them.
         */
        private String OrderNum;
        /**
         * LawyerPic is stored as given; nothing checks that it is a usable image reference.
         */
        private String LawyerPic;
        private String Satisfaction;
        private String MindCountMonth;
        private String ServiceCountMonth;

        public String getLawyerGuid() {
            return LawyerGuid;
        }

        public void setLawyerGuid(String LawyerGuid) {
            this.LawyerGuid = LawyerGuid;
        }

        public String getLawyerName() {
            return LawyerName;
        }

        public void setLawyerName(String LawyerName) {
            this.LawyerName = LawyerName;
        }

        public String getOrderNum() {
            return OrderNum;
        }

        public void setOrderNum(String OrderNum) {
            this.OrderNum = OrderNum;
        }

        public String getLawyerPic() {
            return LawyerPic;
        }

        public void setLawyerPic(String LawyerPic) {
            this.LawyerPic = LawyerPic;
        }

        public String getSatisfaction() {
            return Satisfaction;
        }

        public void setSatisfaction(String Satisfaction) {
            this.Satisfaction = Satisfaction;
        }

        public String getMindCountMonth() {
            return MindCountMonth;
        }

        public void setMindCountMonth(String MindCountMonth) {
            this.MindCountMonth = MindCountMonth;
        }

        public String getServiceCountMonth() {
            return ServiceCountMonth;
        }

        public void setServiceCountMonth(String ServiceCountMonth) {
            this.ServiceCountMonth = ServiceCountMonth;
        }
    }
}
