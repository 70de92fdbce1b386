/*
 * Shows a yearly table in which each row gives a year, a count with thousands grouping, a
 * percentage taken from the bean, and the change of the count against the next row.
 * getChangePercent computes that change and bindRateView draws it with a color and a rise or drop
 * icon; the last row has no next entry and shows a dash placeholder. setItems stores the caller's
 * list, and rows read it directly. Rows alternate background by position.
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
import com.drarorel.client.core.chart.bean.ComChartBean;
import com.lanvarix.utils.library.ColorUtils;
import com.lanvarix.utils.library.ViewUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FunChartAdapter extends BaseAdapter {

    private ArrayList<ComChartBean> items;
    /**
     * The pattern groups digits in threes; 1234567 becomes 1,234,567 under a default locale that
     * groups with commas.
     */
    private final DecimalFormat numberFormat = new DecimalFormat("#,###");

    @Override
    public ComChartBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private void bindRateView(TextView target, int position) {
        // The last row, at position count-1, has nothing after it, so it gets placeholder text and
        // no icon. Every branch resets min width, color, text and icon, because a recycled view
        // may carry another row's settings.
        if (position >= getCount() - 1) {
            target.setMinEms(2);
            target.setTextColor(ColorUtils.parseColor("#757575"));
            target.setText("― ―");
            ViewUtils.setDrawable(target, null);
        } else {
            int percent = getChangePercent(position);
            // Zero counts as a rise. Math.abs drops the sign, so -25 shows as " 25%" with the drop
            // icon; %3d pads the number to three characters.
            if (percent >= 0) {
                target.setMinEms(3);
                target.setTextColor(ColorUtils.parseColor("#CD3333"));
                target.setText(String.format(Locale.getDefault(), "%3d%%", Math.abs(percent)));
                ViewUtils.setDrawableRes(target.getContext(), target, R.drawable.icon_visual_rate_rise);
            } else {
                target.setMinEms(3);
                target.setTextColor(ColorUtils.parseColor("#329900"));
                target.setText(String.format(Locale.getDefault(), "%3d%%", Math.abs(percent)));
                ViewUtils.setDrawableRes(target.getContext(), target, R.drawable.icon_visual_rate_drop);
            }
        }
    }

    public String formatNumber(int nums) {
        return numberFormat.format(nums);
    }

    public List<ComChartBean> getItems() {
        return items;
    }

    // Change against the following entry in percent; 100 where there is no following entry
    public int getChangePercent(int position) {
        // Needs at least two rows and a row that has a successor. Counts 150 then 100 give
        // (150-100)*100/100 = 50. A next count of 0 divides by 1, so 3 then 0 gives 300. Integer
        // division truncates toward zero, so 199 then 200 gives 0.
        if (getCount() >= 2 && position < getCount() - 1) {
            ComChartBean current = getItem(position);
            ComChartBean next = getItem(position + 1);
            int nextBarsValue = next.getBarsValue() != 0 ? next.getBarsValue() : 1;
            return (current.getBarsValue() - next.getBarsValue()) * 100 / nextBarsValue;
        }
        return 100;
    }

    public void setItems(ArrayList<ComChartBean> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_com_chart, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ComChartBean rankBean = getItem(position);
        holder.year.setText(String.format(Locale.getDefault(), "%s年", rankBean.getYear()));
        holder.nums.setText(formatNumber(rankBean.getBarsValue()));
        holder.prec.setText(String.format(Locale.getDefault(), "%d%%", rankBean.getLineValue()));

        bindRateView(holder.rate, position);

        // Even positions get cf9f9f9 and odd ones cffffff; the default branch is not reached for
        // non-negative positions.
        switch (position % 2) {
            case 0:
                convertView.setBackgroundColor(ColorUtils.getColor(parent.getContext(), R.color.cf9f9f9));
                break;
            case 1:
                convertView.setBackgroundColor(ColorUtils.getColor(parent.getContext(), R.color.cffffff));
                break;
            default:
                break;
        }
        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.item_com_chart_year)
        TextView year;

        @BindView(R.id.item_com_chart_nums)
        TextView nums;

        @BindView(R.id.item_com_chart_perc)
        TextView prec;

        @BindView(R.id.item_com_chart_rate)
        TextView rate;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
