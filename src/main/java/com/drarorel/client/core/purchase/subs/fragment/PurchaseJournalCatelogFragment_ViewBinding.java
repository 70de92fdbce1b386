/*
 * Connects a journal catalog fragment to its layout: the constructor finds the required list and
 * state switcher views, stores them in the fragment's fields, and wires the list's item clicks and
 * a failure view's clicks to the fragment. It keeps both clicked views so that unbind can detach
 * their listeners. unbind can succeed only once, because it clears the fragment reference that it
 * checks first.
 */
package com.drarorel.client.core.purchase.subs.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class PurchaseJournalCatelogFragment_ViewBinding implements Unbinder {

    private PurchaseJournalCatelogFragment target;
    private View itemClickView;
    private View failureView;

    public PurchaseJournalCatelogFragment_ViewBinding(final PurchaseJournalCatelogFragment target, View source) {
        this.target = target;

        // One lookup serves both the field and the item click handler, so the message names both
        // if the view is missing.
        View view = Utils.findRequiredView(source, R.id.lv_purchase_journal_activity, "field 'mListView' and method 'OnItemClick'");
        target.mListView = Utils.castView(view, R.id.lv_purchase_journal_activity, "field 'mListView'", ListView.class);
        this.itemClickView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Only the row position is forwarded; the parent, row view and id are dropped.
                target.OnItemClick(position);
            }
        });
        target.mSwitchStateView = Utils.findRequiredViewAsType(source, R.id.va_switcher_purchase_journal_state, "field 'mSwitchStateView'", ViewAnimator.class);
        view = Utils.findRequiredView(source, R.id.purchase_filter_failure, "method 'onClick'");
        this.failureView = view;
        // The debouncing listener drops taps that arrive before the main thread re-enables it
        // after a handled tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        PurchaseJournalCatelogFragment target = this.target;
        // Clearing target first makes a second unbind fail here instead of working on fields that
        // are already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.mSwitchStateView = null;

        ((AdapterView<?>) this.itemClickView).setOnItemClickListener(null);
        this.itemClickView = null;
        this.failureView.setOnClickListener(null);
        this.failureView = null;
    }
}
