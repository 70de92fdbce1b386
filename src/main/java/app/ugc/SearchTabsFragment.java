/*
 * Shows seven search-category tabs over a two-page pager for one keyword. Two tabs match pager
 * pages; each other tab opens another screen with the keyword and then hands the selection back to
 * the tab of the page in view. Tabs and pager stay in step both ways: choosing the fourth tab
 * shows page 0 and the seventh shows page 1, while swiping to a page selects its tab, and tabIndex
 * remembers which of the two was last chosen. The page-0 result fragment reports back through
 * onAction, which moves to page 1.
 */
package app.ugc;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.drarorel.client.model.SechRecrdBean;
import com.google.android.material.tabs.TabLayout;

import java.util.Iterator;
import java.util.List;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.arrays.CollectionUtils;
import app.binding.TabPagerBinding14;
import app.callback2.ActionListener;
import kotlin.jvm.internal.Intrinsics;

public final class SearchTabsFragment extends Fragment
        implements ActionListener {

    public static final Factory factory = new Factory();
    private TabPagerBinding14 binding;
    /**
     * Replaced by the KEYWORD argument; readArguments throws if it is absent.
     */
    private String keyword = "";
    /**
     * Start page from the POSITION argument; setupTabs treats any value outside 0 to 1 as 0.
     */
    private int position;
    /**
     * Index of the tab for the visible page: 3 for page 0 or 6 for page 1.
     */
    private int tabIndex = 3;

    /**
     * The listener is attached only after all tabs are added, so TabLayout's automatic selection
     * of the first added tab launches no screen.
     */
    private final void setupTabs() {
        // The positions of labels in this list are fixed: indices 3 and 6 are the tabs tied to
        // pages 0 and 1 below, so inserting a label shifts both.
        List list = CollectionUtils.arrayListOf("文献", "期刊", "图书", "文库", "课程", "词条", "知网号");
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            String str = (String) iterator.next();
            TabPagerBinding14 tabPagerBinding14 = binding;
            if (tabPagerBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                tabPagerBinding14 = null;
            }
            TabLayout.Tab newTabText = tabPagerBinding14
                    .tabLayout
                    .newTab()
                    .setText(str);
            TabPagerBinding14 tabPagerBinding142 = binding;
            if (tabPagerBinding142 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                tabPagerBinding14 = tabPagerBinding142;
            }
            tabPagerBinding14.tabLayout.addTab(newTabText);
        }
        TabPagerBinding14 tabPagerBinding143 = binding;
        if (tabPagerBinding143 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            tabPagerBinding143 = null;
        }
        tabPagerBinding143.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Intrinsics.checkNotNull(tab);
                TabPagerBinding14 tabPagerBinding1 = null;
                // Branches compare label text, so a label changed in the list above must be
                // changed here too.
                if (TextUtils.equals("文献", tab.getText())) {
                    // The first tab opens a general result screen with a record holding the user
                    // name, the keyword and a fixed factor code and name.
                    final SechRecrdBean sechRecrdBean = new SechRecrdBean();
                    sechRecrdBean.setUsername(AccountPrefs.getLoginRealName());
                    sechRecrdBean.setKeyword(keyword);
                    sechRecrdBean.setFactrcode("主题");
                    sechRecrdBean.setFactrname("主题");
                    ActivityNavigator.startGeneralResult(
                            getContext(),
                            sechRecrdBean
                    );
                } else if (TextUtils.equals("期刊", tab.getText())) {
                    // Example: choosing the second tab while page 0 shows opens the screen. Tab 3
                    // is then selected again, which re-enters this method, keeps page 0 and ends
                    // with a reselect that does nothing.
                    ActivityNavigator.startRssSearch(
                            getContext(),
                            keyword
                    );
                } else if (TextUtils.equals("图书", tab.getText())) {
                    ActivityNavigator.startThinkSearch(
                            getContext(),
                            keyword
                    );
                } else if (TextUtils.equals("文库", tab.getText())) {
                    // tabIndex is set before the final select, so that select hits the tab just
                    // chosen and only fires onTabReselected, which is empty.
                    tabIndex = 3;
                    TabPagerBinding14 tabPagerBinding14 = binding;

                    if (tabPagerBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        tabPagerBinding14 = null;
                    }
                    tabPagerBinding14
                            .viewPager
                            .setCurrentItem(0);
                } else if (TextUtils.equals("课程", tab.getText())) {
                    ActivityNavigator.startMicroSearch(
                            getContext(),
                            1,
                            keyword
                    );
                } else if (TextUtils.equals("词条", tab.getText())) {
                    ActivityNavigator.startDictionaryResult(
                            getContext(),
                            keyword
                    );
                } else if (TextUtils.equals("知网号", tab.getText())) {
                    tabIndex = 6;
                    TabPagerBinding14 tabPagerBinding14 = binding;

                    if (tabPagerBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        tabPagerBinding14 = null;
                    }
                    tabPagerBinding14
                            .viewPager
                            .setCurrentItem(1);
                }
                TabPagerBinding14 tabPagerBinding14 = binding;

                if (tabPagerBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    tabPagerBinding14 = null;
                }
                // Tabs that open another screen fall back to the tab of the page shown here
                TabLayout.Tab tab1 = tabPagerBinding14
                        .tabLayout
                        .getTabAt(tabIndex);
                Intrinsics.checkNotNull(tab1);
                tab1.select();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

        });
        // Built fresh on each view creation, but FragmentPagerAdapter uses it only when no
        // restored page 0 exists.
        SearchResultFragment2 resultFragment = SearchResultFragment2.companion.newInstance(keyword);
        resultFragment.setListener(this);
        // After recreation the pager reuses the restored page 0, so it needs the listener too.
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SearchResultFragment2) {
                ((SearchResultFragment2) child).setListener(this);
            }
        }
        // Page 0 is the result fragment and page 1 the list fragment, both built for the same
        // keyword.
        List listListOf = CollectionUtils.arrayListOf(
                resultFragment,
                SearchListFragment.FACTORY.create(keyword)
        );
        TabPagerBinding14 tabPagerBinding14 = binding;
        if (tabPagerBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            tabPagerBinding14 = null;
        }
        ViewPager viewPager = tabPagerBinding14.viewPager;
        androidx.fragment.app.FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        viewPager.setAdapter(new TabPagerAdapter(listListOf, childFragmentManager));
        TabPagerBinding14 tabPagerBinding142 = binding;
        if (tabPagerBinding142 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            tabPagerBinding142 = null;
        }
        // The first added tab is already selected, so selecting tab 3 fires the listener, which
        // sets tabIndex to 3 and shows page 0.
        TabLayout.Tab tabAt = tabPagerBinding142.tabLayout.getTabAt(3);

        Intrinsics.checkNotNull(tabAt);
        tabAt.select();
        TabPagerBinding14 tabPagerBinding149 = binding;
        if (tabPagerBinding149 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            tabPagerBinding149 = null;
        }
        // On a swipe this selects the matching tab, whose listener updates tabIndex and sets the
        // pager to the page it is already on.
        tabPagerBinding149.viewPager.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }

                    @Override
                    public void onPageSelected(int page) {
                        TabPagerBinding14 tabPagerBinding144 = null;
                        if (page == 0) {
                            TabPagerBinding14 tabPagerBinding145 = binding;

                            if (tabPagerBinding145 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            } else {
                                tabPagerBinding144 = tabPagerBinding145;
                            }
                            TabLayout.Tab tabAt2 = tabPagerBinding144.tabLayout.getTabAt(3);
                            Intrinsics.checkNotNull(tabAt2);
                            tabAt2.select();
                        } else if (page == 1) {
                            TabPagerBinding14 tabPagerBinding146 = binding;

                            if (tabPagerBinding146 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            } else {
                                tabPagerBinding144 = tabPagerBinding146;
                            }
                            TabLayout.Tab tabAt3 = tabPagerBinding144.tabLayout.getTabAt(6);
                            Intrinsics.checkNotNull(tabAt3);
                            tabAt3.select();
                        }
                    }

                    @Override
                    public void onPageScrolled(int page, float offset, int offsetPixels) {
                    }
                }
        );
        TabPagerBinding14 tabPagerBinding144 = binding;
        if (tabPagerBinding144 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            tabPagerBinding144 = null;
        }
        ViewPager tabPagerBinding145 = tabPagerBinding144.viewPager;
        int position2 = this.position;
        // Example: POSITION 1 starts on page 1, and the page listener, already attached, selects
        // tab 6; POSITION 5 or -1 falls back to page 0.
        if (position2 < 0 || position2 >= 2) {
            position2 = 0;
        }
        tabPagerBinding145.setCurrentItem(position2);
    }

    /**
     * A missing bundle or KEYWORD entry makes checkNotNull throw; POSITION defaults to 0.
     */
    private final void readArguments() {
        Bundle bundle = getArguments();

        String string = bundle != null ? bundle.getString("KEYWORD") : null;

        Intrinsics.checkNotNull(string);
        this.keyword = string;
        this.position = requireArguments().getInt("POSITION", 0);
    }

    private final void init() {
        readArguments();
        setupTabs();
    }

    /**
     * Called by the page-0 result fragment registered in setupTabs; moving to page 1 makes the
     * page listener select tab 6.
     */
    @Override
    public void onAction() {
        TabPagerBinding14 tabPagerBinding14 = binding;

        if (tabPagerBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            tabPagerBinding14 = null;
        }
        tabPagerBinding14
                .viewPager
                .setCurrentItem(1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup,
                             Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = TabPagerBinding14.inflate(
                inflater,
                viewGroup,
                false
        );
        TabPagerBinding14 tabPagerBinding14 = binding;
        if (tabPagerBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            tabPagerBinding14 = null;
        }
        View view = tabPagerBinding14.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        init();
    }

    public static final class Factory {

        private Factory() {
        }

        /**
         * Stores the two values readArguments reads; keyword is checked here so the later non-null
         * check holds.
         */
        public final SearchTabsFragment newInstance(String keyword,
                                                    int position) {
            Intrinsics.checkNotNullParameter(keyword, "keyword");
            SearchTabsFragment searchTabsFragment = new SearchTabsFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("POSITION", position);
            bundle.putString("KEYWORD", keyword);
            searchTabsFragment.setArguments(bundle);
            return searchTabsFragment;
        }

    }

    /**
     * Returns the caller's fragment list by index; the list is fixed when the adapter is built.
     */
    public final class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        private final List fragments;

        public TabPagerAdapter(
                List list,
                androidx.fragment.app.FragmentManager fragmentManager) {
            // Only the visible page reaches the resumed state.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            Intrinsics.checkNotNullParameter(list, "fragments");
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            this.fragments = list;
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) this.fragments.get(position);
        }
    }

}
