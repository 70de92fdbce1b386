/*
 * Connects CircleSphereFragment's two view fields to views in the inflated layout, and unbind sets
 * them back to null. The Butter Knife Utils lookup throws if an id is missing or the view has the
 * wrong type.
 */
package com.drarorel.client.core.circle.subs.frag;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class CircleSphereFragment_ViewBinding implements Unbinder {
    private CircleSphereFragment target;

    public CircleSphereFragment_ViewBinding(CircleSphereFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", TangramView.class);
        target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.mSwitcher, "field 'mSwitcherView'", ViewAnimator.class);
    }

    @Override
    public void unbind() {
        CircleSphereFragment target = this.target;
        // target is cleared on the first unbind, so calling unbind a second time throws instead of
        // failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSwitcherView = null;
    }
}
