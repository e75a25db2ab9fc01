/*
 * Carries two dates as raw Strings with plain getters and setters; nothing parses or validates
 * them, so any format, a null, or an InvalidDate earlier than EffectiveDate passes through as
 * received.
 */
package com.ralvodor.android.kehu.model;

/**
 *  平安用户判断返回的bean
 */
public class CheckMemberIsPinganUserBean {
    private String EffectiveDate;
    private String InvalidDate;

    public String getEffectiveDate() {
        return EffectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        EffectiveDate = effectiveDate;
    }

    public String getInvalidDate() {
        return InvalidDate;
    }

    public void setInvalidDate(String invalidDate) {
        InvalidDate = invalidDate;
    }
}
