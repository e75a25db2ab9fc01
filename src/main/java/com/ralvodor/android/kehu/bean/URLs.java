/*
 * Holds the endpoint addresses of the older request layer as string constants, each one HOST plus
 * a path name. HOST reads UrlConstants.serverUrl() once, when the class initialises, so changing
 * the kehu.server property later leaves every value here unchanged.
 */
package com.ralvodor.android.kehu.bean;

import com.ralvodor.android.kehu.api.UrlConstants;

/**
 * 接口地址（Volley 一代）。主机来自唯一的设置 UrlConstants.serverUrl()。
 */
public class URLs {

    /**
     * Plain concatenation: the server URL must end in a slash, as its default does, or old/ runs
     * into the host part.
     */
    public static final String HOST = UrlConstants.serverUrl() + "old/";

    /** 开屏广告 */
    public static final String NEEDAD = HOST + "needAd";
    /** 登录 {MemberMoblie, MemberPassword} */
    public static final String LOGIN = HOST + "login";
    /** 发送短信验证码 {phone, type} */
    public static final String GETYZM = HOST + "getYzm";
    /** 校验短信验证码 {phone, yzm} */
    public static final String EXISTYZM = HOST + "existYzm";
    /** 注册 */
    public static final String REGEDIT = HOST + "regedit";
    /** 找回密码 {phone, yzm, MemberPassword} */
    public static final String FORGETPWD = HOST + "forgetPwd";
    /** 修改会员资料 */
    public static final String UPDATEMEMBER = HOST + "updateMember";
    /** 意见反馈 {SysInfoSource, SysInfoContent} */
    public static final String ADDSYSINFO = HOST + "addSysInfo";
    /** 省市列表 */
    public static final String GETCITY = HOST + "getCity";
    /** 免责条款页面 */
    public static final String MIANZE = HOST + "mianze.html";

    /**
     * These constants carry no notes. Each is HOST plus the path name, so ORDERDETAIL, for
     * example, ends in old/orderDetail.
     */
    public static final String ADDORDER = HOST + "addOrder";
    public static final String FASTLEVEL = HOST + "fastLevel";
    public static final String UPDATEPRICE = HOST + "updatePrice";
    public static final String ORDERDETAIL = HOST + "orderDetail";
    public static final String SUGGESTIONDETAIL = HOST + "suggestionDetail";
    public static final String MYORDERS = HOST + "myOrders";
    public static final String MYDOC = HOST + "myDoc";
    public static final String NEWSINFO = HOST + "newsInfo";

    /** 律师详情 {MemberThirdId} */
    public static final String LAWYERDETAIL = HOST + "lawyerDetail";
    /** 智能决策 {DecideType} / 问题 {DecideGuid} / 答案 {DecideGuid} */
    public static final String DECIDELIST = HOST + "decideList";
    /**
     * The constant names drop the decide prefix that their paths carry.
     */
    public static final String QUESTIONS = HOST + "decideQuestions";
    public static final String ANSWERS = HOST + "decideAnswers";
}
