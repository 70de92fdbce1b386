/*
 * Binds a journal-collection row holder to its views: the constructor finds the cover image, title
 * and time views in the inflated row by id and stores them in the holder, and unbind clears those
 * fields again.
 */
package com.drarorel.client.core.collection.subs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class JournalCollectionAdapter$ViewHolder_ViewBinding implements Unbinder {
    private JournalCollectionAdapter.ViewHolder target;

    public JournalCollectionAdapter$ViewHolder_ViewBinding(JournalCollectionAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, so a
        // broken row layout fails here at bind time instead of leaving a null field.
        target.cover = Utils.findRequiredViewAsType(source, R.id.journal_collect_cover, "field 'cover'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.journal_collect_title, "field 'title'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.journal_collect_time, "field 'time'", TextView.class);
    }

    @Override
    public void unbind() {
        JournalCollectionAdapter.ViewHolder target = this.target;
        // Nulling target after this check makes unbind a one-shot call; calling it a second time
        // throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cover = null;
        target.title = null;
        target.time = null;
    }
}
