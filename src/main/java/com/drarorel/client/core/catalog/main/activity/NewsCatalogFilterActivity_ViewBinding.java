/*
 * Connects a NewsCatalogFilterActivity to its views. The constructor fills the year ListView, the
 * title TextView and the ViewAnimator switcher fields, and sends clicks on the back and failure
 * views to the activity's onClick(View). unbind nulls those fields and detaches the listeners. The
 * binder keeps the activity and both click views until unbind, which can succeed only once.
 */
package com.drarorel.client.core.catalog.main.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class NewsCatalogFilterActivity_ViewBinding implements Unbinder {

    private NewsCatalogFilterActivity target;

    private View backView;
    private View failureView;

    public NewsCatalogFilterActivity_ViewBinding(final NewsCatalogFilterActivity target, View source) {
        this.target = target;

        // Each typed lookup throws if the id is missing or the view has another class, for example
        // a plain View where a ListView is expected.
        target.mYearView = Utils.findRequiredViewAsType(source, R.id.catalog_newspaper_filter_year, "field 'mYearView'", ListView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.catalog_newspaper_filter_title, "field 'mTitleView'", TextView.class);
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.catalog_newspaper_filter_switcher, "field 'mSwitcher'", ViewAnimator.class);
        backView = Utils.findRequiredView(source, R.id.catalog_newspaper_filter_back, "method 'onClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The failure view shares onClick with back, so the activity tells the two apart by the
        // view it receives.
        failureView = Utils.findRequiredView(source, R.id.catalog_newspaper_filter_failure, "method 'onClick'");
        failureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        NewsCatalogFilterActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes a repeated unbind throw instead of running twice.
        this.target = null;

        target.mYearView = null;
        target.mTitleView = null;
        target.mSwitcher = null;

        backView.setOnClickListener(null);
        backView = null;
        failureView.setOnClickListener(null);
        failureView = null;
    }

}
