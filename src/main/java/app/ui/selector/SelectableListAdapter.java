/*
 * Shows a list of named items as rows and highlights one selected row with a title colour, a
 * visible indicator and a background colour. The selected index is kept in the adapter. A tap on a
 * different row stores the new index, rebinds every row so the old highlight is cleared, and then
 * tells the optional listener. Items come in through setItems, which keeps the given list, and
 * each element is cast to CCI0001 when it is bound.
 */
package app.ui.selector;

import kotlin.jvm.internal.Intrinsics;
import com.drarorel.client.R;
import app.util.ColorHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.bean.cci.CCI0001;

import java.util.List;

public final class SelectableListAdapter extends RecyclerView.Adapter<SelectableListAdapter.ItemViewHolder2> {
    /**
     * Raw list whose elements must all be CCI0001, because bindItem casts each one and a different
     * type throws ClassCastException.
     */
    private List items;
    private final Context context;

    /**
     * Starts at 0, so the first row is highlighted until a click or the setter changes it; an
     * index outside the list highlights no row.
     */
    private int selectedPosition;
    @Nullable private SelectableListAdapter.OnItemSelectedListener selectionListener;

    @Override public int getItemCount() {
        return items.size();
    }

    public SelectableListAdapter(Context context) {
        super();
        this.context = context;
    }

    @Nullable
    public final OnItemSelectedListener getSelectionListener() { return selectionListener; }

    public final void setSelectionListener(@Nullable OnItemSelectedListener onItemSelectedListener) { this.selectionListener = onItemSelectedListener; }

    public final int getSelectedPosition() { return selectedPosition; }

    /**
     * Only stores the index; rows already on screen keep their old look until the adapter is
     * notified.
     */
    public final void setSelectedPosition(int selectedPosition) { this.selectedPosition = selectedPosition; }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder2 holder, int position) {
        bindItem(holder, position);
    }

    /**
     * Both branches set colour, indicator and background because holders are recycled, so a row
     * that was once highlighted must be reset when it is rebound at an unselected position.
     */
    public final void bindItem(ItemViewHolder2 vh, int position) {
        Intrinsics.checkNotNullParameter(vh, "holder");
        CCI0001 bean = (CCI0001) this.items.get(position);
        // The row is tagged with the position it was bound at, which can go stale once items move.
        vh.itemView.setTag(position);
        vh.getTitleView().setText(bean.name);
        if (position == selectedPosition) {
            vh.getTitleView().setTextColor(ColorHelper.getColor(this.context, com.drarorel.client.R.color.colorPrimaryGreen));
            vh.getIndicatorView().setVisibility(View.VISIBLE);
            vh.itemView.setBackgroundColor(ColorHelper.getColor(this.context, R.color.navItemSelected));
            // Returning early keeps the unselected styling below from overwriting the highlight.
            return;
        }
        vh.getTitleView().setTextColor(ColorHelper.getColor(this.context, com.drarorel.client.R.color.colorForeground));
        // INVISIBLE hides the indicator but keeps its space so titles stay aligned.
        vh.getIndicatorView().setVisibility(View.INVISIBLE);
        vh.itemView.setBackgroundColor(ColorHelper.getColor(this.context, R.color.bgWhiteSmoke));
    }

    @NonNull
    @Override
    public ItemViewHolder2 onCreateViewHolder( ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(com.drarorel.client.R.layout.item_author, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new ItemViewHolder2(view);
    }

    public final void setItems(@NonNull List mBeans) {
        Intrinsics.checkNotNullParameter(mBeans, "mBeans");
        items = mBeans;
    }

    public final class ItemViewHolder2 extends RecyclerView.ViewHolder {

        private AppCompatTextView titleView;
        private View indicatorView;
        public ItemViewHolder2(@NonNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(com.drarorel.client.R.id.title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            titleView = (AppCompatTextView) findViewById;
            View findViewById2 = itemView.findViewById(com.drarorel.client.R.id.indicator);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            indicatorView = findViewById2;
            // One listener per holder; it reads the holder's position at tap time, not the
            // position at creation.
            itemView.setOnClickListener((v) -> onItemClicked(this, SelectableListAdapter.this, v));
        }

        public final AppCompatTextView getTitleView() {
            return titleView;
        }

        public final View getIndicatorView() {
            return indicatorView;
        }
    }

    public static interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    /**
     * getBindingAdapterPosition returns -1 (NO_POSITION) while the holder is not bound, so such
     * taps and taps on the current row are ignored and the listener fires only on a real change.
     * Example: selected 0, tap row 2, so selectedPosition becomes 2, all rows rebind, and the
     * listener receives 2.
     */
    private final void onItemClicked(ItemViewHolder2 vh, SelectableListAdapter adapter, View v) {
        int pos = vh.getBindingAdapterPosition();
        if (pos < 0 || pos == adapter.getSelectedPosition()) return;
        adapter.setSelectedPosition(pos);
        adapter.notifyDataSetChanged();
        OnItemSelectedListener listener = adapter.getSelectionListener();
        if (listener == null) return;
        listener.onItemSelected(pos);
    }
}
