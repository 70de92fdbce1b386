/*
 * Feeds a year ListView from a list of NewsPaperDateBean entries, shows each entry's year and
 * highlights the selected row. Callers set the list with setDates and the index with
 * setSelectedPosition, then refresh the list. getView reuses recycled rows through a ViewHolder
 * and restyles every row on each call.
 */
package com.drarorel.client.core.catalog.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarorel.client.R;
import com.drarorel.client.model.NewsPaperDateBean;
import com.lanvarix.utils.library.ColorUtils;

import java.util.ArrayList;

public class NewsPaperFilterYearAdapter extends BaseAdapter {

    /**
     * Defaults to 0, so the first row is highlighted until a caller sets another index.
     */
    private int selectedPosition;
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<NewsPaperDateBean> dates;

    public NewsPaperFilterYearAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public NewsPaperDateBean getItem(int position) {
        return dates.get(position);
    }

    /**
     * Must come before the list asks for rows, because getCount reads dates with no null check;
     * the reference is stored, not copied.
     */
    public void setDates(ArrayList<NewsPaperDateBean> dates) {
        this.dates = dates;
    }

    /**
     * Only stores the index; the list must be redrawn for the highlight to move.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return dates.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.catalog_year_listview_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both styles are set on every call because a recycled row keeps whatever highlight the
        // previous row left on it.
        if (position == selectedPosition) {
            holder.layout.setBackgroundResource(R.drawable.bg_sub_menu_select);
            holder.year.setTextColor(Color.WHITE);
        } else {
            holder.layout.setBackgroundResource(0);
            holder.year.setTextColor(ColorUtils.getColor(context, R.color.c333333));
        }
        // The bean's year text is shown as returned, with no suffix added.
        holder.year.setText(getItem(position).getYear());
        return convertView;
    }


    static class ViewHolder {

        @BindView(R.id.catalog_year_listview_item_layout)
        LinearLayout layout;
        @BindView(R.id.catalog_year_listview_item_year)
        TextView year;

        /**
         * Fills layout and year through the matching ViewBinding class, which throws if either id
         * is missing.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
