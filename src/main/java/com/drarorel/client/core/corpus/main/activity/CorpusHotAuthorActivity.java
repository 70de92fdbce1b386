/*
 * Shows a drawer holding a TagSortFragment and a main area holding a TagListFragment, which starts
 * with tag id 0. When the sort fragment reports a choice through onSortChanged, the drawer closes.
 * Half a second later, the main fragment is replaced by one for the chosen tag. Swipe-back is
 * turned off while the drawer is open and back on when it closes.
 */
package com.drarorel.client.core.corpus.main.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.bean.COR.COR0008;
import com.drarorel.client.core.base.main.BaseActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import app.binding.DrawerBinding6;
import app.collection.fragment.TagListFragment;
import app.collection.fragment.TagSortFragment;
import app.activity.ActivityNavigator;

public class CorpusHotAuthorActivity extends BaseActivity implements View.OnClickListener,
        TagSortFragment.OnSortChangeListener {

    private DrawerBinding6 binding;

    private void addHotAuthorFragment() {
        final FragmentManager manager = getSupportFragmentManager();
        final TagSortFragment fragment = TagSortFragment.newInstance();
        final FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(2131365400, fragment);
        transaction.commit();
    }

    /**
     * Switches swipe-back off on open and on again on close, so only one of the two swipe
     * behaviours is active at a time.
     */
    private void setupDrawer() {
        binding.drawer.addDrawerListener(new DrawerLayout.DrawerListener()
        {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // ignore
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                setSwipeBackEnable(false);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                setSwipeBackEnable(true);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                // ignore
            }
        });
    }

    private void onTagSelected(COR0008 tag) {
        showTagFragment(tag.getTagId());
    }

    /**
     * Uses replace, so each tag choice swaps out the previous list fragment instead of stacking a
     * new one on top.
     */
    private void showTagFragment(int tagId) {
        final FragmentManager manager =
                getSupportFragmentManager();
        final TagListFragment fragment =
                TagListFragment.newInstance(tagId);
        final FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(2131365359, fragment);
        transaction.commit();
    }

    private void initView() {
        setupDrawer();
        addHotAuthorFragment();
        // The first list uses tag id 0, before any sort choice is made.
        showTagFragment(0);
    }

    public void toggleDrawer() {
        // isDrawerOpen, openDrawer and closeDrawer all receive the same binding.titleBar.q()
        // argument, so the toggle always acts on one drawer.
        if (binding.drawer.isDrawerOpen(binding.titleBar.q())) {
            binding.drawer.closeDrawer(binding.titleBar.q());
        } else {
            binding.drawer.openDrawer(binding.titleBar.q());
        }
    }

    @Override
    public void init() {
        initView();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558552);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131365344:
                ActivityNavigator.finish(this);
                break;
            case 2131365354:
                toggleDrawer();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSortChanged(COR0008 tag) {
        // A null tag only closes the drawer. Otherwise the fragment swap is posted 500 ms later
        // instead of running during the closeDrawer call.
        binding.drawer.closeDrawer(binding.titleBar.q());
        if (tag != null) {
            binding.drawer.postDelayed(() -> onTagSelected(tag), 500);
        }
    }
}
