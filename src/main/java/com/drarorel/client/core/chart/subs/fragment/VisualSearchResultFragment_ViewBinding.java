/*
 * Connects VisualSearchResultFragment to its layout. The constructor looks up the switcher and
 * list view and stores them in the fragment's fields. It sends list item taps to onItemClick and
 * debounced clicks on the failure view to onReloadClick. unbind reverses all of this and may run
 * only once.
 */
package com.drarorel.client.core.chart.subs.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class VisualSearchResultFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. That is how a second unbind call is detected.
     */
    private VisualSearchResultFragment target;

    /**
     * Kept so that unbind can remove the listeners from these views after the fragment's fields
     * are cleared.
     */
    private View listView;
    private View failureView;

    public VisualSearchResultFragment_ViewBinding(final VisualSearchResultFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another type. The
        // quoted text names the field or method in that error.
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.fragment_search_result_switcher, "field 'mSwitcher'", ViewAnimator.class);
        view = Utils.findRequiredView(source, R.id.fragment_search_result_list, "field 'mListView' and method 'onItemClick'");
        target.mListView = Utils.castView(view, R.id.fragment_search_result_list, "field 'mListView'", ListView.class);
        listView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.onItemClick(p0, p1, p2, p3);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_search_result_failure, "method 'onReloadClick'");
        failureView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not start two
        // reloads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReloadClick();
            }
        });

    }

    @Override
    public void unbind() {
        VisualSearchResultFragment target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitcher = null;
        target.mListView = null;

        ((AdapterView<?>) listView).setOnItemClickListener(null);
        listView = null;

        failureView.setOnClickListener(null);
        failureView = null;
    }
}
