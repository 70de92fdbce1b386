/*
 * Binds FocusSingleSearchActivity's four view fields and its onClick handler to the layout, and
 * releases them in unbind. The clear icon serves both as the mClearView field and as an onClick
 * source, while the cancel button is only an onClick source. Each click goes through a debouncing
 * listener.
 */
package com.drarorel.client.core.circle.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class FocusSingleSearchActivity_ViewBinding implements Unbinder {
    private FocusSingleSearchActivity target;

    private View clearView;
    private View cancelView;

    public FocusSingleSearchActivity_ViewBinding(final FocusSingleSearchActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with its quoted description when the id is missing from the
        // layout, naming the field or method that needed it.
        view = Utils.findRequiredView(source, R.id.focus_single_search_clear, "field 'mClearView' and method 'onClick'");
        target.mClearView = Utils.castView(view, R.id.focus_single_search_clear, "field 'mClearView'", ImageView.class);
        clearView = view;
        // The listener captures the final target parameter, not the field, so it still reaches the
        // activity after unbind clears this.target; detaching the listener in unbind is what
        // breaks that link.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mKeyWordView = Utils.findRequiredViewAsType(source, R.id.focus_single_search_keyword, "field 'mKeyWordView'", EditText.class);
        target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.focus_single_search_result_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.focus_single_search_result, "field 'mContentView'", TangramView.class);
        view = Utils.findRequiredView(source, R.id.focus_single_search_cancel, "method 'onClick'");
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
        FocusSingleSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes a second unbind throw rather than run on
        // views already released.
        this.target = null;

        target.mClearView = null;
        target.mKeyWordView = null;
        target.mSwitcherView = null;
        target.mContentView = null;

        // Removing both click listeners drops the references to the activity that their callbacks
        // hold.
        clearView.setOnClickListener(null);
        clearView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
