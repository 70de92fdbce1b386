/*
 * Declares the base fragment for a journal's article list, with the views it shares with its
 * subclasses and two holders for the list's header and footer. The three fragment views are filled
 * by JournalNetFirstListBaseFragment_ViewBinding. HeaderViewHolder and FooterViewHolder get their
 * fields from their own generated ViewBinding classes. The listener interfaces are declared here,
 * but their methods are left to subclasses.
 */
package com.drarorel.client.core.catalog.subs.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;

import com.drarorel.client.R;
import app.base.ui.BaseFragment;
import com.drarorel.client.widget.muxview.MuxGridView;

/**
 * Because the class is abstract and does not define onClick or onItemClick, every concrete
 * subclass must implement both.
 */
public abstract class JournalNetFirstListBaseFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * A ViewAnimator that shows one child at a time, so the fragment displays either the list or
     * the failure layout by switching which child is visible.
     */
    @BindView(R.id.journal_net_first_list_switch)
    ViewAnimator mSwitchView;
    /**
     * The article list. The header and footer holders below describe views that sit around its
     * rows.
     */
    @BindView(R.id.journal_net_first_list_content)
    ListView mContentView;
    /**
     * The layout shown when loading fails. It is one of the views mSwitchView can display.
     */
    @BindView(R.id.journal_net_first_list_failure)
    LinearLayout mReloadView;

    /**
     * Holds the header's views. It has no constructor of its own that binds, so its fields stay
     * null until its generated ViewBinding is created with a holder and the header view.
     */
    static class HeaderViewHolder {

        @BindView(R.id.fragment_journal_net_first_cover)
        ImageView mCoverView;
        @BindView(R.id.fragment_journal_net_first_title)
        TextView mNameView;
        @BindView(R.id.fragment_journal_net_first_type)
        TextView mTypeView;
        @BindView(R.id.support_device_view)
        TextView mSupportView;
        @BindView(R.id.fragment_journal_net_first)
        TextView mNetFirstTagView;
        @BindView(R.id.fragment_journal_exclusive)
        TextView mExclusiveTagView;
        @BindView(R.id.fragment_journal_core)
        TextView mCoreTagView;
        @BindView(R.id.fragment_journal_awards)
        TextView mAwardsTagView;
        @BindView(R.id.fragment_journal_sci)
        TextView mSciTagView;
        @BindView(R.id.fragment_journal_ei)
        TextView mEiTagView;
        @BindView(R.id.fragment_journal_net_first_focus)
        ViewAnimator mFocusSwitchView;

        /**
         * The control line and the first line are declared as plain View because they are only
         * shown, hidden or laid out, never cast to a widget type.
         */
        @BindView(R.id.fragment_journal_net_first_control_line)
        View mControlLineView;
        @BindView(R.id.fragment_journal_net_first_control_layout)
        LinearLayout mControlLayoutView;
        @BindView(R.id.fragment_journal_net_first_homepage)
        TextView mJournalHomePageView;
        @BindView(R.id.fragment_journal_net_first_trend)
        TextView mJournalTrendView;
        @BindView(R.id.fragment_journal_net_first_hotspot)
        TextView mJournalHotspotView;
        @BindView(R.id.fragment_journal_net_first_hot_scholar)
        TextView mJournalHotScholarView;
        @BindView(R.id.fragment_journal_net_first_more)
        TextView mJournalMoreView;
        @BindView(R.id.fragment_journal_net_first_switch_button)
        ImageButton mSwitchButtonView;
        @BindView(R.id.fragment_journal_net_first_search)
        LinearLayout mJournalInsideSearchView;
        @BindView(R.id.fragment_journal_net_first_year)
        TextView mJournalYearView;
        @BindView(R.id.fragment_journal_net_first_line)
        View mFirstLineView;
    }

    /**
     * Holds the footer views for two sections: issues of the journal and similar journals. Each
     * section has a root layout, a "more" layout and a MuxGridView for its items.
     */
    static class FooterViewHolder {

        @BindView(R.id.footer_journal_periods_root_view)
        LinearLayout mPeriodsMoreRootView;
        @BindView(R.id.footer_journal_periods_more_view)
        LinearLayout mPeriodsMoreView;
        @BindView(R.id.footer_journal_periods_content)
        MuxGridView mPeriodsGridView;

        @BindView(R.id.footer_journal_similar_root_view)
        LinearLayout mSimilarMoreRootView;
        @BindView(R.id.footer_journal_similar_more_view)
        LinearLayout mSimilarMoreView;
        @BindView(R.id.footer_journal_similar_content)
        MuxGridView mSimilarGridView;
    }

}
