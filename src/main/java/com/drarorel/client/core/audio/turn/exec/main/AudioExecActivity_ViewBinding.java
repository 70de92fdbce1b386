/*
 * Wires AudioExecActivity's tab layout and page view into its fields and routes the back button's
 * clicks to onClick. unbind clears the two fields and the back listener, and throws if called
 * twice.
 */
package com.drarorel.client.core.audio.turn.exec.main;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.google.android.material.tabs.TabLayout;

public class AudioExecActivity_ViewBinding implements Unbinder {
    private AudioExecActivity target;
    private View backView;

    public AudioExecActivity_ViewBinding(final AudioExecActivity activity, View source) {
        this.target = activity;

        // Throws IllegalStateException at bind time if the id is missing or the view is not a
        // TabLayout; the same check applies to the ViewPager2 below.
        activity.mTabs = Utils.findRequiredViewAsType(source, R.id.audio_exec_tabs, "field 'mTabs'", TabLayout.class);
        activity.mPage = Utils.findRequiredViewAsType(source, R.id.audio_exec_page, "field 'mPage'", ViewPager2.class);
        // The back view has no activity field; backView is the only reference kept, so unbind can
        // remove its listener.
        View _back = Utils.findRequiredView(source, R.id.audio_exec_back, "method 'onClick'");
        this.backView = _back;
        _back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });

    }

    @Override
    public void unbind() {
        AudioExecActivity target = this.target;
        // A null target means unbind already ran, so a repeat call fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabs = null;
        target.mPage = null;

        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
