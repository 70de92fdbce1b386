/*
 * Connects EntryViewHistoryActivity to its layout. The switcher and the list are stored into the
 * activity's fields, and the finish, search and failure views send debounced clicks to OnClick,
 * which tells them apart by view id. unbind nulls both fields, so bindView's null check on
 * mRecycleView skips responses that arrive later. unbind also detaches the three listeners, and
 * calling it twice throws.
 */
package com.drarorel.client.core.dictionary.main;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class EntryViewHistoryActivity_ViewBinding implements Unbinder {
    private EntryViewHistoryActivity target;
    private View finishView;
    private View searchView;
    private View failureView;

    public EntryViewHistoryActivity_ViewBinding(EntryViewHistoryActivity target, View source) {
        this.target = target;
        target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.entry_view_history_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        // Must be a TangramView, since the activity sets its adapter, layout manager and load-more
        // listener on it.
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.entry_view_history_content, "field 'mRecycleView'", TangramView.class);
        View finish = Utils.findRequiredView(source, R.id.entry_view_history_finish, "method 'OnClick'");
        this.finishView = finish;
        finish.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        View search = Utils.findRequiredView(source, R.id.entry_view_history_search, "method 'OnClick'");
        this.searchView = search;
        search.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // Clicks here reach the activity's failure case, which shows switcher child 0 and reloads
        // the current page.
        View failure = Utils.findRequiredView(source, R.id.entry_view_history_failure, "method 'OnClick'");
        this.failureView = failure;
        failure.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        EntryViewHistoryActivity activity = this.target;
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        activity.mSwitcherView = null;
        activity.mRecycleView = null;
        this.finishView.setOnClickListener(null);
        this.finishView = null;
        this.searchView.setOnClickListener(null);
        this.searchView = null;
        // Detaching matters because each listener captures the activity through the constructor
        // argument.
        this.failureView.setOnClickListener(null);
        this.failureView = null;
    }
}
