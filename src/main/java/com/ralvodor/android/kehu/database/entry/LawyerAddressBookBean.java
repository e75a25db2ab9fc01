/*
 * Holds one entry's data as plain fields, filled either all at once through the twenty-argument
 * constructor or one by one through the setters after the empty constructor. Every value taken by
 * the constructor is a String, including dates and counts, so nothing is parsed or checked on the
 * way in. Getters return exactly what was stored, null included.
 */
package com.ralvodor.android.kehu.database.entry;

/**
 * No equals or hashCode override, so two entries with the same ChatGuid are still different
 * objects in sets and maps.
 */
public class LawyerAddressBookBean {

    /**
     * All twenty parameters are Strings, so the compiler cannot catch two swapped arguments;
     * callers must pass them in exactly this order, for example Createdate before FinishDate and
     * LawyerPic right after LawyerName.
     */
    public LawyerAddressBookBean(String ChatGuid ,
                                 String MemberGuid ,
                                 String MemberName ,
                                 String MemberThirdId ,
                                 String Createdate ,
                                 String FinishDate ,
                                 String LawyerGuid ,
                                 String LawyerName ,
                                 String LawyerPic ,
                                 String LawyerThirdId ,
                                 String MemberGuid_ls ,
                                 String MemberName_ls ,
                                 String MemberRealName_ls ,
                                 String MemberThirdId_ls ,
                                 String MemberPersonalPic_ls ,
                                 String ProfessionalField ,
                                 String GoodAt ,
                                 String Stars ,
                                 String ServiceCount ,
                                 String MindCount ){
        // Each parameter has the same name as its field, so this. is required on every line;
        // without it the parameter would be assigned to itself and the field would stay null.
        this.ChatGuid = ChatGuid;
        this.MemberGuid = MemberGuid;
        this.MemberName = MemberName;
        this.MemberThirdId = MemberThirdId;
        this.Createdate = Createdate;
        this.FinishDate = FinishDate;
        this.LawyerGuid = LawyerGuid;
        this.LawyerName = LawyerName;
        this.LawyerPic =LawyerPic;
        this.LawyerThirdId = LawyerThirdId;
        this.MemberGuid_ls = MemberGuid_ls;
        this.MemberName_ls =MemberName_ls;
        this.MemberRealName_ls = MemberRealName_ls;
        this.MemberThirdId_ls =MemberThirdId_ls;
        this.MemberPersonalPic_ls = MemberPersonalPic_ls;
        this.ProfessionalField = ProfessionalField;
        this.GoodAt = GoodAt;
        this.Stars =Stars;
        this.ServiceCount = ServiceCount;
        this.MindCount = MindCount;
    }
    /**
     * Leaves every String field null and every int field 0 until the setters fill them.
     */
    public LawyerAddressBookBean(){}
    /**
     * Field names start with capitals and match the constructor's parameter names; each getter and
     * setter adds get or set to the name as written, underscores kept.
     */
    private String ChatGuid;
    private String MemberGuid;
    private String MemberName;
    private String MemberThirdId;
    private  String   Createdate;
    private  String  FinishDate;
    private String LawyerGuid;
    private  String   LawyerName;
    private String    LawyerPic;
    private String LawyerThirdId;
    private String MemberGuid_ls ;
    private String MemberName_ls;
    private String MemberRealName_ls ;
    private String MemberThirdId_ls ;
    private String MemberPersonalPic_ls;
    private String ProfessionalField;
    private String GoodAt;
    /**
     * Stars, ServiceCount and MindCount hold numbers as text, so arithmetic needs parsing plus
     * handling of null or non-numeric input.
     */
    private    String   Stars;
    private   String   ServiceCount;
   private    String  MindCount;
    private String LawyerPower;
    private String LawyerNameRemark;
    private  int   LeftCount;
   private    String  MemberMoblie;
    private   String  MemberNameRemark;
    private    String  MemberPower;
    private    String   MemberShowTag;
    private  String OneKeyFinishDate;
    private String TishiDate;
    private String MemberPic;
    private int IsRecommended;
    private String LastMessageDate;
    private String LastPayDate;
    private int IsDel;

