/*
 * Butterknife binding that finds the list and the switcher by id in the inflated view, stores them
 * in the fragment's fields, and clears them again on unbind.
 */
package com.drarorel.client.core.collection.subs.fragment;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class CollectionSearchResultFragment_ViewBinding implements Unbinder {
    private CollectionSearchResultFragment target;

    public CollectionSearchResultFragment_ViewBinding(CollectionSearchResultFragment target, View source) {
        this.target = target;

        // Both lookups are required, so a layout without either id, or with another view type
        // there, throws here.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", TangramView.class);
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.mSwitcher, "field 'mSwitcher'", ViewAnimator.class);
    }

    @Override
    public void unbind() {
        CollectionSearchResultFragment target = this.target;
        // Guards against a second unbind, since target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSwitcher = null;
    }
}
