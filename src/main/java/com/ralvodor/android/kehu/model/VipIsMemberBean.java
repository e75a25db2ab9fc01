/*
 * Holds an int, two strings and a boolean with plain accessors and no logic; the int reads 0 and
 * the boolean false until set.
 */
package com.ralvodor.android.kehu.model;

public class VipIsMemberBean {

    private int isMemberName;
    private String AssociatorTimeEnd;
    private String AssociatorState;
    private boolean isPurse;

    /**
     * Under JavaBeans naming, isPurse and setPurse form a property named purse while the field is
     * isPurse. isMemberName, by contrast, is an int reached through getIsMemberName.
     */
    public boolean isPurse() {
        return isPurse;
    }

    public void setPurse(boolean purse) {
        isPurse = purse;
    }

    public int getIsMemberName() {
        return isMemberName;
    }

    public void setIsMemberName(int isMemberName) {
        this.isMemberName = isMemberName;
    }

    public String getAssociatorTimeEnd() {
        return AssociatorTimeEnd;
    }

    public void setAssociatorTimeEnd(String associatorTimeEnd) {
        AssociatorTimeEnd = associatorTimeEnd;
    }

    public String getAssociatorState() {
        return AssociatorState;
    }

    public void setAssociatorState(String associatorState) {
        AssociatorState = associatorState;
    }
}
