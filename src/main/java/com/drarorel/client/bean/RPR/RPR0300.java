/*
 * Holds the values one card of this kind shows: title, read and like counts, cover and extract
 * images, and the author's account name, avatar and id. Members are plain fields with getters and
 * setters and no checks, so nulls and zero counts pass through unchanged.
 */
package com.drarorel.client.bean.RPR;

import com.drarorel.client.R;

import annotation.BeanLayout;

/**
 * Carries the item_rpr_0301 layout resource. Its fields are RPR0100's without coverThumb.
 */
@BeanLayout(R.layout.item_rpr_0301)
public class RPR0300 extends RPR0000 {
    //ID
    private int id;
    //标题
    private String title;
    //简介封面缩略图
    private String extractImage;
    //阅读数
    private int readCount;
    //点赞数
    private int likeCount;
    //封面
    private String coverImage;
    //作者
    private String author;
    //账号头像图
    private String avatarThumb;
    //账户名称
    private String accountName;
    //账户标识ID
    private int accountId;
    /**
     * Hides RPR0000's private contentId; the overrides below use this field, so reads through an
     * RPR0000 reference return what was set here.
     */
    private int contentId;
    private int contentType;

    public int getAccountId() {
        return accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAuthor() {
        return author;
    }

    public String getAvatarThumb() {
        return avatarThumb;
    }

    @Override
    public int getContentId() {
        return contentId;
    }

    /**
     * Overridden so that a caller holding an RPR0000 reference gets this class's contentType, for
     * example 3 after setContentType(3).
     */
    @Override
    public int getContentType() {
        return contentType;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getExtractImage() {
        return extractImage;
    }

    public int getId() {
        return id;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getReadCount() {
        return readCount;
    }

    public String getTitle() {
        return title;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAvatarThumb(String avatarThumb) {
        this.avatarThumb = avatarThumb;
    }

    /**
     * Writes this class's field only; RPR0000's setter is not called.
     */
    @Override
    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    @Override
    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setExtractImage(String extractImage) {
        this.extractImage = extractImage;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
