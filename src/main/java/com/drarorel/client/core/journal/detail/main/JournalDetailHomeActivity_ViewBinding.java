/*
 * Binds the journal home screen: nineteen views go into the activity's fields, and fourteen views
 * send clicks to a single OnClick that receives the clicked view, so the activity must branch on
 * which view it got. Three of the click sources, share, cover and focus, are also fields and are
 * found, cast and then given a listener; the other eleven are kept only in the private fields
 * here. The constructor throws at the first missing or mistyped view, and fields assigned before
 * that point keep their values. unbind clears all fields and detaches all fourteen listeners, and
 * it works only once.
 */
package com.drarorel.client.core.journal.detail.main;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.google.android.material.appbar.AppBarLayout;
import com.lanvarix.tangram.library.view.TangramView;

public class JournalDetailHomeActivity_ViewBinding implements Unbinder {

    /**
     * Holds the activity until unbind runs; null afterwards marks the bindings as cleared.
     */
    private JournalDetailHomeActivity target;

    /**
     * Private View copies of every click source, which unbind needs to remove listeners; for
     * share, cover and focus they duplicate typed fields that unbind nulls before it reaches
     * these.
     */
    private View back;

    private View search;

    private View share;

    private View cover;

    private View support;

    private View focus;

    private View collectionRoot;

    private View buy;

    private View info;

    private View chart;

    private View subject;

    private View author;

    private View more;

    private View reload;

    public JournalDetailHomeActivity_ViewBinding(final JournalDetailHomeActivity target, View source) {
        this.target = target;

        // mTopBarView and mBgView are both bound as ConstraintLayout, so the layout cannot swap
        // either for another container class without the type check failing.
        target.mTopBarView = Utils.findRequiredViewAsType(source, R.id.journal_detail_home_top_bar, "field 'mTopBarView'", ConstraintLayout.class);
        target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.journal_detail_home_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.journal_detail_home_title, "field 'mTitleView'", AppCompatTextView.class);

