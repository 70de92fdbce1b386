/*
 * List adapter for purchased corpus entries, showing each entry's title, add time and a cover
 * image that Glide loads from a URL built from the entry id. Callers hand in the data with
 * setItems, which only swaps the list reference; getCount reports 0 until a list is set. getView
 * creates a row from item_purchase_corpus_list once, keeps its ViewHolder in the view's tag, and
 * refills that holder from getItem on every call, so recycled rows skip the view lookups.
 */
package com.drarorel.client.core.purchase.subs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.model.CorpusPurBean;
import com.drarorel.client.widget.fitimage.AspectImageView;
import com.lanvarix.cnki.library.CoverUrlBuilder;

import java.util.List;

public class PurchaseCorpusSearchAdapter extends BaseAdapter {

    private Context context;
    private List<CorpusPurBean> items;
    /**
     * Built once and shared by every row's Glide request, so each cover shows corpus_wait_icon
     * until its image arrives.
     */
    private final RequestOptions requestOptions;

    public PurchaseCorpusSearchAdapter(Context context) {
        this.context = context;
        requestOptions = new RequestOptions().placeholder(R.drawable.corpus_wait_icon);
    }

    /**
     * Indexes the current list directly, so position must lie between 0 and getCount() - 1 of that
     * list.
     */
    public CorpusPurBean getItem(int position) {
        return items.get(position);
    }

    public void setItems(List<CorpusPurBean> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it names a slot, not an entry, and changes meaning when
        // the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means a new row: attachToRoot is false because the list view adds the
        // row to the parent itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_purchase_corpus_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CorpusPurBean bean = getItem(position);

        holder.mTitleView.setText(bean.getTitle());
        holder.mTimeView.setText(bean.getAddTime());
        // Loading into the holder's image view lets Glide drop any earlier request on that view
        // when a row is recycled.
        Glide.with(context).load(CoverUrlBuilder.Companion.getCorpusCoverUrl(bean.getId())).apply(requestOptions).into(holder.mIconView);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.corpus_purchase_title)
        TextView mTitleView;
        @BindView(R.id.corpus_purchase_time)
        TextView mTimeView;
        @BindView(R.id.corpus_purchase_cover)
        AspectImageView mIconView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
