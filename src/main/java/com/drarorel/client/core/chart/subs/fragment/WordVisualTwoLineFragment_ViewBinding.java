/*
 * Connects WordVisualTwoLineFragment's animator, list and failure view to their ids under a root
 * view, and routes clicks on the failure view to reLoad. unbind nulls those fields and removes the
 * click listener, and it can succeed only once.
 */
package com.drarorel.client.core.chart.subs.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class WordVisualTwoLineFragment_ViewBinding implements Unbinder {
    private WordVisualTwoLineFragment target;

    /**
     * Kept so unbind can remove the click listener set here.
     */
    private View failView;

    public WordVisualTwoLineFragment_ViewBinding(final WordVisualTwoLineFragment target, View source) {
        this.target = target;

        target.mAnimator = Utils.findRequiredViewAsType(source, R.id.list_word_visual_two_line_anim, "field 'mAnimator'", ViewAnimator.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.list_word_visual_two_line_view, "field 'mListView'", ListView.class);

        // The failure view is looked up once and serves both as the mReloadView field and as the
        // click source, so the message names both the field and the method.
        View failView = Utils.findRequiredView(source, R.id.list_word_visual_two_line_fail, "field 'mReloadView' and method 'reLoad'");
        target.mReloadView = Utils.castView(failView, R.id.list_word_visual_two_line_fail, "field 'mReloadView'", LinearLayout.class);
        this.failView = failView;
        // The debouncing listener drops rapid repeat clicks before calling reLoad.
        failView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.reLoad();
            }
        });
    }

    @Override
    public void unbind() {
        WordVisualTwoLineFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mAnimator = null;
            target.mListView = null;
            target.mReloadView = null;
            this.failView.setOnClickListener(null);
            this.failView = null;
        }
    }
}
