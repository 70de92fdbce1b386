/*
 * Feeds a list of journal entries to a list view, one row per entry. setData stores the list,
 * getCount and getItem read from it, and getView inflates or reuses a row. getView then fills the
 * row's holder views with the entry's name, a year-and-period label, six badges and a cover image.
 * Badges show only for a "true" flag, and Glide fetches the cover from a URL built from the
 * entry's code, year and period.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.model.JournalChannelMoreBean;
import com.drarorel.client.utils.image.ImageUtil;

import java.util.ArrayList;

public class JournalChannelMoreAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<JournalChannelMoreBean> mMoreData;

    public JournalChannelMoreAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list by reference and does not itself notify observers.
     */
    public void setData(ArrayList<JournalChannelMoreBean> moreData) {
        mMoreData = moreData;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return mMoreData == null ? 0 : mMoreData.size();
    }

    @Override
    public JournalChannelMoreBean getItem(int position) {
        // Expects a position below getCount, so the list is non-null here.
        return mMoreData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder as its tag, so inflation and binding happen
        // only for new rows.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_journal_channel_more, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        JournalChannelMoreBean entity = getItem(position);
        holder.name.setText(entity.getName());
        // Joins the two values around the two characters; year 20 and period 4 give "20年4期".
        String sb = entity.getYear() + "年" + entity.getPeriod() + "期";
        holder.yearPeriod.setText(sb);
        setVisibility(entity.getExclusive(), holder.exclusive);
        setVisibility(entity.getCore(), holder.core);
        setVisibility(entity.getAwards(), holder.awards);
        setVisibility(entity.getPriority(), holder.priority);
        setVisibility(entity.getSci(), holder.sci);
        setVisibility(entity.getEi(), holder.ei);
        // The default cover shows while the image loads.
        Glide.with(mContext).load(ImageUtil.getJournalCoverUrl(entity.getCode(), entity.getYear(), entity.getPeriod())).placeholder(R.drawable.default_cover).into(holder.cover);
        return view;
    }

    /**
     * Only "true", in any letter case, shows the view. Null, empty or any other text hides it and
     * frees its space; for example "TRUE" gives VISIBLE and "yes" gives GONE.
     */
    public void setVisibility(String tag, View view) {
        view.setVisibility("true".equalsIgnoreCase(tag) ? View.VISIBLE : View.GONE);
    }

    /**
     * Its fields are filled by ButterKnife.bind through
     * JournalChannelMoreAdapter$ViewHolder_ViewBinding, using the ids in the annotations.
     */
    public class ViewHolder {

        @BindView(R.id.item_journal_channel_more_cover)
        ImageView cover;

        @BindView(R.id.item_journal_channel_more_name)
        TextView name;

        @BindView(R.id.item_journal_channel_more_year_period)
        TextView yearPeriod;

        @BindView(R.id.item_journal_channel_more_exclusive)
        TextView exclusive;

        @BindView(R.id.item_journal_channel_more_core)
        TextView core;

        @BindView(R.id.item_journal_channel_more_awards)
        TextView awards;

        @BindView(R.id.item_journal_channel_more_priority)
        TextView priority;

        @BindView(R.id.item_journal_channel_more_sci)
        TextView sci;

        @BindView(R.id.item_journal_channel_more_ei)
        TextView ei;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
