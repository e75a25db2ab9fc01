/*
 * Generic response envelope holding a state code, typed data and a description.
 */
package com.ralvodor.android.kehu.model;

/**
 * 接口返回的统一外壳：{"state": 0 成功, "data": 数据, "des": 说明}
 */
public class CommonModel<T> {
    private int state;
    private T data;
    private String des;

    /**
     * Empty constructor. Fields stay 0 and null until filled, so an unfilled model reads as state
     * 0 with no data.
     */
    public CommonModel() {
    }

    public CommonModel(int state, T data, String des) {
        this.state = state;
        this.data = data;
        this.des = des;
    }

    public int getState() {
        return state;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getDes() {
        return des;
    }

    @Override
    public String toString() {
        // Prints data through its own toString.
        return "CommonModel{state=" + state + ", data=" + data + ", des='" + des + "'}";
    }
}
