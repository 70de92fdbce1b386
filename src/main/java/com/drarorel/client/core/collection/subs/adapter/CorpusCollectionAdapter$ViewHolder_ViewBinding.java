/*
 * Fills the title, time and cover fields of a corpus collection row holder from a row view and
 * clears them on unbind. The constructor does all lookups, and unbind can run only once.
 */
package com.drarorel.client.core.collection.subs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.fitimage.AspectImageView;

public class CorpusCollectionAdapter$ViewHolder_ViewBinding implements Unbinder {

    private CorpusCollectionAdapter.ViewHolder holder;

    public CorpusCollectionAdapter$ViewHolder_ViewBinding(CorpusCollectionAdapter.ViewHolder holder, View source) {
        this.holder = holder;
        holder.title = Utils.findRequiredViewAsType(source, R.id.corpus_collect_item_title,
                "field 'title'", TextView.class);
        holder.time = Utils.findRequiredViewAsType(source, R.id.corpus_collect_item_time,
                "field 'time'", TextView.class);
        // The cover must be an AspectImageView rather than a plain ImageView, or the lookup
        // throws.
        holder.cover = Utils.findRequiredViewAsType(source, R.id.corpus_collect_item_cover,
                "field 'cover'", AspectImageView.class);
    }

    @Override
    public void unbind() {
        CorpusCollectionAdapter.ViewHolder holder = this.holder;
        // Once the holder reference is cleared, any further unbind call throws instead of
        // repeating the work.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
            holder.title = null;
            holder.time = null;
            holder.cover = null;
        }
    }
}
