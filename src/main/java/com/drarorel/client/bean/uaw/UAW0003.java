/*
 * Editable form of a work that adds publication fields to the text fields: publisher,
 * recommendation, ISBN, publication date, details and a menu string. Every String starts as an
 * empty string and each String setter rejects null, so no setter can store null in them. Numeric
 * fields are plain codes that default to 0 and are set and read without validation. Unlike
 * UAW0002, it has no list fields and is not Serializable.
 */
package com.drarorel.client.bean.uaw;

import kotlin.jvm.internal.Intrinsics;

public final class UAW0003 {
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
     * recommendation and publisher start empty and are written only through setters that reject
     * null.
     */
    private String recommendation = "";
    private String publisher = "";
    /**
     * Integer code that defaults to 0 and is stored as given.
     */
    private int status; //状态

    /**
     * price and isFree are stored separately; nothing enforces a zero price for free items.
     */
    private double price; //售价
    private int isFree; //1:免费、0:付费
    /**
     * Stored as an int and kept as given; nothing here links it to isPublished.
     */
    private int firstPublished; //是否已首次发表
    private int aigcDeclaration; //0:No,1:Yes
    /**
     * Read through isPublished() and written through setPublished, whose names drop the field's is
     * prefix; it holds an int, not a boolean.
     */
    private int isPublished; //是否已发行
    /**
     * Kept as free text; no format or checksum test is applied here.
     */
    private String isbn = ""; //国际标准图书编号(International Standard Book Number)
    /**
     * Stored as a plain string, so no date parsing or format check happens here.
     */
    private String publicationDate = ""; //出版日期
    private String details = "";//作品简介
    /**
     * Stored as one string; any structure inside it is up to the code that fills and reads it.
     */
    private String menu = ""; //目录

    public final int getAigcDeclaration() {
        return aigcDeclaration;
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

    public final String getDetails() {
        return details;
    }

    public final int getFirstPublished() {
        return firstPublished;
    }

    public final int getIsFree() {
        return isFree;
    }

    public final String getIsbn() {
        return isbn;
    }

    public final String getKeywords() {
        return keywords;
    }

    public final String getMenu() {
        return menu;
    }

    public final double getPrice() {
        return price;
    }

    public final String getPublicationDate() {
        return publicationDate;
    }

    public final String getPublisher() {
        return publisher;
    }

    public final String getRecommendation() {
        return recommendation;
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

    /**
     * Returns the int isFree code, identical to getIsFree.
     */
    public final int isFree() {
        return isFree;
    }

    /**
     * Returns the raw int, so callers compare it with a code rather than treating it as true or
     * false.
     */
    public final int isPublished() {
        return isPublished;
    }

    public final void setAigcDeclaration(int aigcDeclaration) {
        this.aigcDeclaration = aigcDeclaration;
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

    public final void setDetails(String details) {
        Intrinsics.checkNotNullParameter(details, "<set-?>");
        this.details = details;
    }

    public final void setFirstPublished(int firstPublished) {
        this.firstPublished = firstPublished;
    }

    /**
     * Same field as setIsFree; whichever runs last wins.
     */
    public final void setFree(int isFree) {
        this.isFree = isFree;
    }

    public final void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public final void setIsbn(String isbn) {
        // Rejects null, so a missing ISBN stays as the empty-string default.
        Intrinsics.checkNotNullParameter(isbn, "<set-?>");
        this.isbn = isbn;
    }

    public final void setKeywords(String keywords) {
        Intrinsics.checkNotNullParameter(keywords, "<set-?>");
        this.keywords = keywords;
    }

    /**
     * Like every String setter here, throws on null before assigning.
     */
    public final void setMenu(String menu) {
        Intrinsics.checkNotNullParameter(menu, "<set-?>");
        this.menu = menu;
    }

    public final void setPrice(double price) {
        this.price = price;
    }

    public final void setPublicationDate(String publicationDate) {
        Intrinsics.checkNotNullParameter(publicationDate, "<set-?>");
        this.publicationDate = publicationDate;
    }

    /**
     * Only writer for isPublished; accepts any int.
     */
    public final void setPublished(int isPublished) {
        this.isPublished = isPublished;
    }

    public final void setPublisher(String publisher) {
        Intrinsics.checkNotNullParameter(publisher, "<set-?>");
        this.publisher = publisher;
    }

    public final void setRecommendation(String recommendation) {
        Intrinsics.checkNotNullParameter(recommendation, "<set-?>");
        this.recommendation = recommendation;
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
}
