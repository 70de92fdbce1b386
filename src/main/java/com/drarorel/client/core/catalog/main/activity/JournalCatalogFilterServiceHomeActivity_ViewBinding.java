/*
 * Binds the filter screen's year list, title and switcher to the activity, and routes list-row
 * taps and two button clicks to the activity's handlers. unbind undoes exactly that set once and
 * throws if called again. The year list is both an activity field and a listener target, so its
 * view is also kept here for unbind to detach.
 */
package com.drarorel.client.core.catalog.main.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class JournalCatalogFilterServiceHomeActivity_ViewBinding implements Unbinder {
    private JournalCatalogFilterServiceHomeActivity activity;
    private View yearView;
    private View backView;
    private View failureView;

    public JournalCatalogFilterServiceHomeActivity_ViewBinding(final JournalCatalogFilterServiceHomeActivity target, View source) {
        this.activity = target;

        // A single lookup serves both the field and the item listener. The description covers both
        // uses, so an error for a missing id mentions each of them.
        View view = Utils.findRequiredView(source, R.id.catalog_filter_year, "field 'mYearView' and method 'onItemClick'");
        // castView checks that the found view is a ListView before assigning it, and fails with
        // the field description if it is not.
        target.mYearView = Utils.castView(view, R.id.catalog_filter_year, "field 'mYearView'", ListView.class);
        this.yearView = view;
        ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Only the tapped position reaches the activity; the parent, the row view and the
                // row id are dropped. For example, tapping the third row calls onItemClick(2).
                target.onItemClick(position);
            }
        });
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.journal_catalog_filter_title, "field 'mTitleView'", TextView.class);
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.catalog_filter_switcher, "field 'mSwitcher'", ViewAnimator.class);

        // The back and failure views share onClick, so the activity distinguishes them by the
        // clicked view. Both use debounced listeners, so rapid double taps run the handler once.
        backView = Utils.findRequiredView(source, R.id.catalog_filter_back, "method 'onClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        failureView = Utils.findRequiredView(source, R.id.catalog_filter_failure, "method 'onClick'");
        failureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    /**
     * Throws if the bindings were already cleared. Otherwise it nulls the three fields, then
     * detaches the item listener and both click listeners.
     */
    @Override
    public void unbind() {
        JournalCatalogFilterServiceHomeActivity target = this.activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        // After this point, activity code that reads these fields gets null, so any such code must
        // not run after unbind.
        target.mYearView = null;
        target.mTitleView = null;
        target.mSwitcher = null;

        ((AdapterView) this.yearView).setOnItemClickListener(null);
        this.yearView = null;
        // Listeners are detached before their references are dropped, so the views stop calling
        // into the activity even if they live on.
        backView.setOnClickListener(null);
        backView = null;
        failureView.setOnClickListener(null);
        failureView = null;
    }
}
