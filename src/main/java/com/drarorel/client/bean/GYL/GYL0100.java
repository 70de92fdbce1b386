/*
 * Holds one catalogue item as 44 String properties. Each property has a final getter and setter
 * that read or replace the field directly, with no checks or conversion. The BeanLayout annotation
 * binds the class to layout resource item_gyl0100, and GYL0000 supplies the BorderHolder
 * supertype. The only constructor sets every property to the empty string, so a new instance
 * returns no null until a setter is called with null. Counts, prices, times and the four is-flags
 * all stay text, so callers parse or compare them themselves.
 */
package com.drarorel.client.bean.GYL;

import com.drarorel.client.R;

import annotation.BeanLayout;

/**
 * The class is final, so it cannot be subclassed, and the final modifier on each accessor adds no
 * further restriction.
 */
@BeanLayout(R.layout.item_gyl0100)
public final class GYL0100 extends GYL0000 {

    /**
     * These fields have no initializers; the constructor gives each of them an empty-string value
     * before any setter can run.
     */
    private String advertisementInfo;
    private String author;
    private String authorIntroduction;
    private String bindingType;
    private String briefIntroduction;
    private String categoryCode;
    private String chineseClassification;
    private String contentIntroduction;
    /**
     * coverImage and img are separate fields, each with its own accessor pair; setting one leaves
     * the other unchanged.
     */
    private String coverImage;
    /**
     * createTime, deleteTime, editTime, publishTime, updateTime and publicationDate are unparsed
     * strings, kept in whatever format the setter was given.
     */
    private String createTime;
    private String deleteTime;
    private String editTime;
    private String editor;
    private String format;
    /**
     * After construction id is "", not null, so an id that was never set shows up as an empty
     * string; compare ids with equals, since they are String objects.
     */
    private String id;
    private String img;
    private String isbn;
    private String keyword;
    private String language;
    private String menuIntroduction;
    /**
     * pageNum, price, saleCount, viewCount and wordCount hold numbers as text.
     * Integer.parseInt("") throws NumberFormatException, so the empty default must be checked
     * before parsing.
     */
    private String pageNum;
    private String paper;
    private String price;
    private String publicationDate;
    private String publishInfo;
    private String publishTime;
    private String publisher;
    private String recommendation;
    private String saleCount;
    /**
     * sku, supplierSku and supplierItemCode are independent values; setting one never changes
     * another.
     */
    private String sku;
    private String sourceType;
    private String status;
    private String subTitle;
    private String supplierCode;
    private String supplierItemCode;
    private String supplierSku;
    private String title;
    private String updateTime;
    private String viewCount;
    private String wordCount;
    /**
     * These four flags already start as "" here and are set to "" again in the constructor. They
     * hold strings, not booleans, so a test has to compare the text.
     */
    private String isDelete = "";
    private String isPicked = "";
    private String isSupportExchange = "";
    private String isSupportReturn = "";

    /**
     * Field initializers run before this body, so the four is-flags are written twice, both times
     * with "". A field added later needs its own line here to keep the no-null default.
     */
    public GYL0100() {
        this.id = "";
        this.sku = "";
        this.title = "";
        this.subTitle = "";
        this.keyword = "";
        this.sourceType = "";
        this.supplierCode = "";
        this.supplierSku = "";
        this.supplierItemCode = "";
        this.categoryCode = "";
        this.pageNum = "";
        this.wordCount = "";
        this.language = "";
        this.bindingType = "";
        this.format = "";
        this.isbn = "";
        this.author = "";
        this.publisher = "";
        this.publicationDate = "";
        this.img = "";
        this.briefIntroduction = "";
        this.authorIntroduction = "";
        this.contentIntroduction = "";
        this.menuIntroduction = "";
        this.publishInfo = "";
        this.recommendation = "";
        this.advertisementInfo = "";
        this.viewCount = "";
        this.saleCount = "";
        this.status = "";
        this.publishTime = "";
        this.isPicked = "";
        this.isDelete = "";
        this.deleteTime = "";
        this.createTime = "";
        this.updateTime = "";
        this.editor = "";
        this.editTime = "";
        this.isSupportReturn = "";
        this.isSupportExchange = "";
        this.paper = "";
        this.coverImage = "";
        this.chineseClassification = "";
        this.price = "";
    }

    /**
     * Returns the stored reference unchanged; like every getter in this class, it gives "" until a
     * setter replaces the value.
     */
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

    public final String getCategoryCode() {
        return this.categoryCode;
    }

