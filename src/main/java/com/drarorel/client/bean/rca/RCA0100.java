/*
 * Mutable record for one account: name, type, avatar image, details, id, follow flag, status, and
 * totals for views and works. Each string field starts empty, and each string setter rejects null
 * with an exception, so the string getters never return null. The follow flag is one field that
 * two getters (getIsFollow, isFollow) and two setters (setIsFollow, setFollow) all share. Int
 * fields start at 0 except status, which starts at -1.
 */
package com.drarorel.client.bean.rca;

import annotation.BeanLayout;

import kotlin.jvm.internal.Intrinsics;

@BeanLayout(2131560412)
public final class RCA0100 extends RCA0000 {
    private int accountType;
    private int id;

    private int isFollow;

    /**
     * Starts at -1, unlike the other int fields that start at 0, so code testing for a status that
     * was never set must compare against -1.
     */
    private int status = -1;

    private int totalViews;

    private int totalWorks;
    private String details = "";
    private String accountName = "";

    private String avatarImage = "";

    public final String getAccountName() {
        return this.accountName;
    }

    public final int getAccountType() {
        return this.accountType;
    }

    public final String getAvatarImage() {
        return this.avatarImage;
    }

    public final String getDetails() {
        return this.details;
    }

    public final int getId() {
        return this.id;
    }

    public final int getIsFollow() {
        return this.isFollow;
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getTotalViews() {
        return this.totalViews;
    }

    public final int getTotalWorks() {
        return this.totalWorks;
    }

    /**
     * Reads the same isFollow field as getIsFollow, so the two getters always agree.
     */
    public final int isFollow() {
        return this.isFollow;
    }

    /**
     * Null is rejected before the assignment, so a failed call leaves the old name in place.
     */
    public final void setAccountName(String accountName) {
        Intrinsics.checkNotNullParameter(accountName, "<set-?>");
        this.accountName = accountName;
    }

    public final void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public final void setAvatarImage(String avatarImage) {
        Intrinsics.checkNotNullParameter(avatarImage, "<set-?>");
        this.avatarImage = avatarImage;
    }

    public final void setDetails(String details) {
        Intrinsics.checkNotNullParameter(details, "<set-?>");
        this.details = details;
    }

    /**
     * Writes the same field as setIsFollow; a value set through either one is seen by both
     * getters.
     */
    public final void setFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setTotalViews(int totalViews) {
        this.totalViews = totalViews;
    }

    public final void setTotalWorks(int totalWorks) {
        this.totalWorks = totalWorks;
    }
}
