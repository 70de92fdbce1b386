/*
 * Lists BarChartBean entries as striped rows of name and count, and tapping a name opens that
 * organization's subjects screen. The Context passed to the constructor is used both to inflate
 * rows and to start navigation. setItems supplies the list that getCount and getView read.
 */
package com.drarorel.client.core.chart.subs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarorel.client.R;
import com.drarorel.client.core.chart.bean.BarChartBean;
import app.activity.ActivityNavigator;
import com.drarorel.client.model.OrganizationBean;
import com.lanvarix.utils.library.ColorUtils;

import java.util.ArrayList;

public class WordVisualUnitsAdapter extends BaseAdapter {

    /**
     * Row backgrounds are picked by index % 2: even rows use cffffff and odd rows use cf9f9f9.
     */
    private static int[] colors = new int[]{R.color.cffffff, R.color.cf9f9f9};
    private Context context;
    private ArrayList<BarChartBean> items;

    public WordVisualUnitsAdapter(Context context) {
        this.context = context;
    }

    private void openOrganization(BarChartBean bean, View view) {
        // Builds an OrganizationBean from the bar entry's code and name and hands it to the
        // navigator.
        ActivityNavigator.startOrgSubjects(context, new OrganizationBean(bean.getCode(), bean.getName()));
    }

    public ArrayList<BarChartBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<BarChartBean> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list reads as zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public BarChartBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int index, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_word_visual_units, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        BarChartBean bean = getItem(index);
        holder.name.setText(bean.getName());
        // String.valueOf shows the raw count, without the thousands grouping the line-chart tables
        // use.
        holder.nums.setText(String.valueOf(bean.getNums()));
        view.setBackgroundColor(ColorUtils.getColor(parent.getContext(), colors[index % 2]));
        // The listener is replaced on every bind, so a recycled row opens the entry it now shows
        // rather than the one it was created for.
        holder.name.setOnClickListener(v -> openOrganization(bean, v));
        return view;
    }

    static class ViewHolder {

        @BindView(R.id.item_word_visual_units_name)
        TextView name;
        @BindView(R.id.item_word_visual_units_nums)
        TextView nums;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
