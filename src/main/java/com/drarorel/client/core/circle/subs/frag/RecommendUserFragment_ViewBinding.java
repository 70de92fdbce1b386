/*
 * Binds RecommendUserFragment's switcher and content views from the root view and wires the reload
 * view to onClick through a debounced listener; unbind clears these references and may be called
 * only once.
 */
package com.drarorel.client.core.circle.subs.frag;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class RecommendUserFragment_ViewBinding implements Unbinder {

    private RecommendUserFragment target;

    private View clickView;

    @UiThread
    public RecommendUserFragment_ViewBinding(RecommendUserFragment fragment, View view) {
        this.target = fragment;
        // Each lookup throws if the id is missing or the view is of the wrong type, so the layout
        // and the field types must agree.
        fragment.mSwitchView = Utils.findRequiredViewAsType(view,
                R.id.recommend_user_switcher, "field 'mSwitchView'", ViewAnimator.class);
        fragment.mRecommendContent = Utils.findRequiredViewAsType(view,
                R.id.recommend_user_content, "field 'mRecommendContent'", TangramView.class);

        clickView = Utils.findRequiredView(view, R.id.recommend_user_reload, "method 'onClick'");
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view1) {
                // The clicked view is not passed on, since onClick takes no arguments.
                fragment.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        RecommendUserFragment target = this.target;
        // Guards against a second unbind: target is set to null just below, before any view is
        // released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSwitchView = null;
        target.mRecommendContent = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
