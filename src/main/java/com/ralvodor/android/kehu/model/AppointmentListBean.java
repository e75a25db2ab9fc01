/*
 * Represents one appointment entry as a flat record of twenty-one fields, each with a getter and
 * setter that read or write the field directly. Twenty of the fields are Strings, covering
 * identifiers, contact details, region codes, dates and status; only IsDel is an int. No method
 * converts, validates or links these values, so dates stay in whatever text form they were set
 * with, and an unset String field reads as null.
 */
package com.ralvodor.android.kehu.model;

/**
 * 声明: 获取预约列表
 */
public class AppointmentListBean {

    /**
     * AppointmentGuid : 20fab308-e018-484e-baaf-44862df19966
     * ServiceType : 8
     * AppointmentProvince : 310000
     * AppointmentCity : 310100
     * AppointmentArea : 310110
     * AppointmentAddress :
     * AppointmentDate : 2018-06-02 00:00:00
     * Remark :
     * AdminiGuid :
     * AdminName :
     * LastUpdateDate : 2018-05-31 13:46:55
     * CreateDate : 2018-05-31 11:23:51
     * AuditStatus : 0
     * Reason :
     * IsDel : 0
     */

    private String AppointmentGuid;
    /**
     * The setters below assign these capitalized fields without this., relying on the lower-case
     * parameter names to keep each field and its parameter distinct.
     */
    private String MemberGuid;
    private String LinkPhone;
    private String LawyerGuid;
    private String LawyerName;
    private String LawyerMoblie;
    private String ServiceType;
    private String ServiceContent;
    /**
     * Province, city and area are kept as three separate code strings, and nothing checks that
     * they belong together; any hierarchy between them is left to the caller.
     */
    private String AppointmentProvince;
    private String AppointmentCity;
    private String AppointmentArea;
    private String AppointmentAddress;
    /**
     * Date and time values are plain text, so comparing two of them with compareTo orders them
     * correctly only when both use the same zero-padded layout.
     */
    private String AppointmentDate;
    private String Remark;
    private String AdminiGuid;
    private String AdminName;
    private String LastUpdateDate;
    private String CreateDate;
    /**
     * AuditStatus and ServiceType are Strings, so a status check must use equals on the text.
     * Using == on strings compares references and can fail even when the text matches.
     */
    private String AuditStatus;
    private String Reason;
    /**
     * This is the one primitive field. Unlike the String fields, it cannot be null and reads as 0
     * until set, so an absent value and an explicit 0 look the same to callers.
     */
    private int IsDel;

    public String getAppointmentGuid() {
        return AppointmentGuid;
    }

    public void setAppointmentGuid(String appointmentGuid) {
        AppointmentGuid = appointmentGuid;
    }

    public String getMemberGuid() {
        return MemberGuid;
    }

    public void setMemberGuid(String memberGuid) {
        MemberGuid = memberGuid;
    }

    public String getLinkPhone() {
        return LinkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        LinkPhone = linkPhone;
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

    public String getLawyerMoblie() {
        return LawyerMoblie;
    }

    public void setLawyerMoblie(String lawyerMoblie) {
        LawyerMoblie = lawyerMoblie;
    }

    public String getServiceType() {
        return ServiceType;
    }

    public void setServiceType(String serviceType) {
        ServiceType = serviceType;
    }

    public String getServiceContent() {
        return ServiceContent;
    }

    public void setServiceContent(String serviceContent) {
        ServiceContent = serviceContent;
    }

    public String getAppointmentProvince() {
        return AppointmentProvince;
    }

    public void setAppointmentProvince(String appointmentProvince) {
        AppointmentProvince = appointmentProvince;
    }

    public String getAppointmentCity() {
        return AppointmentCity;
    }

    public void setAppointmentCity(String appointmentCity) {
        AppointmentCity = appointmentCity;
    }

    public String getAppointmentArea() {
        return AppointmentArea;
    }

    public void setAppointmentArea(String appointmentArea) {
        AppointmentArea = appointmentArea;
    }

    public String getAppointmentAddress() {
        return AppointmentAddress;
    }

    public void setAppointmentAddress(String appointmentAddress) {
        AppointmentAddress = appointmentAddress;
    }

    public String getAppointmentDate() {
        return AppointmentDate;
    }

    public void setAppointmentDate(String appointmentDate) {
        AppointmentDate = appointmentDate;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getAdminiGuid() {
        return AdminiGuid;
    }

    public void setAdminiGuid(String adminiGuid) {
        AdminiGuid = adminiGuid;
    }

    public String getAdminName() {
        return AdminName;
    }

    public void setAdminName(String adminName) {
        AdminName = adminName;
    }

    public String getLastUpdateDate() {
        return LastUpdateDate;
    }

    public void setLastUpdateDate(String lastUpdateDate) {
        LastUpdateDate = lastUpdateDate;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getAuditStatus() {
        return AuditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        AuditStatus = auditStatus;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public int getIsDel() {
        return IsDel;
    }

    public void setIsDel(int isDel) {
        IsDel = isDel;
    }
}
