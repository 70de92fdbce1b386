/*
 * Editable metadata for a work, covering text, category, cover images, status codes and pricing.
 * Every String field starts as an empty string and each String setter rejects null, so no setter
 * can store null in them. isFree has two getters, getIsFree and isFree, and two setters, setFree
 * and setIsFree, and all four read or write the same field.
 */
package com.drarorel.client.bean.uaw;

import kotlin.jvm.internal.Intrinsics;

public final class UAW0001 {
    private String title = "";
    private String summary = "";
    private String details = "";
    private String category = "";
    /**
     * Stored as one string; nothing here splits it or checks it against category.
     */
    private String categoryNamePath = ""; //分类：父分类名，当前分类名
    private String coverImage = "";
    private String coverThumb = "";
    private String keywords = "";
    /**
     * status and updateStatus are raw integer codes that default to 0 and are stored without a
     * range check.
     */
    private int status; //状态
    private int updateStatus; //更新状态
    /**
     * Defaults to 0 and is not tied to price, so a nonzero price can sit alongside any isFree
     * value.
     */
    private int isFree;
    private double price;

    public final String getCategory() {
        return category;
    }

    public final String getCategoryNamePath() {
        return categoryNamePath;
    }

    public final String getCoverImage() {
        return coverImage;
    }

    public final String getCoverThumb() {
        return coverThumb;
    }

    public final String getDetails() {
        return details;
    }

    public final int getIsFree() {
        return isFree;
    }

    public final String getKeywords() {
        return keywords;
    }

    public final double getPrice() {
        return price;
    }

    public final int getStatus() {
        return status;
    }

    public final String getSummary() {
        return summary;
    }

    public final String getTitle() {
        return title;
    }

    public final int getUpdateStatus() {
        return updateStatus;
    }

    /**
     * Returns the same int as getIsFree, not a boolean, despite the is prefix.
     */
    public final int isFree() {
        return isFree;
    }

    public final void setCategory(String category) {
        // Throws on null so the empty-string default is never replaced by null.
        Intrinsics.checkNotNullParameter(category, "<set-?>");
        this.category = category;
    }

    public final void setCategoryNamePath(String categoryNamePath) {
        Intrinsics.checkNotNullParameter(categoryNamePath, "<set-?>");
        this.categoryNamePath = categoryNamePath;
    }

    public final void setCoverImage(String coverImage) {
        Intrinsics.checkNotNullParameter(coverImage, "<set-?>");
        this.coverImage = coverImage;
    }

    public final void setCoverThumb(String coverThumb) {
        Intrinsics.checkNotNullParameter(coverThumb, "<set-?>");
        this.coverThumb = coverThumb;
    }

    public final void setDetails(String details) {
        Intrinsics.checkNotNullParameter(details, "<set-?>");
        this.details = details;
    }

    /**
     * Same effect as setIsFree; whichever of the two runs last decides the stored value.
     */
    public final void setFree(int isFree) {
        this.isFree = isFree;
    }

    public final void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public final void setKeywords(String keywords) {
        Intrinsics.checkNotNullParameter(keywords, "<set-?>");
        this.keywords = keywords;
    }

    public final void setPrice(double price) {
        this.price = price;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setSummary(String summary) {
        Intrinsics.checkNotNullParameter(summary, "<set-?>");
        this.summary = summary;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setUpdateStatus(int updateStatus) {
        this.updateStatus = updateStatus;
    }
}
