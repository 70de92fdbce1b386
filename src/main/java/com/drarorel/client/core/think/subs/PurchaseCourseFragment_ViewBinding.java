/*
 * Binds PurchaseCourseFragment's list, switcher and swipe layout, routes row clicks to OnItemClick
 * and failure-view taps to reLoad, and undoes every binding in unbind.
 */
package com.drarorel.client.core.think.subs;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public class PurchaseCourseFragment_ViewBinding implements Unbinder {
    private PurchaseCourseFragment target;

    private View listItemView;
    private View failureView;

    public PurchaseCourseFragment_ViewBinding(final PurchaseCourseFragment target, View source) {
        this.target = target;

        View view;
        // The same found view becomes mListView and the item-click source; findRequiredView fails
        // with the quoted text when the id is absent.
        view = Utils.findRequiredView(source, R.id.swipe_target, "field 'mListView' and method 'OnItemClick'");
        target.mListView = Utils.castView(view, R.id.swipe_target, "field 'mListView'", ListView.class);
        listItemView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Forwards just the position; the fragment maps it to its own row list.
                target.OnItemClick(position);
            }
        });
        target.mSwitcher = Utils.castView(source, R.id.purchase_course_switcher, "field 'mSwitcher'", ViewAnimator.class);
        target.mSwipeToLoadLayout = Utils.castView(source, R.id.purchase_course_swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
        view = Utils.findRequiredView(source, R.id.purchase_course_failure, "method 'reLoad'");
        failureView = view;
        // The debouncing listener turns rapid repeated taps into one reLoad call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reLoad();
            }
        });
    }

    @Override
    public void unbind() {
        // Holding the fragment locally lets its fields be cleared after this.target is nulled; a
        // repeat unbind then throws.
        PurchaseCourseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these become null, the fragment's null checks keep late responses from touching
        // the list or swipe layout.
        target.mListView = null;
        target.mSwitcher = null;
        target.mSwipeToLoadLayout = null;

        ((AdapterView<?>) listItemView).setOnItemClickListener(null);
        listItemView = null;
        failureView.setOnClickListener(null);
        failureView = null;
    }
}
