/*
 * Holds one order record as a mutable object whose private fields are reached only through public
 * getter and setter pairs. Each getter returns the field as stored, and each setter assigns its
 * argument without checks, conversion or derived values, so the object holds exactly what was last
 * set. No constructor is declared, so new instances come from the implicit no-argument constructor
 * with every String and Object field null and every int field 0. Callers may fill the fields
 * through the setters in any order, and no setter affects any field other than its own.
 */
package com.ralvodor.android.kehu.model;

/**
 * Neither equals nor hashCode is overridden, so two instances with identical field values are
 * unequal under equals and act as separate keys in hash-based collections.
 */
public class DirectionalOrderBean {

    /**
     * Field names keep their leading capitals and their spellings as they stand, such as
     * ConfrimDate and SeviceTimeType; renaming a field changes the name that reflection sees,
     * while the accessor names stay as written.
     */
    private String OrderGuid;
    private String OrderTitle;
    private String ProductGuid;
    private String OrderCustomerId;
    /**
     * Amounts are held as text and never parsed here: equals compares characters, so "10" and
     * "10.0" differ, and any arithmetic needs the caller to parse the value and deal with null or
     * non-numeric text.
     */
    private String TmpPay;
    private String OrderNeedPay;
    private String OrderRealPay;
    private String Linkman;
    private String LinkPhone;
    private String LinkEmail;
    private String MemberGuid;
    private String MemberThirdId;
    private String MemberName;
    /**
     * Date values are plain strings, so compareTo orders them by character, which matches time
     * order only when every value uses the same fixed-width format.
     */
    private String CreateDate;
    private String LastUpdateDate;
    private String ConfrimDate;
    private String PayDate;
    private String GetLawyerDate;
    private String CancelDate;
    private String FinishDate;
    /**
     * States is a String, so code that branches on it compares text, and null must be handled
     * before calling equals on it.
     */
    private String States;
    private String AdminiGuid;
    /**
     * Fields typed Object accept any value; callers must test the runtime type before casting,
     * because a cast to the wrong type throws ClassCastException where the value is read, not
     * where it was stored.
     */
    private Object AdminName;
    private String Remark;
    private Object Description;
    /**
     * int fields cannot be null and start at 0, so reading 0 cannot tell an explicit 0 apart from
     * a value never set, whereas the String fields stay null until assigned.
     */
    private int IsFast;
    private String QuestionType;
    private String QuestionType2;
    private String LawyerGuid;
    private String LawyerThirdId;
    private String LawyerName;
    private String ProductTimeType;
    private String ProductTimeNumber;
    private String SeviceTimeType;
    private String SeviceTimeNumber;
    private Object thirdorderid;
    private Object TBid;
    private Object Local;
    private Object Layefinish;
    private Object CustomerChooseFinish;

    private int Immediately;
    private String OrderFrom;
    private int OrderCommissionState;
    private Object OrderTag;
    private int IsShare;
    private int IsPJ;

    private int Star;
    private int Invoiced;
    /**
     * IsCustomized is a String, unlike the int flag fields next to it, so tests on it compare text
     * rather than numbers and need a null check.
     */
    private String IsCustomized;
    private String MoblieFrom;
    private String IP;
    private Object IPFrom;
    private int IsDel;

    /**
     * This is the one field this class has beyond DirectionalOrderLsBean, so any transfer between
     * the two types must set it separately.
     */
    private String LawyerRealName;

    public String getOrderGuid() {
        return OrderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        OrderGuid = orderGuid;
    }

    public String getOrderTitle() {
        return OrderTitle;
    }

    public void setOrderTitle(String orderTitle) {
        OrderTitle = orderTitle;
    }

    public String getProductGuid() {
        return ProductGuid;
    }

    public void setProductGuid(String productGuid) {
        ProductGuid = productGuid;
    }

    public String getOrderCustomerId() {
        return OrderCustomerId;
    }

