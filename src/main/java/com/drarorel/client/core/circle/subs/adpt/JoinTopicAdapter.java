package com.drarorel.client.core.circle.subs.adpt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.JIT.JIT0200;
import com.lanvarix.tangram.library.adapter.TangramAdapter;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

/**
 * Rows of the topics the user joined, which a swipe can delete: JIT0100 (no picture) and JIT0200
 * (name, date and picture).
 */
public class JoinTopicAdapter extends TangramAdapter {

    public JoinTopicAdapter() {
        super();
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        switch (viewType) {
            case R.layout.item_jit_0100:
                return new PlainHolder(itemView, this);
            case R.layout.item_jit_0200:
                return new TopicHolder(itemView, this);
            default:
                return null;
        }
    }

    static class PlainHolder extends CachedViewHolder {
        PlainHolder(View itemView, JoinTopicAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        }
    }

    static class TopicHolder extends CachedViewHolder {
        TopicHolder(View itemView, JoinTopicAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
            JIT0200 topic = (JIT0200) holder;
            ImageView image = getView(android.R.id.icon);
            Glide.with(image).load(topic.getImage()).into(image);
            ((TextView) getView(android.R.id.title)).setText(topic.getName());
            ((TextView) getView(android.R.id.summary)).setText(topic.getDate());
        }
    }
}
