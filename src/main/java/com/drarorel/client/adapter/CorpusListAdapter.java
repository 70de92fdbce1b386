/*
 * Supplies rows for a list of Corpus items. setData stores the list, and getView turns each entry
 * into a row with its title, the author nickname with a view count, and a cover image loaded over
 * the network. Rows are recycled through a ViewHolder kept in each row view's tag.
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
import com.drarorel.client.model.Corpus;
import com.drarorel.client.variable.constant.WebService;

import java.util.List;

public class CorpusListAdapter extends BaseAdapter {

    private Context mContext;
    private List<Corpus> mCorpusBeans;
    private LayoutInflater mInflater;

    public CorpusListAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list by reference. It must be set before the list view asks for a count,
     * because getCount reads it without a null check.
     */
    public void setData(List<Corpus> beans) {
        mCorpusBeans = beans;
    }

    @Override
    public int getCount() {
        return mCorpusBeans.size();
    }

    @Override
    public Corpus getItem(int position) {
        return mCorpusBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A fresh row is inflated and bound once. A recycled row already carries its holder in the
        // tag, so the view lookups are skipped.
        if (convertView == null) {

            convertView = mInflater.inflate(R.layout.corpus_search_list_item, parent, false);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {

            holder = (ViewHolder) convertView.getTag();

        }

        Corpus bean = getItem(position);

        holder.mTitleText.setText(bean.getTitle());
        // Joins nickname, separator, count and suffix; for example, nickname abc and count 12 give
        // "abc · 阅读 12次".
        holder.mAuthorText.setText(bean.getNickName() + " · 阅读 " + bean.getViewCount() + "次");

        // The cover URL is built from the collection id, and the placeholder shows until the load
        // finishes. A recycled row starts a new load for its new item.
        Glide.with(mContext).load(WebService.getCorpusCoverUrl(bean.getCollectionId())).placeholder(R.drawable.corpus_wait_icon).into(holder.mCoverView);

        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.aiv_corpus_cover)
        ImageView mCoverView;

        @BindView(R.id.corpus_name)
        TextView mTitleText;

        @BindView(R.id.corpus_author)
        TextView mAuthorText;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
