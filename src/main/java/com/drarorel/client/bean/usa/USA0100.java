/*
 * String-list bean bound by BeanLayout to its item layout; setDatas stores the caller's list
 * reference, not a copy.
 */
package com.drarorel.client.bean.usa;

import annotation.BeanLayout;

import com.drarorel.client.R;

import java.util.List;

@BeanLayout(R.layout.item_usa_0100)
public final class USA0100 extends USA0000 {
    @SuppressWarnings("WeakerAccess")
    private List<String> datas;

    public List<String> getDatas() {
        return datas;
    }

    public void setDatas(List<String> datas) {
        this.datas = datas;
    }
}
