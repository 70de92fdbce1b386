/*
 * Connects ThinkCatalogSubFragment to its inflated layout. The constructor looks up the switcher,
 * the grid RecyclerView and the reload view by id, fills the two fragment fields, and routes
 * reload clicks to reloadLoad. unbind nulls the fields and drops the listener; it may run only
 * once, and a second call throws IllegalStateException.
 */
package com.drarorel.client.core.think.subs;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ThinkCatalogSubFragment_ViewBinding implements Unbinder {

    private ThinkCatalogSubFragment target;
    private View failureView;

    public ThinkCatalogSubFragment_ViewBinding(ThinkCatalogSubFragment target, View source) {
        this.target = target;
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.think_catalog_holder_sub_switcher, "field 'mSwitcher'", ViewAnimator.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.think_catalog_holder_sub_rv, "field 'mRecycleView'", RecyclerView.class);
        failureView = Utils.findRequiredView(source, R.id.think_catalog_holder_sub_reload, "method 'reloadLoad'");
        // The debouncing listener drops rapid repeat clicks, so a double tap does not start two
        // loads.
        failureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.reloadLoad();
            }
        });
    }

    @Override
    public void unbind() {
        ThinkCatalogSubFragment target = this.target;
        // target doubles as the bound flag; clearing it first makes any later unbind fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitcher = null;
        target.mRecycleView = null;

        failureView.setOnClickListener(null);
        failureView = null;
    }

}
