/*
 * Builds a collapsible filter section: a header row with a name, a check label and an arrow, above
 * a grid of items the user can toggle. The grid's adapter and the click handler share the filter
 * list of toggled-on items, and each change is followed by notifyDataSetChanged so the grid
 * redraws its colors. The open flag, flipped by tapping the arrow area, decides whether the
 * adapter reports every item or only the first count of them. Callers supply data with setData,
 * attach a listener with setOnItemClickListener and read the chosen items through getFilter.
 */
package widget;

import com.drarorel.client.R;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.drarorel.client.widget.muxview.MuxGridView;

import java.util.ArrayList;
import java.util.List;

public class FilterPanel extends LinearLayoutCompat implements View.OnClickListener {

    private boolean open;//面板是否展开
    private int sort;//分类

    public FilterPanel(Context context) {
        this(context, null, 0);
    }

    public FilterPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout into this view itself and looks up its children once; the setters below
     * check these fields for null, so a layout missing an id does not crash them. The panel starts
     * open, and only the arrow container reacts to taps.
     */
    public FilterPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.open = true;
        this.setOrientation(VERTICAL);
        View rootView = View.inflate(context, R.layout.widget_master_panel, this);
        this.nameView = rootView.findViewById(R.id.tv_master_panel_name);
        this.checkView = rootView.findViewById(R.id.tv_master_panel_check);
        this.arrowView = rootView.findViewById(R.id.iv_master_panel_arrow);
        this.gridView = rootView.findViewById(R.id.gv_master_panel_list);
        View clickView = rootView.findViewById(R.id.ll_master_panel_arrow);
        clickView.setOnClickListener(this);
    }

    TextView nameView;

    public void setName(String name) {
        if (nameView != null && name != null) {
            this.nameView.setText(name);
        }
    }

    public void setNameStyle(Typeface typeface) {
        if (nameView != null && typeface != null) {
            nameView.setTypeface(typeface);
        }
    }

    ImageView arrowView;

    public void setArrowVisibility(int visibility) {
        if (arrowView != null) {
            this.arrowView.setVisibility(visibility);
        }
    }

    TextView checkView;

    public void setCheckVisibility(int checkVisibility) {
        if (checkView != null) {
            this.checkView.setVisibility(checkVisibility);
        }
    }

    public void setCheck(String check) {
        if (checkView != null && check != null) {
            this.checkView.setText(check);
        }
    }

    /**
     * color goes through Color.parseColor, so it must be a form that method accepts, such as
     * "#RRGGBB"; anything else throws IllegalArgumentException.
     */
    public void setCheckStyle(String check, String color) {
        if (checkView != null && check != null) {
            this.checkView.setText(check);
            this.checkView.setTextColor(Color.parseColor(color));
        }
    }

    MuxGridView gridView;

    public void setNumColumns(int numColumns) {
        if (gridView != null) {
            this.gridView.setNumColumns(numColumns);
        }
    }

    public void setHorizontalSpacing(int horizontalSpacing) {
        if (gridView != null) {
            this.gridView.setHorizontalSpacing(horizontalSpacing);
        }
    }

    public void setVerticalSpacing(int verticalSpacing) {
        if (gridView != null) {
            this.gridView.setVerticalSpacing(verticalSpacing);
        }
    }

    private FilterAdapter adapter = new FilterAdapter();

    public FilterAdapter getAdapter() {
        return adapter;
    }

    /**
     * getFilter hands out this same list, so changes a caller makes to it show up after the next
     * refresh.
     */
    private List<FilterItem> filter = new ArrayList<>();

    public List<FilterItem> getFilter() {
        return filter;
    }

    /**
     * How many items a collapsed panel shows; 6 unless setCount changes it.
     */
    private int count = 6;

    /**
     * The adapter keeps the caller's list itself, and the selection list is not cleared, so
     * earlier selections stay until clearFilter is called.
     */
    public void setData(int sort, List<FilterItem> list) {
        if (gridView != null && adapter != null && list != null) {
            this.sort = sort;
            this.adapter.setItems(list);
            this.gridView.setAdapter(adapter);
        }
    }

    public void setOnItemClickListener(final AdapterView.OnItemClickListener listener) {
        if (gridView != null && listener != null) {
            // Toggle the clicked item in the selection before notifying the caller
            this.gridView.setOnItemClickListener((parent, view, position, id) -> {
                // Items are compared with equals through contains and remove, and an item is added
                // only when absent, so clicks never store duplicates; the caller's listener then
                // sees the updated list.
                FilterItem item = adapter.getItem(position);
                boolean contains = isFilterSelected(item);
                if (contains) {
                    filter.remove(item);
                } else {
                    filter.add(item);
                }
                adapter.notifyDataSetChanged();
                listener.onItemClick(parent, view, position, id);
            });
        }
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Changes only the flag: the arrow keeps its rotation, and the grid shows the new count only
     * after refresh or another notify.
     */
    public void setOpen(boolean open) {
        this.open = open;
    }

    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public int getSort() {
        return sort;
    }

    public void clearFilter() {
        if (filter != null) {
            filter.clear();
        }
    }

    /**
     * Flips the open flag and redraws, so getCount switches between all items and the first count;
     * the arrow sits at 180 degrees when open and 0 when collapsed.
     */
    @Override
    public void onClick(View v) {
        if (gridView != null && arrowView != null) {
            if (open) {
                open = false;
                arrowView.setRotation(0.0f);
                adapter.notifyDataSetChanged();
            } else {
                open = true;
                arrowView.setRotation(180.0f);
                adapter.notifyDataSetChanged();
            }
        }
    }

    private boolean isFilterSelected(FilterItem item) {
        return filter != null && filter.contains(item);
    }

    /**
     * Base type for grid entries; getFilterName supplies the label, and equals decides whether an
     * item counts as selected.
     */
    static abstract public class FilterItem {
        public abstract String getFilterName();
    }

    class FilterAdapter extends BaseAdapter {
        public final class ItemHolder {
            public TextView label;
        }

        private int selectedColor = Color.parseColor("#982A28");
        private int unselectedColor = Color.parseColor("#131313");
        private List items;

        public void setItems(List items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            // A null list counts as zero items. For example, with 10 items and count 6 an open
            // panel reports 10 and a collapsed one 6; with 4 items it reports 4 either way.
            int count = items == null ? 0 : items.size();
            // A collapsed panel shows at most the configured number of items
            if (open) {
                return count;
            } else {
                return Math.min(count, FilterPanel.this.count);
            }

        }

        @Override
        public FilterItem getItem(int position) {
            return (FilterItem) items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemHolder holder;
            // Inflates a row only when the grid has no view to reuse, and keeps its label in a
            // holder tag so recycled rows skip findViewById.
            if (convertView == null) {
                holder = new ItemHolder();
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                convertView = inflater.inflate(R.layout.layout_filter_gv_item, parent, false);
                holder.label = convertView.findViewById(R.id.tv_filter_label);
                convertView.setTag(holder);
            } else {
                holder = (ItemHolder) convertView.getTag();
            }
            FilterItem item = getItem(position);
            if (item != null) {
                // Both branches set color, text and background, so a recycled row never keeps the
                // look of its former item.
                if (isFilterSelected(item)) {
                    holder.label.setTextColor(selectedColor);
                    holder.label.setText(item.getFilterName());
                    holder.label.setBackgroundResource(R.drawable.shape_gv_item_selected);
                } else {
                    holder.label.setTextColor(unselectedColor);
                    holder.label.setText(item.getFilterName());
                    holder.label.setBackgroundResource(R.drawable.shape_gv_item_unselected);
                }
            }
            return convertView;
        }
    }
}
