/*
 * A mutable bean for one account's profile data, in the CAI0000 and BorderHolder chain, with a
 * fixed integer id in its @BeanLayout annotation. Each field has a hand-written getter and setter
 * that neither checks nor converts, so values pass through unchanged. Unset ints read 0 and unset
 * strings read null.
 */
package com.drarorel.client.bean.CAI;

import annotation.BeanLayout;

/**
 * 账号信息
 * @title: CAI0100
 */
@BeanLayout(2131559851)
public class CAI0100 extends CAI0000 {
    /**
     * id and userId are separate plain ints; nothing here ties one to the other, and each reads 0
     * until set.
     */
    private int id;
    private int userId;
    private String accountName;
    private String details;
    private String avatarThumb;
    private String avatarImage;
    /**
     * The counts are int and their setters accept any value, negative numbers included.
     */
    private int followerCount;
    private int totalViews;
    private int totalWorks;
    /**
     * status and accountType are bare int codes; their setters store any value with no range
     * check.
     */
    private int status;
    private int accountType;
    /**
     * Stored as an int rather than a boolean; setIsFollow stores whatever int it is given.
     */
    private int isFollow;
    /**
     * Both timestamps are raw strings; this bean neither parses them nor checks their format.
     */
    private String createdAt;
    private String updatedAt;

    public String getAccountName() {
        return accountName;
    }

    public int getAccountType() {
        return accountType;
    }

    public String getAvatarImage() {
        return avatarImage;
    }

    public String getAvatarThumb() {
        return avatarThumb;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDetails() {
        return details;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public int getId() {
        return id;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public int getStatus() {
        return status;
    }

    public int getTotalViews() {
        return totalViews;
    }

    public int getTotalWorks() {
        return totalWorks;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getUserId() {
        return userId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setAvatarImage(String avatarImage) {
        this.avatarImage = avatarImage;
    }

    public void setAvatarThumb(String avatarThumb) {
        this.avatarThumb = avatarThumb;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalViews(int totalViews) {
        this.totalViews = totalViews;
    }

    public void setTotalWorks(int totalWorks) {
        this.totalWorks = totalWorks;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
