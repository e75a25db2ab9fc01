/*
 * Represents one news item as a flat record of twenty-three fields, each with a getter and setter,
 * plus a toString that prints all of them. Five fields are ints (NewIsReview, NewsReviewCount,
 * NewsPageList, IsExternal, IsDel) and default to 0; the rest are Strings that stay null when
 * unset. Accessors only read and write fields: nothing parses dates, splits multi-value fields or
 * checks flags.
 */
package com.ralvodor.android.kehu.model;

/**
 * 新闻列表页面的轮播东西
 */

public class BannerBean {


    /**
     * NGuid : 0d9956c6-ee33-408c-8cc3-8ad270c6815b
     * NewsTitle : 小程序编码编码编码编码编码编码编码
     * NewsSourse : 来源
     * NewsSourseEditor : 来源作者
     * NewsEditorId : 1
     * NewIsReview : 0
     * NewsReviewCount : 0
     * NewImportantTitle :
     * NewsPageList : 0
     * NewsState : 11
     * NewsAddContentAdId :
     * NewsChannel : 536|537|538
     * NewsType : 566|563
     * NewsTag :
     * NewsDate : 2018-04-14 18:33:53
     * NewsDateStart : 2017-06-07 00:00:00
     * NewsDateEnd : 2016-06-07 00:00:00
     * NewsPicPath : 20180412082756945.jpg_WEB_105a38361f6840229ac9e86aa24305e9.jpg
     * NewsUrl :
     * IsExternal : 0
     * IsDel : 0
     */

