/*
 * Shows filter categories as name and count rows, with the row background chosen by the current
 * ShowMode. setDataAndMode swaps in the list and the mode together and refreshes, and
 * getCurrentShowMode lets callers read the mode back.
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

public class OrgFilterAdapter extends BaseAdapter {
    /**
     * Holds 全部 until setDataAndMode sets another mode.
     */
    private ShowMode mShowMode = ShowMode.全部;
    private LayoutInflater mInflater;
    private List<FilterBean> mFilterBeans;

    public enum ShowMode {
        单个,
        默认,
        全部
    }

    public OrgFilterAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    // 设置分类数据并刷新
    public void setDataAndMode(ShowMode mode, List<FilterBean> beans) {
        mShowMode = mode;
        // The list is kept by reference, so later changes to the caller's list appear after the
        // next refresh.
        mFilterBeans = beans;
        notifyDataSetChanged();
    }

    public ShowMode getCurrentShowMode() {
        return mShowMode;
    }

    @Override
    public int getCount() {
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
            // Inflated with no parent, so the root layout params from the row XML are not applied.
            convertView = mInflater.inflate(R.layout.fragment_search_mulfilter_item, null);
            holder.name = convertView.findViewById(R.id.subfilter_name);// 分类过滤名称
            holder.count = convertView.findViewById(R.id.subfilter_count);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.name.setText(getItem(position).getName());
        // String.valueOf turns the count into text; a bare int passed to setText would be read as
        // a string resource id.
        holder.count.setText(String.valueOf(getItem(position).getCount()));
        // In 默认 mode no background is set, so the row keeps the background its view already has.
        switch (mShowMode) {

            case 单个:
                convertView.setBackgroundResource(R.drawable.aaaa);
                break;
            case 全部:
                convertView.setBackgroundResource(R.drawable.xxx);
                break;
            case 默认:
                break;
        }
        return convertView;
    }

    public final class ViewHolder {
        public TextView name;
        public TextView count;
    }

}
