/*
 * Connects FocusSearchActivity's annotated fields and click handler to the views of its layout,
 * and undoes that in unbind. The clear icon is both assigned to mClearView and wired to onClick,
 * while the cancel button is only wired to onClick. Both clicks pass through debouncing listeners.
 * unbind may run only once.
 */
package com.drarorel.client.core.circle.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class FocusSearchActivity_ViewBinding implements Unbinder {
    private FocusSearchActivity target;

    private View clearView;
    private View cancelView;

    public FocusSearchActivity_ViewBinding(final FocusSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description when the layout lacks the id, naming
        // the field and method that needed it.
        view = Utils.findRequiredView(source, R.id.focus_search_clear, "field 'mClearView' and method 'onClick'");
        target.mClearView = Utils.castView(view, R.id.focus_search_clear, "field 'mClearView'", ImageView.class);
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mKeyWordView = Utils.findRequiredViewAsType(source, R.id.focus_search_keyword, "field 'mKeyWordView'", EditText.class);
        view = Utils.findRequiredView(source, R.id.focus_search_cancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FocusSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw instead of touching released views.
        this.target = null;

        target.mClearView = null;
        target.mKeyWordView = null;

        // Detaching the listeners drops the views' references to the activity captured in the
        // click callbacks.
        clearView.setOnClickListener(null);
        clearView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
