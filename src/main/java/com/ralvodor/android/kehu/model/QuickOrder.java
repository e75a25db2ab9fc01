/*
 * Holds one order record as fifty-three private fields, each reached through a plain getter and
 * setter pair, plus a toString that prints every field in declaration order. Nothing is computed,
 * checked or converted: setters store the argument as given, null included, and getters return
 * that same reference. Amounts, dates and the state are all kept as String, so any arithmetic,
 * comparison or date handling is up to the caller. Fields typed Object accept any value. The int
 * fields start at 0 until set, so a 0 cannot be told apart from a value that was never set.
 */
package com.ralvodor.android.kehu.model;

public class QuickOrder {

    /**
     * Field names start with a capital letter and are reused as labels in toString, so renaming a
     * field also means changing its label there to keep the printed output matching.
     */
    private String OrderGuid;
    private String OrderTitle;
    private String ProductGuid;
    private String OrderCustomerId;
    /**
     * The three pay amounts are kept as text, not numbers, so a value such as "12.50" is returned
     * exactly as stored. A caller adding them must parse them first, and parsing throws on a
     * non-numeric or null value.
     */
    private String TmpPay;
    private String OrderNeedPay;
    private String OrderRealPay;
    /**
     * Contact name and phone take any String without a format check; an empty string and null are
     * both accepted and remain distinct for any caller that tests them.
     */
    private String Linkman;
    private String LinkPhone;
    /**
     * Declared as Object rather than String, so any value type is accepted. toString prints it
     * through its own toString without quotes, and a caller needing text must cast it or convert
     * it with String.valueOf.
     */
    private Object LinkEmail;
    private String MemberGuid;
    private String MemberThirdId;
    private String MemberName;
    /**
     * The dates from CreateDate down to FinishDate are plain Strings with no enforced format, so
     * comparing them as strings matches time order only when every value uses the same fixed-width
     * layout.
     */
    private String CreateDate;
    private String LastUpdateDate;
    private String ConfrimDate;
    private String PayDate;
    private String GetLawyerDate;
    private String CancelDate;
    private String FinishDate;
    /**
     * No set of allowed state values is checked here, and any String is stored. A comparison
     * against a known state must use equals, because == on Strings compares references.
     */
    private String States;
    private String AdminiGuid;
    /**
     * AdminName and Remark are Object while AdminiGuid beside them is a String, so the id can be
     * used as text directly but these two need a cast or String.valueOf first.
     */
    private Object AdminName;
    private Object Remark;
    private String Description;
    /**
     * Being an int, this holds 0 until a setter runs; what 0 or any other value means is decided
     * by the callers, not by this class.
     */
    private int IsFast;
    private String QuestionType;
    private String QuestionType2;
    private String LawyerGuid;
    /**
     * LawyerThirdId and LawyerName are Object while LawyerGuid is String; a null in either prints
     * as bare null in toString rather than inside quotes.
     */
    private Object LawyerThirdId;
    private Object LawyerName;
    /**
     * Time counts are held as Strings beside their type Strings, so a value such as "3" must be
     * parsed by the caller before any arithmetic.
     */
    private String ProductTimeType;
    private String ProductTimeNumber;
    private String SeviceTimeType;
    private String SeviceTimeNumber;
    /**
     * The five Object fields from here to CustomerChooseFinish have no type constraint. Whatever
     * is stored prints through its own toString, so a stored collection or map would appear in
     * full in the toString line.
     */
    private Object thirdorderid;
    private Object TBid;
    private Object Local;
    private Object Layefinish;
    private Object CustomerChooseFinish;
    /**
     * Immediately, OrderCommissionState, IsShare, IsPJ, Star, Invoiced and IsDel accept any int
     * without a range check, so a Star of -1 or 99 is stored unchanged.
     */
    private int Immediately;
    private String OrderFrom;
    private int OrderCommissionState;
    private Object OrderTag;
    private int IsShare;
    private int IsPJ;
    private int Star;
    private int Invoiced;
    /**
     * IsCustomized is a String while the other Is-prefixed fields are int, so it cannot be tested
     * with a numeric check like IsShare == 1; it needs equals against text.
     */
    private String IsCustomized;
    private String MoblieFrom;
    private String IP;
    private Object IPFrom;
    private int IsDel;

    /**
     * Getters return the stored reference itself. A field never set, or set to null, comes back as
     * null, so callers must check before dereferencing.
     */
    public String getOrderGuid() {
        return OrderGuid;
    }

    /**
     * Setters overwrite without checks. No field depends on another, so the order of setter calls
     * does not matter and a partly filled object is still valid here.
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

    /**
     * Because the return type is Object, using the result as text needs a cast, and that cast
     * throws ClassCastException if a non-String was stored.
     */
    public Object getLinkEmail() {
        return LinkEmail;
    }

