/*
 * Adapts a list of PressBean to journal rows in a ListView. getView reuses or inflates a row and
 * fills the name and publisher. It loads the cover from a URL built from the publication type,
 * code and latest period. Seven tag labels are shown or hidden from "true" string flags, and the
 * switcher child comes from RssManager's status for the journal code. A fresh
 * OnRssJournalButtonClickListener for the row's journal is attached on each bind.
 */
package com.drarorel.client.core.rsscenter.subs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.variable.enums.RssManager;
import com.drarorel.client.listener.OnRssJournalButtonClickListener;
import com.drarorel.client.model.PressBean;
import com.drarorel.client.utils.image.ImageUtil;

import java.util.List;

/**
 * presses is read without a null check in getCount, getItem and getView, so setData must supply a
 * list before the ListView first asks for rows.
 */
public class RssListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private final RequestOptions requestOptions;
    private List<PressBean> presses;
    private Context context;

    public RssListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Shared by every cover load, so each cover shows default_cover until its image has
        // loaded.
        requestOptions = new RequestOptions().placeholder(R.drawable.default_cover);
    }

    @Override
    public int getCount() {
        return presses.size();
    }

    @Override
    public PressBean getItem(int position) {
        return presses.get(position);
    }

    @Override
    public long getItemId(int id) {
        // The row's id is its position.
        return id;
    }

    /**
     * Only replaces the reference, and the caller must refresh the list for the change to show.
     */
    public void setData(List<PressBean> presses) {
        this.presses = presses;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A new row and holder are created only when there is no view to recycle, and otherwise
        // the holder comes back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.rss_list_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PressBean item = getItem(position);
        // ImageUtil builds the address from the publication type, the code and the latest period.
        String coverUrl = ImageUtil.getCoverUrl(item.getPublicationType(), item.getCode(), item.getLatestPeriod());

        holder.name.setText(item.getName());
        holder.publisher.setText(item.getPublisher());
        Glide.with(context).load(coverUrl).apply(requestOptions).into(holder.cover);

        // Each label is shown only when its flag is the string "true" in any case, so "TRUE" shows
        // it and null, "false" or "1" hide it.
        setVisible(isTrue(item.getNetFirst()), holder.netFirst);
        setVisible(isTrue(item.getExclusive()), holder.exclusive);
        setVisible(isTrue(item.getCore()), holder.core);
        setVisible(isTrue(item.getAwards()), holder.awards);
        setVisible(isTrue(item.getSci()), holder.sci);
        setVisible(isTrue(item.getCSSci()), holder.cssci);
        setVisible(isTrue(item.getEi()), holder.ei);

        // Statuses 0, 1 and 2 select the child with the same index, and any other value leaves the
        // switcher's displayed child as it was.
        switch (RssManager.getJournalRssStatus(item.getCode())) {
            case 0:
                holder.switcher.setDisplayedChild(0);
                break;
            case 1:
                holder.switcher.setDisplayedChild(1);
                break;
            case 2:
                holder.switcher.setDisplayedChild(2);
                break;
        }

        // The listener is rebuilt for each bind so that it acts on the journal this row now shows.
        holder.switcher.setOnClickListener(new OnRssJournalButtonClickListener(context, item));

        return convertView;
    }

    private boolean isTrue(String state) {
        // The literal comes first, so a null state returns false instead of throwing.
        return "true".equalsIgnoreCase(state);
    }

    public void setVisible(boolean isVisible, View view) {
        // GONE removes the label from the layout, so the visible labels close up and leave no gap.
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    static class ViewHolder {
        @BindView(R.id.rss_list_item_journal_cover)
        ImageView cover;
        @BindView(R.id.rss_list_item_journal_name)
        TextView name;
        @BindView(R.id.rss_list_item_journal_publisher)
        TextView publisher;
        @BindView(R.id.rss_list_item_journal_net)
        TextView netFirst;
        @BindView(R.id.rss_list_item_journal_core)
        TextView core;
        @BindView(R.id.rss_list_item_journal_exclusive)
        TextView exclusive;
        @BindView(R.id.rss_list_item_journal_sci)
        TextView sci;
        @BindView(R.id.rss_list_item_journal_cssci)
        TextView cssci;
        @BindView(R.id.rss_list_item_journal_ei)
        TextView ei;
        @BindView(R.id.rss_list_item_journal_awards)
        TextView awards;
        @BindView(R.id.rss_list_item_journal_switcher)
        ViewAnimator switcher;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
