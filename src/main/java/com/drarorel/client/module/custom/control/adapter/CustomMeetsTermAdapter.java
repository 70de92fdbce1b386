/*
 * List adapter over four fixed column labels, each shown in one reusable TextView row. setSelect
 * records the chosen label and redraws, and getView marks only the row whose label equals it as
 * pressed. A null or empty selection clears every row.
 */
package com.drarorel.client.module.custom.control.adapter;

import app.util.StringUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.R;

import java.util.ArrayList;

public class CustomMeetsTermAdapter extends BaseAdapter {

    /**
     * Public, static and mutable, so every instance and any outside code share this one list;
     * getCount and getItem read it directly.
     */
    public static ArrayList<String> mTerms = new ArrayList<>();

    static {
        mTerms.add("会议名称");
        mTerms.add("会议集");
        mTerms.add("会议级别");
        mTerms.add("报告级别");
    }

    private LayoutInflater mInflater;

    private String mColumn;

    public CustomMeetsTermAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mTerms == null ? 0 : mTerms.size();
    }

    @Override
    public String getItem(int posit) {
        return mTerms.get(posit);
    }

    @Override
    public long getItemId(int posit) {
        return posit;
    }

    @Override
    public View getView(int posit, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are inflated once and their ViewHolder is cached in the view tag, so recycled views
        // skip findViewById.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_term_single_layout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.term.setText(getItem(posit));
        // Pressed state is set on every bind, because a recycled row would otherwise keep the
        // state of its previous label.
        if (!StringUtils.isEmpty(mColumn))
            holder.term.setPressed(mColumn.equals(getItem(posit)));
        else holder.term.setPressed(false);
        return convertView;
    }

    public void setSelect(String column) {
        this.mColumn = column;
        notifyDataSetChanged();
    }

    static class ViewHolder {

        TextView term;

        public ViewHolder(View view) {
            term = view.findViewById(R.id.term);
        }

    }

}
