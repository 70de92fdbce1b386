/*
 * Hosts a pager of twelve search pages whose titles come from string resources, with a CursorView
 * bound to the pager. When the view exists, onViewCreated reads the FROM argument, registers a
 * broadcast receiver and builds the adapter, in that order. The adapter chooses each page's
 * fragment by matching the page's resolved title text, and passes the stored from value to the
 * generic content-list pages. The receiver moves the pager when either of two actions arrives, and
 * refreshCurrentFragment finds the visible page by its pager tag and asks it to refresh.
 */
package app.ugc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.drarorel.client.R;
import com.lanvarix.cursor.library.CursorView;

import java.util.Iterator;
import java.util.List;

import app.arrays.CollectionUtils;
import app.binding.CursorPagerBinding11;
import app.broadcast.AppBroadcasts;
import app.category.CourseListFragment;
import app.category.ListenFragment;
import kotlin.jvm.internal.Intrinsics;
import app.fragment4.MonitorGridFragment;
import app.home.FeedFragment;
import app.ui2.PmiGridFragment;
import app.util.ReceiverUtils;

public final class SearchContainerFragment extends Fragment {

    /**
     * Creating instances through newInstance supplies the arguments bundle; without one,
     * requireArguments in readFrom throws.
     */
    public static final Factory factory = new Factory();

    /**
     * List order is page order: page i shows the resource at index i, and getCount returns the
     * size, 12. The title text, not the resource id, decides each page's fragment, so two
     * resources with equal text would both get the fragment of the first matching branch in
     * getItem.
     */
    private final List tabTitles = CollectionUtils.listOf(
            Integer.valueOf(R.string.ugc_search_tab_0),
            Integer.valueOf(R.string.ugc_search_tab_1),
            Integer.valueOf(R.string.ugc_search_tab_2),
            Integer.valueOf(R.string.ugc_search_tab_3),
            Integer.valueOf(R.string.ugc_search_tab_4),
            Integer.valueOf(R.string.ugc_search_tab_5),
            Integer.valueOf(R.string.ugc_search_tab_6),
            Integer.valueOf(R.string.ugc_search_tab_7),
            Integer.valueOf(R.string.ugc_search_tab_8),
            Integer.valueOf(R.string.ugc_search_tab_9),
            Integer.valueOf(R.string.ugc_search_tab_10),
            Integer.valueOf(R.string.ugc_search_tab_11)
    );
    /**
     * Extra position values that resolvePosition hands to the generic content-list pages; -1 is
     * also the result for any title without its own mapping.
     */
    private final int unsetPosition = -1;
    private final int wenHuiPosition = 6;
    private final int fourthPosition = 4;
    private final int thirdPosition = 3;
    private final int fifthPosition = 5;
    /**
     * Created once and kept so that onDestroy unregisters the same instance that was registered.
     */
    private LocationWenHuiReceiver locationReceiver;
    /**
     * Overwritten by readFrom with the FROM argument, which reads as 0 when the key is missing.
     */
    private int from = 1;
    private CursorPagerBinding11 binding;
    /**
     * With no assignment in this class it keeps the default 0, the position given to the
     * ugc_search_tab_8 page.
     */
    private int latestIndex;
    private ContainerPagerAdapter pagerAdapter;

    /**
     * Uses the child fragment manager so the pages belong to this fragment and are restored with
     * it.
     */
    private final void setupViewPager() {
        androidx.fragment.app.FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");

        pagerAdapter = new ContainerPagerAdapter(childFragmentManager);

        CursorPagerBinding11 binding1 = binding;

        // Each binding read repeats this check; the call throws, so the null assignment after it
        // never runs, and use before onCreateView fails here.
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding1 = null;
        }

        binding1.viewPager
                .setAdapter(pagerAdapter);

