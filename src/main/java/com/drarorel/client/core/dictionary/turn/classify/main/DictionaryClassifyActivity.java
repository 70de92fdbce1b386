/*
 * Hosts a two-tab classification pager: one page lists categories for the code from the intent,
 * and the other shows subjects. init reads the code, builds the fragment list, then styles the tab
 * strip and attaches the adapter. The adapter reads the activity's fragments list, so initData
 * must run before initView. Clicks are routed by view id either to closing the screen or to
 * opening dictionary search.
 */
package com.drarorel.client.core.dictionary.turn.classify.main;

import app.fragment.CategoryListFragment;
import app.fragment.SubjectFragment;
import app.activity.ActivityNavigator;
import app.binding.TabPagerBinding33;
import statusbar.StatusBarHelper;
import androidx.core.content.ContextCompat;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.drarorel.client.core.base.main.BaseActivity;

import java.util.ArrayList;

public class DictionaryClassifyActivity extends BaseActivity implements View.OnClickListener {
    private TabPagerBinding33 binding;
    private String classifyCode;
    private ArrayList<Fragment> fragments;

    /**
     * Serves pages from the outer fragments list, labeled by a fixed title array in the same index
     * order.
     */
    private class ClassifyPagerAdapter extends FragmentPagerAdapter {
        private final String[] titles;

        private ClassifyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            this.titles = new String[]{"按内容分", "按类型分"};
        }

        @Override // androidx.viewpager.widget.PagerAdapter
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override // androidx.viewpager.widget.PagerAdapter
        public CharSequence getPageTitle(int i) {
            return titles[i];
        }
    }

    /**
     * Page 0 is the category list keyed by classifyCode and page 1 the subject fragment; this
     * order must match the titles array.
     */
    private void initData() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        this.fragments = fragmentList;
        fragmentList.add(CategoryListFragment.newInstance(this.classifyCode));
        this.fragments.add(SubjectFragment.newInstance());
    }

    private void initStatusBar() {
        StatusBarHelper.setup(this);
    }

    private void initView() {
        // The tab layout's first child is taken as the LinearLayout that holds the tab views, so
        // the divider settings apply between individual tabs.
        LinearLayout linearLayout = (LinearLayout) this.binding.tabLayout.getChildAt(0);
        // Dividers appear only between tabs, each inset by 45 pixels at both ends.
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(45);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, 2131235150));
        ClassifyPagerAdapter classifyPagerAdapter = new ClassifyPagerAdapter(getSupportFragmentManager());
        this.binding.viewPager.setAdapter(classifyPagerAdapter);
        // A limit of 3 is more than the two pages, so once created both pages stay attached when
        // the user switches tabs.
        this.binding.viewPager.setOffscreenPageLimit(3);
        this.binding.tabLayout.setupWithViewPager(this.binding.viewPager);
    }

    private void prepData() {
        // A missing extra leaves classifyCode null, and that null is passed as-is to the category
        // fragment.
        this.classifyCode = getIntent().getStringExtra("CODE");
    }

    @Override // com.drarorel.client.core.base.main.BaseActivity
    public void init() {
        initStatusBar();
        prepData();
        initData();
        initView();
    }

    @Override // com.drarorel.client.core.base.main.BaseActivity
    public void initContentView() {
        TabPagerBinding33 binding = (TabPagerBinding33) DataBindingUtil.setContentView(this, 2131558578);
        this.binding = binding;
        binding.setClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int id = view.getId();
        if (id != 2131366261) {
            if (id != 2131366271) {
                return;
            }
            ActivityNavigator.startDictionarySearch(this);
        } else {
            ActivityNavigator.finish(this);
        }
    }
}
