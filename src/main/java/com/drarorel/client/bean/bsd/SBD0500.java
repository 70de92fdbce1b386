/*
 * Carries two lists for the item_sbd_0500 layout: BSD0100 entries and BSD0300.BSD030001
 * categories, both starting empty and both guarded against null by their setters.
 */
package com.drarorel.client.bean.bsd;

import annotation.BeanLayout;

import com.drarorel.client.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@BeanLayout(R.layout.item_sbd_0500)
public final class SBD0500 extends SBD0000 {
    /**
     * Getters hand out this list itself, so changes a caller makes to it change the bean; setters
     * store the caller's list rather than a copy.
     */
    private List<BSD0100> data = new ArrayList<>();
    private ArrayList<BSD0300.BSD030001> categories = new ArrayList<>();

    public final ArrayList<BSD0300.BSD030001> getCategories() {
        return this.categories;
    }

    public final List<BSD0100> getData() {
        return this.data;
    }

    public final void setCategories(ArrayList<BSD0300.BSD030001> categories) {
        Intrinsics.checkNotNullParameter(categories, "<set-?>");
        this.categories = categories;
    }

    public final void setData(List<BSD0100> data) {
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }
}
