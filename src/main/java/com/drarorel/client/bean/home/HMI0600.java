/*
 * Holds one record: a sku, title, ad text, description, an int BookType, an image, labels, and two
 * groups made of a flag string with start and end time strings, one group for app sale and one for
 * free download. The getters and setters only store and return values; nothing here parses the
 * flags or the times. toMarkBean copies the labels and both flag groups into a
 * ThinkUtils.MarkBean, and the getters and toString are the only other ways the values leave the
 * bean.
 */
package com.drarorel.client.bean.home;

import app.think.util.ThinkUtils;

import annotation.BeanLayout;

@BeanLayout(2131560077)
public class HMI0600 extends HMI0000 {

    private String Sku;
    private String Title;
    private String AdInfo;
    private String BookDes;
    /**
     * BookType is the only primitive field, so it reads 0 after the no-arg constructor while every
     * string starts null.
     */
    private int BookType;
    private String AppImage;
    private String AppLabels;
    /**
     * IsAppSale, IsFreeDownload and the four time fields are plain strings, not booleans or dates;
     * their format is whatever the caller supplies.
     */
    private String IsAppSale;
    private String AppSaleStartTime;
    private String AppSaleEndTime;
    private String IsFreeDownload;
    private String FreeDownloadStartTime;
    private String FreeDownloadEndTime;

    public HMI0600(){}

    public String getAdInfo() {
        return AdInfo;
    }

    public String getAppImage() {
        return AppImage;
    }

    public String getAppLabels() {
        return AppLabels;
    }

    public String getAppSaleEndTime() {
        return AppSaleEndTime;
    }

    public String getAppSaleStartTime() {
        return AppSaleStartTime;
    }

    public String getBookDes() {
        return BookDes;
    }

    public int getBookType() {
        return BookType;
    }

    public String getFreeDownloadEndTime() {
        return FreeDownloadEndTime;
    }

    public String getFreeDownloadStartTime() {
        return FreeDownloadStartTime;
    }

    public String getIsAppSale() {
        return IsAppSale;
    }

    public String getIsFreeDownload() {
        return IsFreeDownload;
    }

    public String getSku() {
        return Sku;
    }

    public String getTitle() {
        return Title;
    }

    public void setAdInfo(String adInfo) {
        AdInfo = adInfo;
    }

    public void setAppImage(String appImage) {
        AppImage = appImage;
    }

    public void setAppLabels(String appLabels) {
        AppLabels = appLabels;
    }

    public void setAppSaleEndTime(String appSaleEndTime) {
        AppSaleEndTime = appSaleEndTime;
    }

    public void setAppSaleStartTime(String appSaleStartTime) {
        AppSaleStartTime = appSaleStartTime;
    }

    public void setBookDes(String bookDes) {
        BookDes = bookDes;
    }

    public void setBookType(int bookType) {
        BookType = bookType;
    }

    public void setFreeDownloadEndTime(String freeDownloadEndTime) {
        FreeDownloadEndTime = freeDownloadEndTime;
    }

    public void setFreeDownloadStartTime(String freeDownloadStartTime) {
        FreeDownloadStartTime = freeDownloadStartTime;
    }

    public void setIsAppSale(String isAppSale) {
        IsAppSale = isAppSale;
    }

    public void setIsFreeDownload(String isFreeDownload) {
        IsFreeDownload = isFreeDownload;
    }

    public void setSku(String sku) {
        Sku = sku;
    }

    public void setTitle(String title) {
        Title = title;
    }

    /**
     * Builds a new MarkBean on each call from seven fields. IsFreeDownload goes to isFree, the
     * free-download start and end go to the free times, IsAppSale and its sale times go across
     * under matching names, and AppLabels goes to appLabel. Sku, Title, AdInfo, BookDes, BookType
     * and AppImage are left out. Values pass through unchanged, so a null here stays null in the
     * MarkBean.
     */
    public ThinkUtils.MarkBean toMarkBean() {
        ThinkUtils.MarkBean markBean = new ThinkUtils.MarkBean();
        markBean.setIsFree(IsFreeDownload);
        markBean.setFreeStartTime(FreeDownloadStartTime);
        markBean.setFreeEndTime(FreeDownloadEndTime);
        markBean.setIsAppSale(IsAppSale);
        markBean.setAppSaleStartTime(AppSaleStartTime);
        markBean.setAppSaleEndTime(AppSaleEndTime);
        markBean.setAppLabel(AppLabels);
        return markBean;
    }

    @Override
    public String toString() {
        return "HMI0600(Sku=" + this.getSku() + ", Title=" + this.getTitle() + ", AdInfo=" + this.getAdInfo() + ", BookDes=" + this.getBookDes() + ", BookType=" + this.getBookType() + ", AppImage=" + this.getAppImage() + ", AppLabels=" + this.getAppLabels() + ", IsAppSale=" + this.getIsAppSale() + ", AppSaleStartTime=" + this.getAppSaleStartTime() + ", AppSaleEndTime=" + this.getAppSaleEndTime() + ", IsFreeDownload=" + this.getIsFreeDownload() + ", FreeDownloadStartTime=" + this.getFreeDownloadStartTime() + ", FreeDownloadEndTime=" + this.getFreeDownloadEndTime() + ")";
    }

    /**
     * Takes its arguments in field declaration order, and bookType is the only int among them. If
     * two of the string arguments are swapped, the code still compiles and each value lands in the
     * wrong field.
     */
    public HMI0600(String sku, String title, String adInfo, String bookDes, int bookType,
                   String appImage, String appLabels, String isAppSale, String appSaleStartTime,
                   String appSaleEndTime, String isFreeDownload, String freeDownloadStartTime, String freeDownloadEndTime) {
        Sku = sku;
        Title = title;
        AdInfo = adInfo;
        BookDes = bookDes;
        BookType = bookType;
        AppImage = appImage;
        AppLabels = appLabels;
        IsAppSale = isAppSale;
        AppSaleStartTime = appSaleStartTime;
        AppSaleEndTime = appSaleEndTime;
        IsFreeDownload = isFreeDownload;
        FreeDownloadStartTime = freeDownloadStartTime;
        FreeDownloadEndTime = freeDownloadEndTime;
    }
}
