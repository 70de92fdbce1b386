package com.drarorel.client.core.circle.subs.adpt;

import android.view.View;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.adapter.TangramAdapter;

import java.util.List;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

/**
 * Rows of a circle's post list: the posts (SCP0100, SCP0200, SCP0300) and the header in front of
 * a user's list (SCP0400). The rows carry no data, so binding leaves them as laid out.
 */
public class CircleSearchResultAdapter extends TangramAdapter {

    public CircleSearchResultAdapter(List list) {
        super(list);
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        switch (viewType) {
            case R.layout.item_scp_0100:
            case R.layout.item_scp_0400:
                return new RowHolder(itemView, this);
            default:
                return null;
        }
    }

    static class RowHolder extends CachedViewHolder {
        RowHolder(View itemView, CircleSearchResultAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        }
    }
}
