/*
 * Connects the single-search activity's clear button and keyword input to its fields, and sends
 * clicks on clear and cancel to its onClick. The constructor keeps both clickable views so that
 * unbind can remove their listeners. unbind clears the activity's fields and can run only once.
 */
package com.drarorel.client.core.dictionary.turn.search.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class DictionarySingleSearchActivity_ViewBinding implements Unbinder {

    private DictionarySingleSearchActivity target;

    private View clearView;

    private View cancelView;

    public DictionarySingleSearchActivity_ViewBinding(final DictionarySingleSearchActivity target, View source) {

        this.target = target;

        View view;
        // Clear is both a field and a click target, so it is found once as a View and then cast to
        // ImageView; either step throws if the id is absent or the class differs.
        view = Utils.findRequiredView(source, R.id.dictionary_inside_search_clear, "field 'mClearView' and method 'onClick'");
        target.mClearView = Utils.castView(view, R.id.dictionary_inside_search_clear, "field 'mClearView'", ImageView.class);
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The keyword input gets no listener, so unbind only nulls its field.
        target.mKeyWordView = Utils.findRequiredViewAsType(source, R.id.dictionary_inside_search_keyword, "field 'mKeyWordView'", EditText.class);
        // Cancel has no field; this lookup serves only the listener.
        view = Utils.findRequiredView(source, R.id.dictionary_inside_search_cancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

    }

    @Override
    public void unbind() {

        DictionarySingleSearchActivity target = this.target;
        // Throws on a second call, because the first call nulled target.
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
