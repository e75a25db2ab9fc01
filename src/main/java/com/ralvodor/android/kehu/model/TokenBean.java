/*
 * Getters only. Both values come from deserialization and are null if the response lacks them.
 */
package com.ralvodor.android.kehu.model;

/**
 * getToken 的应答（client_credentials）：请求头 Authorization 取 "token_type access_token"
 */
public class TokenBean {
    private String access_token;
    private String token_type;

    public String getAccess_token() {
        return access_token;
    }

    public String getToken_type() {
        return token_type;
    }
}
