/*
 * Connects ThinkCollectFragment to its inflated layout: the constructor fills the switcher and
 * list fields and routes clicks on the failure view to ReLoad, and unbind undoes both. Each lookup
 * throws when its view is missing.
 */
package com.drarorel.client.core.collection.subs.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ThinkCollectFragment_ViewBinding implements Unbinder {

    private ThinkCollectFragment target;

    private View failureView;

    public ThinkCollectFragment_ViewBinding(ThinkCollectFragment target, View source) {
        this.target = target;
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.collection_switcher, "field 'mSwitcher'", ViewAnimator.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.collection_content, "field 'mListView'", ListView.class);
        failureView = Utils.findRequiredView(source, R.id.collection_failure, "method 'ReLoad'");
        // The debouncing listener ignores taps in quick succession, so repeated taps do not queue
        // several reloads.
        failureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ReLoad();
            }
        });
    }

    @Override
    public void unbind() {
        ThinkCollectFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitcher = null;
        target.mListView = null;

        failureView.setOnClickListener(null);
        failureView = null;
    }

}
