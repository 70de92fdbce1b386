/*
 * Wires the views of AudioAlbumActivity's layout into the activity's fields and sends the clicks
 * of five views to the activity's single onClick method. The constructor looks up each view by id
 * in source. It stores typed references on the activity and keeps the clickable views in private
 * fields. unbind later clears both sets of references and detaches the listeners. unbind may run
 * once only, and a second call throws.
 */
package com.drarorel.client.core.audio.turn.album.main;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class AudioAlbumActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, set in the constructor and nulled by unbind; a null value here is how a
     * repeated unbind is detected.
     */
    private AudioAlbumActivity target;
    /**
     * Clickable views are kept only so unbind can detach their listeners; note that ctrlView holds
     * the top-bar back button, while the view behind mCtrl is kept in actionCtrlView.
     */
    private View viewSureView;
    private View actionCtrlView;
    private View ctrlView;
    private View execView;
    private View undoView;

    public AudioAlbumActivity_ViewBinding(final AudioAlbumActivity activity, View source) {
        this.target = activity;

        // findRequiredViewAsType throws IllegalStateException naming the field if the id is
        // missing from source or the view is not of the requested type, so a layout edit that
        // drops or retypes one of these ids fails here, at bind time.
        activity.mName = Utils.findRequiredViewAsType(source, R.id.audio_album_top_bar_name, "field 'mName'", AppCompatTextView.class);
        activity.mHolderAnim = Utils.findRequiredViewAsType(source, R.id.audio_album_holder_anim, "field 'mHolderAnim'", ViewAnimator.class);
        activity.mActionAnim = Utils.findRequiredViewAsType(source, R.id.audio_album_action_anim, "field 'mActionAnim'", ViewAnimator.class);
        activity.mNums = Utils.findRequiredViewAsType(source, R.id.audio_album_action_nums, "field 'mNums'", AppCompatTextView.class);
        activity.mMemo = Utils.findRequiredViewAsType(source, R.id.audio_album_action_memo, "field 'mMemo'", AppCompatTextView.class);
        // The view is fetched untyped first so the same instance can be cast into mCtrl and also
        // receive a click listener; the description names both uses for the error message.
        View _mCtrl = Utils.findRequiredView(source, R.id.audio_album_action_ctrl, "field 'mCtrl' and method 'onClick'");
        activity.mCtrl = Utils.castView(_mCtrl, R.id.audio_album_action_ctrl, "field 'mCtrl'", AppCompatTextView.class);
        this.actionCtrlView = _mCtrl;
        // DebouncingOnClickListener ignores a click that arrives before the main thread has
        // handled the re-enable posted after the previous click, so a fast double tap reaches
        // onClick once.
        _mCtrl.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every bound view calls the same onClick, which must tell the views apart by
                // v.getId().
                activity.onClick(v);
            }
        });
        View _mSure = Utils.findRequiredView(source, R.id.audio_album_action_sure, "field 'mSure' and method 'onClick'");
        activity.mSure = Utils.castView(_mSure, R.id.audio_album_action_sure, "field 'mSure'", AppCompatTextView.class);
        this.viewSureView = _mSure;
        _mSure.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.mMonitor = Utils.findRequiredViewAsType(source, R.id.audio_album_action_data, "field 'mMonitor'", TangramView.class);
        // Back, exec and undo are bound for clicks only and have no activity field, so this
        // binding holds the only reference used to clear their listeners.
        View _back = Utils.findRequiredView(source, R.id.audio_album_top_bar_back, "method 'onClick'");
        this.ctrlView = _back;
        _back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        View _exec = Utils.findRequiredView(source, R.id.audio_album_action_exec, "method 'onClick'");
        this.execView = _exec;
        _exec.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        View _undo = Utils.findRequiredView(source, R.id.audio_album_action_undo, "method 'onClick'");
        this.undoView = _undo;
        _undo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });

    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be nulled first, which marks the binding as cleared
        // before any cleanup step runs.
        AudioAlbumActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mName = null;
        target.mHolderAnim = null;
        target.mActionAnim = null;
        target.mNums = null;
        target.mMemo = null;
        target.mCtrl = null;
        target.mSure = null;
        target.mMonitor = null;

        // The anonymous listeners capture the activity, so removing them stops the view tree from
        // holding the activity after unbind.
        this.actionCtrlView.setOnClickListener(null);
        this.actionCtrlView = null;
        this.viewSureView.setOnClickListener(null);
        this.viewSureView = null;
        this.ctrlView.setOnClickListener(null);
        this.ctrlView = null;
        this.execView.setOnClickListener(null);
        this.execView = null;
        this.undoView.setOnClickListener(null);
        this.undoView = null;
    }
}
