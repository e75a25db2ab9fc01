/*
 * Holds one order record as a set of private fields, each with a getter and a setter, and has no
 * other logic. Every accessor reads or assigns its field directly, with no validation, conversion
 * or copying, so any value a caller stores, including null, comes back unchanged. Amounts, dates
 * and most ids are kept as String, and many fields are typed Object so they can hold any value.
 * Nothing ties one field to another, so a caller that needs, for example, a paid amount that
 * matches a status must check that itself.
 */
package com.ralvodor.android.kehu.model;

/**
 * The fields keep capitalized names, and each getter and setter pair is named after its field,
 * which gives doubled prefixes such as getGetLawyerDate for GetLawyerDate.
 */
public class VipOpenSuccessBean {
    private String OrderGuid;//订单guid
    private String OrderTitle;
    private String ProductGuid;
    private String OrderCustomerId;//  订单号
    private String TmpPay;
    /**
     * Amounts are stored as text, so no rounding or numeric check happens here. A caller comparing
     * OrderNeedPay with OrderRealPay must parse both first, and an empty or non-numeric string
     * passes through untouched.
     */
    private String OrderNeedPay;//订单金额
    private String OrderRealPay;//实际支付金额
    private String Linkman;//联系人
    private String LinkPhone;//联系电话
    /**
     * LinkEmail is typed Object, like many fields below, so its getter returns whatever was stored
     * and callers must check the runtime type before treating it as text.
     */
    private Object LinkEmail;//邮箱
    private String MemberGuid;
    private String MemberThirdId;
    private String MemberName;
    /**
     * The date fields are plain strings with no parsing or format check, so an empty, null or
     * malformed date is kept as given, and nothing checks the order of one date against another.
     */
    private String CreateDate;
    private String LastUpdateDate;// 最后修改日期
    private String ConfrimDate;//确认日期
    private String PayDate;//支付日期
    private String GetLawyerDate;//接律师单时间
    private String CancelDate;
    private String FinishDate;
    /**
     * No set of allowed values is enforced for States, so any string, or null, can be stored.
     */
    private String States;//状态
    private Object IsFast;
    private String QuestionType;
    private Object QuestionType2;
    private Object LawyerGuid;
    private Object LawyerThirdId;
    private Object LawyerName;
    /**
     * The time type and time number fields come in separate string pairs. Nothing checks that a
     * number is numeric or that both halves of a pair are set together.
     */
    private String ProductTimeType;
    private String ProductTimeNumber;
    private String SeviceTimeType;//期限
    private String SeviceTimeNumber;//数值
    private Object Thirdorderid;
    private Object Tbid;
    private String Ip;
    private Object Ipfrom;
    private Object IsLocal;
    private Object Layefinish;
    private Object CustomerChooseFinish;
    /**
     * These are Integer rather than int, so Immediately, OrderCommissionState, IsCustomized and
     * IsDel start as null, and unboxing one of their getter results into an int before it is set
     * throws NullPointerException.
     */
    private Integer Immediately;
    private String OrderFrom;
    private Integer OrderCommissionState;
    private Object OrderTag;
    private Object IsShare;
    private Object IsPj;
    private Object Star;
    private Object Invoiced;
    private String MoblieFrom;
    private Integer IsCustomized;
    private Integer IsDel;
    private Object LawyerRemark;
    private Object AdminiGuid;
    private Object AdminName;
    private Object Remark;
    private String Description;

    public String getOrderGuid() {
        return OrderGuid;
    }

    /**
     * Setters assign without any check, so passing null clears the field and the matching getter
     * then returns null.
     */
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

    /**
     * Returns the stored object itself, not a copy, so a mutable value placed here can be changed
     * through the returned reference.
     */
    public Object getLinkEmail() {
        return LinkEmail;
    }

