/*
 * Holds one invoice record: keys, an amount as a double, title and content text, a recipient name,
 * phone and address split over several Strings, shipping details, state, dates, a remark and a
 * deletion int. Each field has only a plain getter and setter, with no validation or derived
 * values, and every reference field is null until set.
 */
package com.ralvodor.android.kehu.model;

public class InvoiceDetailBean {

    private String InvoiceGuid;
    private String MemberGuid;
    /**
     * A double defaulting to 0.0; binary floating point cannot hold most decimal fractions
     * exactly, so summing 0.1 and 0.2 gives 0.30000000000000004, which matters if amounts are
     * added up or compared for equality.
     */
    private double InvoiceMoney;
    private String InvoiceTitle;
    private String InvoiceContent;
    private String InvoiceType;
    private String CreateDate;
    /**
     * Addressee and PhoneNumber are free text with no format check.
     */
    private String Addressee;
    private String PhoneNumber;
    /**
     * The address is split into province, city, area and street Strings; a full address has to be
     * joined from all four by the caller, and any of them may still be null.
     */
    private String MemberProvince;
    private String MemberCity;
    private String MemberArea;
    private String MemberAddress;
    private String ZipCode;
    /**
     * ExpressCompany and ExpressCode are independent; nothing requires one to be set when the
     * other is.
     */
    private String ExpressCompany;
    private String ExpressCode;
    /**
     * State is a String, so compare it with equals.
     */
    private String State;
    /**
     * ReceiveDate, like CreateDate, is a String and stays null until set.
     */
    private String ReceiveDate;
    private String Remark;
    /**
     * IsDel is only stored; this class never acts on it.
     */
    private int IsDel;

    public String getInvoiceGuid() {
        return InvoiceGuid;
    }

    public void setInvoiceGuid(String InvoiceGuid) {
        this.InvoiceGuid = InvoiceGuid;
    }

    public String getMemberGuid() {
        return MemberGuid;
    }

    public void setMemberGuid(String MemberGuid) {
        this.MemberGuid = MemberGuid;
    }

    public double getInvoiceMoney() {
        return InvoiceMoney;
    }

    public void setInvoiceMoney(double InvoiceMoney) {
        this.InvoiceMoney = InvoiceMoney;
    }

    public String getInvoiceTitle() {
        return InvoiceTitle;
    }

    public void setInvoiceTitle(String InvoiceTitle) {
        this.InvoiceTitle = InvoiceTitle;
    }

    public String getInvoiceContent() {
        return InvoiceContent;
    }

    public void setInvoiceContent(String InvoiceContent) {
        this.InvoiceContent = InvoiceContent;
    }

    public String getInvoiceType() {
        return InvoiceType;
    }

    public void setInvoiceType(String InvoiceType) {
        this.InvoiceType = InvoiceType;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public String getAddressee() {
        return Addressee;
    }

    public void setAddressee(String Addressee) {
        this.Addressee = Addressee;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String PhoneNumber) {
        this.PhoneNumber = PhoneNumber;
    }

    public String getMemberProvince() {
        return MemberProvince;
    }

    public void setMemberProvince(String MemberProvince) {
        this.MemberProvince = MemberProvince;
    }

    public String getMemberCity() {
        return MemberCity;
    }

    public void setMemberCity(String MemberCity) {
        this.MemberCity = MemberCity;
    }

    public String getMemberArea() {
        return MemberArea;
    }

    public void setMemberArea(String MemberArea) {
        this.MemberArea = MemberArea;
    }

    public String getMemberAddress() {
        return MemberAddress;
    }

    public void setMemberAddress(String MemberAddress) {
        this.MemberAddress = MemberAddress;
    }

    public String getZipCode() {
        return ZipCode;
    }

    public void setZipCode(String ZipCode) {
        this.ZipCode = ZipCode;
    }

    public String getExpressCompany() {
        return ExpressCompany;
    }

    public void setExpressCompany(String ExpressCompany) {
        this.ExpressCompany = ExpressCompany;
    }

    public String getExpressCode() {
        return ExpressCode;
    }

    public void setExpressCode(String ExpressCode) {
        this.ExpressCode = ExpressCode;
    }

    public String getState() {
        return State;
    }

    public void setState(String State) {
        this.State = State;
    }

    public String getReceiveDate() {
        return ReceiveDate;
    }

    public void setReceiveDate(String ReceiveDate) {
        this.ReceiveDate = ReceiveDate;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public int getIsDel() {
        return IsDel;
    }

    public void setIsDel(int IsDel) {
        this.IsDel = IsDel;
    }
}
