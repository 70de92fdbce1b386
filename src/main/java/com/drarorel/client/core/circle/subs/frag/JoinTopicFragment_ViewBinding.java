/*
 * Binds JoinTopicFragment's switcher and content views from the inflated root and routes debounced
 * clicks on the load-failure view to its OnClick; unbind reverses this, once.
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

public class JoinTopicFragment_ViewBinding implements Unbinder {

    private JoinTopicFragment target;

    private View clickView;

    @UiThread
    public JoinTopicFragment_ViewBinding(JoinTopicFragment fragment, View view) {
        this.target = fragment;
        // findRequiredViewAsType throws if the id is absent or the view is of another type, so a
        // layout lacking either view fails here at bind time.
        fragment.mSwitcherView = Utils.findRequiredViewAsType(view,
                R.id.join_topic_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        fragment.mContentView = Utils.findRequiredViewAsType(view,
                R.id.join_topic_content, "field 'mContentView'", TangramView.class);

        clickView = Utils.findRequiredView(view, R.id.join_topic_load_failure, "method 'OnClick'");
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view1) {
                fragment.OnClick(view1);
            }
        });
    }

    @Override
    public void unbind() {
        JoinTopicFragment target = this.target;
        // A second unbind finds target already null and throws, because target is cleared before
        // the views are.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSwitcherView = null;
        target.mContentView = null;

        // Clearing the listener drops the view's link to the anonymous class, which holds a
        // reference to the fragment.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