    public void setLinkEmail(Object linkEmail) {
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

    public Object getAdminiGuid() {
        return AdminiGuid;
    }

    public void setAdminiGuid(Object adminiGuid) {
        AdminiGuid = adminiGuid;
    }

    public Object getAdminName() {
        return AdminName;
    }

    public void setAdminName(Object adminName) {
        AdminName = adminName;
    }

    public Object getRemark() {
        return Remark;
    }

    public void setRemark(Object remark) {
        Remark = remark;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public Object getIsFast() {
        return IsFast;
    }

    public void setIsFast(Object isFast) {
        IsFast = isFast;
    }

    public String getQuestionType() {
        return QuestionType;
    }

    public void setQuestionType(String questionType) {
        QuestionType = questionType;
    }

    public Object getQuestionType2() {
        return QuestionType2;
    }

    public void setQuestionType2(Object questionType2) {
        QuestionType2 = questionType2;
    }

    public Object getLawyerGuid() {
        return LawyerGuid;
    }

    public void setLawyerGuid(Object lawyerGuid) {
        LawyerGuid = lawyerGuid;
    }

    public Object getLawyerThirdId() {
        return LawyerThirdId;
    }

    public void setLawyerThirdId(Object lawyerThirdId) {
        LawyerThirdId = lawyerThirdId;
    }

    public Object getLawyerName() {
        return LawyerName;
    }

    public void setLawyerName(Object lawyerName) {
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
        return Thirdorderid;
    }

    public void setThirdorderid(Object thirdorderid) {
        Thirdorderid = thirdorderid;
    }

    public Object getTbid() {
        return Tbid;
    }

    public void setTbid(Object tbid) {
        Tbid = tbid;
    }

    /**
     * getLocal and setLocal work on the Local field declared at the end of the class, not on
     * IsLocal, which has its own pair further down. Writing one leaves the other unchanged.
     */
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

    public Integer getImmediately() {
        return Immediately;
    }

    public void setImmediately(Integer immediately) {
        Immediately = immediately;
    }

    public String getOrderFrom() {
        return OrderFrom;
    }

    public void setOrderFrom(String orderFrom) {
        OrderFrom = orderFrom;
    }

    public Integer getOrderCommissionState() {
        return OrderCommissionState;
    }

    public void setOrderCommissionState(Integer orderCommissionState) {
        OrderCommissionState = orderCommissionState;
    }

    public Object getOrderTag() {
        return OrderTag;
    }

    public void setOrderTag(Object orderTag) {
        OrderTag = orderTag;
    }

    public Object getIsShare() {
        return IsShare;
    }

    public void setIsShare(Object isShare) {
        IsShare = isShare;
    }

    public Object getIsPj() {
        return IsPj;
    }

    public void setIsPj(Object isPj) {
        IsPj = isPj;
    }

    public Object getStar() {
        return Star;
    }

    public void setStar(Object star) {
        Star = star;
    }

    public Object getInvoiced() {
        return Invoiced;
    }

    public void setInvoiced(Object invoiced) {
        Invoiced = invoiced;
    }

    public Integer getIsCustomized() {
        return IsCustomized;
    }

    public void setIsCustomized(Integer isCustomized) {
        IsCustomized = isCustomized;
    }

    public String getMoblieFrom() {
        return MoblieFrom;
    }

    public void setMoblieFrom(String moblieFrom) {
        MoblieFrom = moblieFrom;
    }

    public String getIp() {
        return Ip;
    }

    public void setIp(String ip) {
        Ip = ip;
    }

    public Object getIpfrom() {
        return Ipfrom;
    }

    public void setIpfrom(Object ipfrom) {
        Ipfrom = ipfrom;
    }

    public Integer getIsDel() {
        return IsDel;
    }

    public void setIsDel(Integer isDel) {
        IsDel = isDel;
    }

    /**
     * Reads IsLocal only, so a value stored through setLocal is not visible here.
     */
    public Object getIsLocal() {
        return IsLocal;
    }

    public void setIsLocal(Object isLocal) {
        IsLocal = isLocal;
    }

    public Object getLawyerRemark() {
        return LawyerRemark;
    }

    public void setLawyerRemark(Object lawyerRemark) {
        LawyerRemark = lawyerRemark;
    }

    /**
     * Declared after the accessors, which Java allows. Like the other fields, it starts as null
     * when the object is created.
     */
    private Object Local;
}
