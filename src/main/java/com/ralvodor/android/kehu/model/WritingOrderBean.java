/*
 * Holds the details of one writing order as private fields, each with a direct getter and setter,
 * and has no other logic. The count fields TotalT and T1 through T6 are independent strings.
 * Nothing here sums T1 to T6 or checks them against TotalT, so a caller that relies on that total
 * must compute or verify it.
 */
package com.ralvodor.android.kehu.model;

public class WritingOrderBean {
    /**
     * 订单guid
     */
    private String OrderGuid;

    /**
     * 总字数
     */
    private String TotalT;

    /**
     * T1字数
     */
    private String T1;

    /**
     * T2字数
     */
    private String T2;

    /**
     * T3字数
     */
    private String T3;

    /**
     * T4字数
     */
    private String T4;

    /**
     * T5字数
     */
    private String T5;

    /**
     * T6字数
     */
    private String T6;


    /**
     * 代写文书的类型
     */
    private String WritingType;

    private String LawyerFinish;

    /**
     * 写稿价格
     */
    private String Price;

    /**
     * 创建日期
     */
    private String CreateDate;

    /**
     * 是否不要快递
     */
    private int NeedDeliver;

    /**
     * 备注
     */
    private String Remark;

    /**
     * 是否删除
     */
    private int IsDel;

    public String getOrderGuid() {
        return OrderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        OrderGuid = orderGuid;
    }

    public String getTotalT() {
        return TotalT;
    }

    public void setTotalT(String totalT) {
        TotalT = totalT;
    }

    /**
     * T1 to T6 each have their own accessor pair, and none of these setters touches TotalT.
     */
    public String getT1() {
        return T1;
    }

    public void setT1(String t1) {
        T1 = t1;
    }

    public String getT2() {
        return T2;
    }

    public void setT2(String t2) {
        T2 = t2;
    }

    public String getT3() {
        return T3;
    }

    public void setT3(String t3) {
        T3 = t3;
    }

    public String getT4() {
        return T4;
    }

    public void setT4(String t4) {
        T4 = t4;
    }

    public String getT5() {
        return T5;
    }

    public void setT5(String t5) {
        T5 = t5;
    }

    public String getT6() {
        return T6;
    }

    public void setT6(String t6) {
        T6 = t6;
    }

    public String getWritingType() {
        return WritingType;
    }

    public void setWritingType(String writingType) {
        WritingType = writingType;
    }

    public String getLawyerFinish() {
        return LawyerFinish;
    }

    public void setLawyerFinish(String lawyerFinish) {
        LawyerFinish = lawyerFinish;
    }

    /**
     * Price is text, so no number or currency format is enforced, and any arithmetic needs it
     * parsed first.
     */
    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    /**
     * NeedDeliver and IsDel are primitive int, so they read 0 on a new object rather than null. A
     * bean that was never given a value cannot be told apart from one explicitly set to 0.
     */
    public int getNeedDeliver() {
        return NeedDeliver;
    }

    public void setNeedDeliver(int needDeliver) {
        NeedDeliver = needDeliver;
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
