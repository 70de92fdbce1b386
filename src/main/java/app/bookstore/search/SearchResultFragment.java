/*
 * Shows search results for one keyword in a two-tab ViewPager, where each tab is a
 * GoodsListFragment: position 0 is the type 1 list titled "图书" and position 1 is the type 2 list
 * titled "文创". onViewCreated first runs initData, which reads supplier code, keyword and type from
 * the arguments written by Factory.newInstance. It then runs setupPager, which builds both
 * fragments and wires up the pager, its adapter and the CursorView. The host activity, kept from
 * onAttach until onDetach, gets a setGridMode call whenever the selected page changes, and
 * applyPriceFilter and reloadCurrentPage act on whichever tab is current.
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

import app.binding.CursorPagerBinding25;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultFragment extends Fragment {
    public static final Factory factory = new Factory(null);
    private CursorPagerBinding25 binding;
    /**
     * Fragment shown at pager position 0; instantiateItem replaces it with the instance the pager
     * actually displays.
     */
    private GoodsListFragment bookFragment;
    /**
     * Flag passed to the host's setGridMode when the first tab is selected; paperTabFlag plays the
     * same role for the second tab.
     */
    private boolean bookTabFlag;
    private List<Fragment> fragments;
    /**
     * Set only when the attaching context is a BookStoreSearchActivity and cleared in onDetach, so
     * each call on it sits behind a null check.
     */
    private BookStoreSearchActivity host;
    private String keyword;
    private boolean paperTabFlag;
    private GoodsListFragment paperFragment;
    private String supplierCode = "";
    private List<String> titles;
    private int type = 1;

    /**
     * Requires the binding from onCreateView and the keyword from initData; the keyword is not
     * null here because initData falls back to an empty string.
     */
    private final void setupPager() {
        this.fragments = new ArrayList<>();
        this.titles = new ArrayList<>();
        GoodsListFragment.Factory bookFactory = GoodsListFragment.factory;
        String bookSupplierCode = this.supplierCode;
        String bookKeyword = this.keyword;
        Intrinsics.checkNotNull(bookKeyword);
        this.bookFragment = bookFactory.newInstance(bookSupplierCode, bookKeyword, 1);
        GoodsListFragment.Factory paperFactory = GoodsListFragment.factory;
        String paperSupplierCode = this.supplierCode;
        String paperKeyword = this.keyword;
        Intrinsics.checkNotNull(paperKeyword);
        // The creative goods list is the goods list of type 2.
        this.paperFragment = paperFactory.newInstance(paperSupplierCode, paperKeyword, 2);
        // The order of these adds fixes the pager positions, books at 0 and creative goods at 1,
        // which dispatchCurrentTab, applyPriceFilter and reloadCurrentPage rely on.
        List<Fragment> fragmentsForBook = this.fragments;
        if (fragmentsForBook == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFragments");
            fragmentsForBook = null;
        }
        GoodsListFragment goodsListFragment = this.bookFragment;
        Intrinsics.checkNotNull(goodsListFragment);
        fragmentsForBook.add(goodsListFragment);
        List<Fragment> fragmentsForPaper = this.fragments;
        if (fragmentsForPaper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFragments");
            fragmentsForPaper = null;
        }
        GoodsListFragment creativeGoodsFragment = this.paperFragment;
        Intrinsics.checkNotNull(creativeGoodsFragment);
        fragmentsForPaper.add(creativeGoodsFragment);
        List<String> titlesForBook = this.titles;
        if (titlesForBook == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTitles");
            titlesForBook = null;
        }
        // Titles are added in the same order as the fragments, so getPageTitle(position) matches
        // getItem(position).
        titlesForBook.add("图书");
        List<String> titlesForPaper = this.titles;
        if (titlesForPaper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTitles");
            titlesForPaper = null;
        }
        titlesForPaper.add("文创");
        CursorPagerBinding25 listenerBinding = this.binding;
        if (listenerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            listenerBinding = null;
        }
        listenerBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Only page selection matters here; the scroll callbacks are left empty.
            @Override
            public void onPageSelected(int position) {
                dispatchCurrentTab();
            }
        });
        CursorPagerBinding25 pagerBinding = this.binding;
        if (pagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            pagerBinding = null;
        }
        ViewPager viewPager = pagerBinding.viewPager;
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        // Uses the child fragment manager so the tab fragments belong to this fragment.
        viewPager.setAdapter(new PagerAdapter(childFragmentManager));
        CursorPagerBinding25 cursorBinding = this.binding;
        if (cursorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            cursorBinding = null;
        }
        CursorView cursorView = cursorBinding.cursorView;
        CursorPagerBinding25 targetBinding = this.binding;
        if (targetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            targetBinding = null;
        }
        // Links the CursorView to the pager, which already has its adapter at this point.
        cursorView.setViewPager(targetBinding.viewPager);
    }

    /**
     * Picks the flag for the visible page, with position 0 using bookTabFlag and any other using
     * paperTabFlag; nothing happens while no host is attached.
     */
    private final void dispatchCurrentTab() {
        CursorPagerBinding25 currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
        }
        if (currentBinding.viewPager.getCurrentItem() == 0) {
            BookStoreSearchActivity bookStoreSearchActivity = this.host;
            if (bookStoreSearchActivity != null) {
                bookStoreSearchActivity.setGridMode(this.bookTabFlag);
            }
        } else {
            BookStoreSearchActivity bookStoreSearchActivity = this.host;
            if (bookStoreSearchActivity != null) {
                bookStoreSearchActivity.setGridMode(this.paperTabFlag);
            }
        }
    }

    private final void init() {
        initData();
        setupPager();
    }

    private final void initData() {
        String value;
        Bundle bundle = getArguments();
        String code = "";
        // A missing bundle or a missing "SUPPLIER_CODE" leaves the empty string.
        if (!(bundle == null || (value = bundle.getString("SUPPLIER_CODE")) == null)) {
            code = value;
        }
        this.supplierCode = code;
        Bundle keywordArgs = getArguments();
        String keywordValue = keywordArgs != null ? keywordArgs.getString("KEYWORD") : null;
        this.keyword = keywordValue != null ? keywordValue : "";
        Bundle typeArgs = getArguments();
        // When arguments exist, a missing "TYPE" reads as Bundle's default of 0; without arguments
        // the field keeps its initial 1.
        this.type = typeArgs != null ? typeArgs.getInt("TYPE") : this.type;
    }

    /**
     * Applies only on the creative goods tab (position 1); on the books tab the call is ignored,
     * e.g. a filter chosen while page 0 is showing is dropped.
     */
    public final void applyPriceFilter(String minPrice, String maxPrice, String code) {
        Intrinsics.checkNotNullParameter(minPrice, "minPrice");
        Intrinsics.checkNotNullParameter(maxPrice, "maxPrice");
        Intrinsics.checkNotNullParameter(code, "code");
        CursorPagerBinding25 currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
        }
        if (currentBinding.viewPager.getCurrentItem() == 1) {
            GoodsListFragment creativeGoodsFragment = this.paperFragment;
            if (creativeGoodsFragment != null) {
                creativeGoodsFragment.applyFilter(minPrice, maxPrice, code);
            }
        }
    }

    /**
     * Scrolls the visible tab's list back to the top; a tab whose fragment is still null is
     * skipped.
     */
    public final void reloadCurrentPage() {
        CursorPagerBinding25 currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
        }
        if (currentBinding.viewPager.getCurrentItem() == 0) {
            GoodsListFragment goodsListFragment = this.bookFragment;
            if (goodsListFragment != null) {
                goodsListFragment.scrollToTop();
                return;
            }
            return;
        }
        GoodsListFragment creativeGoodsFragment = this.paperFragment;
        if (creativeGoodsFragment != null) {
            creativeGoodsFragment.scrollToTop();
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Any other kind of context leaves host null, so the setGridMode calls are skipped.
        if (context instanceof BookStoreSearchActivity) {
            this.host = (BookStoreSearchActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The inflated binding is cast to CursorPagerBinding25, so the layout must produce that
        // binding class.
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, 2131559254, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        CursorPagerBinding25 cursorPagerBinding = (CursorPagerBinding25) inflate;
        this.binding = cursorPagerBinding;
        if (cursorPagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            cursorPagerBinding = null;
        }
        return cursorPagerBinding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared here so the fragment does not call an activity it is no longer attached to.
        this.host = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Declared as an inner class so it can read the outer fragments and titles lists and update
     * bookFragment and paperFragment.
     */
    public final class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm, 1);
            Intrinsics.checkNotNullParameter(fm, "fm");
        }

        @Override
        public int getCount() {
            List<Fragment> list = fragments;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mFragments");
                list = null;
            }
            return list.size();
        }

        @Override
        public Fragment getItem(int position) {
            List<Fragment> list = fragments;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mFragments");
                list = null;
            }
            return list.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter may hand back a fragment the FragmentManager already holds, for
            // example after recreation, instead of calling getItem. Storing the returned instance
            // keeps applyPriceFilter and reloadCurrentPage aimed at the fragment on screen.
            Object item = super.instantiateItem(container, position);
            // Any position other than 0 is treated as the creative goods tab, matching the two
            // entries in fragments.
            if (position == 0) {
                bookFragment = (GoodsListFragment) item;
            } else {
                paperFragment = (GoodsListFragment) item;
            }
            return item;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            List<String> list = titles;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTitles");
                list = null;
            }
            return list.get(position);
        }
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Used only to create the static factory instance; the marker is ignored.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Both strings must be non-null; initData reads them and type back under the same keys.
         */
        public final SearchResultFragment newInstance(String supplierCode, String keyword, int type) {
            Intrinsics.checkNotNullParameter(supplierCode, "supplierCode");
            Intrinsics.checkNotNullParameter(keyword, "keyword");
            SearchResultFragment fragment = new SearchResultFragment();
            Bundle bundle = new Bundle();
            bundle.putString("SUPPLIER_CODE", supplierCode);
            bundle.putString("KEYWORD", keyword);
            bundle.putInt("TYPE", type);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
