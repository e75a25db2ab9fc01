/*
 * Pairs a Type string with an int Count; when unset, Type is null and Count is 0, and each
 * accessor simply reads or writes its field.
 */
package com.ralvodor.android.kehu.model;

/**
 * 我的订单:各状态订单数量统计
 */

public class OrdersCountBean {
    private String Type;
    private int Count;

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }
}
