/*
 * Feeds a year ListView from a list of year strings and highlights one row as selected. Callers
 * set the list with setYears and the highlighted index with setSelectedPosition, then refresh the
 * list. getView reuses recycled rows through a ButterKnife-bound ViewHolder and restyles every row
 * on each call.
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
import com.lanvarix.utils.library.ColorUtils;

import java.util.ArrayList;

public class JournalCatalogYearAdapter extends BaseAdapter {

    /**
     * Starts at 0, so the first row is highlighted until a caller picks another.
     */
    private int selectedPosition;
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<String> years;

    public JournalCatalogYearAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public String getItem(int position) {
        return years.get(position);
    }

    /**
     * Must be called before the list asks for rows, since getCount and getItem read this list
     * directly; the reference is stored, not copied.
     */
    public void setYears(ArrayList<String> years) {
        this.years = years;
    }

    /**
     * Only stores the index; visible rows change only after the list redraws them.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return years.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Passing the parent with false lets the row's layout params resolve against the list
            // without attaching the row yet.
            convertView = inflater.inflate(R.layout.catalog_year_listview_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches are needed because a recycled row keeps its old style; for example, a
        // highlighted row 2 reused for row 9 must get its background and dark text reset.
        if (position == selectedPosition) {
            holder.layout.setBackgroundResource(R.drawable.bg_sub_menu_select);
            holder.year.setTextColor(Color.WHITE);
        } else {
            holder.layout.setBackgroundResource(0);
            holder.year.setTextColor(ColorUtils.getColor(context, R.color.c333333));
        }
        // The "online first" entry is shown as is, real years get the year suffix
        holder.year.setText("网络首发".equals(getItem(position)) ? getItem(position) : getItem(position) + "年");
        return convertView;
    }


    static class ViewHolder {

        @BindView(R.id.catalog_year_listview_item_layout)
        LinearLayout layout;
        @BindView(R.id.catalog_year_listview_item_year)
        TextView year;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
