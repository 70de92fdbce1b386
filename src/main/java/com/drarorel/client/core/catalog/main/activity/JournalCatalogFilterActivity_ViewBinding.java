/*
 * Binds the catalog filter screen's year list, title and switcher to a
 * JournalCatalogFilterActivity. Row taps on the list go to onClick(int) with the row position, and
 * the back and failure views go to onClick(View) through debouncing listeners. unbind() reverses
 * all of this once and throws if it is called again.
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

public class JournalCatalogFilterActivity_ViewBinding implements Unbinder {
    private JournalCatalogFilterActivity activity;
    private View yearView;
    private View backView;
    private View failureView;

    public JournalCatalogFilterActivity_ViewBinding(final JournalCatalogFilterActivity target, View source) {
        this.activity = target;

        // The year list serves both as a field and as an item-click source, so it is looked up
        // once without a type and the description names both uses for the error message.
        View view = Utils.findRequiredView(source, R.id.catalog_filter_year, "field 'mYearView' and method 'onItemClick'");
        // castView checks that the view found is a ListView and throws with the field description
        // if it is not.
        target.mYearView = Utils.castView(view, R.id.catalog_filter_year, "field 'mYearView'", ListView.class);
        // The list is kept here so unbind() can clear its item listener after the activity field
        // has been nulled.
        this.yearView = view;
        ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Only the position is forwarded, to the int overload of onClick; the clicked row
                // view and the id are dropped.
                target.onClick(position);
            }
        });
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.journal_catalog_filter_title, "field 'mTitleView'", TextView.class);
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.catalog_filter_switcher, "field 'mSwitcher'", ViewAnimator.class);

        // Back and failure have no field; both call the same onClick(View), so the activity tells
        // them apart by the view's id.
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

    @Override
    public void unbind() {
        JournalCatalogFilterActivity target = this.activity;
        // A repeat unbind() finds the reference already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        target.mYearView = null;
        target.mTitleView = null;
        target.mSwitcher = null;

        ((AdapterView) this.yearView).setOnItemClickListener(null);
        // The item listener holds the target, so it is detached before the reference is dropped.
        this.yearView = null;
        backView.setOnClickListener(null);
        backView = null;
        failureView.setOnClickListener(null);
        failureView = null;
    }
}
