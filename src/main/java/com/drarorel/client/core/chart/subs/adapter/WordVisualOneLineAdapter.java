/*
 * Renders a list of LineChartBean entries as table rows of year, formatted count and percentage
 * change, as a ListView-style BaseAdapter. setItems supplies the list, and getCount and getView
 * read it. Each row's change comes from getRate, which compares the entry with the one a position
 * later, and styleRate then formats it. Row views are recycled through the ViewHolder kept in the
 * view's tag, so every bind resets text, color, icon and background.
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
import com.drarorel.client.core.chart.bean.LineChartBean;
import com.lanvarix.utils.library.ColorUtils;
import com.lanvarix.utils.library.ViewUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

public class WordVisualOneLineAdapter extends BaseAdapter {

    /**
     * Groups thousands and drops fractions, so 1234567 becomes "1,234,567".
     */
    private final DecimalFormat numberFormat = new DecimalFormat("#,###");
    private ArrayList<LineChartBean> items;

    private void styleRate(TextView view, int position) {
        // The last row has no later entry to compare with, so it shows a dash placeholder. Its
        // drawable is cleared because a recycled view may still carry an arrow icon.
        if (position >= getCount() - 1) {
            view.setMinEms(2);
            view.setTextColor(ColorUtils.parseColor("#757575"));
            view.setText("― ―");
            ViewUtils.setDrawable(view, null);
        } else {
            int rate = getRate(position);
            if (rate >= 0) {
                view.setMinEms(3);
                view.setTextColor(ColorUtils.parseColor("#CD3333"));
                // Pads the magnitude to width 3, while color and icon carry the direction; -25
                // becomes " 25%" in green with the drop icon.
                view.setText(String.format(Locale.getDefault(), "%3d%%", Math.abs(rate)));
                ViewUtils.setDrawableRes(view.getContext(), view, R.drawable.icon_visual_rate_rise);
            } else {
                view.setMinEms(3);
                view.setTextColor(ColorUtils.parseColor("#329900"));
                view.setText(String.format(Locale.getDefault(), "%3d%%", Math.abs(rate)));
                ViewUtils.setDrawableRes(view.getContext(), view, R.drawable.icon_visual_rate_drop);
            }
        }
    }

    public String formatNums(int nums) {
        return numberFormat.format(nums);
    }

    public ArrayList<LineChartBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<LineChartBean> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be attached before setItems.
        return items == null ? 0 : items.size();
    }

    @Override
    public LineChartBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // Percentage change of this item relative to the next one; a zero base counts as 1.
    public int getRate(int position) {
        if (getCount() >= 2 && position < getCount() - 1) {
            LineChartBean cur = getItem(position);
            LineChartBean pre = getItem(position + 1);
            int denominator = pre.getNums() == 0 ? 1 : pre.getNums();
            // Integer division truncates toward zero: cur 150 and pre 120 give 3000/120 = 25, cur
            // 90 and pre 120 give -25, and pre 0 with cur 5 gives 500.
            return ((cur.getNums() - pre.getNums()) * 100) / denominator;
        }
        // Positions without a later entry return 100, but styleRate never asks for the last row.
        return 100;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_word_visual_one_line, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        LineChartBean item = getItem(position);
        holder.year.setText(String.format(Locale.getDefault(), "%s年", item.getYear()));
        holder.nums.setText(formatNums(item.getNums()));
        styleRate(holder.rate, position);
        // Alternating stripes: even rows use cf9f9f9 and odd rows use cffffff.
        switch (position % 2) {
            case 0:
                view.setBackgroundColor(ColorUtils.getColor(parent.getContext(), R.color.cf9f9f9));
                break;
            case 1:
                view.setBackgroundColor(ColorUtils.getColor(parent.getContext(), R.color.cffffff));
                break;
            default:
                break;
        }
        return view;
    }

    static class ViewHolder {

        @BindView(R.id.item_word_visual_one_line_year)
        TextView year;
        @BindView(R.id.item_word_visual_one_line_nums)
        TextView nums;
        @BindView(R.id.item_word_visual_one_line_rate)
        TextView rate;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
