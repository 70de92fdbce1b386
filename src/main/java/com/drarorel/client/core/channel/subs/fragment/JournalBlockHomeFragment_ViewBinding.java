/*
 * Connects JournalBlockHomeFragment to its layout. The constructor looks up the switcher, the
 * swipe layout and the grid by id and writes them into the fragment's fields. It also wires the
 * failure view to the fragment's OnClick through a debouncing listener. unbind reverses all of
 * this and can succeed only once per binding.
 */
package com.drarorel.client.core.channel.subs.fragment;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.swipe.library.SwipeToLoadLayout;
import com.lanvarix.tangram.library.view.TangramView;

public class JournalBlockHomeFragment_ViewBinding implements Unbinder {
    private JournalBlockHomeFragment target;

    private View failureView;

    public JournalBlockHomeFragment_ViewBinding(final JournalBlockHomeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails at bind time if an id is absent or has the wrong type, so
        // the fragment's view fields are set to real views while bound.
        target.mAnimator = Utils.findRequiredViewAsType(source, R.id.journal_home_switcher, "field 'mAnimator'", ViewAnimator.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipe'", SwipeToLoadLayout.class);
        target.mTangram = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mTangram'", TangramView.class);
        view = Utils.findRequiredView(source, R.id.journal_home_failure, "method 'OnClick'");
        // Kept so unbind can detach the click listener.
        failureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.OnClick();
            }
        });
    }

    @Override
    public void unbind() {
        JournalBlockHomeFragment target = this.target;
        // A second call finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the fragment's view fields are null, which its delayed swipe callbacks check
        // for.
        target.mAnimator = null;
        target.mSwipe = null;
        target.mTangram = null;

        failureView.setOnClickListener(null);
        failureView = null;
    }
}
