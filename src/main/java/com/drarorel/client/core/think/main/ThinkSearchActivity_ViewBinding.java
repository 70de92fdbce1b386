/*
 * Binds a ThinkSearchActivity to a clear image view and a keyword text field. Debounced listeners
 * on the clear view and a cancel view both call the activity's onClick with the clicked view. The
 * two listener views are kept here so unbind can detach them after the activity fields are nulled;
 * a second unbind throws.
 */
package com.drarorel.client.core.think.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ThinkSearchActivity_ViewBinding implements Unbinder {

    private ThinkSearchActivity target;

    private View clearView;
    private View cancelButton;

    public ThinkSearchActivity_ViewBinding(final ThinkSearchActivity activity, View source) {
        this.target = activity;
        // The clear view is both a field and a click source, so one lookup feeds both, and
        // castView then checks that it is an ImageView.
        View view = Utils.findRequiredView(source, R.id.think_search_clear, "field 'mClearView' and method 'onClick'");
        activity.mClearView = Utils.castView(view, R.id.think_search_clear, "field 'mClearView'", ImageView.class);
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view1) {
                // Clear and cancel share this handler, so the activity distinguishes them by the
                // passed view's id.
                activity.onClick(view1);
            }
        });
        // The keyword field gets no listener; it is only exposed to the activity.
        activity.mKeyWordView = Utils.findRequiredViewAsType(source, R.id.think_search_keyword, "field 'mKeyWordView'", EditText.class);
        // The cancel view gets a listener but no activity field.
        view = Utils.findRequiredView(source, R.id.think_search_cancel, "method 'onClick'");
        cancelButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view1) {
                activity.onClick(view1);
            }
        });
    }

    @Override
    public void unbind() {
        ThinkSearchActivity target = this.target;
        // A second unbind throws here, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mClearView = null;
        target.mKeyWordView = null;

        // The listener is removed through this binder's own reference, because mClearView was
        // already nulled on the activity.
        clearView.setOnClickListener(null);
        clearView = null;
        cancelButton.setOnClickListener(null);
        cancelButton = null;
    }
}
