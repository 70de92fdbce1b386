package com.drarorel.client.core.question.edit.subs;

/**
 * What the question steps tell the screen that hosts them (QuestionActivity).
 */
public final class QuestionEditCallbacks {

    private QuestionEditCallbacks() {
    }

    public interface QuestionEditListener {

        /**
         * The user leaves the question editor.
         */
        void onCloseEditor();

        /**
         * The title step is done; question is the typed title.
         */
        void onQuestionConfirmed(String question);
    }
}
