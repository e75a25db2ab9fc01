/*
 * Holds one record of thirty-seven private fields: a ChatGuid, member-side and lawyer-side
 * details, counters, dates and a second group of _ls member fields. Each field is reachable only
 * through its own getter and setter, with no validation or derived values.
 */
package com.ralvodor.android.kehu.model;

/**
 * With no constructor, fields start at Java defaults: null for the strings, 0 for the int counters
 * and flags, and 0.0 for Stars.
 */
public class LawyerBean{


    private String ChatGuid;
    /**
     * The Member and Lawyer fields mirror each other (Guid, Name, NameRemark, Pic, ThirdId, Power,
     * ShowTag), with MemberMoblie having no lawyer counterpart; they are stored independently, so
     * updating one side never touches the other.
     */
    private String MemberGuid;
    private String MemberName;
    private String MemberNameRemark;
    private String MemberPic;
    private String MemberThirdId;
    private String MemberMoblie;
    private String MemberPower;
    private String MemberShowTag;
    /**
     * Createdate, TishiDate, OneKeyFinishDate, FinishDate and the later Last*Date fields are plain
     * strings that nothing here parses, so sorting or comparing by date requires callers to parse
     * them first.
     */
    private String Createdate;
    private String TishiDate;
    private String OneKeyFinishDate;
    private String FinishDate;
    private String LawyerGuid;
    private String LawyerName;
    private String LawyerNameRemark;
    private String LawyerPic;
    private String LawyerThirdId;
    private String LawyerPower;
    private String LawyerShowTag;
    /**
     * LeftCount, ServiceCount and MindCount are ints with no lower bound enforced, so a setter
     * call with a negative value is stored as given.
     */
    private int LeftCount;
    /**
     * IsTop, IsDel and IsRecommended are ints rather than booleans; any integer is accepted, and
     * the class attaches no meaning to specific values.
     */
    private int IsTop;
    private String LastOrderDate;
    private String LastPayDate;
    private int IsDel;
    private String LastMessageDate;
    /**
     * The five fields ending in _ls form a second set of member identity strings, including
     * MemberRealName_ls, which has no unsuffixed counterpart; they are kept apart from MemberGuid,
     * MemberName and the rest, so the two sets may hold different values.
     */
    private String MemberGuid_ls;
    private String MemberName_ls;
    private String MemberRealName_ls;
    private String MemberThirdId_ls;
    private String MemberPersonalPic_ls;
    private String ProfessionalField;
    private String GoodAt;
    /**
     * Stars is a double with no range check, so for example 4.5 and 12.0 both read back unchanged.
     */
    private double Stars;
    private int ServiceCount;
    private int MindCount;
    private int IsRecommended;

    public String getChatGuid() {
        return ChatGuid;
    }

    /**
     * Setters whose parameter repeats the field name need this. to reach the field; without it the
     * parameter would be assigned to itself.
     */
    public void setChatGuid(String ChatGuid) {
        this.ChatGuid = ChatGuid;
    }

    public String getMemberGuid() {
        return MemberGuid;
    }

    public void setMemberGuid(String MemberGuid) {
        this.MemberGuid = MemberGuid;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String MemberName) {
        this.MemberName = MemberName;
    }

    public String getMemberNameRemark() {
        return MemberNameRemark;
    }

    public void setMemberNameRemark(String MemberNameRemark) {
        this.MemberNameRemark = MemberNameRemark;
    }

    public String getMemberPic() {
        return MemberPic;
    }

    public void setMemberPic(String MemberPic) {
        this.MemberPic = MemberPic;
    }

    public String getMemberThirdId() {
        return MemberThirdId;
    }

    public void setMemberThirdId(String MemberThirdId) {
        this.MemberThirdId = MemberThirdId;
    }

    public String getMemberMoblie() {
        return MemberMoblie;
    }

    public void setMemberMoblie(String MemberMoblie) {
        this.MemberMoblie = MemberMoblie;
    }

    public String getMemberPower() {
        return MemberPower;
    }

    public void setMemberPower(String MemberPower) {
        this.MemberPower = MemberPower;
    }

    public String getMemberShowTag() {
        return MemberShowTag;
    }

    public void setMemberShowTag(String MemberShowTag) {
        this.MemberShowTag = MemberShowTag;
    }

    public String getCreatedate() {
        return Createdate;
    }

