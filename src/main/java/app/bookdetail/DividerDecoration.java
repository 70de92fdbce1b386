/*
 * Puts a 10dp gap above every row of a RecyclerView and paints a drawable across the full width of
 * each gap, drawn over the rows.
 */
package app.bookdetail;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;
    private final int offset;

    public DividerDecoration(Context context) {
        Resources resources = context.getResources();
        divider = resources.getDrawable(2131232042);
        offset = dpToPx(context, 10);
    }

    /**
     * Adding 0.5f before the int cast rounds to the nearest pixel: 10dp at density 2.75 gives 27.5
     * + 0.5 = 28px.
     */
    public static int dpToPx(Context context, final float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private void drawDividers(Canvas c, RecyclerView parent) {
        final int left = 0;
        final int right = parent.getWidth();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int top = child.getTop();
            // The band runs from offset pixels above the child's top down to that top, which is
            // exactly the gap getItemOffsets reserves. Every attached child gets one, the first
            // included.
            final int bottom = top - offset;
            divider.setBounds(left, bottom, right, top);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.top = offset;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        drawDividers(c, parent);
    }
}
