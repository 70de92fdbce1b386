/*
 * Holds one book's detail record as text fields, each starting as an empty string, with a getter
 * and setter per field and no other behavior. Every value stays a String, including counts, price
 * and times, so nothing here parses, trims or validates input, and callers convert values
 * themselves. The four flag fields are read through is-prefixed methods that return String and are
 * written through setters that drop the is prefix, so their accessor names differ from the field
 * names.
 */
package com.drarorel.client.bean.bsd;

/**
 * Book detail data object.
 */
public final class BSD0100 extends BSD0000 {

    /**
     * Each field defaults to an empty string, so a freshly built instance returns "" rather than
     * null from every getter until a setter stores something else.
     */
    private String id = "";
    /**
     * sku, supplierSku and supplierItemCode are separate fields, and no method here links,
     * compares or derives one from another.
     */
    private String sku = "";
    private String title = "";
    private String subTitle = "";
    private String keyword = "";
    private String sourceType = "";
    private String supplierCode = "";
    private String supplierSku = "";
    private String supplierItemCode = "";
    private String categoryCode = "";
    /**
     * Page and word counts are kept as text; no check ensures they hold digits, so "" and
     * non-numeric strings pass through unchanged.
     */
    private String pageNum = "";
    private String wordCount = "";
    private String language = "";
    private String bindingType = "";
    private String format = "";
    private String isbn = "";
    private String author = "";
    private String publisher = "";
    /**
     * publicationDate and the time fields below are plain strings with no format enforced here.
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
    /**
     * Counts are stored as text, so any arithmetic on them needs parsing by the caller, which must
     * also handle the empty default.
     */
    private String viewCount = "";
    private String saleCount = "";
    // 书籍状态
    private String status = "";
    /**
     * 上下架时间（修改书籍状态时间）
     */
    private String publishTime = "";
    // 精选状态
    private String isPicked = "";
    /**
     * Deletion is kept as a text flag plus its own time field, and setting one never touches the
     * other.
     */
    private String isDelete = "";
    private String deleteTime = "";
    private String createTime = "";
    private String updateTime = "";
    private String editor = "";
    private String editTime = "";
    /**
     * Return and exchange support are text flags, not booleans, and are read through
     * isSupportReturn and isSupportExchange.
     */
    private String isSupportReturn = "";
    private String isSupportExchange = "";
    private String paper = "";
    /**
     * coverImage and img are independent fields; setting one leaves the other at its previous
     * value.
     */
    private String coverImage = "";
    private String chineseClassification = "";
    // 价格
    private String price = "";

    /**
     * Getters return the stored reference as is, with no fallback from one field to another when a
     * value is empty.
     */
    public String getAdvertisementInfo() {
        return this.advertisementInfo;
    }

    public String getAuthor() {
        return this.author;
    }

    public String getAuthorIntroduction() {
        return this.authorIntroduction;
    }

    public String getBindingType() {
        return this.bindingType;
    }

    public String getBriefIntroduction() {
        return this.briefIntroduction;
    }

    public String getCategoryCode() {
        return this.categoryCode;
    }

    public String getChineseClassification() {
        return this.chineseClassification;
    }

    public String getContentIntroduction() {
        return this.contentIntroduction;
    }