    public void setCreatedate(String Createdate) {
        this.Createdate = Createdate;
    }

    public String getTishiDate() {
        return TishiDate;
    }

    public void setTishiDate(String TishiDate) {
        this.TishiDate = TishiDate;
    }

    public String getOneKeyFinishDate() {
        return OneKeyFinishDate;
    }

    public void setOneKeyFinishDate(String OneKeyFinishDate) {
        this.OneKeyFinishDate = OneKeyFinishDate;
    }

    public String getFinishDate() {
        return FinishDate;
    }

    public void setFinishDate(String FinishDate) {
        this.FinishDate = FinishDate;
    }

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

    public String getLawyerNameRemark() {
        return LawyerNameRemark;
    }

    public void setLawyerNameRemark(String LawyerNameRemark) {
        this.LawyerNameRemark = LawyerNameRemark;
    }

    public String getLawyerPic() {
        return LawyerPic;
    }

    public void setLawyerPic(String LawyerPic) {
        this.LawyerPic = LawyerPic;
    }

    public String getLawyerThirdId() {
        return LawyerThirdId;
    }

    public void setLawyerThirdId(String LawyerThirdId) {
        this.LawyerThirdId = LawyerThirdId;
    }

    public String getLawyerPower() {
        return LawyerPower;
    }

    public void setLawyerPower(String LawyerPower) {
        this.LawyerPower = LawyerPower;
    }

    public String getLawyerShowTag() {
        return LawyerShowTag;
    }

    public void setLawyerShowTag(String LawyerShowTag) {
        this.LawyerShowTag = LawyerShowTag;
    }

    public int getLeftCount() {
        return LeftCount;
    }

    public void setLeftCount(int LeftCount) {
        this.LeftCount = LeftCount;
    }

    public int getIsTop() {
        return IsTop;
    }

    /**
     * Here the parameter isTop differs from the field IsTop only by case, and Java names are case
     * sensitive, so the bare assignment already targets the field; the same holds for
     * setLastPayDate and setIsRecommended.
     */
    public void setIsTop(int isTop) {
        IsTop = isTop;
    }

    public String getLastOrderDate() {
        return LastOrderDate;
    }

    public void setLastOrderDate(String LastOrderDate) {
        this.LastOrderDate = LastOrderDate;
    }

    public String getLastPayDate() {
        return LastPayDate;
    }

    public void setLastPayDate(String lastPayDate) {
        LastPayDate = lastPayDate;
    }

    public int getIsDel() {
        return IsDel;
    }

    public void setIsDel(int IsDel) {
        this.IsDel = IsDel;
    }

    public String getLastMessageDate() {
        return LastMessageDate;
    }

    public void setLastMessageDate(String LastMessageDate) {
        this.LastMessageDate = LastMessageDate;
    }

    public String getMemberGuid_ls() {
        return MemberGuid_ls;
    }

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

    public void setMemberRealName_ls(String MemberRealName_ls) {
        this.MemberRealName_ls = MemberRealName_ls;
    }

    public String getMemberThirdId_ls() {
        return MemberThirdId_ls;
    }

    public void setMemberThirdId_ls(String MemberThirdId_ls) {
        this.MemberThirdId_ls = MemberThirdId_ls;
    }

    public String getMemberPersonalPic_ls() {
        return MemberPersonalPic_ls;
    }

    public void setMemberPersonalPic_ls(String MemberPersonalPic_ls) {
        this.MemberPersonalPic_ls = MemberPersonalPic_ls;
    }

    public String getProfessionalField() {
        return ProfessionalField;
    }

    public void setProfessionalField(String ProfessionalField) {
        this.ProfessionalField = ProfessionalField;
    }

    public String getGoodAt() {
        return GoodAt;
    }

    public void setGoodAt(String GoodAt) {
        this.GoodAt = GoodAt;
    }

    public double getStars() {
        return Stars;
    }

    public void setStars(double Stars) {
        this.Stars = Stars;
    }

    public int getServiceCount() {
        return ServiceCount;
    }

    public void setServiceCount(int ServiceCount) {
        this.ServiceCount = ServiceCount;
    }

    public int getMindCount() {
        return MindCount;
    }

    public void setMindCount(int MindCount) {
        this.MindCount = MindCount;
    }

    public int getIsRecommended() {
        return IsRecommended;
    }

    public void setIsRecommended(int isRecommended) {
        IsRecommended = isRecommended;
    }
}
