/*
 * Wires DiscussListActivity's finish and post views to its OnClick method and removes those
 * listeners in unbind. No activity fields are set, so unbind only clears the two listeners it
 * stored; a second call throws IllegalStateException.
 */
package com.drarorel.client.core.circle.main.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class DiscussListActivity_ViewBinding implements Unbinder {
    private DiscussListActivity target;

    private View finishView;

    private View postedView;

    public DiscussListActivity_ViewBinding(final DiscussListActivity target, View source) {
        this.target = target;

        View view;
        // Both views share one method, and the activity tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.activity_discuss_finish, "method 'OnClick'");
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_discuss_posted, "method 'OnClick'");
        postedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        DiscussListActivity target = this.target;
        // target also serves as the bound flag: null means unbind already ran.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        finishView.setOnClickListener(null);
        finishView = null;
        postedView.setOnClickListener(null);
        postedView = null;
    }
}
