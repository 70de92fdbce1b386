/*
 * Wires the cover, title and author views of a corpus list row into a CorpusListAdapter.ViewHolder
 * and releases them again. The constructor must run on the row view before any field is read, and
 * unbind can succeed only once.
 */
package com.drarorel.client.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CorpusListAdapter$ViewHolder_ViewBinding<T extends CorpusListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public CorpusListAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // field name appears in that error.
        target.mCoverView = Utils.findRequiredViewAsType(source, R.id.aiv_corpus_cover, "field 'mCoverView'", ImageView.class);
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.corpus_name, "field 'mTitleText'", TextView.class);
        target.mAuthorText = Utils.findRequiredViewAsType(source, R.id.corpus_author, "field 'mAuthorText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mCoverView = null;
        target.mTitleText = null;
        target.mAuthorText = null;

        this.target = null;
    }
}
