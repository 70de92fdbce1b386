/*
 * Binds DictionaryEntryFragment's animator and list view by id. It routes taps on the failure view
 * to reLoad through a debouncing listener that ignores rapid repeat taps, and unbind reverses all
 * of this.
 */
package com.drarorel.client.core.dictionary.turn.book.subs;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class DictionaryEntryFragment_ViewBinding implements Unbinder {
    private DictionaryEntryFragment target;

    private View failureView;

    public DictionaryEntryFragment_ViewBinding(final DictionaryEntryFragment target, View source) {
        this.target = target;

        target.mAnimator = Utils.findRequiredViewAsType(source, R.id.fragment_dic_entry_animator, "field 'mAnimator'", ViewAnimator.class);
        target.mTangramView = Utils.findRequiredViewAsType(source, R.id.fragment_dic_entry_tangram, "field 'mTangramView'", TangramView.class);

        // Throws when the failure view's id is absent from the layout.
        View failureView = Utils.findRequiredView(source, R.id.fragment_dic_entry_failure, "method 'reLoad'");
        this.failureView = failureView;
        failureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.reLoad();
            }
        });

    }

    /**
     * A second call throws because target is nulled first. Clearing the listener drops its
     * captured reference to the fragment.
     */
    @Override
    public void unbind() {
        DictionaryEntryFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mAnimator = null;
            target.mTangramView = null;
            this.failureView.setOnClickListener(null);
            this.failureView = null;

        }
    }
}
