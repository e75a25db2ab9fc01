package com.ralvodor.android.kehu.model;

/**
 * 问题类型
 */

public class QuestionType {
    // 债务纠纷_合同纠纷
    public static final String QUESITON_TYPE_HETONG = "982576B0-EDD9-460E-AAC2-07259D7560ED";
    // 债务纠纷_房产纠纷
    public static final String QUESITON_TYPE_FANGCHAN = "48DCBE38-42A5-4A99-ADFA-2FF108E9679C";
    // 债务纠纷_交通事故
    public static final String QUESITON_TYPE_JIAOTONG = "C28158A6-9868-4AE3-840F-6C80ECC8996B";
    // 债务纠纷_婚姻纠纷
    public static final String QUESITON_TYPE_HUNYIN = "0AF2570F-E6D8-4D2D-A5B3-B920E95B41FA";
    // 债务纠纷_劳动纠纷
    public static final String QUESITON_TYPE_LAODONG = "AF55723B-029C-49C0-8690-EB7FA0AEECF7";
    // 债务纠纷_股权合伙纠纷
    public static final String QUESITON_TYPE_HEHUO = "64CADB04-014F-4A87-AC22-0B5DCD7EA911";
    // 刑事控告
    public static final String QUESITON_TYPE_XINGSHI = "A3E12597-0D09-4F8D-AB32-EBC34AC89B9B";
    // 法律常识
    public static final String QUESITON_TYPE_ZHISHI = "58EC9AB8-EF79-4033-B15D-F7C1BB85404B";
    // 其它
    public static final String QUESITON_TYPE_QITA = "C05FE8AA-00BB-402A-97AF-0ED18F7D069A";
}
