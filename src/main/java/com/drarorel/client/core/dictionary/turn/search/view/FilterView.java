/*
 * Shows a titled, collapsible grid of filter chips and records which chips the user has picked.
 * `setItems` hands a list to the inner adapter and attaches it to the grid. Once
 * `setOnItemClickListener` is set, a tap adds or removes that item in the shared `filter` list,
 * and the adapter reads that list to colour each chip. The `open` flag and `count` cap decide how
 * many items the adapter reports. A header tap flips `open`, turns the arrow and redraws the grid,
 * so item data must be loaded before collapsing has any visible effect.
 */
package com.drarorel.client.core.dictionary.turn.search.view;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarorel.client.widget.muxview.MuxGridView;
import com.drarorel.client.R;
import com.drarorel.client.core.dictionary.turn.search.parm.KeyWord;

import java.util.ArrayList;
import java.util.List;

/**
 * T is bound to FilterItem so the adapter can read each item's display name.
 */
public class FilterView<T extends FilterView.FilterItem> extends LinearLayoutCompat {

    @BindView(R.id.dict_filter_header_name)
    TextView mNameView;
    @BindView(R.id.dict_filter_header_check)
    TextView mCheckView;
    @BindView(R.id.dict_filter_header_arrow)
    ImageView mArrowView;
    @BindView(R.id.dict_filter_items_holder)
    MuxGridView mGridView;

    /**
     * Starts expanded, so every item shows until the header is first tapped.
     */
    private boolean open = true;
    /**
     * count is the number of items shown while collapsed. sort is only stored by setItems and read
     * back by getSort; nothing here sorts with it.
     */
    private int count = 6, sort;
    private FilterAdapter adapter = new FilterAdapter();
    /**
     * Holds the selected items. Membership is tested with contains, so it relies on T's equals.
     * toggleItem removes an item that is already present, so a tap never adds a duplicate.
     */
    private List<T> filter = new ArrayList<>();

    public FilterView(Context context) {
        this(context, null);
    }

