/*
 * Connects a FocusFragment to its layout by storing the pager and tab bar in the fragment's fields
 * and giving the add button a debounced click listener that calls add. unbind clears those fields,
 * detaches the listener, and throws if called a second time.
 */
package com.drarorel.client.core.navigator.subs.impl;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.google.android.material.tabs.TabLayout;

public class FocusFragment_ViewBinding implements Unbinder {

    private FocusFragment target;

    private View addView;

    public FocusFragment_ViewBinding(FocusFragment target, View source) {
        this.target = target;
        target.pager = Utils.findRequiredViewAsType(source, R.id.focus_pager, "field 'pager'", ViewPager2.class);
        target.taber = Utils.findRequiredViewAsType(source, R.id.focus_taber, "field 'taber'", TabLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.focus_add, "method 'add'");
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.add();
            }
        });
    }

    @Override
    public void unbind() {
        FocusFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling target first is what makes a repeated unbind fail with IllegalStateException.
        this.target = null;
        target.pager = null;
        target.taber = null;
        addView.setOnClickListener(null);
        addView = null;
    }
}
