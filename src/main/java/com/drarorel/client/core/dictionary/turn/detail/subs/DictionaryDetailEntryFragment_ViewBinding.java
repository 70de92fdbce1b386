/*
 * Binds the entry fragment's switcher and content views by id and fails with a described error if
 * either is missing. It also sends clicks on the failure view to the fragment's OnClick retry
 * through a debouncing listener. unbind reverses all of this and may run only once.
 */
package com.drarorel.client.core.dictionary.turn.detail.subs;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class DictionaryDetailEntryFragment_ViewBinding implements Unbinder {
    private DictionaryDetailEntryFragment target;

    /**
     * Kept so that unbind can detach the click listener.
     */
    private View failureView;

    public DictionaryDetailEntryFragment_ViewBinding(DictionaryDetailEntryFragment target, View source) {
        this.target = target;

        target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.dictionary_detail_entry_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.dictionary_detail_entry_content, "field 'mContentView'", TangramView.class);
        failureView = Utils.findRequiredView(source, R.id.dictionary_detail_entry_failure, "method 'OnClick'");
        failureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // A debounced click calls the fragment's retry, which reloads from the first
                // request.
                target.OnClick();
            }
        });
    }

    @Override
    public void unbind() {
        DictionaryDetailEntryFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing the views
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSwitcherView = null;
        target.mContentView = null;
        failureView.setOnClickListener(null);
        failureView = null;
    }
}
