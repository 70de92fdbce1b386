/*
 * Adds the same 10dp gap and full-width divider as DividerDecoration, except that the item at
 * adapter position 0 gets neither a gap nor a divider above it.
 */
package app.bookdetail;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HeaderSkipDividerDecoration extends RecyclerView.ItemDecoration {


    private Drawable divider;
    private final int offset;

    public HeaderSkipDividerDecoration(Context context) {
        Resources resources = context.getResources();
        divider = resources.getDrawable(2131232042);
        offset = dpToPx(context, 10);
    }

    public static int dpToPx(Context context, final float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private void drawDividers(Canvas c, RecyclerView parent) {
        final int left = 0;
        final int right = parent.getWidth();

        final int childCount = parent.getChildCount();
        // Only the first attached child can be at position 0, so only index 0 is checked. Once
        // that item scrolls off, every visible child, including the topmost, gets a divider.
        if (childCount > 0) {
            int start = 0;
            // 第一个条目上方不画分隔线
            if (parent.getChildAdapterPosition(parent.getChildAt(0)) == 0) {
                start = 1;
            }
            for (int i = start; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                final int top = child.getTop();
                // The band fills the gap that getItemOffsets reserves, from offset pixels above
                // the child's top down to that top.
                final int bottom = top - offset;
                divider.setBounds(left, bottom, right, top);
                divider.draw(c);
            }
        }

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // This must match drawDividers. Without the zero top here, the first item would get an
        // empty gap with no divider drawn in it.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = 0;
        } else {
            outRect.top = offset;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        drawDividers(c, parent);
    }
}
