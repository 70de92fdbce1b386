/*
 * Gives every child the same right-hand gap in pixels and no other offset; ReadingCardViewHolder
 * uses it for its thumbnail grid.
 */
package app.holder6;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    final int spacing;

    SpacingDecoration(int spacing)
    {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.right = this.spacing;
    }
}
