/*
 * Holds one product's detail record. Text fields cover titles, descriptions, SEO data, tags,
 * prices, type, config and time settings. Int fields cover ProductGiveMostCredit,
 * ProductUseMostCredit, ProductIsAtuoConfirm, ProductFrontMoneyPerCent, Sort, IsShow and IsDel.
 * Each accessor reads or writes its one field directly, with no conversion or checks. The class
 * does not implement Serializable and has only the implicit no-argument constructor, so a fresh
 * instance has every string null and every int 0 until its setters run.
 */
package com.ralvodor.android.kehu.model;

/**
 * 产品的详情信息
 */

public class ProductDetailBean {

    /**
     * ProductGuid matches a field name in MyOrdersDtBean, but neither class links an order row to
     * its product detail. Any match must come from comparing the two strings.
     */
    private String ProductGuid;
    private String ProductTitle;
    private String ProductSecondTitle;
    /**
     * Accessor names repeat each field's spelling exactly, so renaming a field also means renaming
     * its getter and setter and updating every caller.
     */
    private String ProductDescripiton;
    private String ProductRemain;
    private String ProductContent;
    /**
     * Kept as a string, so any date comparison needs parsing in a known format first.
     */
    private String ProductCreatedate;
    private String ProductStates;
    private String CreateUserGuid;
    private String CreateUserName;
    private String ProductDefaultPic;
    private String ProductSEOTitle;
    private String ProductSEOKeywords;
    private String ProductSEODescription;
    /**
     * Both credit fields are ints, so they cannot hold fractions, and they read 0 when never set.
     */
    private int ProductGiveMostCredit;
    private int ProductUseMostCredit;
    /**
     * ProductIsAtuoConfirm is an int rather than a boolean, and any int value is accepted.
     */
    private int ProductIsAtuoConfirm;
    /**
     * ProductFrontMoneyPerCent is an int, so a value such as 33.5 cannot be held. It is stored
     * without any range check.
     */
    private int ProductFrontMoneyPerCent;
    private String ProductTags;
    /**
     * All five price fields are strings. Computing, for example, the gap between
     * ProductMarketPrice and ProductMemberPrice needs both parsed first, and null or non-numeric
     * text must be handled before that.
     */
    private String ProductStartPirce;
    private String ProductMarketPrice;
    private String ProductMemberPrice;
    private String ProductCommonPrice;
    private String ProductFastPrice;
    /**
     * ProductType and ProductConfig are free text here, and the class applies no set of allowed
     * values.
     */
    private String ProductType;
    private String ProductConfig;
    /**
     * The time settings come as type and number pairs, each part a string. Nothing checks that a
     * type is set whenever its number is, or the reverse.
     */
    private String ProductTimeType;
    private String ProductTimeNumber;
    private String SeviceTimeType;
    private String SeviceTimeNumber;
    /**
     * The only link from a product to a lawyer in this class is this string, matched by comparison
     * with the lawyer Guid fields in other beans.
     */
    private String LawyerGuid;
    /**
     * Sort, IsShow and IsDel default to 0 for a fresh instance. Nothing here sorts by Sort or
     * filters on the two flags.
     */
    private int Sort;
    private int IsShow;
    private int IsDel;

    public String getProductGuid() {
        return ProductGuid;
    }

    public void setProductGuid(String productGuid) {
        ProductGuid = productGuid;
    }

    public String getProductTitle() {
        return ProductTitle;
    }

    public void setProductTitle(String productTitle) {
        ProductTitle = productTitle;
    }

    public String getProductSecondTitle() {
        return ProductSecondTitle;
    }

    public void setProductSecondTitle(String productSecondTitle) {
        ProductSecondTitle = productSecondTitle;
    }

    public String getProductDescripiton() {
        return ProductDescripiton;
    }

    public void setProductDescripiton(String productDescripiton) {
        ProductDescripiton = productDescripiton;
    }

    public String getProductRemain() {
        return ProductRemain;
    }

    public void setProductRemain(String productRemain) {
        ProductRemain = productRemain;
    }

    public String getProductContent() {
        return ProductContent;
    }

    public void setProductContent(String productContent) {
        ProductContent = productContent;
    }

    public String getProductCreatedate() {
        return ProductCreatedate;
    }

    public void setProductCreatedate(String productCreatedate) {
        ProductCreatedate = productCreatedate;
    }

    public String getProductStates() {
        return ProductStates;
    }

    public void setProductStates(String productStates) {
        ProductStates = productStates;
    }

    public String getCreateUserGuid() {
        return CreateUserGuid;
    }

