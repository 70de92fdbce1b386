/*
 * Feeds a list widget with corpus rows, each showing a title, a line with the nickname and view
 * count, and a cover image that Glide loads. The caller passes its list through setCorpusList, and
 * the adapter keeps that reference rather than a copy. getView reads the list by position and
 * reuses recycled row views through the ViewHolder stored in each view's tag.
 */
package com.drarorel.client.core.corpus.subs.adapter;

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
import com.drarorel.client.model.Corpus;
import com.lanvarix.cnki.library.cover.CoverUrlBuilder;

import java.util.List;
import java.util.Locale;

public class CorpusListAdapter extends BaseAdapter {

    private Context context;
    private List<Corpus> corpusList;
    private LayoutInflater inflater;
    private final RequestOptions requestOptions;

    public CorpusListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // One placeholder option set is built here and shared by every cover load, so each row
        // shows the waiting icon until its image arrives.
        requestOptions = new RequestOptions().placeholder(R.drawable.corpus_wait_icon);
    }

    @Override
    public Corpus getItem(int position) {
        return corpusList.get(position);
    }

    public void setCorpusList(List<Corpus> corpusList) {
        this.corpusList = corpusList;
    }

    @Override
    public int getCount() {
        return corpusList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh row is inflated and bound; a recycled one already carries its holder in the
        // tag set below.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.corpus_search_list_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Corpus corpus = getItem(position);
        holder.mTitleText.setText(corpus.getTitle());
        // Uses the default locale to join the nickname and count, e.g. nickname "reader1" with
        // count 120 gives "reader1 · 阅读 120次".
        holder.mAuthorText.setText(String.format(Locale.getDefault(), "%s · 阅读 %s次", corpus.getNickName(), corpus.getViewCount()));
        // The cover URL is built from the collection id; handing Glide the reused image view makes
        // it replace any load still pending for the row's earlier item.
        Glide.with(context)
                .load(CoverUrlBuilder.build(corpus.getCollectionId()))
                .apply(requestOptions)
                .into(holder.mCoverView);
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the row's three views so getView does not look them up on every reuse; the constructor
     * fills them through ButterKnife.
     */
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
