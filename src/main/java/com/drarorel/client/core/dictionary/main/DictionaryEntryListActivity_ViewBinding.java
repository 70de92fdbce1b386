/*
 * Connects the entry-list activity to its layout in two parts. Four views are looked up,
 * type-checked and stored into the activity's fields, and three clickable views send debounced
 * clicks to the activity's OnClick. unbind reverses both parts: it nulls the activity's fields and
 * detaches the listeners. It throws if it runs a second time, because target is then null.
 */
package com.drarorel.client.core.dictionary.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class DictionaryEntryListActivity_ViewBinding implements Unbinder {
    private DictionaryEntryListActivity target;
    private View finishView;
    private View shareView;
    private View failureView;

    public DictionaryEntryListActivity_ViewBinding(DictionaryEntryListActivity target, View source) {
        this.target = target;
        // Each lookup also checks the view's class, so a view of another type fails here instead
        // of later at a cast inside the activity.
        target.mFinishIconView = Utils.findRequiredViewAsType(source, R.id.dictionary_entry_list_finish_icon, "field 'mFinishIconView'", ImageView.class);
        target.mShareIconView = Utils.findRequiredViewAsType(source, R.id.dictionary_entry_list_share_icon, "field 'mShareIconView'", ImageView.class);
        target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.dictionary_entry_list_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.dictionary_entry_list_content, "field 'mContentView'", TangramView.class);
        // Click targets are kept in this binding rather than in the activity, so that unbind can
        // later remove their listeners.
        View finish = Utils.findRequiredView(source, R.id.dictionary_entry_list_finish, "method 'OnClick'");
        this.finishView = finish;
        finish.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        View share = Utils.findRequiredView(source, R.id.dictionary_entry_list_share, "method 'OnClick'");
        this.shareView = share;
        share.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        View failure = Utils.findRequiredView(source, R.id.dictionary_entry_list_failure, "method 'OnClick'");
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
        // The local copy keeps a handle on the activity after target is cleared, so the activity's
        // fields can still be nulled.
        DictionaryEntryListActivity activity = this.target;
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        activity.mFinishIconView = null;
        activity.mShareIconView = null;
        activity.mSwitcherView = null;
        activity.mContentView = null;
        // Listeners are removed because each one captures the activity and would otherwise keep it
        // reachable from the views.
        this.finishView.setOnClickListener(null);
        this.finishView = null;
        this.shareView.setOnClickListener(null);
        this.shareView = null;
        this.failureView.setOnClickListener(null);
        this.failureView = null;
    }
}
