/*
 * Mutable picker row: the label text plus a selected flag. The flag starts false, is flipped
 * through setSelected and is reported by isSelected.
 */
package com.ralvodor.android.kehu.model;

/**
 * A personality label and whether it is selected.
 */
public class SelectLabelBean {
    private String labelName;
    private boolean selected;

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
