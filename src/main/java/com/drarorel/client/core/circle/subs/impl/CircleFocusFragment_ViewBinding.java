/*
 * Butter Knife unbinder for CircleFocusFragment, with a constructor that looks up the required
 * TangramView under R.id.swipe_target in the given source view.
 */
package com.drarorel.client.core.circle.subs.impl;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class CircleFocusFragment_ViewBinding implements Unbinder {

    private CircleFocusFragment target;

    public CircleFocusFragment_ViewBinding(CircleFocusFragment target, View source) {
        // findRequiredViewAsType throws if the id is absent or the view is not a TangramView, and
        // its error message uses the field description string.
        TangramView tangramView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mTangramView'", TangramView.class);
        throw null;
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        throw null;
    }
}
