/*
 * Holds one product record as a flat set of strings and two ints, extends PDU0000, and carries a
 * BeanLayout annotation value. Fields are filled either one at a time through the plain setters or
 * all at once through the full constructor. toMarkBean copies the free-download and app-sale
 * windows and the labels into a new MarkBean. toString prints every field, including the nested
 * ClsMap, whose text comes from Lombok. The nested ClsMap and ClassInfo classes form a one-level
 * wrapper around a block of category fields.
 */
package com.drarorel.client.bean.product;

import com.drarorel.client.bean.PDU.PDU0000;

import annotation.BeanLayout;
import lombok.Data;
import app.think.util.ThinkUtils.MarkBean;

@BeanLayout(2131562033)
public class PDU0003 extends PDU0000 {

    private String Sku;
    private String Title;
    private String Author;
    private String Anchor;
    private String CateId;
    private String CateName;
    private String Memo;
    /**
     * Nested category wrapper that is null until a setter or the full constructor supplies it, in
     * which case toString prints clsMap=null.
     */
    private ClsMap clsMap;
    private String BookDes;
    private String AppLabels;
    /**
     * VBStatus and BookType are primitive ints, so they read as 0 rather than null when never set.
     */
    private int VBStatus;
    private int BookType;
    private String BookCover;
    /**
     * The sale and free-download flags and their start and end times are kept as raw strings;
     * nothing in this class parses or checks them, so whatever format the source supplies passes
     * through unchanged.
     */
    private String IsAPPSale;
    private String APPSalePrice;
    private String APPSaleStartTime;
    private String APPSaleEndTime;
    private String IsFreeDownload;
    private String FreeDownloadStartTime;
    private String FreeDownloadEndTime;

    public String getAPPSaleEndTime() {
        return APPSaleEndTime;
    }

    public String getAPPSalePrice() {
        return APPSalePrice;
    }

    public String getAPPSaleStartTime() {
        return APPSaleStartTime;
    }

    public String getAnchor() {
        return Anchor;
    }

    public String getAppLabels() {
        return AppLabels;
    }

    public String getAuthor() {
        return Author;
    }

    public String getBookCover() {
        return BookCover;
    }

    public String getBookDes() {
        return BookDes;
    }

    public int getBookType() {
        return BookType;
    }

    public String getCateId() {
        return CateId;
    }

    public String getCateName() {
        return CateName;
    }

    public ClsMap getClsMap() {
        return clsMap;
    }

    public String getFreeDownloadEndTime() {
        return FreeDownloadEndTime;
    }

    public String getFreeDownloadStartTime() {
        return FreeDownloadStartTime;
    }

    public String getIsAPPSale() {
        return IsAPPSale;
    }

    public String getIsFreeDownload() {
        return IsFreeDownload;
    }

    public String getMemo() {
        return Memo;
    }

    public String getSku() {
        return Sku;
    }

    public String getTitle() {
        return Title;
    }

    public int getVBStatus() {
        return VBStatus;
    }

    public void setAPPSaleEndTime(String APPSaleEndTime) {
        this.APPSaleEndTime = APPSaleEndTime;
    }

    public void setAPPSalePrice(String APPSalePrice) {
        this.APPSalePrice = APPSalePrice;
    }

    public void setAPPSaleStartTime(String APPSaleStartTime) {
        this.APPSaleStartTime = APPSaleStartTime;
    }

    public void setAnchor(String anchor) {
        Anchor = anchor;
    }

    public void setAppLabels(String appLabels) {
        AppLabels = appLabels;
    }

    public void setAuthor(String author) {
        Author = author;
    }

    public void setBookCover(String bookCover) {
        BookCover = bookCover;
    }

    public void setBookDes(String bookDes) {
        BookDes = bookDes;
    }

    public void setBookType(int bookType) {
        BookType = bookType;
    }

    public void setCateId(String cateId) {
        CateId = cateId;
    }

    public void setCateName(String cateName) {
        CateName = cateName;
    }

    public void setClsMap(ClsMap clsMap) {
        this.clsMap = clsMap;
    }

    public void setFreeDownloadEndTime(String freeDownloadEndTime) {
        FreeDownloadEndTime = freeDownloadEndTime;
    }

    public void setFreeDownloadStartTime(String freeDownloadStartTime) {
        FreeDownloadStartTime = freeDownloadStartTime;
    }

