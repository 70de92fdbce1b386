/*
 * Holds a titled group built on ACA0000 and tied by @BeanLayout to item_aca_0700: a title, a type
 * string, a shadow flag and a list of ACA1501 rows. Strings start as "" and the list as an empty
 * ArrayList, and their setters reject null; the shadow flag is false until set.
 */
package com.drarorel.client.bean.aca;

import com.drarorel.client.R;

import annotation.BeanLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@BeanLayout(R.layout.item_aca_0700)
public final class ACA1500 extends ACA0000 {
    private String title="";

    private boolean showShadow;
    private String type="";
    private List<ACA1501> list=new ArrayList<>();
    public final String getTitle() {
        return title;
    }


    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }


    public final boolean getShowShadow() {
        return showShadow;
    }

    public final void setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
    }

    public final String getType() {
        return type;
    }


    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this object.
     */
    public final List<ACA1501> getList() {
        return list;
    }


    public final void setList(List<ACA1501> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.list = list;
    }

}
