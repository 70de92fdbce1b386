/*
 * Holds the values one card of this kind shows: title, summary, read and like counts, extract
 * image, a thumbnail list, a background resource id and the author's account name, avatar and id.
 * All members are plain fields behind getters and setters with no validation, so nulls and zero
 * counts are kept as given.
 */
package com.drarorel.client.bean.RPR;

import com.drarorel.client.R;

import annotation.BeanLayout;

import java.util.List;

/**
 * Carries the item_rpr_0201 layout resource. Its fields and accessors match RPR0200 one
 * for one, so field changes made in one are not reflected in the other.
 */
@BeanLayout(R.layout.item_rpr_0201)
public class RPR0201 extends RPR0000 {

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
    //简介
    private String summary;
    //缩略图列表，每个元素有如下字段：id、order、resourceId
    private List<ThumbnailsItem> thumbnails;
    //作者
    private String author;
    //账号头像图
    private String avatarThumb;
    //账户名称
    private String accountName;
    //账户标识ID
    private int accountId;
    /**
     * Hides the base class's private contentId; the getter and setter overrides use this field, so
     * the value set here is the one read back through an RPR0000 reference.
     */
    private int contentId;
    private int contentType;
    /**
     * Initialised to -1 instead of the int default 0, and left at -1 until setBackgroundResource
     * runs; any later int, -1 included, replaces it.
     */
    private int backgroundResource = -1;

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

    /**
     * Gives -1 for a bean whose background resource was never set.
     */
    public int getBackgroundResource() {
        return backgroundResource;
    }

    @Override
    public int getContentId() {
        return contentId;
    }

    @Override
    public int getContentType() {
        return contentType;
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

    public String getSummary() {
        return summary;
    }

    public List<ThumbnailsItem> getThumbnails() {
        return thumbnails;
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

    public void setBackgroundResource(int backgroundResource) {
        this.backgroundResource = backgroundResource;
    }

    @Override
    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    @Override
    public void setContentType(int contentType) {
        this.contentType = contentType;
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

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * Keeps the given list reference without copying; null stays null, and adding to that list
     * afterwards changes what getThumbnails returns.
     */
    public void setThumbnails(List<ThumbnailsItem> thumbnails) {
        this.thumbnails = thumbnails;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Entry in the thumbnail list: id, order and resource id. This nested type is distinct from
     * RPR0200.ThumbnailsItem, so moving thumbnails from one bean to the other means building new
     * items field by field.
     */
    public static class ThumbnailsItem {
        private int id;
        private int order;
        private String resourceId;

        public int getId() {
            return id;
        }

        public int getOrder() {
            return order;
        }

        public String getResourceId() {
            return resourceId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }
    }
}
