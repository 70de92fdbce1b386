/*
 * Lists scholars with a count per row, and each row offers two taps. Tapping the name opens the
 * scholar's detail screen with the bean's code and name. Tapping the count opens a keyword result
 * screen built from the VisualParam given at construction plus the row's bean. setItems stores the
 * list, and rows read it in place.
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
import com.drarorel.client.core.chart.bean.BarChartBean;
import com.drarorel.client.core.chart.para.bean.VisualParam;
import app.activity.ActivityNavigator;
import com.lanvarix.utils.library.ColorUtils;

import java.util.List;

public class WordRelatedScholarsAdapter extends BaseAdapter {

    private List<BarChartBean> items;
    /**
     * Passed unchanged to every count tap, so all rows share one query context.
     */
    private VisualParam param;

    public WordRelatedScholarsAdapter(VisualParam param) {
        this.param = param;
    }

    public List<BarChartBean> getItems() {
        return items;
    }

    @Override
    public BarChartBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setItems(List<BarChartBean> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_word_related_scholars, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final BarChartBean chartBean = getItem(position);
        holder.name.setText(chartBean.getName());
        holder.nums.setText(String.valueOf(chartBean.getNums()));

        // Listeners are set on every getView call, so a recycled row's views act on the bean it
        // now shows, not an earlier one.
        holder.name.setOnClickListener(v -> ActivityNavigator.startAuthorDetail(parent.getContext(), chartBean.getCode(), chartBean.getName()));
        holder.nums.setOnClickListener(v -> openResultList(parent, chartBean, v));

        // Even rows get cffffff and odd rows cf9f9f9.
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

    private void openResultList(ViewGroup parent, BarChartBean chartBean, View v) {
        // Uses the context of the parent captured when the row was bound.
        ActivityNavigator.startAuthorKeyword(parent.getContext(), param, chartBean);
    }

    static class ViewHolder {

        @BindView(R.id.item_word_related_scholars_name)
        TextView name;

        @BindView(R.id.item_word_related_scholars_nums)
        TextView nums;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
