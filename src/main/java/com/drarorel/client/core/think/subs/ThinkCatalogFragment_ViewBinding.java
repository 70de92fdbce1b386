/*
 * Connects ThinkCatalogFragment to its inflated layout. The constructor looks up the switcher, the
 * TangramView and the failure view by id, stores the first two in the fragment's fields, and makes
 * a failure-view click call reloadLoad. unbind reverses this once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.drarorel.client.core.think.subs;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class ThinkCatalogFragment_ViewBinding implements Unbinder {

    private ThinkCatalogFragment target;
    private View failureView;

    public ThinkCatalogFragment_ViewBinding(ThinkCatalogFragment target, View source) {
        this.target = target;
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.think_catalog_switcher, "field 'mSwitcher'", ViewAnimator.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.think_catalog_recycler, "field 'mRecycleView'", TangramView.class);
        // The debouncing listener ignores repeat clicks in quick succession, so one tap starts one
        // reload.
        failureView = Utils.findRequiredView(source, R.id.think_catalog_failure, "method 'reloadLoad'");
        failureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.reloadLoad();
            }
        });
    }

    @Override
    public void unbind() {
        ThinkCatalogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitcher = null;
        target.mRecycleView = null;

        failureView.setOnClickListener(null);
        failureView = null;
    }

}
