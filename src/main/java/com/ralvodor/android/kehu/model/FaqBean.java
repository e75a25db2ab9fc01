/*
 * Groups a list of entries under one heading: the outer bean holds an icon string, a title and a
 * list of FaqlsBean entries. Each entry holds a Q-prefixed and an A-prefixed set of fields (member
 * key, member name, time and content), a parent key, sort and type ints, a deletion int and an
 * expandable boolean. The outer bean and its entries share no state beyond the list reference;
 * each entry is changed only through its own setters.
 */
package com.ralvodor.android.kehu.model;

import java.util.List;

public class FaqBean {

    private String icon;
    private String title;
    /**
     * Null until setFaqls runs, so callers iterating it must check for null first.
     */
    private List<FaqlsBean> faqls;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored list itself, so adding or removing through the returned list changes what
     * this bean holds.
     */
    public List<FaqlsBean> getFaqls() {
        return faqls;
    }

    public void setFaqls(List<FaqlsBean> faqls) {
        this.faqls = faqls;
    }

    /**
     * Static nested class, so entries can be created and filled without an outer FaqBean instance.
     */
    public static class FaqlsBean {

        private String Faqguid;
        /**
         * ParentGuid is only stored; nothing in this class looks up or links the entry it names.
         */
        private String ParentGuid;
        private String QmemberGuid;
        private String QmemberName;
        /**
         * QcreateTime and AcreateTime are Strings, so ordering entries by time needs parsing
         * first.
         */
        private String QcreateTime;
        private String Qcontent;
        private String AmemberGuid;
        private String AmemberName;
        private String AcreateTime;
        private String Acontent;
        /**
         * Sort is only a stored int; neither class reorders the list by it, so the list keeps
         * whatever order was set.
         */
        private int Sort;
        private int Type;
        private int IsDel;
        /**
         * false until setExpandable runs; it sits in the same object as the record fields, so
         * whatever toggles it changes the shared entry that every holder of that reference sees.
         */
        private boolean expandable;

        public String getFaqguid() {
            return Faqguid;
        }

        public void setFaqguid(String Faqguid) {
            this.Faqguid = Faqguid;
        }

        public String getParentGuid() {
            return ParentGuid;
        }

        public void setParentGuid(String ParentGuid) {
            this.ParentGuid = ParentGuid;
        }

        public String getQmemberGuid() {
            return QmemberGuid;
        }

        public void setQmemberGuid(String QmemberGuid) {
            this.QmemberGuid = QmemberGuid;
        }

        public String getQmemberName() {
            return QmemberName;
        }

        public void setQmemberName(String QmemberName) {
            this.QmemberName = QmemberName;
        }

        public String getQcreateTime() {
            return QcreateTime;
        }

        public void setQcreateTime(String QcreateTime) {
            this.QcreateTime = QcreateTime;
        }

        public String getQcontent() {
            return Qcontent;
        }

        public void setQcontent(String Qcontent) {
            this.Qcontent = Qcontent;
        }

        public String getAmemberGuid() {
            return AmemberGuid;
        }

        public void setAmemberGuid(String AmemberGuid) {
            this.AmemberGuid = AmemberGuid;
        }

        public String getAmemberName() {
            return AmemberName;
        }

        public void setAmemberName(String AmemberName) {
            this.AmemberName = AmemberName;
        }

        public String getAcreateTime() {
            return AcreateTime;
        }

        public void setAcreateTime(String AcreateTime) {
            this.AcreateTime = AcreateTime;
        }

        public String getAcontent() {
            return Acontent;
        }

        public void setAcontent(String Acontent) {
            this.Acontent = Acontent;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public int getIsDel() {
            return IsDel;
        }

        public void setIsDel(int IsDel) {
            this.IsDel = IsDel;
        }

        public boolean isExpandable() {
            return expandable;
        }

        public void setExpandable(boolean expandable) {
            this.expandable = expandable;
        }
    }
}
