/*
 * Lists pie chart entries as rows of name, count and share of a total that the caller supplies,
 * with alternating backgrounds. setData replaces the list and the total together, so shares always
 * use the total passed with that list.
 */
package com.drarorel.client.core.chart.subs.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarorel.client.R;
import com.drarorel.client.core.chart.bean.PieChartBean;
import com.lanvarix.utils.library.ColorUtils;

import java.util.List;
import java.util.Locale;

public class VisualChartCourseAdapter extends BaseAdapter {

    private List<PieChartBean> items;
    /**
     * The denominator for every row's share comes from the caller and is not summed from items, so
     * the shares need not add up to 100.
     */
    private int total;

    private float getPercent(int value) {
        // A zero total yields 0 instead of dividing by zero; a value of 25 with a total of 200
        // gives 12.5.
        return total == 0 ? 0 : value * 100f / total;
    }

    public List<PieChartBean> getItems() {
        return items;
    }

    @Override
    public PieChartBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setData(List<PieChartBean> pieChartBeans, int total) {
        this.items = pieChartBeans;
        this.total = total;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_visual_chart_course, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PieChartBean pieChartBean = getItem(position);
        holder.name.setText(pieChartBean.getName());
        holder.nums.setText(String.valueOf(pieChartBean.getNums()));
        // Shows one decimal place with the sign removed, so 12.5 appears as 12.5%, with the
        // decimal mark following the default locale.
        holder.rate.setText(String.format(Locale.getDefault(), "%.1f%%", Math.abs(getPercent(pieChartBean.getNums()))));

        // Even rows get cffffff and odd rows cf9f9f9, the reverse of FunChartAdapter.
        switch (position % 2) {
            case 0:
                convertView.setBackgroundColor(ColorUtils.getColor(parent.getContext(), R.color.cffffff));
                break;
            case 1:
                convertView.setBackgroundColor(ColorUtils.getColor(parent.getContext(), R.color.cf9f9f9));
                break;
            default:
                break;
        }
        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.item_visual_chart_course_name)
        TextView name;

        @BindView(R.id.item_visual_chart_course_nums)
        TextView nums;

        @BindView(R.id.item_visual_chart_course_rate)
        TextView rate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
