/*
 * Groups one order's guid, a nested lawyer profile and a list of impression entries into a single
 * mutable object. The outer class only holds references: getLawyerinfo and getImpress return the
 * stored objects themselves, so changes made through them are seen by every holder of this bean.
 * LawyerinfoBean and ImpressBean are static nested classes, so each can be created and filled
 * without an outer instance. No constructor or toString is defined, so the nested references start
 * null and nothing here checks them.
 */
package com.ralvodor.android.kehu.model;

import java.util.List;

/**
 * 描述：律师评论详情的bean
 */
public class CommentInfoBean {

    /**
     * lawyerinfo starts null, so profile reads must check it before dereferencing.
     */
    private LawyerinfoBean lawyerinfo;
    private String OrderGuid;
    /**
     * Impress is null until set, and null and an empty list are distinct states. The getter hands
     * back this same list, so adding to it changes this bean.
     */
    private List<ImpressBean> Impress;

    public LawyerinfoBean getLawyerinfo() {
        return lawyerinfo;
    }

    public void setLawyerinfo(LawyerinfoBean lawyerinfo) {
        // The this. prefix is required because the parameter shares the field's lower-case name. A
        // bare assignment would set the parameter to itself and leave the field null. The
        // capitalized fields need no prefix, since they do not clash with their lower-case
        // parameters.
        this.lawyerinfo = lawyerinfo;
    }

    public String getOrderGuid() {
        return OrderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        OrderGuid = orderGuid;
    }

    public List<ImpressBean> getImpress() {
        return Impress;
    }

    public void setImpress(List<ImpressBean> impress) {
        Impress = impress;
    }

    /**
     * The lawyer profile mixes types for count-like data. MemberCredit, MindCount, LawyerLevel and
     * IsRecommended are ints, while Star, ServiceCount, ServiceCountMonth and MindCountMonth are
     * Strings.
     */
    public static class LawyerinfoBean {

        private String MemberGuid;
        private String MemberName;
        private String MemberPersonalPic;
        private String ProfessionalField;
        private int IsRecommended;
        private String MemberRealName;
        private int MemberCredit;

        /**
         * These accessors come before the Satisfaction field declaration. Java resolves fields
         * across the whole class body, so the order has no effect.
         */
        public String getSatisfaction() {
            return Satisfaction;
        }

        public void setSatisfaction(String satisfaction) {
            Satisfaction = satisfaction;
        }

        private String MemberSex;
        private String Star;
        /**
         * Count-like values held as text are not parsed here. The String "12" stays "12", and text
         * that is not a number is stored without error, so numeric use needs parsing by the
         * caller.
         */
        private String ServiceCount;
        private String ServiceCountMonth;
        private int MindCount;
        private String MindCountMonth;
        private int LawyerLevel;
        private String LawWorkCompanyName;
        private String LawIndustryNumber;
        private String MemberProvince;
        private String MemberCity;
        private String MemberArea;
        /**
         * MemberThirdId is independent of MemberGuid, and nothing here keeps the two consistent.
         */
        private String MemberThirdId;
        private String Satisfaction;

        public String getMemberGuid() {
            return MemberGuid;
        }

        public void setMemberGuid(String memberGuid) {
            MemberGuid = memberGuid;
        }

        public String getMemberPersonalPic() {
            return MemberPersonalPic;
        }

        public void setMemberPersonalPic(String memberPersonalPic) {
            MemberPersonalPic = memberPersonalPic;
        }

        public String getProfessionalField() {
            return ProfessionalField;
        }

        public void setProfessionalField(String professionalField) {
            ProfessionalField = professionalField;
        }

        public int getIsRecommended() {
            return IsRecommended;
        }

        public void setIsRecommended(int isRecommended) {
            IsRecommended = isRecommended;
        }

        public String getMemberName() {
            return MemberName;
        }

        public void setMemberName(String memberName) {
            MemberName = memberName;
        }

        public String getMemberThirdId() {
            return MemberThirdId;
        }

