/*
 * Mutable record for one album: ids and counters, two prices, text fields and three boolean flags,
 * each read and written through getters and setters. Text fields start as empty strings, and their
 * setters reject null through the Kotlin runtime check, so the setters never store null. The
 * isFree value has two getters and two setters that all touch the same field. No method does
 * anything beyond reading or assigning its own field.
 */
package com.drarorel.client.bean.album;

import kotlin.jvm.internal.Intrinsics;

public final class ALB0001 {

    private int accountId;
    private int count;
    private int id;
    /**
     * Held as an int, not a boolean. Both getIsFree and isFree read it, and both setFree and
     * setIsFree write it. No range is enforced, so any int is accepted.
     */
    private int isFree;
    /**
     * Stored as a double beside price, and nothing checks how the two relate, so originalPrice can
     * be lower than price.
     */
    private double originalPrice;
    private double price;
    private int readCount;
    /**
     * Text fields default to the empty string, so a new instance returns non-null text before any
     * setter runs.
     */
    private String title = "";
    private String coverImage = "";
    private String summary = "";
    private String updatedAt = "";
    private String details = "";
    /**
     * The three flags start false, and each has its own setter.
     */
    private boolean liked;
    private boolean favorite;
    private boolean purchased;

    public final int getAccountId() {
        return accountId;
    }

    public final int getCount() {
        return count;
    }

    public final String getCoverImage() {
        return coverImage;
    }

    public final String getDetails() {
        return details;
    }

    public final boolean getFavorite() {
        return favorite;
    }

    public final int getId() {
        return id;
    }

    public final int getIsFree() {
        return isFree;
    }

    public final boolean getLiked() {
        return liked;
    }

    public final double getOriginalPrice() {
        return originalPrice;
    }

    public final double getPrice() {
        return price;
    }

    public final boolean getPurchased() {
        return purchased;
    }

    public final int getReadCount() {
        return readCount;
    }

    public final String getSummary() {
        return summary;
    }

    public final String getTitle() {
        return title;
    }

    public final String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Alias of getIsFree that returns the same field.
     */
    public final int isFree() {
        return isFree;
    }

    public final void setAccountId(int value) {
        accountId = value;
    }

    public final void setCount(int value) {
        count = value;
    }

    public final void setCoverImage(String value) {
        // This Kotlin runtime check throws on null before the field changes, so the old value
        // stays in place.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        coverImage = value;
    }

    public final void setDetails(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        details = value;
    }

    public final void setFavorite(boolean value) {
        favorite = value;
    }

    /**
     * Writes the same field as setIsFree, so calling either one replaces what the other stored.
     */
    public final void setFree(int value) {
        isFree = value;
    }

    public final void setId(int value) {
        id = value;
    }

    public final void setIsFree(int value) {
        isFree = value;
    }

    public final void setLiked(boolean value) {
        liked = value;
    }

    public final void setOriginalPrice(double value) {
        originalPrice = value;
    }

    public final void setPrice(double value) {
        price = value;
    }

    public final void setPurchased(boolean value) {
        purchased = value;
    }

    public final void setReadCount(int value) {
        readCount = value;
    }

    public final void setSummary(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        summary = value;
    }

    public final void setTitle(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        title = value;
    }

    public final void setUpdatedAt(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        updatedAt = value;
    }
}
