/*
 * Binds a list of FilterBean entries to list rows that show each entry's name and count, with a
 * row background chosen by the current ShowMode. Callers pass the list and the mode together
 * through setDataAndMode, which triggers a redraw. getView then reads both for each row, reusing
 * row views through a ViewHolder kept in each view's tag.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.model.FilterBean;

import java.util.List;

public class LevFilterAdapter extends BaseAdapter {
    /**
     * Starts at 全部, so rows built before any setDataAndMode call get the xxx background.
     */
    private ShowMode mShowMode = ShowMode.全部;

    public static enum ShowMode {
        单个, 默认, 全部
    }

    /**
     * The mode and the list are replaced together before notifyDataSetChanged, so the redraw never
     * pairs a new list with an old mode. The list is kept by reference.
     */
    public void setDataAndMode(ShowMode showMode, List<FilterBean> filterBeans) {
        mShowMode = showMode;
        mFilterBeans = filterBeans;
        notifyDataSetChanged();
    }

    public ShowMode getCurrentShowMode() {
        return mShowMode;
    }

    private List<FilterBean> mFilterBeans;


    private LayoutInflater mInflater;

    public LevFilterAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list, as before the first setDataAndMode call, counts as zero rows.
        return (mFilterBeans == null) ? 0 : mFilterBeans.size();
    }

    @Override
    public FilterBean getItem(int position) {
        return mFilterBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LevFilterAdapter.ViewHolder holder;
        // A new row is inflated once and its two TextViews are cached in the tag. Recycled rows
        // reuse that holder instead of looking the views up again.
        if (view == null) {
            holder = new LevFilterAdapter.ViewHolder();
            view = mInflater.inflate(R.layout.fragment_search_mulfilter_item, null);
            holder.name = view.findViewById(R.id.subfilter_name);
            holder.count = view.findViewById(R.id.subfilter_count);
            view.setTag(holder);
        } else
            holder =(LevFilterAdapter.ViewHolder) view.getTag();
        holder.name.setText(getItem(position).getName());
        holder.count.setText(String.valueOf(getItem(position).getCount()));
        // 默认 has no case, so the row keeps whatever background it already had, either from the
        // layout or from its earlier use.
        switch (mShowMode) {
            case 单个:
                view.setBackgroundResource(R.drawable.aaaa);
                break;
            case 全部:
                view.setBackgroundResource(R.drawable.xxx);
                break;
        }
        return view;
    }

    public final class ViewHolder {
        public TextView name;
        public TextView count;
    }
}
