/*
 * Finds and later clears the icon, name and pick-mark views of a hot author sort item holder.
 */
package com.drarorel.client.core.corpus.subs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CorpusHotAuthorSortAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CorpusHotAuthorSortAdapter.ViewHolder target;

    public CorpusHotAuthorSortAdapter$ViewHolder_ViewBinding(CorpusHotAuthorSortAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if its id is missing from the row or belongs to a
        // view of another type.
        target.mIcon = Utils.findRequiredViewAsType(source, R.id.corpus_sort_icon, "field 'mIcon'", ImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.corpus_sort_name, "field 'mName'", TextView.class);
        target.mPick = Utils.findRequiredViewAsType(source, R.id.corpus_sort_pick, "field 'mPick'", ImageView.class);
    }

    @Override
    public void unbind() {
        CorpusHotAuthorSortAdapter.ViewHolder target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIcon = null;
        target.mName = null;
        target.mPick = null;
    }
}
