/*
 * Backs a grid of months, each item a colon-separated string from which the month part is shown
 * with a suffix. One position can be highlighted through setSelection with an orange border and
 * text colour, while every other cell gets the gray style. The list and selection are plain
 * fields, so callers set them and then refresh the grid.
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

import java.util.List;

public class NewsPaperFilterMonthAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<String> mMonths;
    /**
     * -1 matches no position, so nothing is highlighted until setSelection is called.
     */
    private int mSelection = -1;

    public NewsPaperFilterMonthAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<String> months) {
        mMonths = months;
    }

    public void setSelection(int selection) {
        this.mSelection = selection;
    }

    @Override
    public int getCount() {
        return mMonths.size();
    }

    // Items are colon-separated; the third part is the month.
    public String getMonth(int position) {
        // An item such as a:b:7 splits into three parts and yields 7. An item with fewer than two
        // colons throws ArrayIndexOutOfBoundsException.
        String string = getItem(position);
        return string.split(":")[2];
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
            convertView = mInflater.inflate(R.layout.catalog_month_gridview_item, null);

            holder.layout = convertView.findViewById(R.id.catalog_month_gridview_item_layout);
            holder.month = convertView.findViewById(R.id.catalog_month_gridview_item_year);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both branches set background and colour, because a recycled cell may carry the other
        // style.
        if (mSelection == position) {
            holder.layout.setBackgroundResource(R.drawable.shape_bg_squareness_text_white_solid_orange_stroke);
            holder.month.setTextColor(mContext.getResources().getColor(R.color.cf0720c));
        } else {
            holder.layout.setBackgroundResource(R.drawable.shape_bg_squareness_text_white_solid_gray_stroke);
            holder.month.setTextColor(mContext.getResources().getColor(R.color.c6b696a));
        }

        // Shows the month part, a space and the suffix, so 7 becomes 7 月.
        holder.month.setText(getMonth(position) + " 月");
        return convertView;
    }

    static class ViewHolder {
        public TextView month;
        public LinearLayout layout;
    }
}
