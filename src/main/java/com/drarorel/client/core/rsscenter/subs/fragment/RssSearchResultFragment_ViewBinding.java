/*
 * Connects RssSearchResultFragment's switcher and content fields and its failure-view click to the
 * inflated layout, and undoes all three in unbind.
 */
package com.drarorel.client.core.rsscenter.subs.fragment;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class RssSearchResultFragment_ViewBinding implements Unbinder {
    private RssSearchResultFragment target;

    private View failureView;

    public RssSearchResultFragment_ViewBinding(final RssSearchResultFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type, so the
        // layout must contain both views.
        target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.rss_search_result_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.rss_search_result_content, "field 'mContentView'", TangramView.class);
        view = Utils.findRequiredView(source, R.id.rss_search_result_failure, "method 'OnClick'");
        failureView = view;
        // DebouncingOnClickListener drops rapid repeat taps, so one tap starts one retry.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick();
            }
        });
    }

    @Override
    public void unbind() {
        RssSearchResultFragment target = this.target;
        // unbind can run only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitcherView = null;
        target.mContentView = null;

        // Clearing the listener stops the view from still pointing at the fragment after unbind.
        failureView.setOnClickListener(null);
        failureView = null;
    }
}
