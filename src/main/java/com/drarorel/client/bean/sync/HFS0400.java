/*
 * Wraps two lists of HFS0401 items, mDatas and mSelect, behind plain accessors. Both are null
 * until set, and BeanLayout ties the class to a layout resource.
 */
package com.drarorel.client.bean.sync;

import com.drarorel.client.R;

import annotation.BeanLayout;

import java.util.List;

@BeanLayout(R.layout.item_hfs_0300)
public class HFS0400 extends HFS0000 {

    private List<HFS0401> mDatas;
    private List<HFS0401> mSelect;

    public HFS0400() {
    }

    public List<HFS0401> getMDatas() {
        return mDatas;
    }

    public List<HFS0401> getMSelect() {
        return mSelect;
    }

    public void setMDatas(List<HFS0401> mDatas) {
        this.mDatas = mDatas;
    }

    public void setMSelect(List<HFS0401> mSelect) {
        this.mSelect = mSelect;
    }

    /**
     * Keeps the caller's list objects, so later changes to those lists show through the getters.
     */
    public HFS0400(List<HFS0401> mDatas, List<HFS0401> mSelect) {

        this.mDatas = mDatas;
        this.mSelect = mSelect;
    }
}
