/*
 * Renders journal entries as list rows, each showing a cover, name, issue label, publisher and a
 * set of badge views that appear only when the entry's flag is on. setData supplies the list and
 * getCount reports zero until then. getView reuses recycled rows through a ViewHolder kept in the
 * row's tag and fills every view on each call. Six of the badges read string flags that count as
 * on only when equal to "1", the net badge reads a boolean, and the issue label is hidden whenever
 * displayMode is "0". Covers load asynchronously through Glide with a placeholder.
 */
package com.drarorel.client.core.channel.subs.adapter;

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
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.model.JournalChannelMoreBean;
import com.lanvarix.cnki.library.CoverUrlBuilder;

import java.util.List;
import java.util.Locale;

public class JournalChannelMoreAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final Context context;
    /**
     * Null until setData, which keeps the caller's list itself rather than a copy.
     */
    private List<JournalChannelMoreBean> data;
    /**
     * Fixed for the adapter's lifetime; "0" hides the year-and-issue label on every row, and any
     * other value, including null, shows it.
     */
    private final String displayMode;

    private final RequestOptions options;

    public JournalChannelMoreAdapter(Context context, String displayMode) {
        this.context = context;
        this.displayMode = displayMode;
        this.inflater = LayoutInflater.from(context);
        // Shared by every cover request; default_cover shows while an image loads.
        this.options = new RequestOptions().placeholder(R.drawable.default_cover);
    }

    /**
     * Only the exact string "1" counts as on; null, "0" and anything else leave the badge hidden.
     */
    private boolean isEnabled(String status) {
        return "1".equals(status);
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public JournalChannelMoreBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A new row is inflated and bound once; a recycled row already carries its ViewHolder in
        // the tag, so the view lookups are skipped.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_journal_channel_more, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        JournalChannelMoreBean model = getItem(position);

        // Every view is set on each call, so a recycled row never keeps text or badge visibility
        // from its earlier position.
        holder.name.setText(model.getName());
        // With year "2020" and period "05" the label reads 2020年05期; both values go through %s, so
        // a null year or period prints as "null".
        holder.yearPeriod.setText(String.format(Locale.getDefault(), "%s年%s期", model.getYear(), model.getPeriod()));
        holder.yearPeriod.setVisibility("0".equals(displayMode) ? View.GONE : View.VISIBLE);
        holder.publisher.setText(model.getPublisher());

        setViewVisible(model.isNetFirst(), holder.net);
        setViewVisible(isEnabled(model.getExclusive()), holder.exclusive);
        setViewVisible(isEnabled(model.getCore()), holder.core);
        setViewVisible(isEnabled(model.getAwards()), holder.awards);
        setViewVisible(isEnabled(model.getSci()), holder.sci);
        setViewVisible(isEnabled(model.getCSSci()), holder.cssci);
        setViewVisible(isEnabled(model.getEi()), holder.ei);

        // The cover URL is built from the entry's code, year and period; Glide ties the request to
        // the ImageView, so a later load into the same recycled view replaces the earlier one.
        Glide.with(context).load(CoverUrlBuilder.Companion.getCoverUrl(model.getCode(), model.getYear(), model.getPeriod())).apply(options).into(holder.cover);

        return convertView;
    }

    /**
     * True shows the view; false sets GONE, which removes it from the layout instead of leaving
     * blank space.
     */
    public void setViewVisible(boolean display, View v) {
        v.setVisibility(display ? View.VISIBLE : View.GONE);
    }

    /**
     * Does not notify observers; the list shows the new data only after notifyDataSetChanged is
     * called.
     */
    public void setData(List<JournalChannelMoreBean> data) {
        this.data = data;
    }

    static class ViewHolder {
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
        @BindView(R.id.item_journal_channel_more_sci)
        TextView sci;
        @BindView(R.id.item_journal_channel_more_cssci)
        TextView cssci;
        @BindView(R.id.item_journal_channel_more_ei)
        TextView ei;
        @BindView(R.id.item_journal_channel_more_net)
        TextView net;

        @BindView(R.id.item_journal_channel_more_publisher)
        TextView publisher;

        /**
         * ButterKnife.bind fills the annotated fields from the row view and throws if any of the
         * ids is missing.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
