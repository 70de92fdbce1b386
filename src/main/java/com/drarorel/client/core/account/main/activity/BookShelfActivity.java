/*
 * Hosts the bookshelf fragment in one content container and slides that container out or in as
 * selection events arrive. On select, it sets HomeActivity's shared currentPage to 0 and hides the
 * container. On deselect, it keeps the fragment, sets the page to 1, hands the fragment the
 * container and slides it back into view. Destroying the activity resets the shared page to 0.
 */
package com.drarorel.client.core.account.main.activity;

import app.binding.FrameContainerBinding6;
import app.base.ui.ActionFragment;
import app.callback3.ItemObserver;
import app.home3.BookShelfFragment;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.navigator.main.HomeActivity;

/**
 * 首页书架
 */

public final class BookShelfActivity extends BaseActivity implements ItemObserver {

    private Animation animIn;
    private Animation animOut;

    private ActionFragment presenter;

    private FrameContainerBinding6 binding;

    /**
     * Loaded in init, after the fragment transaction. onSelect and onDeselect both start these
     * animations.
     */
    private void initAnimations() {
        animIn = AnimationUtils.loadAnimation(this, R.anim.slide_right_in);
        animOut = AnimationUtils.loadAnimation(this, R.anim.slide_left_out);
    }

    private void initView() {
        final BookShelfFragment curFragment = BookShelfFragment.newInstance();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // replace removes whatever fragment is already in the container, so the container holds
        // only this one.
        transaction.replace(R.id.content_layout, curFragment);
        transaction.commit();
    }

    @Override
    public void init() {
        initView();
        initAnimations();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_book_shelf);
    }

    @Override
    public void onSelect(ActionFragment presenter) {
        HomeActivity.currentPage = 0;
        // The slide-out starts first, and then the container is hidden.
        binding.contentLayout.startAnimation(animOut);
        binding.contentLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HomeActivity.currentPage = 0;
    }

    @Override
    public void onDeselect(ActionFragment presenter) {
        this.presenter = presenter;
        HomeActivity.currentPage = 1;
        // The fragment receives the container before it is animated in and made visible.
        presenter.onContainerAttached(binding.contentLayout);
        binding.contentLayout.startAnimation(animIn);
        binding.contentLayout.setVisibility(View.VISIBLE);
    }
}
