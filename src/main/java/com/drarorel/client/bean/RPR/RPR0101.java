/*
 * Holds the values one card of this kind shows, adding publish time, keywords, summary, a
 * thumbnail list, a doc type and the viewer's like and follow flags to the usual title, counts,
 * cover and account fields. Each member is a plain field with a getter and setter and no checks.
 * Thumbnails are held as a list of the nested ThumbnailsItem type, which belongs to this class
 * alone.
 */
package com.drarorel.client.bean.RPR;

import com.drarorel.client.R;

import annotation.BeanLayout;

import java.util.List;

/**
 * Carries the item_rpr_0101 layout resource. It has RPR0100's fields except coverThumb,
 * plus publish time, keywords, summary, thumbnails, doc type and the like and follow flags.
 */
@BeanLayout(R.layout.item_rpr_0101)
public class RPR0101 extends RPR0000 {

    //ID
    private int id;
    //标题
    private String title;
    //发布时间
    private String publishedAt;
    //简介封面缩略图
    private String extractImage;
    //阅读数
    private int readCount;
    //点赞数
    private int likeCount;
    //封面
    private String coverImage;
    //关键词
    private String keywords;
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
    //文件类型
    private int docType;
    //是否点赞
    private boolean liked;
    //是否关注
    private boolean isFollow;
    /**
     * Hides RPR0000's private contentId; getContentId and setContentId below are overridden to use
     * this field, so reads and writes through either reference type agree.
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

    @Override
    public int getContentType() {
        return contentType;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public int getDocType() {
        return docType;
    }

    public String getExtractImage() {
        return extractImage;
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

    public String getPublishedAt() {
        return publishedAt;
    }

    public int getReadCount() {
        return readCount;
    }

    public String getSummary() {
        return summary;
    }

    /**
     * Returns null when setThumbnails was never called.
     */
    public List<ThumbnailsItem> getThumbnails() {
        return thumbnails;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Getter for the isFollow field, paired with setFollow rather than setIsFollow; like liked, it
     * is false until set.
     */
    public boolean isFollow() {
        return isFollow;
    }

    public boolean isLiked() {
        return liked;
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

    public void setDocType(int docType) {
        this.docType = docType;
    }

    public void setExtractImage(String extractImage) {
        this.extractImage = extractImage;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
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
     * Keeps the caller's list reference as is, with no copy, so null or an empty list is stored
     * unchanged and later edits to that list are seen by getThumbnails.
     */
    public void setThumbnails(List<ThumbnailsItem> thumbnails) {
        this.thumbnails = thumbnails;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * One thumbnail entry: an id, an order and a resource id string. RPR0200 and RPR0201 each
     * declare their own class of this name with the same members, but the three are distinct
     * types, so a List of one cannot be passed to another bean's setThumbnails without building
     * new items.
     */
    public static class ThumbnailsItem {
        private int id;
        /**
         * Order value as given; nothing in this class sorts the list by it, so entries stay in the
         * order they were added.
         */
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
