/*
 * Groups keyword items under one type string, as used in ASR0300.KEYWORDS. The type starts empty
 * and items starts as an empty list, both setters reject null, and getItems returns the stored
 * list itself.
 */
package com.drarorel.client.bean.ASR;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class KEYWORD {
    private String type = "";
    private ArrayList<KEYWORDItem> items = new ArrayList();

    public final ArrayList<KEYWORDItem> getItems() {
        return this.items;
    }

    public final String getType() {
        return this.type;
    }

    public final void setItems(ArrayList<KEYWORDItem> items) {
        Intrinsics.checkNotNullParameter(items, "<set-?>");
        this.items = items;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }
}
