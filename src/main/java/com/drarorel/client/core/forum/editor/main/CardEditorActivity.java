/*
 * Hosts the card editor. init places a CardEditorFragment in the editor_card_content container,
 * and the activity, acting as the fragment's EditorListener, closes itself when onCancel is
 * called.
 */
package com.drarorel.client.core.forum.editor.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.core.forum.editor.subs.BaseEditorFragment;
import com.drarorel.client.core.forum.editor.subs.CardEditorFragment;
import app.activity.ActivityNavigator;

public class CardEditorActivity extends BaseActivity implements BaseEditorFragment.EditorListener {

    @Override
    public void init() {
        initData();
        initView();
    }

    private void initData() {

    }

    private void initView() {
        showEditorFragment();
    }

    private void showEditorFragment() {
        FragmentManager manager = getSupportFragmentManager();
        // The empty string becomes the fragment's VALUE argument, which fills the header unit.
        Fragment fragment = CardEditorFragment.newInstance("");
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.editor_card_content, fragment);
        transaction.commit();
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_editor_card;
    }

    /**
     * Reached from the fragment's back button through cancelEditing.
     */
    @Override
    public void onCancel() {
        ActivityNavigator.finish(this);
    }
}
