/*
 * List-item bean carrying a single sort flag.
 */
package com.drarorel.client.bean.PPB;

import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.recycler_item_list_sort)
public class PPB0500 extends PPB0000 {
    /**
     * Defaults to true, so a new instance reports true until setSort changes it.
     */
    private boolean sort = true;

    public boolean isSort() {
        return sort;
    }

    public void setSort(boolean sort) {
        this.sort = sort;
    }
}
