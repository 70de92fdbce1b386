package com.drarorel.client.core.collection.subs.adapter;

import android.widget.TextView;

import butterknife.BindView;

/**
 * Row holder for entry collections. Its fields are filled only by the matching view binding.
 */
class EntryCollectAdapter$ViewHolder {
    @BindView
    TextView source;
    @BindView
    TextView time;
    @BindView
    TextView title;
}
