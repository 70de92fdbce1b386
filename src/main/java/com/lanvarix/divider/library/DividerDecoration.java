package com.lanvarix.divider.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider between the rows of a list (a vertical list gets horizontal lines, a horizontal
 * list vertical ones). The divider is a drawable at its own thickness, or a color at a given size;
 * it can be inset at both ends, and drawLast also puts one after the last row.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * The unit of a color divider's size.
     */
    public enum Unit {
        PX, DP
    }

    private final Context context;
    private final Drawable divider;
    private final int orientation;
    private final boolean drawLast;
    private int size;
    private int marginStart;
    private int marginEnd;

    public DividerDecoration(Context context, int res) {
        this(context, res, RecyclerView.VERTICAL, false);
    }

    public DividerDecoration(Context context, int res, boolean drawLast) {
        this(context, res, RecyclerView.VERTICAL, drawLast);
    }

    /**
     * A drawable (or color) divider for a list laid out in the given RecyclerView orientation.
     */
    public DividerDecoration(Context context, int res, int orientation, boolean drawLast) {
        this.context = context;
        this.divider = load(context, res);
        this.orientation = orientation;
        this.drawLast = drawLast;
        int intrinsic = orientation == RecyclerView.VERTICAL ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
        this.size = intrinsic > 0 ? intrinsic : 1;
    }

    /**
     * A vertical-list divider inset by the margins (dp) at its two ends.
     */
    public DividerDecoration(Context context, int res, float marginStart, float marginEnd, boolean drawLast) {
        this(context, res, RecyclerView.VERTICAL, drawLast);
        setMargin(marginStart, marginEnd);
    }

    /**
     * A vertical-list divider of the given size in the unit.
     */
    public DividerDecoration(Context context, int res, Unit unit, int size, boolean drawLast) {
        this(context, res, RecyclerView.VERTICAL, drawLast);
        this.size = unit == Unit.DP ? dp(size) : size;
    }

    private DividerDecoration(Context context, Drawable divider, int size) {
        this.context = context;
        this.divider = divider;
        this.orientation = RecyclerView.VERTICAL;
        this.drawLast = false;
        this.size = size;
    }

    /**
     * Builds a vertical-list divider of one color: its size in pixels and its end insets in dp.
     */
    public static class Builder {
        private final Context context;
        private int color;
        private int size = 1;
        private float marginStart;
        private float marginEnd;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder margin(float start, float end) {
            this.marginStart = start;
            this.marginEnd = end;
            return this;
        }

        public DividerDecoration build() {
            DividerDecoration decoration = new DividerDecoration(context, new ColorDrawable(color), size);
            decoration.setMargin(marginStart, marginEnd);
            return decoration;
        }
    }

    private static Drawable load(Context context, int res) {
        if ("color".equals(context.getResources().getResourceTypeName(res))) {
            return new ColorDrawable(ContextCompat.getColor(context, res));
        }
        Drawable drawable = ContextCompat.getDrawable(context, res);
        return drawable != null ? drawable : new ColorDrawable(0);
    }

    private int dp(float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Insets (dp) at the divider's two ends.
     */
    public void setMargin(float start, float end) {
        this.marginStart = dp(start);
        this.marginEnd = dp(end);
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        if (position == RecyclerView.NO_POSITION) return false;
        RecyclerView.Adapter adapter = parent.getAdapter();
        return drawLast || adapter == null || position < adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!hasDivider(view, parent)) return;
        if (orientation == RecyclerView.VERTICAL) outRect.bottom = size;
        else outRect.right = size;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) continue;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == RecyclerView.VERTICAL) {
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                divider.setBounds(parent.getPaddingLeft() + marginStart, top, parent.getWidth() - parent.getPaddingRight() - marginEnd, top + size);
            } else {
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                divider.setBounds(left, parent.getPaddingTop() + marginStart, left + size, parent.getHeight() - parent.getPaddingBottom() - marginEnd);
            }
            divider.draw(canvas);
        }
    }
}
