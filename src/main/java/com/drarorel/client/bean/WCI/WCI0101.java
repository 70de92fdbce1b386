/*
 * Final mutable holder for one content item's text fields, counters and a list of thumbnail
 * entries, extending WCI0000 so the inherited contentId and contentType travel with it. Values
 * enter only through the setters and leave through the getters with no checks or conversion, so
 * counts may be negative and strings null. Thumbnail entries are separate objects of the nested
 * ThumbnailsItem type.
 */
package com.drarorel.client.bean.WCI;

import annotation.BeanLayout;

import java.util.List;

@BeanLayout(2131560562)
public final class WCI0101 extends WCI0000 {
    private String author;
    private String avatarThumb;
    /**
     * Starts as an empty string, so getCoverImage returns "" rather than null until a setter runs;
     * passing null to setCoverImage still stores null.
     */
    private String coverImage = "";
    private int docType;
    private String extractImage;
    /**
     * Separate from the inherited contentId; setting one leaves the other unchanged.
     */
    private int id;
    private String keywords;
    private int likeCount;
    private String publishedAt;
    private int readCount;
    private String summary;
    /**
     * Null until setThumbnails is called; the list reference is stored and returned as is, so
     * changes a caller makes through it show up here.
     */
    private List<ThumbnailsItem> thumbnails;
    private String title;

    /**
     * Plain nested holder for one thumbnail entry; being static, it holds no link to an enclosing
     * WCI0101 and can be created on its own.
     */
    public static final class ThumbnailsItem {
        private int id;
        /**
         * Stored as given; nothing in this class sorts thumbnails by this value.
         */
        private int order;
        private String resourceId;

        public final int getId(){
            return id;
        }

        public final int getOrder(){
            return order;
        }

        public final String getResourceId(){
            return resourceId;
        }

        public final void setId(int id){
            this.id = id;
        }

        public final void setOrder(int order){
            this.order = order;
        }

        public final void setResourceId(String resourceId){
            this.resourceId = resourceId;
        }
    }

    public final String getAuthor(){
        return author;
    }

    public final String getAvatarThumb(){
        return avatarThumb;
    }

    public final String getCoverImage(){
        return coverImage;
    }

    public final int getDocType(){
        return docType;
    }

    public final String getExtractImage(){
        return extractImage;
    }

    public final int getId(){
        return id;
    }

    public final String getKeywords(){
        return keywords;
    }

    public final int getLikeCount(){
        return likeCount;
    }

    public final String getPublishedAt(){
        return publishedAt;
    }

    public final int getReadCount(){
        return readCount;
    }

    public final String getSummary(){
        return summary;
    }

    public final List<ThumbnailsItem> getThumbnails(){
        return thumbnails;
    }

    public final String getTitle(){
        return title;
    }

    public final void setAuthor(String author){
        this.author = author;
    }

    public final void setAvatarThumb(String avatarThumb){
        this.avatarThumb = avatarThumb;
    }

    public final void setCoverImage(String coverImage){
        this.coverImage = coverImage;
    }

    public final void setDocType(int docType){
        this.docType = docType;
    }

    public final void setExtractImage(String extractImage){
        this.extractImage = extractImage;
    }

    public final void setId(int id){
        this.id = id;
    }

    public final void setKeywords(String keywords){
        this.keywords = keywords;
    }

    public final void setLikeCount(int likeCount){
        this.likeCount = likeCount;
    }

    public final void setPublishedAt(String publishedAt){
        this.publishedAt = publishedAt;
    }

    public final void setReadCount(int readCount){
        this.readCount = readCount;
    }

    public final void setSummary(String summary){
        this.summary = summary;
    }

    public final void setThumbnails(List<ThumbnailsItem> thumbnails){
        this.thumbnails = thumbnails;
    }

    public final void setTitle(String title){
        this.title = title;
    }
}
