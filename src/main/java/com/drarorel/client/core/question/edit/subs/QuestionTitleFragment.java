/*
 * First step of asking a question. Each finished edit of the title updates a character counter,
 * enables or disables the next button and recolors it, and shows or hides the add-description
 * button. Each non-empty edit also reloads the similar-question child fragment for the current
 * text. Back and add-description go to the listener from QuestionBaseFragment; add-description
 * carries the typed title.
 */
package com.drarorel.client.core.question.edit.subs;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.drarorel.client.R;
import com.lanvarix.utils.library.ColorUtils;
import com.lanvarix.utils.library.StringUtils;

public class QuestionTitleFragment extends QuestionBaseFragment {

    @BindView(R.id.editor_question_action_next)
    TextView mNextView;

    @BindView(R.id.editor_question_title_text)
    EditText mTitleEditView;

    @BindView(R.id.editor_question_title_nums)
    TextView mTitleNumsView;

    @BindView(R.id.editor_question_add_describe)
    TextView mDescribeView;

    @OnTextChanged(value = R.id.editor_question_title_text, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable editable) {
        // Shows the typed length over 45; for example, 'abc' gives '3/45'.
        mTitleNumsView.setText(String.format("%s/45", editable.toString().length()));
        if (StringUtils.isEmpty(editable.toString())) {
            mNextView.setTextColor(ColorUtils.parseColor("#99B1EF"));
            mNextView.setClickable(false);
        } else {
            mNextView.setTextColor(ColorUtils.parseColor("#3262DE"));
            mNextView.setClickable(true);
            showSimilarFragment(editable.toString());
        }
        mDescribeView.setVisibility(editable.toString().length() > 0 ? View.VISIBLE : View.GONE);
    }

    public static Fragment newInstance() {
        return new QuestionTitleFragment();
    }

    private void showSimilarFragment(String word) {
        FragmentManager manager = this.getChildFragmentManager();
        Fragment fragment = QuestionSimilarFragment.newInstance(word);
        FragmentTransaction transaction = manager.beginTransaction();
        // replace removes any earlier fragment in the holder, so only the latest word's results
        // remain.
        transaction.replace(R.id.editor_question_similar_holder, fragment);
        transaction.commit();
    }

    @OnClick({R.id.editor_question_action_back, R.id.editor_question_add_describe})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.editor_question_action_back:
                listener.onBack();
                break;
            case R.id.editor_question_add_describe:
                // Hands the current title text to the host as input for the next step.
                listener.onNext(mTitleEditView.getText().toString());
                break;
        }
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_question_title;
    }

}
