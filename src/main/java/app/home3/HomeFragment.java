/*
 * Hosts the home screen's swipeable tab pager and the cursor strip that labels and drives it.
 * After the view is inflated, initView builds the page fragments, and the adapter builds a
 * matching title list. Both apply the same access-level checks, so the title at index i labels
 * page i. The pager is wired to the cursor strip, every page is kept alive, and the pager opens on
 * the second page. A companion exposes one static list under three getter names.
 */
package app.home3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.drarorel.client.R;
import com.lanvarix.cursor.library.CursorView2;

import app.base.ui.BaseFragment;
import app.binding.NavigatorPagerBinding;
import app.compare.AreaGate;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Views are reached only through the binding assigned in onCreateView, so initView must not run
 * before that.
 */
public final class HomeFragment extends BaseFragment {

    public static final Companion Companion = new Companion(null);
    /**
     * Static and shared by every instance; the three companion getters and getFragments all return
     * this same list object.
     */
    private static ArrayList fragments = new ArrayList<>();
    private NavigatorPagerBinding binding;

    /**
     * Page order is fixed: navigator, tabs, optional bookstore, optional web page, subjects,
     * tools. At access level 0 there are 6 pages, at level 1 there are 5 (no bookstore), and at
     * level 2 there are 4 (no bookstore and no web page).
     */
    private final void initView() {
        List fragmentList = new ArrayList<>();
        fragmentList.add(new HomeTabFragment());
        fragmentList.add(new HomeTabsFragment());
        // Only level 0 gets the bookstore page, created with a false flag.
        if (AreaGate.helper.getAccessLevel() == 0) {
            fragmentList.add(app.bookstore.cart.HomeFragment.FACTORY.getNewInstance(false));
        }
        // Every level except 2 gets the web page, so level 0 gets both optional pages.
        if (AreaGate.helper.getAccessLevel() != 2) {
            fragmentList.add(new WebFragment2());
        }
        fragmentList.add(SubjectFragment.Companion.newInstance());
        fragmentList.add(new HomeToolsFragment());
        // The adapter builds its titles in its constructor from the same access-level checks. If
        // getContext() is null, the title list stays empty while the pages are still set.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(this, getContext());
        tabPagerAdapter.setFragments(fragmentList);
        NavigatorPagerBinding binding1 = this.binding;
        NavigatorPagerBinding binding2 = null;
        // The check throws when the binding was never inflated, so the null assignment after it
        // never takes effect; the same pattern repeats below.
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding1 = null;
        }
        binding1.pager.setAdapter(tabPagerAdapter);
        NavigatorPagerBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding3 = null;
        }
        binding3.cursorView.setTitles(tabPagerAdapter.getTitles());
        NavigatorPagerBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding4 = null;
        }
        CursorView2 cursorView2 = binding4.cursorView;
        NavigatorPagerBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding5 = null;
        }
        cursorView2.setViewPager(binding5.pager);
        // Setting the offscreen limit to size minus one keeps every page's fragment alive, for
        // example 5 for 6 pages, so switching tabs never recreates them. A single page skips this
        // because a limit of 0 is not valid.
        if (fragmentList.size() > 1) {
            NavigatorPagerBinding binding6 = this.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding6 = null;
            }
            binding6.pager.setOffscreenPageLimit(fragmentList.size() - 1);
        }
        NavigatorPagerBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            binding2 = binding7;
        }
        // Opens on index 1, the tabs page, without a scroll animation. This runs after the adapter
        // is set, so the index exists.
        binding2.pager.setCurrentItem(1, false);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        NavigatorPagerBinding inflate = NavigatorPagerBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            inflate = null;
        }
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        initView();
    }

    public static final ArrayList getFragments() {
        return fragments;
    }

    /**
     * The three getters return the same static list under different names.
     */
    public static final class Companion {
        private Companion() {
        }

        public final ArrayList getFragments() {
            return HomeFragment.getFragments();
        }

        // The same list of collected file names, under the names the view holders read it by.
        public final ArrayList getCollectedFiles() {
            return HomeFragment.getFragments();
        }

        public final ArrayList getFavorites() {
            return HomeFragment.getFragments();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * A pager adapter that serves fragments built before it is used, along with a title list that
     * it builds itself.
     */
    public static final class TabPagerAdapter extends FragmentStateAdapter {
        private List<Fragment> fragments;
        private final ArrayList<String> titles = new ArrayList<>();
        private Context context;

        /**
         * The titles are added under the same access-level conditions and in the same order as
         * initView adds pages, so the cursor strip labels line up with the pages.
         */
        public TabPagerAdapter(Fragment fragment, Context context) {
            super(fragment);
            this.context = context;
            if (context != null) {
                titles.add(context.getString(R.string.component_home_navigator));
                titles.add(context.getString(R.string.compoent_home_tabs));
                if (AreaGate.helper.getAccessLevel() == 0) {
                    titles.add(context.getString(R.string.component_bookstore));
                }
                if (AreaGate.helper.getAccessLevel() != 2) {
                    titles.add(context.getString(R.string.component_lab_technology));
                }
                titles.add(context.getString(R.string.component_interest_thing));
                titles.add(context.getString(R.string.component_tools_functions));
            }
        }

        public final ArrayList<String> getTitles() {
            return this.titles;
        }

        public final void setFragments(List<Fragment> list) {
            this.fragments = list;
        }

        @Override
        public Fragment createFragment(int i) {
            List<Fragment> list = this.fragments;
            Intrinsics.checkNotNull(list);
            return list.get(i);
        }

        @Override
        public int getItemCount() {
            // Reports 0 before setFragments is called, so the pager shows nothing rather than
            // failing.
            return this.fragments == null ? 0 : this.fragments.size();
        }
    }
}
