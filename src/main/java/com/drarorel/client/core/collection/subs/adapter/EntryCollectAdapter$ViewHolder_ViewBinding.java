/*
 * Fills the title, source and time fields of an entry collection row holder from a row view and
 * clears them on unbind. The constructor does the lookups, and unbind may be called only once.
 */
package com.drarorel.client.core.collection.subs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class EntryCollectAdapter$ViewHolder_ViewBinding implements Unbinder {

    private EntryCollectAdapter$ViewHolder holder;

    public EntryCollectAdapter$ViewHolder_ViewBinding(EntryCollectAdapter$ViewHolder holder, View source) {
        this.holder = holder;
        // Each lookup throws if the entry row layout lacks the id or holds a non-TextView there,
        // citing the field name.
        holder.title = Utils.findRequiredViewAsType(source, R.id.entry_collection_title,
                "field 'title'", TextView.class);
        holder.source = Utils.findRequiredViewAsType(source, R.id.entry_collection_source,
                "field 'source'", TextView.class);
        holder.time = Utils.findRequiredViewAsType(source, R.id.entry_collection_time,
                "field 'time'", TextView.class);
    }

    @Override
    public void unbind() {
        EntryCollectAdapter$ViewHolder holder = this.holder;
        // After the first unbind the holder reference is null, so a second call throws.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
            holder.title = null;
            holder.source = null;
            holder.time = null;
        }
    }
}
