/*
 * Item bean bound by BeanLayout to its layout, carrying account and author names, avatar and
 * extracted image, text content, location, publish text, counts for reads, likes, favorites and
 * shares, like, favorite and follow flags, and a thumbnail list. All methods only read or write a
 * field. The follow flag has two getters and two setters over one field, and the thumbnail list is
 * kept with a wildcard type.
 */
package com.drarorel.client.bean.usa;

import com.drarorel.client.R;
import com.drarorel.client.bean.RPR.RPR0601;

import annotation.BeanLayout;

import java.util.List;

@BeanLayout(R.layout.item_usa_0600)
public final class USA0600 extends USA0000 {
    private String accountName;
    private String author;
    private String avatarThumb;
    private int contentId;
    private int contentType;
    private String content;
    private String extractImage;
    /**
     * Flags start false and counts start at 0 until a setter runs; setters store values unchecked,
     * negatives included.
     */
    private boolean favorite;
    private int favoriteCount;
    private int id;
    /**
     * Shared by getIsFollow, isFollow, setFollow and setIsFollow, so whichever accessor name a
     * caller or binding uses, they all see one value.
     */
    private boolean isFollow;
    private int likeCount;
    private boolean liked;
    private String location;
    private String publishedAt;
    private int readCount;
    private int shareCount;
    /**
     * Wildcard type lets setThumbnailList take a list of any ThumbnailItem subtype.
     */
    private List<? extends RPR0601.ThumbnailItem> thumbnailList;
    private String title;

    public String getAccountName() {
        return accountName;
    }

    public String getAuthor() {
        return author;
    }

    public String getAvatarThumb() {
        return avatarThumb;
    }

    public String getContent() {
        return content;
    }

    public int getContentId() {
        return contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public String getExtractImage() {
        return extractImage;
    }

    public boolean getFavorite() {
        return favorite;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public int getId() {
        return id;
    }

    public boolean getIsFollow() {
        return isFollow;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public boolean getLiked() {
        return liked;
    }

    public String getLocation() {
        return location;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public int getReadCount() {
        return readCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    /**
     * Unchecked cast hands back the stored list itself, typed as List<RPR0601.ThumbnailItem>;
     * edits made through it change the bean's own list.
     */
    @SuppressWarnings("unchecked")
    public List<RPR0601.ThumbnailItem> getThumbnailList() {
        return (List<RPR0601.ThumbnailItem>) thumbnailList;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Same value as getIsFollow; both read the one isFollow field.
     */
    public boolean isFollow() {
        return isFollow;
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

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setExtractImage(String extractImage) {
        this.extractImage = extractImage;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    /**
     * Writes the same field as setIsFollow, so whichever of the two runs last decides the flag.
     */
    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsFollow(boolean follow) {
        isFollow = follow;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setThumbnailList(List<? extends RPR0601.ThumbnailItem> thumbnailList) {
        this.thumbnailList = thumbnailList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
