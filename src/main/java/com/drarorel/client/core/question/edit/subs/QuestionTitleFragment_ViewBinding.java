/*
 * Binds QuestionTitleFragment to its layout. The constructor finds and casts four fields. It
 * routes clicks on next, add-description and back to onClick through debounced listeners. From the
 * title EditText it forwards only the after-text event, to afterTextChanged. The watcher and the
 * clicked views are kept in fields so unbind can detach exactly what was attached. unbind clears
 * the fragment's fields and may run only once.
 */
package com.drarorel.client.core.question.edit.subs;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class QuestionTitleFragment_ViewBinding implements Unbinder {
    private QuestionTitleFragment target;

    private View nextView;
    private View titleTextView;
    private TextWatcher titleTextWatcher;
    private View describeView;
    private View backView;

    public QuestionTitleFragment_ViewBinding(final QuestionTitleFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.editor_question_action_next, "field 'mNextView' and method 'onClick'");
        // The next button is looked up once and serves both as the mNextView field and as a click
        // source.
        target.mNextView = Utils.castView(view, R.id.editor_question_action_next, "field 'mNextView'", TextView.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.editor_question_title_text, "field 'mTitleEditView' and method 'afterTextChanged'");
        target.mTitleEditView = Utils.castView(view, R.id.editor_question_title_text, "field 'mTitleEditView'", EditText.class);
        titleTextView = view;
        // Only afterTextChanged forwards anything; the other two callbacks are empty, so the
        // fragment sees each edit once the text is final.
        titleTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.afterTextChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(titleTextWatcher);
        // The counter view gets no listener; it is only found and cast.
        target.mTitleNumsView = Utils.findRequiredViewAsType(source, R.id.editor_question_title_nums, "field 'mTitleNumsView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.editor_question_add_describe, "field 'mDescribeView' and method 'onClick'");
        target.mDescribeView = Utils.castView(view, R.id.editor_question_add_describe, "field 'mDescribeView'", TextView.class);
        describeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.editor_question_action_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        QuestionTitleFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else means a repeated call reaches the throw above.
        this.target = null;

        target.mNextView = null;
        target.mTitleEditView = null;
        target.mTitleNumsView = null;
        target.mDescribeView = null;

        nextView.setOnClickListener(null);
        nextView = null;
        ((TextView) titleTextView).removeTextChangedListener(titleTextWatcher);
        // The removal just above needs the same watcher instance that was added, which is why it
        // is held in a field until now.
        titleTextWatcher = null;
        titleTextView = null;
        describeView.setOnClickListener(null);
        describeView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