        CursorPagerBinding11 binding2 = binding;

        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding2 = null;
        }

        // Keeps up to three pages on each side of the current one alive, so nearby tabs are not
        // rebuilt when switched.
        binding2.viewPager.setOffscreenPageLimit(3);

        CursorPagerBinding11 binding3 = binding;

        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding3 = null;
        }

        CursorView cursorView = binding3.cursorView;

        CursorPagerBinding11 binding4 = binding;

        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding4 = null;
        }

        cursorView.setViewPager(binding4.viewPager);
    }

    /**
     * Resolves each title id to text and returns the index of the first match, or 0 when nothing
     * matches. Example: the ugc_search_tab_1 text matches the second entry and gives 1, unless the
     * first entry has the same text.
     */
    private final int findTitleIndex(String title) {
        Iterator<Integer> it = tabTitles.iterator();
        int index = 0;
        while (it.hasNext()) {
            int nextIndex = index + 1;

            if (TextUtils.equals(getString(it.next()), title)) {
                return index;
            }
            index = nextIndex;
        }
        return 0;
    }

    /**
     * from must be set before the adapter creates pages, and a repeated onViewCreated on the same
     * instance skips a second receiver registration.
     */
    private final void init() {
        readFrom();
        registerLocationReceiver();
        setupViewPager();
    }

    private final void readFrom() {
        from = requireArguments().getInt("FROM");
    }

    /**
     * Listens for two actions through ReceiverUtils; the early return keeps one receiver per
     * fragment instance.
     */
    private final void registerLocationReceiver() {
        if (locationReceiver != null) {
            return;
        }
        IntentFilter intentFilter = new IntentFilter();
        locationReceiver = new LocationWenHuiReceiver();
        intentFilter.addAction("com.drarorel.client.ugc.location.wen.hui");
        intentFilter.addAction("com.drarorel.client.ugc.location.recommend.list");
        Context context = requireContext();
        LocationWenHuiReceiver locationWenHuiReceiver = locationReceiver;

        if (locationWenHuiReceiver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLocationWenHuiReceiver");
            locationWenHuiReceiver = null;
        }

        ReceiverUtils.registerLocalReceiver(
                context,
                locationWenHuiReceiver,
                intentFilter
        );
    }

    /**
     * Each page type has its own refresh call, content-list pages only scroll to the top, and
     * other fragments are left alone.
     */
    private final void refreshFragment(Fragment fragment) {
        if (fragment instanceof FeedFragment) {
            ((FeedFragment) fragment).showRefreshing();
        } else if (fragment instanceof PmiGridFragment) {
            ((PmiGridFragment) fragment).startRefreshing();
        } else if (fragment instanceof CourseListFragment) {
            ((CourseListFragment) fragment).showRefreshing();
        } else if (fragment instanceof ListenFragment) {
            ((ListenFragment) fragment).startRefreshing();
        } else if (fragment instanceof MonitorGridFragment) {
            ((MonitorGridFragment) fragment).showRefresh();
        } else if (fragment instanceof ContentListFragment2) {
            ((ContentListFragment2) fragment).scrollToTop();
        }
    }

    public final List getTabTitles() {
        return tabTitles;
    }

    public final int getFifthPosition() {
        return fifthPosition;
    }

    public final int getFourthPosition() {
        return fourthPosition;
    }

    public final int getLatestIndex() {
        return latestIndex;
    }

    public final int getThirdPosition() {
        return thirdPosition;
    }

    public final int getWenHuiPosition() {
        return wenHuiPosition;
    }

    public final int getUnsetPosition() {
        return unsetPosition;
    }

    /**
     * The cast relies on the layout's generated binding being CursorPagerBinding11.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup,
                             Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding viewDataBindingE = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_wenku_recommend,
                viewGroup,
                false
        );
        Intrinsics.checkNotNullExpressionValue(viewDataBindingE, "inflate(...)");
        binding = (CursorPagerBinding11) viewDataBindingE;
        CursorPagerBinding11 binding1 = binding;

        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding1 = null;
        }

        View view = binding1.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }

    /**
     * requireContext needs the fragment still attached, and the receiver check throws if
     * onViewCreated never ran, because registration happens only there.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Context context = requireContext();
        LocationWenHuiReceiver locationWenHuiReceiver = locationReceiver;
        if (locationWenHuiReceiver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLocationWenHuiReceiver");
            locationWenHuiReceiver = null;
        }
        ReceiverUtils.unregisterLocalReceiver(
                context,
                locationWenHuiReceiver
        );
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        init();
    }

    /**
     * Rebuilds the tag that FragmentPagerAdapter gives a page instead of asking the adapter.
     * Example: pager id 42 at position 2 gives android:switcher:42:2. A page not yet created
     * yields null, and nothing happens.
     */
    public final void refreshCurrentFragment() {
        CursorPagerBinding11 binding1 = binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding1 = null;
        }

        int currentItem = binding1.viewPager.getCurrentItem();

        androidx.fragment.app.FragmentManager childFragmentManager = getChildFragmentManager();
        // FragmentPagerAdapter tags its pages as android:switcher:<pager id>:<position>
        StringBuilder sb = new StringBuilder()
                .append("android:switcher:");
        CursorPagerBinding11 binding2 = binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding2 = null;
        }
        Fragment fragment = childFragmentManager.findFragmentByTag(
                sb.append(binding2.viewPager.getId())
                        .append(":")
                        .append(currentItem)
                        .toString()
        );
        if (fragment != null) {
            refreshFragment(fragment);
        }
    }

    public static final class Factory {

        private Factory() {
        }

        public final SearchContainerFragment newInstance(int from) {
            SearchContainerFragment searchContainerFragment = new SearchContainerFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("FROM", from);
            searchContainerFragment.setArguments(bundle);
            return searchContainerFragment;
        }

    }

    /**
     * An inner class, so it reaches the enclosing fragment's binding, getString and
     * findTitleIndex; it needs the fragment's view to exist.
     */
    public final class LocationWenHuiReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            if (intent.getAction() != null) {
                String action = intent.getAction();
                if (action != null) {
                    CursorPagerBinding11 binding1 = null;
                    // The AppBroadcasts recommend-list action jumps to the POSITION extra (0 when
                    // missing). The wen-hui action jumps to the page titled by ugc_search_tab_1,
                    // and other actions are ignored.
                    if (!action.equals(AppBroadcasts.ACTION_APP_UGC_LOCATION_RECOMMEND_LIST_ACTION)) {
                        if (action.equals(AppBroadcasts.ACTION_APP_UGC_LOCATION_WEN_HUI_ACTION)) {
                            CursorPagerBinding11 cursorPagerBinding11 = binding;

                            if (cursorPagerBinding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            } else {
                                binding1 = cursorPagerBinding11;
                            }

                            ViewPager viewPager = binding1.viewPager;

                            String string = getString(R.string.ugc_search_tab_1);

                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

                            // The target is found by title text rather than a fixed index, so
                            // reordering tabTitles keeps this jump on the same page.
                            int index = findTitleIndex(string);

                            viewPager.setCurrentItem(index);
                        }
                    } else {
                        int position = intent.getIntExtra("POSITION", 0);
                        CursorPagerBinding11 cursorPagerBinding112 = binding;

                        if (cursorPagerBinding112 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        } else {
                            binding1 = cursorPagerBinding112;
                        }

                        binding1.viewPager.setCurrentItem(position);
                    }
                }
            }
        }

    }

    public final class ContainerPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        public ContainerPagerAdapter(androidx.fragment.app.FragmentManager fm) {
            // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is
            // resumed.
            super(fm, 1);
            Intrinsics.checkNotNullParameter(fm, "fm");
        }

        /**
         * Example: the ugc_search_tab_2 text gives 4, ugc_search_tab_11 gives 5, ugc_search_tab_9
         * gives 3, and ugc_search_tab_0 or any unmapped title gives -1.
         */
        private final int resolvePosition(String title) {
            int position;
            if (Intrinsics.areEqual(
                    title,
                    getString(R.string.ugc_search_tab_0))) {
                position = getUnsetPosition();
            } else if (Intrinsics.areEqual(
                    title,
                    getString(R.string.ugc_search_tab_1))) {
                position = getWenHuiPosition();
            } else if (Intrinsics.areEqual(
                    title,
                    getString(R.string.ugc_search_tab_2))) {
                position = getFourthPosition();
            } else if (Intrinsics.areEqual(
                    title,
                    getString(R.string.ugc_search_tab_8))) {
                position = getLatestIndex();
            } else if (Intrinsics.areEqual(
                    title,
                    getString(R.string.ugc_search_tab_9))) {
                position = getThirdPosition();
            } else {
                position = Intrinsics.areEqual(
                        title,
                        getString(R.string.ugc_search_tab_11)
                ) ?
                        getFifthPosition()
                        : getUnsetPosition();
            }
            return position;
        }

        @Override
        public int getCount() {
            return getTabTitles().size();
        }

        /**
         * FragmentPagerAdapter calls this only when no fragment with the page's tag exists yet, so
         * from is read when the page is created. Titles with a dedicated fragment are tested
         * first; the rest get a content-list page built from from and resolvePosition, e.g. the
         * ugc_search_tab_1 page gets from and 6.
         */
        @Override
        public Fragment getItem(int position) {
            String string = getString(
                    ((Number) getTabTitles().get(position)).intValue()
            );
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

            Fragment fragmentNewInstance;

            if (TextUtils.equals(string, getString(R.string.ugc_search_tab_4))) {
                fragmentNewInstance = MonitorGridFragment.newInstance();
                Intrinsics.checkNotNull(fragmentNewInstance);
            } else if (TextUtils.equals(string, getString(R.string.ugc_search_tab_5))) {
                fragmentNewInstance = PmiGridFragment.newInstance();
                Intrinsics.checkNotNull(fragmentNewInstance);
            } else if (TextUtils.equals(string, getString(R.string.ugc_search_tab_6))) {
                fragmentNewInstance = ListenFragment.Companion.newInstance(
                        false
                );
            } else if (TextUtils.equals(string, getString(R.string.ugc_search_tab_7))) {
                fragmentNewInstance = CourseListFragment.Companion.newInstance(
                        false
                );
            } else if (TextUtils.equals(string, getString(R.string.ugc_search_tab_3))) {
                // Fixed arguments 3 and -1 are used here instead of from and resolvePosition.
                fragmentNewInstance = ContentListFragment2.Companion.newInstance(
                        3,
                        -1
                );
            } else if (TextUtils.equals(string, getString(R.string.ugc_search_tab_10))) {
                fragmentNewInstance = FeedFragment.newInstance(
                        false
                );
                Intrinsics.checkNotNull(fragmentNewInstance);
            } else {
                fragmentNewInstance = ContentListFragment2.Companion.newInstance(
                        from,
                        resolvePosition(string)
                );
            }
            return fragmentNewInstance;
        }

        /**
         * Uses the same lookup as getItem, so a position outside 0 to 11 throws from the list.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            String string = getString(
                    ((Number) getTabTitles().get(position)).intValue()
            );

            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

            return string;
        }

    }

}