    public final String getChineseClassification() {
        return this.chineseClassification;
    }

    public final String getContentIntroduction() {
        return this.contentIntroduction;
    }

    public final String getCoverImage() {
        return this.coverImage;
    }

    public final String getCreateTime() {
        return this.createTime;
    }

    public final String getDeleteTime() {
        return this.deleteTime;
    }

    public final String getEditTime() {
        return this.editTime;
    }

    public final String getEditor() {
        return this.editor;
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

    public final String getKeyword() {
        return this.keyword;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getMenuIntroduction() {
        return this.menuIntroduction;
    }

    public final String getPageNum() {
        return this.pageNum;
    }

    public final String getPaper() {
        return this.paper;
    }

    /**
     * Price comes back exactly as it was set: setPrice("12.50") gives "12.50", and turning it into
     * a number is left to the caller.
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

    public final String getSupplierSku() {
        return this.supplierSku;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUpdateTime() {
        return this.updateTime;
    }

    public final String getViewCount() {
        return this.viewCount;
    }

    public final String getWordCount() {
        return this.wordCount;
    }

    /**
     * This returns a String despite the is-prefix, and it pairs with setDelete, so the getter
     * keeps "is" in its name while the setter drops it.
     */
    public final String isDelete() {
        return this.isDelete;
    }

    public final String isPicked() {
        return this.isPicked;
    }

    public final String isSupportExchange() {
        return this.isSupportExchange;
    }

    public final String isSupportReturn() {
        return this.isSupportReturn;
    }

    /**
     * Stores the argument as given. Passing null overwrites the empty-string default, after which
     * getAdvertisementInfo returns null.
     */
    public final void setAdvertisementInfo(String advertisementInfo) {
        this.advertisementInfo = advertisementInfo;
    }

    public final void setAuthor(String author) {
        this.author = author;
    }

    public final void setAuthorIntroduction(String authorIntroduction) {
        this.authorIntroduction = authorIntroduction;
    }

    public final void setBindingType(String bindingType) {
        this.bindingType = bindingType;
    }

    public final void setBriefIntroduction(String briefIntroduction) {
        this.briefIntroduction = briefIntroduction;
    }

    public final void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public final void setChineseClassification(String chineseClassification) {
        this.chineseClassification = chineseClassification;
    }

    public final void setContentIntroduction(String contentIntroduction) {
        this.contentIntroduction = contentIntroduction;
    }

    public final void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public final void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Writes isDelete, the field that isDelete() reads back: setDelete("1") followed by isDelete()
     * returns "1".
     */
    public final void setDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public final void setDeleteTime(String deleteTime) {
        this.deleteTime = deleteTime;
    }

    public final void setEditTime(String editTime) {
        this.editTime = editTime;
    }

    public final void setEditor(String editor) {
        this.editor = editor;
    }

    public final void setFormat(String format) {
        this.format = format;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImg(String img) {
        this.img = img;
    }

    public final void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public final void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final void setMenuIntroduction(String menuIntroduction) {
        this.menuIntroduction = menuIntroduction;
    }

    public final void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public final void setPaper(String paper) {
        this.paper = paper;
    }

    /**
     * Counterpart of isPicked(); stores the text unchanged.
     */
    public final void setPicked(String isPicked) {
        this.isPicked = isPicked;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setPublicationDate(String publicationDate) {
        this.publicationDate = publicationDate;
    }

    public final void setPublishInfo(String publishInfo) {
        this.publishInfo = publishInfo;
    }

    public final void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public final void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public final void setRecommendation(String recommendation) {
        this.recommendation = recommendation;
    }

    public final void setSaleCount(String saleCount) {
        this.saleCount = saleCount;
    }

    public final void setSku(String sku) {
        this.sku = sku;
    }

    public final void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public final void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public final void setSupplierItemCode(String supplierItemCode) {
        this.supplierItemCode = supplierItemCode;
    }

    public final void setSupplierSku(String supplierSku) {
        this.supplierSku = supplierSku;
    }

    /**
     * Pairs with isSupportExchange(), in the same way that setSupportReturn pairs with
     * isSupportReturn().
     */
    public final void setSupportExchange(String isSupportExchange) {
        this.isSupportExchange = isSupportExchange;
    }

    public final void setSupportReturn(String isSupportReturn) {
        this.isSupportReturn = isSupportReturn;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public final void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    /**
     * Like every setter in this class, it does no trimming or validation, so " 300 " is kept with
     * its spaces.
     */
    public final void setWordCount(String wordCount) {
        this.wordCount = wordCount;
    }
}
