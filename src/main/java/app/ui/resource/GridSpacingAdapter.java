/*
 * Lays out CLI0000 items in a grid where view type 2131559876 takes half a row and every other
 * type takes a full row, and creates the holder for each handled type. The constructor registers
 * the adapter as its own span-size source. The nested decoration adds gaps only around the
 * half-width items, using each item's BorderSpec to tell the left column from the right.
 */
package app.ui.resource;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.bean.cli.CLI0000;

import app.common.CachedViewHolder;
import app.holder5.CliCompactHolder;
import app.holder5.CliItemHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderSpec;
import span.SpanSizeProvider;
import app.util.DensityUtils;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingAdapter extends BaseRecyclerAdapter implements SpanSizeProvider {
    public static final Companion companion = new Companion(null);
    private int mode;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public GridSpacingAdapter() {
        setSpanSizeLookup(this);
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    @Override // span.SpanSizeProvider
    public int getSpanSize(int viewType, GridLayoutManager gridLayoutManager) {
        Intrinsics.checkNotNullParameter(gridLayoutManager, "gridLayoutManager");
        if (viewType == 2131559876) {
            return gridLayoutManager.getSpanCount() / 2;
        }
        return gridLayoutManager.getSpanCount();
    }

    @Override // app.host.BaseRecyclerAdapter
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        if (viewType == 2131559875) {
            return new CliItemHolder(itemView, this);
        }
        if (viewType != 2131559876) {
            return null;
        }
        return new CliCompactHolder(itemView, this);
    }

    public static final class GridItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        /**
         * Indexed by adapter position, so it has to hold the same items, in the same order, as the
         * adapter.
         */
        private final List<? extends CLI0000> items;

        public GridItemDecoration(Context context, List<? extends CLI0000> beans) {
            Intrinsics.checkNotNullParameter(beans, "beans");
            this.spacing = DensityUtils.dpToPx(context, 4.0f);
            this.items = beans;
        }

        @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            Intrinsics.checkNotNullParameter(outRect, "outRect");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(state, "state");
            super.getItemOffsets(outRect, view, parent, state);
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            RecyclerView.Adapter adapter = parent.getAdapter();
            Objects.requireNonNull(adapter);
            if (adapter.getItemViewType(childAdapterPosition) == 2131559876) {
                BorderSpec border = this.items.get(childAdapterPosition).getBorder();
                if (border != null) {
                    // Two columns share the spacing; the first row gets a larger top gap.
                    int weight = border.getWeight() % 2;
                    int space = this.spacing;
                    outRect.left = space - ((weight * space) / 2);
                    outRect.right = ((weight + 1) * space) / 2;
                    if (childAdapterPosition > 1) {
                        outRect.top = space / 2;
                    } else {
                        outRect.top = space * 2;
                    }
                    outRect.bottom = space / 2;
                }
            }
        }
    }
}
