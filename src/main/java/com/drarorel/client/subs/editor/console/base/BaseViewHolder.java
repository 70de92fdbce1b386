/*
 * Base holder for editor rows. Subclasses fill a row from one model through bindView. getView
 * caches child lookups by id, so binding a row again skips findViewById.
 */
package com.drarorel.client.subs.editor.console.base;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    private View mItemView;

    private RecyclerView mRecyclerView;

    private SparseArray<View> mViews = new SparseArray<>();

    private UEditorAdapter mAdapter;

    public BaseViewHolder(@NonNull View itemView, UEditorAdapter adapter, RecyclerView recyclerView) {
        super(itemView);
        mItemView = itemView;
        mAdapter = adapter;
        mRecyclerView = recyclerView;
    }

    public abstract void bindView(T model, int position, UEditorAdapter adapter);

    /**
     * Checks mViews first and searches the item view only on a miss. The cast is unchecked, so
     * asking for the wrong view type fails where the caller uses the result.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mItemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (V) view;
    }

}
