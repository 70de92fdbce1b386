/*
 * Feeds an adapter-backed list with one row per year that pairs two series of LineChartBean
 * values, each shown with thousands grouping and its percentage change against the following row.
 * setData must run first. It reverses both supplied lists in place, so the rows appear in the
 * reverse of the order given. getView reads both lists at the same position, so the second series
 * needs at least as many items as the first, whose size alone sets the row count. The rate methods
 * compute each change, and the style helpers turn it into the text, color and icon of a cell.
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
import com.drarorel.client.core.chart.bean.LineChartWarpBean;
import com.lanvarix.utils.library.ColorUtils;
import com.lanvarix.utils.library.ViewUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class WordVisualTwoLineAdapter extends BaseAdapter {

    /**
     * Groups thousands with the default locale's symbols, so 1234567 shows as 1,234,567 in an
     * English locale.
     */
    private final DecimalFormat numberFormat = new DecimalFormat("#,###");
    private ArrayList<LineChartBean> firstItems;
    private ArrayList<LineChartBean> secondItems;

    /**
     * The last row has no following row to compare with, so it shows a grey dash placeholder and
     * clears any icon left on a recycled view. A rate of zero counts as a rise. The text always
     * shows the absolute value, and the sign is carried only by color and icon, so -12 shows as
     * 12% with the drop icon.
     */
    private void styleOneRate(TextView view, int position) {
        if (position >= getCount() - 1) {
            view.setTextColor(ColorUtils.parseColor("#757575"));
            view.setText("― ―");
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            int rate = getOneRate(position);
            if (rate >= 0) {
                view.setTextColor(ColorUtils.parseColor("#CD3333"));
                view.setText(String.format(Locale.getDefault(), "%d%%", Math.abs(rate)));
                ViewUtils.setDrawableRes(view.getContext(), view, R.drawable.icon_visual_rate_rise);
            } else {
                view.setTextColor(ColorUtils.parseColor("#329900"));
                view.setText(String.format(Locale.getDefault(), "%d%%", Math.abs(rate)));
                ViewUtils.setDrawableRes(view.getContext(), view, R.drawable.icon_visual_rate_drop);
            }
        }
    }

    /**
     * Mirrors styleOneRate for the second series, reading its rate from getTwoRate.
     */
    private void styleTwoRate(TextView view, int position) {
        if (position >= getCount() - 1) {
            view.setTextColor(ColorUtils.parseColor("#757575"));
            view.setText("― ―");
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            int rate = getTwoRate(position);
            if (rate >= 0) {
                view.setTextColor(ColorUtils.parseColor("#CD3333"));
                view.setText(String.format(Locale.getDefault(), "%d%%", Math.abs(rate)));
                ViewUtils.setDrawableRes(view.getContext(), view, R.drawable.icon_visual_rate_rise);
            } else {
                view.setTextColor(ColorUtils.parseColor("#329900"));
                view.setText(String.format(Locale.getDefault(), "%d%%", Math.abs(rate)));
                ViewUtils.setDrawableRes(view.getContext(), view, R.drawable.icon_visual_rate_drop);
            }
        }
    }

    public String formatNums(int nums) {
        return numberFormat.format(nums);
    }

    /**
     * Both arguments must be non-null. The lists they return are reversed in place rather than
     * copied.
     */
    public void setData(LineChartWarpBean first, LineChartWarpBean second) {
        this.firstItems = first.getData();
        this.secondItems = second.getData();
        Collections.reverse(firstItems);
        Collections.reverse(secondItems);
    }

    @Override
    public int getCount() {
        // Only the first series decides the row count, and the count is 0 until setData has run.
        return firstItems == null ? 0 : firstItems.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows read their data through getOneItem and getTwoItem rather than through this method.
        return null;
    }

    public LineChartBean getOneItem(int position) {
        return firstItems.get(position);
    }

    public LineChartBean getTwoItem(int position) {
        return secondItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // Percentage change of this item relative to the next one; a zero base counts as 1.
    public int getOneRate(int position) {
        // The arithmetic is integer and truncates toward zero. For example, cur 150 and pre 120
        // give 30 * 100 / 120 = 25, and cur 5 and pre 0 give 500. The last row, or a list with
        // fewer than two rows, yields 100, though the style helpers never request that row.
        if (getCount() >= 2 && position < getCount() - 1) {
            LineChartBean cur = getOneItem(position);
            LineChartBean pre = getOneItem(position + 1);
            int denominator = pre.getNums() == 0 ? 1 : pre.getNums();
            return (cur.getNums() - pre.getNums()) * 100 / denominator;
        }
        return 100;
    }

    public int getTwoRate(int position) {
        // Uses the same formula on the second series, so cur 90 and pre 120 give -30 * 100 / 120 =
        // -25.
        if (getCount() >= 2 && position < getCount() - 1) {
            LineChartBean cur = getTwoItem(position);
            LineChartBean pre = getTwoItem(position + 1);
            int denominator = pre.getNums() == 0 ? 1 : pre.getNums();
            return (cur.getNums() - pre.getNums()) * 100 / denominator;
        }
        return 100;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // Inflates the row and stores its holder in the tag only for a new view. A recycled view
        // gets its holder back from the tag.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_word_visual_two_line, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        LineChartBean one = getOneItem(position);
        LineChartBean two = getTwoItem(position);
        holder.comYear.setText(one.getYear());
        holder.oneNums.setText(formatNums(one.getNums()));
        holder.twoNums.setText(formatNums(two.getNums()));
        styleOneRate(holder.oneRate, position);
        styleTwoRate(holder.twoRate, position);
        // Sets the background on every call by row parity, so a recycled view never keeps the
        // color of its previous position.
        switch (position % 2) {
            case 0:
                view.setBackgroundColor(ColorUtils.getColor(parent.getContext(), R.color.cffffff));
                break;
            case 1:
                view.setBackgroundColor(ColorUtils.getColor(parent.getContext(), R.color.cf9f9f9));
                break;
            default:
                break;
        }
        return view;
    }

    /**
     * Holds the five TextViews that ButterKnife binds from an inflated row, so getView looks them
     * up only once per view.
     */
    static class ViewHolder {

        @BindView(R.id.item_word_visual_two_line_com_year)
        TextView comYear;
        @BindView(R.id.item_word_visual_two_line_one_nums)
        TextView oneNums;
        @BindView(R.id.item_word_visual_two_line_one_rate)
        TextView oneRate;
        @BindView(R.id.item_word_visual_two_line_two_nums)
        TextView twoNums;
        @BindView(R.id.item_word_visual_two_line_two_rate)
        TextView twoRate;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
