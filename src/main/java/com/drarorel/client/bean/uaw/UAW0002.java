/*
 * Serializable editable form of a text work, holding content, references, category, covers,
 * status, pricing, publication and declaration codes, plus album and writing-activity lists.
 * Strings start empty and the lists start as new empty ArrayLists, and every reference setter
 * rejects null, so no setter can store null in them. The list getters return the stored lists
 * themselves, so callers that add or remove entries change this object directly. isFree has paired
 * getters and paired setters that share one field.
 */
package com.drarorel.client.bean.uaw;

import com.drarorel.client.bean.UCM.UCM0200;
import com.drarorel.client.bean.usl.USL0100;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class UAW0002 implements Serializable {
    private String title = "";
    private String content = "";
    private String summary = "";
    private String reference = ""; //参考文献
    private String author = "";
    private String category = "";
    private String categoryNamePath = "";
    private String keywords = "";
    private String coverImage = "";//封面图
    private String coverThumb = "";//缩略图
    /**
     * Integer code stored as given; nothing here restricts its values.
     */
    private int status; //状态

    /**
     * Stored independently of isFree; nothing here zeroes the price when the work is marked free.
     */
    private double price; //售价
    private int isFree; //1:免费、0:付费

    /**
     * firstPublished and aigcDeclaration are ints rather than booleans, so values other than 0 and
     * 1 are stored unchanged.
     */
    private int firstPublished; //是否已发表
    private int aigcDeclaration; //0:No,1:Yes
    /**
     * Starts as an empty list, not null, so callers can iterate or append without a null check.
     */
    private ArrayList<USL0100> albumList = new ArrayList<>();
    private ArrayList<UCM0200> writingActivities = new ArrayList<>();//写作活动列表

    public final int getAigcDeclaration() {
        return aigcDeclaration;
    }

    /**
     * Returns the live list; changes made through it are seen by every holder of this object and
     * are included when it is serialized.
     */
    public final ArrayList<USL0100> getAlbumList() {
        return albumList;
    }

    public final String getAuthor() {
        return author;
    }

    public final String getCategory() {
        return category;
    }

    public final String getCategoryNamePath() {
        return categoryNamePath;
    }

    public final String getContent() {
        return content;
    }

    public final String getCoverImage() {
        return coverImage;
    }

    public final String getCoverThumb() {
        return coverThumb;
    }

    public final int getFirstPublished() {
        return firstPublished;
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

    public final String getReference() {
        return reference;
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

    public final ArrayList<UCM0200> getWritingActivities() {
        return writingActivities;
    }

    /**
     * Returns the same int as getIsFree; the is prefix does not make it a boolean.
     */
    public final int isFree() {
        return isFree;
    }

    public final void setAigcDeclaration(int aigcDeclaration) {
        this.aigcDeclaration = aigcDeclaration;
    }

    public final void setAlbumList(ArrayList<USL0100> albumList) {
        // Throws on null, so clearing the albums means passing an empty list instead.
        Intrinsics.checkNotNullParameter(albumList, "<set-?>");
        this.albumList = albumList;
    }

    public final void setAuthor(String author) {
        Intrinsics.checkNotNullParameter(author, "<set-?>");
        this.author = author;
    }

    public final void setCategory(String category) {
        Intrinsics.checkNotNullParameter(category, "<set-?>");
        this.category = category;
    }

    public final void setCategoryNamePath(String categoryNamePath) {
        Intrinsics.checkNotNullParameter(categoryNamePath, "<set-?>");
        this.categoryNamePath = categoryNamePath;
    }

    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    public final void setCoverImage(String coverImage) {
        Intrinsics.checkNotNullParameter(coverImage, "<set-?>");
        this.coverImage = coverImage;
    }

    public final void setCoverThumb(String coverThumb) {
        Intrinsics.checkNotNullParameter(coverThumb, "<set-?>");
        this.coverThumb = coverThumb;
    }

    public final void setFirstPublished(int firstPublished) {
        this.firstPublished = firstPublished;
    }

    /**
     * Writes the same field as setIsFree; the two setters are interchangeable.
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

    public final void setReference(String reference) {
        Intrinsics.checkNotNullParameter(reference, "<set-?>");
        this.reference = reference;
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

    public final void setWritingActivities(ArrayList<UCM0200> writingActivities) {
        // Keeps the caller's list reference without copying its entries, so later changes to that
        // list show up here.
        Intrinsics.checkNotNullParameter(writingActivities, "<set-?>");
        this.writingActivities = writingActivities;
    }
}
