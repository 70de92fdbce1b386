/*
 * Looks up the views of SearchBaseActivity in source, stores them in the activity's fields and
 * routes the clicks of seven views to the activity's onActionClick, onFilterClick and
 * onSwitchClick. The constructor does all lookups and wiring at once; unbind undoes them and may
 * run only once per binding. Views that carry a click handler are also kept in this object's own
 * fields, so unbind can detach their listeners after the activity's fields are cleared. Two of
 * them, relate and genres, have no activity field at all.
 */
package com.drarorel.client.core.search.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.muxview.MuxListView;
import com.drarorel.client.widget.shadow.ShadowLayer;

/**
 * Binds the views and click handlers of SearchBaseActivity.
 */
public class SearchBaseActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind, which sets it to null and relies on that null to
     * detect a second call.
     */
    private SearchBaseActivity target;

    /**
     * Kept only so unbind can remove this view's click listener; the same holds for the six view
     * fields below.
     */
    private View searchBaseHolderFinishView;

    private View searchBaseHolderFilterView;

    private View searchBaseHolderChartsView;

    private View searchBaseHolderFilterThemesView;

    private View searchBaseSwitchView;

    private View searchBaseHolderFilterRelateView;

    private View searchBaseHolderFilterGenresView;

    /**
     * Each required lookup throws IllegalStateException, naming the field or method from its
     * description string, when the id is missing from source. The typed lookups also fail when the
     * view has another class, so a layout that drops or retypes one of these ids fails here rather
     * than later at a null field.
     */
    public SearchBaseActivity_ViewBinding(final SearchBaseActivity target, View source) {
        this.target = target;

        View view;
        target.mDrawerHolder = Utils.findRequiredViewAsType(source, R.id.search_base_drawer_holder, "field 'mDrawerHolder'", DrawerLayout.class);
        target.mDrawerView = Utils.findRequiredViewAsType(source, R.id.search_base_drawer_tips, "field 'mDrawerView'", RelativeLayout.class);
        target.mWordView = Utils.findRequiredViewAsType(source, R.id.search_base_holder_word, "field 'mWordView'", TextView.class);
        target.mSubsView = Utils.findRequiredViewAsType(source, R.id.search_base_holder_subs, "field 'mSubsView'", TextView.class);
        // A view with both a field and a handler is looked up once as a plain View and then cast,
        // so the field, the kept reference and the listener all share one object.
        view = Utils.findRequiredView(source, R.id.search_base_holder_finish, "field 'mFinishView' and method 'onActionClick'");
        target.mFinishView = Utils.castView(view, R.id.search_base_holder_finish, "field 'mFinishView'", RelativeLayout.class);
        searchBaseHolderFinishView = view;
        // The debouncing listener drops any click that arrives before the re-enable posted by the
        // previous debounced click has run on the main thread, so a quick double tap calls the
        // handler once; finish, filter and charts all reach onActionClick with the clicked View as
        // its argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onActionClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_base_holder_filter, "field 'mFilterView' and method 'onActionClick'");
        target.mFilterView = Utils.castView(view, R.id.search_base_holder_filter, "field 'mFilterView'", RelativeLayout.class);
        searchBaseHolderFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onActionClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_base_holder_charts, "field 'mChartsView' and method 'onActionClick'");
        target.mChartsView = Utils.castView(view, R.id.search_base_holder_charts, "field 'mChartsView'", RelativeLayout.class);
        searchBaseHolderChartsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onActionClick(p0);
            }
        });
        // Themes, relate and genres all go to onFilterClick; only themes also gets a field, while
        // the other two are bound for the click alone.
        view = Utils.findRequiredView(source, R.id.search_base_holder_filter_themes, "field 'mThemesView' and method 'onFilterClick'");
        target.mThemesView = Utils.castView(view, R.id.search_base_holder_filter_themes, "field 'mThemesView'", LinearLayout.class);
        searchBaseHolderFilterThemesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFilterClick(p0);
            }
        });
        // mStatusView and mThemesLine are stored as plain View, so no class is checked for them.
        target.mStatusView = Utils.findRequiredView(source, R.id.layout_incloud_view_status, "field 'mStatusView'");
        target.mThemesLine = Utils.findRequiredView(source, R.id.search_base_holder_filter_themes_, "field 'mThemesLine'");
        target.mFilterList = Utils.findRequiredViewAsType(source, R.id.search_base_holder_filter_list, "field 'mFilterList'", MuxListView.class);
        target.mShadowView = Utils.findRequiredViewAsType(source, R.id.search_base_holder_filter_mask, "field 'mShadowView'", ShadowLayer.class);
        view = Utils.findRequiredView(source, R.id.search_base_switch, "field 'mSwitchIcon' and method 'onSwitchClick'");
        target.mSwitchIcon = Utils.castView(view, R.id.search_base_switch, "field 'mSwitchIcon'", ImageView.class);
        searchBaseSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSwitchClick(p0);
            }
        });
        target.mGenresTextView = Utils.findRequiredViewAsType(source, R.id.search_base_holder_filter_genres_text, "field 'mGenresTextView'", TextView.class);
        target.mRelateTextView = Utils.findRequiredViewAsType(source, R.id.search_base_holder_filter_relate_text, "field 'mRelateTextView'", TextView.class);
        target.mThemesTextView = Utils.findRequiredViewAsType(source, R.id.search_base_holder_filter_themes_text, "field 'mThemesTextView'", TextView.class);
        // No activity field takes this view; searchBaseHolderFilterRelateView is the only
        // reference to it here, and unbind needs it to detach the listener.
        view = Utils.findRequiredView(source, R.id.search_base_holder_filter_relate, "method 'onFilterClick'");
        searchBaseHolderFilterRelateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFilterClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_base_holder_filter_genres, "method 'onFilterClick'");
        searchBaseHolderFilterGenresView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFilterClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SearchBaseActivity target = this.target;
        // A second unbind throws because the first set target to null; clearing it before any
        // other step keeps that true even if a later step fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the views of the old layout;
        // activity code that reads them after unbind gets null.
        target.mDrawerHolder = null;
        target.mDrawerView = null;
        target.mWordView = null;
        target.mSubsView = null;
        target.mFinishView = null;
        target.mFilterView = null;
        target.mChartsView = null;
        target.mThemesView = null;
        target.mStatusView = null;
        target.mThemesLine = null;
        target.mFilterList = null;
        target.mShadowView = null;
        target.mSwitchIcon = null;
        target.mGenresTextView = null;
        target.mRelateTextView = null;
        target.mThemesTextView = null;

        // Listeners are removed through the binding's own references, since the activity fields
        // are already null and relate and genres never had one; each removed listener also held
        // the activity as target.
        searchBaseHolderFinishView.setOnClickListener(null);
        searchBaseHolderFinishView = null;
        searchBaseHolderFilterView.setOnClickListener(null);
        searchBaseHolderFilterView = null;
        searchBaseHolderChartsView.setOnClickListener(null);
        searchBaseHolderChartsView = null;
        searchBaseHolderFilterThemesView.setOnClickListener(null);
        searchBaseHolderFilterThemesView = null;
        searchBaseSwitchView.setOnClickListener(null);
        searchBaseSwitchView = null;
        searchBaseHolderFilterRelateView.setOnClickListener(null);
        searchBaseHolderFilterRelateView = null;
        searchBaseHolderFilterGenresView.setOnClickListener(null);
        searchBaseHolderFilterGenresView = null;
    }
}
