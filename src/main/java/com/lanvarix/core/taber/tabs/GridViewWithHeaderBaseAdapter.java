/*
 * Turns a flat list of items into ListView rows of numColumns equal-width cells. getCount gives
 * the number of rows. getView builds a row or reuses one, binds each cell through getItemView with
 * the cell's old child as the view to reuse, hides cells past the last item, and sets each cell's
 * click to report its item position.
 */
package com.lanvarix.core.taber.tabs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Lays items out as a grid inside a ListView: each list row holds numColumns items side by side.
 * Subclasses give the item count and views; tapping an item reaches the GridItemClickListener.
 */
public abstract class GridViewWithHeaderBaseAdapter extends BaseAdapter {

    private final Context context;
    private int numColumns = 1;
    private GridItemClickListener onGridClickListener;

    public GridViewWithHeaderBaseAdapter(Context context) {
        this.context = context;
    }

    public abstract int getItemCount();

    protected abstract View getItemView(int position, View convertView, ViewGroup parent);

    /**
     * Spacing of the first and last item views of a row; column is the row's column count.
     */
    protected void setPaddingAndMargin(View leftView, View rightView, int column) {
    }

    public void setNumColumns(int numColumns) {
        // At least one column, so getCount never divides by zero; notifyDataSetChanged then
        // rebuilds the rows for the new count.
        this.numColumns = Math.max(1, numColumns);
        notifyDataSetChanged();
    }

    public void setOnGridClickListener(GridItemClickListener listener) {
        this.onGridClickListener = listener;
    }

    @Override
    public int getCount() {
        // Rows are rounded up: 7 items in 3 columns give (7 + 2) / 3 = 3 rows, and no items give 0
        // rows.
        return (getItemCount() + numColumns - 1) / numColumns;
    }

    @Override
    public View getView(int row, View convertView, ViewGroup parent) {
        LinearLayout rowLayout;
        // A recycled row is kept only if it has as many cells as numColumns, so a row made before
        // setNumColumns changed the count is rebuilt.
        if (convertView instanceof LinearLayout && ((LinearLayout) convertView).getChildCount() == numColumns) {
            rowLayout = (LinearLayout) convertView;
        } else {
            rowLayout = new LinearLayout(context);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            for (int column = 0; column < numColumns; column++) {
                rowLayout.addView(new FrameLayout(context), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
        }
        for (int column = 0; column < numColumns; column++) {
            FrameLayout cell = (FrameLayout) rowLayout.getChildAt(column);
            int position = row * numColumns + column;
            if (position >= getItemCount()) {
                cell.removeAllViews();
                // Invisible rather than gone, so the remaining cells keep their width. With 7
                // items and 3 columns, row 2 shows item 6 and hides the cells for 7 and 8.
                cell.setVisibility(View.INVISIBLE);
                continue;
            }
            cell.setVisibility(View.VISIBLE);
            View old = cell.getChildCount() > 0 ? cell.getChildAt(0) : null;
            View item = getItemView(position, old, cell);
            if (item != old) {
                cell.removeAllViews();
                // A view still held by another parent cannot be added, so it is detached first.
                if (item.getParent() instanceof ViewGroup) ((ViewGroup) item.getParent()).removeView(item);
                cell.addView(item);
            }
            cell.setOnClickListener(v -> {
                if (onGridClickListener != null) onGridClickListener.onGridItemClicked(v, position, getItemId(position));
            });
        }
        setPaddingAndMargin(rowLayout.getChildAt(0), rowLayout.getChildAt(numColumns - 1), numColumns);
        return rowLayout;
    }

    public interface GridItemClickListener {
        void onGridItemClicked(View v, int position, long itemId);
    }
}
