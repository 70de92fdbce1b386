package app.home.holder;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts a fixed gap after each item of the list; here it is 2 dp converted to pixels.
 * Adds the same gap after every item, including the last one.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {

    final int spacing;

    SpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // The base call zeroes all four sides, so only the right offset is nonzero.
        super.getItemOffsets(outRect, view, parent, state);

        // always the right
        outRect.right = spacing;
    }
}
