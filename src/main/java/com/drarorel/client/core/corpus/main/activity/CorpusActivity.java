/*
 * Shows a content list filtered by a category code, with a side drawer that lists the categories.
 * When the screen starts, the intent extras are read, the drawer listener is attached, the title
 * and main list fragment are set up, and the category fragment is placed in the drawer. When the
 * drawer fragment reports a new category, onSortChanged updates the title, closes the drawer and
 * swaps in a new list fragment after a delay. getTypeCode passes the "TAG" extra on to the list
 * fragment.
 */
package com.drarorel.client.core.corpus.main.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.model.CorpusSortBean;
import androidx.drawerlayout.widget.DrawerLayout;

import app.collection.fragment.BannerTabFragment;
import app.collection.fragment.CorpusSortFragment;
import app.binding.DrawerBinding5;
import app.activity.ActivityNavigator;

public class CorpusActivity extends BaseActivity implements View.OnClickListener, CorpusSortFragment.OnSortChangeListener, BannerTabFragment.TypeProvider {

    /**
     * Assigned in initContentView; every other method dereferences it, so they must run after that
     * call.
     */
    private DrawerBinding5 binding;
    private String sourceTag;
    private String corpusName, corpusCode;

    private void initTitle() {
        // A missing name falls back to a fixed default title, and a missing code falls back to
        // "0", the same code that onSortChanged treats as the default category.
        binding.navigationView.emptyText.setText(corpusName == null ? "大成编客" : corpusName);
        showCorpusFragment(corpusCode == null ? "0" : corpusCode);
    }

    //side list
    private void addListFragment() {
        FragmentManager manager = getSupportFragmentManager();
        CorpusSortFragment mCorpusSortFragment = CorpusSortFragment.newInstance(corpusCode);
        FragmentTransaction ft = manager.beginTransaction();
        // replace swaps out any category fragment already in the container rather than adding
        // another one on top.
        ft.replace(R.id.side_fragment, mCorpusSortFragment);
        ft.commit();
    }

    //main content
    private void showCorpusFragment(String code) {
        FragmentManager manager = getSupportFragmentManager();
        BannerTabFragment corpusFragment = BannerTabFragment.newInstance(code);
        FragmentTransaction ft = manager.beginTransaction();
        ft.replace(R.id.fragment_container, corpusFragment);
        // This method is also reached from a delayed callback that may run after the state is
        // saved, where a plain commit would throw.
        ft.commitAllowingStateLoss();
    }

    private void setupDrawerListener() {
        binding.drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Swipe-back is turned off while the drawer is open and turned back on when it
                // closes.
                setSwipeBackEnable(false);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                setSwipeBackEnable(true);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        sourceTag = intent.getStringExtra("TAG");
        corpusName = intent.getStringExtra("Name");
        corpusCode = intent.getStringExtra("Code");
    }

    @Override
    public void init() {
        initView();
    }

    @Override
    public void initContentView() {
        binding = (DrawerBinding5) DataBindingUtil.setContentView(this, R.layout.activity_corpus);
        binding.setClickListener(this);
    }

    private void initView() {
        // The extras must be read first, because initTitle and addListFragment both use corpusName
        // and corpusCode.
        readIntentExtras();
        setupDrawerListener();
        initTitle();
        addListFragment();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                ActivityNavigator.finish(this);
                break;
            case R.id.img_search:
                ActivityNavigator.startCorpusSearch(this);
                break;
            case R.id.navigation_view:
                toggleDrawer();
                break;
        }
    }

    public void toggleDrawer() {
        // The view from contentView.q() is used for the check, the open and the close, so all
        // three act on the same drawer.
        if (binding.drawer.isDrawerOpen(binding.contentView.q())) {
            binding.drawer.closeDrawer(binding.contentView.q());
        } else {
            binding.drawer.openDrawer(binding.contentView.q());
        }
    }

    private void onSortSelected(CorpusSortBean sort) {
        showCorpusFragment(sort.getCode());
    }

    @Override
    public void onSortChanged(final CorpusSortBean sort) {
        // For example, a category with code "0" shows the default title instead of its own name.
        binding.navigationView.emptyText.setText(sort.getCode().equals("0") ? "大成编客" : sort.getName());
        final DrawerLayout drawer = binding.drawer;
        drawer.closeDrawer(binding.contentView.q());
        // The list fragment is swapped 500 ms later, after the drawer has closed; the isDestroyed
        // check skips the swap if the activity was torn down in the meantime.
        binding.drawer.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!getSupportFragmentManager().isDestroyed()) {
                    onSortSelected(sort);
                }
            }
        }, 500);
    }

    @Override
    public String getTypeCode() {
        // Returns the "TAG" extra, or null if the intent did not carry it.
        return sourceTag;
    }
}
