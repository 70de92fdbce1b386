/*
 * Item bean bound by BeanLayout to its layout, holding author, avatar, cover and extracted images,
 * title, id, content id and type, and read and works counts but no like count. Each method only
 * returns or assigns its one field.
 */
package com.drarorel.client.bean.usa;

import annotation.BeanLayout;

import com.drarorel.client.R;

@BeanLayout(R.layout.item_usa_0900)
public final class USA0900 extends USA0000 {

    private String author;
    private String avatarThumb;
    private int contentId;
    private int contentType;
    /**
     * The two image fields are independent; no getter falls back from one to the other.
     */
    private String coverImage;
    private String extractImage;
    private int id;
    private int readCount;
    private String title;
    /**
     * Like readCount, starts at 0 and is stored as given by its setter; nothing ties it to the
     * other fields.
     */
    private int worksCount;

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

    public int getReadCount() {
        return readCount;
    }

    public String getTitle() {
        return title;
    }

    public int getWorksCount() {
        return worksCount;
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

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWorksCount(int worksCount) {
        this.worksCount = worksCount;
    }
}
