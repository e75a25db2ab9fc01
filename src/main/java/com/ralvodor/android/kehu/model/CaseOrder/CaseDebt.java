package com.ralvodor.android.kehu.model.CaseOrder;

/**
 * 借贷
 */

public class CaseDebt extends CaseOrder {
    private String hasDebt;//是否有借条
    private String hasSignDate;//是否有签字日期
    private String hasIDcode;//是否有身份证号
    private String money;//金额
    private String way;//支付方式
    private String placeOfLitigation;//起诉地点

    /**
     * Six positional Strings whose order matches getValue indexes 0 to 5.
     */
    public CaseDebt(String hasDebt, String hasSignDate, String hasIDcode, String money, String way, String placeOfLitigation) {
        this.hasDebt = hasDebt;
        this.hasSignDate = hasSignDate;
        this.hasIDcode = hasIDcode;
        this.money = money;
        this.way = way;
        this.placeOfLitigation = placeOfLitigation;
    }

    /**
     * Index 0 to 5 returns the fields in constructor order; any other index returns "".
     */
    public String getValue(int position) {
        switch (position) {
            case 0:
                return hasDebt;
            case 1:
                return hasSignDate;
            case 2:
                return hasIDcode;
            case 3:
                return money;
            case 4:
                return way;
            case 5:
                return placeOfLitigation;
        }
        return "";
    }
}
