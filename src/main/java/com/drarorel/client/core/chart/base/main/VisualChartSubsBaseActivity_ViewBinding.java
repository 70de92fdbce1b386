/*
 * Connects VisualChartSubsBaseActivity to its inflated layout. The constructor looks up each
 * required view by id and stores seven widgets into the activity's fields. It also attaches click
 * listeners that call onClick for the back button and onActionClick for the year and sort headers.
 * unbind reverses all of this once, and a second call throws IllegalStateException.
 */
package com.drarorel.client.core.chart.base.main;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.muxview.MuxListView;
import com.drarorel.client.widget.shadow.ShadowLayer;

public class VisualChartSubsBaseActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and then used as the marker that the bindings are cleared.
     */
    private VisualChartSubsBaseActivity target;

    /**
     * The clickable views are kept only so that unbind can detach their listeners.
     */
    private View backView;
    private View yearView;
    private View sortView;

    public VisualChartSubsBaseActivity_ViewBinding(final VisualChartSubsBaseActivity activity, View source) {
        this.target = activity;

        View view;
        // findRequiredViewAsType throws when the id is missing from source or the view has another
        // type, so the layout must hold every one of these ids.
        activity.mMainView = Utils.findRequiredViewAsType(source, R.id.activity_base_visual_main, "field 'mMainView'", RelativeLayout.class);
        activity.mNameView = Utils.findRequiredViewAsType(source, R.id.activity_base_visual_name, "field 'mNameView'", TextView.class);
        activity.mSubsView = Utils.findRequiredViewAsType(source, R.id.activity_base_visual_subs, "field 'mSubsView'", TextView.class);
        activity.mTierView = Utils.findRequiredViewAsType(source, R.id.activity_base_visual_tier, "field 'mTierView'", ShadowLayer.class);
        activity.mYearView = Utils.findRequiredViewAsType(source, R.id.activity_base_visual_year, "field 'mYearView'", TextView.class);
        activity.mSortView = Utils.findRequiredViewAsType(source, R.id.activity_base_visual_sort, "field 'mSortView'", TextView.class);
        activity.mMuxView = Utils.findRequiredViewAsType(source, R.id.activity_base_visual_muxs, "field 'mMuxView'", MuxListView.class);
        view = Utils.findRequiredView(source, R.id.activity_base_visual_back, "method 'onClick'");
        backView = view;
        // DebouncingOnClickListener debounces, so a fast double tap on back calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        // The year and sort headers both call onActionClick, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.activity_trends_year, "method 'onActionClick'");
        yearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onActionClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_trends_sort, "method 'onActionClick'");
        sortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onActionClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied into a local before it is nulled, so the activity's views can still
        // be cleared below.
        VisualChartSubsBaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mMainView = null;
        target.mNameView = null;
        target.mSubsView = null;
        target.mTierView = null;
        target.mYearView = null;
        target.mSortView = null;
        target.mMuxView = null;
        // Removing the listeners drops their references to the activity along with the stored
        // views.
        backView.setOnClickListener(null);
        this.backView = null;
        yearView.setOnClickListener(null);
        this.yearView = null;
        sortView.setOnClickListener(null);
        this.sortView = null;
    }
}
