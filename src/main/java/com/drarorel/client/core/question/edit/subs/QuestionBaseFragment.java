package com.drarorel.client.core.question.edit.subs;

import android.content.Context;

import androidx.annotation.NonNull;

import com.drarorel.client.app.base.fragment.BaseFragment3;

/**
 * Base of the question steps (title, then body). A step calls listener.onBack() and
 * listener.onNext(text); these reach the host screen through QuestionEditCallbacks.QuestionEditListener
 * (QuestionActivity) or OnQuestionEditListener (QuestionEditorActivity). listener is null while the
 * step is not attached to such a host.
 */
public abstract class QuestionBaseFragment extends BaseFragment3 {

    public interface OnQuestionEditListener {

        /**
         * Shows the body editor for content in place of the title step.
         */
        void openEditor(String content);

        void closeKeyboard();
    }

    protected interface StepListener {

        void onBack();

        void onNext(String text);
    }

    protected StepListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof QuestionEditCallbacks.QuestionEditListener) {
            QuestionEditCallbacks.QuestionEditListener host = (QuestionEditCallbacks.QuestionEditListener) context;
            listener = new StepListener() {
                @Override
                public void onBack() {
                    host.onCloseEditor();
                }

                @Override
                public void onNext(String text) {
                    host.onQuestionConfirmed(text);
                }
            };
        } else if (context instanceof OnQuestionEditListener) {
            OnQuestionEditListener host = (OnQuestionEditListener) context;
            listener = new StepListener() {
                // Back hides the keyboard and leaves the host screen.
                @Override
                public void onBack() {
                    host.closeKeyboard();
                    requireActivity().finish();
                }

                @Override
                public void onNext(String text) {
                    host.openEditor(text);
                }
            };
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
