/*
 * Item record with an id, title, cover and integer price. Each string starts empty and its setter
 * rejects null, so those getters never return null; price starts at 0 and takes any int, zero and
 * negatives included, with no range check.
 */
package com.drarorel.client.bean.ict;

import kotlin.jvm.internal.Intrinsics;

public final class ICT0401 {
    private String id = "";
    private int price;
    private String title = "";
    private String cover = "";

    public final String getCover() {
        return this.cover;
    }

    public final String getId() {
        return this.id;
    }

    public final int getPrice() {
        return this.price;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCover(String cover) {
        Intrinsics.checkNotNullParameter(cover, "<set-?>");
        this.cover = cover;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setPrice(int price) {
        this.price = price;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
