/*
 * Final mutable holder of a content item's author, image references, id, like count and title,
 * extending WCI0000 so the inherited contentId and contentType travel with it. Setters store
 * values unchecked and getters return them unchanged.
 */
package com.drarorel.client.bean.WCI;

import annotation.BeanLayout;

@BeanLayout(2131560435)
public final class WCI0301 extends WCI0000 {
    private String author;
    private String avatarThumb;
    /**
     * Unlike the cover image in WCI0101, this starts as null, so code reading getCoverImage must
     * handle null until setCoverImage runs.
     */
    private String coverImage;
    private String extractImage;
    /**
     * Independent of the inherited contentId; the two may hold different values.
     */
    private int id;
    private int likeCount;
    private String title;

    public final String getAuthor(){
        return author;
    }

    public final String getAvatarThumb(){
        return avatarThumb;
    }

    public final String getCoverImage(){
        return coverImage;
    }

    public final String getExtractImage(){
        return extractImage;
    }

    public final int getId(){
        return id;
    }

    public final int getLikeCount(){
        return likeCount;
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

    public final void setExtractImage(String extractImage){
        this.extractImage = extractImage;
    }

    public final void setId(int id){
        this.id = id;
    }

    public final void setLikeCount(int likeCount){
        this.likeCount = likeCount;
    }

    public final void setTitle(String title){
        this.title = title;
    }
}
