/*
 * Holds one case record as twelve fields with direct getters and setters: eleven Strings and the
 * int IsDel. Amounts and the status code are kept as text and never parsed or checked here. A
 * caller doing arithmetic on them must convert first, for example Integer.parseInt on "200", which
 * throws NumberFormatException on empty or non-digit text.
 */
package com.ralvodor.android.kehu.model;

/**
 * 声明:取消悬赏之后跳转的界面
 */
public class CaseCancelBean {

    /**
     * CaseGuid : 256b3d4f-1897-79e9-49ed-fe2420dd25b1
     * CaseBiaoDi : 1
     * CaseP : 200
     * CaseC : 200
     * CreateDate : 2018-05-16 09:49:32
     * States : 13
     * Remark :
     * IsDel : 0
     */

    private String CaseGuid;//案件Guid
    private String MemberGuid;//用户n Guid
    private String LayerGuid;//律师Guid
    private String CaseTitle;//标题
    private String CaseBiaoDi;//标的金额
    private String CaseP;//赏金
    private String CaseC;//律师费用
    private String CreateDate;//创建时间
    private String CaseDes;//详细描述
    /**
     * The status is a String, so a caller matching it against the listed codes must use equals.
     * For example, "17".equals(getStates()) returns false rather than throwing when the field is
     * null.
     */
    private String States;//状态   11 同意  12拒绝   13待审核  14 待支付  15 待接单  16 待服务  17 已取消  18待验收  19 待评价  20撤销   21 已完结
    private String Remark;//备注
    /**
     * A primitive int, so it reads 0 until set and can never be null, unlike the String fields.
     */
    private int IsDel;//是否删除

    public String getCaseGuid() {
        return CaseGuid;
    }

    public void setCaseGuid(String caseGuid) {
        CaseGuid = caseGuid;
    }

    public String getMemberGuid() {
        return MemberGuid;
    }

    public void setMemberGuid(String memberGuid) {
        MemberGuid = memberGuid;
    }

    public String getLayerGuid() {
        return LayerGuid;
    }

    public void setLayerGuid(String layerGuid) {
        LayerGuid = layerGuid;
    }

    public String getCaseTitle() {
        return CaseTitle;
    }

    public void setCaseTitle(String caseTitle) {
        CaseTitle = caseTitle;
    }

    public String getCaseBiaoDi() {
        return CaseBiaoDi;
    }

    public void setCaseBiaoDi(String caseBiaoDi) {
        CaseBiaoDi = caseBiaoDi;
    }

    public String getCaseP() {
        return CaseP;
    }

    public void setCaseP(String caseP) {
        CaseP = caseP;
    }

    public String getCaseC() {
        return CaseC;
    }

    public void setCaseC(String caseC) {
        CaseC = caseC;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getCaseDes() {
        return CaseDes;
    }

    public void setCaseDes(String caseDes) {
        CaseDes = caseDes;
    }

    public String getStates() {
        return States;
    }

    public void setStates(String states) {
        States = states;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public int getIsDel() {
        return IsDel;
    }

    public void setIsDel(int isDel) {
        IsDel = isDel;
    }
}
