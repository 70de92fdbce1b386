package com.drarorel.client.core.corpus.subs.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.core.corpus.bean.CorpusLatestBean;
import com.lanvarix.tangram.library.adapter.TangramAdapter;

import java.util.List;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.util.StringUtils;

/**
 * Recycler adapter for the latest corpora (CorpusLatestBean, laid out by item_corpus_latest): cover,
 * title, author, category and summary; a click opens the corpus detail.
 */
public class CorpusLatestAdapter extends TangramAdapter {

    public CorpusLatestAdapter(List list) {
        super(list);
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        if (viewType == R.layout.item_corpus_latest) {
            return new LatestViewHolder(itemView, this);
        }
        return null;
    }

    static class LatestViewHolder extends CachedViewHolder {

        private final RequestOptions options;

        LatestViewHolder(View itemView, CorpusLatestAdapter adapter) {
            super(itemView, adapter);
            options = new RequestOptions().placeholder(R.drawable.resources_default_cover);
            // The row is looked up at click time, so the listener still fits after recycling.
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position < 0) {
                    return;
                }
                CorpusLatestBean item = (CorpusLatestBean) adapter.getItem(position);
                ActivityNavigator.startCorpusDetail(v.getContext(), item.getCollectionID());
            });
        }

        @Override
        public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
            CorpusLatestBean entry = (CorpusLatestBean) holder;
            ImageView image = getView(R.id.item_corpus_latest_image);
            TextView name = getView(R.id.item_corpus_latest_name);
            TextView author = getView(R.id.item_corpus_latest_author);
            TextView sort = getView(R.id.item_corpus_latest_sort);
            TextView desc = getView(R.id.item_corpus_latest_desc);
            name.setText(entry.getTitle());
            author.setText(entry.getAuthor());
            sort.setText(entry.getCateName());
            // Holders are reused, so the category label's visibility is set on every bind.
            sort.setVisibility(StringUtils.isEmpty(entry.getCateName()) ? View.GONE : View.VISIBLE);
            desc.setText(entry.getMemo() == null ? "" : Html.fromHtml(entry.getMemo()));
            Glide.with(image)
                    .load(ApiUrls.corpusPicUrl(entry.getCollectionID()))
                    .apply(options)
                    .into(image);
        }
    }
}
