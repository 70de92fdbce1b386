/*
 * BSC0000 group extended with one book's id, title, image, publisher, price and cover image. A
 * single object thus carries both the inherited item list and these book details.
 */
package com.drarorel.client.bean.bsc;

import annotation.BeanLayout;

@BeanLayout(2131559800)
public final class BSC0300 extends BSC0000 {

    /**
     * String fields start empty, and id and price start at 0. img and coverImage are separate
     * strings, and neither is filled from the other.
     */
    private int id;
    private String title = "";
    private String img = "";
    private String publisher = "";
    private double price;
    private String coverImage = "";

    public final String getCoverImage() {
        return this.coverImage;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImg() {
        return this.img;
    }

    public final double getPrice() {
        return this.price;
    }

    public final String getPublisher() {
        return this.publisher;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImg(String img) {
        this.img = img;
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
