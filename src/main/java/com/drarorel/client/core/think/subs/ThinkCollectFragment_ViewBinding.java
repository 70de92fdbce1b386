/*
 * Binds the collection fragment's view switcher and swipe list from its root view, and hooks the
 * failure view's clicks to ThinkCollectReloadListener. unbind nulls both fields and detaches the
 * click listener, and it may run only once.
 */
package com.drarorel.client.core.think.subs;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drarorel.client.R;

public class ThinkCollectFragment_ViewBinding implements Unbinder {
    private ThinkCollectFragment target;

    private View reloadView;

    public ThinkCollectFragment_ViewBinding(ThinkCollectFragment target, View source) {
        this.target = target;

        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.collection_switcher, "field 'mSwitcher'", ViewAnimator.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.collection_content, "field 'mListView'", SwipeMenuListView.class);

        // The failure view is required. Its clicks go to ThinkCollectReloadListener, built with
        // this binding and the fragment.
        reloadView = Utils.findRequiredView(source, R.id.collection_failture, "method 'ReLoad'");
        reloadView.setOnClickListener(new ThinkCollectReloadListener(this, target));
    }

    @Override
    public void unbind() {
        ThinkCollectFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitcher = null;
        target.mListView = null;

        // Clearing the listener stops the view from keeping a path back to the fragment after
        // unbind.
        reloadView.setOnClickListener(null);
        reloadView = null;
    }
}
