package app.home.holder;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds the same gap after every item, including the last one.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {

    final int spacing;

    SpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call resets the rect to zero, so only the right edge gets spacing.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.right = spacing;
    }
}
