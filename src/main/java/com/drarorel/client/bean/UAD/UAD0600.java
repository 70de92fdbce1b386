/*
 * Pairs a list of UAD0700 entries with an expanded flag that starts false. The constructor stores
 * the caller's list reference directly, and the flag changes only through its setter.
 */
package com.drarorel.client.bean.UAD;

import annotation.BeanLayout;

import java.util.List;

@BeanLayout(2131560500)
public class UAD0600 extends UAD0000 {
    public UAD0600(List<UAD0700> list) {
        mCatalogList = list;
    }

    public List<UAD0700> getCatalogList() {
        return mCatalogList;
    }

    public void setCatalogList(List<UAD0700> mCatalogList) {
        this.mCatalogList = mCatalogList;
    }

    public List<UAD0700> mCatalogList;

    public boolean getIsExpanded() {
        return isExpanded;
    }

    public void setIsExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    private boolean isExpanded;
}
