package com.drarorel.client.module.invoice.holder;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.module.invoice.adapter.InvoiceAdapter;

/**
 * A row of the invoice list bound to one model of type T. getView finds a view of the row once and
 * keeps it for the next binds.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = mViews.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            mViews.put(id, view);
        }
        return (V) view;
    }

    public abstract void setUpView(T model, int position, InvoiceAdapter adapter);
}
