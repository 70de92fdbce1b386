/*
 * Binds CardDownSearchActivity's clear button and keyword EditText, and forwards taps on the clear
 * and cancel views to the activity's onClick through debounced listeners. The clear view is both a
 * field and a click target. It is looked up once, cast to ImageView and kept for unbind. unbind
 * nulls both fields, removes the two listeners and throws IllegalStateException if it is called
 * again.
 */
package com.drarorel.client.core.card.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CardDownSearchActivity_ViewBinding implements Unbinder {

    private CardDownSearchActivity target;

    private View viewCancel;

    private View viewClear;

    public CardDownSearchActivity_ViewBinding(final CardDownSearchActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.search_clear, "field 'mClearView' and method 'OnClick'");
        target.mClearView = Utils.castView(view, R.id.search_clear, "field 'mClearView'", ImageView.class);
        viewClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The keyword field gets no listener, so only its reference is set here and later cleared
        // in unbind.
        target.mKeyWordView = Utils.findRequiredViewAsType(source, R.id.search_keyword, "field 'mKeyWordView'", EditText.class);
        view = Utils.findRequiredView(source,
                R.id.search_cancel, "method 'OnClick'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        CardDownSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mClearView = null;
        target.mKeyWordView = null;

        // Removing the listeners before dropping the views keeps later taps from reaching the
        // unbound activity.
        viewClear.setOnClickListener(null);
        viewClear = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
