/*
 * Titled group of MVH0402 entries, used as the element type of MVH0400's list.
 */
package com.drarorel.client.bean.mvh;

import java.util.ArrayList;
import java.util.List;

public final class MVH0401 {
    private List<MVH0402> datas;
    private String title;

    public MVH0401() {
        // Starts with an empty list, so getDatas returns non-null unless setDatas is later given
        // null.
        datas = new ArrayList<>();
    }

    public final List<MVH0402> getDatas() {
        return datas;
    }

    public final String getTitle() {
        return title;
    }

    public final void setDatas(List<MVH0402> datas) {
        this.datas = datas;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
