/*
 * Backs a year list built from NewsPaperDateBean items, showing each bean's year text and
 * highlighting one selected row. The selected row gets a menu-select background and white text;
 * every other row gets a cleared background and dark text. Data and selection are plain fields, so
 * callers set them and then refresh the list.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.model.NewsPaperDateBean;
import com.lanvarix.utils.library.ColorUtils;

import java.util.ArrayList;

public class NewsPaperFilterYearAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<NewsPaperDateBean> mNewsPaperDateBeans;
    /**
     * Defaults to 0, so the first row is highlighted before any setSelection call.
     */
    private int mPostion;

    public NewsPaperFilterYearAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Stores the list object itself without notifying observers, and getCount fails until this has
     * been called.
     */
    public void setData(ArrayList<NewsPaperDateBean> newsPaperDateBeans) {
        mNewsPaperDateBeans = newsPaperDateBeans;
    }

    public void setSelection(int postion) {
        mPostion = postion;
    }

    @Override
    public int getCount() {
        return mNewsPaperDateBeans.size();
    }

    @Override
    public NewsPaperDateBean getItem(int position) {
        return mNewsPaperDateBeans.get(position);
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
            // Inflated only for a new row; the holder then caches its two views for reuse.
            convertView = mInflater.inflate(R.layout.catalog_year_listview_item, null);

            holder.layout = convertView.findViewById(R.id.catalog_year_listview_item_layout);
            holder.year = convertView.findViewById(R.id.catalog_year_listview_item_year);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both branches restyle the row because a recycled view may come from the selected
        // position. Resource 0 removes the background.
        if (position == mPostion) {
            holder.layout.setBackgroundResource(R.drawable.bg_sub_menu_select);
            holder.year.setTextColor(Color.WHITE);
        } else {
            holder.layout.setBackgroundResource(0);
            holder.year.setTextColor(ColorUtils.getColor(mContext, R.color.c333333));
        }

        holder.year.setText(getItem(position).getYear());
        return convertView;
    }

    static class ViewHolder {
        public TextView year;
        public LinearLayout layout;
    }
}
