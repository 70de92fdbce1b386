/*
 * SHC0000 subclass with a BeanLayout annotation, holding one item's details: identifiers such as
 * id, sku and isbn, supplier codes, text introductions, counts, prices, two lists and a favourite
 * flag. Every String field starts as "" and each list starts empty, so a fresh instance yields no
 * nulls from its getters. Each String and list setter passes its value to
 * NullChecks.checkParameter before storing it, while setFavorite, which takes a primitive, does
 * not. The accessors only read and write fields, with no conversion and no checks across fields.
 */
package com.drarorel.client.bean.shc;

import com.drarorel.client.bean.bsd.BSD0300;
import com.drarorel.client.bean.bsd.SHC0000;

import annotation.BeanLayout;

import java.util.ArrayList;

import checks.NullChecks;

@BeanLayout(2131560467)
public final class SHC0100 extends SHC0000{
    /**
     * Kept as a String, unlike the int id in SBD1200, so two ids must be compared by content with
     * equals rather than with ==.
     */
    private String id = "";

    private String sku = "";

    private String title = "";

    private String subTitle = "";

    private String sourceType = "";

    private String supplierCode = "";

    /**
     * sku, supplierSku and supplierItemCode are separate fields, and nothing here links one to
     * another, so each must be set on its own.
     */
    private String supplierSku = "";

    private String supplierItemCode = "";

    private String categoryCode = "";

    /**
     * Starts as an empty ArrayList of BSD0300.BSD030001 entries; categoryCode above is a separate
     * String and is not derived from this list.
     */
    private ArrayList<BSD0300.BSD030001> categories = new ArrayList<>();

    /**
     * wordCount, like viewCount, saleCount and the two price fields below, is held as text, so
     * callers must parse it before doing any arithmetic.
     */
    private String wordCount = "";

    private String language = "";

    private String bindingType = "";

    private String format = "";

    private String isbn = "";

    private String author = "";

    private String publisher = "";

    /**
     * Dates are plain text with no format checked here, and publishTime below is a separate field
     * that is not derived from this one.
     */
    private String publicationDate = "";

    private String img = "";

    private String briefIntroduction = "";

    private String authorIntroduction = "";

    private String contentIntroduction = "";

    private String menuIntroduction = "";

    private String publishInfo = "";

    private String recommendation = "";

    private String advertisementInfo = "";

    private String viewCount = "";

    private String saleCount = "";

    private String status = "";

    private String publishTime = "";

    /**
     * supplierPricing and price are independent strings; nothing in this class keeps price in step
     * with supplierPricing.
     */
    private String supplierPricing = "";

    private String price = "";

    /**
     * Text, not boolean: the value is whatever string the caller stored. Its accessors are
     * isSupportReturn and setSupportReturn, not names based on the field.
     */
    private String isSupportReturn = "";

    private String isSupportExchange = "";

    private String supplierName = "";

    private String paper = "";

    /**
     * Starts empty; img above is a separate single-image string and is not added to this list.
     */
    private ArrayList<String> pictureUrlList = new ArrayList<>();

    /**
     * The only primitive field, so it is false until setFavorite is called.
     */
    private boolean favorite;

    public final String getAdvertisementInfo() {
        return this.advertisementInfo;
    }

    public final String getAuthor() {
        return this.author;
    }

    public final String getAuthorIntroduction() {
        return this.authorIntroduction;
    }

    public final String getBindingType() {
        return this.bindingType;
    }

