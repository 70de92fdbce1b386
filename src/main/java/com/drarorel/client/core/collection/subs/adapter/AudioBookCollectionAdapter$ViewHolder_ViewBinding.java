/*
 * Fills the cover, title and time fields of an audio book collection row holder from a row view
 * and clears them on unbind. Lookups run in the constructor. A second unbind throws.
 */
package com.drarorel.client.core.collection.subs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class AudioBookCollectionAdapter$ViewHolder_ViewBinding implements Unbinder {

    private AudioBookCollectionAdapter.ViewHolder holder;

    public AudioBookCollectionAdapter$ViewHolder_ViewBinding(AudioBookCollectionAdapter.ViewHolder holder, View source) {
        this.holder = holder;
        // Each lookup throws if the row layout lacks the id or holds a view of another type,
        // quoting the field name in the error.
        holder.cover = Utils.findRequiredViewAsType(source, R.id.collection_audio_book_cover,
                "field 'cover'", ImageView.class);
        holder.title = Utils.findRequiredViewAsType(source, R.id.collection_audio_book_title,
                "field 'title'", TextView.class);
        holder.time = Utils.findRequiredViewAsType(source, R.id.collection_audio_book_time,
                "field 'time'", TextView.class);
    }

    @Override
    public void unbind() {
        AudioBookCollectionAdapter.ViewHolder holder = this.holder;
        // The holder reference doubles as the "still bound" flag, so a repeated unbind throws
        // here.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
            holder.cover = null;
            holder.title = null;
            holder.time = null;
        }
    }
}