    public void setIsAPPSale(String isAPPSale) {
        IsAPPSale = isAPPSale;
    }

    public void setIsFreeDownload(String isFreeDownload) {
        IsFreeDownload = isFreeDownload;
    }

    public void setMemo(String memo) {
        Memo = memo;
    }

    public void setSku(String sku) {
        Sku = sku;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setVBStatus(int VBStatus) {
        this.VBStatus = VBStatus;
    }

    /**
     * Builds a new MarkBean on each call from the two flags, their four window times and
     * AppLabels; APPSalePrice and the descriptive fields are not copied. Values are passed exactly
     * as stored, so a null flag here is handed to the MarkBean setter as null.
     */
    public MarkBean toMarkBean() {
        MarkBean markBean = new MarkBean();
        markBean.setIsFree(IsFreeDownload);
        markBean.setFreeStartTime(FreeDownloadStartTime);
        markBean.setFreeEndTime(FreeDownloadEndTime);
        markBean.setIsAppSale(IsAPPSale);
        markBean.setAppSaleStartTime(APPSaleStartTime);
        markBean.setAppSaleEndTime(APPSaleEndTime);
        markBean.setAppLabel(AppLabels);
        return markBean;
    }

    @Data
    public static class ClsMap {

        private ClassInfo ClassInfo;

    }

    @Data
    public static class ClassInfo {

        private String CODE;
        private String NAME;
        private int Grade;
        private String Theme;
        private String ParentCode;
        private String SubclassCount;

    }

    /**
     * Written out by hand in Lombok's Name(field=value, ...) style through the getters; null
     * strings print as null, and clsMap expands through its generated toString into its ClassInfo
     * contents.
     */
    @Override
    public String toString() {
        return "PDU0003(" +
                "Sku=" + getSku() +
                ", Title=" + getTitle() +
                ", Author=" + getAuthor() +
                ", Anchor=" + getAnchor() +
                ", CateId=" + getCateId() +
                ", CateName=" + getCateName() +
                ", Memo=" + getMemo() +
                ", clsMap=" + getClsMap() +
                ", BookDes=" + getBookDes() +
                ", AppLabels=" + getAppLabels() +
                ", VBStatus=" + getVBStatus() +
                ", BookType=" + getBookType() +
                ", BookCover=" + getBookCover() +
                ", IsAPPSale=" + getIsAPPSale() +
                ", APPSalePrice=" + getAPPSalePrice() +
                ", APPSaleStartTime=" + getAPPSaleStartTime() +
                ", APPSaleEndTime=" + getAPPSaleEndTime() +
                ", IsFreeDownload=" + getIsFreeDownload() +
                ", FreeDownloadStartTime=" + getFreeDownloadStartTime() +
                ", FreeDownloadEndTime=" + getFreeDownloadEndTime() +
                ")";
    }

    /**
     * Assigns all twenty fields in declaration order; the parameters shadow the fields, so this.
     * is required on each line, and no argument is checked.
     */
    public PDU0003(String Sku, String Title, String Author, String Anchor, String CateId, String CateName, String Memo, ClsMap clsMap, String BookDes, String AppLabels, int VBStatus, int BookType, String BookCover, String IsAPPSale, String APPSalePrice, String APPSaleStartTime, String APPSaleEndTime, String IsFreeDownload, String FreeDownloadStartTime, String FreeDownloadEndTime) {
        this.Sku = Sku;
        this.Title = Title;
        this.Author = Author;
        this.Anchor = Anchor;
        this.CateId = CateId;
        this.CateName = CateName;
        this.Memo = Memo;
        this.clsMap = clsMap;
        this.BookDes = BookDes;
        this.AppLabels = AppLabels;
        this.VBStatus = VBStatus;
        this.BookType = BookType;
        this.BookCover = BookCover;
        this.IsAPPSale = IsAPPSale;
        this.APPSalePrice = APPSalePrice;
        this.APPSaleStartTime = APPSaleStartTime;
        this.APPSaleEndTime = APPSaleEndTime;
        this.IsFreeDownload = IsFreeDownload;
        this.FreeDownloadStartTime = FreeDownloadStartTime;
        this.FreeDownloadEndTime = FreeDownloadEndTime;
    }

    /**
     * Leaves every String and clsMap null and both ints 0 until the setters fill them.
     */
    public PDU0003() {
    }
}
