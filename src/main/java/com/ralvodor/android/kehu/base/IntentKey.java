/*
 * Holds the key names used to put and read Intent extras: phone number, verification code, chosen
 * lawyer id, next-or-back flag, and parent and current page.
 */
package com.ralvodor.android.kehu.base;

public class IntentKey {

    /**手机号*/
    public static String memberMoblie="memberMoblie";

    /**验证码*/
    public static String verificationCode="verificationCode";


    /**被选择的律师的ID*/
    public static  String lawyerThirdId="lawyerThirdId";

    /**是否去下一页  如果为true 去下一页，为false,回到上一页*/
    public static  String goNext="goNext";

    /**父类页面*/
    public static String parentPage="parentPage";

    /**当前页面*/
    public static String nowPage="nowPage";

}
