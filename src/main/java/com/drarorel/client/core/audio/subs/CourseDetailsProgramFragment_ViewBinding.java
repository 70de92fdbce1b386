/*
 * Connects CourseDetailsProgramFragment to its inflated layout. The constructor finds the
 * switcher, list and play button by id and assigns them to the fragment's fields. The play,
 * download and failure views get click listeners that forward to the fragment's OnClick. unbind
 * reverses this and may run only once.
 */
package com.drarorel.client.core.audio.subs;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class CourseDetailsProgramFragment_ViewBinding implements Unbinder {
    private CourseDetailsProgramFragment target;

    private View playView;
    private View downloadView;
    private View failureView;

    public CourseDetailsProgramFragment_ViewBinding(final CourseDetailsProgramFragment fragment, View source) {
        this.target = fragment;
        fragment.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.course_details_program_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        fragment.mRecycleView = Utils.findRequiredViewAsType(source, R.id.course_details_program_content, "field 'mRecycleView'", TangramView.class);
        // The play view is found once and serves as both the mStateView field and a click target,
        // so the description names both uses.
        this.playView = Utils.findRequiredView(source, R.id.course_details_program_play, "field 'mStateView' and method 'OnClick'");
        fragment.mStateView = Utils.castView(this.playView, R.id.course_details_program_play, "field 'mStateView'", TextView.class);
        // ButterKnife's debouncing listener drops rapid repeat clicks, and the fragment's own 600
        // ms check also applies to play.
        this.playView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.OnClick(view);
            }
        });
        this.downloadView = Utils.findRequiredView(source, R.id.course_details_program_download, "method 'OnClick'");
        this.downloadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.OnClick(view);
            }
        });
        this.failureView = Utils.findRequiredView(source, R.id.course_details_program_failure, "method 'OnClick'");
        this.failureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.OnClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        CourseDetailsProgramFragment fragment = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            fragment.mSwitcherView = null;
            fragment.mRecycleView = null;
            fragment.mStateView = null;
            // Listeners are removed and the fragment's view fields nulled, so the views no longer
            // point at the fragment and the fragment no longer points at the views.
            this.playView.setOnClickListener((View.OnClickListener) null);
            this.playView = null;
            this.downloadView.setOnClickListener((View.OnClickListener) null);
            this.downloadView = null;
            this.failureView.setOnClickListener((View.OnClickListener) null);
            this.failureView = null;
        }
    }
}
