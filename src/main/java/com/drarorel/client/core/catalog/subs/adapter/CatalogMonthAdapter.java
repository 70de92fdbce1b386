/*
 * Turns a list of terms into month grid cells and marks the cell whose year and month match a
 * selected term. The caller hands in the list and the selection together through
 * setTermsAndSelection. getView then reads them for each visible cell and reuses the cell views
 * the grid passes back. The month text comes from monthAt, and the highlight comes from comparing
 * strings with the selected term.
 */
package com.drarorel.client.core.catalog.subs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarorel.client.R;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.core.catalog.bean.TermBean;

import java.util.ArrayList;

public class CatalogMonthAdapter extends BaseAdapter {

    /**
     * Stays null until setTermsAndSelection runs; getCount treats that as an empty grid, but
     * getItem would throw.
     */
    private ArrayList<TermBean> terms;
    private LayoutInflater inflater;
    /**
     * The term whose cell is highlighted; null means no cell is highlighted.
     */
    private JCU0100 selectedTerm;
    private Context context;

    public CatalogMonthAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public TermBean getItem(int position) {
        return terms.get(position);
    }

    public String monthAt(int position) {
        return getItem(position).getMonth();
    }

    public String yearAt(int position) {
        return getItem(position).getYear();
    }

    /**
     * 设置期刊列表及选中项
     *
     * @param terms 期刊列表
     * @param selectedTerm 选中项
     */
    public void setTermsAndSelection(ArrayList<TermBean> terms, JCU0100 selectedTerm) {
        // Stores both references without copying them and without notifying the adapter's
        // observers.
        this.selectedTerm = selectedTerm;
        this.terms = terms;
    }

    @Override
    public int getCount() {
        // A null list counts as zero items, so the grid can be attached before any data is set.
        return terms == null ? 0 : terms.size();
    }



    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means the grid has no cell to reuse, so one is inflated and its
        // holder is stored as the tag for later reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.catalog_month_gridview_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        TermBean term = getItem(position);
        String year = term.getYear();
        String month = term.getMonth();

        // Both year and month strings must be equal for a highlight. Every cell sets both
        // background and text color in either branch, so a reused cell never keeps an old
        // highlight.
        if (selectedTerm != null && year.equals(selectedTerm.getYear()) && month.equals(selectedTerm.getMonth())) {
            holder.layout.setBackgroundResource(R.drawable.shape_bg_squareness_text_white_solid_orange_stroke);
            holder.month.setTextColor(ContextCompat.getColor(context, R.color.cf0720c));
        } else {
            holder.layout.setBackgroundResource(R.drawable.shape_bg_squareness_text_white_solid_gray_stroke);
            holder.month.setTextColor(ContextCompat.getColor(context, R.color.c333333));
        }

        // Appends the suffix to the month string, for example "5" becomes "5 期".
        String  monthTxt = String.format("%s 期", monthAt(position));
        holder.month.setText(monthTxt);
        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.catalog_month_gridview_item_layout)
        LinearLayout layout;

        @BindView(R.id.catalog_month_gridview_item_year)
        TextView month;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
