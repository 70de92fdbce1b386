package com.drarorel.client.core.corpus.subs.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.core.corpus.bean.CorpusHotBean;
import com.lanvarix.tangram.library.adapter.TangramAdapter;

import java.util.List;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.util.StringUtils;

/**
 * Recycler adapter for the hot corpora (CorpusHotBean, laid out by item_corpus_hot): cover,
 * title, author, category and summary; a click opens the corpus detail.
 */
public class CorpusHotAdapter extends TangramAdapter {

    public CorpusHotAdapter(List list) {
        super(list);
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        if (viewType == R.layout.item_corpus_hot) {
            return new HotViewHolder(itemView, this);
        }
        return null;
    }

    static class HotViewHolder extends CachedViewHolder {

        private final RequestOptions options;

        HotViewHolder(View itemView, CorpusHotAdapter adapter) {
            super(itemView, adapter);
            options = new RequestOptions().placeholder(R.drawable.resources_default_cover);
            // The row is looked up at click time, so the listener still fits after recycling.
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position < 0) {
                    return;
                }
                CorpusHotBean item = (CorpusHotBean) adapter.getItem(position);
                ActivityNavigator.startCorpusDetail(v.getContext(), item.getCollectionID());
            });
        }

        @Override
        public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
            CorpusHotBean entry = (CorpusHotBean) holder;
            ImageView image = getView(R.id.item_corpus_hot_image);
            TextView name = getView(R.id.item_corpus_hot_name);
            TextView author = getView(R.id.item_corpus_hot_author);
            TextView sort = getView(R.id.item_corpus_hot_sort);
            TextView desc = getView(R.id.item_corpus_hot_desc);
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
