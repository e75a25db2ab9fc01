/*
 * Holds three values behind getters and setters: membercash as a String, yhCount as an int
 * starting at 0, and MemberPersonalPic as a String, with no parsing or validation.
 */
package com.ralvodor.android.kehu.model;

public class MemberCashBean {

    private String membercash;
    private int yhCount;
    private String MemberPersonalPic;

    public String getMembercash() {
        return membercash;
    }

    public void setMembercash(String membercash) {
        this.membercash = membercash;
    }

    public int getYhCount() {
        return yhCount;
    }

    public void setYhCount(int yhCount) {
        this.yhCount = yhCount;
    }

    public String getMemberPersonalPic() {
        return MemberPersonalPic;
    }

    public void setMemberPersonalPic(String memberPersonalPic) {
        MemberPersonalPic = memberPersonalPic;
    }
}
