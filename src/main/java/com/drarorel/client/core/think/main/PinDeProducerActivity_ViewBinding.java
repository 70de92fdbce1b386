/*
 * Binds a PinDeProducerActivity to its layout by looking up images, text views, a switcher, an
 * expandable text view, an app bar and a tag flow layout and assigning each to an activity field.
 * It attaches debounced click listeners to four views: order, finish, share and failure. All four
 * route to the activity's single OnClick method with the clicked view. The four clickable views
 * are kept here so unbind can clear their listeners after the activity fields are nulled; unbind
 * works only once.
 */
package com.drarorel.client.core.think.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.epandview.ExpandableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.yc.library.TagFlowLayout;

public class PinDeProducerActivity_ViewBinding implements Unbinder {

    private PinDeProducerActivity target;

    /**
     * These are the listener-bearing views. Only the order view is also an activity field; the
     * other three exist only here.
     */
    private View orderButton;
    private View finishButton;
    private View shareButton;
    private View failureButton;

    public PinDeProducerActivity_ViewBinding(final PinDeProducerActivity activity, View source) {
        this.target = activity;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type, so every field is non-null once the constructor returns.
        activity.mProducerBgView = Utils.findRequiredViewAsType(source, R.id.producer_bg, "field 'mProducerBgView'", ImageView.class);
        activity.mTitleView = Utils.findRequiredViewAsType(source, R.id.producer_title, "field 'mTitleView'", TextView.class);
        activity.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.producer_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        activity.mNameView = Utils.findRequiredViewAsType(source, R.id.producer_name, "field 'mNameView'", TextView.class);
        activity.mNumsView = Utils.findRequiredViewAsType(source, R.id.producer_nums, "field 'mNumsView'", TextView.class);
        activity.mAbstractView = Utils.findRequiredViewAsType(source, R.id.producer_abstract, "field 'mAbstractView'", ExpandableTextView.class);
        // The order view is looked up once and used both as the mOrderView field and as a click
        // source, so the description names both uses.
        View view = Utils.findRequiredView(source, R.id.producer_order, "field 'mOrderView' and method 'OnClick'");
        activity.mOrderView = Utils.castView(view, R.id.producer_order, "field 'mOrderView'", TextView.class);
        orderButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view1) {
                // The activity receives the clicked view itself. Order, finish, share and failure
                // all arrive here and must be told apart by id.
                activity.OnClick(view1);
            }
        });
        activity.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.producer_appBar, "field 'mAppBarLayout'", AppBarLayout.class);
        // The field type is TagFlowLayout, so a different view type under flow_content would make
        // this lookup throw.
        activity.mFowView = Utils.findRequiredViewAsType(source, R.id.flow_content, "field 'mFowView'", TagFlowLayout.class);
        // The finish view gets a listener but no activity field; only this binder holds a
        // reference to it.
        view = Utils.findRequiredView(source, R.id.producer_finish, "method 'OnClick'");
        finishButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view1) {
                activity.OnClick(view1);
            }
        });
        view = Utils.findRequiredView(source, R.id.producer_share, "method 'OnClick'");
        shareButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view1) {
                activity.OnClick(view1);
            }
        });
        view = Utils.findRequiredView(source, R.id.producer_failure, "method 'OnClick'");
        failureButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view1) {
                activity.OnClick(view1);
            }
        });
    }

    @Override
    public void unbind() {
        PinDeProducerActivity target = this.target;
        // The check reads this.target into a local so the activity's fields can still be cleared
        // after the binder's own reference is dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the activity from holding views of a layout that is going away.
        target.mProducerBgView = null;
        target.mTitleView = null;
        target.mSwitcherView = null;
        target.mNameView = null;
        target.mNumsView = null;
        target.mAbstractView = null;
        target.mOrderView = null;
        target.mAppBarLayout = null;
        target.mFowView = null;

        // Although mOrderView was just nulled on the activity, this binder's own reference still
        // lets the order view's listener be removed.
        orderButton.setOnClickListener(null);
        orderButton = null;
        finishButton.setOnClickListener(null);
        finishButton = null;
        shareButton.setOnClickListener(null);
        shareButton = null;
        failureButton.setOnClickListener(null);
        failureButton = null;
    }
}