    public FilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayoutCompat.VERTICAL);
        // Inflating with this view as root attaches the layout and returns this view, so
        // ButterKnife can find the bound children inside it. The fields stay null until this line
        // runs.
        ButterKnife.bind(this, inflate(context, R.layout.custom_filter_view, this));
    }

    private boolean isSelected(T bean) {
        // Both the adapter's colouring and toggleItem go through this check, so they always agree
        // on what counts as selected.
        return filter != null && filter.contains(bean);
    }

    /**
     * A tap flips the item's membership, redraws the grid, and only then calls the caller's
     * listener. A listener that reads getFilter therefore already sees the new selection. For
     * example, tapping an unselected item at position 2 adds it, and it is redrawn in the selected
     * colour.
     */
    private void toggleItem(AdapterView.OnItemClickListener listener, AdapterView<?> parent, View view, int position, long id) {
        T n = adapter.getItem(position);
        if (isSelected(n)) filter.remove(n);
        else filter.add(n);
        adapter.notifyDataSetChanged();
        listener.onItemClick(parent, view, position, id);
    }

    class FilterAdapter extends BaseAdapter {

        private int selectedColor;
        private int normalColor;

        public FilterAdapter() {
            // Both colours are parsed once here rather than on every getView call.
            this.selectedColor = Color.parseColor("#982A28");
            this.normalColor = Color.parseColor("#131313");
        }

        private List<T> items;

        public void setList(List<T> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            // A null list counts as zero items, so the grid never calls getItem on it.
            int count = items == null ? 0 : items.size();
            // For example, with 10 items and count 6 the grid shows 6 items while collapsed and 10
            // while open. With 4 items, min keeps it at 4 either way.
            return open ? count : Math.min(count, FilterView.this.count);
        }

        @Override
        public T getItem(int position) {
            // Positions are always below getCount, so the collapsed cap never lets this read past
            // the list.
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled view is reused through its ViewHolder tag, which saves another inflate
            // and findViewById.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dic_filter, parent, false);
                holder.nameView = convertView.findViewById(R.id.dic_filter_item_name);
                convertView.setTag(holder);
            } else holder = (ViewHolder) convertView.getTag();
            T n = getItem(position);
            // For a non-null item, each branch sets text, text colour and background together. A
            // recycled view therefore does not keep the previous item's look.
            if (n != null) {
                if (isSelected(n)) {
                    holder.nameView.setTextColor(selectedColor);
                    holder.nameView.setText(n.getFilterName());
                    holder.nameView.setBackgroundResource(R.drawable.shape_ctx_item_filter_suc);
                } else {
                    holder.nameView.setTextColor(normalColor);
                    holder.nameView.setText(n.getFilterName());
                    holder.nameView.setBackgroundResource(R.drawable.shape_ctx_item_filter_unc);
                }
            }
            return convertView;
        }

        public final class ViewHolder {
            public TextView nameView;
        }

    }

    /**
     * Each item supplies a code, a display name and its keywords. Only the name is used in this
     * view.
     */
    public abstract static class FilterItem {

        public abstract String getFilterCode();

        public abstract String getFilterName();

        public abstract List<KeyWord> getKeyWords();

    }

    /********************************************************************************************************************

     * 加载筛选数据

     * @param items 数据

     ********************************************************************************************************************/

    public void setItems(int sort, List<T> items) {
        // A null list is ignored and leaves the earlier list and sort in place. Calling setAdapter
        // again makes the grid reload from the new list.
        if (mGridView != null && adapter != null && items != null) {
            this.sort = sort;
            adapter.setList(items);
            mGridView.setAdapter(adapter);
        }
    }

    /********************************************************************************************************************

     * 获取数据适配器

     ********************************************************************************************************************/

    public FilterAdapter getAdapter() {
        // This is the same adapter the grid uses, so notifying it redraws this view.
        return adapter;
    }

    /********************************************************************************************************************

     * 获取筛选结果

     * @return 筛选结果

     ********************************************************************************************************************/

    public List<T> getFilter() {
        // Returns the live selection list that toggleItem and clearFilter change, not a copy.
        return filter;
    }

    /********************************************************************************************************************

     * 获取当前排序

     ********************************************************************************************************************/

    public int getSort() {
        // Returns the value last passed to setItems with a non-null list, or 0 if none has been.
        return sort;
    }

    /********************************************************************************************************************

     * 刷新显示

     ********************************************************************************************************************/

    public void refresh() {
        // clearFilter, setOpen and setCount do not redraw on their own. Call this after them to
        // update the grid.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /********************************************************************************************************************

     * 清空筛选结果

     ********************************************************************************************************************/

    public void clearFilter() {
        // Only empties the selection; the chips keep their selected colour until refresh runs.
        if (filter != null) filter.clear();
    }

    /********************************************************************************************************************

     * 设置折叠、展开

     * @param set true is open or false

     ********************************************************************************************************************/

    public void setOpen(boolean set) {
        // Unlike a header tap, this neither turns the arrow nor redraws the grid.
        this.open = set;
    }

    /********************************************************************************************************************

     * 设置项目个数

     * @param count 折叠后最大展示个数

     ********************************************************************************************************************/

    public void setCount(int count) {
        // Takes effect on the next redraw and only while the view is collapsed.
        this.count = count;
    }

    /********************************************************************************************************************

     * 设置标题

     * @param text 标题

     ********************************************************************************************************************/

    public void setName(String text) {
        // A null title is ignored, leaving the current text.
        if (mNameView != null && text != null) mNameView.setText(text);
    }

    /********************************************************************************************************************

     * 设置标题字体

     * @param font 字体

     ********************************************************************************************************************/

    public void setNameStyle(Typeface font) {
        // A null typeface is ignored, leaving the current font.
        if (mNameView != null && font != null) mNameView.setTypeface(font);
    }

    /********************************************************************************************************************

     * 复选标题

     * @param text 文本信息

     ********************************************************************************************************************/

    public void setCheck(String text) {
        // A null text is ignored, leaving the current check text.
        if (mCheckView != null && text != null) mCheckView.setText(text);
    }

    /********************************************************************************************************************

     * 复选标题样式

     * @param text  文本信息

     * @param color 字体颜色

     ********************************************************************************************************************/

    public void setCheckStyle(String text, String color) {
        if (mCheckView != null && text != null) {
            mCheckView.setText(text);
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot read.
            // The text has already been set by then.
            mCheckView.setTextColor(Color.parseColor(color));
        }
    }

    /********************************************************************************************************************

     * 复选标题是否可见

     * @param visibility 可见性

     ********************************************************************************************************************/

    public void setCheckVisibility(int visibility) {
        // Passes the visibility value straight to the check text view.
        if (mCheckView != null) mCheckView.setVisibility(visibility);
    }

    /********************************************************************************************************************

     * 箭头标题是否可见

     * @param visibility 可见性

     ********************************************************************************************************************/

    public void setArrowVisibility(int visibility) {
        // Passes the visibility value straight to the arrow view.
        if (mArrowView != null) mArrowView.setVisibility(visibility);
    }

    /********************************************************************************************************************

     * 设置列数

     * @param counts 列数

     ********************************************************************************************************************/

    public void setNumColumns(int counts) {
        // Passes the column count straight to the grid.
        if (mGridView != null) mGridView.setNumColumns(counts);
    }

    /********************************************************************************************************************

     * 设置水平间隔

     * @param spacing 间隔量

     ********************************************************************************************************************/

    public void setHorizontalSpacing(int spacing) {
        // Passes the horizontal spacing straight to the grid.
        if (mGridView != null) mGridView.setHorizontalSpacing(spacing);
    }

    /********************************************************************************************************************

     * 设置垂直间隔

     * @param spacing 间隔量

     ********************************************************************************************************************/

    public void setVerticalSpacing(int spacing) {
        // Passes the vertical spacing straight to the grid.
        if (mGridView != null) mGridView.setVerticalSpacing(spacing);
    }

    /********************************************************************************************************************

     * 标题栏点击：折叠或展开选项

     ********************************************************************************************************************/

    @butterknife.OnClick(R.id.dict_filter_header_holder)
    public void onClick() {
        // The header does nothing unless both the grid and the arrow were bound.
        if (mGridView != null && mArrowView != null) {
            if (open) {
                open = false;
                // Rotation 0 marks the collapsed state and 180 the open state. The arrow is not
                // turned at start-up, so before the first tap it does not reflect the open
                // default.
                mArrowView.setRotation(0);
                // Redrawing makes the grid ask getCount again, which now applies the count cap.
                adapter.notifyDataSetChanged();
            } else {
                open = true;
                // Once open, getCount reports the full list size again.
                mArrowView.setRotation(180);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /********************************************************************************************************************

     * 设置选项点击事件

     ********************************************************************************************************************/

    public void setOnItemClickListener(final AdapterView.OnItemClickListener listener) {
        // A null listener is ignored. Until a listener is set, taps on the grid do not change the
        // selection at all.
        if (mGridView != null && listener != null) {
            // The lambda wraps the caller's listener so that each tap goes through toggleItem
            // first.
            mGridView.setOnItemClickListener((parent, view, position, id) -> toggleItem(listener, parent, view, position, id));
        }
    }

}
