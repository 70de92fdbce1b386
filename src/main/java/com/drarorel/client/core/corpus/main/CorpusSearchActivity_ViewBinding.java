/*
 * Binds CorpusSearchActivity's clear button and keyword field, and routes clicks on the clear and
 * cancel views to onClick, which tells them apart by view id. unbind detaches both listeners,
 * nulls the activity fields and throws if it is called twice.
 */
package com.drarorel.client.core.corpus.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CorpusSearchActivity_ViewBinding implements Unbinder {
    private CorpusSearchActivity target;

    private View clearView;
    private View cancelView;

    public CorpusSearchActivity_ViewBinding(CorpusSearchActivity target, View source) {
        this.target = target;

        // The clear view is both a field and a click target, so it is found once and then cast to
        // ImageView.
        View view = Utils.findRequiredView(source, R.id.corpus_search_clear, "field 'mClearView' and method 'onClick'");
        target.mClearView = Utils.castView(view, R.id.corpus_search_clear, "field 'mClearView'", ImageView.class);
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.mKeyWordView = Utils.findRequiredViewAsType(source, R.id.corpus_search_keyword, "field 'mKeyWordView'", EditText.class);

        view = Utils.findRequiredView(source, R.id.corpus_search_cancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CorpusSearchActivity target = this.target;
        // target is cleared by the first unbind, so a repeated call ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mClearView = null;
        target.mKeyWordView = null;

        clearView.setOnClickListener(null);
        clearView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
