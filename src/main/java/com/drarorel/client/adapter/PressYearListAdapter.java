package com.drarorel.client.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorel.client.R;

/**
 * 年份适配器
 */
public class PressYearListAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private boolean flag = false;

    public PressYearListAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Chooses the view type for every row at once. It does not call notifyDataSetChanged itself.
     */
    public void setNum(boolean flag) {
        this.flag = flag;
    }

    @Override
    public int getCount() {
        // Always 30 rows. No data backs them, and getItem returns null for every position.
        return 30;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // Must exceed every value getItemViewType returns (0 or 1). The list keeps a separate
        // recycle pool for each type.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        Log.e("lanvarix", "getItemViewType");
        return flag ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.d("lanvarix", "getView");
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.press_year_listview_item, null);
            holder.cover = convertView.findViewById(R.id.iv_press_year_listview_item_cover);
            holder.title = convertView.findViewById(R.id.tv_journal_catalog_listview_item_title);
            holder.summary = convertView.findViewById(R.id.tv_press_year_listview_item_summary);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        return convertView;
    }

    public final class ViewHolder {
        public ImageView cover;
        public TextView title;
        public TextView summary;
    }
}
