/*
 * Mutable record for an account: an id, a name, an int type, avatar text, an int follow marker and
 * details. accountType starts at -1 while the other ints start at 0. Text fields start empty, and
 * their setters reject null. The follow marker is read by getIsFollow and isFollow and written by
 * setFollow and setIsFollow.
 */
package com.drarorel.client.bean.album;

import kotlin.jvm.internal.Intrinsics;

public final class ALB0002 {

    private int id;
    private String accountName = "";
    /**
     * Starts at -1, unlike the other int fields, so an untouched instance differs from one set to
     * 0.
     */
    private int accountType = -1;
    private String avatarThumb = "";
    private int isFollow;
    private String details = "";

    public final String getAccountName() {
        return accountName;
    }

    public final int getAccountType() {
        return accountType;
    }

    public final String getAvatarThumb() {
        return avatarThumb;
    }

    public final String getDetails() {
        return details;
    }

    public final int getId() {
        return id;
    }

    public final int getIsFollow() {
        return isFollow;
    }

    public final int isFollow() {
        return isFollow;
    }

    public final void setAccountName(String value) {
        // Throws on null before assigning, so the previous name is kept.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        accountName = value;
    }

    public final void setAccountType(int value) {
        accountType = value;
    }

    public final void setAvatarThumb(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        avatarThumb = value;
    }

    public final void setDetails(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        details = value;
    }

    /**
     * Writes the same field as setIsFollow, so the later call wins.
     */
    public final void setFollow(int value) {
        isFollow = value;
    }

    public final void setId(int value) {
        id = value;
    }

    public final void setIsFollow(int value) {
        isFollow = value;
    }
}
