/*
 * Holds a count and a list of order records. The two are set independently and nothing checks that
 * count equals the list's size, so a caller should not infer one from the other. Each LstDTO is a
 * flat holder of string fields with plain accessors.
 */
package com.ralvodor.android.kehu.model;

import java.util.List;

public class VipRecordBean {

    private Integer count;
    private List<LstDTO> lst;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this bean. It is null until setLst is called.
     */
    public List<LstDTO> getLst() {
        return lst;
    }

    public void setLst(List<LstDTO> lst) {
        this.lst = lst;
    }

    /**
     * A static nested class, so instances are created without an enclosing VipRecordBean. Its
     * amounts, date and state are all strings and are not parsed here.
     */
    public static class LstDTO {
        private String OrderTitle;
        private String OrderCustomerId;
        private String OrderNeedPay;
        private String OrderRealPay;
        private String PayDate;
        private String PayType;
        private String States;
        private String StateName;

        public String getOrderTitle() {
            return OrderTitle;
        }

        public void setOrderTitle(String orderTitle) {
            OrderTitle = orderTitle;
        }

        public String getOrderCustomerId() {
            return OrderCustomerId;
        }

        public void setOrderCustomerId(String orderCustomerId) {
            OrderCustomerId = orderCustomerId;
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

        public String getPayDate() {
            return PayDate;
        }

        public void setPayDate(String payDate) {
            PayDate = payDate;
        }

        public String getPayType() {
            return PayType;
        }

        public void setPayType(String payType) {
            PayType = payType;
        }

        public String getStates() {
            return States;
        }

        public void setStates(String states) {
            States = states;
        }

        public String getStateName() {
            return StateName;
        }

        public void setStateName(String stateName) {
            StateName = stateName;
        }
    }
}
