/*
 * Connects the entry search fragment's switcher and list to its fields, and sends clicks on the
 * failure and look-all views to its onClick. The constructor keeps those two clickable views so
 * that unbind can remove their listeners after it nulls the fragment's fields. unbind may run only
 * once, since it clears target.
 */
package com.drarorel.client.core.dictionary.turn.search.subs;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class DictionarySearchEntryFragment_ViewBinding implements Unbinder {

    private DictionarySearchEntryFragment target;

    private View failureView;

    private View lookAllView;

    public DictionarySearchEntryFragment_ViewBinding(final DictionarySearchEntryFragment target, View source) {

        this.target = target;

        View view;
        // Switcher and content are fields only and get no listener.
        target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.dictionary_search_entry_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.dictionary_search_entry_content, "field 'mContentView'", TangramView.class);
        // The failure view is found only for its click; the fragment's onClick tells it apart by
        // id and uses it to retry.
        view = Utils.findRequiredView(source, R.id.dictionary_search_entry_failure, "method 'onClick'");
        failureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Look-all, like failure, is kept here only so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.dictionary_search_entry_look_all, "method 'onClick'");
        lookAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

    }

    @Override
    public void unbind() {

        DictionarySearchEntryFragment target = this.target;
        // A repeated unbind throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitcherView = null;
        target.mContentView = null;

        // Removing listeners keeps the views from holding the fragment through the callbacks.
        failureView.setOnClickListener(null);
        failureView = null;
        lookAllView.setOnClickListener(null);
        lookAllView = null;

    }

}
