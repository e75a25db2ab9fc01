/*
 * Holds one order row's strings plus a selection flag, all through plain getters and setters with
 * no checks.
 */
package com.ralvodor.android.kehu.model;

public class MyCommentOrderBean {

    private String LawyerGuid;
    /**
     * ServiceStates, StateName, PayDate and OrderRealPay are all strings, so any numeric or date
     * handling falls to callers.
     */
    private String ServiceStates;
    private String OrderTitle;
    private String StateName;
    private String PayDate;
    private String OrderRealPay;
    private String OrderGuid;

    /**
     * The field is named isSelect, but its accessors are isSelect() and setSelect(), so bean-style
     * tools see a property named select; it starts false.
     */
    private boolean isSelect;


    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getLawyerGuid() {
        return LawyerGuid;
    }

    public void setLawyerGuid(String lawyerGuid) {
        LawyerGuid = lawyerGuid;
    }

    public String getServiceStates() {
        return ServiceStates;
    }

    public void setServiceStates(String serviceStates) {
        ServiceStates = serviceStates;
    }

    public String getOrderTitle() {
        return OrderTitle;
    }

    public void setOrderTitle(String orderTitle) {
        OrderTitle = orderTitle;
    }

    public String getStateName() {
        return StateName;
    }

    public void setStateName(String stateName) {
        StateName = stateName;
    }

    public String getPayDate() {
        return PayDate;
    }

    public void setPayDate(String payDate) {
        PayDate = payDate;
    }

    public String getOrderRealPay() {
        return OrderRealPay;
    }

    public void setOrderRealPay(String orderRealPay) {
        OrderRealPay = orderRealPay;
    }

    public String getOrderGuid() {
        return OrderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        OrderGuid = orderGuid;
    }
}
