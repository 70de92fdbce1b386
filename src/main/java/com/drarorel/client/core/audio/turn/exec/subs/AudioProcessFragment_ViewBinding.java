/*
 * Wires AudioProcessFragment's two animators, delete button and list into its fields, and routes
 * clicks on delete, pause and resume to the fragment's onClick. The constructor resolves each id
 * in source. unbind nulls the fragment's fields, removes the three listeners and may run only
 * once.
 */
package com.drarorel.client.core.audio.turn.exec.subs;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class AudioProcessFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; its null state makes a second unbind throw.
     */
    private AudioProcessFragment target;
    /**
     * Kept only so unbind can detach the listeners; deleteView is the same view stored in mDelete.
     */
    private View deleteView;
    private View pauseView;
    private View resumeView;

    public AudioProcessFragment_ViewBinding(final AudioProcessFragment fragment, View source) {
        this.target = fragment;

        // Throws IllegalStateException if the id is absent or not a ViewAnimator, so a changed
        // fragment layout fails at bind time rather than at first use.
        fragment.mHold = Utils.findRequiredViewAsType(source, R.id.audio_process_hold, "field 'mHold'", ViewAnimator.class);
        fragment.mAnim = Utils.findRequiredViewAsType(source, R.id.audio_process_anim, "field 'mAnim'", ViewAnimator.class);
        View _mDelete = Utils.findRequiredView(source, R.id.audio_process_delete, "field 'mDelete' and method 'onClick'");
        fragment.mDelete = Utils.castView(_mDelete, R.id.audio_process_delete, "field 'mDelete'", AppCompatTextView.class);
        this.deleteView = _mDelete;
        // Debounced: a repeated tap before the main thread re-enables clicks is dropped, so a
        // double tap opens one confirm dialog.
        _mDelete.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        fragment.mMonitor = Utils.findRequiredViewAsType(source, R.id.audio_process_data, "field 'mMonitor'", RecyclerView.class);
        // Pause and resume have no fragment field; onClick reaches pauseAll and resumeAll through
        // these listeners only.
        View _pause = Utils.findRequiredView(source, R.id.audio_process_pause, "method 'onClick'");
        this.pauseView = _pause;
        _pause.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        View _resume = Utils.findRequiredView(source, R.id.audio_process_resume, "method 'onClick'");
        this.resumeView = _resume;
        _resume.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });

    }

    @Override
    public void unbind() {
        AudioProcessFragment target = this.target;
        // A second unbind throws instead of dereferencing views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHold = null;
        target.mAnim = null;
        target.mDelete = null;
        target.mMonitor = null;

        // The listeners capture the fragment, so removing them keeps the detached views from
        // holding the fragment.
        this.deleteView.setOnClickListener(null);
        this.deleteView = null;
        this.pauseView.setOnClickListener(null);
        this.pauseView = null;
        this.resumeView.setOnClickListener(null);
        this.resumeView = null;
    }
}
