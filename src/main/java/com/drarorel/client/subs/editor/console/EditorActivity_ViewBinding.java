/*
 * Connects EditorActivity's layout to its fields and click handlers. The constructor looks up
 * three required views by id and stores them in the activity. It then gives each of eight buttons
 * a debouncing click listener, routing the three bar buttons to onBarClick and the five tool
 * buttons to onClick. unbind reverses all of this: it clears the fields and listeners and drops
 * the activity reference. Binding can be undone once; a second unbind throws
 * IllegalStateException.
 */
package com.drarorel.client.subs.editor.console;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.editor.view.EditorView;

public class EditorActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses the null value to detect a repeated
     * call.
     */
    private EditorActivity target;

    /**
     * Button references are kept only so unbind can remove their listeners.
     */
    private View viewActionBack;
    private View viewActionView;
    private View viewActionNext;
    private View viewActionCamera;
    private View viewActionImage;
    private View viewActionPaper;

    private View viewActionStyle;
    private View viewActionAudio;

    public EditorActivity_ViewBinding(EditorActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails when the id is absent or the view has another type; the
        // quoted string names the field in that error.
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.editor_root, "field 'mRootView'", LinearLayout.class);
        target.mActionView = Utils.findRequiredViewAsType(source, R.id.editor_action_view, "field 'mActionView'", LinearLayout.class);
        target.mEditorView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mEditorView'", EditorView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.action_back, "method 'onBarClick'");
        viewActionBack = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap runs onBarClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onBarClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.action_view, "method 'onBarClick'");
        viewActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onBarClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.action_next, "method 'onBarClick'");
        viewActionNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onBarClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.action_camera, "method 'onClick'");
        viewActionCamera = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.action_image, "method 'onClick'");
        viewActionImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.action_paper, "method 'onClick'");
        viewActionPaper = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.action_audio, "method 'onClick'");
        viewActionAudio = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.action_style, "method 'onClick'");
        viewActionStyle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        EditorActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is nulled right after the check, before the clean-up, so any later unbind call
        // fails the check.
        this.target = null;
        target.mRootView = null;
        target.mActionView = null;
        target.mEditorView = null;
        // Every button loses its listener before its reference is dropped, so none of the views
        // keeps a path back to the activity.
        viewActionBack.setOnClickListener(null);
        viewActionBack = null;
        viewActionView.setOnClickListener(null);
        viewActionView = null;
        viewActionNext.setOnClickListener(null);
        viewActionNext = null;
        viewActionCamera.setOnClickListener(null);
        viewActionCamera = null;
        viewActionImage.setOnClickListener(null);
        viewActionImage = null;
        viewActionPaper.setOnClickListener(null);
        viewActionPaper = null;
        viewActionAudio.setOnClickListener(null);
        viewActionAudio = null;
        viewActionStyle.setOnClickListener(null);
        viewActionStyle = null;
    }
}
