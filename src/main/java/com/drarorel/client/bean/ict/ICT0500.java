/*
 * Holds a name, initially empty, and a list of ICT0501 entries, initially an empty ArrayList;
 * setters reject null through Kotlin's parameter check.
 */
package com.drarorel.client.bean.ict;

import annotation.BeanLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@BeanLayout(2131560127)
public final class ICT0500 extends ICT0000 {
    private List<ICT0501> datas;
    private String name = "";

    public ICT0500() {
        this.datas = new ArrayList<>();
    }

    /**
     * Returns the stored list itself, not a copy, so callers that add or remove entries change
     * this bean.
     */
    public final List<ICT0501> getDatas() {
        return this.datas;
    }

    public final String getName() {
        return this.name;
    }

    public final void setDatas(List<ICT0501> datas) {
        Intrinsics.checkNotNullParameter(datas, "<set-?>");
        // Keeps the caller's list reference as is, so later edits to that list show up here.
        this.datas = datas;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }
}
