/*
 * Gives each thumbnail cell in the grid a fixed gap, in pixels, on its right and bottom edges
 * only; the left and top offsets stay at zero.
 */
package com.drarorel.client.core.ugc.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ThumbnailSpacingDecoration extends RecyclerView.ItemDecoration {

    final int spacing;

    ThumbnailSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        outRect.right = spacing;
        outRect.bottom = spacing;
    }
}
