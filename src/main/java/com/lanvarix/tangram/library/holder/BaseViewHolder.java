package com.lanvarix.tangram.library.holder;

import android.view.View;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

/**
 * A CachedViewHolder typed by its row and adapter; bindView binds one row.
 *
 * @param <T> the row type
 * @param <A> the adapter type
 */
public abstract class BaseViewHolder<T, A> extends CachedViewHolder {

    public BaseViewHolder(View itemView, A adapter) {
        super(itemView, adapter instanceof BaseRecyclerAdapter ? (BaseRecyclerAdapter) adapter : null);
    }

    public abstract void bindView(T item, int position, A adapter);

    @SuppressWarnings("unchecked")
    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindView((T) holder, position, (A) adapter);
    }
}
