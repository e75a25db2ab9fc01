/*
 * Holds one lawyer's profile and statistics as text and int fields, plus a selection flag, each
 * read or written directly by its own accessor. Unlike MyOrdersBean, this class does not implement
 * Serializable, so it cannot go through Java serialization as is.
 */
package com.ralvodor.android.kehu.model;

/**
 * 我的私人律师
 */

public class PrivateLawyerBean {

    // 律师Guid
    private String LawyerID;
    // 律师的名字
    private String LawyerName;
    // 律师的头像
    private String LawyerPic;
    // 律师的职业级类变
    private String LawyerLevel;
    // 律师的从业年限
    private int LawyerPracticeYears;
    // 专业领域
    private String ProfessionalField;
    // 满意度
    private String Satisfaction;
    // 好评次数
    private int CommentGoodCount;
    // 好评总次数
    private int CommentGoodCountHistory;
    // 评价次数
    private int CommentCount;
    // 评价总次数
    private int CommentCountHistory;
    // 服务次数
    private int ServiceCount;

    /**
     * Starts false for each new instance and changes only through setSelect. The
     * isSelect()/setSelect pair makes introspection name this property select.
     */
    private boolean isSelect = false;
    // 是否为推荐的,0不推荐，1推荐，默认为0不推荐
    private int IsRecommended = 0;
    // 定制服务的价格
    private int Price;

    /**
     * Price is an int, so it holds whole numbers only, unlike the string amounts in MyOrdersBean
     * and ProductDetailBean.
     */
    public int getPrice() {
        return Price;
    }

    public void setPrice(int price) {
        Price = price;
    }

    /**
     * Returns whatever int was last set. Only 0 and 1 are documented, yet the setter accepts any
     * value, and the field initializer makes 0 the value until a setter runs.
     */
    public int getIsRecommended() {
        return IsRecommended;
    }

    public void setIsRecommended(int isRecommended) {
        IsRecommended = isRecommended;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getServiceCount() {
        return ServiceCount;
    }

    public void setServiceCount(int serviceCount) {
        ServiceCount = serviceCount;
    }

    public String getLawyerID() {
        return LawyerID;
    }

    public void setLawyerID(String lawyerID) {
        LawyerID = lawyerID;
    }

    public String getLawyerName() {
        return LawyerName;
    }

    public void setLawyerName(String lawyerName) {
        LawyerName = lawyerName;
    }

    public String getLawyerPic() {
        return LawyerPic;
    }

    public void setLawyerPic(String lawyerPic) {
        LawyerPic = lawyerPic;
    }

    public String getLawyerLevel() {
        return LawyerLevel;
    }

    public void setLawyerLevel(String lawyerLevel) {
        LawyerLevel = lawyerLevel;
    }

    public int getLawyerPracticeYears() {
        return LawyerPracticeYears;
    }

    public void setLawyerPracticeYears(int lawyerPracticeYears) {
        LawyerPracticeYears = lawyerPracticeYears;
    }

    public String getProfessionalField() {
        return ProfessionalField;
    }

    public void setProfessionalField(String professionalField) {
        ProfessionalField = professionalField;
    }

    /**
     * Satisfaction is text, not a number, so any score calculation must parse it first.
     */
    public String getSatisfaction() {
        return Satisfaction;
    }

    public void setSatisfaction(String satisfaction) {
        Satisfaction = satisfaction;
    }

    /**
     * The current and History counters are separate fields with no relation enforced. For example,
     * a CommentGoodCount of 12 with a CommentGoodCountHistory of 5 is stored unchanged.
     */
    public int getCommentGoodCount() {
        return CommentGoodCount;
    }

    public void setCommentGoodCount(int commentGoodCount) {
        CommentGoodCount = commentGoodCount;
    }

    public int getCommentGoodCountHistory() {
        return CommentGoodCountHistory;
    }

    public void setCommentGoodCountHistory(int commentGoodCountHistory) {
        CommentGoodCountHistory = commentGoodCountHistory;
    }

    public int getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(int commentCount) {
        CommentCount = commentCount;
    }

    public int getCommentCountHistory() {
        return CommentCountHistory;
    }

    public void setCommentCountHistory(int commentCountHistory) {
        CommentCountHistory = commentCountHistory;
    }
}
