/*
 * Shows two search-result pages for one keyword in a swipeable pager with a cursor indicator. On
 * each view creation it reads the keyword from its arguments and creates the two result fragments
 * if they do not exist yet. It then hands them, with their titles, to a pager adapter. Each page
 * change passes a flag kept for that tab to the host activity's setGridMode. refreshCurrentPage
 * scrolls the visible page to the top.
 */
package app.bookstore.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.drarorel.client.core.bookstore.main.BookStoreSearchActivity;

import java.util.ArrayList;
import java.util.List;

import app.binding.CursorPagerBinding25;

public final class SearchTabsFragment extends Fragment {

    /**
     * Created at most once per fragment instance and reused when the view is recreated; page 0
     * uses type 1 and page 1 uses type 2.
     */
    private SearchResultFragment2 bookFragment, articleFragment;
    private List<Fragment> fragments;
    private List<String> titles;
    private String keyword;
    public static final Factory factory = new Factory();

    private BookStoreSearchActivity searchActivity;

    private CursorPagerBinding25 binding;

    /**
     * Read by applyTabFlag: position 0 uses the first flag, any other position uses the second.
     */
    private boolean firstTabState, secondTabState;


    private void setupPager() {
        fragments = new ArrayList<>();
        titles = new ArrayList<>();

        // The null checks keep existing result pages across view recreation, so the keyword
        // reaches them only when they are first created.
        if (bookFragment == null)
            bookFragment = SearchResultFragment2.Factory.newInstance(keyword, 1);
        if (articleFragment == null)
            articleFragment = SearchResultFragment2.Factory.newInstance(keyword, 2);

        // The add order fixes page order, so index 0 is bookFragment; the position checks in
        // applyTabFlag and refreshCurrentPage rely on this.
        fragments.add(bookFragment);
        fragments.add(articleFragment);

        // Titles are added in the same order as fragments because getPageTitle and getItem index
        // both lists by the same position.
        titles.add("图书");
        titles.add("文创");

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                applyTabFlag();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });

        // The adapter reads fragments and titles through the enclosing instance, so both lists
        // must be filled before this call.
        binding.viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager()));
        binding.cursorView.setViewPager(binding.viewPager);
    }

    // Passes the state kept for the tab now shown on to the activity.
    private void applyTabFlag() {
        if (binding.viewPager.getCurrentItem() == 0) {
            if (searchActivity != null)
                searchActivity.setGridMode(firstTabState);
        } else {
            if (searchActivity != null)
                searchActivity.setGridMode(secondTabState);
        }
    }

    private void init() {
        initData();
        setupPager();
    }

    private void initData() {
        Bundle bundle = getArguments();
        // A missing bundle or a missing key both give an empty keyword, so keyword is never null.
        String value = bundle != null ? bundle.getString("KEYWORD") : null;
        keyword = value != null ? value : "";
    }

    /**
     * Uses binding, so it is valid only after onCreateView has run.
     */
    public void refreshCurrentPage() {
        if (binding.viewPager.getCurrentItem() == 0) {
            if (bookFragment != null)
                bookFragment.scrollToTop();
        } else {
            if (articleFragment != null)
                articleFragment.scrollToTop();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only a BookStoreSearchActivity host is kept; with any other host searchActivity stays
        // null and applyTabFlag does nothing.
        if (context instanceof BookStoreSearchActivity) {
            searchActivity = (BookStoreSearchActivity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to an activity it is no longer attached to.
        searchActivity = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to container here, because the fragment manager adds the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, 2131559254, container, false);
        return binding.getRoot();
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so the lists and adapter are rebuilt each time; existing pages are kept.
        init();
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * The keyword goes into the arguments so it survives system recreation of the fragment;
         * initData reads it back under the same key.
         */
        public final SearchTabsFragment newInstance(final String keyword) {
            SearchTabsFragment fragment = new SearchTabsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("KEYWORD", keyword);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    public final class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            // Mode 1 of FragmentPagerAdapter resumes only the current page, while the other page
            // stays at most started.
            super(fm, 1);
        }

        public Fragment getItem(int position) {
            return fragments.get(position);
        }
        public int getCount() {
            return fragments.size();
        }
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
