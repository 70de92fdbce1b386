/*
 * Runs a two-step question editing flow inside one container view: a title fragment is shown
 * first, and when a question is confirmed it is swapped for an editor fragment that receives the
 * question text. Both steps report back through the listener callbacks implemented here, and
 * closing the editor finishes the activity.
 */
package com.drarorel.client.core.question.edit.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.core.question.edit.subs.QuestionEditCallbacks;
import com.drarorel.client.core.question.edit.subs.QuestionEditorFragment;
import com.drarorel.client.core.question.edit.subs.QuestionTitleFragment;
import app.activity.ActivityNavigator;

public class QuestionActivity extends BaseActivity implements QuestionEditCallbacks.QuestionEditListener {

    @Override
    public void init() {
        doNothing();
        showInitialFragment();
    }

    private void showInitialFragment() {
        showTitleFragment();
    }

    private void showTitleFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment addFragment = QuestionTitleFragment.newInstance();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Uses add because the container starts empty; calling this again would place a second
        // title fragment on top.
        transaction.add(R.id.editor_question_content, addFragment);
        transaction.commit();
    }

    private void showEditorFragment(String question) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment addFragment = QuestionEditorFragment.newInstance(question);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replace removes the title fragment from the container, and the confirmed text reaches
        // the editor through newInstance.
        transaction.replace(R.id.editor_question_content, addFragment);
        transaction.commit();
    }

    @Override
    public void onCloseEditor() {
        // Finishing ends the whole flow, whichever step is showing.
        ActivityNavigator.finish(this);
    }

    @Override
    public void onQuestionConfirmed(String question) {
        showEditorFragment(question);
    }

    @Override
    protected int getRootViewID() {
        // This layout must contain the editor_question_content container that both transactions
        // target.
        return R.layout.activity_editor_question_console;
    }

    private void doNothing() {

    }

}
