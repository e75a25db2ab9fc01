/*
 * Getters only, so both values come from deserialization; selected defaults to false when absent.
 */
package com.ralvodor.android.kehu.model;

/**
 * 问题类型列表的一行：类型名与是否选中
 */
public class QuestionTypeBean {
    private String type;
    private boolean selected;

    public String getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }
}
