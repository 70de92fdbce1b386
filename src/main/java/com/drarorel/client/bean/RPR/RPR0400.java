/*
 * Holds the data for a playable content item: title, duration, counts, price and free flag, cover
 * images, author and account fields, playback ids and signature, size and orientation, the
 * viewer's like, follow, favorite and purchase flags, publish details and a list of albums. Most
 * members are plain fields with a getter and setter and no checks. The one rule the class keeps is
 * that id and contentId stay equal, since setId and setContentId each write both. Each album entry
 * can be turned into a UAM0200 or UAM0300 by a JSON round trip with fastjson2.
 */
package com.drarorel.client.bean.RPR;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.R;
import com.drarorel.client.bean.UAM.UAM0200;
import com.drarorel.client.bean.UAM.UAM0300;

import annotation.BeanLayout;

import java.io.Serializable;
import java.util.List;

/**
 * Carries the item_rpr_0400 layout resource. RPR0401 inherits every field and accessor
 * here and names its own layout.
 */
@BeanLayout(R.layout.item_rpr_0400)
public class RPR0400 extends RPR0000 {


    //id
    private int id;
    //标题
    private String title;
    //播放时长
    private double duration;
    //点赞数
    private int likeCount;
    //阅读数
    private int readCount;
    //简介
    private String summary;
    //封面
    private String coverImage;
    //简介封面缩略图
    private String extractImage;
    //作者
    private String author;
    //账号头像图
    private String avatarThumb;
    //账户名称
    private String accountName;
    //账户标识ID
    private int accountId;
    //账户类型
    private int accountType;
    private int source;
    //付费类型
    private int isFree;
    //付费价格
    private double price;
    //收藏数
    private int favoriteCount;
    //分享数
    private int shareCount;
    //评论数
    private int commentCount;
    //是否点赞
    private boolean liked;
    //是否关注
    private boolean isFollow;
    //内容链接
    private String url;
    /**
     * Width and height are plain ints; nothing here checks them against isVerticalScreen, so all
     * three are set independently.
     */
    private int width;
    private int height;
    private boolean isVerticalScreen;
    /**
     * Hides RPR0000's private contentId. It is kept equal to id by setId and setContentId, so both
     * getters return the same number after either setter runs.
     */
    private int contentId;
    private int contentType;

    public int getAccountId() {
        return accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public int getAccountType() {
        return accountType;
    }

    /**
     * Playback strings declared among the methods; each is null until its setter is called and is
     * stored as given.
     */
    private String playerSign;
    private String appId;
    private String fileId;

    public String getAppId() {
        return appId;
    }

    public String getFileId() {
        return fileId;
    }

    /**
     * The booleans here default to false and the strings and album list to null until set.
     */
    private boolean favorite;
    private boolean purchased;
    private boolean state;
    private String details;
    private String authorSummary;
    private String publishedAt;
    /**
     * setAlbumList stores the caller's list and getAlbumList returns that same list, with no copy
     * in either direction.
     */
    private List<AlbumItem> albumList;
    private int viewDuration;

    public boolean isFavorite() {
        return favorite;
    }

    public boolean isPurchased() {
        return purchased;
    }

    /**
     * Getter for the boolean state field; it returns false until setState is called.
     */
    public boolean isState() {
        return state;
    }

    public String getDetails() {
        return details;
    }

    public String getAuthorSummary() {
        return authorSummary;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public List<AlbumItem> getAlbumList() {
        return albumList;
    }

    public int getViewDuration() {
        return viewDuration;
    }

    public String getAuthor() {
        return author;
    }

    public String getAvatarThumb() {
        return avatarThumb;
    }

    public int getCommentCount() {
        return commentCount;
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

    /**
     * Duration is a double, so fractional values such as 12.5 are kept, while viewDuration is an
     * int.
     */
    public double getDuration() {
        return duration;
    }

    public String getExtractImage() {
        return extractImage;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public int getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns isFree as stored; it is an int, not a boolean, and is 0 until set.
     */
    public int getIsFree() {
        return isFree;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getPlayerSign() {
        return playerSign;
    }

    public double getPrice() {
        return price;
    }

    public int getReadCount() {
        return readCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public int getSource() {
        return source;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public boolean isLiked() {
        return liked;
    }

    public boolean isVerticalScreen() {
        return isVerticalScreen;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setAlbumList(List<AlbumItem> albumList) {
        this.albumList = albumList;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorSummary(String authorSummary) {
        this.authorSummary = authorSummary;
    }

    public void setAvatarThumb(String avatarThumb) {
        this.avatarThumb = avatarThumb;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * Writes contentId and also id, so the two stay equal. Example: setId(5) then setContentId(9)
     * leaves getId() and getContentId() both at 9. Whichever of the two setters runs last decides
     * the value, so when both are filled from one source with different numbers the later call
     * wins.
     */
    @Override
    public void setContentId(int contentId) {
        this.contentId = contentId;
        this.id = contentId;
    }

    @Override
    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setDuration(double duration) {
        this.duration = duration;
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

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Mirror of setContentId: writes id and copies it into contentId, so setId(42) makes
     * getContentId() return 42 as well.
     */
    public void setId(int id) {
        this.id = id;
        this.contentId = id;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setPlayerSign(String playerSign) {
        this.playerSign = playerSign;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVerticalScreen(boolean verticalScreen) {
        isVerticalScreen = verticalScreen;
    }

    public void setViewDuration(int viewDuration) {
        this.viewDuration = viewDuration;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Album entry with content count, cover thumbnail, id, title and update time. It implements
     * Serializable and its members are all ints and Strings, so an instance can be written with
     * Java serialization as it is.
     */
    public static class AlbumItem implements Serializable {
        private int contentCount;
        private String coverThumb;
        private int id;
        private String title;
        private String updatedAt;

        public int getContentCount() {
            return contentCount;
        }

        public String getCoverThumb() {
            return coverThumb;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setContentCount(int contentCount) {
            this.contentCount = contentCount;
        }

        public void setCoverThumb(String coverThumb) {
            this.coverThumb = coverThumb;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        /**
         * Builds a new UAM0200 by writing this album to a JSON string with fastjson2 and parsing
         * that string into UAM0200. Values carry over by JSON property name, and later changes to
         * the result leave this AlbumItem untouched.
         */
        public UAM0200 toUAM0200() {
            return JSON.parseObject(JSON.toJSONString(this), UAM0200.class);
        }

        /**
         * Same JSON round trip as toUAM0200 but into UAM0300; each call serializes the album again
         * and returns a fresh object.
         */
        public UAM0300 toUAM0300() {
            return JSON.parseObject(JSON.toJSONString(this), UAM0300.class);
        }
    }
}
