/*
 * Collects string literals in one class so that code which stores a value under a name and code
 * which reads it back can use the same constant instead of retyping the text. Every member is a
 * static String with no behaviour, and a match only happens when the literal is identical, letter
 * case included. Members declared without final are plain mutable statics that any code can
 * reassign at run time. The final ones are compile-time constants copied into each class that uses
 * them, so changing one means recompiling those users.
 */
package com.ralvodor.android.kehu.base;

/**
 * No instance is ever needed, since every member is static and is read as ParamsKey plus the field
 * name.
 */
public class ParamsKey {

    //结果
    public static String result = "result";
    //消息
    public static String msg = "msg";
    //视频聊天室
    public static String room = "room";

    /**
     * Not final, like the neighbouring result, msg and stage, so an assignment anywhere would
     * change the value every later reader sees.
     */
    public static String android = "android";
    //阶段
    public static String stage = "stage";

    //订单标题
    public static String orderTitle = "orderTitle";

    public static String questionType = "questionType";
    public static String money = "money";
    /**
     * Layefinish is final while its twin layefinish further down is not, and their values differ
     * in the first letter's case, so a value stored under one is not found under the other.
     */
    public static final String Layefinish = "Layefinish";
    public static String caseName = "caseName";
    public static String description = "description";
    //案件guid
    public static String claimGuid = "claimGuid";
    /**
     * Differs from claimGuid above only in case, and so does its value; string keys compare
     * case-sensitively, so use whichever spelling the other side uses.
     */
    public static String ClaimGuid = "ClaimGuid";
    public static final String LinkEmail = "LinkEmail";
    public static String reason = "reason";
    public static String image = "image";
    //订单内容
    public static String orderContent = "orderContent";
    //订单时间
    public static String orderTime ="orderTime";
    public static String orderCustomerId ="orderCustomerId";
    public static String pageIndex = "pageIndex";
    public static String netUrl = "netUrl";
    public static String finishDate = "finishDate";
    public static String layefinish = "layefinish";


    /**
     * Each of the four video constants holds its own field name as its value.
     */
    public static final String VideoCall = "VideoCall";
    public static final String VideoCancel = "VideoCancel";
    public static final String VideoReject = "VideoReject";
    public static final String VideoBusy = "VideoBusy";

    /**
     * Not final, unlike the video constants just above it.
     */
    public static String AgoraCallType = "AgoraCallType";

    /**
     * The literal is isShowTotalMoney, not the field name, so searching stored data for
     * KEY_IS_SHOW_TOTAL_MONEY finds nothing.
     */
    public static final String KEY_IS_SHOW_TOTAL_MONEY = "isShowTotalMoney";
    /**
     * 顺序
     */
    public static final String KEY_SEQUENCE = "KEY_SEQUENCE";
    /**
     * 隐私协议
     */
    public static final String KEY_PRIVACY_AGREEMENT ="KEY_PRIVACY_AGREEMENT";
    public static final String KEY_WELCOME_PAGE = "KEY_WELCOME_PAGE";
    /**
     * 登录状态
     */
    public static final String KEY_LOGIN_STATE = "KEY_LOGIN_STATE";
    /**
     * 用户名字路径
     */
    public static final String KEY_USER_NAME_PATH = "KEY_USER_NAME_PATH";
    /**
     * 意图传递的选择guid
     */
    public static final String KEY_INTENT_SELECTOR_GUID = "KEY_INTENT_SELECTOR_GUID";
    /**
     * 意图传递的业务分类
     */
    public static final String KEY_INTENT_BUSINESS_TYPE = "KEY_INTENT_BUSINESS_TYPE";
    /**
     * 用户guid
     */
    public static final String KEY_MEMBER_GUID = "KEY_MEMBER_GUID";
    /**
     * 用户thirdId
     */
    public static final String KEY_MEMBER_THIRDID = "KEY_MEMBER_THIRDID";
    /**
     * 用户手机号
     */
    public static final String KEY_MEMBER_MOBILE = "KEY_MEMBER_MOBILE";