        View view;
        // The description names both the field and the method, so a failure message shows what the
        // view was needed for.
        share = view = Utils.findRequiredView(source, R.id.journal_detail_home_share, "field 'mShareView' and method 'OnClick'");
        // castView only checks and casts, so view and target.mShareView end up as the same object.
        target.mShareView = Utils.castView(view, R.id.journal_detail_home_share, "field 'mShareView'", AppCompatImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // All fourteen listeners call this same OnClick with the clicked view, so the
                // activity must tell the sources apart by the view itself, for example by its ID.
                target.OnClick(view);
            }
        });

        // Like every lookup here, this one throws if the app bar view is missing or is not an
        // AppBarLayout.
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.journal_detail_home_bar, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mBgView = Utils.findRequiredViewAsType(source, R.id.journal_detail_home_bg, "field 'mBgView'", ConstraintLayout.class);

        cover = view = Utils.findRequiredView(source, R.id.journal_detail_home_cover, "field 'mCoverView' and method 'OnClick'");
        target.mCoverView = Utils.castView(view, R.id.journal_detail_home_cover, "field 'mCoverView'", AppCompatImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });

        target.mNameView = Utils.findRequiredViewAsType(source, R.id.journal_detail_home_name, "field 'mNameView'", AppCompatTextView.class);
        target.mYearView = Utils.findRequiredViewAsType(source, R.id.journal_detail_home_year, "field 'mYearView'", AppCompatTextView.class);
        // The seven tag views are bound only as TextView, so any TextView subclass is accepted at
        // these IDs.
        target.mNetTag = Utils.findRequiredViewAsType(source, R.id.journal_detail_home_net, "field 'mNetTag'", TextView.class);
        target.mExcTag = Utils.findRequiredViewAsType(source, R.id.journal_detail_home_exclusive, "field 'mExcTag'", TextView.class);
        target.mCoreTag = Utils.findRequiredViewAsType(source, R.id.journal_detail_home_core, "field 'mCoreTag'", TextView.class);
        target.mAwardsTag = Utils.findRequiredViewAsType(source, R.id.journal_detail_home_awards, "field 'mAwardsTag'", TextView.class);
        target.mSciTag = Utils.findRequiredViewAsType(source, R.id.journal_detail_home_sci, "field 'mSciTag'", TextView.class);
        target.mCSSciTag = Utils.findRequiredViewAsType(source, R.id.journal_detail_home_cssci, "field 'mCSSciTag'", TextView.class);
        target.mEiTag = Utils.findRequiredViewAsType(source, R.id.journal_detail_home_ei, "field 'mEiTag'", TextView.class);
        // mCollectionView is bound only as an image; clicks on the collection area come from the
        // separate collectionRoot view below.
        target.mCollectionView = Utils.findRequiredViewAsType(source, R.id.journal_detail_home_collection, "field 'mCollectionView'", AppCompatImageView.class);

        // This block assigns view first and the private field afterwards, unlike the chained form
        // above; the effect is the same.
        view = Utils.findRequiredView(source, R.id.journal_detail_home_focus, "field 'mFocusView' and method 'OnClick'");
        // mFocusView is a ViewAnimator that is also a click source.
        target.mFocusView = Utils.castView(view, R.id.journal_detail_home_focus, "field 'mFocusView'", ViewAnimator.class);
        focus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });

        // The content view is bound by type only; no listener is attached to it here.
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.journal_detail_home_content, "field 'mContentView'", TangramView.class);

        // From here on each view is click-only: it is stored not on the activity but only in a
        // private field, so within this class only unbind reaches it again.
        view = Utils.findRequiredView(source, R.id.journal_detail_home_back, "method 'OnClick'");
        back = view;
        // Every DebouncingOnClickListener shares one enabled flag, so after a click on any of
        // these views, clicks on the others are ignored until the re-enable task posted to the
        // main thread runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.journal_detail_home_search, "method 'OnClick'");
        search = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.journal_detail_home_support, "method 'OnClick'");
        support = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.journal_detail_home_collection_root, "method 'OnClick'");
        collectionRoot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.journal_detail_home_buy, "method 'OnClick'");
        buy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.journal_detail_home_info, "method 'OnClick'");
        info = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.journal_detail_home_chart, "method 'OnClick'");
        chart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.journal_detail_home_subject, "method 'OnClick'");
        subject = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.journal_detail_home_author, "method 'OnClick'");
        author = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.journal_detail_home_more, "method 'OnClick'");
        more = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });

        // reload is bound last, so if its lookup throws, every earlier field and listener stays in
        // place and no binding object exists to undo them.
        view = Utils.findRequiredView(source, R.id.journal_detail_home_reload, "method 'OnClick'");
        reload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy keeps the activity reachable after this.target is cleared.
        JournalDetailHomeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Fields are cleared before listeners are removed; the listeners are reached through the
        // private copies, not through these fields, so this order has no effect on the result.
        target.mTopBarView = null;
        target.mSwitcherView = null;
        target.mTitleView = null;
        target.mShareView = null;
        target.mAppBarLayout = null;
        target.mBgView = null;
        target.mCoverView = null;
        target.mNameView = null;
        target.mYearView = null;
        target.mNetTag = null;
        target.mExcTag = null;
        target.mCoreTag = null;
        target.mAwardsTag = null;
        target.mSciTag = null;
        target.mCSSciTag = null;
        target.mEiTag = null;
        target.mCollectionView = null;
        target.mFocusView = null;
        target.mContentView = null;

        // Removal follows binding order; each call drops the listener and its captured activity
        // from the view.
        share.setOnClickListener(null);
        share = null;
        cover.setOnClickListener(null);
        cover = null;
        focus.setOnClickListener(null);
        focus = null;
        back.setOnClickListener(null);
        back = null;
        search.setOnClickListener(null);
        search = null;
        support.setOnClickListener(null);
        support = null;
        collectionRoot.setOnClickListener(null);
        collectionRoot = null;
        buy.setOnClickListener(null);
        buy = null;
        info.setOnClickListener(null);
        info = null;
        chart.setOnClickListener(null);
        chart = null;
        subject.setOnClickListener(null);
        subject = null;
        author.setOnClickListener(null);
        author = null;
        more.setOnClickListener(null);
        more = null;
        // These setOnClickListener calls would throw NullPointerException on a second run, which
        // the check at the top of unbind prevents.
        reload.setOnClickListener(null);
        reload = null;
    }

}
