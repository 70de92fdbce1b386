/*
 * Wires AudioDownActivity's views into its fields and routes clicks from four views to the
 * activity's onClick. The constructor does all lookups in one pass over source and keeps the
 * clickable views. unbind nulls the activity's fields, removes the listeners and can run only
 * once.
 */
package com.drarorel.client.core.audio.turn.down.main;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class AudioDownActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value makes a second unbind throw instead of touching cleared
     * views.
     */
    private AudioDownActivity target;
    /**
     * ctrlView and downView are the same instances stored in mCtrl and mDown; backView and
     * mansView exist only here, so their listeners can be removed.
     */
    private View ctrlView;
    private View downView;
    private View backView;
    private View mansView;

    public AudioDownActivity_ViewBinding(final AudioDownActivity activity, View source) {
        this.target = activity;

        // Each lookup throws IllegalStateException if the id is absent or has the wrong view type,
        // so layout mismatches surface when the activity binds.
        activity.mAnim = Utils.findRequiredViewAsType(source, R.id.audio_down_anim, "field 'mAnim'", ViewAnimator.class);
        activity.mMonitor = Utils.findRequiredViewAsType(source, R.id.audio_down_data, "field 'mMonitor'", TangramView.class);
        activity.mMemo = Utils.findRequiredViewAsType(source, R.id.audio_down_memo, "field 'mMemo'", AppCompatTextView.class);
        View _mCtrl = Utils.findRequiredView(source, R.id.audio_down_ctrl, "field 'mCtrl' and method 'onClick'");
        activity.mCtrl = Utils.castView(_mCtrl, R.id.audio_down_ctrl, "field 'mCtrl'", AppCompatTextView.class);
        this.ctrlView = _mCtrl;
        // Debounced: a second tap before the main thread re-enables clicks is dropped; all four
        // click views end in activity.onClick, which switches on the view id.
        _mCtrl.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.mNums = Utils.findRequiredViewAsType(source, R.id.audio_down_nums, "field 'mNums'", AppCompatTextView.class);
        View _mDown = Utils.findRequiredView(source, R.id.audio_down_down, "field 'mDown' and method 'onClick'");
        activity.mDown = Utils.castView(_mDown, R.id.audio_down_down, "field 'mDown'", AppCompatTextView.class);
        this.downView = _mDown;
        _mDown.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        // The back and mans views have no activity field and are bound only for their click.
        View _back = Utils.findRequiredView(source, R.id.audio_down_back, "method 'onClick'");
        this.backView = _back;
        _back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        View _mans = Utils.findRequiredView(source, R.id.audio_down_mans, "method 'onClick'");
        this.mansView = _mans;
        _mans.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });

    }

    @Override
    public void unbind() {
        // The field is nulled before cleanup so the guard below catches repeat calls.
        AudioDownActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAnim = null;
        target.mMonitor = null;
        target.mMemo = null;
        target.mCtrl = null;
        target.mNums = null;
        target.mDown = null;

        // Clearing the listeners drops the views' hold on the activity captured by the anonymous
        // listeners.
        this.ctrlView.setOnClickListener(null);
        this.ctrlView = null;
        this.downView.setOnClickListener(null);
        this.downView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.mansView.setOnClickListener(null);
        this.mansView = null;
    }
}
