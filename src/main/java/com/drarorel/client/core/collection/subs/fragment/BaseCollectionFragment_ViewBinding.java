/*
 * Binds the base collection fragment. It finds the switcher and the TangramView list by id and
 * sends failure-view clicks to the subclass's reLoad. unbind nulls the fields and detaches the
 * click listener, and a second unbind throws.
 */
package com.drarorel.client.core.collection.subs.fragment;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class BaseCollectionFragment_ViewBinding implements Unbinder {
    private BaseCollectionFragment target;

    private View failureView;

    public BaseCollectionFragment_ViewBinding(BaseCollectionFragment target, View source) {
        this.target = target;

        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.collection_switcher, "field 'mSwitcher'", ViewAnimator.class);
        // findRequiredViewAsType throws here if the layout lacks this id or holds a different view
        // type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.collection_content,
            "field 'mRecyclerView'", TangramView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.collection_failture, "method 'reLoad'");
        failureView = view;
        // The debouncing listener ignores a repeat tap within the same frame, so reLoad is not
        // triggered twice by one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reLoad();
            }
        });
    }

    @Override
    public void unbind() {
        BaseCollectionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target makes this the only unbind that succeeds; later calls hit the check
        // above.
        this.target = null;

        target.mSwitcher = null;
        target.mRecyclerView = null;

        // The failure view is kept only so that its listener, which holds the fragment, can be
        // detached here.
        failureView.setOnClickListener(null);
        failureView = null;
    }
}
