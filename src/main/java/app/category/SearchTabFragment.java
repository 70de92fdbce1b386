/*
 * Builds a search screen with six tabs over a two-page ViewPager: the tabs at positions 3 and 4
 * switch between two SearchResultFragment pages, while the other four tabs start another activity
 * with the keyword and then hand the selection back. Arguments set by SearchTabFactory.create
 * supply the keyword and source type. onCreateView stores the binding, and onViewCreated reads the
 * arguments and builds the tabs, so the binding must exist before setupTabs runs. The shared field
 * tabIndex remembers which pager tab is current, so the activity-starting tabs can restore it.
 */
package app.category;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.drarorel.client.R;
import com.drarorel.client.model.SechRecrdBean;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.arrays.CollectionUtils;
import app.binding.TabPagerBinding32;
import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;

public final class SearchTabFragment extends Fragment {
    public static final SearchTabFactory Companion = new SearchTabFactory();
    private TabPagerBinding32 binding;
    private String keyword;
    private String sourceType;
    /**
     * Position of the tab that matches the visible page: 3 for page 0 and 4 for page 1. It starts
     * at 4.
     */
    private int tabIndex;

    public SearchTabFragment() {
        tabIndex = 4;
    }

    /**
     * Data is read first because setupTabs passes keyword to the pages and reads sourceType.
     */
    private void init() {
        initData();
        setupTabs();
    }

    private void initData() {
        // Both fields stay null when no arguments bundle was set, which happens whenever the
        // fragment is not built through the factory.
        keyword = getArguments() != null ? getArguments().getString("KEY_WORD") :
                null;
        sourceType = getArguments() != null ? getArguments().getString("SOURCE_TYPE") : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_micro_search_result, container, false);
        // The cast only works if this layout generates TabPagerBinding32; any other binding class
        // throws ClassCastException.
        this.binding = (TabPagerBinding32) binding;
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs here rather than in onCreateView so that the binding field is already
        // assigned.
        init();
    }

    private void setupTabs() {
        // The order of this list fixes the tab positions, and the code below refers to positions 3
        // and 4 by number.
        for (String title :
                CollectionUtils.arrayListOf(new String[]{"文献", "期刊", "图书", "听书", "课程", "词条"})) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title));
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are matched by their text, so a title changed in the list above must also
                // change here.
                if (TextUtils.equals("文献", tab.getText())) {
                    SechRecrdBean sechRecrdBean = new SechRecrdBean();
                    sechRecrdBean.setUsername(AccountPrefs.getLoginRealName());
                    sechRecrdBean.setKeyword(keyword);
                    sechRecrdBean.setFactrcode("主题");
                    sechRecrdBean.setFactrname("主题");
                    ActivityNavigator.startGeneralResult(getContext(), sechRecrdBean);
                } else if (TextUtils.equals("期刊", tab.getText())) {
                    ActivityNavigator.startRssSearch(getContext(), keyword);
                } else if (TextUtils.equals("图书", tab.getText())) {
                    ActivityNavigator.startThinkSearch(getContext(), keyword);
                } else if (TextUtils.equals("词条", tab.getText())) {
                    ActivityNavigator.startDictionaryResult(getContext(), keyword);
                } else if (TextUtils.equals("听书", tab.getText())) {
                    tabIndex = 3;
                    binding.viewPager.setCurrentItem(0);
                } else if (TextUtils.equals("课程", tab.getText())) {
                    tabIndex = 4;
                    binding.viewPager.setCurrentItem(1);
                }
                // tabs that open another screen fall back to the tab of the current page
                TabLayout.Tab tabAt = binding.tabLayout.getTabAt(tabIndex);
                // For tabs 3 and 4 this selects the tab that is already selected, which goes to
                // the empty onTabReselected. For the other tabs it re-enters onTabSelected with
                // tab 3 or 4, which resets the page and then reselects, so the calls stop there.
                tabAt.select();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
        SearchResultFragment.Companion companion =
                SearchResultFragment.Companion;
        String firstKeyword = keyword;
        // Page 0 gets type "0" and page 1 gets type "1", pairing with tabs 3 and 4.
        Fragment firstFragment = companion.newInstance(firstKeyword, "0");
        String secondKeyword = keyword;
        ArrayList fragments =
                CollectionUtils.arrayListOf(firstFragment, companion.newInstance(secondKeyword,
                        "1"));
        ViewPager viewPager = binding.viewPager;
        FragmentManager childFragmentManager = getChildFragmentManager();
        // The adapter is set before the first tab selection because that selection calls
        // setCurrentItem.
        viewPager.setAdapter(new TabPagerAdapter(fragments,
                childFragmentManager));
        // For example, sourceType "0" opens tab 3 and page 0, while null or any other value opens
        // tab 4 and page 1.
        int i = TextUtils.equals(sourceType, "0") ? 3 : 4;

        TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
        // The listener is already attached, so this call runs onTabSelected, which sets tabIndex
        // and the page.
        tab.select();
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float f, int offsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab in step when the user swipes, since the adapter holds exactly two
                // pages.
                if (position == 0) {
                    TabLayout.Tab tabAt = binding.tabLayout.getTabAt(3);
                    tabAt.select();
                } else if (position == 1) {
                    TabLayout.Tab tabAt2 = binding.tabLayout.getTabAt(4);
                    tabAt2.select();
                }
            }
        });
    }

    public static final class SearchTabFactory {
        private SearchTabFactory() {
        }

        public final Fragment create(String keyword, String type) {
            Fragment fragment = new SearchTabFragment();
            Bundle bundle = new Bundle();
            bundle.putString("KEY_WORD", keyword);
            bundle.putString("SOURCE_TYPE", type);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    public static final class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        private final List fragments;

        public TabPagerAdapter(List list,
                               FragmentManager fragmentManager) {
            // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page
            // reaches the resumed state.
            super(fragmentManager, 1);
            this.fragments = list;
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            // Returns the instances built in setupTabs. FragmentPagerAdapter asks for one only
            // when the manager does not already hold a fragment for that position.
            return (Fragment) this.fragments.get(i);
        }
    }
}
