/*
 * Connects CardEditorFragment to its layout. It fills the root, editor list and action bar fields
 * and wires six buttons. Back and next call onBarClick, while camera, image, paper and style call
 * onClick, each through DebouncingOnClickListener, which drops rapid repeat clicks. unbind runs
 * once: it clears the three fields and all six listeners, and a second call throws
 * IllegalStateException.
 */
package com.drarorel.client.core.forum.editor.subs;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.editor.view.EditorView;

public class CardEditorFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings are already gone.
     */
    private CardEditorFragment target;

    /**
     * Each clickable view is kept so that unbind can remove its listener and drop the reference.
     */
    private View backView;
    private View nextView;
    private View cameraView;
    private View imageView;
    private View paperView;
    private View styleView;

    public CardEditorFragment_ViewBinding(final CardEditorFragment target, View source) {
        this.target = target;

        // Each required lookup throws if its id is missing from the layout or the view has a
        // different type; the quoted name appears in that error.
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.editor_card_root, "field 'mRootView'", LinearLayout.class);
        target.mEditorView = Utils.findRequiredViewAsType(source, R.id.editor_card_holder, "field 'mEditorView'", EditorView.class);
        target.mActionView = Utils.findRequiredViewAsType(source, R.id.editor_action_view, "field 'mActionView'", LinearLayout.class);
        View view;
        // The two top bar buttons share onBarClick, which switches on the view id.
        view = Utils.findRequiredView(source, R.id.editor_card_action_back, "method 'onBarClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBarClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.editor_card_action_next, "method 'onBarClick'");
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBarClick(p0);
            }
        });
        // The four action buttons share onClick, which tells them apart by id, so a new action
        // needs both a binding here and a case there.
        view = Utils.findRequiredView(source, R.id.action_camera, "method 'onClick'");
        cameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.action_image, "method 'onClick'");
        imageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.action_paper, "method 'onClick'");
        paperView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.action_style, "method 'onClick'");
        styleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local variable so the fields can still be cleared after this.target is set
        // to null.
        CardEditorFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields lets the fragment drop its view references once the bindings are
        // removed.
        target.mRootView = null;
        target.mEditorView = null;
        target.mActionView = null;
        backView.setOnClickListener(null);
        backView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        cameraView.setOnClickListener(null);
        cameraView = null;
        imageView.setOnClickListener(null);
        imageView = null;
        paperView.setOnClickListener(null);
        paperView = null;
        styleView.setOnClickListener(null);
        styleView = null;
    }
}
