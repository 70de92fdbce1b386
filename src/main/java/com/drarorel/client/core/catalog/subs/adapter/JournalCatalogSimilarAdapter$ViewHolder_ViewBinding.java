/*
 * Fills the cover and name fields of a similar-journal row holder from a row view and clears them
 * again on unbind. The constructor must run before the holder's views are used. unbind may be
 * called only once.
 */
package com.drarorel.client.core.catalog.subs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class JournalCatalogSimilarAdapter$ViewHolder_ViewBinding implements Unbinder {

    private JournalCatalogSimilarAdapter.ViewHolder holder;

    public JournalCatalogSimilarAdapter$ViewHolder_ViewBinding(JournalCatalogSimilarAdapter.ViewHolder holder, View source) {
        this.holder = holder;
        // Lookup throws if the row layout lacks this id or the view has the wrong type; the quoted
        // text appears in that error.
        holder.cover = Utils.findRequiredViewAsType(source, R.id.module_magazine_cover,
                "field 'cover'", ImageView.class);
        holder.name = Utils.findRequiredViewAsType(source, R.id.module_magazine_name,
                "field 'name'", TextView.class);
    }

    @Override
    public void unbind() {
        JournalCatalogSimilarAdapter.ViewHolder holder = this.holder;
        // A second unbind finds the holder reference already null and throws.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
            holder.cover = null;
            holder.name = null;
        }
    }
}