    private String LawyerShowTag;
    private int IsTop;
    private String LastOrderDate;

    public String getChatGuid() {
        return ChatGuid;
    }

    /**
     * The parameter name differs from the field only in its first letter's case, so the bare
     * assignment reaches the field.
     */
    public void setChatGuid(String chatGuid) {
        ChatGuid = chatGuid;
    }

    public String getMemberGuid() {
        return MemberGuid;
    }

    public void setMemberGuid(String memberGuid) {
        MemberGuid = memberGuid;
    }

    public String getMemberName() {
        return MemberName;
    }

    /**
     * Here the parameter has the same name as the field, so this. is what makes the assignment
     * reach the field.
     */
    public void setMemberName(String MemberName) {
        this.MemberName = MemberName;
    }

    public String getMemberThirdId() {
        return MemberThirdId;
    }

    public void setMemberThirdId(String memberThirdId) {
        MemberThirdId = memberThirdId;
    }

    public String getCreatedate() {
        return Createdate;
    }

    public void setCreatedate(String createdate) {
        Createdate = createdate;
    }

    /**
     * No date format is enforced; any string, or null, is returned as it was given.
     */
    public String getFinishDate() {
        return FinishDate;
    }

    public void setFinishDate(String finishDate) {
        FinishDate = finishDate;
    }

    public String getLawyerGuid() {
        return LawyerGuid;
    }

    public void setLawyerGuid(String lawyerGuid) {
        LawyerGuid = lawyerGuid;
    }

    public String getLawyerName() {
        return LawyerName;
    }

    public void setLawyerName(String lawyerName) {
        LawyerName = lawyerName;
    }

    public String getLawyerPic() {
        return LawyerPic;
    }

    public void setLawyerPic(String lawyerPic) {
        LawyerPic = lawyerPic;
    }

    public String getLawyerThirdId() {
        return LawyerThirdId;
    }

    public void setLawyerThirdId(String lawyerThirdId) {
        LawyerThirdId = lawyerThirdId;
    }

    public String getMemberGuid_ls() {
        return MemberGuid_ls;
    }

    /**
     * The parameter shadows the field here as well, so this. must stay.
     */
    public void setMemberGuid_ls(String MemberGuid_ls) {
        this.MemberGuid_ls = MemberGuid_ls;
    }

    public String getMemberName_ls() {
        return MemberName_ls;
    }

    public void setMemberName_ls(String MemberName_ls) {
        this.MemberName_ls = MemberName_ls;
    }

    public String getMemberRealName_ls() {
        return MemberRealName_ls;
    }

    public void setMemberRealName_ls(String memberRealName_ls) {
        MemberRealName_ls = memberRealName_ls;
    }

    public String getMemberThirdId_ls() {
        return MemberThirdId_ls;
    }

    public void setMemberThirdId_ls(String memberThirdId_ls) {
        MemberThirdId_ls = memberThirdId_ls;
    }

    public String getMemberPersonalPic_ls() {
        return MemberPersonalPic_ls;
    }

    public void setMemberPersonalPic_ls(String memberPersonalPic_ls) {
        MemberPersonalPic_ls = memberPersonalPic_ls;
    }

    public String getProfessionalField() {
        return ProfessionalField;
    }

    public void setProfessionalField(String professionalField) {
        ProfessionalField = professionalField;
    }

    public String getGoodAt() {
        return GoodAt;
    }

    public void setGoodAt(String goodAt) {
        GoodAt = goodAt;
    }

    /**
     * Returns the raw text with no conversion, possibly null.
     */
    public String getStars() {
        return Stars;
    }

    public void setStars(String stars) {
        Stars = stars;
    }

    public String getServiceCount() {
        return ServiceCount;
    }

    public void setServiceCount(String serviceCount) {
        ServiceCount = serviceCount;
    }

    public String getMindCount() {
        return MindCount;
    }

    /**
     * Accepts null or any text without checks, like every setter in the class.
     */
    public void setMindCount(String mindCount) {
        MindCount = mindCount;
    }
}
