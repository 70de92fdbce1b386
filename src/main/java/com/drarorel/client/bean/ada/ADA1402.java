/*
 * Holds a list of ADA140201 entries for a row tagged with layout item_ada_1402.
 */
package com.drarorel.client.bean.ada;

import com.drarorel.client.R;

import annotation.BeanLayout;

import java.util.List;

/**
 * 关联专辑
 */
@BeanLayout(R.layout.item_ada_1402)
public final class ADA1402 extends ADA0002 {
    /**
     * The list has no default, so getAlbumList returns null until it is set, and the setter keeps
     * the list it is given.
     */
    private List<ADA140201> albumList;

    public final List<ADA140201> getAlbumList() {
        return albumList;
    }

    public final void setAlbumList(List<ADA140201> albumList) {
        this.albumList = albumList;
    }
}
