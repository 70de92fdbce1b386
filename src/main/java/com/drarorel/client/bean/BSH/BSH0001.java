/*
 * Carries one author's home page data: profile fields, follow state, aggregate counters and the
 * list of that author's books. It is a plain mutable holder, and every field is set and read
 * through its own accessor with no checks or derived values. Counters such as bookViews,
 * homepageViews and popularity are therefore independent, and nothing keeps them consistent.
 */
package com.drarorel.client.bean.BSH;

import java.util.List;

/**
 * 作者主页首要信息
 */

public class BSH0001 {
    /**
     * String fields stay null until set, unlike the BSI beans, which default to empty strings.
     */
    private String logo;                     //用户自定义头像
    private String name;                     //用户姓名
    private String code;                     //用户编码
    private int popularity;                 //人气(浏览量)
    /**
     * Accessed through setFollow and isFollow rather than accessors named after the field itself.
     */
    private boolean isFollow;               //是否关注该作者(用户)
    private int fansCount;                  //粉丝数
    /**
     * Kept as the raw string supplied; no colour parsing or format check happens here.
     */
    private String backgroundColor;         //头部背景颜色

    private int bookViews;                  //浏览量
    private int totalBooks;                 //书籍总量
    private int bookFavoriteCount;          //书籍收藏数
    private int homepageViews;              //主页浏览量

    /**
     * Null until setBookList is called; getBookList returns the stored list itself, so changes
     * made through it alter this bean.
     */
    private List<BSH0100> bookList;        //书籍列表

    /**
     * set
     */

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBookFavoriteCount(int bookFavoriteCount) {
        this.bookFavoriteCount = bookFavoriteCount;
    }

    public void setBookViews(int bookViews) {
        this.bookViews = bookViews;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public void setHomepageViews(int homepageViews) {
        this.homepageViews = homepageViews;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPopularity(int popularity) {
        this.popularity = popularity;
    }

    public void setTotalBooks(int totalBooks) {
        this.totalBooks = totalBooks;
    }

    public void setBookList(List<BSH0100> bookList) {
        this.bookList = bookList;
    }

    /**
     * get
     */

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public int getBookFavoriteCount() {
        return bookFavoriteCount;
    }

    public int getBookViews() {
        return bookViews;
    }

    public String getCode() {
        return code;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getHomepageViews() {
        return homepageViews;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public int getPopularity() {
        return popularity;
    }

    public int getTotalBooks() {
        return totalBooks;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public List<BSH0100> getBookList() {
        return bookList;
    }
}
