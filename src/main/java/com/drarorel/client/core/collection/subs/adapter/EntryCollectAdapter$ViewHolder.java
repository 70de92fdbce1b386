/*
 * Holds the source, time and title text views of an entry collection row, filled by their layout
 * ids.
 */
package com.drarorel.client.core.collection.subs.adapter;

import android.widget.TextView;

import com.drarorel.client.R;

import butterknife.BindView;

class EntryCollectAdapter$ViewHolder {
    @BindView(R.id.entry_collection_source)
    TextView source;
    @BindView(R.id.entry_collection_time)
    TextView time;
    @BindView(R.id.entry_collection_title)
    TextView title;
}
