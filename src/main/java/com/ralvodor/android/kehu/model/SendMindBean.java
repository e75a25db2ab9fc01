/*
 * Holds one order record with the same field names as SelectInvoiceBean.LsBean, each with a getter
 * and setter and no logic between them. Nine fields are typed Object instead of String: AdminName,
 * Description, thirdorderid, TBid, Local, Layefinish, CustomerChooseFinish, OrderTag and IPFrom.
 * IsCustomized is a String rather than an int, and there is no selection flag. Copying between the
 * two classes therefore needs casts or conversions on the Object fields and a parse for
 * IsCustomized.
 */
package com.ralvodor.android.kehu.model;

/**
 * Declares no constructor, so only Java's default no-argument one exists, and every field starts
 * as null or 0.
 */
public class SendMindBean {

    private String OrderGuid;
    private String OrderTitle;
    private String ProductGuid;
    private String OrderCustomerId;
    /**
     * Payment amounts are Strings, so totals need parsing, and a non-numeric value fails at that
     * parse rather than in this class.
     */
    private String TmpPay;
    private String OrderNeedPay;
    private String OrderRealPay;
    /**
     * Contact name, phone and email are stored without any format check.
     */
    private String Linkman;
    private String LinkPhone;
    private String LinkEmail;
    /**
     * Member and lawyer are each split into a Guid, a third-party id and a name, held separately
     * and not cross-checked.
     */
    private String MemberGuid;
    private String MemberThirdId;
    private String MemberName;
    /**
     * Dates are held as raw Strings with no format check.
     */
    private String CreateDate;
    private String LastUpdateDate;
    private String ConfrimDate;
    private String PayDate;
    private String GetLawyerDate;
    private String CancelDate;
    private String FinishDate;
    /**
     * Order state is free text, and any value, including null, is stored.
     */
    private String States;
    private String AdminiGuid;
    /**
     * Typed Object, so a caller must check the runtime type before treating it as text; calling
     * toString on a null value throws a NullPointerException.
     */
    private Object AdminName;
    private String Remark;
    /**
     * Typed Object like AdminName; the getter returns whatever was stored, without conversion.
     */
    private Object Description;
    /**
     * The int flags IsFast, Immediately and IsShare default to 0 and accept any int.
     */
    private int IsFast;
    private String QuestionType;
    private String QuestionType2;
    private String LawyerGuid;
    private String LawyerThirdId;
    private String LawyerName;
    /**
     * Time type and time number are both Strings, so any duration arithmetic needs the number
     * parsed first.
     */
    private String ProductTimeType;
    private String ProductTimeNumber;
    private String SeviceTimeType;
    private String SeviceTimeNumber;
    /**
     * These five fields are Object here but String in LsBean, so copying a value across needs a
     * cast or String.valueOf. String.valueOf turns a null into the text null.
     */
    private Object thirdorderid;
    private Object TBid;
    private Object Local;
    private Object Layefinish;
    private Object CustomerChooseFinish;
    private int Immediately;
    private String OrderFrom;
    /**
     * Commission state is an int with no range check.
     */
    private int OrderCommissionState;
    /**
     * Object here but String in LsBean.
     */
    private Object OrderTag;
    private int IsShare;
    /**
     * A String here but an int in LsBean, so moving a value across needs Integer.parseInt, which
     * throws NumberFormatException on null or non-numeric text.
     */
    private String IsCustomized;
    private String MoblieFrom;
    private String IP;
    /**
     * Typed Object, while IP beside it is a String.
     */
    private Object IPFrom;
    private int IsPJ;
    /**
     * An int, so it cannot hold fractional ratings; ServiceInfoBean holds Star as a double.
     */
    private int Star;
    private int Invoiced;
    /**
     * The flag is only stored; nothing here filters out deleted records.
     */
    private int IsDel;

    /**
     * Getters return fields as stored, so unset Strings and Objects read as null and unset ints as
     * 0.
     */
    public String getOrderGuid() {
        return OrderGuid;
    }

    /**
     * Setters keep the argument as given, with no null or format checks, so passing null
     * overwrites an earlier value.
     */
    public void setOrderGuid(String OrderGuid) {
        this.OrderGuid = OrderGuid;
    }

    public String getOrderTitle() {
        return OrderTitle;
    }

