package com.lanvarix.monitor.library.adapter;

import java.util.List;

import app.host.BaseRecyclerAdapter;

/**
 * A BaseRecyclerAdapter for a MonitorView, filled with setItems.
 */
public abstract class MonitorAdapter extends BaseRecyclerAdapter {

    /**
     * Shows these rows in place of the current ones.
     */
    public void setItems(List items) {
        setData(items);
        notifyDataSetChanged();
    }
}
