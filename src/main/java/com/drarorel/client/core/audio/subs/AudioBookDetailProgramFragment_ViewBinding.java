/*
 * Fills the fragment's switcher, list and play-button fields from the inflated layout and routes
 * clicks on the play, download and failure views to the fragment's single OnClick(View), which
 * tells them apart by id. Each click goes through a DebouncingOnClickListener, and for play the
 * fragment adds its own 600 ms throttle on top. unbind nulls the fields and removes the listeners,
 * and a second call throws.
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

public class AudioBookDetailProgramFragment_ViewBinding implements Unbinder {
    private AudioBookDetailProgramFragment target;
    private View playView;
    private View downloadView;
    private View failureView;

    public AudioBookDetailProgramFragment_ViewBinding(final AudioBookDetailProgramFragment target, View source) {
        this.target = target;
        target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.audio_book_program_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.audio_book_program_content, "field 'mRecycleView'", TangramView.class);
        View view;
        // The play view is both the mStateView field and a click target, so it is looked up once
        // and then cast to TextView.
        view = Utils.findRequiredView(source, R.id.audio_book_program_play, "field 'mStateView' and method 'OnClick'");
        target.mStateView = Utils.castView(view, R.id.audio_book_program_play, "field 'mStateView'", TextView.class);
        // Each clickable view is kept so that unbind can remove its listener.
        this.playView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        this.downloadView = Utils.findRequiredView(source, R.id.audio_book_program_download, "method 'OnClick'");
        downloadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        this.failureView = Utils.findRequiredView(source, R.id.audio_book_program_failure, "method 'OnClick'");
        failureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        final AudioBookDetailProgramFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes any later unbind throw.
        this.target = null;

        target.mSwitcherView = null;
        target.mRecycleView = null;
        target.mStateView = null;

        this.playView.setOnClickListener(null);
        this.playView = null;
        this.downloadView.setOnClickListener(null);
        this.downloadView = null;
        this.failureView.setOnClickListener(null);
        this.failureView = null;
    }
}
