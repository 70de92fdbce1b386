/*
 * Lists keywords with counts. Tapping a keyword stores it as a search record for the logged-in
 * user and opens the general result screen for that record. The Context given to the constructor
 * serves the record store and navigation, while rows inflate from the parent's context.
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
import app.search.db.SearchRecordDao;
import com.drarorel.client.core.chart.bean.BarChartBean;
import app.activity.ActivityNavigator;
import app.account2.AccountPrefs;
import com.drarorel.client.model.SechRecrdBean;
import com.lanvarix.utils.library.ColorUtils;

import java.util.ArrayList;

public class WordVisualKeywordsAdapter extends BaseAdapter {

    /**
     * Indexed by position % 2, so even rows get cffffff and odd rows cf9f9f9; the array is static
     * and shared by all instances.
     */
    private static int[] rowColors = new int[]{R.color.cffffff, R.color.cf9f9f9};
    private ArrayList<BarChartBean> items;
    private Context context;

    public WordVisualKeywordsAdapter(Context context) {
        this.context = context;
    }

    public ArrayList<BarChartBean> getItems() {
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

    public void setItems(ArrayList<BarChartBean> items) {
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
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_word_visual_keywords, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final BarChartBean barChartBean = getItem(position);
        holder.name.setText(barChartBean.getName());
        holder.nums.setText(String.valueOf(barChartBean.getNums()));

        convertView.setBackgroundColor(ColorUtils.getColor(parent.getContext(), rowColors[position % 2]));
        // Reset on each bind, so a recycled row searches for the keyword it now shows.
        holder.name.setOnClickListener(v -> saveAndSearch(barChartBean, v));
        return convertView;
    }

    private void saveAndSearch(BarChartBean chartBean, View v) {
        // The record carries the login user's name, the keyword, and the same fixed label twice.
        SechRecrdBean record = new SechRecrdBean(AccountPrefs.getLoginUserName(), chartBean.getName(), "主题", "主题");
        // Saving comes before navigation, and the same record object is then handed to the result
        // screen.
        SearchRecordDao.getInstance(context).saveRecord(record);
        ActivityNavigator.startGeneralResult(context, record);
    }

    static class ViewHolder {

        @BindView(R.id.item_word_visual_keywords_name)
        TextView name;

        @BindView(R.id.item_word_visual_keywords_nums)
        TextView nums;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
