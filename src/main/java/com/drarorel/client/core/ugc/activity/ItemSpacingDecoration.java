package com.drarorel.client.core.ugc.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.collections.m_2;

/**
 * Adds the gap below and to the right of every cell, and none above or to the left.
 */
public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    final int spacing;

    ItemSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        m_2.f(outRect, "outRect");
        m_2.f(view, "view");
        m_2.f(parent, "parent");
        m_2.f(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        // The last column also gets a right gap, so the spacing is not symmetric.
        outRect.bottom = this.spacing;
        outRect.right = this.spacing;
    }
}
