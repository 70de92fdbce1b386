/*
 * Connects a ScholarFragment to views in its layout. The constructor finds the refresh layout, the
 * switcher and the list, and stores them in the fragment's fields. It sends item clicks, item
 * long-clicks and focus-button clicks to the fragment's handlers. The list and the focus button
 * are also kept in this object so that unbind can later remove those listeners and drop every
 * reference. unbind must run only once, and only after the constructor.
 */
package com.drarorel.client.core.subscribe.subs.impl;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public class ScholarFragment_ViewBinding implements Unbinder {

    /**
     * Fragment being bound. unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    private ScholarFragment target;

    /**
     * Holds the same view as the fragment's list field, but as a plain View, so unbind can still
     * reach it after the fragment field is cleared.
     */
    private View listView;
    private View focusButton;

    public ScholarFragment_ViewBinding(final ScholarFragment fragment, View source) {
        this.target = fragment;
        fragment.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
        fragment.mSwitcher = Utils.findRequiredViewAsType(source, R.id.scholar_switcher, "field 'mSwitcher'", ViewAnimator.class);
        // One lookup serves the field and both listeners. The description names all three, so a
        // missing view reports every binding that depended on it.
        View view = Utils.findRequiredView(source, R.id.swipe_target, "field 'mScholarView', method 'onItemClick', and method 'onItemLongClick'");
        // castView checks that the found view is a ListView and fails with the id and description
        // if it is not.
        fragment.mScholarView = Utils.castView(view, R.id.swipe_target, "field 'mScholarView'", ListView.class);
        listView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the position is passed on; the parent, the row view and the row id are
                // dropped.
                fragment.onItemClick(position);
            }
        });
        ((AdapterView<?>) view).setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The fragment's boolean is returned unchanged. On an AdapterView, returning true
                // consumes the long press so a normal item click does not also fire.
                return fragment.onItemLongClick(position);
            }
        });
        view = Utils.findRequiredView(source, R.id.scholar_focus, "method 'onClick'");
        focusButton = view;
        // This is a debounced listener, so a click arriving right after another accepted click is
        // ignored until clicks are re-enabled on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view1) {
                fragment.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        ScholarFragment target = this.target;
        // A second unbind fails at once instead of calling setOnClickListener on views that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeToLoadLayout = null;
        target.mSwitcher = null;
        target.mScholarView = null;
        ((AdapterView<?>) listView).setOnItemClickListener(null);
        ((AdapterView<?>) listView).setOnItemLongClickListener(null);

        listView = null;
        // The button's listener is removed before its reference is dropped, so the view no longer
        // points back at the fragment through the anonymous listener.
        focusButton.setOnClickListener(null);
        focusButton = null;
    }
}
