/*
 * Binds SelectDetailFragment's switcher and expandable list from the inflated layout, routes
 * debounced clicks on the failure view to OnClick, and undoes all of this in unbind.
 */
package com.drarorel.client.core.course.subs.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class SelectDetailFragment_ViewBinding implements Unbinder {
    private SelectDetailFragment target;
    private View failureView;

    public SelectDetailFragment_ViewBinding(final SelectDetailFragment target, View source) {
        this.target = target;
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.course_detail_select_switcher, "field 'mSwitcher'", ViewAnimator.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.course_detail_select_list, "field 'mListView'", ExpandableListView.class);
        View view;
        // Throws if the layout lacks the failure view; the string is used in that error message.
        view = Utils.findRequiredView(source, R.id.course_detail_select_failure, "method 'OnClick'");
        failureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        SelectDetailFragment target = this.target;
        // Calling unbind twice throws, because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mSwitcher = null;
        target.mListView = null;
        // The click listener is removed so that the failure view stops referring back to the
        // fragment.
        failureView.setOnClickListener(null);
        failureView = null;
    }
}