    public void setOrderCustomerId(String orderCustomerId) {
        OrderCustomerId = orderCustomerId;
    }

    public String getTmpPay() {
        return TmpPay;
    }

    public void setTmpPay(String tmpPay) {
        TmpPay = tmpPay;
    }

    public String getOrderNeedPay() {
        return OrderNeedPay;
    }

    public void setOrderNeedPay(String orderNeedPay) {
        OrderNeedPay = orderNeedPay;
    }

    public String getOrderRealPay() {
        return OrderRealPay;
    }

    public void setOrderRealPay(String orderRealPay) {
        OrderRealPay = orderRealPay;
    }

    public String getLinkman() {
        return Linkman;
    }

    public void setLinkman(String linkman) {
        Linkman = linkman;
    }

    public String getLinkPhone() {
        return LinkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        LinkPhone = linkPhone;
    }

    public String getLinkEmail() {
        return LinkEmail;
    }

    public void setLinkEmail(String linkEmail) {
        LinkEmail = linkEmail;
    }

    public String getMemberGuid() {
        return MemberGuid;
    }

    public void setMemberGuid(String memberGuid) {
        MemberGuid = memberGuid;
    }

    public String getMemberThirdId() {
        return MemberThirdId;
    }

    public void setMemberThirdId(String memberThirdId) {
        MemberThirdId = memberThirdId;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String memberName) {
        MemberName = memberName;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getLastUpdateDate() {
        return LastUpdateDate;
    }

    public void setLastUpdateDate(String lastUpdateDate) {
        LastUpdateDate = lastUpdateDate;
    }

    public String getConfrimDate() {
        return ConfrimDate;
    }

    public void setConfrimDate(String confrimDate) {
        ConfrimDate = confrimDate;
    }

    public String getPayDate() {
        return PayDate;
    }

    public void setPayDate(String payDate) {
        PayDate = payDate;
    }

    public String getGetLawyerDate() {
        return GetLawyerDate;
    }

    public void setGetLawyerDate(String getLawyerDate) {
        GetLawyerDate = getLawyerDate;
    }

    public String getCancelDate() {
        return CancelDate;
    }

    public void setCancelDate(String cancelDate) {
        CancelDate = cancelDate;
    }

    public String getFinishDate() {
        return FinishDate;
    }

    public void setFinishDate(String finishDate) {
        FinishDate = finishDate;
    }

    public String getStates() {
        return States;
    }

    public void setStates(String states) {
        States = states;
    }

    public String getAdminiGuid() {
        return AdminiGuid;
    }

    public void setAdminiGuid(String adminiGuid) {
        AdminiGuid = adminiGuid;
    }

    /**
     * Returns the stored reference itself, so a mutable object kept here can be altered through
     * the result and the change shows in this bean.
     */
    public Object getAdminName() {
        return AdminName;
    }

    public void setAdminName(Object adminName) {
        AdminName = adminName;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public Object getDescription() {
        return Description;
    }

    public void setDescription(Object description) {
        Description = description;
    }

    public int getIsFast() {
        return IsFast;
    }

    public void setIsFast(int isFast) {
        IsFast = isFast;
    }

    public String getQuestionType() {
        return QuestionType;
    }

    public void setQuestionType(String questionType) {
        QuestionType = questionType;
    }

    public String getQuestionType2() {
        return QuestionType2;
    }

    public void setQuestionType2(String questionType2) {
        QuestionType2 = questionType2;
    }

    public String getLawyerGuid() {
        return LawyerGuid;
    }

    public void setLawyerGuid(String lawyerGuid) {
        LawyerGuid = lawyerGuid;
    }

    public String getLawyerThirdId() {
        return LawyerThirdId;
    }

    public void setLawyerThirdId(String lawyerThirdId) {
        LawyerThirdId = lawyerThirdId;
    }

    public String getLawyerName() {
        return LawyerName;
    }

    public void setLawyerName(String lawyerName) {
        LawyerName = lawyerName;
    }

    public String getProductTimeType() {
        return ProductTimeType;
    }

    public void setProductTimeType(String productTimeType) {
        ProductTimeType = productTimeType;
    }

    public String getProductTimeNumber() {
        return ProductTimeNumber;
    }

    public void setProductTimeNumber(String productTimeNumber) {
        ProductTimeNumber = productTimeNumber;
    }

    public String getSeviceTimeType() {
        return SeviceTimeType;
    }

    public void setSeviceTimeType(String seviceTimeType) {
        SeviceTimeType = seviceTimeType;
    }

    public String getSeviceTimeNumber() {
        return SeviceTimeNumber;
    }

    public void setSeviceTimeNumber(String seviceTimeNumber) {
        SeviceTimeNumber = seviceTimeNumber;
    }

    public Object getThirdorderid() {
        return thirdorderid;
    }

    /**
     * The parameter has the same name as the field, so this. is required; without it the
     * assignment would set the parameter to itself and leave the field unchanged.
     */
    public void setThirdorderid(Object thirdorderid) {
        this.thirdorderid = thirdorderid;
    }

    public Object getTBid() {
        return TBid;
    }

    public void setTBid(Object tBid) {
        TBid = tBid;
    }

    public Object getLocal() {
        return Local;
    }

    public void setLocal(Object local) {
        Local = local;
    }

    public Object getLayefinish() {
        return Layefinish;
    }

    public void setLayefinish(Object layefinish) {
        Layefinish = layefinish;
    }

    public Object getCustomerChooseFinish() {
        return CustomerChooseFinish;
    }

    public void setCustomerChooseFinish(Object customerChooseFinish) {
        CustomerChooseFinish = customerChooseFinish;
    }

    public int getImmediately() {
        return Immediately;
    }

    public void setImmediately(int immediately) {
        Immediately = immediately;
    }

    public String getOrderFrom() {
        return OrderFrom;
    }

    public void setOrderFrom(String orderFrom) {
        OrderFrom = orderFrom;
    }

    public int getOrderCommissionState() {
        return OrderCommissionState;
    }

    public void setOrderCommissionState(int orderCommissionState) {
        OrderCommissionState = orderCommissionState;
    }

    public Object getOrderTag() {
        return OrderTag;
    }

    public void setOrderTag(Object orderTag) {
        OrderTag = orderTag;
    }

    public int getIsShare() {
        return IsShare;
    }

    public void setIsShare(int isShare) {
        IsShare = isShare;
    }

    public int getIsPJ() {
        return IsPJ;
    }

    public void setIsPJ(int isPJ) {
        IsPJ = isPJ;
    }

    public int getStar() {
        return Star;
    }

    public void setStar(int star) {
        Star = star;
    }

    public int getInvoiced() {
        return Invoiced;
    }

    public void setInvoiced(int invoiced) {
        Invoiced = invoiced;
    }

    public String getIsCustomized() {
        return IsCustomized;
    }

    public void setIsCustomized(String isCustomized) {
        IsCustomized = isCustomized;
    }

    public String getMoblieFrom() {
        return MoblieFrom;
    }

    public void setMoblieFrom(String moblieFrom) {
        MoblieFrom = moblieFrom;
    }

    public String getIP() {
        return IP;
    }

    /**
     * Stores the text as given with no format check, so empty or malformed values pass through to
     * every later reader.
     */
    public void setIP(String ip) {
        IP = ip;
    }

    public Object getIPFrom() {
        return IPFrom;
    }

    public void setIPFrom(Object ipFrom) {
        IPFrom = ipFrom;
    }

    public int getIsDel() {
        return IsDel;
    }

    public void setIsDel(int isDel) {
        IsDel = isDel;
    }

    public String getLawyerRealName() {
        return LawyerRealName;
    }

    /**
     * Like every setter here, it accepts null and simply replaces the previous value with it.
     */
    public void setLawyerRealName(String lawyerRealName) {
        LawyerRealName = lawyerRealName;
    }
}
