/*
 * Stand-in for DynamicGrid (org.askerov.dynamicgrid), which the registry does not serve.
 * The adapter of a DynamicGridView: a mutable list of items that a drag can reorder.
 */
package org.askerov.dynamicgrid;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDynamicGridAdapter extends BaseAdapter {

    private final Context context;
    private final List<Object> items = new ArrayList<>();
    private final int columnCount;

    protected BaseDynamicGridAdapter(Context context, List<?> items, int columnCount) {
        this.context = context;
        if (items != null) {
            this.items.addAll(items);
        }
        this.columnCount = columnCount;
    }

    public Context getContext() {
        return context;
    }

    /** The items in shown order; changes show after notifyDataSetChanged. */
    public List<Object> getItems() {
        return items;
    }

    public int getColumnCount() {
        return columnCount;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** Moves the item at from to to, shifting the ones between. */
    public void reorderItems(int from, int to) {
        if (from < 0 || to < 0 || from >= items.size() || to >= items.size() || from == to) {
            return;
        }
        items.add(to, items.remove(from));
        notifyDataSetChanged();
    }
}