    /**
     * 用户头像地址
     */
    public static final String KEY_MEMBER_PIC = "KEY_MEMBER_PIC";
    /**
     * 空的guid
     */
    public static final String Empty_Guid = "00000000-0000-0000-0000-000000000000";
    /**
     * These lower-camel keys have upper-camel counterparts, such as MemberThirdId, MemberGuid,
     * ProductGuid, OrderFrom and LawyerThirdId, whose values also differ in case, so the two sets
     * are not interchangeable.
     */
    public static final String memberThirdId = "memberThirdId";
    public static final String memberGuid = "memberGuid";
    public static final String lawyerThirdId = "lawyerThirdId";
    public static final String productGuid = "productGuid";
    public static final String orderFrom = "orderFrom";
    public static final String orderGuid = "orderGuid";
    public static final String orderTag = "orderTag";
    public static final String ConsultationType = "ConsultationType";
    //除案件以外的订单
    public static final String OrderGuid = "OrderGuid";
    //案件订单
    public static final String CaseGuid = "CaseGuid";
    /**
     * The stored text is NotchScreen, which does not follow the KEY_ pattern of the name.
     */
    public static final String KEY_NOTCH_SCREEN = "NotchScreen";
    public static final String KEY_SUCCESS = "success";
    public static final String KEY_MP4_FILE_PATH = "KEY_MP4_FILE_PATH";
    public static final String channelName = "channelName";
    public static final String isComingCall = "isComingCall";
    //订单notificationId
    public static final String NOTICE_ID = "noticeId";


    public static final String uid = "uid";
    public static final String isService = "isService";
    public static final String pageSize = "pageSize";
    public static final String code = "code";
    public static final String list = "list";
    public static final String LawyerGuid = "LawyerGuid";
    public static final String LawyerThirdId = "LawyerThirdId";
    public static final String Remark = "Remark";


    //是否是企业用户
    public static final String KEY_IS_ENT_USER = "KEY_IS_ENT_USER";
    public final static String DIVERSITY = "diversity";
    //企业类业务guid
    public final static String TYPE_ENTERPRISE = "D64B1C4D-90D8-429B-9B03-8717166F0E42";
    //客户类业务guid
    public final static String TYPE_CUSTOMER = "A8950F81-4B47-4758-BAF0-A9D0CAD3D5DF";
    //律师函
    public final static String LAWYER_LETTER = "16c37c2c-a98c-4a2d-acf9-17e48924b815";
    //昵称字段
    public static final String MEMBER_NAME_FIELD = "member_name";
    //接口地址
    public static final String URL = "url";

    //标题
    public static final String TITLE = "title";
    //业务模块编号，硬代码
    public final static String Business_Card = "A1708094-4583-4B04-9BB9-96449BAC7844";
    /**
     * Like the other Business_ values, this GUID is upper case, while values such as LAWYER_LETTER
     * and DOCUMENT_SERVICE are lower case; String.equals is case-sensitive, so a GUID arriving in
     * the other case only matches with a case-insensitive comparison.
     */
    public final static String Business_Enterprise = "ACEA255E-0075-4D0F-AB51-25BC06C2E3C1";
    public final static String Business_Case = "82B5C34D-AD80-4D59-89AB-9875632A7D03";
    public final static String Business_Personal = "40694C5D-ED97-437C-A818-0A72C753E730";
    public final static String Business_Lawoff = "7C136D2F-3194-448F-9788-2185E2DC6568";
    //星座字段
    public static final String CONSTELLATION_FIELD = "constellation";
    public static final String PRECISE = "precise";
    public static final String DOCUMENT_SERVICE = "02f96960-ba3e-4d23-8370-d51f76d00059";
    //PC
    public static final String PC = "pc";

