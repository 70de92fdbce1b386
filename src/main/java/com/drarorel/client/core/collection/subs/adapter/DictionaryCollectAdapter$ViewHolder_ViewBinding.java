/*
 * Fills the cover, title, publisher and time fields of a dictionary collection row holder from a
 * row view and clears them on unbind. The constructor performs the four lookups. unbind may run
 * only once.
 */
package com.drarorel.client.core.collection.subs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class DictionaryCollectAdapter$ViewHolder_ViewBinding implements Unbinder {

    private DictionaryCollectAdapter.ViewHolder holder;

    public DictionaryCollectAdapter$ViewHolder_ViewBinding(DictionaryCollectAdapter.ViewHolder holder, View source) {
        this.holder = holder;
        holder.cover = Utils.findRequiredViewAsType(source, R.id.dictionary_collection_cover,
                "field 'cover'", ImageView.class);
        holder.title = Utils.findRequiredViewAsType(source, R.id.dictionary_collection_title,
                "field 'title'", TextView.class);
        // The publisher view is required too; a layout without it makes binding throw, with this
        // field named in the error.
        holder.publisher = Utils.findRequiredViewAsType(source, R.id.dictionary_collection_publisher,
                "field 'publisher'", TextView.class);
        holder.time = Utils.findRequiredViewAsType(source, R.id.dictionary_collection_time,
                "field 'time'", TextView.class);
    }

    @Override
    public void unbind() {
        DictionaryCollectAdapter.ViewHolder holder = this.holder;
        // Repeating unbind throws because the holder reference is already cleared.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
            holder.cover = null;
            holder.title = null;
            holder.publisher = null;
            holder.time = null;
        }
    }
}
