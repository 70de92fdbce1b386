/*
 * Shows search results for one keyword as a two-page ViewPager and routes the host search
 * activity's commands to whichever page is current. The keyword arrives in the arguments; each
 * time the view is created, it is read and the pager is rebuilt. Rebuilding reuses child result
 * fragments the child manager still holds, or creates them. One grid-mode flag per page is flipped
 * by toggleCurrentFilter and pushed back to the activity on each toggle and each page change. The
 * public methods read the pager, so they need onCreateView to have set the binding first.
 */
package app.bookstore.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.drarorel.client.core.bookstore.main.BookStoreSearchActivity;
import com.lanvarix.cursor.library.CursorView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.binding.CursorPagerBinding25;

/**
 * 检索结果页选项卡
 */
public final class SearchResultFragment4 extends Fragment {

    /**
     * Entry point for creating instances; newInstance puts the keyword under the same "KEY_WORD"
     * key that initData reads back.
     */
    public static final Companion factory = new Companion(null);
    /**
     * Parallel to titles: index i is pager position i; both are replaced on every setupPager and
     * read by the adapter through the static accessors.
     */
    private List fragments;
    /**
     * Grid-mode state of page 0, false until toggled; it lives on the fragment object, so it
     * survives view recreation.
     */
    private boolean firstPageFlag;
    private SearchResultFragment2 firstFragment;
    /**
     * Null when the argument is missing, in which case setupPager fails at its not-null check.
     */
    private String keyword;
    private CursorPagerBinding25 binding;
    /**
     * Set only when the attached context is a BookStoreSearchActivity and cleared in onDetach, so
     * every use checks for null.
     */
    private BookStoreSearchActivity activity;
    private List titles;
    private SearchResultFragment2 secondFragment;
    private boolean secondPageFlag;

    /**
     * Static accessors let the inner adapter and the page listener reach private state.
     */
    public static final List getFragments(SearchResultFragment4 $this) {
        return $this.fragments;
    }

    public static final List getTitles(SearchResultFragment4 $this) {
        return $this.titles;
    }

    public static final void notifyPageSelected(SearchResultFragment4 $this) {
        $this.syncActivityFilter();
    }

    /**
     * Builds the tag that FragmentPagerAdapter gives pages it adds, so a page kept by the child
     * manager after view recreation is found; returns null if none exists or it has another type.
     */
    private SearchResultFragment2 findExistingPage(int position) {
        Fragment existing = this.getChildFragmentManager().findFragmentByTag(
                "android:switcher:" + binding.viewPager.getId() + ":" + position);
        return existing instanceof SearchResultFragment2 ? (SearchResultFragment2) existing : null;
    }

