/*
 * Describes one selectable lawyer entry: identity Strings, int monthly and order counts, a few
 * text fields, a list of OrderCommentsBean and a selectLawyer boolean. toString prints the whole
 * object, including the nested comments through their own toString. selectLawyer lives in the same
 * object as the record fields, so marking one entry selected changes only that instance, and
 * nothing here clears the flag on any other entry.
 */
package com.ralvodor.android.kehu.model;

import java.util.List;

public class GetTypeChoiceLawyersBean {

    private String MemberGuid;
    private String MemberThirdId;
    private String MemberName;
    /**
     * Satisfaction is kept as a String, unlike the int count fields that follow.
     */
    private String Satisfaction;
    private String MemberPersonalPic;
    /**
     * OrderNum, ServiceCountMonth and MindCountMonth are ints, 0 until set, with no range check.
     */
    private int OrderNum;
    private int ServiceCountMonth;
    private int MindCountMonth;
    private String LawWorkCompanyName;
    /**
     * Pice is a String, so any price arithmetic needs parsing first.
     */
    private String Pice;
    private String ProfessionalField;
    private String ProductGuid;
    /**
     * false until set; it is the only field here with no counterpart in the other record fields.
     */
    private boolean selectLawyer;
    /**
     * Null until set; the getter returns the stored list itself.
     */
    private List<OrderCommentsBean> OrderComments;

    public boolean isSelectLawyer() {
        return selectLawyer;
    }

    public void setSelectLawyer(boolean selectLawyer) {
        this.selectLawyer = selectLawyer;
    }

    public String getMemberGuid() {
        return MemberGuid;
    }

    public void setMemberGuid(String MemberGuid) {
        this.MemberGuid = MemberGuid;
    }

    public String getMemberThirdId() {
        return MemberThirdId;
    }

    public void setMemberThirdId(String MemberThirdId) {
        this.MemberThirdId = MemberThirdId;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String MemberName) {
        this.MemberName = MemberName;
    }

    public String getSatisfaction() {
        return Satisfaction;
    }

    public void setSatisfaction(String Satisfaction) {
        this.Satisfaction = Satisfaction;
    }

    public String getMemberPersonalPic() {
        return MemberPersonalPic;
    }

    public void setMemberPersonalPic(String MemberPersonalPic) {
        this.MemberPersonalPic = MemberPersonalPic;
    }

    public int getOrderNum() {
        return OrderNum;
    }

    public void setOrderNum(int OrderNum) {
        this.OrderNum = OrderNum;
    }

    public int getServiceCountMonth() {
        return ServiceCountMonth;
    }

    public void setServiceCountMonth(int ServiceCountMonth) {
        this.ServiceCountMonth = ServiceCountMonth;
    }

    public int getMindCountMonth() {
        return MindCountMonth;
    }

    public void setMindCountMonth(int MindCountMonth) {
        this.MindCountMonth = MindCountMonth;
    }

    public String getLawWorkCompanyName() {
        return LawWorkCompanyName;
    }

    public void setLawWorkCompanyName(String LawWorkCompanyName) {
        this.LawWorkCompanyName = LawWorkCompanyName;
    }

    public String getPice() {
        return Pice;
    }

    public void setPice(String Pice) {
        this.Pice = Pice;
    }

    public String getProfessionalField() {
        return ProfessionalField;
    }

    public void setProfessionalField(String ProfessionalField) {
        this.ProfessionalField = ProfessionalField;
    }

    public String getProductGuid() {
        return ProductGuid;
    }

    public void setProductGuid(String ProductGuid) {
        this.ProductGuid = ProductGuid;
    }

    public List<OrderCommentsBean> getOrderComments() {
        return OrderComments;
    }

    public void setOrderComments(List<OrderCommentsBean> OrderComments) {
        this.OrderComments = OrderComments;
    }

    @Override
    public String toString() {
        // The list is appended by string concatenation, which calls its toString and therefore
        // each OrderCommentsBean.toString, giving for example
        // OrderComments=[OrderCommentsBean{MemberMoblie='x', CommentDes='y'}]; an unset list
        // prints as OrderComments=null, and selectLawyer is printed last although declared before
        // the list.
        return "GetTypeChoiceLawyersBean{" +
                "MemberGuid='" + MemberGuid + '\'' +
                ", MemberThirdId='" + MemberThirdId + '\'' +
                ", MemberName='" + MemberName + '\'' +
                ", Satisfaction='" + Satisfaction + '\'' +
                ", MemberPersonalPic='" + MemberPersonalPic + '\'' +
                ", OrderNum=" + OrderNum +
                ", ServiceCountMonth=" + ServiceCountMonth +
                ", MindCountMonth=" + MindCountMonth +
                ", LawWorkCompanyName='" + LawWorkCompanyName + '\'' +
                ", Pice='" + Pice + '\'' +
                ", ProfessionalField='" + ProfessionalField + '\'' +
                ", ProductGuid='" + ProductGuid + '\'' +
                ", OrderComments=" + OrderComments +
                ", selectLawyer=" + selectLawyer +
                '}';
    }

    /**
     * Static nested class holding one comment as two Strings.
     */
    public static class OrderCommentsBean {

        private String MemberMoblie;
        private String CommentDes;

        public String getMemberMoblie() {
            return MemberMoblie;
        }

        public void setMemberMoblie(String MemberMoblie) {
            this.MemberMoblie = MemberMoblie;
        }

        public String getCommentDes() {
            return CommentDes;
        }

        public void setCommentDes(String CommentDes) {
            this.CommentDes = CommentDes;
        }

        @Override
        public String toString() {
            // Prints both fields in single quotes, so unset fields show as 'null'.
            return "OrderCommentsBean{" +
                    "MemberMoblie='" + MemberMoblie + '\'' +
                    ", CommentDes='" + CommentDes + '\'' +
                    '}';
        }
    }
}
