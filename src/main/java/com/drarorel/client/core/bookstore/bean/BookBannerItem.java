/*
 * Holds a mutable pair of strings, an image address and a link address, both set by the
 * constructor and then readable or replaceable one at a time.
 */
package com.drarorel.client.core.bookstore.bean;

public final class BookBannerItem {

    private String imageUrl;
    private String url;

    public BookBannerItem(String imageUrl, String url) {
        this.imageUrl = imageUrl;
        this.url = url;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getUrl() {
        return url;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

}
