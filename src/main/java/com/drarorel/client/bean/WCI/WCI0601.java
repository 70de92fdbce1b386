/*
 * Final mutable holder combining text fields, engagement counters, boolean state flags and a list
 * of image and thumbnail id pairs, extending WCI0000 for contentId and contentType. Setters store
 * values directly and getters return them, so no field is validated or derived from another; for
 * example, setting liked to true leaves likeCount unchanged.
 */
package com.drarorel.client.bean.WCI;

import annotation.BeanLayout;

import java.util.List;

@BeanLayout(2131560564)
public final class WCI0601 extends WCI0000 {
    private String avatarThumb;
    private String content;
    private String extractImage;
    private boolean favorite;
    private int favoriteCount;
    /**
     * Kept apart from the inherited contentId; setting one does not change the other.
     */
    private int id;
    /**
     * The accessor pair isFollow and setFollow follows the JavaBeans boolean pattern for a
     * property named follow, while favorite, liked and shared use getFavorite, getLiked and
     * getShared as their getters.
     */
    private boolean isFollow;
    private int likeCount;
    private boolean liked;
    private String location;
    private String publishedAt;
    /**
     * Counters are plain ints that default to 0 and take any value, including negatives.
     */
    private int shareCount;
    private boolean shared;
    /**
     * Null until setThumbnailList runs; the given list is stored by reference, not copied.
     */
    private List<ThumbnailItem> thumbnailList;
    /**
     * Title, author and summary start as empty strings, so their getters return "" rather than
     * null unless a setter is given null.
     */
    private String title = "";
    private String author = "";
    private String summary = "";

    /**
     * Holds one image id paired with its thumbnail id; being static, it can be built without a
     * WCI0601 instance, and both fields start null.
     */
    public static final class ThumbnailItem {
        private String imageId;
        private String thumbId;

        public final String getImageId(){
            return imageId;
        }

        public final String getThumbId(){
            return thumbId;
        }

        public final void setImageId(String imageId){
            this.imageId = imageId;
        }

        public final void setThumbId(String thumbId){
            this.thumbId = thumbId;
        }
    }

    public final String getAuthor(){
        return author;
    }

    public final String getAvatarThumb(){
        return avatarThumb;
    }

    public final String getContent(){
        return content;
    }

    public final String getExtractImage(){
        return extractImage;
    }

    public final boolean getFavorite(){
        return favorite;
    }

    public final int getFavoriteCount(){
        return favoriteCount;
    }

    public final int getId(){
        return id;
    }

    public final int getLikeCount(){
        return likeCount;
    }

    public final boolean getLiked(){
        return liked;
    }

    public final String getLocation(){
        return location;
    }

    public final String getPublishedAt(){
        return publishedAt;
    }

    public final int getShareCount(){
        return shareCount;
    }

    public final boolean getShared(){
        return shared;
    }

    public final String getSummary(){
        return summary;
    }

    public final List<ThumbnailItem> getThumbnailList(){
        return thumbnailList;
    }

    public final String getTitle(){
        return title;
    }

    public final boolean isFollow(){
        return isFollow;
    }

    public final void setAuthor(String author){
        this.author = author;
    }

    public final void setAvatarThumb(String avatarThumb){
        this.avatarThumb = avatarThumb;
    }

    public final void setContent(String content){
        this.content = content;
    }

    public final void setExtractImage(String extractImage){
        this.extractImage = extractImage;
    }

    public final void setFavorite(boolean favorite){
        this.favorite = favorite;
    }

    public final void setFavoriteCount(int favoriteCount){
        this.favoriteCount = favoriteCount;
    }

    /**
     * Writes the isFollow field read by isFollow(); because the parameter shares the field's name,
     * the this qualifier is needed for the assignment to reach the field.
     */
    public final void setFollow(boolean isFollow){
        this.isFollow = isFollow;
    }

    public final void setId(int id){
        this.id = id;
    }

    public final void setLikeCount(int likeCount){
        this.likeCount = likeCount;
    }

    public final void setLiked(boolean liked){
        this.liked = liked;
    }

    public final void setLocation(String location){
        this.location = location;
    }

    public final void setPublishedAt(String publishedAt){
        this.publishedAt = publishedAt;
    }

    public final void setShareCount(int shareCount){
        this.shareCount = shareCount;
    }

    public final void setShared(boolean shared){
        this.shared = shared;
    }

    public final void setSummary(String summary){
        this.summary = summary;
    }

    public final void setThumbnailList(List<ThumbnailItem> thumbnailList){
        this.thumbnailList = thumbnailList;
    }

    public final void setTitle(String title){
        this.title = title;
    }
}