    private final void setupPager() {
        fragments = new ArrayList();
        titles = new ArrayList();

        SearchResultFragment2.Factory fragmentFactory = SearchResultFragment2.Factory;
        String firstKeyword = keyword;
        Intrinsics.checkNotNull(firstKeyword);
        firstFragment = findExistingPage(0);
        if (firstFragment == null) {
            // The second argument differs per page, 1 here and 2 for the second page.
            firstFragment = fragmentFactory.newInstance(firstKeyword, 1);
        }
        String secondKeyword = keyword;
        Intrinsics.checkNotNull(secondKeyword);
        secondFragment = findExistingPage(1);
        if (secondFragment == null) {
            secondFragment = fragmentFactory.newInstance(secondKeyword, 2);
        }

        Intrinsics.checkNotNull(firstFragment);
        fragments.add(firstFragment);
        Intrinsics.checkNotNull(secondFragment);
        fragments.add(secondFragment);

        // Added in the same order as fragments, so the first title labels the first page.
        titles.add("图书");
        titles.add("文创");

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // A page change only re-syncs the activity's grid mode; the other callbacks do
            // nothing.
            public void onPageSelected(int position) {
                SearchResultFragment4.notifyPageSelected(SearchResultFragment4.this);
            }
        });

        // Behavior 1 is FragmentPagerAdapter's resume-only-current-fragment mode.
        binding.viewPager.setAdapter(new ResultPagerAdapter(this.getChildFragmentManager()));
        CursorView cursorView = binding.cursorView;
        // Binds the cursor indicator to the pager after the adapter is set.
        cursorView.setViewPager(binding.viewPager);
    }

    /**
     * Any position other than 0 counts as the second page.
     */
    private final void syncActivityFilter() {
        if (binding.viewPager.getCurrentItem() == 0) {
            BookStoreSearchActivity hostActivity = this.activity;
            if (hostActivity != null) {
                hostActivity.setGridMode(firstPageFlag);
            }
        } else {
            BookStoreSearchActivity hostActivity = this.activity;
            if (hostActivity != null) {
                hostActivity.setGridMode(secondPageFlag);
            }
        }
    }

    private final void init() {
        this.initData();
        this.setupPager();
    }

    private final void initData() {
        Bundle args = this.getArguments();
        this.keyword = args != null ? args.getString("KEY_WORD") : null;
    }

    /**
     * Example: on page 1 with secondPageFlag false, the flag becomes true, the second fragment
     * toggles its own layout, and the activity receives setGridMode(true); page 0's flag is
     * untouched.
     */
    public final void toggleCurrentFilter() {
        int current = binding.viewPager.getCurrentItem();
        if (current == 0) {
            firstPageFlag = !firstPageFlag;
            SearchResultFragment2 fragment = firstFragment;
            if (fragment != null) {
                fragment.toggleGridMode();
            }
        } else {
            secondPageFlag = !secondPageFlag;
            SearchResultFragment2 fragment = secondFragment;
            if (fragment != null) {
                fragment.toggleGridMode();
            }
        }

        syncActivityFilter();
    }

    /**
     * Sends the three values unchanged to the current page only; the other page keeps its filter.
     */
    public final void applyPriceFilter(@NotNull String minPrice, @NotNull String maxPrice, @NotNull String code) {
        Intrinsics.checkNotNullParameter(minPrice, "minPrice");
        Intrinsics.checkNotNullParameter(maxPrice, "maxPrice");
        Intrinsics.checkNotNullParameter(code, "code");
        int current = binding.viewPager.getCurrentItem();
        if (current == 0) {
            SearchResultFragment2 fragment = firstFragment;
            if (fragment != null) {
                fragment.applyFilter(minPrice, maxPrice, code);
            }
        } else {
            SearchResultFragment2 fragment = secondFragment;
            if (fragment != null) {
                fragment.applyFilter(minPrice, maxPrice, code);
            }
        }

    }

    /**
     * Only scrolls the current page's list to the top; it does not reload data.
     */
    public final void refreshCurrentPage() {
        int current = binding.viewPager.getCurrentItem();
        if (current == 0) {
            SearchResultFragment2 fragment = firstFragment;
            if (fragment != null) {
                fragment.scrollToTop();
            }
        } else {
            SearchResultFragment2 fragment = secondFragment;
            if (fragment != null) {
                fragment.scrollToTop();
            }
        }

    }

    public void onAttach(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Other hosts are accepted but leave activity null, which turns the grid-mode sync into a
        // no-op.
        if (context instanceof BookStoreSearchActivity) {
            activity = (BookStoreSearchActivity) context;
        }

    }

    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, 2131559254, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        binding = (CursorPagerBinding25) inflated;
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference so the fragment does not keep a detached activity alive.
        this.activity = null;
    }

    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so a new page listener is set up each time and the child
        // fragments the child manager still holds are reused, while both flags keep their values.
        this.init();
    }

    /**
     * Inner class so it can read the outer fragment's current lists; the page count follows the
     * size of fragments.
     */
    public final class ResultPagerAdapter extends FragmentPagerAdapter {

        public ResultPagerAdapter(@NotNull FragmentManager fm) {
            super(fm, 1);
            Intrinsics.checkNotNullParameter(fm, "fm");
        }

        public int getCount() {
            return SearchResultFragment4.getFragments(SearchResultFragment4.this).size();
        }

        @NotNull
        public Fragment getItem(int position) {
            // Called by the adapter only when it has no page under the matching tag, which is also
            // the instance findExistingPage would have reused.
            return (Fragment) SearchResultFragment4.getFragments(SearchResultFragment4.this).get(position);
        }

        @NotNull
        public CharSequence getPageTitle(int position) {
            return (CharSequence) SearchResultFragment4.getTitles(SearchResultFragment4.this).get(position);
        }
    }


    public static final class Companion {

        private Companion() {
        }

        @NotNull
        public final SearchResultFragment4 newInstance(@NotNull String keyword) {
            Intrinsics.checkNotNullParameter(keyword, "keyword");
            SearchResultFragment4 fragment = new SearchResultFragment4();
            Bundle args = new Bundle();
            args.putString("KEY_WORD", keyword);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Delegates to the private constructor so the static field can be built from outside the
         * class.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
