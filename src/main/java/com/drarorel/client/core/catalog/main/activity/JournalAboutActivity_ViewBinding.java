/*
 * Finds every view the journal about screen needs inside a source view, assigns each one to the
 * activity's fields, and connects four clickable views to the activity's two click handlers. The
 * constructor does all lookups and all listener wiring at once, so the activity's fields can be
 * used as soon as construction returns. unbind reverses this by nulling the fields and detaching
 * the listeners. The activity reference also serves as a state flag: non-null means bound and null
 * means already unbound, which is how a second unbind call is detected.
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

/**
 * Holds the bound activity and the four views that got listeners. Those views are kept only so
 * unbind can remove their listeners later.
 */
public class JournalAboutActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which checks it first to reject a repeated call.
     */
    private JournalAboutActivity activity;
    private View backView;
    private View failtureView;
    private View cancelFollowView;
    private View followView;

    /**
     * Each required lookup fails with an error that includes its description string (for example
     * "field 'mSwitcher'") when the id is absent from source. A layout missing any of these ids
     * therefore stops binding at that lookup instead of leaving a null field behind.
     */
    public JournalAboutActivity_ViewBinding(final JournalAboutActivity target, View source) {
        this.activity = target;

        // findRequiredViewAsType also casts to the given class, so an id that points at a view of
        // another type fails here rather than at first use in the activity.
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.journal_about_switcher, "field 'mSwitcher'", ViewAnimator.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.journal_about_title, "field 'mTitleView'", TextView.class);
        target.mCoverView = Utils.findRequiredViewAsType(source, R.id.journal_about_cover, "field 'mCoverView'", ImageView.class);
        target.mNameView = Utils.findRequiredViewAsType(source, R.id.journal_about_name, "field 'mNameView'", TextView.class);
        target.mEnNameView = Utils.findRequiredViewAsType(source, R.id.journal_about_en_name, "field 'mEnNameView'", TextView.class);
        target.mMixedIFView = Utils.findRequiredViewAsType(source, R.id.journal_about_mixed_if, "field 'mMixedIFView'", TextView.class);
        target.mSynthesizeIFView = Utils.findRequiredViewAsType(source, R.id.journal_about_synthesize_if, "field 'mSynthesizeIFView'", TextView.class);
        target.mUsedNameLayout = Utils.findRequiredViewAsType(source, R.id.journal_about_usedname_layout, "field 'mUsedNameLayout'", LinearLayout.class);
        target.mUsedNameView = Utils.findRequiredViewAsType(source, R.id.journal_about_usedname, "field 'mUsedNameView'", TextView.class);
        // This is a plain lookup with no cast, because the target field accepts any View.
        target.mUsedNameBelowLine = Utils.findRequiredView(source, R.id.journal_about_usedname_below_line, "field 'mUsedNameBelowLine'");
        target.mUnitView = Utils.findRequiredViewAsType(source, R.id.journal_about_unit, "field 'mUnitView'", TextView.class);
        target.mPeriodTypeView = Utils.findRequiredViewAsType(source, R.id.journal_about_period_type, "field 'mPeriodTypeView'", TextView.class);
        target.mIssnView = Utils.findRequiredViewAsType(source, R.id.journal_about_issn, "field 'mIssnView'", TextView.class);
        target.mCnView = Utils.findRequiredViewAsType(source, R.id.journal_about_cn, "field 'mCnView'", TextView.class);
        target.mPlaceView = Utils.findRequiredViewAsType(source, R.id.journal_about_place, "field 'mPlaceView'", TextView.class);
        target.mLanguagesView = Utils.findRequiredViewAsType(source, R.id.journal_about_languages, "field 'mLanguagesView'", TextView.class);
        target.mEstablishTimeView = Utils.findRequiredViewAsType(source, R.id.journal_about_establish_time, "field 'mEstablishTimeView'", TextView.class);
        target.mZjmcView = Utils.findRequiredViewAsType(source, R.id.journal_about_zjmc, "field 'mZjmcView'", TextView.class);
        target.mZtmcView = Utils.findRequiredViewAsType(source, R.id.journal_about_ztmc, "field 'mZtmcView'", TextView.class);
        target.mArticlesView = Utils.findRequiredViewAsType(source, R.id.journal_about_articles, "field 'mArticlesView'", TextView.class);
        target.mXzpcView = Utils.findRequiredViewAsType(source, R.id.journal_about_xzpc, "field 'mXzpcView'", TextView.class);
        target.mBypcView = Utils.findRequiredViewAsType(source, R.id.journal_about_bypc, "field 'mBypcView'", TextView.class);
        target.mEvaluatLayout = Utils.findRequiredViewAsType(source, R.id.journal_about_evaluat_layout, "field 'mEvaluatLayout'", LinearLayout.class);
        target.mQksllyUpView = Utils.findRequiredViewAsType(source, R.id.journal_about_qkslly_up, "field 'mQksllyUpView'", TextView.class);
        target.mQksllyView = Utils.findRequiredViewAsType(source, R.id.journal_about_qkslly, "field 'mQksllyView'", TextView.class);
        // This is another untyped lookup, like the used-name divider above.
        target.mQksllyDownView = Utils.findRequiredView(source, R.id.journal_about_qkslly_down, "field 'mQksllyDownView'");
        target.mHxqkbcUpView = Utils.findRequiredViewAsType(source, R.id.journal_about_hxqkbc_up, "field 'mHxqkbcUpView'", TextView.class);
        target.mHxqkbcView = Utils.findRequiredViewAsType(source, R.id.journal_about_hxqkbc, "field 'mHxqkbcView'", TextView.class);
        target.mHxqkbcDownView = Utils.findRequiredView(source, R.id.journal_about_hxqkbc_down, "field 'mHxqkbcDownView'");
        target.mAwardsnameUpView = Utils.findRequiredViewAsType(source, R.id.journal_about_awardsname_up, "field 'mAwardsnameUpView'", TextView.class);
        target.mAwardsnameView = Utils.findRequiredViewAsType(source, R.id.journal_about_awardsname, "field 'mAwardsnameView'", TextView.class);
        target.mNetFirstView = Utils.findRequiredViewAsType(source, R.id.journal_about_tag_net_first, "field 'mNetFirstView'", TextView.class);
        target.mExclusiveView = Utils.findRequiredViewAsType(source, R.id.journal_about_tag_exclusive, "field 'mExclusiveView'", TextView.class);
        target.mCoreView = Utils.findRequiredViewAsType(source, R.id.journal_about_tag_core, "field 'mCoreView'", TextView.class);
        target.mAwardsView = Utils.findRequiredViewAsType(source, R.id.journal_about_tag_awards, "field 'mAwardsView'", TextView.class);
        target.mSciView = Utils.findRequiredViewAsType(source, R.id.journal_about_tag_sci, "field 'mSciView'", TextView.class);
        target.mCSSciView = Utils.findRequiredViewAsType(source, R.id.journal_about_tag_cssci, "field 'mCSSciView'", TextView.class);
        target.mEiView = Utils.findRequiredViewAsType(source, R.id.journal_about_tag_ei, "field 'mEiView'", TextView.class);
        // This is the last field assignment. Every field is set before any listener is attached.
        target.mFollowSwitcher = Utils.findRequiredViewAsType(source, R.id.va_follow_switcher_journal_about, "field 'mFollowSwitcher'", ViewAnimator.class);

        // The description names the handler rather than a field, because this view is kept only
        // for its listener. The back and failure views both call onClick, so the activity must
        // tell them apart by the clicked view.
        backView = Utils.findRequiredView(source, R.id.journal_about_back, "method 'onClick'");
        // DebouncingOnClickListener collapses rapid repeated taps, so a burst of taps runs onClick
        // once rather than several times.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        failtureView = Utils.findRequiredView(source, R.id.journal_about_failture, "method 'onClick'");
        failtureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Follow and cancel-follow both route to onFollowClick with the clicked view. The activity
        // chooses the action based on which view was clicked.
        cancelFollowView = Utils.findRequiredView(source, R.id.journal_cancel_follow, "method 'onFollowClick'");
        cancelFollowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onFollowClick(clicked);
            }
        });
        followView = Utils.findRequiredView(source, R.id.journal_follow, "method 'onFollowClick'");
        followView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onFollowClick(clicked);
            }
        });
    }

    /**
     * Throws IllegalStateException on a second call. Otherwise it clears every field and listener
     * that the constructor set, so the binding no longer links the activity to these views.
     */
    @Override
    public void unbind() {
        JournalAboutActivity target = this.activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before anything else. If a later step throws, another call
        // still reports "already cleared" instead of running halfway through again.
        this.activity = null;

        // Once these are null, any activity code that still touches these fields after unbind gets
        // a NullPointerException.
        target.mSwitcher = null;
        target.mTitleView = null;
        target.mCoverView = null;
        target.mNameView = null;
        target.mEnNameView = null;
        target.mMixedIFView = null;
        target.mSynthesizeIFView = null;
        target.mUsedNameLayout = null;
        target.mUsedNameView = null;
        target.mUsedNameBelowLine = null;
        target.mUnitView = null;
        target.mPeriodTypeView = null;
        target.mIssnView = null;
        target.mCnView = null;
        target.mPlaceView = null;
        target.mLanguagesView = null;
        target.mEstablishTimeView = null;
        target.mZjmcView = null;
        target.mZtmcView = null;
        target.mArticlesView = null;
        target.mXzpcView = null;
        target.mBypcView = null;
        target.mEvaluatLayout = null;
        target.mQksllyUpView = null;
        target.mQksllyView = null;
        target.mQksllyDownView = null;
        target.mHxqkbcUpView = null;
        target.mHxqkbcView = null;
        target.mHxqkbcDownView = null;
        target.mAwardsnameUpView = null;
        target.mAwardsnameView = null;
        target.mNetFirstView = null;
        target.mExclusiveView = null;
        target.mCoreView = null;
        target.mAwardsView = null;
        target.mSciView = null;
        target.mCSSciView = null;
        target.mEiView = null;
        target.mFollowSwitcher = null;

        // Each listener is removed before its reference is dropped. The views may outlive this
        // binding and would otherwise keep calling into the activity.
        backView.setOnClickListener(null);
        backView = null;
        failtureView.setOnClickListener(null);
        failtureView = null;
        cancelFollowView.setOnClickListener(null);
        cancelFollowView = null;
        followView.setOnClickListener(null);
        followView = null;
    }
}
