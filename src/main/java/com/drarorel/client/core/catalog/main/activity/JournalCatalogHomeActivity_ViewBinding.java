/*
 * Connects the journal catalog home screen's layout to its activity by storing views in the
 * activity's fields and sending taps to its handler methods. The constructor looks up every view
 * by id under the given root view. Views that only need a field are stored and then forgotten.
 * Views that get a listener are also kept in this object's own fields so that unbind can detach
 * the listener later. unbind may run once: it clears the activity's view fields and every
 * listener, and a second call throws.
 */
package com.drarorel.client.core.catalog.main.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.core.catalog.views.XScrollView;
import com.drarorel.client.widget.muxview.MuxGridView;
import com.drarorel.client.widget.muxview.MuxListView;

public class JournalCatalogHomeActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound, held until unbind; null here means the bindings were already
     * cleared, which is how unbind detects a repeated call.
     */
    private JournalCatalogHomeActivity target;

    /**
     * Each of these fields keeps a view that was given a listener, only so that unbind can remove
     * it; field-only views such as the tag labels are not tracked because there is nothing to
     * detach.
     */
    private View iconView;
    private View focusView;
    private View collectionView;
    private View subTitleView;
    private View listView;
    private View gridView;
    private View backView;
    private View searchView;
    private View innerSearchView;
    private View supportView;
    private View footerMoreView;
    private View buyView;
    private View allMoreView;
    private View reloadView;
    private View shareView;
    private View infoView;
    private View chartView;
    private View subjectView;
    private View authorView;
    private View moreView;

    /**
     * Every lookup is a required one. If any id is missing from the layout, or a view has the
     * wrong type, the constructor throws IllegalStateException with the quoted description in the
     * message, and the target is left with only the fields set before that point.
     */
    public JournalCatalogHomeActivity_ViewBinding(final JournalCatalogHomeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds and casts in one step; mTitleBar and mTitleContainer use
        // findRequiredView instead, so they are bound as plain View with no cast.
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.journal_catalog_home_switcher, "field 'mSwitcher'", ViewAnimator.class);
        target.mTitleBar = Utils.findRequiredView(source, R.id.catalog_journal_holder_titlebar, "field 'mTitleBar'");
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.catalog_journal_holder_title, "field 'mTitleText'", TextView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.catalog_journal_holder_scroll, "field 'mScrollView'", XScrollView.class);

        // A view that is both a field and a click target is looked up once, then cast for the
        // field, kept for unbind and given a listener; the description names both the field and
        // the method, so an error for a missing view mentions both.
        View view = Utils.findRequiredView(source, R.id.journal_catalog_home_icon, "field 'mHeaderIcon' and method 'onMoreAction'");
        target.mHeaderIcon = Utils.castView(view, R.id.journal_catalog_home_icon, "field 'mHeaderIcon'", ImageView.class);
        iconView = view;
        // Clicks go through DebouncingOnClickListener, so a rapid repeat tap is dropped.
        // onMoreAction receives the clicked view because six views share it (icon, info, chart,
        // subject, author and more), and the view's id is all that tells them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMoreAction(v);
            }
        });
        target.mHeaderTitle = Utils.findRequiredViewAsType(source, R.id.journal_catalog_home_name, "field 'mHeaderTitle'", TextView.class);
        target.mHeaderYear = Utils.findRequiredViewAsType(source, R.id.journal_catalog_home_year, "field 'mHeaderYear'", TextView.class);
        target.mTitleContainer = Utils.findRequiredView(source, R.id.journal_catalog_home_title_container, "field 'mTitleContainer'");

        // These tag labels are bound only as fields, with no handlers, so they get no tracking
        // field and unbind only nulls them on the target.
        target.mNetTag = Utils.findRequiredViewAsType(source, R.id.journal_catalog_home_net, "field 'mNetTag'", TextView.class);
        target.mExcTag = Utils.findRequiredViewAsType(source, R.id.journal_catalog_home_exclusive, "field 'mExcTag'", TextView.class);
        target.mCoreTag = Utils.findRequiredViewAsType(source, R.id.journal_catalog_home_core, "field 'mCoreTag'", TextView.class);
        target.mAwardsTag = Utils.findRequiredViewAsType(source, R.id.journal_catalog_home_awards, "field 'mAwardsTag'", TextView.class);
        target.mPriTag = Utils.findRequiredViewAsType(source, R.id.journal_catalog_home_priority, "field 'mPriTag'", TextView.class);
        target.mSciTag = Utils.findRequiredViewAsType(source, R.id.journal_catalog_home_sci, "field 'mSciTag'", TextView.class);
        target.mEiTag = Utils.findRequiredViewAsType(source, R.id.journal_catalog_home_ei, "field 'mEiTag'", TextView.class);

        view = Utils.findRequiredView(source, R.id.journal_catalog_home_focus, "field 'mFocus' and method 'onFocusAction'");
        target.mFocus = Utils.castView(view, R.id.journal_catalog_home_focus, "field 'mFocus'", ViewAnimator.class);
        focusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onFocusAction and onCollectionAction take no argument, so the clicked view is
                // dropped here.
                target.onFocusAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.journal_catalog_home_collection,
                "field 'mCollect' and method 'onCollectionAction'");
        target.mCollect = Utils.castView(view, R.id.journal_catalog_home_collection, "field 'mCollect'", ImageView.class);
        collectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCollectionAction();
            }
        });

        target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.journal_catalog_home_rel, "field 'mRelativeLayout'", RelativeLayout.class);
        // The subtitle and the footer "more" view further down both call onMoreArticlesAction, so
        // either one opens the same list.
        view = Utils.findRequiredView(source, R.id.journal_catalog_home_subtitle,
                "field 'mSubTitle' and method 'onMoreArticlesAction'");
        target.mSubTitle = Utils.castView(view, R.id.journal_catalog_home_subtitle, "field 'mSubTitle'", TextView.class);
        subTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMoreArticlesAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.journal_catalog_home_lv, "field 'mListView' and method 'onArticleItemClick'");
        target.mListView = Utils.castView(view, R.id.journal_catalog_home_lv, "field 'mListView'", MuxListView.class);
        listView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // The list uses an item-click listener rather than a click listener, and only the
            // position is forwarded; the item view and row id are dropped, so onArticleItemClick
            // must resolve the article by index alone.
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.onArticleItemClick(position);
            }
        });

        target.mFooterTitle = Utils.findRequiredViewAsType(source, R.id.journal_catalog_home_center_footer, "field 'mFooterTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.journal_catalog_home_footer_gv,
                "field 'mGridView' and method 'onPeriodItemClick'");
        target.mGridView = Utils.castView(view, R.id.journal_catalog_home_footer_gv, "field 'mGridView'", MuxGridView.class);
        gridView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // The grid follows the same pattern as the list: only the tapped position reaches
                // onPeriodItemClick.
                target.onPeriodItemClick(position);
            }
        });

        // From here on, each view is bound to a method only, so nothing is written to the target;
        // the view is kept locally so its listener can be cleared in unbind.
        view = Utils.findRequiredView(source, R.id.journal_catalog_home_back, "method 'onBackAction'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.journal_catalog_home_search, "method 'onSearchAction'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSearchAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.journal_catalog_home_innersearch, "method 'onInnerSearchAction'");
        innerSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onInnerSearchAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.journal_catalog_home_support, "method 'onSupportAction'");
        supportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSupportAction();
            }
        });
        // The same handler as the subtitle: both entry points to the full article list behave
        // identically.
        view = Utils.findRequiredView(source, R.id.journal_catalog_home_center_footer_more, "method 'onMoreArticlesAction'");
        footerMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMoreArticlesAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.journal_catalog_home_buy, "method 'onBuyAction'");
        buyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBuyAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.journal_catalog_home_footer_all_more, "method 'onMorePeriodsAction'");
        allMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMorePeriodsAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.journal_catalog_home_reload, "method 'onReloadAction'");
        reloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onReloadAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.journal_catalog_home_share, "method 'onShareAction'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShareAction();
            }
        });
        // Info, chart, subject, author and more all call onMoreAction(v), like the header icon, so
        // that handler has to branch on v's id.
        view = Utils.findRequiredView(source, R.id.journal_catalog_home_info, "method 'onMoreAction'");
        infoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMoreAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.journal_catalog_home_chart, "method 'onMoreAction'");
        chartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMoreAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.journal_catalog_home_subject, "method 'onMoreAction'");
        subjectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMoreAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.journal_catalog_home_author, "method 'onMoreAction'");
        authorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMoreAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.journal_catalog_home_more, "method 'onMoreAction'");
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMoreAction(v);
            }
        });
    }

    /**
     * The target is read and cleared before anything else, so a repeated call fails at once
     * instead of running the clean-up twice. The activity's view fields are nulled first, and then
     * the listeners on every tracked view are removed.
     */
    @Override
    public void unbind() {
        JournalCatalogHomeActivity target = this.target;
        // A second unbind, or an unbind after the target was cleared, throws IllegalStateException
        // rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fields the constructor assigned are nulled; method-only views never had a field
        // on the target.
        target.mSwitcher = null;
        target.mTitleBar = null;
        target.mTitleText = null;
        target.mScrollView = null;
        target.mHeaderIcon = null;
        target.mHeaderTitle = null;
        target.mHeaderYear = null;
        target.mTitleContainer = null;
        target.mNetTag = null;
        target.mExcTag = null;
        target.mCoreTag = null;
        target.mAwardsTag = null;
        target.mPriTag = null;
        target.mSciTag = null;
        target.mEiTag = null;
        target.mFocus = null;
        target.mCollect = null;
        target.mRelativeLayout = null;
        target.mSubTitle = null;
        target.mListView = null;
        target.mFooterTitle = null;
        target.mGridView = null;

        // Each anonymous listener captures the target through the constructor's final parameter,
        // so it is detached here; otherwise the views would keep the activity reachable after
        // unbind.
        iconView.setOnClickListener(null);
        iconView = null;
        focusView.setOnClickListener(null);
        focusView = null;
        collectionView.setOnClickListener(null);
        collectionView = null;
        subTitleView.setOnClickListener(null);
        subTitleView = null;
        ((AdapterView<?>) listView).setOnItemClickListener(null);
        // The list was given an item-click listener, so it is cleared with
        // setOnItemClickListener(null) on the line above, matching how it was set;
        // setOnClickListener would not remove it. The grid below is handled the same way.
        listView = null;
        ((AdapterView<?>) gridView).setOnItemClickListener(null);
        gridView = null;
        backView.setOnClickListener(null);
        backView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        innerSearchView.setOnClickListener(null);
        innerSearchView = null;
        supportView.setOnClickListener(null);
        supportView = null;
        footerMoreView.setOnClickListener(null);
        footerMoreView = null;
        buyView.setOnClickListener(null);
        buyView = null;
        allMoreView.setOnClickListener(null);
        allMoreView = null;
        reloadView.setOnClickListener(null);
        reloadView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        infoView.setOnClickListener(null);
        infoView = null;
        chartView.setOnClickListener(null);
        chartView = null;
        subjectView.setOnClickListener(null);
        subjectView = null;
        authorView.setOnClickListener(null);
        authorView = null;
        moreView.setOnClickListener(null);
        moreView = null;
    }
}
