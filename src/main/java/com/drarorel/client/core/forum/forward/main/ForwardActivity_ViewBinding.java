/*
 * Connects a ForwardActivity to its inflated layout. The constructor stores the TangramView in
 * mTangramView and sends clicks on the cancel and publish views to the same onClick. unbind undoes
 * all of it and may run only once.
 */
package com.drarorel.client.core.forum.forward.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class ForwardActivity_ViewBinding implements Unbinder {

    private ForwardActivity target;

    private View cancelView;
    private View publishView;

    /**
     * Each required lookup throws if its ID is missing from root, so a layout without any of the
     * three views fails here rather than later.
     */
    public ForwardActivity_ViewBinding(ForwardActivity target, View root) {
        this.target = target;
        target.mTangramView = Utils.findRequiredViewAsType(root, R.id.card_forward_tangram, "field 'mTangramView'", TangramView.class);
        cancelView = Utils.findRequiredView(root, R.id.card_forward_cancel, "method 'onClick'");
        // The debouncing listener drops repeat clicks until the main thread re-enables it, so a
        // fast double tap reaches onClick once.
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        publishView = Utils.findRequiredView(root, R.id.card_forward_publish, "method 'onClick'");
        publishView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // target is cleared first, so a second unbind throws instead of running again. Removing
        // the listeners stops the views from calling into the activity afterwards.
        ForwardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTangramView = null;

        cancelView.setOnClickListener(null);
        cancelView = null;

        publishView.setOnClickListener(null);
        publishView = null;
    }
}
