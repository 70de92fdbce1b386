/*
 * Shows a list of FilterBean items as rows with each item's name and count, and gives every row a
 * background chosen by the current ShowMode. Callers hand over the list and the mode together
 * through setDataAndMode, which redraws the list. getView reuses recycled rows through a
 * ViewHolder kept in each row's tag.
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

public class AutFilterAdapter extends BaseAdapter {

    private List<FilterBean> mFilterBeans;
    /**
     * Stays 全部 until setDataAndMode replaces it.
     */
    private ShowMode mShowMode = ShowMode.全部;
    private LayoutInflater mInflater;

    public AutFilterAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void setDataAndMode(ShowMode mode, List<FilterBean> data) {
        this.mShowMode = mode;
        this.mFilterBeans = data;
        // Mode and list are both assigned before the redraw is requested, so the redrawn rows see
        // both.
        notifyDataSetChanged();
    }

    public ShowMode getCurrentShowMode() {
        return mShowMode;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are asked for before data is set.
        return mFilterBeans != null ? mFilterBeans.size() : 0;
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
    public View getView(int position, View convertView,
                        ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Only new rows are inflated and searched for child views; recycled rows get their
            // holder back from the tag.
            convertView = mInflater.inflate(R.layout.fragment_search_sinfilter_item, null);
            viewHolder.name = convertView.findViewById(R.id.subfilter_name);
            viewHolder.count = convertView.findViewById(R.id.subfilter_count);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.name.setText(getItem(position).getName());
        viewHolder.count.setText(String.valueOf(getItem(position).getCount()));

        // 默认 sets no background, so a row keeps the background it was inflated with or had been
        // given before.
        switch (mShowMode) {
            case 单个:
                convertView.setBackgroundResource(R.drawable.aaaa);
                break;
            case 默认:
                break;
            case 全部:
                convertView.setBackgroundResource(R.drawable.xxx);
                break;

        }
        return convertView;
    }

    /**
     * Holds a row's two TextViews so that recycled rows skip findViewById.
     */
    public final class ViewHolder {
        public TextView name;
        public TextView count;
    }

    public enum ShowMode {
        单个,
        默认,
        全部,
    }

}
