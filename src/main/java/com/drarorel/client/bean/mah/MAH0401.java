/*
 * Pairs a title with a list of MAH0402 items. The list starts as an empty ArrayList, so getDatas
 * returns non-null until setDatas replaces it, possibly with null.
 */
package com.drarorel.client.bean.mah;

import java.util.ArrayList;
import java.util.List;

public final class MAH0401 {

    private List<MAH0402> datas = new ArrayList<>();
    private String title;

    public final List<MAH0402> getDatas() {
        return this.datas;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setDatas(List<MAH0402> datas) {
        this.datas = datas;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
