/*
 * Hosts a BookListFragment for the type passed in the "TYPE" extra and titles the screen from that
 * type. The back button finishes the activity and the player button opens the catalog holder with
 * argument 1.
 */
package com.drarorel.client.core.audio.main;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import app.activity.ActivityNavigator;

import app.binding.ContentFrameBinding2;

import ui.audio.BookListFragment;

public class AudioBookListActivity extends BaseActivity implements View.OnClickListener {

    private String type = "有声书";

    private ContentFrameBinding2 binding;

    private void initView() {
        // Only the exact audiobook type shows the audiobook title; any other value, including null
        // from a missing extra, shows the course title.
        binding.titleView.setText("有声书".equals(type) ? "有声书" : "课程");
    }

    private void loadData() {
        FragmentManager manager = getSupportFragmentManager();
        BookListFragment fragment = BookListFragment.newInstance(type);
        FragmentTransaction transaction = manager.beginTransaction();
        // replace swaps out whatever fragment is already in the container instead of stacking
        // another one.
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    private void prepData() {
        // Overwrites the default type; the extra is read as given.
        type = getIntent().getStringExtra("TYPE");
    }

    @Override
    public void init() {
        prepData();
        initView();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_audio_book_list);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.list_title_back:
                ActivityNavigator.finish(this);
                break;
            case R.id.title_right_player:
                ActivityNavigator.startCatalogHolder(this, 1);
                break;
        }
    }
}
