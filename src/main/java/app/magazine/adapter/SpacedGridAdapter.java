/*
 * Supplies a RecyclerView grid whose rows the base adapter builds from view types. Each type is
 * mapped here to one holder class and to a column span. Three types take a third of the grid
 * width, and every other type spans the full row. Holders receive the adapter itself, and
 * dispatchRefresh forwards to an optional OnRefreshListener. The nested GridSpacingDecoration
 * reads the same view types, plus each item's BorderSpec, to give the third-width cells gutters.
 */
package app.magazine.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.host.BaseRecyclerAdapter;
import app.holder3.ArticleStubHolder;
import app.holder3.ArticleTypeHolder;
import app.holder3.CoverYearHolder;
import app.holder3.FooterStubHolder;
import app.holder3.GroupStubHolder;
import app.holder3.HtmlTitleHolder;
import app.holder3.IssueStubHolder;
import app.holder3.JournalItemHolder;
import app.holder3.MarkedArticleHolder;
import app.holder3.MarkedTitleHolder;
import app.holder3.PeriodExpandHolder;
import app.holder3.PublicationCoverHolder;
import app.holder3.SectionStubHolder;
import app.holder3.TitleHolder;
import app.holder3.TitleSubtitleHolder;
import app.holder3.TranslatedTitleHolder;
import app.holder3.VolumeIssueHolder;
import app.util.DensityUtils;
import span.SpanSizeProvider;
import app.model.BorderSpec;
import app.common.CachedViewHolder;

import com.drarorel.client.bean.JCD.JCD0000;

public class SpacedGridAdapter extends BaseRecyclerAdapter implements SpanSizeProvider {
    /**
     * Optional; while it is null, dispatchRefresh does nothing.
     */
    private OnRefreshListener listener;

    public SpacedGridAdapter() {
        // Passes itself to setSpanSizeLookup, making getSpanSize below the span source the base
        // adapter receives.
        this.setSpanSizeLookup(this);
    }

    public void setListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void dispatchRefresh() {
        if (this.listener != null) {
            this.listener.onRefresh();
        }

    }

    /**
     * Returns a number of spans out of the manager's span count. Types 2131560164, 2131560165 and
     * 2131560172 take a third, so with a span count of 6 each gets 2 spans and three fit in a row.
     * Any other type, listed or not, returns the full count and fills its own row.
     */
    public int getSpanSize(int viewType, GridLayoutManager layoutManager) {

        switch (viewType) {
            case 2131560158:
                return layoutManager.getSpanCount();
            case 2131560159:
                return layoutManager.getSpanCount();
            case 2131560160:
                return layoutManager.getSpanCount();
            case 2131560161:
                return layoutManager.getSpanCount();
            case 2131560162:
                return layoutManager.getSpanCount();
            case 2131560163:
                return layoutManager.getSpanCount();
            case 2131560164:
                return layoutManager.getSpanCount() / 3;
            case 2131560165:
                return layoutManager.getSpanCount() / 3;
            case 2131560166:
                return layoutManager.getSpanCount();
            case 2131560167:
                return layoutManager.getSpanCount();
            case 2131560168:
                return layoutManager.getSpanCount();
            case 2131560169:
            case 2131560170:
            case 2131560171:
            case 2131560173:
            case 2131560174:
            default:
                return layoutManager.getSpanCount();
            case 2131560172:
                return layoutManager.getSpanCount() / 3;
        }
    }

    /**
     * Maps each view type to its holder class and passes this adapter to the holder; any type not
     * listed returns null.
     */
    public CachedViewHolder createItemViewHolder(int viewType, View view) {
        switch (viewType) {
            case 2131560158:
                return new HtmlTitleHolder(view, this);
            case 2131560159:
                return new TitleHolder(view, this);
            case 2131560160:
                return new MarkedArticleHolder(view, this);
            case 2131560161:
                return new ArticleTypeHolder(view, this);
            case 2131560162:
                return new TitleSubtitleHolder(view, this);
            case 2131560163:
                return new IssueStubHolder(view, this);
            case 2131560164:
                return new CoverYearHolder(view, this);
            case 2131560165:
                return new PublicationCoverHolder(view, this);
            case 2131560166:
                return new SectionStubHolder(view, this);
            case 2131560167:
                return new GroupStubHolder(view, this);
            case 2131560168:
                return new FooterStubHolder(view, this);
            case 2131560169:
                return new PeriodExpandHolder(view, this);
            case 2131560170:
                return new MarkedTitleHolder(view, this);
            case 2131560171:
                return new TranslatedTitleHolder(view, this);
            case 2131560172:
                return new VolumeIssueHolder(view, this);
            case 2131560173:
                return new JournalItemHolder(view, this);
            case 2131560174:
                return new ArticleStubHolder(view, this);
            default:
                return null;
        }
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * Adds gutters around the three third-width types only; every other item gets zero offsets.
     * Spacing is 15dp horizontally and 7.5dp below each cell, converted to pixels once in the
     * constructor. The column count is fixed at 3, independent of the layout manager's span count.
     */
    public static class GridSpacingDecoration extends RecyclerView.ItemDecoration {
        private int horizontalSpacing;
        private int verticalSpacing;
        private SpacedGridAdapter adapter;
        private int spanCount = 3;

        public GridSpacingDecoration(Context context, SpacedGridAdapter adapter) {
            this.adapter = adapter;
            this.horizontalSpacing = DensityUtils.dpToPx(context, 15.0F);
            this.verticalSpacing = DensityUtils.dpToPx(context, 7.5F);
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            // Looks up the view type by adapter position, so the offsets follow the same type
            // codes as getSpanSize.
            switch (adapter.getItemViewType(position)) {
                case 2131560164:
                case 2131560165:
                case 2131560172:
                    // Items of these three types must be JCD0000, since the item is cast before
                    // its BorderSpec is read. A null BorderSpec leaves the zero offsets set by
                    // super.
                    BorderSpec borderSpec = ((JCD0000) adapter.getItem(position)).getBorder();
                    if (borderSpec != null) {
                        // The border weight serves as the cell's ordinal, and its remainder by 3
                        // gives the column.
                        int ord = borderSpec.getWeight();
                        // split the horizontal spacing evenly between the columns
                        int col = ord % this.spanCount;
                        // With horizontalSpacing at 45px, column 0 gets left 45 and right 15,
                        // column 1 gets 30 and 30, and column 2 gets 15 and 45. Neighbouring cells
                        // sum to 45px between them (15+30, 30+15), and each outer edge also gets
                        // 45px, so all columns keep equal width.
                        outRect.left = this.horizontalSpacing - col * this.horizontalSpacing / this.spanCount;
                        outRect.right = (col + 1) * this.horizontalSpacing / this.spanCount;
                        // Only a bottom gap is added vertically, so the first row has no space
                        // above it.
                        outRect.top = 0;
                        outRect.bottom = this.verticalSpacing;
                    }
                    break;
                default:
                    // Explicitly zeroes all four sides for every other type.
                    outRect.left = 0;
                    outRect.right = 0;
                    outRect.bottom = 0;
                    outRect.top = 0;
            }

        }
    }
}
