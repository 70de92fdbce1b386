/*
 * Gives each type cell horizontal gaps and no vertical gaps, taking the gap size from the holder
 * and the pattern from the outer adapter's index. With index 1, the offsets suit two rows of three
 * cells (positions 0–5) followed by rows of four cells starting at position 6. With any other
 * index, they suit two rows of two cells and then rows of four cells starting at position 4.
 */
package app.check.filter;

import inputcheck.InputCheckItem;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class CheckFilterItemDecoration extends RecyclerView.ItemDecoration {

    final InputCheckItem adapter;

    final CheckFilterHolder holder;

    CheckFilterItemDecoration(InputCheckItem adapter, CheckFilterHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // Edge cells get no outer spacing, inner cells get spacing on both sides
        if (1 == adapter.getIndex()) {
            switch (position) {
                case 0:
                    outRect.left = 0;
                    outRect.right = holder.getSpacing();
                    break;
                case 1:
                    outRect.left = holder.getSpacing();
                    outRect.right = holder.getSpacing();
                    break;
                case 2:
                    outRect.left = holder.getSpacing();
                    outRect.right = 0;
                    break;
                case 3:
                    outRect.left = 0;
                    outRect.right = holder.getSpacing();
                    break;
                case 4:
                    outRect.left = holder.getSpacing();
                    outRect.right = holder.getSpacing();
                    break;
                case 5:
                    outRect.left = holder.getSpacing();
                    outRect.right = 0;
                    break;
                case 6:
                    outRect.left = 0;
                    outRect.right = holder.getSpacing();
                    break;
                case 7:
                case 8:
                    outRect.left = holder.getSpacing();
                    outRect.right = holder.getSpacing();
                    break;
                default:
                    // Position 9 gives (9−6)%4 = 3, so it gets a left gap and no right gap;
                    // position 10 gives 0, so it gets no left gap.
                    outRect.left = (position - 6) % 4 == 0 ? 0 : holder.getSpacing();
                    outRect.right = (position - 6) % 4 == 3 ? 0 : holder.getSpacing();
                    break;
            }
        } else {
            if (position < 4) {
                // Example: position 0 gets right spacing only, position 1 left only, position 2
                // right only, and position 3 left only.
                outRect.left = position % 2 == 0 ? 0 : holder.getSpacing();
                outRect.right = position % 2 == 1 ? 0 : holder.getSpacing();
            } else {
                outRect.left = position % 4 == 0 ? 0 : holder.getSpacing();
                outRect.right = position % 4 == 3 ? 0 : holder.getSpacing();
            }
        }
        // Vertical offsets are always zero, so any space between rows must come from the layouts.
        outRect.top = 0;
        outRect.bottom = 0;
    }
}
