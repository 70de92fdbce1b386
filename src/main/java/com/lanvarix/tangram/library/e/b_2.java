package com.lanvarix.tangram.library.e;

import android.view.View;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

/**
 * A CachedViewHolder typed by its row and adapter; a(...) binds one row.
 *
 * @param <T> the row type
 * @param <A> the adapter type
 */
public abstract class b_2<T, A> extends CachedViewHolder {

    public b_2(View itemView, A adapter) {
        super(itemView, adapter instanceof BaseRecyclerAdapter ? (BaseRecyclerAdapter) adapter : null);
    }

    public abstract void a(T data, int position, A adapter);

    @SuppressWarnings("unchecked")
    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        a((T) holder, position, (A) adapter);
    }
}
