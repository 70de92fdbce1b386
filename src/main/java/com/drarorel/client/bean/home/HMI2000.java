/*
 * Holds one item's sort order, title, images, publish, book name and target URL. The fields are
 * filled either one by one through the setters or all at once through the six-argument
 * constructor. toDDB0001 then turns the item into a DDB0001.
 */
package com.drarorel.client.bean.home;

import com.drarorel.client.bean.DDB.DDB0001;

import annotation.BeanLayout;

@BeanLayout(2131560091)
public class HMI2000 extends HMI0000 {

    private int Sort;
    private String Title;
    private String Images;
    private String Publish;
    private String BookName;
    private String TargetUrl;

    /**
     * Leaves every string field null and Sort at zero until the setters run.
     */
    public HMI2000() {
    }

    public String getBookName() {
        return BookName;
    }

    public String getImages() {
        return Images;
    }

    public String getPublish() {
        return Publish;
    }

    public int getSort() {
        return Sort;
    }

    public String getTargetUrl() {
        return TargetUrl;
    }

    public String getTitle() {
        return Title;
    }

    public void setBookName(String bookName) {
        BookName = bookName;
    }

    public void setImages(String images) {
        Images = images;
    }

    public void setPublish(String publish) {
        Publish = publish;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public void setTargetUrl(String targetUrl) {
        TargetUrl = targetUrl;
    }

    public void setTitle(String title) {
        Title = title;
    }

    /**
     * Only TargetUrl and Title carry over, in that order, plus the fixed "Entry" string. Sort,
     * Images, Publish and BookName are dropped, and null fields are passed as null.
     */
    public DDB0001 toDDB0001() {
        return new DDB0001(TargetUrl, Title, "Entry");
    }

    @Override
    public String toString() {
        // Reads each field through its getter, so a null string field prints as "null".
        return "HMI2000(Sort=" + this.getSort() + ", Title=" + this.getTitle() + ", Images=" + this.getImages() + ", Publish=" + this.getPublish() + ", BookName=" + this.getBookName() + ", TargetUrl=" + this.getTargetUrl() + ")";
    }

    /**
     * Each argument is stored in the field of the same name.
     */
    public HMI2000(int sort, String title, String images, String publish, String bookName, String targetUrl) {
        Sort = sort;
        Title = title;
        Images = images;
        Publish = publish;
        BookName = bookName;
        TargetUrl = targetUrl;
    }
}