    public void setOrderTitle(String OrderTitle) {
        this.OrderTitle = OrderTitle;
    }

    public String getProductGuid() {
        return ProductGuid;
    }

    public void setProductGuid(String ProductGuid) {
        this.ProductGuid = ProductGuid;
    }

    public String getOrderCustomerId() {
        return OrderCustomerId;
    }

    public void setOrderCustomerId(String OrderCustomerId) {
        this.OrderCustomerId = OrderCustomerId;
    }

    public String getTmpPay() {
        return TmpPay;
    }

    public void setTmpPay(String TmpPay) {
        this.TmpPay = TmpPay;
    }

    public String getOrderNeedPay() {
        return OrderNeedPay;
    }

    public void setOrderNeedPay(String OrderNeedPay) {
        this.OrderNeedPay = OrderNeedPay;
    }

    public String getOrderRealPay() {
        return OrderRealPay;
    }

    public void setOrderRealPay(String OrderRealPay) {
        this.OrderRealPay = OrderRealPay;
    }

    public String getLinkman() {
        return Linkman;
    }

    public void setLinkman(String Linkman) {
        this.Linkman = Linkman;
    }

    public String getLinkPhone() {
        return LinkPhone;
    }

    public void setLinkPhone(String LinkPhone) {
        this.LinkPhone = LinkPhone;
    }

    public String getLinkEmail() {
        return LinkEmail;
    }

    public void setLinkEmail(String LinkEmail) {
        this.LinkEmail = LinkEmail;
    }

    public String getMemberGuid() {
        return MemberGuid;
    }

    public void setMemberGuid(String MemberGuid) {
        this.MemberGuid = MemberGuid;
    }

    public String getMemberThirdId() {
        return MemberThirdId;
    }

