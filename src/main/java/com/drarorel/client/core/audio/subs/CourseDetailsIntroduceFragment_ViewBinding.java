/*
 * Binds CourseDetailsIntroduceFragment's switcher and grid fields from the inflated view and
 * routes clicks on the failure view to its OnClick method through ButterKnife's debouncing
 * listener. unbind clears the fields and listener and may run only once.
 */
package com.drarorel.client.core.audio.subs;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class CourseDetailsIntroduceFragment_ViewBinding implements Unbinder {
    private CourseDetailsIntroduceFragment target;

    /**
     * Held so unbind can remove its click listener.
     */
    private View failureView;

    public CourseDetailsIntroduceFragment_ViewBinding(final CourseDetailsIntroduceFragment fragment, View source) {
        this.target = fragment;

        fragment.mSwitcherView = Utils.findRequiredViewAsType(source,
                R.id.course_details_introduce_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        fragment.mContentView = Utils.findRequiredViewAsType(source,
                R.id.course_details_introduce_content, "field 'mContentView'", TangramView.class);
        // Throws if the layout lacks the failure view; the text names the method for that error.
        this.failureView =
                Utils.findRequiredView(source, R.id.course_details_introduce_failure, "method 'OnClick'");
        this.failureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.OnClick();
            }
        });
    }

    @Override
    public void unbind() {
        final CourseDetailsIntroduceFragment fragment = this.target;
        // Calling unbind twice throws because target is already null.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        fragment.mSwitcherView = null;
        fragment.mContentView = null;

        this.failureView.setOnClickListener(null);
        this.failureView = null;
    }
}
