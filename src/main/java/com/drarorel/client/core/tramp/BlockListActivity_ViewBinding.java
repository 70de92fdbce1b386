/*
 * Binds BlockListActivity's switcher and list fields by type. Clicks on the back view go to onBack
 * and clicks on the failure view go to reLoad. unbind undoes all of it and may run only once.
 */
package com.drarorel.client.core.tramp;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class BlockListActivity_ViewBinding implements Unbinder {
    private BlockListActivity target;

    private View backView;

    private View failureView;

    public BlockListActivity_ViewBinding(final BlockListActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not of the expected class.
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.switcher, "field 'mSwitcher'", ViewAnimator.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", TangramView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBack();
            }
        });
        // Tapping the failure view retries through reLoad, which resets the switcher to child 0.
        view = Utils.findRequiredView(source, R.id.failure, "method 'reLoad'");
        failureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reLoad();
            }
        });
    }

    @Override
    public void unbind() {
        BlockListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitcher = null;
        // Because these fields are nulled here, BlockListActivity checks mRecyclerView for null in
        // late callbacks.
        target.mRecyclerView = null;

        backView.setOnClickListener(null);
        backView = null;
        failureView.setOnClickListener(null);
        failureView = null;
    }
}