    public void setMemberThirdId(String MemberThirdId) {
        this.MemberThirdId = MemberThirdId;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String MemberName) {
        this.MemberName = MemberName;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public String getLastUpdateDate() {
        return LastUpdateDate;
    }

    public void setLastUpdateDate(String LastUpdateDate) {
        this.LastUpdateDate = LastUpdateDate;
    }

    public String getConfrimDate() {
        return ConfrimDate;
    }

    public void setConfrimDate(String ConfrimDate) {
        this.ConfrimDate = ConfrimDate;
    }

    public String getPayDate() {
        return PayDate;
    }

    public void setPayDate(String PayDate) {
        this.PayDate = PayDate;
    }

    public String getGetLawyerDate() {
        return GetLawyerDate;
    }

    public void setGetLawyerDate(String GetLawyerDate) {
        this.GetLawyerDate = GetLawyerDate;
    }

    public String getCancelDate() {
        return CancelDate;
    }

    public void setCancelDate(String CancelDate) {
        this.CancelDate = CancelDate;
    }

    public String getFinishDate() {
        return FinishDate;
    }

    public void setFinishDate(String FinishDate) {
        this.FinishDate = FinishDate;
    }

    public String getStates() {
        return States;
    }

    public void setStates(String States) {
        this.States = States;
    }

    public String getAdminiGuid() {
        return AdminiGuid;
    }

    public void setAdminiGuid(String AdminiGuid) {
        this.AdminiGuid = AdminiGuid;
    }

    public Object getAdminName() {
        return AdminName;
    }

    /**
     * Accepts any object, so a later reader cannot rely on the stored value being a String.
     */
    public void setAdminName(Object AdminName) {
        this.AdminName = AdminName;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public Object getDescription() {
        return Description;
    }

    public void setDescription(Object Description) {
        this.Description = Description;
    }

    public int getIsFast() {
        return IsFast;
    }

    public void setIsFast(int IsFast) {
        this.IsFast = IsFast;
    }

    public String getQuestionType() {
        return QuestionType;
    }

    public void setQuestionType(String QuestionType) {
        this.QuestionType = QuestionType;
    }

    public String getQuestionType2() {
        return QuestionType2;
    }

    public void setQuestionType2(String QuestionType2) {
        this.QuestionType2 = QuestionType2;
    }

    public String getLawyerGuid() {
        return LawyerGuid;
    }

    public void setLawyerGuid(String LawyerGuid) {
        this.LawyerGuid = LawyerGuid;
    }

    public String getLawyerThirdId() {
        return LawyerThirdId;
    }

    public void setLawyerThirdId(String LawyerThirdId) {
        this.LawyerThirdId = LawyerThirdId;
    }

    public String getLawyerName() {
        return LawyerName;
    }

    public void setLawyerName(String LawyerName) {
        this.LawyerName = LawyerName;
    }

    public String getProductTimeType() {
        return ProductTimeType;
    }

    public void setProductTimeType(String ProductTimeType) {
        this.ProductTimeType = ProductTimeType;
    }

    public String getProductTimeNumber() {
        return ProductTimeNumber;
    }

    public void setProductTimeNumber(String ProductTimeNumber) {
        this.ProductTimeNumber = ProductTimeNumber;
    }

    public String getSeviceTimeType() {
        return SeviceTimeType;
    }

    public void setSeviceTimeType(String SeviceTimeType) {
        this.SeviceTimeType = SeviceTimeType;
    }

    public String getSeviceTimeNumber() {
        return SeviceTimeNumber;
    }

    public void setSeviceTimeNumber(String SeviceTimeNumber) {
        this.SeviceTimeNumber = SeviceTimeNumber;
    }

    public Object getThirdorderid() {
        return thirdorderid;
    }

    /**
     * Accepts any Object, and the getter above returns that same reference, not a copy.
     */
    public void setThirdorderid(Object thirdorderid) {
        this.thirdorderid = thirdorderid;
    }

    public Object getTBid() {
        return TBid;
    }

    public void setTBid(Object TBid) {
        this.TBid = TBid;
    }

    public Object getLocal() {
        return Local;
    }

    public void setLocal(Object Local) {
        this.Local = Local;
    }

    public Object getLayefinish() {
        return Layefinish;
    }

    public void setLayefinish(Object Layefinish) {
        this.Layefinish = Layefinish;
    }

    public Object getCustomerChooseFinish() {
        return CustomerChooseFinish;
    }

    public void setCustomerChooseFinish(Object CustomerChooseFinish) {
        this.CustomerChooseFinish = CustomerChooseFinish;
    }

    public int getImmediately() {
        return Immediately;
    }

    public void setImmediately(int Immediately) {
        this.Immediately = Immediately;
    }

    public String getOrderFrom() {
        return OrderFrom;
    }

    public void setOrderFrom(String OrderFrom) {
        this.OrderFrom = OrderFrom;
    }

    public int getOrderCommissionState() {
        return OrderCommissionState;
    }

    public void setOrderCommissionState(int OrderCommissionState) {
        this.OrderCommissionState = OrderCommissionState;
    }

    public Object getOrderTag() {
        return OrderTag;
    }

    /**
     * Stores any object as the tag, so a caller reading it back as text has to check the runtime
     * type first.
     */
    public void setOrderTag(Object OrderTag) {
        this.OrderTag = OrderTag;
    }

    public int getIsShare() {
        return IsShare;
    }

    public void setIsShare(int IsShare) {
        this.IsShare = IsShare;
    }

    public String getIsCustomized() {
        return IsCustomized;
    }

    /**
     * Takes text, so a flag value of 1 arrives here as "1" and stays a String.
     */
    public void setIsCustomized(String IsCustomized) {
        this.IsCustomized = IsCustomized;
    }

    public String getMoblieFrom() {
        return MoblieFrom;
    }

    public void setMoblieFrom(String MoblieFrom) {
        this.MoblieFrom = MoblieFrom;
    }

    public String getIP() {
        return IP;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }

    public Object getIPFrom() {
        return IPFrom;
    }

    /**
     * Takes an Object, while setIP takes a String.
     */
    public void setIPFrom(Object IPFrom) {
        this.IPFrom = IPFrom;
    }

    public int getIsPJ() {
        return IsPJ;
    }

    public void setIsPJ(int IsPJ) {
        this.IsPJ = IsPJ;
    }

    public int getStar() {
        return Star;
    }

    public void setStar(int Star) {
        this.Star = Star;
    }

    public int getInvoiced() {
        return Invoiced;
    }

    public void setInvoiced(int Invoiced) {
        this.Invoiced = Invoiced;
    }

    public int getIsDel() {
        return IsDel;
    }

    /**
     * Stores any int; changing the flag deletes nothing.
     */
    public void setIsDel(int IsDel) {
        this.IsDel = IsDel;
    }
}
