/*
 * Reads and writes named SharedPreferences files through the application context. String values
 * pass through EncryptUtil: putString stores encrypted text and getString decrypts it. Int values
 * and getUserNamePath work on the raw stored values.
 */
package com.ralvodor.android.kehu.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ralvodor.android.kehu.AppContext;

public class SharedPreferencesUtils {


    public static void putString(String spName, String key, String value) {

        AppContext context = AppContext.instance();
        SharedPreferences sps = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sps.edit();
        EncryptUtil instance = EncryptUtil.getInstance(context);
        edit.putString(key, instance.encrypt(value));
        // commit writes synchronously, so the encrypted value is stored by the time the method
        // returns.
        edit.commit();

    }


    public static String getString(String spName, String key, String defValue) {
        AppContext context = AppContext.instance();
        //注意K重复
        SharedPreferences sps = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        String save_token = sps.getString(key, defValue);
        //判断这个键在不在
        if (TextUtils.isEmpty(save_token)) {
            return defValue;
        }
        // A missing or empty entry, or one equal to defValue, returns defValue without decryption.
        // For example, getLoginState with no stored entry receives "-1" from the store and returns
        // it directly.
        if (defValue.equals(save_token)) {
            return defValue;
        }
        EncryptUtil instance = EncryptUtil.getInstance(context);
        return instance.decrypt(save_token);
    }


    //清空 SP
    public static void cleanInfo(String spName) {
        AppContext context = AppContext.instance();
        SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        // apply clears the file asynchronously, unlike the commit used by the put methods.
        sp.edit().clear().apply();
    }

    //保存int
    public static void putInt(String spName, String key, int value) {

        AppContext context = AppContext.instance();
        SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt(key, value);
        edit.commit();

    }

    //获取int
    public static int getInt(String spName, String key, int value) {
        AppContext context = AppContext.instance();
        SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        int intValue = sp.getInt(key, value);
        return intValue;
    }

    public static String getUserNamePath() {
        AppContext context = AppContext.instance();
        // Returns the stored text as is, with no decryption unlike getString, and an empty string
        // when nothing is stored.
        SharedPreferences sp = context.getSharedPreferences("KEY_USER_NAME_PATH", Context.MODE_PRIVATE);
        String path = sp.getString("KEY_USER_NAME_PATH", "");
        return path;
    }

    public static String getLoginState() {
        return getString("isLogin", "isLogin", "-1");
    }

}