        public void setMemberThirdId(String memberThirdId) {
            MemberThirdId = memberThirdId;
        }

        public String getMemberSex() {
            return MemberSex;
        }

        public void setMemberSex(String memberSex) {
            MemberSex = memberSex;
        }

        public String getMemberRealName() {
            return MemberRealName;
        }

        public void setMemberRealName(String memberRealName) {
            MemberRealName = memberRealName;
        }

        public int getMemberCredit() {
            return MemberCredit;
        }

        public void setMemberCredit(int memberCredit) {
            MemberCredit = memberCredit;
        }

        public String getStar() {
            return Star;
        }

        public void setStar(String star) {
            Star = star;
        }

        public String getServiceCount() {
            return ServiceCount;
        }

        public void setServiceCount(String serviceCount) {
            ServiceCount = serviceCount;
        }

        public String getServiceCountMonth() {
            return ServiceCountMonth;
        }

        public void setServiceCountMonth(String serviceCountMonth) {
            ServiceCountMonth = serviceCountMonth;
        }

        public int getMindCount() {
            return MindCount;
        }

        public void setMindCount(int mindCount) {
            MindCount = mindCount;
        }

        public String getMindCountMonth() {
            return MindCountMonth;
        }

        public void setMindCountMonth(String mindCountMonth) {
            MindCountMonth = mindCountMonth;
        }

        public int getLawyerLevel() {
            return LawyerLevel;
        }

        public void setLawyerLevel(int lawyerLevel) {
            LawyerLevel = lawyerLevel;
        }

        public String getLawWorkCompanyName() {
            return LawWorkCompanyName;
        }

        public void setLawWorkCompanyName(String lawWorkCompanyName) {
            LawWorkCompanyName = lawWorkCompanyName;
        }

        public String getLawIndustryNumber() {
            return LawIndustryNumber;
        }

        public void setLawIndustryNumber(String lawIndustryNumber) {
            LawIndustryNumber = lawIndustryNumber;
        }

        public String getMemberProvince() {
            return MemberProvince;
        }

        public void setMemberProvince(String memberProvince) {
            MemberProvince = memberProvince;
        }

        public String getMemberCity() {
            return MemberCity;
        }

        public void setMemberCity(String memberCity) {
            MemberCity = memberCity;
        }

        public String getMemberArea() {
            return MemberArea;
        }

        public void setMemberArea(String memberArea) {
            MemberArea = memberArea;
        }
    }

    /**
     * Each impression entry stands alone, with no reference back to the CommentInfoBean that lists
     * it. The same instance may therefore sit in several lists.
     */
    public static class ImpressBean {

        private String ImpressGuid;
        private String ImpressName;
        private String ImpressCreatedate;
        private String CreateUserGuid;
        private String CreateUserName;
        /**
         * IsPraise is a String while IsDel is an int, so the two need different comparisons:
         * equals for IsPraise and == for IsDel.
         */
        private String IsPraise;
        private int IsDel;

        public String getImpressGuid() {
            return ImpressGuid;
        }

        public void setImpressGuid(String impressGuid) {
            ImpressGuid = impressGuid;
        }

        public String getImpressName() {
            return ImpressName;
        }

        public void setImpressName(String impressName) {
            ImpressName = impressName;
        }

        public String getImpressCreatedate() {
            return ImpressCreatedate;
        }

        public void setImpressCreatedate(String impressCreatedate) {
            ImpressCreatedate = impressCreatedate;
        }

        public String getCreateUserGuid() {
            return CreateUserGuid;
        }

        public void setCreateUserGuid(String createUserGuid) {
            CreateUserGuid = createUserGuid;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String createUserName) {
            CreateUserName = createUserName;
        }

        public String getIsPraise() {
            return IsPraise;
        }

        public void setIsPraise(String isPraise) {
            IsPraise = isPraise;
        }

        public int getIsDel() {
            return IsDel;
        }

        public void setIsDel(int isDel) {
            IsDel = isDel;
        }
    }
}