    public final String getBriefIntroduction() {
        return this.briefIntroduction;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this bean.
     */
    public final ArrayList<BSD0300.BSD030001> getCategories() {
        return this.categories;
    }

    public final String getCategoryCode() {
        return this.categoryCode;
    }

    public final String getContentIntroduction() {
        return this.contentIntroduction;
    }

    public final boolean getFavorite() {
        return this.favorite;
    }

    public final String getFormat() {
        return this.format;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImg() {
        return this.img;
    }

    public final String getIsbn() {
        return this.isbn;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getMenuIntroduction() {
        return this.menuIntroduction;
    }

    public final String getPaper() {
        return this.paper;
    }

    /**
     * Returns the live list, as getCategories does, so changes made through the result show up in
     * this bean.
     */
    public final ArrayList<String> getPictureUrlList() {
        return this.pictureUrlList;
    }

    /**
     * Returns the price text exactly as stored, with no currency or decimal formatting applied.
     */
    public final String getPrice() {
        return this.price;
    }

    public final String getPublicationDate() {
        return this.publicationDate;
    }

    public final String getPublishInfo() {
        return this.publishInfo;
    }

    public final String getPublishTime() {
        return this.publishTime;
    }

    public final String getPublisher() {
        return this.publisher;
    }

    public final String getRecommendation() {
        return this.recommendation;
    }

    public final String getSaleCount() {
        return this.saleCount;
    }

    public final String getSku() {
        return this.sku;
    }

    public final String getSourceType() {
        return this.sourceType;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getSupplierCode() {
        return this.supplierCode;
    }

    public final String getSupplierItemCode() {
        return this.supplierItemCode;
    }

    public final String getSupplierName() {
        return this.supplierName;
    }

    public final String getSupplierPricing() {
        return this.supplierPricing;
    }

    public final String getSupplierSku() {
        return this.supplierSku;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getViewCount() {
        return this.viewCount;
    }

    public final String getWordCount() {
        return this.wordCount;
    }

    /**
     * Despite the is prefix, this returns the String field, not a boolean.
     */
    public final String isSupportExchange() {
        return this.isSupportExchange;
    }

    public final String isSupportReturn() {
        return this.isSupportReturn;
    }

    public final void setAdvertisementInfo(String advertisementInfo) {
        NullChecks.checkParameter(advertisementInfo, "<set-?>");
        this.advertisementInfo = advertisementInfo;
    }

    public final void setAuthor(String author) {
        NullChecks.checkParameter(author, "<set-?>");
        this.author = author;
    }

    public final void setAuthorIntroduction(String authorIntroduction) {
        NullChecks.checkParameter(authorIntroduction, "<set-?>");
        this.authorIntroduction = authorIntroduction;
    }

    public final void setBindingType(String bindingType) {
        NullChecks.checkParameter(bindingType, "<set-?>");
        this.bindingType = bindingType;
    }

    public final void setBriefIntroduction(String briefIntroduction) {
        NullChecks.checkParameter(briefIntroduction, "<set-?>");
        this.briefIntroduction = briefIntroduction;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show
     * through getCategories.
     */
    public final void setCategories(ArrayList<BSD0300.BSD030001> categories) {
        NullChecks.checkParameter(categories, "<set-?>");
        this.categories = categories;
    }

    public final void setCategoryCode(String categoryCode) {
        NullChecks.checkParameter(categoryCode, "<set-?>");
        this.categoryCode = categoryCode;
    }

    public final void setContentIntroduction(String contentIntroduction) {
        NullChecks.checkParameter(contentIntroduction, "<set-?>");
        this.contentIntroduction = contentIntroduction;
    }

    /**
     * Takes a primitive, so there is no NullChecks call as in the other setters.
     */
    public final void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public final void setFormat(String format) {
        NullChecks.checkParameter(format, "<set-?>");
        this.format = format;
    }

    /**
     * Replaces the identifier without checking for empty text; "" is stored like any other value.
     */
    public final void setId(String id) {
        NullChecks.checkParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setImg(String img) {
        NullChecks.checkParameter(img, "<set-?>");
        this.img = img;
    }

    public final void setIsbn(String isbn) {
        NullChecks.checkParameter(isbn, "<set-?>");
        this.isbn = isbn;
    }

    public final void setLanguage(String language) {
        NullChecks.checkParameter(language, "<set-?>");
        this.language = language;
    }

    public final void setMenuIntroduction(String menuIntroduction) {
        NullChecks.checkParameter(menuIntroduction, "<set-?>");
        this.menuIntroduction = menuIntroduction;
    }

    public final void setPaper(String paper) {
        NullChecks.checkParameter(paper, "<set-?>");
        this.paper = paper;
    }

    /**
     * Keeps the caller's list reference, so that list and this bean share later changes.
     */
    public final void setPictureUrlList(ArrayList<String> pictureUrlList) {
        NullChecks.checkParameter(pictureUrlList, "<set-?>");
        this.pictureUrlList = pictureUrlList;
    }

    public final void setPrice(String price) {
        NullChecks.checkParameter(price, "<set-?>");
        this.price = price;
    }

    public final void setPublicationDate(String publicationDate) {
        NullChecks.checkParameter(publicationDate, "<set-?>");
        this.publicationDate = publicationDate;
    }

    public final void setPublishInfo(String publishInfo) {
        NullChecks.checkParameter(publishInfo, "<set-?>");
        this.publishInfo = publishInfo;
    }

    public final void setPublishTime(String publishTime) {
        NullChecks.checkParameter(publishTime, "<set-?>");
        this.publishTime = publishTime;
    }

    public final void setPublisher(String publisher) {
        NullChecks.checkParameter(publisher, "<set-?>");
        this.publisher = publisher;
    }

    public final void setRecommendation(String recommendation) {
        NullChecks.checkParameter(recommendation, "<set-?>");
        this.recommendation = recommendation;
    }

    public final void setSaleCount(String saleCount) {
        NullChecks.checkParameter(saleCount, "<set-?>");
        this.saleCount = saleCount;
    }

    public final void setSku(String sku) {
        NullChecks.checkParameter(sku, "<set-?>");
        this.sku = sku;
    }

    public final void setSourceType(String sourceType) {
        NullChecks.checkParameter(sourceType, "<set-?>");
        this.sourceType = sourceType;
    }

    public final void setStatus(String status) {
        NullChecks.checkParameter(status, "<set-?>");
        this.status = status;
    }

    public final void setSubTitle(String subTitle) {
        NullChecks.checkParameter(subTitle, "<set-?>");
        this.subTitle = subTitle;
    }

    public final void setSupplierCode(String supplierCode) {
        NullChecks.checkParameter(supplierCode, "<set-?>");
        this.supplierCode = supplierCode;
    }

    public final void setSupplierItemCode(String supplierItemCode) {
        NullChecks.checkParameter(supplierItemCode, "<set-?>");
        this.supplierItemCode = supplierItemCode;
    }

    public final void setSupplierName(String supplierName) {
        NullChecks.checkParameter(supplierName, "<set-?>");
        this.supplierName = supplierName;
    }

    public final void setSupplierPricing(String supplierPricing) {
        NullChecks.checkParameter(supplierPricing, "<set-?>");
        this.supplierPricing = supplierPricing;
    }

    public final void setSupplierSku(String supplierSku) {
        NullChecks.checkParameter(supplierSku, "<set-?>");
        this.supplierSku = supplierSku;
    }

    /**
     * Named without the is prefix used by the field and its getter; it pairs with
     * isSupportExchange.
     */
    public final void setSupportExchange(String isSupportExchange) {
        NullChecks.checkParameter(isSupportExchange, "<set-?>");
        this.isSupportExchange = isSupportExchange;
    }

    public final void setSupportReturn(String isSupportReturn) {
        NullChecks.checkParameter(isSupportReturn, "<set-?>");
        this.isSupportReturn = isSupportReturn;
    }

    public final void setTitle(String title) {
        NullChecks.checkParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setViewCount(String viewCount) {
        NullChecks.checkParameter(viewCount, "<set-?>");
        this.viewCount = viewCount;
    }

    /**
     * Stores the count as text without checking that it holds digits.
     */
    public final void setWordCount(String wordCount) {
        NullChecks.checkParameter(wordCount, "<set-?>");
        this.wordCount = wordCount;
    }
}