    public String getCoverImage() {
        return this.coverImage;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getDeleteTime() {
        return this.deleteTime;
    }

    public String getEditTime() {
        return this.editTime;
    }

    public String getEditor() {
        return this.editor;
    }

    public String getFormat() {
        return this.format;
    }

    public String getId() {
        return this.id;
    }

    public String getImg() {
        return this.img;
    }

    public String getIsbn() {
        return this.isbn;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public String getLanguage() {
        return this.language;
    }

    public String getMenuIntroduction() {
        return this.menuIntroduction;
    }

    public String getPageNum() {
        return this.pageNum;
    }

    public String getPaper() {
        return this.paper;
    }

    public String getPrice() {
        return this.price;
    }

    public String getPublicationDate() {
        return this.publicationDate;
    }

    public String getPublishInfo() {
        return this.publishInfo;
    }

    public String getPublishTime() {
        return this.publishTime;
    }

    public String getPublisher() {
        return this.publisher;
    }

    public String getRecommendation() {
        return this.recommendation;
    }

    public String getSaleCount() {
        return this.saleCount;
    }

    public String getSku() {
        return this.sku;
    }

    public String getSourceType() {
        return this.sourceType;
    }

    public String getStatus() {
        return this.status;
    }

    public String getSubTitle() {
        return this.subTitle;
    }

    public String getSupplierCode() {
        return this.supplierCode;
    }

    public String getSupplierItemCode() {
        return this.supplierItemCode;
    }

    public String getSupplierSku() {
        return this.supplierSku;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public String getViewCount() {
        return this.viewCount;
    }

    public String getWordCount() {
        return this.wordCount;
    }

    /**
     * Returns the deletion flag as a String, not a boolean, so callers compare text; the matching
     * writer is setDelete.
     */
    public String isDelete() {
        return this.isDelete;
    }

    /**
     * Text-valued picked flag, written by setPicked.
     */
    public String isPicked() {
        return this.isPicked;
    }

    /**
     * Text-valued flag, written by setSupportExchange.
     */
    public String isSupportExchange() {
        return this.isSupportExchange;
    }

    /**
     * Text-valued flag, written by setSupportReturn.
     */
    public String isSupportReturn() {
        return this.isSupportReturn;
    }

    /**
     * Setters assign the argument directly; passing null replaces the empty default, after which
     * the matching getter returns null.
     */
    public void setAdvertisementInfo(String advertisementInfo) {
        this.advertisementInfo = advertisementInfo;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorIntroduction(String authorIntroduction) {
        this.authorIntroduction = authorIntroduction;
    }

    public void setBindingType(String bindingType) {
        this.bindingType = bindingType;
    }

    public void setBriefIntroduction(String briefIntroduction) {
        this.briefIntroduction = briefIntroduction;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setChineseClassification(String chineseClassification) {
        this.chineseClassification = chineseClassification;
    }

    public void setContentIntroduction(String contentIntroduction) {
        this.contentIntroduction = contentIntroduction;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Writes isDelete; the setter name drops the is prefix that the field and its reader carry.
     */
    public void setDelete(String delete) {
        this.isDelete = delete;
    }

    public void setDeleteTime(String deleteTime) {
        this.deleteTime = deleteTime;
    }

    public void setEditTime(String editTime) {
        this.editTime = editTime;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMenuIntroduction(String menuIntroduction) {
        this.menuIntroduction = menuIntroduction;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPaper(String paper) {
        this.paper = paper;
    }

    /**
     * Writes isPicked, which is read back by isPicked().
     */
    public void setPicked(String picked) {
        this.isPicked = picked;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPublicationDate(String publicationDate) {
        this.publicationDate = publicationDate;
    }

    public void setPublishInfo(String publishInfo) {
        this.publishInfo = publishInfo;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setRecommendation(String recommendation) {
        this.recommendation = recommendation;
    }

    public void setSaleCount(String saleCount) {
        this.saleCount = saleCount;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * Only replaces status; publishTime is left unchanged and must be set on its own when the
     * status changes.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setSupplierItemCode(String supplierItemCode) {
        this.supplierItemCode = supplierItemCode;
    }

    public void setSupplierSku(String supplierSku) {
        this.supplierSku = supplierSku;
    }

    /**
     * Writes isSupportExchange, which is read back by isSupportExchange().
     */
    public void setSupportExchange(String supportExchange) {
        this.isSupportExchange = supportExchange;
    }

    /**
     * Writes isSupportReturn, which is read back by isSupportReturn().
     */
    public void setSupportReturn(String supportReturn) {
        this.isSupportReturn = supportReturn;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public void setWordCount(String wordCount) {
        this.wordCount = wordCount;
    }
}
