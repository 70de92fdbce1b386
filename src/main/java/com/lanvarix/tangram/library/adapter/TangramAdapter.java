/*
 * Recycler adapter base that only forwards both constructors to BaseRecyclerAdapter and adds four
 * retry-named setters; each hands its ClickListener unchanged to the inherited setClickListener,
 * so calling any one of them has the same effect as calling another.
 */
package com.lanvarix.tangram.library.adapter;

import java.util.List;

import app.host.BaseRecyclerAdapter;
import listener.ClickListener;

/**
 * A BaseRecyclerAdapter whose footer click asks for the failed page again.
 */
public abstract class TangramAdapter extends BaseRecyclerAdapter {

    public TangramAdapter() {
        super();
    }

    public TangramAdapter(List data) {
        super(data);
    }

    public void setOnRetryListener(ClickListener listener) {
        setClickListener(listener);
    }

    public void setRetryListener(ClickListener listener) {
        setClickListener(listener);
    }

    public void setOnLoadRetryListener(ClickListener listener) {
        setClickListener(listener);
    }

    public void setFailureClickListener(ClickListener listener) {
        setClickListener(listener);
    }
}
