/*
 * Holds one document entry for a row tagged with layout item_ada_0702. It carries the title,
 * author, keyword list, summary, read and download counts, file name, a sort label with a list of
 * ADA070202 name and code pairs, and pricing state. isFree, price and purchased are stored
 * separately, and nothing here derives one of them from another.
 */
package com.drarorel.client.bean.ada;

import com.drarorel.client.R;

import annotation.BeanLayout;

import java.util.List;

@BeanLayout(R.layout.item_ada_0702)
public final class ADA0702 extends ADA0002 {
    private int id;
    private String title = "";
    private String author = "";
    /**
     * keywords and sorts have no default and stay null until they are set, and their setters keep
     * the list they are given.
     */
    private List<String> keywords;
    private String summary = "";
    private int readCount;
    private int downCount;
    private String fileName = "";
    /**
     * sort is a single string, while sorts holds name and code pairs. The class never builds one
     * from the other, so both must be set if both are read.
     */
    private String sort = "";
    private List<ADA070202> sorts;
    /**
     * isFree() returns this int unchanged. price is a double, so a value such as 0.1 is not stored
     * exactly.
     */
    private int isFree;
    private double price;
    /**
     * The getter for this flag is getPurchased, not isPurchased.
     */
    private boolean purchased;
    private int contentType;
    /**
     * Starts true, unlike the flag in ADA050201, so a new entry reads as expanded until
     * setExpand(false) runs.
     */
    private boolean isExpand = true;

    public final String getAuthor() {
        return author;
    }

    public final int getContentType() {
        return contentType;
    }

    public final int getDownCount() {
        return downCount;
    }

    public final String getFileName() {
        return fileName;
    }

    public final int getId() {
        return id;
    }

    public final List<String> getKeywords() {
        return keywords;
    }

    public final double getPrice() {
        return price;
    }

    public final boolean getPurchased() {
        return purchased;
    }

    public final int getReadCount() {
        return readCount;
    }

    public final String getSort() {
        return sort;
    }

    public final List<ADA070202> getSorts() {
        return sorts;
    }

    public final String getSummary() {
        return summary;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean isExpand() {
        return isExpand;
    }

    public final int isFree() {
        return isFree;
    }

    public final void setAuthor(String author) {
        this.author = author;
    }

    public final void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public final void setDownCount(int downCount) {
        this.downCount = downCount;
    }

    public final void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final void setFree(int isFree) {
        this.isFree = isFree;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public final void setPrice(double price) {
        this.price = price;
    }

    public final void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    public final void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public final void setSort(String sort) {
        this.sort = sort;
    }

    public final void setSorts(List<ADA070202> sorts) {
        this.sorts = sorts;
    }

    public final void setSummary(String summary) {
        this.summary = summary;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
