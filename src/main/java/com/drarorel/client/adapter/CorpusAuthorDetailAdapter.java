/*
 * Turns a list of Corpus entries into item views showing the title, the nickname with a read
 * count, and a cover image. setData only swaps the list reference, so the caller must call
 * notifyDataSetChanged for a shown list to update. Until data is set, getCount reports 0. Item
 * views are recycled through a ButterKnife-bound ViewHolder stored in each view's tag.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.model.Corpus;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.widget.fitimage.AspectImageView;

import java.util.ArrayList;

public class CorpusAuthorDetailAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<Corpus> mItemInfos;

    public CorpusAuthorDetailAdapter(Context context) {
        mContext = context;
    }

    public void setData(ArrayList<Corpus> itemInfoBeans) {
        mItemInfos = itemInfoBeans;
    }

    @Override
    public int getCount() {
        return mItemInfos == null ? 0 : mItemInfos.size();
    }

    @Override
    public Corpus getItem(int position) {
        return mItemInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new view is inflated and bound only when none is offered for reuse; recycled views get
        // their holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_corpus_author_detail, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Corpus corpus = getItem(position);
        holder.corpus_name.setText(corpus.getTitle());
        // A nickname "writer" with a view count of 12 gives "writer · 阅读12次".
        holder.author.setText(corpus.getNickName() + " · 阅读" + corpus.getViewCount() + "次");

        AspectImageView cover = convertView.findViewById(R.id.corpus_cover);
        // corpus_wait_icon is shown until Glide has loaded the cover from the URL built from the
        // corpus picture.
        Glide.with(mContext).load(WebService.getCorpusCoverUrl(corpus.getPic())).placeholder(R.drawable.corpus_wait_icon).into(cover);

        return convertView;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor. The author field holds the view
     * bound to corpus_view_collect_count, which receives the nickname and read count.
     */
    static class ViewHolder {
        @BindView(R.id.corpus_name)
        TextView corpus_name;
        @BindView(R.id.corpus_view_collect_count)
        TextView author;
        @BindView(R.id.corpus_cover)
        AspectImageView cover;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
