/*
 * Feeds a list widget with purchased corpus entries, one row each with title, add time and a cover
 * image. setItems only swaps the list reference, and getCount treats a null list as empty. getView
 * recycles rows through a ViewHolder kept in the row's tag, then loads the cover URL from
 * CoverUrls with Glide, using one shared placeholder option.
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
import com.lanvarix.cnki.library.CoverUrls;

import java.util.List;

/**
 * 已购文集列表
 */
public class PurchaseCorpusAdapter extends BaseAdapter {

    /**
     * Held by reference as passed to setItems; null means no rows.
     */
    private List<CorpusPurBean> items;

    private Context context;

    private final RequestOptions requestOptions;

    public PurchaseCorpusAdapter(Context context) {
        this.context = context;
        // Built once and reused by every getView call, so each cover shows the same waiting icon
        // while it loads.
        requestOptions = new RequestOptions().placeholder(R.drawable.corpus_wait_icon);
    }

    /**
     * Does not notify observers; call notifyDataSetChanged afterwards for the list to redraw.
     */
    public void setItems(List<CorpusPurBean> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle, so a new one is inflated and its
        // holder stored in the tag; recycled rows then skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_purchase_corpus_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CorpusPurBean item = getItem(position);
        holder.mTitleView.setText(item.getTitle());
        holder.mTimeView.setText(item.getAddTime());
        Glide.with(context).load(CoverUrls.INSTANCE.corpusCover(item.getId())).apply(requestOptions).into(holder.mIconView);
        return convertView;
    }

    @Override
    public CorpusPurBean getItem(int i) {
        // Throws for a null list or an out-of-range index; getCount returning zero for null keeps
        // the list from asking.
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position serves as the id.
        return i;
    }

    static class ViewHolder {
        @BindView(R.id.corpus_purchase_cover)
        AspectImageView mIconView;
        @BindView(R.id.corpus_purchase_title)
        TextView mTitleView;
        @BindView(R.id.corpus_purchase_time)
        TextView mTimeView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