    public void setLinkEmail(Object LinkEmail) {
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

    public void setAdminName(Object AdminName) {
        this.AdminName = AdminName;
    }

    public Object getRemark() {
        return Remark;
    }

    public void setRemark(Object Remark) {
        this.Remark = Remark;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    /**
     * Returns a primitive, so unlike the String and Object getters it can never yield null.
     */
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

    public Object getLawyerThirdId() {
        return LawyerThirdId;
    }

    public void setLawyerThirdId(Object LawyerThirdId) {
        this.LawyerThirdId = LawyerThirdId;
    }

    public Object getLawyerName() {
        return LawyerName;
    }

    public void setLawyerName(Object LawyerName) {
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

    public void setOrderTag(Object OrderTag) {
        this.OrderTag = OrderTag;
    }

    public int getIsShare() {
        return IsShare;
    }

    public void setIsShare(int IsShare) {
        this.IsShare = IsShare;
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

    public String getIsCustomized() {
        return IsCustomized;
    }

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

    public void setIPFrom(Object IPFrom) {
        this.IPFrom = IPFrom;
    }

    public int getIsDel() {
        return IsDel;
    }

    public void setIsDel(int IsDel) {
        this.IsDel = IsDel;
    }

    @Override
    public String toString() {
        // Builds a single line listing every field in declaration order. String fields are wrapped
        // in single quotes, while Object and int fields are not. For example, with OrderGuid unset
        // and IsFast set to 1, the output begins QuickOrder{OrderGuid='null' and later contains
        // IsFast=1.
        return "QuickOrder{" +
                "OrderGuid='" + OrderGuid + '\'' +
                ", OrderTitle='" + OrderTitle + '\'' +
                ", ProductGuid='" + ProductGuid + '\'' +
                ", OrderCustomerId='" + OrderCustomerId + '\'' +
                ", TmpPay='" + TmpPay + '\'' +
                ", OrderNeedPay='" + OrderNeedPay + '\'' +
                ", OrderRealPay='" + OrderRealPay + '\'' +
                ", Linkman='" + Linkman + '\'' +
                ", LinkPhone='" + LinkPhone + '\'' +
                ", LinkEmail=" + LinkEmail +
                ", MemberGuid='" + MemberGuid + '\'' +
                ", MemberThirdId='" + MemberThirdId + '\'' +
                ", MemberName='" + MemberName + '\'' +
                ", CreateDate='" + CreateDate + '\'' +
                ", LastUpdateDate='" + LastUpdateDate + '\'' +
                ", ConfrimDate='" + ConfrimDate + '\'' +
                ", PayDate='" + PayDate + '\'' +
                ", GetLawyerDate='" + GetLawyerDate + '\'' +
                ", CancelDate='" + CancelDate + '\'' +
                ", FinishDate='" + FinishDate + '\'' +
                ", States='" + States + '\'' +
                ", AdminiGuid='" + AdminiGuid + '\'' +
                ", AdminName=" + AdminName +
                ", Remark=" + Remark +
                ", Description='" + Description + '\'' +
                ", IsFast=" + IsFast +
                ", QuestionType='" + QuestionType + '\'' +
                ", QuestionType2='" + QuestionType2 + '\'' +
                ", LawyerGuid='" + LawyerGuid + '\'' +
                ", LawyerThirdId=" + LawyerThirdId +
                ", LawyerName=" + LawyerName +
                ", ProductTimeType='" + ProductTimeType + '\'' +
                ", ProductTimeNumber='" + ProductTimeNumber + '\'' +
                ", SeviceTimeType='" + SeviceTimeType + '\'' +
                ", SeviceTimeNumber='" + SeviceTimeNumber + '\'' +
                ", thirdorderid=" + thirdorderid +
                ", TBid=" + TBid +
                ", Local=" + Local +
                ", Layefinish=" + Layefinish +
                ", CustomerChooseFinish=" + CustomerChooseFinish +
                ", Immediately=" + Immediately +
                ", OrderFrom='" + OrderFrom + '\'' +
                ", OrderCommissionState=" + OrderCommissionState +
                ", OrderTag=" + OrderTag +
                ", IsShare=" + IsShare +
                ", IsPJ=" + IsPJ +
                ", Star=" + Star +
                ", Invoiced=" + Invoiced +
                ", IsCustomized='" + IsCustomized + '\'' +
                ", MoblieFrom='" + MoblieFrom + '\'' +
                ", IP='" + IP + '\'' +
                ", IPFrom=" + IPFrom +
                ", IsDel=" + IsDel +
                '}';
    }
}
