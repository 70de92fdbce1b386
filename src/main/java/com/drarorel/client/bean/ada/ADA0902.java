/*
 * Has the same fields as ADA0802 plus pageCount, for a row tagged with layout item_ada_0902. It
 * holds the image, title, id, content type, price, purchased flag and first and last position
 * flags, and stores every value as given.
 */
package com.drarorel.client.bean.ada;

import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.item_ada_0902)
public final class ADA0902 extends ADA0002 {
    private String imageUrl;
    private String title;
    private int id = -1;
    /**
     * pageCount starts at -1, like id and contentType, so an unset count reads -1 rather than 0.
     */
    private int pageCount = -1;
    private int contentType = -1;
    /**
     * price and purchased are separate fields, and no method links them.
     */
    private double price;
    private boolean purchased;
    /**
     * Both position flags start false and are set only through setFirst and setLast.
     */
    private boolean isFirst;
    private boolean isLast;

    /**
     * Sets only the two strings to empty. Every other field keeps the default it was declared
     * with.
     */
    public ADA0902() {
        this.imageUrl = "";
        this.title = "";
    }

    public final int getContentType() {
        return contentType;
    }

    public final int getId() {
        return id;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final int getPageCount() {
        return pageCount;
    }

    public final double getPrice() {
        return price;
    }

    public final boolean getPurchased() {
        return purchased;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean isFirst() {
        return isFirst;
    }

    public final boolean isLast() {
        return isLast;
    }

    public final void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public final void setFirst(boolean isFirst) {
        this.isFirst = isFirst;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setLast(boolean isLast) {
        this.isLast = isLast;
    }

    public final void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public final void setPrice(double price) {
        this.price = price;
    }

    public final void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
