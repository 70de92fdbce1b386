/*
 * Item bean bound by BeanLayout to its layout, holding author, image, count, like-state, publish
 * text, summary and thumbnail fields that are read and written through getters and setters. Only
 * getShortSummary derives a value, by trimming the summary. The thumbnail list is stored with a
 * wildcard type and handed back as a plain list.
 */
package com.drarorel.client.bean.usa;

import android.text.TextUtils;

import com.drarorel.client.R;
import com.drarorel.client.bean.RPR.RPR0101;

import annotation.BeanLayout;

import java.util.List;

@BeanLayout(R.layout.item_usa_0500)
public final class USA0500 extends USA0000 {
    private String author;
    private String avatarThumb;
    private int contentId;
    private int contentType;
    private int docType;
    private String coverImage;
    private int id;
    private String keywords;
    private int likeCount;
    private boolean liked;
    private String publishedAt;
    private int readCount;
    private String summary;
    /**
     * Held with a wildcard so setThumbnails accepts a list of any ThumbnailsItem subtype.
     */
    private List<? extends RPR0101.ThumbnailsItem> thumbnails;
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

    public int getDocType() {
        return docType;
    }

    public int getId() {
        return id;
    }

    public String getKeywords() {
        return keywords;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public boolean getLiked() {
        return liked;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public int getReadCount() {
        return readCount;
    }

    /**
     * Returns summary itself when it is null, empty or at most 100 chars long, and otherwise its
     * first 100 chars. A 250-char summary gives chars 0 to 99, a 100-char one comes back whole,
     * and null stays null. The cut counts UTF-16 chars, not words.
     */
    public String getShortSummary() {
        if (TextUtils.isEmpty(summary) || summary.length() <= 100) return summary;
        return summary.subSequence(0, 100).toString();
    }

    public String getSummary() {
        return summary;
    }

    /**
     * Unchecked cast from the wildcard field, so callers get a List<RPR0101.ThumbnailsItem>; it
     * returns the stored list itself, so changes made through it reach the bean's own list.
     */
    @SuppressWarnings("unchecked")
    public List<RPR0101.ThumbnailsItem> getThumbnails() {
        return (List<RPR0101.ThumbnailsItem>) thumbnails;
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

    public void setDocType(int docType) {
        this.docType = docType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * Stores the reference as given; the list is not copied.
     */
    public void setThumbnails(List<? extends RPR0101.ThumbnailsItem> thumbnails) {
        this.thumbnails = thumbnails;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
