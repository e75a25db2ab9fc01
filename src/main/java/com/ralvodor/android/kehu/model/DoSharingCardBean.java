/*
 * Carries one sharing-card record: two String keys, a day count, an int state and a creation date
 * string, each behind a plain getter and setter, plus a toString that prints every field.
 */
package com.ralvodor.android.kehu.model;

public class DoSharingCardBean {

    private String SharingCardGuid;
    private String MemberGuid;
    /**
     * Days and State have no range check; both read 0 until set.
     */
    private int Days;
    private int State;
    private String CreateDate;

    public String getSharingCardGuid() {
        return SharingCardGuid;
    }

    public void setSharingCardGuid(String SharingCardGuid) {
        this.SharingCardGuid = SharingCardGuid;
    }

    public String getMemberGuid() {
        return MemberGuid;
    }

    public void setMemberGuid(String MemberGuid) {
        this.MemberGuid = MemberGuid;
    }

    public int getDays() {
        return Days;
    }

    public void setDays(int Days) {
        this.Days = Days;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and ints are not, so Days set to 3 prints as
        // Days=3, and an unset SharingCardGuid prints as SharingCardGuid='null'.
        return "DoSharingCardBean{" +
                "SharingCardGuid='" + SharingCardGuid + '\'' +
                ", MemberGuid='" + MemberGuid + '\'' +
                ", Days=" + Days +
                ", State=" + State +
                ", CreateDate='" + CreateDate + '\'' +
                '}';
    }
}