    /**
     * 会员的头像字段
     */
    public static final String MEMBER_PERSONAL_PIC_FIELD = "member_personal_pic";
    /**
     * 个性标签字段
     */
    public static final String CHARACTER_TAGS_FIELD = "character_tags";
    /**
     * 生肖字段
     */
    public static final String ZOOLOGY = "zoology";
    //联系方式
    public static final String MEMBER_MOBILE_FIELD = "member_mobile";
    /**
     * 会员的精彩瞬间字段
     */
    public static final String RICH_TEXT = "richText";
    /**
     * The snake_case member_guid is a different string from both memberGuid and MemberGuid.
     */
    public static final String MEMBER_GUID_FIELD = "member_guid";
    //用户thirdId字段
    public static final String MEMBER_THIRD_ID_FIELD = "member_third_id";
    //性别字段
    public static final String MEMBER_SEX_FIELD = "member_sex";
    //年龄字段
    public static final String MEMBER_AGE_FIELD = "member_age";
    public static final String t4 = "t4";


    /**
     * 业务的GUID
     */
    public static final String PHONE_CONSULTATION="a544a19a-3e9b-497b-95e3-ab6519b0b76a";
    public static final String VIDEO_CONSULTATION="9ca6cb14-b414-4229-bb66-b3ffd791872c";
    public static final String VIDEO_CONSULTATION_RECOMMEND="975b0625-cd75-49f3-8704-1408e9b45d19";
    public static final String PHONE_CONSULTATION_RECOMMEND="2146e5a6-a215-4993-8b1f-646db1e6b48e";



    /**
     * Money and money are distinct keys with values that differ in case.
     */
    public static final String Money="Money";

    public static final String OrderFrom  ="OrderFrom";
    public static final String TypeGuid  ="TypeGuid";
    public static final String ThirdIds  ="ThirdIds";
    /**
     * QuestionType differs from questionType only in case, so both spellings must be kept apart.
     */
    public static final String QuestionType="QuestionType";
    public static final String ProductGuid="ProductGuid";
    public static final String MemberThirdId="MemberThirdId";



    /**
     * Description likewise differs from description only by its capital letter.
     */
    public static final String Description  ="Description";

    public static final String  ASSOCIATOR_STATE="associator_state";

    public static final String  ASSOCIATOR_TIMEEND="associator_timeend";

    public static final String to="to";

    public static final String type="type";
    public static final String t3="t3";
    /**
     * IM消息
     */
    //接收到新消息的通知
    public static final String CHAT_RECEIVED_MESSAGE = "chatReceivedMessage";
    //发送消息
    public static final String CHAT_SEND_MESSAGE = "chatSENDMessage";
    //消息撤回
    public static final String CHAT_RECALLED_MESSAGE = "chatRecalledMessage";

    public static final String from ="from";

    public static final String pageNum ="pageNum";
    public static final String sort ="sort";
    public static final String remark ="remark";
    public static final String content ="content";
    public static final String key ="key";

    /**
     * MemberGuid is the upper-camel form of memberGuid and is not interchangeable with it.
     */
    public static final String MemberGuid = "MemberGuid";

    public static final String DailyPastedGuid="DailyPastedGuid";

    public static final String KEY_LAWYER_LEVEL = "KEY_LAWYER_LEVEL";

    public static final String KEY_CONSULTATION_PERMISSION = "KEY_CONSULTATION_PERMISSION";
    // Intent
    public static final String VAULE_INTENT_CONSULTING_BUSINESS = "VAULE_INTENT_CONSULTING_BUSINESS";
    /**
     * Each of the three VAULE_INTENT_ constants holds its own name as its value, so the three stay
     * distinct as long as their names do.
     */
    public static final String VAULE_INTENT_CASE_BUSINESS = "VAULE_INTENT_CASE_BUSINESS";
    public static final String VAULE_INTENT_ENTERPRISE_BUSINESS = "VAULE_INTENT_ENTERPRISE_BUSINESS";
}
