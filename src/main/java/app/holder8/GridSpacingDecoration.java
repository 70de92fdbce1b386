/*
 * Adds spacing around the cells of a three-column grid. The outer columns get no space on their
 * outer edge and 10dp toward the middle, the middle column gets 5dp on each side, and every row
 * after the first gets 15dp on top. The stored view is used only for its context in dp-to-pixel
 * conversion.
 */
package app.holder8;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DensityUtils;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    final View itemView;

    GridSpacingDecoration(View itemView) {
        this.itemView = itemView;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // 通过取余确定三列，要根据列数修改。
        int column = position % 3;

        if (column == 0) {
            // 左边距为0
            outRect.left = 0;
            outRect.right = DensityUtils.dpToPx(itemView.getContext(), 10);
        } else if (column == 1) {
            outRect.left = DensityUtils.dpToPx(itemView.getContext(), 5);
            outRect.right = DensityUtils.dpToPx(itemView.getContext(), 5);
        } else {
            outRect.left = DensityUtils.dpToPx(itemView.getContext(), 10);
            outRect.right = 0;

        }
        // 行间距
        if (position > 2) {
            // Positions 0 to 2 form the first row and get no top space; position 4, for example,
            // is column 1, so it gets 5dp left and right plus 15dp on top.
            outRect.top = DensityUtils.dpToPx(itemView.getContext(), 15);
        }

    }
}
