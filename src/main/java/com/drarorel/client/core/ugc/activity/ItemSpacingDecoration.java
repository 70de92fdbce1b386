/*
 * Item decoration that puts the same gap on the right and bottom edges of every grid cell, using
 * the pixel value given to the constructor. The activity builds it from 5dp converted to pixels.
 */
package com.drarorel.client.core.ugc.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    final int spacing;

    ItemSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        // Only bottom and right are set, so left and top keep whatever the base call produced.
        outRect.bottom = this.spacing;
        outRect.right = this.spacing;
    }
}
