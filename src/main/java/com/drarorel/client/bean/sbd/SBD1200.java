/*
 * SBD0000 subclass with a BeanLayout annotation, holding an int id, a title, a publisher, a cover
 * image string and a double price, each read and written through plain accessors.
 */
package com.drarorel.client.bean.sbd;

import com.drarorel.client.bean.bsd.SBD0000;

import annotation.BeanLayout;

@BeanLayout(2131559822)
public final class SBD1200 extends SBD0000 {

    private int id;

    private String title = "";
    private String publisher = "";

    /**
     * Stored as a double, so a value such as 0.1 is not held exactly; any rounding for display is
     * left to callers.
     */
    private double price;

    private String coverImage = "";

    public final String getCoverImage() {
        return coverImage;
    }

    public final int getId() {
        return id;
    }

    public final double getPrice() {
        return price;
    }

    public final String getPublisher() {
        return publisher;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * Unlike the String setters in the other beans here, these store their argument with no
     * NullChecks call, so whatever is passed, null included, is what the getter returns.
     */
    public final void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setPrice(double price) {
        this.price = price;
    }

    public final void setPublisher(String publisher) {
        this.publisher = publisher;

    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
