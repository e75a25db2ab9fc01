/*
 * Models a case detail response as an outer object holding two nested records, caseinfo and
 * caseattr, plus two top-level Strings, price and description. The field names caseinfo and
 * caseattr match the keys of the sample JSON in the class comment, and the nested field names
 * match that sample's inner keys letter for letter, including capitals. The outer class only
 * stores references to the nested beans, so a bean obtained through a getter is the same object
 * held here. No method parses, validates or derives anything; every accessor reads or writes one
 * field.
 */
package com.ralvodor.android.kehu.model;

/**
 * 声明:案件详情页面，案件信息
 * {
 * "caseinfo": {
 * "CaseGuid": "47d99fa2-7a3e-5ef4-74d6-37824bae87a0",
 * "CaseBiaoDi": "0",
 * "CaseP": "100",
 * "CaseC": "1000",
 * "CreateDate": "2018-05-21 15:11:30",
 * "IsCreateByApp": "1",
 * "States": "11",
 * "Remark": "",
 * "IsDel": 0
 * },
 * <p>
 * "caseattr": {
 * "CaseGuid": "47d99fa2-7a3e-5ef4-74d6-37824bae87a0",
 * "HasContract": "1",
 * "HasPaySocialSecurity": "1",
 * "HasLaborArbitration": "1",
 * "WorkAge": "9",
 * "AvgWages": "9",
 * "HasWorkPaper": "0",
 * "PlaceWork": "0",
 * "IsDel": 0,
 * "Editdate": null
 * }
 * }
 */
public class CaseInfo {
   /**
    * Static nested class, so it can be built on its own. Most of its fields are Strings, including
    * amounts and the status code; only IsDel is a primitive, and it reads 0 until set.
    */
   public static class CaseinfoBean {
        /**
         * CaseGuid"：“案件Guid"；
         * MemberGuid"：“用户n Guid"；
         * LayerGuid"：“律师Guid"；
         * CaseTitle"：“标题"；
         * CaseBiaoDi"：“标的金额"；
         * CaseP"：“赏金"；
         * "CaseC"：“律师费用"；
         * CreateDate"：“创建时间"，
         * "MemberName"：“用户姓名"，
         * "MemberMobile"：“用户电话"，
         * "Registrant"：“登记人"，
         * "RegistrantMobile"：“登记人电话"，
         * "Reason"：“原因"，
         * "IsCreateByApp"：“是否app ==1， 电脑==2”,
         * "IsCreateByApp":案件来源，1=app的，2=电脑的，3=不能修改，由系统操作生成的，在内部管理员系统审核后，修改状态；
         * "PayMoney"：“换绳金额"；
         * "MaintenanceStaff"：“维护人员"；
         * "CaseDes"：“详细描述"；
         * "States"：“状态   11 同意  12拒绝   13待审核  14 待支付  15 待接单  16 待服务  17 已取消  18待验收  19 待评价  20撤销   21 已完结 ;
         * "Remark"：“备注"；
         * "IsDel"：是否删除
         * "A"：1
         * <p>
         *
         */
        private String CaseGuid;
        private String MemberGuid;
        private String LayerGuid;
        private String CaseTitle;
        private String CaseBiaoDi;
        /**
         * Amounts such as the sample CaseP "100" and CaseC "1000" are Strings. Comparing them as
         * text puts "1000" before "200", so a numeric comparison needs a parse first.
         */
        private String CaseP;
        private String CaseC;
        private String CaseA;
        private String CreateDate;
        private String MemberName;
        private String MemberMobile;
        private String Registrant;
        private String RegistrantMobile;
        private String Reason;
        private String IsCreateByApp;
        private String PayMoney;
        private String MaintenanceStaff;
        private String CaseDes;
        /**
         * The status stays text; to act on a code such as "11" from the sample, use
         * "11".equals(getStates()), which returns false instead of throwing when the status is
         * null.
         */
        private String States;
        private String Remark;
        private int IsDel;



       public String getCaseGuid() {
           return CaseGuid;
       }

       public void setCaseGuid(String caseGuid) {
           CaseGuid = caseGuid;
       }

       public String getMemberGuid() {
           return MemberGuid;
       }

       public void setMemberGuid(String memberGuid) {
           MemberGuid = memberGuid;
       }

       public String getLayerGuid() {
           return LayerGuid;
       }

       public void setLayerGuid(String layerGuid) {
           LayerGuid = layerGuid;
       }

       public String getCaseTitle() {
           return CaseTitle;
       }

       public void setCaseTitle(String caseTitle) {
           CaseTitle = caseTitle;
       }

       public String getCaseBiaoDi() {
           return CaseBiaoDi;
       }

