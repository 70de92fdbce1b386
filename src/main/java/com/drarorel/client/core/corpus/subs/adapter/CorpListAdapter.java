package com.drarorel.client.core.corpus.subs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.bean.collection.COR00010;
import com.lanvarix.cnki.library.cover.CoverUrlBuilder;
import com.lanvarix.tangram.library.adapter.TangramAdapter;

import java.util.List;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

/**
 * Recycler adapter for a list of corpora (COR00010, laid out by item_collection_horizontal): the
 * cover and the title; a click opens the corpus detail.
 */
public class CorpListAdapter extends TangramAdapter {

    public CorpListAdapter(List list) {
        super(list);
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        if (viewType == R.layout.item_collection_horizontal) {
            return new CorpViewHolder(itemView, this);
        }
        return null;
    }

    static class CorpViewHolder extends CachedViewHolder {

        private final Context context;
        private final RequestOptions requestOptions;

        CorpViewHolder(View itemView, CorpListAdapter adapter) {
            super(itemView, adapter);
            context = itemView.getContext();
            requestOptions = new RequestOptions().placeholder(R.drawable.corpus_wait_icon);
            // The row is looked up at click time, so the listener still fits after recycling.
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position < 0) {
                    return;
                }
                COR00010 corp = (COR00010) adapter.getItem(position);
                ActivityNavigator.startCorpusDetail(context, corp.getCollectionID());
            });
        }

        @Override
        public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
            COR00010 corp = (COR00010) holder;
            final ImageView cover = getView(R.id.corpus_catalog_reconm_cover);
            final TextView name = getView(R.id.corpus_catalog_reconm_name);
            name.setText(corp.getTitle());
            Glide.with(context)
                    .load(CoverUrlBuilder.build(corp.getCollectionID()))
                    .apply(requestOptions)
                    .into(cover);
        }
    }
}
