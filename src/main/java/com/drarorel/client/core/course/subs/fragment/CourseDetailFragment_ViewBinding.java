/*
 * Wires CourseDetailFragment's list, view switcher and retry view from the inflated layout,
 * forwards row taps and debounced retry clicks to the fragment, and detaches all of this again in
 * unbind.
 */
package com.drarorel.client.core.course.subs.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CourseDetailFragment_ViewBinding implements Unbinder {
    private CourseDetailFragment target;
    private View contentListView;
    private View failureView;

    public CourseDetailFragment_ViewBinding(final CourseDetailFragment target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws if the id is missing from the layout; the string names the field
        // and method in that error message.
        view = Utils.findRequiredView(source, R.id.course_detail_content_list, "field 'mContentView' and method 'OnItemClick'");
        target.mContentView = Utils.findRequiredViewAsType(view, R.id.course_detail_content_list, "field 'mContentView'", ListView.class);
        contentListView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> firstVisibleItem, View visibleItemCount, int totalItemCount, long curPage) {
                target.OnItemClick(totalItemCount);
            }
        });
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.course_detail_content_switcher, "field 'mSwitcher'", ViewAnimator.class);
        view = Utils.findRequiredView(source, R.id.course_detail_content_failure, "method 'OnClick'");
        failureView = view;
        // DebouncingOnClickListener drops a click that follows another one too closely before it
        // forwards the click to OnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        CourseDetailFragment target = this.target;
        // A second unbind call throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mContentView = null;
        target.mSwitcher = null;
        ((AdapterView<?>) contentListView).setOnItemClickListener(null);
        contentListView = null;
        // Listeners are removed so that the views stop referring back to the fragment.
        failureView.setOnClickListener(null);
        failureView = null;
    }
}
