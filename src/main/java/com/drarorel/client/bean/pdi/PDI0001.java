/*
 * Carries one post's detail: its text, author, engagement counts, flags for the current user and
 * its image list. String fields and the image list start non-null, numbers start at zero and flags
 * at false. The follow flag has two getters and two setters, and all four work on one field.
 */
package com.drarorel.client.bean.pdi;

import java.util.ArrayList;

public final class PDI0001 {
    private  int id;
    private  String  content = "";//内容
    private  String title = "";
    private  String author = "";//作者
    private  String avatarThumb = "";//头像
    private  boolean liked;//是否点赞
    private  int likeCount; //点赞数
    private  boolean favorite;  //当前用户是否收藏
    private  int favoriteCount; //收藏数
    private  int readCount;//阅读数
    private  boolean isFollow;  //是否关注用户
    private  int shareCount;//分享数
    /**
     * Kept as the raw string it was given, because this class does no parsing or formatting.
     */
    private  String  publishedAt = ""; //时间
    private  String  location = "";  // 位置
    /**
     * The author's account, which is kept apart from id.
     */
    private  int  accountId; //用户id
    /**
     * Starts as an empty list, so callers can iterate before setThumbnailList runs.
     */
    private ArrayList<PDI0002>  thumbnailList = new ArrayList<>();// 图片


    public int getAccountId() {
        return  accountId;
    }

    public String getAuthor() {
        return  author;
    }

    public String getAvatarThumb() {
        return avatarThumb;
    }

    public String getContent() {
        return content;
    }

    /**
     * Reports only the current user's favorite flag; favoriteCount is a separate field that
     * setFavorite leaves unchanged.
     */
    public boolean getFavorite() {
        return favorite;
    }

    public int getFavoriteCount() {
        return  favoriteCount;
    }

    public int getId() {
        return  id;
    }

    /**
     * Returns the same field as isFollow(), so either call gives the same answer.
     */
    public boolean getIsFollow() {
        return  isFollow;
    }

    public int getLikeCount() {
        return  likeCount;
    }

    public boolean getLiked() {
        return  liked;
    }

    public String getLocation() {
        return  location;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public int getReadCount() {
        return  readCount;
    }

    public  int getShareCount() {
        return shareCount;
    }

    public ArrayList<PDI0002> getThumbnailList() {
        return thumbnailList;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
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

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    /**
     * Writes the same field as setIsFollow, so the last call to either one wins.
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

    /**
     * Changes only the flag; likeCount is not adjusted, so code that toggles a like must update
     * both.
     */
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

    /**
     * Stores the given list itself, so later changes to that list show here, and a null argument
     * is stored as given.
     */
    public void setThumbnailList(ArrayList<PDI0002> imageBeans) {
        this.thumbnailList = imageBeans;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
