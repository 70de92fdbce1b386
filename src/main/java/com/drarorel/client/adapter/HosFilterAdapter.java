/*
 * Lists filter entries with their names and counts, and styles every row's background from one
 * ShowMode shared by the whole adapter. setDataAndMode swaps the mode and the data together and
 * then redraws. getCurrentShowMode lets callers read the mode back, for example to decide the next
 * mode.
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

public class HosFilterAdapter extends BaseAdapter {

    private List<FilterBean> mFilterBeans;
    private LayoutInflater mInflater;
    /**
     * Starts at ShowMode.全部 until setDataAndMode supplies another mode.
     */
    private ShowMode mShowMode = ShowMode.全部;

    public HosFilterAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
    }

    public void setDataAndMode(ShowMode mode, List<FilterBean> data) {
        this.mShowMode = mode;
        this.mFilterBeans = data;
        this.notifyDataSetChanged();
    }

    public ShowMode getCurrentShowMode() {
        return this.mShowMode;
    }

    @Override
    public int getCount() {
        // Reports zero rows while no data has been set, so the adapter can be attached before the
        // first setDataAndMode call.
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

        // Gets Data:
        holder.name.setText(getItem(position).getName());
        // String.valueOf makes setText show the number as text; an int passed directly to setText
        // would be taken as a string resource id.
        holder.count.setText(String.valueOf(getItem(position).getCount()));
        // Sets ShowMode:
        switch (mShowMode) {
            // 单个 and 全部 each set their own background drawable. 默认 leaves the background
            // untouched, so a recycled row keeps whichever background it had last.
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

    /**
     * Only 单个 and 全部 change a row's background; 默认 changes nothing.
     */
    public enum ShowMode {
        单个, 默认, 全部
    }

    public final class ViewHolder {
        public TextView name;
        public TextView count;
    }
}
