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

public class GeneralSearchBaseActivity_ViewBinding implements Unbinder {
    private GeneralSearchBaseActivity target;

    /**
     * One reference per clickable view, kept so unbind can remove each listener; only filterView
     * and themesView are also exposed as activity fields.
     */
    private View filterView;
    private View themesView;
    private View finishView;
    private View backView;
    private View chartsView;
    private View entryView;
    private View booksView;
    private View journalView;
    private View relateView;
    private View genresView;
    private View cursorView;
    private View switchView;

    public GeneralSearchBaseActivity_ViewBinding(final GeneralSearchBaseActivity target, View source) {
        this.target = target;

        View view;
        target.mDrawerHolder = Utils.findRequiredViewAsType(source, R.id.search_base_drawer_holder, "field 'mDrawerHolder'", DrawerLayout.class);
        target.mDrawerView = Utils.findRequiredViewAsType(source, R.id.search_base_drawer, "field 'mDrawerView'", RelativeLayout.class);
        // Stored as a plain View, so the only check is that the id is present.
        target.mStatusView = Utils.findRequiredView(source, R.id.search_base_drawer_status, "field 'mStatusView'");
        target.mFilterList = Utils.findRequiredViewAsType(source, R.id.general_search_base_holder_filter_holder, "field 'mFilterList'", MuxListView.class);
        target.mShadowView = Utils.findRequiredViewAsType(source, R.id.general_search_base_holder_shadows, "field 'mShadowView'", ShadowLayer.class);
        target.mWordView = Utils.findRequiredViewAsType(source, R.id.general_search_base_holder_word, "field 'mWordView'", TextView.class);
        target.mSubsView = Utils.findRequiredViewAsType(source, R.id.general_search_base_holder_subs, "field 'mSubsView'", TextView.class);
        // This view is both a field and a click target, so it is found once as a plain View and
        // then cast; the cast throws IllegalStateException if the layout gives it a type other
        // than LinearLayout.
        view = Utils.findRequiredView(source, R.id.general_search_base_holder_filter, "field 'mFilterView' and method 'onActionClick'");
        target.mFilterView = Utils.castView(view, R.id.general_search_base_holder_filter, "field 'mFilterView'", LinearLayout.class);
        filterView = view;
        // Passes the tapped view on. onActionClick also serves finish, back and charts, so the
        // handler gets, for example, the view with id general_search_base_holder_filter here and
        // general_search_base_holder_back for the back view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onActionClick(source);
            }
        });
        // Themes is the one filter row kept as a field; relate, genres and cursor share its
        // onFilterClick handler but are reachable only through their listener references.
        view = Utils.findRequiredView(source, R.id.general_search_base_holder_filter_themes, "field 'mThemesView' and method 'onFilterClick'");
        target.mThemesView = Utils.castView(view, R.id.general_search_base_holder_filter_themes, "field 'mThemesView'", LinearLayout.class);
        themesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onFilterClick(source);
            }
        });
        // Text labels inside the filter rows, assigned separately from the rows' own click
        // bindings.
        target.mThemesTextView = Utils.findRequiredViewAsType(source, R.id.general_search_base_holder_filter_themes_text, "field 'mThemesTextView'", TextView.class);
        target.mRelateTextView = Utils.findRequiredViewAsType(source, R.id.general_search_base_holder_filter_relate_text, "field 'mRelateTextView'", TextView.class);
        target.mGenresTextView = Utils.findRequiredViewAsType(source, R.id.general_search_base_holder_filter_genres_text, "field 'mGenresTextView'", TextView.class);
        target.mCursorTextView = Utils.findRequiredViewAsType(source, R.id.general_search_base_holder_filter_cursor_text, "field 'mCursorTextView'", TextView.class);
        target.mSwitchIcon = Utils.findRequiredViewAsType(source, R.id.general_search_base_holder_filter_switch_icon, "field 'mSwitchIcon'", ImageView.class);
        // From here on the views are click-only; each anonymous listener captures the final target
        // parameter, which is why unbind must detach it.
        view = Utils.findRequiredView(source, R.id.general_search_base_holder_finish, "method 'onActionClick'");
        finishView = view;
        // Every listener here is a DebouncingOnClickListener, so a tap that arrives before an
        // earlier tap has been handled is ignored, even when it lands on a different view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onActionClick(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.general_search_base_holder_back, "method 'onActionClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onActionClick(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.general_search_base_holder_charts, "method 'onActionClick'");
        chartsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onActionClick(source);
            }
        });
        // Entry, books and journal all go to onEntryClick, which receives the tapped view as its
        // only clue to which of the three was pressed.
        view = Utils.findRequiredView(source, R.id.general_search_base_holder_entry, "method 'onEntryClick'");
        entryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onEntryClick(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.general_search_base_holder_books, "method 'onEntryClick'");
        booksView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onEntryClick(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.general_search_base_holder_journal, "method 'onEntryClick'");
        journalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onEntryClick(source);
            }
        });
        // Same handler as the themes row; a tap on relate reaches onFilterClick with this view as
        // its source.
        view = Utils.findRequiredView(source, R.id.general_search_base_holder_filter_relate, "method 'onFilterClick'");
        relateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onFilterClick(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.general_search_base_holder_filter_genres, "method 'onFilterClick'");
        genresView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onFilterClick(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.general_search_base_holder_filter_cursor, "method 'onFilterClick'");
        cursorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onFilterClick(source);
            }
        });
        // The switch row goes to its own handler, onSwitchClick; the icon inside it was bound
        // above as mSwitchIcon.
        view = Utils.findRequiredView(source, R.id.general_search_base_holder_filter_switch, "method 'onSwitchClick'");
        switchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onSwitchClick(source);
            }
        });
    }

    @Override
    public void unbind() {
        GeneralSearchBaseActivity target = this.target;
        // Clearing target before anything else makes a repeat call throw instead of touching the
        // already nulled listener references below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is reset here, so the activity holds no views
        // after unbinding.
        target.mDrawerHolder = null;
        target.mDrawerView = null;
        target.mStatusView = null;
        target.mFilterList = null;
        target.mShadowView = null;
        target.mWordView = null;
        target.mSubsView = null;
        target.mFilterView = null;
        target.mThemesView = null;
        target.mThemesTextView = null;
        target.mRelateTextView = null;
        target.mGenresTextView = null;
        target.mCursorTextView = null;
        target.mSwitchIcon = null;


        // Each view drops its listener before its reference is nulled; reversing the pair would
        // throw a NullPointerException.
        filterView.setOnClickListener(null);
        filterView = null;
        themesView.setOnClickListener(null);
        themesView = null;
        finishView.setOnClickListener(null);
        finishView = null;
        backView.setOnClickListener(null);
        backView = null;
        chartsView.setOnClickListener(null);
        chartsView = null;
        entryView.setOnClickListener(null);
        entryView = null;
        booksView.setOnClickListener(null);
        booksView = null;
        journalView.setOnClickListener(null);
        journalView = null;
        relateView.setOnClickListener(null);
        relateView = null;
        genresView.setOnClickListener(null);
        genresView = null;
        cursorView.setOnClickListener(null);
        cursorView = null;
        switchView.setOnClickListener(null);
        switchView = null;
    }
}
