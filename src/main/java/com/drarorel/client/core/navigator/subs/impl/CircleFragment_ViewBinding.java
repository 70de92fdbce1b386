/*
 * Looks up the view with ID circle_search in the source layout and requires it to be a
 * RelativeLayout, naming the field mSearch and method onClick in the error if that fails.
 */
package com.drarorel.client.core.navigator.subs.impl;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CircleFragment_ViewBinding implements Unbinder {

    private CircleFragment target;

    public CircleFragment_ViewBinding(CircleFragment target, View source) {
        Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.circle_search, "field 'mSearch' and method 'onClick'"), R.id.circle_search, "field 'mSearch'", RelativeLayout.class);
        throw null;
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        throw null;
    }
}
