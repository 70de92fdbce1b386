/*
 * Feeds a list widget with four fixed column labels, one TextView row each. A column chosen
 * through setSelect is drawn as pressed, compared by string equality. An empty or null choice
 * leaves all rows unpressed.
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

public class CustomPaperTermAdapter extends BaseAdapter {

    /**
     * One static, publicly writable list, shared by every instance and read directly by getCount
     * and getItem.
     */
    public static ArrayList<String> mTerms = new ArrayList<>();

    static {
        mTerms.add("导师");
        mTerms.add("目录");
        mTerms.add("授予单位");
        mTerms.add("论文级别");
    }

    private LayoutInflater mInflater;

    private String mColumn;

    public CustomPaperTermAdapter(Context context) {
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
        // A new row is inflated only when no recycled view is offered; otherwise the ViewHolder
        // stored in its tag is reused.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_term_single_layout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.term.setText(getItem(posit));
        // Both branches set the pressed flag, so a reused row never keeps the highlight of its
        // earlier label.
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
