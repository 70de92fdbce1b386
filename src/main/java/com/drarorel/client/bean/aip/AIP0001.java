/*
 * A named list of strings. name starts empty and datas starts as a new empty ArrayList, and both
 * setters reject null. getDatas returns the stored list itself, so edits made through it change
 * this object.
 */
package com.drarorel.client.bean.aip;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AIP0001 {
    private String name = "";
    private ArrayList<String> datas = new ArrayList();

    public AIP0001() {
        super();
    }

    public final ArrayList<String> getDatas() {
        return this.datas;
    }

    public final String getName() {
        return this.name;
    }

    public final void setDatas(ArrayList<String> datas) {
        Intrinsics.checkNotNullParameter(datas, "<set-?>");
        this.datas = datas;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }
}
