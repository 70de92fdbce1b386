/*
 * Binds the newspaper-detail screen's views to a NewpaperAboutActivity: the cover, title, name,
 * tag, importance text and layout, unit, managing unit, periodical, publish place, publication
 * number, and two switchers. Back, failure, follow and cancel-follow views all call the activity's
 * single onClick(View) through debouncing listeners. The constructor fails fast on any missing or
 * wrongly typed view, leaving only the earlier fields set. unbind() nulls the activity reference
 * first, so a second call throws, and then clears the fields and detaches all four listeners.
 */
package com.drarorel.client.core.catalog.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class NewpaperAboutActivity_ViewBinding implements Unbinder {
    private NewpaperAboutActivity activity;
    private View backView;
    private View failtureView;
    private View cancelFollowView;
    private View followView;

    public NewpaperAboutActivity_ViewBinding(final NewpaperAboutActivity target, View source) {
        this.activity = target;

        // Each typed lookup checks the view's class as well as its presence, so swapping an
        // ImageView for another widget in the layout fails here.
        target.mCoverView = Utils.findRequiredViewAsType(source, R.id.newspaper_about_cover, "field 'mCoverView'", ImageView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.newspaper_about_title, "field 'mTitleView'", TextView.class);
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.newspaper_about_switcher, "field 'mSwitcher'", ViewAnimator.class);
        target.mNewspaperNameView = Utils.findRequiredViewAsType(source, R.id.newspaper_about_name, "field 'mNewspaperNameView'", TextView.class);
        // This field is bound to the center-level tag id, so whichever text the activity writes
        // through it appears in that tag view.
        target.mNewspaperTagView = Utils.findRequiredViewAsType(source, R.id.newspaper_about_tag_center_level, "field 'mNewspaperTagView'", TextView.class);
        // The importance text view and its enclosing layout are bound as two separate fields.
        target.mIportanceDegreeView = Utils.findRequiredViewAsType(source, R.id.newspaper_about_importance_degree, "field 'mIportanceDegreeView'", TextView.class);
        target.mIportanceDegreeLayout = Utils.findRequiredViewAsType(source, R.id.newspaper_about_importance_degree_layout, "field 'mIportanceDegreeLayout'", LinearLayout.class);
        target.mNewspaperUnitView = Utils.findRequiredViewAsType(source, R.id.newspaper_about_unit, "field 'mNewspaperUnitView'", TextView.class);
        target.mNewspaperManagerUnitView = Utils.findRequiredViewAsType(source, R.id.newspaper_about_manager_unit, "field 'mNewspaperManagerUnitView'", TextView.class);
        target.mNewspaperPeriodicalView = Utils.findRequiredViewAsType(source, R.id.newspaper_about_periodical, "field 'mNewspaperPeriodicalView'", TextView.class);
        target.mNewspaperPublishPlaceView = Utils.findRequiredViewAsType(source, R.id.newspaper_about_publish_place, "field 'mNewspaperPublishPlaceView'", TextView.class);
        target.mNewspaperPublicationNumberView = Utils.findRequiredViewAsType(source, R.id.newspaper_about_publication_number, "field 'mNewspaperPublicationNumberView'", TextView.class);
        // The follow switcher is held as a field, while the follow and cancel-follow views below
        // get listeners only.
        target.mFollowSwitcher = Utils.findRequiredViewAsType(source, R.id.va_follow_switcher_newspaper_about, "field 'mFollowSwitcher'", ViewAnimator.class);
        // The four click views are kept in this binding instead of in the activity so unbind() can
        // remove their listeners.
        backView = Utils.findRequiredView(source, R.id.newspaper_about_back, "method 'onClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        failtureView = Utils.findRequiredView(source, R.id.newspaper_about_failture, "method 'onClick'");
        failtureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        // The follow ids in this file start with "newpaper", unlike the "newspaper" prefix used by
        // the fields above; they must match the layout exactly or this required lookup throws.
        cancelFollowView = Utils.findRequiredView(source, R.id.newpaper_cancel_follow, "method 'onClick'");
        cancelFollowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        // All four click views reach the same onClick(View), so the activity has to branch on the
        // clicked view's id.
        followView = Utils.findRequiredView(source, R.id.newpaper_follow, "method 'onClick'");
        followView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        NewpaperAboutActivity target = this.activity;
        // The null check makes unbind() single-use and throws on a second call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The reference is cleared before the fields, so even a failure later in this method
            // leaves the binding marked as cleared.
            this.activity = null;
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
            // Each anonymous listener captured the activity, so detaching it releases that
            // reference from the view.
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.failtureView.setOnClickListener(null);
            this.failtureView = null;
            this.cancelFollowView.setOnClickListener(null);
            this.cancelFollowView = null;
            this.followView.setOnClickListener(null);
            this.followView = null;
        }
    }
}
