/*
 * Adds room after list items for one drawable divider and draws it there. getItemOffsets reserves
 * the drawable's intrinsic height below the item (vertical) or its intrinsic width to the right
 * (horizontal), and onDraw paints the drawable in that gap, so both must use the same size.
 * hasDivider decides, for both methods, which children get a divider. Insets set through
 * setSpacing, or its alias setMargin, shorten the divider only across the list's direction.
 */
package decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts a drawable between the items of a list as its divider (its height apart in a vertical
 * list, its width in a horizontal one). The divider after the last item is drawn only when
 * showLast is set; setSpacing insets it at both ends (dp).
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final Drawable divider;
    private final int orientation;
    private final boolean showLast;
    private final float density;
    private int startInset;
    private int endInset;

    public SpaceItemDecoration(Context context, int drawableRes) {
        this(context, drawableRes, VERTICAL, false);
    }

    public SpaceItemDecoration(Context context, int drawableRes, boolean showLast) {
        this(context, drawableRes, VERTICAL, showLast);
    }

    public SpaceItemDecoration(Context context, int drawableRes, int orientation, boolean showLast) {
        this.divider = ContextCompat.getDrawable(context, drawableRes);
        this.orientation = orientation;
        this.showLast = showLast;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Insets of the divider at its start and end, in dp.
     */
    public void setSpacing(float start, float end) {
        // The dp value is multiplied by the screen density and rounded: 8 dp at density 2.75 is 22
        // px.
        this.startInset = Math.round(start * density);
        this.endInset = Math.round(end * density);
    }

    public void setMargin(float start, float end) {
        setSpacing(start, end);
    }

    private boolean hasDivider(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        // A child with no adapter position, or a missing drawable, gets no divider.
        if (position == RecyclerView.NO_POSITION || divider == null) {
            return false;
        }
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // The last item, at position count minus 1, gets a divider only with showLast, and with no
        // adapter every positioned child gets one. With 5 items and showLast off, positions 0 to 3
        // get a divider.
        return showLast || adapter == null || position < adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!hasDivider(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == VERTICAL) {
                // The divider starts at the child's drawn bottom: the bottom margin and any
                // translation are added, so it follows items while they animate.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                // It spans the parent's width inside its padding, less both insets, and its height
                // is the drawable's intrinsic height, matching the reserved offset.
                divider.setBounds(parent.getPaddingLeft() + startInset, top,
                        parent.getWidth() - parent.getPaddingRight() - endInset, top + divider.getIntrinsicHeight());
            } else {
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                // The horizontal case works the same way, spanning the parent's height inside its
                // padding and the insets.
                divider.setBounds(left, parent.getPaddingTop() + startInset,
                        left + divider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom() - endInset);
            }
            divider.draw(canvas);
        }
    }
}
