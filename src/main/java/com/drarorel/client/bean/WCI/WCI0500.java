/*
 * Final mutable holder that carries the author, image, id, like count and title fields found in
 * WCI0301 plus a read count and a works count, extending WCI0000 for contentId and contentType.
 * Each setter writes its field directly and each getter returns it, with no checks or derived
 * values.
 */
package com.drarorel.client.bean.WCI;

import annotation.BeanLayout;

@BeanLayout(2131560563)
public final class WCI0500 extends WCI0000 {
    private String author;
    private String avatarThumb;
    /**
     * Starts null, unlike the cover image in WCI0101, so readers need a null check before
     * setCoverImage has run.
     */
    private String coverImage;
    private String extractImage;
    private int id;
    private int likeCount;
    /**
     * This and the other two int counters default to 0 and accept any int, including negative
     * values, unchanged.
     */
    private int readCount;
    private String title;
    private int worksCount;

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

    public final int getReadCount(){
        return readCount;
    }

    public final String getTitle(){
        return title;
    }

    public final int getWorksCount(){
        return worksCount;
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

    public final void setReadCount(int readCount){
        this.readCount = readCount;
    }

    public final void setTitle(String title){
        this.title = title;
    }

    public final void setWorksCount(int worksCount){
        this.worksCount = worksCount;
    }
}
