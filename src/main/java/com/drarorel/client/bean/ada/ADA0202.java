/*
 * Data holder for one list item drawn with the item_ada_0202 layout, keeping text, two integer
 * identifiers, a free flag and a price, each read and written through a matching getter and setter
 * with no checks.
 */
package com.drarorel.client.bean.ada;

import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.item_ada_0202)
public final class ADA0202 extends ADA0002 {
    private String abstract_ = "";
    private String title = "";
    /**
     * Both identifiers start at -1 rather than 0 until their setters run.
     */
    private int contentId = -1;
    private int contentType = -1;
    /**
     * Kept as an int rather than a boolean, and passed through setFree and isFree unchanged.
     */
    private int isFree;
    private double price;

    public final String getAbstract() {
        return abstract_;
    }

    public final int getContentId() {
        return contentId;
    }

    public final int getContentType() {
        return contentType;
    }

    public final double getPrice() {
        return price;
    }

    public final String getTitle() {
        return title;
    }

    public final int isFree() {
        return isFree;
    }

    /**
     * Stores the argument as given, so null replaces the empty-string default.
     */
    public final void setAbstract(String abstract_) {
        this.abstract_ = abstract_;
    }

    public final void setContentId(int id) {
        contentId = id;
    }

    public final void setContentType(int type) {
        contentType = type;
    }

    public final void setFree(int isFree) {
        this.isFree = isFree;
    }

    public final void setPrice(double price) {
        this.price = price;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
