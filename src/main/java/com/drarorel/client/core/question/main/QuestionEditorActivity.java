/*
 * Hosts a question editor: when set up, the activity fills one content container with a title
 * fragment. Later it swaps that fragment for an editor fragment built from the content string that
 * a fragment passes back through the listener interface. Each swap replaces whatever occupies the
 * container rather than stacking, so only one of the two fragments is attached at a time.
 */
package com.drarorel.client.core.question.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.core.question.edit.subs.QuestionBaseFragment;
import com.drarorel.client.core.question.edit.subs.QuestionEditorFragment;
import com.drarorel.client.core.question.edit.subs.QuestionTitleFragment;
import app.activity.ActivityNavigator;

public class QuestionEditorActivity extends BaseActivity
        implements QuestionBaseFragment.OnQuestionEditListener {

    /**
     * Supplies the layout resource that BaseActivity inflates; it must contain the
     * editor_question_content container used by both fragment swaps.
     */
    @Override
    protected int getRootViewID() {
        return R.layout.activity_editor_question_console;
    }

    /**
     * Replacing instead of adding discards the title fragment, and no back-stack entry is
     * recorded, so Back does not return to it.
     */
    private void replaceEditorContent(String content) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment editorFragment = QuestionEditorFragment.newInstance(content);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.editor_question_content, editorFragment);
        // commit() runs asynchronously and throws IllegalStateException if called after the
        // activity has saved its state.
        transaction.commit();
    }

    private void showTitleFragment() {
        FragmentManager manager = getSupportFragmentManager();
        Fragment editorFragment = QuestionTitleFragment.newInstance();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.editor_question_content, editorFragment);
        transaction.commit();
    }

    /**
     * Callback from a QuestionBaseFragment; the content string is handed unchanged to
     * QuestionEditorFragment.newInstance.
     */
    @Override
    public void openEditor(String content) {
        replaceEditorContent(content);
    }

    /**
     * initData runs before initView so that any data setup finishes before the first fragment is
     * shown.
     */
    @Override
    public void init() {
        initData();
        initView();
    }

    private void initData() {

    }

    private void initView() {
        showTitleFragment();
    }

    /**
     * Listener callback that hides the keyboard for this activity.
     */
    @Override
    public void closeKeyboard() {
        app.util.KeyboardUtils.hideKeyboard(this);
    }
}
