/*
 * Wraps one list of HFS0701 items behind a getter and setter; the list is null until set, and the
 * constructor keeps the caller's list.
 */
package com.drarorel.client.bean.sync;

import com.drarorel.client.R;

import annotation.BeanLayout;

import java.util.List;

@BeanLayout(R.layout.item_hfs_0700)
public class HFS0700 extends HFS0000 {

    private List<HFS0701> data;

    public HFS0700() {
    }

    public List<HFS0701> getData() {
        return data;
    }

    public void setData(List<HFS0701> data) {
        this.data = data;
    }

    public HFS0700(List<HFS0701> data) {

        this.data = data;
    }
}
