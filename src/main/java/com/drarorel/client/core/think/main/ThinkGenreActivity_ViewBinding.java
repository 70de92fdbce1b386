/*
 * Binds a ThinkGenreActivity to a switcher and a recycler view stored in its fields. It attaches
 * debounced listeners to a back view and a failure view, both calling the activity's OnClick with
 * the clicked view. unbind nulls the two fields, then removes the two listeners; it throws if
 * called again.
 */
package com.drarorel.client.core.think.main;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ThinkGenreActivity_ViewBinding implements Unbinder {

    private ThinkGenreActivity target;

    private View backButton;
    private View failureButton;

    public ThinkGenreActivity_ViewBinding(final ThinkGenreActivity activity, View source) {
        this.target = activity;
        // The switcher and recycler view use think_classify ids. Each lookup throws if the id is
        // absent or the type differs.
        activity.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.think_classify_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.think_classify_content, "field 'mRecyclerView'", RecyclerView.class);
        // The back view gets only a listener and has no activity field, so this binder holds the
        // only reference to it.
        View view = Utils.findRequiredView(source, R.id.think_classify_back, "method 'OnClick'");
        backButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view1) {
                // Back and failure share this handler, so the activity must compare the passed
                // view's id to choose an action.
                activity.OnClick(view1);
            }
        });
        view = Utils.findRequiredView(source, R.id.think_classify_failure, "method 'OnClick'");
        failureButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view1) {
                activity.OnClick(view1);
            }
        });
    }

    @Override
    public void unbind() {
        ThinkGenreActivity target = this.target;
        // After the first unbind, target is null, so later calls throw instead of touching cleared
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitcherView = null;
        target.mRecyclerView = null;

        // The listeners are cleared on the binder's saved views, which the activity does not
        // reference.
        backButton.setOnClickListener(null);
        backButton = null;
        failureButton.setOnClickListener(null);
        failureButton = null;
    }
}
