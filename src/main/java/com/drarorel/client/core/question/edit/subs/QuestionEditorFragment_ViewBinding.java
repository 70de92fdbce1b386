/*
 * Connects QuestionEditorFragment to its inflated layout. The constructor looks up the editor list
 * and the action bar and stores them in the fragment's fields. It then attaches debounced click
 * listeners: the two bar buttons forward to onBarClick and the four action buttons forward to
 * onClick. Each clicked view is kept in a field so unbind can detach its listener later. unbind
 * clears the fragment's fields and listeners and may run only once.
 */
package com.drarorel.client.core.question.edit.subs;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.editor.view.EditorView;

public class QuestionEditorFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind call sees the null and throws.
     */
    private QuestionEditorFragment target;

    private View backView;
    private View nextView;
    private View cameraView;
    private View imageView;
    private View paperView;
    private View writeView;

    /**
     * Each findRequired lookup fails, naming the quoted field or method, if its id is absent from
     * the layout. A layout must therefore contain both views and all six buttons.
     */
    public QuestionEditorFragment_ViewBinding(final QuestionEditorFragment target, View source) {
        this.target = target;

        View view;
        target.mEditorView = Utils.findRequiredViewAsType(source, R.id.editor_question_holder, "field 'mEditorView'", EditorView.class);
        target.mActionView = Utils.findRequiredViewAsType(source, R.id.editor_action_view, "field 'mActionView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.editor_question_action_back, "method 'onBarClick'");
        backView = view;
        // Debounced listeners drop rapid repeat taps before they reach onBarClick or onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBarClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.editor_question_action_next, "method 'onBarClick'");
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBarClick(v);
            }
        });
        // All four action buttons share onClick, which branches on the view id.
        view = Utils.findRequiredView(source, R.id.action_camera, "method 'onClick'");
        cameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.action_image, "method 'onClick'");
        imageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.action_paper, "method 'onClick'");
        paperView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.action_write, "method 'onClick'");
        writeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        QuestionEditorFragment target = this.target;
        // The owner must call unbind exactly once; a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields is what lets the fragment's null check on mActionView skip work
        // after teardown.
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
        writeView.setOnClickListener(null);
        writeView = null;
    }
}
