/*
 * Models one page of orders offered for invoicing. The outer object holds the page number, a total
 * count and the list of order rows, and each LsBean row holds an order's text fields, numeric
 * flags and a local selection flag. Rows are plain holders with paired accessors and no
 * cross-field rules. getLs hands back the stored list reference itself, so calling setSelected on
 * a row taken from it changes the same object that every other holder of the list sees.
 */
package com.ralvodor.android.kehu.model;

import java.util.List;

/**
 * 自定义可开票服务 订单 实体类
 */
public class SelectInvoiceBean {

    /**
     * pageNum and total are not derived from ls, and total need not equal ls.size(). Both are 0 on
     * a new instance.
     */
    private int pageNum;
    private int total;
    /**
     * Null until setLs runs, so iterating getLs on a fresh instance throws a NullPointerException
     * unless the caller checks first.
     */
    private List<LsBean> ls;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Accepts any int, including a negative one, and nothing links it to pageNum or ls.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding, removing or changing rows
     * through the result alters this page.
     */
    public List<LsBean> getLs() {
        return ls;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show through getLs.
     */
    public void setLs(List<LsBean> ls) {
        this.ls = ls;
    }

    /**
     * Static and nested, so a row can be created without an outer SelectInvoiceBean instance.
     */
    public static class LsBean {

        /**
         * Order identifier held as a String; nothing here keeps it unique across the rows in ls.
         */
        private String OrderGuid;
        private String OrderTitle;
        private String ProductGuid;
        private String OrderCustomerId;
        /**
         * The three payment amounts are Strings, so summing the selected rows needs each value
         * parsed first. A null or non-numeric value fails at that parse, not here.
         */
        private String TmpPay;
        private String OrderNeedPay;
        private String OrderRealPay;
        /**
         * Contact name, phone and email are stored as given, with no format check.
         */
        private String Linkman;
        private String LinkPhone;
        private String LinkEmail;
        /**
         * Member and lawyer are each split into a Guid, a third-party id and a name, held
         * separately and never cross-checked.
         */
        private String MemberGuid;
        private String MemberThirdId;
        private String MemberName;
        /**
         * Each date field is a raw String, so ordering or comparing dates needs parsing.
         */
        private String CreateDate;
        private String LastUpdateDate;
        private String ConfrimDate;
        private String PayDate;
        private String GetLawyerDate;
        private String CancelDate;
        private String FinishDate;
        /**
         * Order state is text rather than an enum, so any value is accepted.
         */
        private String States;
        private String AdminiGuid;
        private String AdminName;
        private String Remark;
        private String Description;
        /**
         * The int flags IsFast, Immediately, IsShare, IsCustomized, Invoiced and IsPJ default to 0
         * and accept any int; nothing here checks what the values mean.
         */
        private int IsFast;
        private String QuestionType;
        private String QuestionType2;
        private String LawyerGuid;
        private String LawyerThirdId;
        private String LawyerName;
        /**
         * Time type and time number are both Strings, so the number has to be parsed before any
         * arithmetic.
         */
        private String ProductTimeType;
        private String ProductTimeNumber;
        private String SeviceTimeType;
        private String SeviceTimeNumber;
        private String thirdorderid;
        private String TBid;
        private String Local;
        private String Layefinish;
        private String CustomerChooseFinish;
        private int Immediately;
        private String OrderFrom;
        /**
         * Commission state is an int with no range check.
         */
        private int OrderCommissionState;
        private String OrderTag;
        private int IsShare;
        private String MoblieFrom;
        /**
         * IP and IPFrom are plain Strings with no address validation.
         */
        private String IP;
        private String IPFrom;
        private int IsCustomized;
        /**
         * An int like the other flags; nothing ties it to isSelected, so a row can be selected
         * whatever this holds.
         */
        private int Invoiced;
        /**
         * An int here, so fractional ratings cannot be stored; ServiceInfoBean keeps its Star as a
         * double.
         */
        private int Star;
        private int IsPJ;
        private int IsDel;
        /**
         * The only boolean field and the only one with an initializer. It starts false for each
         * new row, and setting it touches no other field and not the page.
         */
        private boolean isSelected = false;

        /**
         * Getters return fields unchanged, so a field never set reads as null for a String or 0
         * for an int.
         */
        public String getOrderGuid() {
            return OrderGuid;
        }

        /**
         * Setters store arguments without null or empty checks, so passing null overwrites an
         * earlier value.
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

        public String getAdminName() {
            return AdminName;
        }

        public void setAdminName(String AdminName) {
            this.AdminName = AdminName;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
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

        public String getThirdorderid() {
            return thirdorderid;
        }

        public void setThirdorderid(String thirdorderid) {
            this.thirdorderid = thirdorderid;
        }

        public String getTBid() {
            return TBid;
        }

        public void setTBid(String TBid) {
            this.TBid = TBid;
        }

        public String getLocal() {
            return Local;
        }

        public void setLocal(String Local) {
            this.Local = Local;
        }

        public String getLayefinish() {
            return Layefinish;
        }

        public void setLayefinish(String Layefinish) {
            this.Layefinish = Layefinish;
        }

        public String getCustomerChooseFinish() {
            return CustomerChooseFinish;
        }

        public void setCustomerChooseFinish(String CustomerChooseFinish) {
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

        public String getOrderTag() {
            return OrderTag;
        }

        public void setOrderTag(String OrderTag) {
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

        /**
         * The parameter isPJ differs from the field IsPJ only by case, so the bare assignment
         * still writes the field.
         */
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

        public int getIsCustomized() {
            return IsCustomized;
        }

        /**
         * Takes an int here, whereas SendMindBean stores IsCustomized as a String.
         */
        public void setIsCustomized(int isCustomized) {
            IsCustomized = isCustomized;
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

        public String getIPFrom() {
            return IPFrom;
        }

        public void setIPFrom(String IPFrom) {
            this.IPFrom = IPFrom;
        }

        /**
         * The flag is only stored; rows marked deleted stay in ls unless callers filter them out.
         */
        public int getIsDel() {
            return IsDel;
        }

        public void setIsDel(int IsDel) {
            this.IsDel = IsDel;
        }
        /**
         * Follows the isX pattern for boolean getters and shares its name with the field it
         * returns; Java allows this because method and field names live in separate namespaces.
         */
        public boolean isSelected() {
            return isSelected;
        }
        /**
         * Changes only this row's flag; with no counter kept anywhere, the number of selected rows
         * has to be found by walking ls.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
