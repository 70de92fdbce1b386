/*
 * Finds each header view by id inside a given root, checks it against its expected widget type and
 * stores it in the matching HeaderViewHolder field; unbind later nulls every one of those fields.
 * The constructor has to run before the fragment reads any header field, since until then they are
 * all null. Calling unbind a second time throws instead of repeating the work.
 */
package com.drarorel.client.core.catalog.subs.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class JournalNetFirstListFragment$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which clears it so the same binding cannot clear the holder twice.
   */
  private JournalNetFirstListFragment.HeaderViewHolder target;

  /**
   * source is the inflated header root, and each lookup searches within it, so an id outside that
   * layout fails here rather than later.
   */
  public JournalNetFirstListFragment$HeaderViewHolder_ViewBinding(
      JournalNetFirstListFragment.HeaderViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing or the view has a different type, so a layout change shows up at bind time instead
    // of as a null or wrong-typed field later.
    target.mCoverView = Utils.findRequiredViewAsType(source, R.id.fragment_journal_net_first_cover, "field 'mCoverView'", ImageView.class);
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.fragment_journal_net_first_title, "field 'mNameView'", TextView.class);
    target.mTypeView = Utils.findRequiredViewAsType(source, R.id.fragment_journal_net_first_type, "field 'mTypeView'", TextView.class);
    target.mSupportView = Utils.findRequiredViewAsType(source, R.id.support_device_view, "field 'mSupportView'", TextView.class);
    target.mNetFirstTagView = Utils.findRequiredViewAsType(source, R.id.fragment_journal_net_first, "field 'mNetFirstTagView'", TextView.class);
    target.mExclusiveTagView = Utils.findRequiredViewAsType(source, R.id.fragment_journal_exclusive, "field 'mExclusiveTagView'", TextView.class);
    target.mCoreTagView = Utils.findRequiredViewAsType(source, R.id.fragment_journal_core, "field 'mCoreTagView'", TextView.class);
    target.mAwardsTagView = Utils.findRequiredViewAsType(source, R.id.fragment_journal_awards, "field 'mAwardsTagView'", TextView.class);
    target.mSciTagView = Utils.findRequiredViewAsType(source, R.id.fragment_journal_sci, "field 'mSciTagView'", TextView.class);
    target.mEiTagView = Utils.findRequiredViewAsType(source, R.id.fragment_journal_ei, "field 'mEiTagView'", TextView.class);
    target.mFocusSwitchView = Utils.findRequiredViewAsType(source, R.id.fragment_journal_net_first_focus, "field 'mFocusSwitchView'", ViewAnimator.class);
    // mControlLineView and mFirstLineView use findRequiredView with no type check, since their
    // fields are declared as plain View.
    target.mControlLineView = Utils.findRequiredView(source, R.id.fragment_journal_net_first_control_line, "field 'mControlLineView'");
    target.mControlLayoutView = Utils.findRequiredViewAsType(source, R.id.fragment_journal_net_first_control_layout, "field 'mControlLayoutView'", LinearLayout.class);
    target.mJournalHomePageView = Utils.findRequiredViewAsType(source, R.id.fragment_journal_net_first_homepage, "field 'mJournalHomePageView'", TextView.class);
    target.mJournalTrendView = Utils.findRequiredViewAsType(source, R.id.fragment_journal_net_first_trend, "field 'mJournalTrendView'", TextView.class);
    target.mJournalHotspotView = Utils.findRequiredViewAsType(source, R.id.fragment_journal_net_first_hotspot, "field 'mJournalHotspotView'", TextView.class);
    target.mJournalHotScholarView = Utils.findRequiredViewAsType(source, R.id.fragment_journal_net_first_hot_scholar, "field 'mJournalHotScholarView'", TextView.class);
    target.mJournalMoreView = Utils.findRequiredViewAsType(source, R.id.fragment_journal_net_first_more, "field 'mJournalMoreView'", TextView.class);
    target.mSwitchButtonView = Utils.findRequiredViewAsType(source, R.id.fragment_journal_net_first_switch_button, "field 'mSwitchButtonView'", ImageButton.class);
    target.mJournalInsideSearchView = Utils.findRequiredViewAsType(source, R.id.fragment_journal_net_first_search, "field 'mJournalInsideSearchView'", LinearLayout.class);
    target.mJournalYearView = Utils.findRequiredViewAsType(source, R.id.fragment_journal_net_first_year, "field 'mJournalYearView'", TextView.class);
    target.mFirstLineView = Utils.findRequiredView(source, R.id.fragment_journal_net_first_line, "field 'mFirstLineView'");
  }

  @Override
  public void unbind() {
    JournalNetFirstListFragment.HeaderViewHolder target = this.target;
    // Reading into a local and then nulling the field makes a second unbind fail fast with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the holder keeps no view references
    // after unbind; a field added to the constructor needs a matching line in this list.
    target.mCoverView = null;
    target.mNameView = null;
    target.mTypeView = null;
    target.mSupportView = null;
    target.mNetFirstTagView = null;
    target.mExclusiveTagView = null;
    target.mCoreTagView = null;
    target.mAwardsTagView = null;
    target.mSciTagView = null;
    target.mEiTagView = null;
    target.mFocusSwitchView = null;
    target.mControlLineView = null;
    target.mControlLayoutView = null;
    target.mJournalHomePageView = null;
    target.mJournalTrendView = null;
    target.mJournalHotspotView = null;
    target.mJournalHotScholarView = null;
    target.mJournalMoreView = null;
    target.mSwitchButtonView = null;
    target.mJournalInsideSearchView = null;
    target.mJournalYearView = null;
    target.mFirstLineView = null;
  }
}
