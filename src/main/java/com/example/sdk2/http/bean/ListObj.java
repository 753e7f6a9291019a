/*
 * Holds one page of items parsed by Gson. The list field accepts many alternate JSON keys, so
 * responses that name their array differently all fill the same field, and pageAll likewise
 * accepts timeLineCount. Besides paging values it carries share, lookback, template and topic
 * header fields and comment and vote counts. size gives the item count even when no list arrived.
 */
package com.example.sdk2.http.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 一串obj的Bean
 */
public class ListObj<T> implements Serializable {
    private static final long serialVersionUID = 6365035763949672228L;

    /**
     * Gson matches the primary name or any alternate; if a response contains more than one of
     * these keys, the last one read fills the field.
     */
    @SerializedName(value = "list", alternate = {"channel", "newsList", "livesList", "programme", "programmeList"
            , "dynamicList", "specialDetailList", "newsArray", "liveList", "institutionList", "voteResult", "commentList"
            , "timeLineList", "anchorDoc", "timelineList", "specialList", "addrInfo", "recordList"})
    private List<T> list;
    @SerializedName(value = "pageAll", alternate = {"timeLineCount"})
    private int pageAll;// 总共的页数

    /**
     * The default stays -1 when the JSON has no pageIndex, because Gson builds the object through
     * the no-argument constructor, which runs this initializer.
     */
    private int pageIndex = -1;// 当前页码

    private String sharedUrl;//分享地址

    private String lookbackUrl;//回看地址

    private int template;//模板

    private String specialId;//专题ID
    private String topTitle;//专题顶部标题
    private String topImage;//专题顶部图片
    private String topVideo;//专题顶部视频地址
    private int commentCount;
    /**
     * With Gson's default naming this field maps to the JSON key "ShowType", with the capital S.
     */
    private int ShowType;
    private int voteCount;

    public int getCommentCount() {
        return commentCount;
    }

    public List<T> getList() {
        return list;
    }

    public String getLookbackUrl() {
        return lookbackUrl;
    }

    public int getPageAll() {
        return pageAll;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public String getSharedUrl() {
        return sharedUrl;
    }

    public int getShowType() {
        return ShowType;
    }

    public String getSpecialId() {
        return specialId;
    }

    public int getTemplate() {
        return template;
    }

    public String getTopImage() {
        return topImage;
    }

    public String getTopTitle() {
        return topTitle;
    }

    public String getTopVideo() {
        return topVideo;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * Returns this for chaining, typed as the raw ListObj, so a chained call loses the element
     * type.
     */
    public ListObj setList(List<T> list) {
        this.list = list;
        return this;
    }

    public void setLookbackUrl(String lookbackUrl) {
        this.lookbackUrl = lookbackUrl;
    }
    public void setPageAll(int pageAll) {
        this.pageAll = pageAll;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setSharedUrl(String sharedUrl) {
        this.sharedUrl = sharedUrl;
    }

    public void setShowType(int showType) {
        ShowType = showType;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    public void setTemplate(int template) {
        this.template = template;
    }

    public void setTopImage(String topImage) {
        this.topImage = topImage;
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }

    public void setTopVideo(String topVideo) {
        this.topVideo = topVideo;
    }

    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }

    @Override
    public String toString() {
        // Prints only the list; the paging and header fields are left out.
        return "ListObj{" +
                "list=" + list +
                '}';
    }

    /**
     * 返回当前列表数量
     */
    public int size() {
        // A missing list counts as zero rather than throwing.
        return list != null ? list.size() : 0;
    }
}
