/*
 * Binds filter entries to rows that show a name and a count. The row background is chosen by a
 * display mode that is set together with the data. setDataAndMode replaces both and refreshes the
 * list at once.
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

public class SubFilterAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<FilterBean> mFilterBeans;
    /**
     * Starts as 全部. getCurrentShowMode returns it, so callers can read the mode last passed to
     * setDataAndMode.
     */
    private ShowMode mShowMode = ShowMode.全部;

    public enum ShowMode {
        单个, 默认, 全部
    }

    public final class ViewHolder {
        public TextView name;
        public TextView count;
    }

    public SubFilterAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void setDataAndMode(ShowMode mode, List<FilterBean> beans) {
        mShowMode = mode;
        this.mFilterBeans = beans;
        notifyDataSetChanged();
    }

    public ShowMode getCurrentShowMode() {
        return mShowMode;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be attached before setDataAndMode runs.
        return mFilterBeans == null ? 0 : mFilterBeans.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.fragment_search_mulfilter_item, null);

            holder.name = convertView.findViewById(R.id.subfilter_name);
            holder.count = convertView.findViewById(R.id.subfilter_count);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        holder.name.setText(getItem(position).getName());
        holder.count.setText(String.valueOf(getItem(position).getCount()));

        // 全部 sets the xxx background and 单个 sets the aaaa background. 默认 sets nothing, so a
        // recycled row keeps whatever background it had, including one set by the other modes.
        switch (mShowMode) {
            case 全部:
                convertView.setBackgroundResource(R.drawable.xxx);
                break;
            case 单个:
                convertView.setBackgroundResource(R.drawable.aaaa);
                break;
            case 默认:
                break;
        }
        return convertView;
    }
}
