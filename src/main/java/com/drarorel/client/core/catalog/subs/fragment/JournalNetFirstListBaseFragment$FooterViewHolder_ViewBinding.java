/*
 * Binds the footer views of the journal article list to FooterViewHolder, and later clears them.
 * The footer has two sections, periods and similar, and each has a root layout, a "more" layout
 * and a MuxGridView. The constructor looks up all six views in the footer view, and unbind nulls
 * all six, once only.
 */
package com.drarorel.client.core.catalog.subs.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.muxview.MuxGridView;

public class JournalNetFirstListBaseFragment$FooterViewHolder_ViewBinding implements Unbinder {
    private JournalNetFirstListBaseFragment.FooterViewHolder target;

    public JournalNetFirstListBaseFragment$FooterViewHolder_ViewBinding(JournalNetFirstListBaseFragment.FooterViewHolder target, View source) {
        this.target = target;

        // These three lookups cover the periods section: its root layout, its "more" layout and
        // the grid of periods. A missing id or a wrong view type throws at once, naming the field.
        target.mPeriodsMoreRootView = Utils.findRequiredViewAsType(source, R.id.footer_journal_periods_root_view, "field 'mPeriodsMoreRootView'", LinearLayout.class);
        target.mPeriodsMoreView = Utils.findRequiredViewAsType(source, R.id.footer_journal_periods_more_view, "field 'mPeriodsMoreView'", LinearLayout.class);
        target.mPeriodsGridView = Utils.findRequiredViewAsType(source, R.id.footer_journal_periods_content, "field 'mPeriodsGridView'", MuxGridView.class);
        // The similar section is bound with the same root, "more" and grid structure as the
        // periods section, from its own ids.
        target.mSimilarMoreRootView = Utils.findRequiredViewAsType(source, R.id.footer_journal_similar_root_view, "field 'mSimilarMoreRootView'", LinearLayout.class);
        target.mSimilarMoreView = Utils.findRequiredViewAsType(source, R.id.footer_journal_similar_more_view, "field 'mSimilarMoreView'", LinearLayout.class);
        target.mSimilarGridView = Utils.findRequiredViewAsType(source, R.id.footer_journal_similar_content, "field 'mSimilarGridView'", MuxGridView.class);
    }

    @Override
    public void unbind() {
        JournalNetFirstListBaseFragment.FooterViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means any later unbind call fails at the check above instead of
        // nulling again.
        this.target = null;

        target.mPeriodsMoreRootView = null;
        target.mPeriodsMoreView = null;
        target.mPeriodsGridView = null;
        target.mSimilarMoreRootView = null;
        target.mSimilarMoreView = null;
        target.mSimilarGridView = null;
    }
}
