/*
 * Connects VisualSearchActivity to its layout. The clear button becomes both the mClearView field
 * and a click target, the keyword box fills mKeyWordView, and the cancel button only gets a
 * listener. Both listeners call the same onClick with the clicked view. unbind clears the fields
 * and listeners once and throws IllegalStateException on a repeat call.
 */
package com.drarorel.client.core.chart.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class VisualSearchActivity_ViewBinding implements Unbinder {
    private VisualSearchActivity target;

    private View clearView;
    private View cancelView;

    public VisualSearchActivity_ViewBinding(final VisualSearchActivity activity, View source) {
        this.target = activity;

        View view;
        // One lookup serves both the field and the listener; castView then checks that the view is
        // an ImageView.
        view = Utils.findRequiredView(source, R.id.search_clear, "field 'mClearView' and method 'onClick'");
        activity.mClearView = Utils.castView(view, R.id.search_clear, "field 'mClearView'", ImageView.class);
        this.clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.mKeyWordView = Utils.findRequiredViewAsType(source, R.id.search_keyword, "field 'mKeyWordView'", EditText.class);
        view = Utils.findRequiredView(source, R.id.search_cancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        VisualSearchActivity target = this.target;
        // target doubles as the bound flag: it is null only after unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mClearView = null;
        target.mKeyWordView = null;
        clearView.setOnClickListener(null);
        this.clearView = null;
        cancelView.setOnClickListener(null);
        this.cancelView = null;
    }
}
