/*
 * Connects JournalAboutActivity to its layout through ButterKnife. The constructor looks up each
 * annotated field's view by id in the source view and wires the four clickable views to the
 * activity's shared onClick. unbind reverses this: it nulls every field and detaches every
 * listener, and it may run only once per binding.
 */
package com.drarorel.client.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class JournalAboutActivity_ViewBinding<T extends JournalAboutActivity> implements Unbinder {
    /**
     * Cleared at the end of unbind; a null value marks the binding as released.
     */
    protected T target;

    /**
     * The four click targets are kept so unbind can remove their listeners, since each listener
     * holds a reference to target.
     */
    private View view2131690099;
    private View view2131690105;
    private View view2131691108;
    private View view2131691109;

    @UiThread
    public JournalAboutActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class; the quoted field name is used in that error message.
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.journal_about_switcher, "field 'mSwitcher'", ViewAnimator.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.journal_about_title, "field 'mTitleView'", TextView.class);
        target.mCoverView = Utils.findRequiredViewAsType(source, R.id.journal_about_cover, "field 'mCoverView'", ImageView.class);
        target.mNameView = Utils.findRequiredViewAsType(source, R.id.journal_about_name, "field 'mNameView'", TextView.class);
        target.mEnNameView = Utils.findRequiredViewAsType(source, R.id.journal_about_en_name, "field 'mEnNameView'", TextView.class);
        target.mMixedIFView = Utils.findRequiredViewAsType(source, R.id.journal_about_mixed_if, "field 'mMixedIFView'", TextView.class);
        target.mSynthesizeIFView = Utils.findRequiredViewAsType(source, R.id.journal_about_synthesize_if, "field 'mSynthesizeIFView'", TextView.class);
        target.mUnitView = Utils.findRequiredViewAsType(source, R.id.journal_about_unit, "field 'mUnitView'", TextView.class);
        target.mPeriodTypeView = Utils.findRequiredViewAsType(source, R.id.journal_about_period_type, "field 'mPeriodTypeView'", TextView.class);
        target.mPlaceView = Utils.findRequiredViewAsType(source, R.id.journal_about_place, "field 'mPlaceView'", TextView.class);
        target.mIssnView = Utils.findRequiredViewAsType(source, R.id.journal_about_issn, "field 'mIssnView'", TextView.class);
        target.mCnView = Utils.findRequiredViewAsType(source, R.id.journal_about_cn, "field 'mCnView'", TextView.class);
        target.mExclusiveView = Utils.findRequiredViewAsType(source, R.id.journal_about_tag_exclusive, "field 'mExclusiveView'", TextView.class);
        target.mCoreView = Utils.findRequiredViewAsType(source, R.id.journal_about_tag_core, "field 'mCoreView'", TextView.class);
        target.mAwardsView = Utils.findRequiredViewAsType(source, R.id.journal_about_tag_awards, "field 'mAwardsView'", TextView.class);
        target.mPriorityView = Utils.findRequiredViewAsType(source, R.id.journal_about_tag_priority, "field 'mPriorityView'", TextView.class);
        target.mSciView = Utils.findRequiredViewAsType(source, R.id.journal_about_tag_sci, "field 'mSciView'", TextView.class);
        target.mEiView = Utils.findRequiredViewAsType(source, R.id.journal_about_tag_ei, "field 'mEiView'", TextView.class);
        target.mFollowSwitcher = Utils.findRequiredViewAsType(source, R.id.va_follow_switcher_journal_about, "field 'mFollowSwitcher'", ViewAnimator.class);
        // The view is only looked up here, not stored in a field of the activity; the method name
        // string serves the same error-reporting role.
        view = Utils.findRequiredView(source, R.id.journal_about_back, "method 'onClick'");
        view2131690099 = view;
        // DebouncingOnClickListener drops a second click that arrives before the first one has
        // finished dispatching, so a quick double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener forwards to the same target.onClick, which then branches on the
                // view id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.journal_about_failture, "method 'onClick'");
        view2131690105 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.journal_cancel_follow, "method 'onClick'");
        view2131691108 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.journal_follow, "method 'onClick'");
        view2131691109 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws, so each binding can be released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Nulling the fields keeps the activity from holding onto its views after release.
        target.mSwitcher = null;
        target.mTitleView = null;
        target.mCoverView = null;
        target.mNameView = null;
        target.mEnNameView = null;
        target.mMixedIFView = null;
        target.mSynthesizeIFView = null;
        target.mUnitView = null;
        target.mPeriodTypeView = null;
        target.mPlaceView = null;
        target.mIssnView = null;
        target.mCnView = null;
        target.mExclusiveView = null;
        target.mCoreView = null;
        target.mAwardsView = null;
        target.mPriorityView = null;
        target.mSciView = null;
        target.mEiView = null;
        target.mFollowSwitcher = null;

        // Listeners are cleared before the stored views are dropped, so the views no longer hold a
        // path back to target.
        view2131690099.setOnClickListener(null);
        view2131690099 = null;
        view2131690105.setOnClickListener(null);
        view2131690105 = null;
        view2131691108.setOnClickListener(null);
        view2131691108 = null;
        view2131691109.setOnClickListener(null);
        view2131691109 = null;

        // Cleared last so the guard above catches any later call.
        this.target = null;
    }
}
