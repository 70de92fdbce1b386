/*
 * Looks up the search screen's clear icon, keyword text box and cancel button inside a root view
 * and stores the first two on the activity. Clicks on the clear and cancel buttons both go to the
 * activity's one onClick handler. The constructor binds everything at once, and unbind must then
 * run at most once.
 */
package com.drarorel.client.activity.corpus;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CorpusSearchActivity_ViewBinding implements Unbinder {
    private CorpusSearchActivity target;

    /**
     * This is the same view object as target.mClearView, kept here so unbind can still reach it to
     * remove the listener.
     */
    private View clearView;

    private View cancelView;

    public CorpusSearchActivity_ViewBinding(final CorpusSearchActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.corpus_search_clear, "field 'mClearView' and method 'onClick'");
        target.mClearView = Utils.castView(view, R.id.corpus_search_clear, "field 'mClearView'", ImageView.class);
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mKeyWordView = Utils.findRequiredViewAsType(source, R.id.corpus_search_keyword, "field 'mKeyWordView'", EditText.class);
        // No activity field receives the cancel button, so this is the only reference that can
        // unhook it later.
        cancelView = Utils.findRequiredView(source, R.id.corpus_search_cancel, "method 'onClick'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        CorpusSearchActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mClearView = null;
        target.mKeyWordView = null;

        clearView.setOnClickListener(null);
        clearView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
