/*
 * Butterknife binding that finds the list and the view switcher by id in the inflated view,
 * assigns them to the fragment's fields, and nulls them again on unbind.
 */
package com.drarorel.client.core.collection.subs.fragment;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class CollectionSearchPackResultFragment_ViewBinding implements Unbinder {
    private CollectionSearchPackResultFragment target;

    public CollectionSearchPackResultFragment_ViewBinding(CollectionSearchPackResultFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type,
        // naming the field in the message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", TangramView.class);
        target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.mSwitcher, "field 'mSwitcherView'", ViewAnimator.class);
    }

    @Override
    public void unbind() {
        CollectionSearchPackResultFragment target = this.target;
        // A second unbind throws, since target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSwitcherView = null;
    }
}