    public void setCreateUserGuid(String createUserGuid) {
        CreateUserGuid = createUserGuid;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String createUserName) {
        CreateUserName = createUserName;
    }

    public String getProductDefaultPic() {
        return ProductDefaultPic;
    }

    public void setProductDefaultPic(String productDefaultPic) {
        ProductDefaultPic = productDefaultPic;
    }

    public String getProductSEOTitle() {
        return ProductSEOTitle;
    }

    public void setProductSEOTitle(String productSEOTitle) {
        ProductSEOTitle = productSEOTitle;
    }

    public String getProductSEOKeywords() {
        return ProductSEOKeywords;
    }

    public void setProductSEOKeywords(String productSEOKeywords) {
        ProductSEOKeywords = productSEOKeywords;
    }

    public String getProductSEODescription() {
        return ProductSEODescription;
    }

    public void setProductSEODescription(String productSEODescription) {
        ProductSEODescription = productSEODescription;
    }

    public int getProductGiveMostCredit() {
        return ProductGiveMostCredit;
    }

    public void setProductGiveMostCredit(int productGiveMostCredit) {
        ProductGiveMostCredit = productGiveMostCredit;
    }

    public int getProductUseMostCredit() {
        return ProductUseMostCredit;
    }

    public void setProductUseMostCredit(int productUseMostCredit) {
        ProductUseMostCredit = productUseMostCredit;
    }

    public int getProductIsAtuoConfirm() {
        return ProductIsAtuoConfirm;
    }

    public void setProductIsAtuoConfirm(int productIsAtuoConfirm) {
        ProductIsAtuoConfirm = productIsAtuoConfirm;
    }

    public int getProductFrontMoneyPerCent() {
        return ProductFrontMoneyPerCent;
    }

    public void setProductFrontMoneyPerCent(int productFrontMoneyPerCent) {
        ProductFrontMoneyPerCent = productFrontMoneyPerCent;
    }

    public String getProductTags() {
        return ProductTags;
    }

    public void setProductTags(String productTags) {
        ProductTags = productTags;
    }

    public String getProductStartPirce() {
        return ProductStartPirce;
    }

    public void setProductStartPirce(String productStartPirce) {
        ProductStartPirce = productStartPirce;
    }

    public String getProductMarketPrice() {
        return ProductMarketPrice;
    }

    public void setProductMarketPrice(String productMarketPrice) {
        ProductMarketPrice = productMarketPrice;
    }

    public String getProductMemberPrice() {
        return ProductMemberPrice;
    }

    public void setProductMemberPrice(String productMemberPrice) {
        ProductMemberPrice = productMemberPrice;
    }

    public String getProductCommonPrice() {
        return ProductCommonPrice;
    }

    public void setProductCommonPrice(String productCommonPrice) {
        ProductCommonPrice = productCommonPrice;
    }

    public String getProductFastPrice() {
        return ProductFastPrice;
    }

    public void setProductFastPrice(String productFastPrice) {
        ProductFastPrice = productFastPrice;
    }

    public String getProductType() {
        return ProductType;
    }

    public void setProductType(String productType) {
        ProductType = productType;
    }

    public String getProductConfig() {
        return ProductConfig;
    }

    public void setProductConfig(String productConfig) {
        ProductConfig = productConfig;
    }

    public String getProductTimeType() {
        return ProductTimeType;
    }

    public void setProductTimeType(String productTimeType) {
        ProductTimeType = productTimeType;
    }

    public String getProductTimeNumber() {
        return ProductTimeNumber;
    }

    public void setProductTimeNumber(String productTimeNumber) {
        ProductTimeNumber = productTimeNumber;
    }

    public String getSeviceTimeType() {
        return SeviceTimeType;
    }

    public void setSeviceTimeType(String seviceTimeType) {
        SeviceTimeType = seviceTimeType;
    }

    public String getSeviceTimeNumber() {
        return SeviceTimeNumber;
    }

    public void setSeviceTimeNumber(String seviceTimeNumber) {
        SeviceTimeNumber = seviceTimeNumber;
    }

    public String getLawyerGuid() {
        return LawyerGuid;
    }

    public void setLawyerGuid(String lawyerGuid) {
        LawyerGuid = lawyerGuid;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        // Any int is accepted, including negatives, so ordering rules are left to the code that
        // reads Sort.
        Sort = sort;
    }

    public int getIsShow() {
        return IsShow;
    }

    public void setIsShow(int isShow) {
        IsShow = isShow;
    }

    public int getIsDel() {
        return IsDel;
    }

    public void setIsDel(int isDel) {
        IsDel = isDel;
    }
}
