/*
 * The constructor looks up each required view, assigns it to the fragment's fields and wires the
 * failure view to the fragment's onClick through a debouncing listener. unbind clears the fields
 * and the listener; a second call throws.
 */
package com.drarorel.client.fragment.purchase;

import android.view.View;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

/**
 * Binds the views and click handlers of PurchaseJournalCatelogFragment.
 */
public class PurchaseJournalCatelogFragment_ViewBinding implements Unbinder {

    private PurchaseJournalCatelogFragment target;

    private View purchaseFilterFailureView;

    /**
     * A required lookup throws when the id is missing or has the wrong type, and the message names
     * the field.
     */
    public PurchaseJournalCatelogFragment_ViewBinding(final PurchaseJournalCatelogFragment target, View source) {
        this.target = target;

        View view;
        target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_purchase_journal_activity, "field 'mListView'", ListView.class);
        target.mSwitchStateView = Utils.findRequiredViewAsType(source, R.id.va_switcher_purchase_journal_state, "field 'mSwitchStateView'", ViewAnimator.class);
        view = Utils.findRequiredView(source, R.id.purchase_filter_failure, "method 'onClick'");
        // Kept so that unbind can remove the listener again.
        purchaseFilterFailureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PurchaseJournalCatelogFragment target = this.target;
        // target is cleared before the fields, so the check fails on any later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.mSwitchStateView = null;

        // Removing the listener drops the reference to the fragment that the anonymous listener
        // holds.
        purchaseFilterFailureView.setOnClickListener(null);
        purchaseFilterFailureView = null;
    }
}
