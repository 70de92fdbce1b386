/*
 * Butter Knife unbinder for CirclePushFragment, with a constructor that looks up the required
 * SwipeToLoadLayout under R.id.swipeToLoadLayout in the given source view.
 */
package com.drarorel.client.core.circle.subs.impl;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public class CirclePushFragment_ViewBinding implements Unbinder {

    private CirclePushFragment target;

    public CirclePushFragment_ViewBinding(CirclePushFragment target, View source) {
        // The lookup throws if the id is absent or has another view type, and its error message
        // names the field 'mSwipeToLoadLayout'.
        SwipeToLoadLayout swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
        throw null;
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        throw null;
    }
}
