/*
 * Carries a list of ADA040201 album entries and two flags, for a row tagged with layout
 * item_ada_0402.
 */
package com.drarorel.client.bean.ada;

import com.drarorel.client.R;

import annotation.BeanLayout;

import java.util.List;

@BeanLayout(R.layout.item_ada_0402)
public final class ADA0402 extends ADA0002 {
    /**
     * The list has no default, so getAlbumList returns null until setAlbumList runs, and the
     * setter keeps the list it is given.
     */
    private List<ADA040201> albumList;
    private boolean isBind;
    private boolean isPoetry;

    public final List<ADA040201> getAlbumList() {
        return albumList;
    }

    public final boolean isBind() {
        return isBind;
    }

    public final boolean isPoetry() {
        return isPoetry;
    }

    public final void setAlbumList(List<ADA040201> albumList) {
        this.albumList = albumList;
    }

    public final void setBind(boolean isBind) {
        this.isBind = isBind;
    }

    public final void setPoetry(boolean isPoetry) {
        this.isPoetry = isPoetry;
    }
}
