/*
 * Groups a type string with a list of KEYWORDItem entries; ASR0300 holds a list of these. The
 * setters throw on null, and setItems keeps the passed list without copying.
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

    public final void setItems(ArrayList<KEYWORDItem> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.items = arrayList;
    }

    public final void setType(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.type = str;
    }
}
