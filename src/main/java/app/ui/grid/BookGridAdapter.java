/*
 * Maps each view type of a book grid to its holder and to a column span, and spaces grid cells
 * through a nested item decoration. The two types built as IssueCoverHolder and PublicationHolder
 * take a third of the span count, so three fit in a row; every other type fills the row.
 * SpacingItemDecoration reads those same cell types back from the adapter and pads each cell using
 * its item's BorderSpec weight, which gives the cell's column and row.
 */
package app.ui.grid;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.holder3.ArticleMetaHolder;
import app.holder3.CatalogEntryHolder;
import app.holder3.IssueCoverHolder;
import app.holder3.JournalClickHolder;
import app.holder3.JournalNameHolder;
import app.holder3.JournalTitleHolder;
import app.holder3.PublicationHolder;
import app.model.BorderSpec;
import app.util.DensityUtils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.bean.JDH.JDH0000;

import span.SpanSizeProvider;

public class BookGridAdapter extends BaseRecyclerAdapter implements SpanSizeProvider {

    public BookGridAdapter() {
        // Registers this adapter as its own span provider, so getSpanSize below is used.
        setSpanSizeLookup(this);
    }

    @Override
    public int getSpanSize(int viewType, GridLayoutManager layoutManager) {
        switch (viewType) {
            default:
                return layoutManager.getSpanCount();
            // Example: with a span count of 6, these cells take 2 spans each; a count not
            // divisible by 3 leaves spans unused, since 4 gives 1 each.
            case 2131560181:
            case 2131560183:
                return layoutManager.getSpanCount() / 3;
            case 2131560177:
            case 2131560178:
            case 2131560179:
            case 2131560180:
            case 2131560182:
                return layoutManager.getSpanCount();
        }
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View view) {
        switch (viewType) {
            default:
                // Unknown view types return null, so every type the adapter reports must be listed
                // here.
                return null;
            case 2131560177:
                return new JournalClickHolder(view, this);
            case 2131560178:
                return new JournalTitleHolder(view, this);
            case 2131560179:
                return new ArticleMetaHolder(view, this);
            case 2131560180:
                return new CatalogEntryHolder(view, this);
            case 2131560181:
                return new IssueCoverHolder(view, this);
            case 2131560182:
                return new JournalNameHolder(view, this);
            case 2131560183:
                return new PublicationHolder(view, this);
        }
    }

    /**
     * base spacing 10dp
     * and each unit is half of a spacing ==> 5dp
     */
    public static class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        private final BookGridAdapter bookGridAdapter;
        private final int outerSpacing, innerSpacing;

        public SpacingItemDecoration(Context context, BookGridAdapter bookGridAdapter) {
            this.bookGridAdapter = bookGridAdapter;
            // Outer spacing is 10dp and inner spacing 5dp, turned into pixels once here.
            outerSpacing = DensityUtils.dip2px(context, 10f);
            innerSpacing = DensityUtils.dip2px(context, 5f);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // The adapter position is used so the type lookup matches the item bound to this view.
            final int childAdapterPosition = parent.getChildAdapterPosition(view);
            final int itemViewType = bookGridAdapter.getItemViewType(childAdapterPosition);
            switch (itemViewType) {
                // Full-width rows get no offsets.
                default:
                    outRect.left = 0;
                    outRect.right = 0;
                    outRect.bottom = 0;
                    outRect.top = 0;
                    break;
                case 2131560183:
                case 2131560181:
                    // Items of these types are cast to JDH0000, so the adapter must hold only
                    // JDH0000 at those positions.
                    final JDH0000 item = (JDH0000) bookGridAdapter.getItem(childAdapterPosition);
                    final BorderSpec border = item.getBorder();
                    // Without a BorderSpec, the cell keeps its current padding.
                    if (border != null) {
                        // weight is the cell index in reading order; weight 4 is column 1 of row
                        // 1.
                        final int column = border.getWeight() % 3;
                        final int row = Math.abs(border.getWeight() / 3);
                        // Left and right padding shift across the three columns. Example with
                        // outerSpacing 30px: column 0 gets 30 and 10, column 1 gets 20 and 20,
                        // column 2 gets 10 and 30, so each edge and each gap between neighbours
                        // comes to 30.
                        final int left = outerSpacing - outerSpacing * column / 3;
                        final int right = outerSpacing * (1 + column) / 3;
                        // Spacing goes into view padding, and outRect keeps what the superclass
                        // set. Row 0 gets outer spacing on top and inner below; every later row
                        // gets inner on top and outer below.
                        view.setPadding(left, row == 0 ? outerSpacing : innerSpacing, right, row == 0 ? innerSpacing : outerSpacing);
                    }
                    break;
            }
        }
    }


}
