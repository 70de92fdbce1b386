/*
 * Fills the started-topics fragment's switcher and list fields from the inflated view and sends
 * clicks on the load-failure view to its OnClick. unbind nulls both fields, removes the click
 * listener, and can be called only once.
 */
package com.drarorel.client.core.circle.subs.frag;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class InitiateTopicFragment_ViewBinding implements Unbinder {
    private InitiateTopicFragment target;

    private View clearView;

    public InitiateTopicFragment_ViewBinding(final InitiateTopicFragment target, View source) {
        this.target = target;

        target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.initiate_topic_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.initiate_topic_content, "field 'mContentView'", TangramView.class);

        // Holds the load-failure view despite the field name; it has no field in the fragment and
        // is bound only for clicks.
        View clearView = Utils.findRequiredView(source, R.id.initiate_topic_load_failure, "method 'OnClick'");
        this.clearView = clearView;
        clearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        InitiateTopicFragment target = this.target;
        // A second unbind throws because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitcherView = null;
        target.mContentView = null;

        clearView.setOnClickListener(null);
        clearView = null;
    }
}
