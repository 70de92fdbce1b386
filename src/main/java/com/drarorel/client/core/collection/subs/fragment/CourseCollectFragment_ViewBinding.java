/*
 * Attaches CourseCollectFragment's switcher and list fields and its ReLoad click handler to views
 * found in the layout, and unbind detaches them. It assigns the fragment's fields directly, which
 * requires them to stay visible within this package.
 */
package com.drarorel.client.core.collection.subs.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CourseCollectFragment_ViewBinding implements Unbinder {
    private CourseCollectFragment target;

    private View failureView;

    public CourseCollectFragment_ViewBinding(final CourseCollectFragment target, View source) {
        this.target = target;

        View view;
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.collection_switcher, "field 'mSwitcher'", ViewAnimator.class);
        // Throws if the view is missing or of another type, naming the field from this string.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.collection_content, "field 'mListView'", ListView.class);
        view = Utils.findRequiredView(source, R.id.collection_failure, "method 'ReLoad'");
        failureView = view;
        // Debouncing drops extra clicks until the current one has run, so rapid taps cause one
        // reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ReLoad();
            }
        });
    }

    @Override
    public void unbind() {
        CourseCollectFragment target = this.target;
        // Calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitcher = null;
        target.mListView = null;

        // Removing the click listener lets go of the anonymous listener that references the
        // fragment.
        failureView.setOnClickListener(null);
        failureView = null;
    }
}
