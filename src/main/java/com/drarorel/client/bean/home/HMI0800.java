/*
 * Holds a record shaped like HMI0600 but without AdInfo and BookDes: a sku, title, an int
 * BookType, an image, labels, and two groups made of a flag string with start and end time
 * strings, one for app sale and one for free download. The getters and setters only store and
 * return values, with no parsing of the flags or the times. toMarkBean hands the labels and both
 * flag groups to a ThinkUtils.MarkBean.
 */
package com.drarorel.client.bean.home;

import app.think.util.ThinkUtils;

import annotation.BeanLayout;

@BeanLayout(2131560079)
public class HMI0800 extends HMI0000 {

    private String Sku;
    private String Title;
    /**
     * BookType is the only primitive field; it stays 0 after the no-arg constructor while the
     * strings stay null.
     */
    private int BookType;
    private String AppImage;
    private String AppLabels;
    /**
     * The flags and times are plain strings, and no format is checked or enforced here.
     */
    private String IsAppSale;
    private String AppSaleStartTime;
    private String AppSaleEndTime;
    private String IsFreeDownload;
    private String FreeDownloadStartTime;
    private String FreeDownloadEndTime;

    public HMI0800(){}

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
     * Builds a new MarkBean on each call. IsFreeDownload goes to isFree, the free-download start
     * and end go to the free times, IsAppSale and its sale times go across under matching names,
     * and AppLabels goes to appLabel. Sku, Title, BookType and AppImage are not carried. Values
     * are passed as they are, so a null stays null.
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

    /**
     * Prints all eleven fields in declaration order.
     */
    @Override
    public String toString() {
        return "HMI0800(Sku=" + this.getSku() + ", Title=" + this.getTitle() + ", BookType=" + this.getBookType() + ", AppImage=" + this.getAppImage() + ", AppLabels=" + this.getAppLabels() + ", IsAppSale=" + this.getIsAppSale() + ", AppSaleStartTime=" + this.getAppSaleStartTime() + ", AppSaleEndTime=" + this.getAppSaleEndTime() + ", IsFreeDownload=" + this.getIsFreeDownload() + ", FreeDownloadStartTime=" + this.getFreeDownloadStartTime() + ", FreeDownloadEndTime=" + this.getFreeDownloadEndTime() + ")";
    }

    /**
     * Takes eleven values in field declaration order, and only bookType is an int. Two swapped
     * string arguments still compile and land in the wrong fields.
     */
    public HMI0800(String sku, String title, int bookType, String appImage,
                   String appLabels, String isAppSale, String appSaleStartTime,
                   String appSaleEndTime, String isFreeDownload, String freeDownloadStartTime,
                   String freeDownloadEndTime) {
        Sku = sku;
        Title = title;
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
