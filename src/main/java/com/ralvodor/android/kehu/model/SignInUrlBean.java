/*
 * data holds the address string; it has a getter only and is filled by deserialization.
 */
package com.ralvodor.android.kehu.model;

/**
 * 签到页地址（getSignInUrl），页面以 ?memberguid= 打开
 */
public class SignInUrlBean {
    private String data;

    public String getData() {
        return data;
    }
}
