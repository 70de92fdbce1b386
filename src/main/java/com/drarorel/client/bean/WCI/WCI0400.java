/*
 * Final mutable holder with the same fields and accessors as WCI0301, differing only in the value
 * given to its BeanLayout annotation; it extends WCI0000, which supplies contentId and
 * contentType. Fields are written only through setters, with no validation.
 */
package com.drarorel.client.bean.WCI;

import annotation.BeanLayout;

@BeanLayout(2131560436)
public final class WCI0400 extends WCI0000 {
    private String author;
    private String avatarThumb;
    /**
     * Null until setCoverImage is called, so callers must check before using it.
     */
    private String coverImage;
    private String extractImage;
    private int id;
    /**
     * Plain int with no lower bound; a negative value passed to setLikeCount is stored as is.
     */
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
