/*
 * Supplies period labels for a grid and highlights one chosen cell. setData stores the strings and
 * setSelection stores the highlighted index; neither redraws the grid on its own. getView compares
 * each position with that index to choose an orange- or gray-stroked background with matching text
 * colour, and appends " 期" to each label.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarorel.client.R;

import java.util.ArrayList;

public class CatalogMonthAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<String> mMonths;
    /**
     * -1 means no cell is highlighted, since positions start at 0.
     */
    private int mPostion = -1;
    private LayoutInflater mInflater;

    static class ViewHolder {
        public LinearLayout layout;
        public TextView month;
    }

    public CatalogMonthAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setData(ArrayList<String> data) {
        this.mMonths = data;
    }

    public void setSelection(int position) {
        this.mPostion = position;
    }

    @Override
    public int getCount() {
        // setData must run before the grid asks for a count, because the list is read here without
        // a null check.
        return mMonths.size();
    }

    @Override
    public String getItem(int position) {
        return mMonths.get(position);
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
            // Child views are looked up once per inflated cell and reused through the view tag
            // when the cell is recycled.
            convertView = mInflater.inflate(R.layout.catalog_month_gridview_item, null);
            holder.layout = convertView
                    .findViewById(R.id.catalog_month_gridview_item_layout);
            holder.month = convertView
                    .findViewById(R.id.catalog_month_gridview_item_year);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set the background and colour, so a recycled cell loses an earlier
        // highlight. Example: after setSelection(2), only position 2 gets the orange stroke and
        // cf0720c text.
        if (position == mPostion) {
            holder.layout
                    .setBackgroundResource(R.drawable.shape_bg_squareness_text_white_solid_orange_stroke);
            holder.month.setTextColor(mContext.getResources().getColor(
                    R.color.cf0720c));
        } else {
            holder.layout
                    .setBackgroundResource(R.drawable.shape_bg_squareness_text_white_solid_gray_stroke);
            holder.month.setTextColor(mContext.getResources().getColor(
                    R.color.c333333));
        }
        holder.month.setText(getItem(position) + " 期");
        return convertView;
    }
}
