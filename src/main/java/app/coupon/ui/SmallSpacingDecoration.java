/*
 * RecyclerView decoration that puts 10dp above the first item and 10dp below every item. Adjacent
 * items therefore end up 10dp apart, with 10dp of padding at both ends of the list.
 */
package app.coupon.ui;

import app.util.DensityUtils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 小视图，item - item 垂直距离
 */


public class SmallSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * 10dp converted to pixels for the context's density, computed once when the decoration is
     * built.
     */
    private int spacingPx;

    public SmallSpacingDecoration(Context mContext) {
        spacingPx = DensityUtils.dp2px(mContext, 10);
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Only adapter position 0 gets the top gap; a view whose position is -1 is treated like
        // any later item.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = spacingPx;  //header's spacing
        } else {
            outRect.top = 0;
        }
        outRect.bottom = spacingPx; // item's spacing
    }

}
