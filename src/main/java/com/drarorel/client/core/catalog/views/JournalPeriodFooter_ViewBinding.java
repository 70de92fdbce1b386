/*
 * Binds a JournalPeriodFooter to an inflated view tree. The grid and the title are found and cast
 * into their fields. The 'more' view is found once, stored in mMore, and given a debounced click
 * listener that calls onMoreAction. unbind clears the three fields and detaches the listener, and
 * it can run only once.
 */
package com.drarorel.client.core.catalog.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.muxview.MuxGridView;

public class JournalPeriodFooter_ViewBinding implements Unbinder {
    private JournalPeriodFooter periodFooterTarget;

    /**
     * Kept apart from mMore because unbind nulls that field first and still needs this reference
     * to remove the click listener.
     */
    private View moreView;

    public JournalPeriodFooter_ViewBinding(final JournalPeriodFooter footer, View source) {
        periodFooterTarget = footer;
        footer.mGridView = Utils.findRequiredViewAsType(source, R.id.gv_footer_elv_journal_catalog, "field 'mGridView'", MuxGridView.class);
        footer.mTitle = Utils.findRequiredViewAsType(source, R.id.title_footer_elv_journal_catalog, "field 'mTitle'", TextView.class);
        // One lookup serves both the field and the click handler, so the description names both in
        // the error raised when the ID is absent.
        View view = Utils.findRequiredView(source, R.id.more_footer_elv_journal_catalog, "field 'mMore' and method 'onMoreAction'");
        // castView checks that the view found above is a TextView and fails with an error naming
        // mMore if it is not.
        footer.mMore = Utils.castView(view, R.id.more_footer_elv_journal_catalog, "field 'mMore'", TextView.class);
        moreView = view;
        moreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                footer.onMoreAction();
            }
        });
    }

    @Override
    public void unbind() {
        JournalPeriodFooter target = periodFooterTarget;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        periodFooterTarget = null;
        target.mGridView = null;
        target.mTitle = null;
        target.mMore = null;
        moreView.setOnClickListener(null);
        moreView = null;
    }
}
