/*
 * Item bean bound by BeanLayout to its layout, holding author, avatar, cover and extracted images,
 * title, id, content id and type, and like and read counts. Each method only returns or assigns
 * one field, with no checks or derived values.
 */
package com.drarorel.client.bean.usa;

import annotation.BeanLayout;

import com.drarorel.client.R;

@BeanLayout(R.layout.item_usa_0700)
public final class USA0700 extends USA0000 {
    private String author;
    private String avatarThumb;
    private int contentId;
    private int contentType;
    /**
     * coverImage and extractImage are kept apart; neither getter falls back to the other when its
     * own field is unset.
     */
    private String coverImage;
    private String extractImage;
    private int id;
    /**
     * Counts start at 0 and strings at null until set; setters store any int, negatives included.
     */
    private int likeCount;
    private int readCount;
    private String title;

    public String getAuthor() {
        return author;
    }

    public String getAvatarThumb() {
        return avatarThumb;
    }

    public int getContentId() {
        return contentId;
    }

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

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAvatarThumb(String avatarThumb) {
        this.avatarThumb = avatarThumb;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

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