    private String NGuid;//新闻Guid
    private String NewsTitle;//标题
    private String NewsSourse;//来源       可能没有
    private String NewsSourseEditor;//来源作者       可能没有
    private String NewsEditorId;//编辑人员ID       可能没有
    private String NewsEditorName;//编辑人员       可能没有
    /**
     * Stored as an int, so a missing value and 0 cannot be told apart, and a value outside the
     * ones noted is accepted unchanged.
     */
    private int NewIsReview;//是否重点推介 0否   1是   可能没有
    private int NewsReviewCount;//点击人气
    private String NewImportantTitle;//新闻编辑简介     可能没有
    private String NewContent;//新闻编辑内容   可能没有
    private int NewsPageList;//排序号    可能没有
    /**
     * The status is text even though its values look numeric, so compare it with equals on strings
     * rather than parsing it.
     */
    private String NewsState;//状态      可能没有  11已经审核  13审核中
    private String NewsAddContentAdId;//  可能没有
    /**
     * Channel and type are single Strings, and the sample in the class comment shows several
     * values joined by '|'. This class never splits them, so a caller needs split("\\|"); split
     * takes a regex, and a bare | would match between every character.
     */
    private String NewsChannel;//频道   可能没有
    private String NewsType;//类型  可能没有
    private String NewsTag;//新闻标签   可能没有
    /**
     * Dates are held as formatted text. Nothing here checks the order of NewsDateStart and
     * NewsDateEnd, so a pair with the end before the start is stored as given.
     */
    private String NewsDate;//编辑时间     可能没有
    private String NewsDateStart;//发布开始时间     可能没有
    private String NewsDateEnd;//发布结束时间    可能没有
    private String NewsPicPath;//新闻封面，问了  可能没有
    private String NewsUrl;
    /**
     * An int with no range check; nothing here ties it to NewsUrl, which can be null or empty
     * whatever value this holds.
     */
    private int IsExternal; //0内部连接  1外部连接
    private int IsDel;

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and ints are not. Concatenating null yields the
        // text null, so an unset NewsTitle prints as NewsTitle='null' and cannot be told apart
        // from the literal text null.
        return "BannerBean{" +
                "NGuid='" + NGuid + '\'' +
                ", NewsTitle='" + NewsTitle + '\'' +
                ", NewsSourse='" + NewsSourse + '\'' +
                ", NewsSourseEditor='" + NewsSourseEditor + '\'' +
                ", NewsEditorId='" + NewsEditorId + '\'' +
                ", NewsEditorName='" + NewsEditorName + '\'' +
                ", NewIsReview=" + NewIsReview +
                ", NewsReviewCount=" + NewsReviewCount +
                ", NewImportantTitle='" + NewImportantTitle + '\'' +
                ", NewContent='" + NewContent + '\'' +
                ", NewsPageList=" + NewsPageList +
                ", NewsState='" + NewsState + '\'' +
                ", NewsAddContentAdId='" + NewsAddContentAdId + '\'' +
                ", NewsChannel='" + NewsChannel + '\'' +
                ", NewsType='" + NewsType + '\'' +
                ", NewsTag='" + NewsTag + '\'' +
                ", NewsDate='" + NewsDate + '\'' +
                ", NewsDateStart='" + NewsDateStart + '\'' +
                ", NewsDateEnd='" + NewsDateEnd + '\'' +
                ", NewsPicPath='" + NewsPicPath + '\'' +
                ", NewsUrl='" + NewsUrl + '\'' +
                ", IsExternal=" + IsExternal +
                ", IsDel=" + IsDel +
                '}';
    }

    public String getNGuid() {
        return NGuid;
    }

    /**
     * Here the parameter has the same name as the field, so this. is required; dropping it would
     * assign the parameter to itself and leave NGuid unchanged.
     */
    public void setNGuid(String NGuid) {
        this.NGuid = NGuid;
    }

    public String getNewsTitle() {
        return NewsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        NewsTitle = newsTitle;
    }

    public String getNewsSourse() {
        return NewsSourse;
    }

    public void setNewsSourse(String newsSourse) {
        NewsSourse = newsSourse;
    }

    public String getNewsSourseEditor() {
        return NewsSourseEditor;
    }

    public void setNewsSourseEditor(String newsSourseEditor) {
        NewsSourseEditor = newsSourseEditor;
    }

    public String getNewsEditorId() {
        return NewsEditorId;
    }

    public void setNewsEditorId(String newsEditorId) {
        NewsEditorId = newsEditorId;
    }

    public String getNewsEditorName() {
        return NewsEditorName;
    }

    public void setNewsEditorName(String newsEditorName) {
        NewsEditorName = newsEditorName;
    }

    public int getNewIsReview() {
        return NewIsReview;
    }

    public void setNewIsReview(int newIsReview) {
        NewIsReview = newIsReview;
    }

    public int getNewsReviewCount() {
        return NewsReviewCount;
    }

    public void setNewsReviewCount(int newsReviewCount) {
        NewsReviewCount = newsReviewCount;
    }

    public String getNewImportantTitle() {
        return NewImportantTitle;
    }

    public void setNewImportantTitle(String newImportantTitle) {
        NewImportantTitle = newImportantTitle;
    }

    public String getNewContent() {
        return NewContent;
    }

    public void setNewContent(String newContent) {
        NewContent = newContent;
    }

    public int getNewsPageList() {
        return NewsPageList;
    }

    public void setNewsPageList(int newsPageList) {
        NewsPageList = newsPageList;
    }

    public String getNewsState() {
        return NewsState;
    }

    public void setNewsState(String newsState) {
        NewsState = newsState;
    }

    public String getNewsAddContentAdId() {
        return NewsAddContentAdId;
    }

    public void setNewsAddContentAdId(String newsAddContentAdId) {
        NewsAddContentAdId = newsAddContentAdId;
    }

    public String getNewsChannel() {
        return NewsChannel;
    }

    public void setNewsChannel(String newsChannel) {
        NewsChannel = newsChannel;
    }

    public String getNewsType() {
        return NewsType;
    }

    public void setNewsType(String newsType) {
        NewsType = newsType;
    }

    public String getNewsTag() {
        return NewsTag;
    }

    public void setNewsTag(String newsTag) {
        NewsTag = newsTag;
    }

    public String getNewsDate() {
        return NewsDate;
    }

    public void setNewsDate(String newsDate) {
        NewsDate = newsDate;
    }

    public String getNewsDateStart() {
        return NewsDateStart;
    }

    public void setNewsDateStart(String newsDateStart) {
        NewsDateStart = newsDateStart;
    }

    public String getNewsDateEnd() {
        return NewsDateEnd;
    }

    public void setNewsDateEnd(String newsDateEnd) {
        NewsDateEnd = newsDateEnd;
    }

    public String getNewsPicPath() {
        return NewsPicPath;
    }

    public void setNewsPicPath(String newsPicPath) {
        NewsPicPath = newsPicPath;
    }

    public String getNewsUrl() {
        return NewsUrl;
    }

    public void setNewsUrl(String newsUrl) {
        NewsUrl = newsUrl;
    }

    public int getIsExternal() {
        return IsExternal;
    }

    public void setIsExternal(int isExternal) {
        IsExternal = isExternal;
    }

    public int getIsDel() {
        return IsDel;
    }

    public void setIsDel(int isDel) {
        IsDel = isDel;
    }
}