       public void setCaseBiaoDi(String caseBiaoDi) {
           CaseBiaoDi = caseBiaoDi;
       }

       public String getCaseP() {
           return CaseP;
       }

       public void setCaseP(String caseP) {
           CaseP = caseP;
       }

       public String getCaseC() {
           return CaseC;
       }

       public void setCaseC(String caseC) {
           CaseC = caseC;
       }

       public String getCreateDate() {
           return CreateDate;
       }

       public void setCreateDate(String createDate) {
           CreateDate = createDate;
       }

       public String getCaseDes() {
           return CaseDes;
       }

       public void setCaseDes(String caseDes) {
           CaseDes = caseDes;
       }

       public String getStates() {
           return States;
       }

       public void setStates(String states) {
           States = states;
       }

       public String getRemark() {
           return Remark;
       }

       public void setRemark(String remark) {
           Remark = remark;
       }

       public int getIsDel() {
           return IsDel;
       }

       public void setIsDel(int isDel) {
           IsDel = isDel;
       }
   }
   /**
    * Static nested class for the case attributes. The Has fields and IsDel are ints that default
    * to 0, while WorkAge, AvgWages, PlaceWork and Editdate are Strings that default to null.
    */
   public static class CaseattrBean {
        /**
         * CaseGuid"：“案件Guid"：
         * "HasContract"：“有无劳动合同"，
         * "HasPaySocialSecurity"：“购买社保 "，
         * "HasLaborArbitration"：“劳动仲裁"，
         * "WorkAge"：“工作年限"，
         * "AvgWages"：“平均工资"，
         * "HasWorkPaper":是否有装机工作单，
         * "PlaceWork"：工作地点
         * "Editdate"：“Null"；
         * "IsDel"：“是否删除"
         * <p>
         *
         */
        private String CaseGuid;
        /**
         * Int flags with no range check: any int value is stored as given, and an unset flag reads
         * 0.
         */
        private int HasContract;
        private int HasPaySocialSecurity;
        private int HasLaborArbitration;
        private String WorkAge;
        private String AvgWages;
        private int IsDel;
        /**
         * A String, so it can hold null, as it does in the sample; a caller formatting it must
         * handle that case.
         */
        private String Editdate;
        private int HasWorkPaper;
        private String PlaceWork;

       public String getCaseGuid() {
           return CaseGuid;
       }

       public void setCaseGuid(String caseGuid) {
           CaseGuid = caseGuid;
       }

       public int getHasContract() {
           return HasContract;
       }

       public void setHasContract(int hasContract) {
           HasContract = hasContract;
       }

       public int getHasPaySocialSecurity() {
           return HasPaySocialSecurity;
       }

       public void setHasPaySocialSecurity(int hasPaySocialSecurity) {
           HasPaySocialSecurity = hasPaySocialSecurity;
       }

       public int getHasLaborArbitration() {
           return HasLaborArbitration;
       }

       public void setHasLaborArbitration(int hasLaborArbitration) {
           HasLaborArbitration = hasLaborArbitration;
       }

       public String getWorkAge() {
           return WorkAge;
       }

       public void setWorkAge(String workAge) {
           WorkAge = workAge;
       }

       public String getAvgWages() {
           return AvgWages;
       }

       public void setAvgWages(String avgWages) {
           AvgWages = avgWages;
       }

       public int getIsDel() {
           return IsDel;
       }

       public void setIsDel(int isDel) {
           IsDel = isDel;
       }

       public String getEditdate() {
           return Editdate;
       }

       public void setEditdate(String editdate) {
           Editdate = editdate;
       }

       public int getHasWorkPaper() {
           return HasWorkPaper;
       }

       public void setHasWorkPaper(int hasWorkPaper) {
           HasWorkPaper = hasWorkPaper;
       }

       public String getPlaceWork() {
           return PlaceWork;
       }

       public void setPlaceWork(String placeWork) {
           PlaceWork = placeWork;
       }
   }

    /**
     * Both nested references start as null and stay null until set, so getCaseinfo().getStates()
     * throws NullPointerException when no caseinfo was set.
     */
    private CaseinfoBean caseinfo;
    private CaseattrBean caseattr;
    /**
     * A String with no numeric check, so empty or non-digit text is stored as it is.
     */
    private String price;//申请金额
    /**
     * Separate from CaseinfoBean's CaseDes; setting one does not change the other.
     */
    private String description;//详细描述

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public CaseinfoBean getCaseinfo() {
        return caseinfo;
    }

    public void setCaseinfo(CaseinfoBean caseinfo) {
        this.caseinfo = caseinfo;
    }

    public CaseattrBean getCaseattr() {
        return caseattr;
    }

    public void setCaseattr(CaseattrBean caseattr) {
        this.caseattr = caseattr;
    }
}
