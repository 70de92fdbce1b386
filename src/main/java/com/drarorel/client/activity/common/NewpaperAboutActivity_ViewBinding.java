/*
 * Connects NewpaperAboutActivity's annotated fields and click handler to its layout. The
 * constructor looks up each view under source and stores it in the matching field, then gives four
 * views debounced listeners that all forward to the activity's onClick. unbind reverses this by
 * nulling the fields and detaching the listeners, and it may run only once per instance.
 */
package com.drarorel.client.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class NewpaperAboutActivity_ViewBinding<T extends NewpaperAboutActivity> implements Unbinder {
    /**
     * Set to null at the end of unbind; the check at the start of unbind relies on this.
     */
    protected T target;

    /**
     * Holds the failure view, kept only so unbind can remove its listener.
     */
    private View view2131690191;
    /**
     * Holds the cancel-follow view, kept for unbind.
     */
    private View view2131691126;
    /**
     * Holds the back view, kept for unbind.
     */
    private View view2131690186;
    /**
     * Holds the follow view, kept for unbind.
     */
    private View view2131691127;

    @UiThread
    public NewpaperAboutActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the field when the ID is
        // absent under source or the view has another type. A layout that lacks any of these views
        // therefore fails at bind time rather than with a later null.
        target.mCoverView = Utils.findRequiredViewAsType(source, R.id.newspaper_about_cover, "field 'mCoverView'", ImageView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.newspaper_about_title, "field 'mTitleView'", TextView.class);
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.newspaper_about_switcher, "field 'mSwitcher'", ViewAnimator.class);
        target.mNewspaperNameView = Utils.findRequiredViewAsType(source, R.id.newspaper_about_name, "field 'mNewspaperNameView'", TextView.class);
        target.mNewspaperTagView = Utils.findRequiredViewAsType(source, R.id.newspaper_about_tag_center_level, "field 'mNewspaperTagView'", TextView.class);
        target.mIportanceDegreeView = Utils.findRequiredViewAsType(source, R.id.newspaper_about_importance_degree, "field 'mIportanceDegreeView'", TextView.class);
        target.mIportanceDegreeLayout = Utils.findRequiredViewAsType(source, R.id.newspaper_about_importance_degree_layout, "field 'mIportanceDegreeLayout'", LinearLayout.class);
        target.mNewspaperUnitView = Utils.findRequiredViewAsType(source, R.id.newspaper_about_unit, "field 'mNewspaperUnitView'", TextView.class);
        target.mNewspaperManagerUnitView = Utils.findRequiredViewAsType(source, R.id.newspaper_about_manager_unit, "field 'mNewspaperManagerUnitView'", TextView.class);
        target.mNewspaperPeriodicalView = Utils.findRequiredViewAsType(source, R.id.newspaper_about_periodical, "field 'mNewspaperPeriodicalView'", TextView.class);
        target.mNewspaperPublishPlaceView = Utils.findRequiredViewAsType(source, R.id.newspaper_about_publish_place, "field 'mNewspaperPublishPlaceView'", TextView.class);
        target.mNewspaperPublicationNumberView = Utils.findRequiredViewAsType(source, R.id.newspaper_about_publication_number, "field 'mNewspaperPublicationNumberView'", TextView.class);
        target.mFollowSwitcher = Utils.findRequiredViewAsType(source, R.id.va_follow_switcher_newspaper_about, "field 'mFollowSwitcher'", ViewAnimator.class);
        // Click-only views are looked up with findRequiredView, since they need no field. The
        // description names the method for the error message.
        View view = Utils.findRequiredView(source, R.id.newspaper_about_back, "method 'onClick'");
        view2131690186 = view;
        // DebouncingOnClickListener ignores a debounced click that arrives before a runnable it
        // posts to the view has run. A fast double tap on retry therefore starts one request, not
        // two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.newspaper_about_failture, "method 'onClick'");
        view2131690191 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.newpaper_cancel_follow, "method 'onClick'");
        view2131691126 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.newpaper_follow, "method 'onClick'");
        view2131691127 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields drops the activity's references to these views.
        target.mCoverView = null;
        target.mTitleView = null;
        target.mSwitcher = null;
        target.mNewspaperNameView = null;
        target.mNewspaperTagView = null;
        target.mIportanceDegreeView = null;
        target.mIportanceDegreeLayout = null;
        target.mNewspaperUnitView = null;
        target.mNewspaperManagerUnitView = null;
        target.mNewspaperPeriodicalView = null;
        target.mNewspaperPublishPlaceView = null;
        target.mNewspaperPublicationNumberView = null;
        target.mFollowSwitcher = null;

        // Each listener is detached before the reference is dropped, so the views stop calling
        // back into the activity.
        view2131690186.setOnClickListener(null);
        view2131690186 = null;
        view2131690191.setOnClickListener(null);
        view2131690191 = null;
        view2131691126.setOnClickListener(null);
        view2131691126 = null;
        view2131691127.setOnClickListener(null);
        view2131691127 = null;

        // Cleared last; this is the value the check at the top tests.
        this.target = null;
    }
}
