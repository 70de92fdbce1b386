/*
 * Hosts the dictionary home screen: initContentView inflates the layout into a FrameHolderBinding,
 * then init sets up the status bar and places a FeedFragment into the fragment holder, while
 * getBarColor reports the dictionary colour resource through the BaseActivity override.
 */
package com.drarorel.client.core.dictionary.turn.home.main;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import app.binding.FrameHolderBinding;
import app.home.FeedFragment;
import statusbar.StatusBarHelper;

public class DicHomeActivity extends BaseActivity {

    private FrameHolderBinding binding;

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dictionary_home);
    }

    @Override
    public void init() {
        initStatusBar();
        bindView();
    }

    @Override
    public int getBarColor() {
        return R.color.dictionary;
    }

    private void initStatusBar() {
        StatusBarHelper.setup(this);
    }

    private void bindView() {
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        FeedFragment fragment = FeedFragment.newInstance(true);
        // replace rather than add, so any fragment already in the holder is swapped out instead of
        // stacked beneath the feed.
        mFragmentTransaction.replace(R.id.fragment_holder, fragment);
        mFragmentTransaction.commit();
    }

}
