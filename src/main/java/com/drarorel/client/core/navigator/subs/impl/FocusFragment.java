/*
 * Shows four subscription lists in a swipeable pager with a tab strip, and remembers which page is
 * showing so a shared add action can open the matching screen. The pages are built in
 * onViewCreated, served by a FragmentStateAdapter and labelled by a TabLayoutMediator. Selecting a
 * page writes the static currentPage, which both selectCurrentPage and add read. Swiping is
 * switched on or off by input-enabled LiveData from an activity-scoped PagerInputViewModel,
 * observed from onCreate.
 */
package com.drarorel.client.core.navigator.subs.impl;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.core.subscribe.subs.impl.CourseFragment;
import com.drarorel.client.core.subscribe.subs.impl.CustomFragment;
import com.drarorel.client.core.subscribe.subs.impl.JournalFragment;
import com.drarorel.client.core.subscribe.subs.impl.ScholarFragment;
import com.drarorel.client.module.frame.base.fragment.BaseFocusFragment;
import com.drarorel.client.module.pager.model.PagerInputViewModel;
import app.activity.ActivityNavigator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

public class FocusFragment extends BaseFocusFragment {

    @BindView(R.id.focus_taber)
    TabLayout taber;

    @BindView(R.id.focus_pager)
    ViewPager2 pager;

    /**
     * Order is significant: each index must match the tab label in initView and the case in add.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private void setInputEnabled(Boolean enable) {
        // Skips the toggle while no pager view is bound.
        if (pager != null) pager.setUserInputEnabled(enable);
    }

    /**
     * Static, so it is shared by every instance and outlives a recreated fragment; it starts at 0,
     * the first page.
     */
    private static int currentPage;

    public static FocusFragment newInstance() {
        return new FocusFragment();
    }

    public static void setCurrentPage(int page) {
        currentPage = page;
    }

    private void init() {
        initData();
        initView();
    }

    private void initData() {
        // Clearing first keeps the list at exactly four entries when the view is created again,
        // instead of growing to eight.
        fragments.clear();
        fragments.add(JournalFragment.newInstance());
        fragments.add(CourseFragment.newInstance());
        fragments.add(ScholarFragment.newInstance());
        fragments.add(CustomFragment.newInstance());
    }

    private void initView() {
        // With four pages, a limit of 4 keeps every page alive once created rather than rebuilding
        // it on return.
        pager.setOffscreenPageLimit(4);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Stores the index that add uses to choose a target and that selectCurrentPage
                // restores.
                setCurrentPage(position);
            }
        });
        pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instance from initData rather than building a new one.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });

        // 菜单切换
        new TabLayoutMediator(taber, pager, (tab, position) -> {
            // Labels follow the order of the fragments list; any position outside 0 to 3 stays
            // unlabelled.
            switch (position) {
                case 0:
                    tab.setText("报刊动态");
                    break;
                case 1:
                    tab.setText("行业动态");
                    break;
                case 2:
                    tab.setText("学者");
                    break;
                case 3:
                    tab.setText("个性定制");
                    break;
                default:
                    break;
            }
        }).attach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 监听输入事件
        new ViewModelProvider(getActivity()).get(PagerInputViewModel.class).getInputEnabled().observe(this, this::setInputEnabled);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void selectCurrentPage() {
        // Jumps without animation, so a page left at index 2 reopens at index 2.
        pager.setCurrentItem(currentPage, false);
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_navigation_focus;
    }

    @OnClick
    void add() {
        // Indices 0 to 2 pass that same index to the RSS center, index 3 opens the custom screen,
        // and any other value does nothing.
        switch (currentPage) {
            case 0:
                ActivityNavigator.startRssCenter(getContext(), 0);
                break;
            case 1:
                ActivityNavigator.startRssCenter(getContext(), 1);
                break;
            case 2:
                ActivityNavigator.startRssCenter(getContext(), 2);
                break;
            case 3:
                ActivityNavigator.startCustom(getContext());
                break;
            default:
                break;
        }
    }
}
