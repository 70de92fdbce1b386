/*
 * Hosts ordinary and advanced search in one switcher, toggled by a radio group. init registers the
 * tab listener, reads the WORD extra, then puts a SearchFragment seeded with that word in
 * page1_content and an AdvanceSearchFragment in page2_content. Both fragments stay attached;
 * changing tabs only changes which switcher child is shown.
 */
package com.drarorel.client.core.search.main.activity;

import app.util.KeyboardUtils;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import app.activity.ActivityNavigator;
import app.binding.TabSwitchBinding;
import app.filter2.AdvanceSearchFragment;
import app.filter2.SearchFragment;

/**
 * 常规 - 高级 切换
 */
public class CutoverSearchActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    private TabSwitchBinding binding;
    /**
     * Null when the WORD extra is absent; it is handed to SearchFragment as is.
     */
    private String word;

    @Override
    public void init() {
        setupListeners();
        initData();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cutover_search);
        binding.setClickListener(this);
    }

    /**
     * Every click routed through the binding finishes the screen, whichever view was clicked.
     */
    @Override
    public void onClick(View view) {
        ActivityNavigator.finish(this);
    }

    private void setupListeners() {
        binding.tabGroup.setOnCheckedChangeListener(this);
    }

    private void addAdvanceFragment() {
        KeyboardUtils.hideKeyboard(this);
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = AdvanceSearchFragment.newInstance();
        FragmentTransaction tx = manager.beginTransaction();
        tx.replace(R.id.page2_content, fragment);
        tx.commit();
    }

    private void addGeneralFragment() {
        KeyboardUtils.hideKeyboard(this);
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = SearchFragment.newInstance(word);
        FragmentTransaction tx = manager.beginTransaction();
        tx.replace(R.id.page1_content, fragment);
        tx.commit();
    }

    private void initData() {
        word = getIntent().getStringExtra("WORD");
    }

    /**
     * Runs after initData, so SearchFragment receives the word. Each call replaces the fragment in
     * both containers.
     */
    private void loadData() {
        addGeneralFragment();
        addAdvanceFragment();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Switcher indices come from SearchPage ordinals, so the enum order must match the
        // switcher's children: General is 0, Advance is 1. Other ids change nothing.
        switch (checkedId) {
            case R.id.page1_button:
                binding.switcher.setDisplayedChild(SearchPage.General.ordinal());
                break;
            case R.id.page2_button:
                binding.switcher.setDisplayedChild(SearchPage.Advance.ordinal());
                break;
        }
    }

    public enum SearchPage {
        General, Advance
    }

}
