/*
 * Wires the finish view of a JournalHotRecommendActivity to the activity's onClick(View) through a
 * debouncing listener; no view fields are bound. unbind() detaches that listener once and throws
 * on a repeat call.
 */
package com.drarorel.client.core.catalog.main.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class JournalHotRecommendActivity_ViewBinding implements Unbinder {
    private JournalHotRecommendActivity activity;
    private View finishView;

    public JournalHotRecommendActivity_ViewBinding(final JournalHotRecommendActivity target, View source) {
        this.activity = target;

        finishView = Utils.findRequiredView(source, R.id.journal_hot_recommend_finish, "method 'onFinish'");
        finishView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed on, so the activity's onClick(View) receives the
                // finish view and can branch on its id.
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        JournalHotRecommendActivity target = this.activity;
        // A null reference means unbind() has already run, so this throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            // Removing the listener frees the activity reference held by the anonymous listener.
            this.finishView.setOnClickListener(null);
            this.finishView = null;
        }
    }
}
