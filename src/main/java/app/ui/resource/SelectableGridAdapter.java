/*
 * Shows FCM0000 items in a grid where view type 2131560020 takes a third of a row and the two
 * other handled types take a full row, and keeps a selected position. The selection calls do
 * different things: setSelectedPosition stores the position and tells the selection listener but
 * does not redraw; updateSelection stores it and redraws every row but tells no one;
 * clearSelection only calls the clear callback. The nested decoration places the one-third items
 * in three columns, using each item's BorderSpec.
 */
package app.ui.resource;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.bean.fcm.FCM0000;

import app.common.CachedViewHolder;
import app.holder5.Fcm0400Holder;
import app.holder5.Fcm0700Holder;
import app.holder5.FcmSelectHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderSpec;
import span.SpanSizeProvider;
import app.util.DensityUtils;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectableGridAdapter extends BaseRecyclerAdapter implements SpanSizeProvider {
    public static final Companion companion = new Companion(null);

    private ClearCallback clearListener;

    private SelectionListener selectListener;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public interface SelectionListener {
        void onItemSelected(FCM0000 item);
    }

    public interface ClearCallback {
        void onClear();
    }
    /**
     * -1 until a position is set; clearSelection does not reset it.
     */
    private int selectedPosition = -1;

    public SelectableGridAdapter(List<? extends Object> list) {
        super(list);
        setSpanSizeLookup(this);
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    /**
     * The item at position must be an FCM0000 or the cast throws. With no listener set, only the
     * field changes.
     */
    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
        if (this.selectListener != null) {
            SelectionListener selectionListener = this.selectListener;
            Intrinsics.checkNotNull(selectionListener);
            selectionListener.onItemSelected((FCM0000) getItem(position));
        }
    }

    public final void setClearListener(ClearCallback clearCallback) {
        this.clearListener = clearCallback;
    }

    public final void setSelectListener(SelectionListener selectionListener) {
        this.selectListener = selectionListener;
    }

    /**
     * Redraws every row through notifyDataSetChanged; the selection listener is not called.
     */
    public final void updateSelection(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Only forwards to the clear callback and does nothing when none is set. The stored
     * selectedPosition keeps its value and no row is redrawn.
     */
    public final void clearSelection() {
        if (this.clearListener != null) {
            ClearCallback clearCallback = this.clearListener;
            Intrinsics.checkNotNull(clearCallback);
            clearCallback.onClear();
        }
    }

    @Override // span.SpanSizeProvider
    public int getSpanSize(int viewType, GridLayoutManager manager) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        if (viewType == 2131560020) {
            return manager.getSpanCount() / 3;
        }
        return manager.getSpanCount();
    }

    @Override // app.host.BaseRecyclerAdapter
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        if (viewType == 2131560020) {
            return new FcmSelectHolder(itemView, this);
        }
        if (viewType == 2131560021) {
            return new Fcm0400Holder(itemView, this);
        }
        if (viewType != 2131560022) {
            return null;
        }
        return new Fcm0700Holder(itemView, this);
    }

    public static final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
        private final int spacing;

        private final List<? extends FCM0000> items;
        private int topOffset = 0;
        private int bottomOffset = 0;

        /**
         * With this constructor both offsets stay 0, so the first row has no top gap and the last
         * row has no bottom gap.
         */
        public GridSpacingDecoration(Context context, List<? extends FCM0000> data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.spacing = DensityUtils.dpToPx(context, 13.0f);
            this.items = data;
        }

        public GridSpacingDecoration(Context context, List<? extends FCM0000> data, int topDp, int bottomDp) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.spacing = DensityUtils.dpToPx(context, 13.0f);
            this.items = data;
            this.topOffset = DensityUtils.dpToPx(context, topDp);
            this.bottomOffset = DensityUtils.dpToPx(context, bottomDp);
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
            // The item list is indexed by adapter position, so it must match the adapter's items
            // in order. The border is read before the view-type check.
            BorderSpec border = this.items.get(childAdapterPosition).getBorder();
            // Worked numbers with a spacing of 30 px: column 0 gets left 30 and right 10, column 1
            // gets 20 and 20, and column 2 gets 10 and 30, so every inner gap and outer edge is
            // 30. For a run with end − start = 7, rows = 6 / 3 + 1 = 3. Weights 6 and 7, which
            // form row 2, get the bottom offset and the rest get 30. Only row 0 gets a top; the
            // other rows keep the zero top set by super.
            if (adapter != null && border != null && adapter.getItemViewType(childAdapterPosition) == 2131560020) {
                // Three columns share the spacing; the first row gets the top offset, the last row the bottom offset.
                int weight = border.getWeight() % 3;
                int row = border.getWeight() / 3;
                int end = (((border.getEnd() - border.getStart()) - 1) / 3) + 1;
                int space = this.spacing;
                outRect.left = space - ((weight * space) / 3);
                outRect.right = ((weight + 1) * space) / 3;
                outRect.bottom = end == row + 1 ? this.bottomOffset : space;
                if (row == 0) {
                    outRect.top = this.topOffset;
                }
            }
        }
    }
}
