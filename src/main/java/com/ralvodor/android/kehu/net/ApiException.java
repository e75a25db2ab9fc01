/*
 * Unchecked exception that carries a server state code and a description, separate from the
 * exception message. Both are final and fixed at construction.
 */
package com.ralvodor.android.kehu.net;

/**
 * 接口错误：状态码与说明，由 CommonConsumer 转成 CommonModel(state, null, des)
 */
public class ApiException extends RuntimeException {
    private final int state;
    private final String des;

    public ApiException(int state, String des, String message) {
        super(message);
        this.state = state;
        this.des = des;
    }

    public int getState() {
        return state;
    }

    public String getDes() {
        return des;
    }
}
