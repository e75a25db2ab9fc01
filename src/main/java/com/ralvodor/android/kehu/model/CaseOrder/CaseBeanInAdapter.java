/*
 * One mutable row of the case detail list: a key and value, optional detail text and an expand
 * flag. Every field starts null or false until set.
 */
package com.ralvodor.android.kehu.model.CaseOrder;

/**
 * 案件详情列表的一行：名称、值、可展开的说明
 */
public class CaseBeanInAdapter {
    private String caseType;
    private String key;
    private String value;
    private String detailContent;
    /**
     * Read back by isExpand and changed only through setExpand; false means collapsed.
     */
    private boolean expand;

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDetailContent() {
        return detailContent;
    }

    public void setDetailContent(String detailContent) {
        this.detailContent = detailContent;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
