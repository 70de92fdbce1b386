/*
 * Item bean bound by BeanLayout to its layout, with the same fields as USA0800: author, avatar,
 * cover and extracted images, title, id, content id and type, and a like count. All methods
 * plainly get or set one field.
 */
package com.drarorel.client.bean.usa;

import annotation.BeanLayout;

import com.drarorel.client.R;

@BeanLayout(R.layout.item_usa_1000)
public final class USA1000 extends USA0000 {
    private String author;
    private String avatarThumb;
    private int contentId;
    private int contentType;
    /**
     * Each image field is read back exactly as set, null until a setter runs, with no fallback
     * between the two.
     */
    private String coverImage;
    private String extractImage;
    private int id;
    /**
     * Defaults to 0; setLikeCount stores any int unchecked.
     */
    private int likeCount;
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

    public void setTitle(String title) {
        this.title = title;
    }
}
