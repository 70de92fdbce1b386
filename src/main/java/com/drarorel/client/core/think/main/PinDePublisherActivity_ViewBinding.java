/*
 * Binds a PinDePublisherActivity to its layout. The constructor assigns a background image, title,
 * switcher, name, count text, expandable abstract, app bar and tag flow layout to activity fields.
 * Debounced listeners on order, finish, share and failure all call the activity's single OnClick
 * with the clicked view. The four clickable views are held here so unbind can remove their
 * listeners after nulling the activity fields; unbind throws if called a second time.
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

public class PinDePublisherActivity_ViewBinding implements Unbinder {

    private PinDePublisherActivity target;

    /**
     * Only the order view is also exposed as an activity field. Finish, share and failure are
     * reachable only through these references.
     */
    private View orderButton;
    private View finishButton;
    private View shareButton;
    private View failureButton;

    public PinDePublisherActivity_ViewBinding(final PinDePublisherActivity activity, View source) {
        this.target = activity;
        // If the id is absent or the view is not an ImageView, the lookup throws, so the activity
        // is never left with a null field after construction.
        activity.mPublisherBgView = Utils.findRequiredViewAsType(source, R.id.publisher_bg, "field 'mPublisherBgView'", ImageView.class);
        activity.mTitleView = Utils.findRequiredViewAsType(source, R.id.publisher_title, "field 'mTitleView'", TextView.class);
        activity.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.publisher_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        activity.mNameView = Utils.findRequiredViewAsType(source, R.id.publisher_name, "field 'mNameView'", TextView.class);
        activity.mNumsView = Utils.findRequiredViewAsType(source, R.id.publisher_nums, "field 'mNumsView'", TextView.class);
        activity.mAbstractView = Utils.findRequiredViewAsType(source, R.id.publisher_abstract, "field 'mAbstractView'", ExpandableTextView.class);
        // A single lookup supplies both the mOrderView field and the click target. The description
        // lists both so a missing view names each use.
        View view = Utils.findRequiredView(source, R.id.publisher_order, "field 'mOrderView' and method 'OnClick'");
        activity.mOrderView = Utils.castView(view, R.id.publisher_order, "field 'mOrderView'", TextView.class);
        orderButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view1) {
                // One shared handler receives the clicked view, so the activity has to distinguish
                // order, finish, share and failure by the view's id.
                activity.OnClick(view1);
            }
        });
        activity.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.publisher_appBar, "field 'mAppBarLayout'", AppBarLayout.class);
        // The flow layout uses the unprefixed id flow_content while the other views here use
        // publisher_ ids, and its type is TagFlowLayout.
        activity.mFowView = Utils.findRequiredViewAsType(source, R.id.flow_content, "field 'mFowView'", TagFlowLayout.class);
        // The finish view gets only a listener, with no activity field.
        view = Utils.findRequiredView(source, R.id.publisher_finish, "method 'OnClick'");
        finishButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view1) {
                activity.OnClick(view1);
            }
        });
        view = Utils.findRequiredView(source, R.id.publisher_share, "method 'OnClick'");
        shareButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view1) {
                activity.OnClick(view1);
            }
        });
        view = Utils.findRequiredView(source, R.id.publisher_failure, "method 'OnClick'");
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
        PinDePublisherActivity target = this.target;
        // A local copy of target keeps the activity reachable for clearing its fields after
        // this.target is set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields releases the activity's hold on the views of the old layout.
        target.mPublisherBgView = null;
        target.mTitleView = null;
        target.mSwitcherView = null;
        target.mNameView = null;
        target.mNumsView = null;
        target.mAbstractView = null;
        target.mOrderView = null;
        target.mAppBarLayout = null;
        target.mFowView = null;

        // The order view's listener is removed through this binder's own reference, because the
        // activity's mOrderView was already nulled above.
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
