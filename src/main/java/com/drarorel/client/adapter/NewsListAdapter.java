/*
 * Shows news flash records in a list. Each row has a title, summary, source, formatted date and an
 * optional subject. setData swaps the backing list without refreshing, getCount treats a missing
 * list as empty, and getView reuses rows through a holder kept in each row's tag.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarorel.client.R;
import com.drarorel.client.model.FlashBean;
import com.drarorel.client.utils.time.XTime;

import java.util.ArrayList;

public class NewsListAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    private ArrayList<FlashBean> mFlashBeans;

    public NewsListAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void setData(ArrayList<FlashBean> flashBeans) {
        mFlashBeans = flashBeans;
    }

    @Override
    public int getCount() {
        // The null check lets the list be attached before any data arrives, and it then shows zero
        // rows.
        return mFlashBeans == null ? 0 : mFlashBeans.size();
    }

    @Override
    public FlashBean getItem(int position) {
        return mFlashBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_news_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Single-line mode is set on every bind, whether the row is new or recycled, so source and
        // subject never wrap.
        holder.source.setSingleLine();
        holder.subject.setSingleLine();

        FlashBean bean = getItem(position);
        holder.title.setText(bean.getTm());
        holder.summary.setText(bean.getZwkz());
        holder.source.setText(bean.getBzzwm());
        holder.date.setText(XTime.formatNewsPaperTime(bean.getRq()));
        // The subject is hidden when it is empty or equals the text "null". INVISIBLE keeps its
        // space, so the row layout does not shift between items.
        holder.subject.setVisibility(TextUtils.isEmpty(bean.getZtmc()) || "null".equals(bean.getZtmc()) ? View.INVISIBLE : View.VISIBLE);
        holder.subject.setText(bean.getZtmc());
        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.news_list_title)
        TextView title;
        @BindView(R.id.news_list_summary)
        TextView summary;
        @BindView(R.id.news_list_source)
        TextView source;
        @BindView(R.id.news_list_date)
        TextView date;
        @BindView(R.id.news_list_subject)
        TextView subject;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
