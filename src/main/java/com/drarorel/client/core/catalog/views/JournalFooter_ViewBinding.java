/*
 * Connects a JournalFooter to an inflated view tree. The constructor looks up the grid and the
 * 'more' control inside source, stores the grid in the footer's field and sends debounced clicks
 * on the control to onMoreAction. unbind reverses both steps: it clears the field and detaches the
 * listener. It can run only once per binding, and a second call throws.
 */
package com.drarorel.client.core.catalog.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.muxview.MuxGridView;

public class JournalFooter_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound, because unbind treats null as the mark of an already-cleared
     * binding.
     */
    private JournalFooter footerTarget;

    /**
     * The footer has no field for this control, so the binding keeps it here to remove the click
     * listener in unbind.
     */
    private View moreView;

    public JournalFooter_ViewBinding(final JournalFooter footer, View source) {
        footerTarget = footer;
        footer.mGridView = Utils.findRequiredViewAsType(source, R.id.gv_footer_elv_journal_catalog, "field 'mGridView'", MuxGridView.class);
        moreView = Utils.findRequiredView(source, R.id.ll_more_jour_footer_els_journal_catalog, "method 'onMoreAction'");
        moreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                footer.onMoreAction();
            }
        });
    }

    @Override
    public void unbind() {
        JournalFooter target = footerTarget;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        footerTarget = null;
        target.mGridView = null;
        moreView.setOnClickListener(null);
        moreView = null;
    }
}
