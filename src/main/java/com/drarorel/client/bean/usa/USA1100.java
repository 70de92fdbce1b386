/*
 * Item bean bound by BeanLayout to its layout, describing an account by type, id, view and work
 * totals, follow state as an int, details, name, avatar image and status. Strings start as empty
 * text and status as -1, and the follow value has two getters and two setters over one field.
 */
package com.drarorel.client.bean.usa;

import androidx.annotation.NonNull;

import annotation.BeanLayout;

import com.drarorel.client.R;

@BeanLayout(R.layout.item_usa_1100)
public final class USA1100 extends USA0000 {
    private int accountType;
    /**
     * Three int fields in one declaration, each starting at 0.
     */
    private int id,totalViews,totalWorks;
    /**
     * An int, not a boolean; getIsFollow and isFollow both read it, and setFollow and setIsFollow
     * both write it.
     */
    private int isFollow;
    /**
     * Empty-string defaults, together with the NonNull hints on their setters, keep these getters
     * from returning null for callers that respect the hints.
     */
    private String details = "";
    private String accountName = "";
    private String avatarImage = "";
    /**
     * Starts at -1, so a bean whose status was never set differs from one set to 0.
     */
    private int status = -1;

    public String getAccountName() {
        return accountName;
    }

    public int getAccountType() {
        return accountType;
    }

    public String getAvatarImage() {
        return avatarImage;
    }

    public String getDetails() {
        return details;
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

    public int isFollow(){
        return isFollow;
    }

    public void setAccountName(@NonNull String accountName) {
        this.accountName = accountName;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setAvatarImage(@NonNull String avatarImage) {
        this.avatarImage = avatarImage;
    }

    public void setDetails(@NonNull String details) {
        this.details = details;
    }

    public void setFollow(int follow) {
        isFollow = follow;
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
}
