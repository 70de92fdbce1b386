/*
 * Connects a NewsCatalogMonthFilterActivity to its views. The constructor fills four fields: a
 * ShadowLayer, the filter name TextView, an arrow ImageView and the filter ListView. It also sends
 * clicks on the back and holder container views to the activity's onClick(View). unbind clears
 * those fields and removes both listeners, and it can succeed only once because it nulls the
 * stored activity.
 */
package com.drarorel.client.core.catalog.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.shadow.ShadowLayer;

public class NewsCatalogMonthFilterActivity_ViewBinding implements Unbinder {

    private NewsCatalogMonthFilterActivity target;

    private View backView;
    private View containerView;

    public NewsCatalogMonthFilterActivity_ViewBinding(final NewsCatalogMonthFilterActivity target, View source) {
        this.target = target;

        // ShadowLayer is a widget class from this app's own widget package; the lookup throws if
        // the view under this id is not one.
        target.mShieldView = Utils.findRequiredViewAsType(source, R.id.newspaper_month_filter_shield, "field 'mShieldView'", ShadowLayer.class);
        target.mFilterNameView = Utils.findRequiredViewAsType(source, R.id.newspaper_month_filter_holder_name, "field 'mFilterNameView'", TextView.class);
        target.mArrow = Utils.findRequiredViewAsType(source, R.id.newspaper_month_filter_holder_arrow, "field 'mArrow'", ImageView.class);
        target.mFilterView = Utils.findRequiredViewAsType(source, R.id.newspaper_month_filter_content_filter, "field 'mFilterView'", ListView.class);
        backView = Utils.findRequiredView(source, R.id.newspaper_month_filter_back, "method 'onClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The container is bound only for clicks and is kept in a field so unbind can detach its
        // listener.
        containerView = Utils.findRequiredView(source, R.id.newspaper_month_filter_holder_container, "method 'onClick'");
        containerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        NewsCatalogMonthFilterActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second unbind fails on the check above rather than touching views
        // already released.
        this.target = null;

        target.mShieldView = null;
        target.mFilterNameView = null;
        target.mArrow = null;
        target.mFilterView = null;

        backView.setOnClickListener(null);
        backView = null;
        containerView.setOnClickListener(null);
        containerView = null;
    }

}
