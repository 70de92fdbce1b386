/*
 * Adds a fixed gap, given in pixels at construction, to the right of every child of a
 * RecyclerView.
 */
package app.home.holder;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

// 边距分割线 自定义decorator
final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * The gap in pixels; the row holder converts 2 dp to pixels before passing it in.
     */
    final int spacing;

    ItemSpacingDecoration(int spacing) {
        super();
        this.spacing = spacing;
    }

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // The superclass fills in its default offsets first, then only the right edge is
        // overwritten, so the last item gets the gap too.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.right = this.spacing;
    }
}
