/*
 * Each getView builds a fresh item view through createItemView. It marks the view selected when
 * isItemSelected matches it against any non-null record, and wires its click to onTagClick. A
 * click makes the clicked tag the only record, redraws every view through notifyDataSetChanged,
 * and hands the listener a copy of the records. Subclasses supply how views are created, how null
 * items are detected, and how a view is matched to a record.
 */
package app.tag;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.item.BaseItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a tag flow layout: one item view a tag. The records list holds the selected tags; a
 * click makes the clicked tag the one selected and tells the listener the selection.
 */
public abstract class FlowTagAdapter<T, V extends BaseItemView> extends BaseAdapter {

    private final Context context;
    private final List<T> items;
    /**
     * A records list passed in is used as is, so the caller's own list is cleared and refilled on
     * each click.
     */
    private final List<T> records;
    private TagClickListener tagClickListener;
    protected Drawable defaultDrawable;
    protected Drawable selectDrawable;
    protected int defaultTextColor = 0xFF333333;
    protected int selectTextColor = 0xFFFFFFFF;

    public FlowTagAdapter(Context context, List<T> items) {
        this(context, items, null);
    }

    public FlowTagAdapter(Context context, List<T> items, List<T> records) {
        this.context = context;
        // Null lists become empty ones, so getCount and the selection loop never see null.
        this.items = items == null ? new ArrayList<>() : items;
        this.records = records == null ? new ArrayList<>() : records;
        defaultDrawable = shape(0xFFF2F2F2);
        selectDrawable = shape(0xFF1F6FD1);
    }

    private static Drawable shape(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // The radius is 12 pixels, not 12 dp.
        drawable.setCornerRadius(12f);
        return drawable;
    }

    protected abstract BaseItemView createItemView(T item);

    protected abstract boolean isNullItem(T item);

    protected abstract boolean isItemSelected(V itemView, T item);

    public Context getContext() {
        return context;
    }

    public List<T> getRecords() {
        return records;
    }

    public void setTagClickListener(TagClickListener listener) {
        tagClickListener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        T item = getItem(position);
        if (isNullItem(item)) {
            return null;
        }
        // convertView is not reused; each call creates a new item view.
        BaseItemView itemView = createItemView(item);
        boolean selected = false;
        for (T record : records) {
            // The unchecked cast needs createItemView to return a V for isItemSelected to receive
            // the type it expects.
            if (!isNullItem(record) && isItemSelected((V) itemView, record)) {
                selected = true;
                break;
            }
        }
        itemView.setItemSelected(selected);
        itemView.setOnClickListener(v -> onTagClick(item));
        return itemView;
    }

    private void onTagClick(T item) {
        // Example: with records [A, B], clicking C leaves records as [C], and the listener gets a
        // new list [C], so changing that list does not touch records.
        records.clear();
        records.add(item);
        notifyDataSetChanged();
        if (tagClickListener != null) {
            tagClickListener.onTagClick(new ArrayList<>(records));
        }
    }
}
