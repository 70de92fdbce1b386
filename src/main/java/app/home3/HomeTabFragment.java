/*
 * Hosts the home screen's tab pager. setupTabs builds one list fragment for each visible tab and
 * hands them to TabPagerAdapter, which builds matching titles from the same preferences; it then
 * links the pager to the cursor title strip. Oversea mode gives a single journal page. Otherwise
 * the pages are academic, journal, author, an optional focus page hidden for one account type, and
 * custom. A local broadcast receiver, registered when the view is created and removed when it is
 * destroyed, rebuilds the tabs on login or logout and can jump to a page, while a page-change
 * callback keeps currentTab in step so the reader button opens the matching screen.
 */
package app.home3;

import app.base.ui.BaseFragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.drarorel.client.R;
import com.drarorel.client.bean.BCU.BCU0100;

import java.util.ArrayList;
import java.util.List;

import app.binding.SearchHeaderBinding;
import app.util.ReceiverUtils;
import app.activity.ActivityNavigator;
import app.account2.AccountPrefs;
import app.account2.AppPrefs;
import app.compare.AreaGate;

public final class HomeTabFragment extends BaseFragment implements View.OnClickListener {
    // Tab types, in page order when every tab is shown
    private static final int TYPE_ACADEMIC = 0;
    private static final int TYPE_JOURNAL = 1;
    private static final int TYPE_AUTHOR = 2;
    /**
     * The page of this type is a FocusListFragment, not a ResultListFragment.
     */
    private static final int TYPE_SUBSCRIBE = 3;
    private static final int TYPE_CUSTOM = 4;

    // Account type for which the subscribe tab is hidden
    private static final int SUBSCRIBE = 3;

    /**
     * Created in onCreateView; every other method here reads views through it, so they must run
     * after the view exists.
     */
    private SearchHeaderBinding binding;
    private NavReceiver navReceiver;

    private void init() {
        registerNavReceiver();

        initView();

        setupTabs();
    }

    /**
     * Tab type of the selected page, read by onClick; it stays the journal type until the page
     * callback sets it.
     */
    private int currentTab = TYPE_JOURNAL;

    /**
     * Kept so setupTabs can unregister the previous callback before registering a new one.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    public final class NavReceiver extends BroadcastReceiver {
        public void onReceive(Context context, Intent intent) {
            // Login and logout rebuild the whole pager, because the account type decides whether
            // the focus tab exists.
            if ("com.drarorel.client.user.login.success".equals(intent.getAction()) || "com.drarorel.client.user.quit.success".equals(intent.getAction())) {
                setupTabs();
            } else if ("com.drarorel.client.nav.taber.switcher".equals(intent.getAction())) {
                BCU0100 bean = (BCU0100) intent.getParcelableExtra("Navigator");
                if (bean != null) {
                    int topNavigator = bean.getTopNavigator();
                    int subNavigator = bean.getSubNavigator();
                    int botNavigator = bean.getBotNavigator();
                    // Only this exact combination moves the pager, and the bottom value 3 is used
                    // directly as the page index; any other combination, or a missing parcel, does
                    // nothing.
                    if (topNavigator == 0 && subNavigator == 0 && botNavigator == 3) {
                        binding.pager.setCurrentItem(botNavigator);
                    }
                }
            }
        }
    }

    /**
     * Sets this fragment as the search tools' click listener; the tools row is shown for every
     * access level except 2.
     */
    private void initView() {
        binding.searchTools.initialize(requireActivity(), this, true);
        boolean shouldShow = AreaGate.helper.getAccessLevel() != 2;
        if (shouldShow)
            binding.toolsLayout.setVisibility(View.VISIBLE);
        else
            binding.toolsLayout.setVisibility(View.GONE);
    }

    /**
     * Registered through ReceiverUtils and undone in onDestroyView, so each view creation pairs
     * one registration with one removal.
     */
    private void registerNavReceiver() {
        navReceiver = new NavReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.user.login.success");
        filter.addAction("com.drarorel.client.user.quit.success");
        filter.addAction("com.drarorel.client.nav.taber.switcher");
        ReceiverUtils.registerLocalReceiver(requireContext(), navReceiver, filter);
    }

    @Override
    public void onClick(View v) {
        // A null view gives a null id, which the next check treats as no match.
        Integer id = v != null ? v.getId() : null;
        if (id != null && id == R.id.btn_code_reader) {
            // Maps the current tab to the rss center's index: academic opens 1, journal 0, author
            // 2, subscribe 3, and custom opens a separate screen. For example, page 0 outside
            // oversea mode sets currentTab to academic, so the center opens at 1.
            switch (currentTab) {
                case TYPE_ACADEMIC -> ActivityNavigator.startRssCenter(getContext(), 1);
                case TYPE_JOURNAL -> ActivityNavigator.startRssCenter(getContext(), 0);
                case TYPE_AUTHOR -> ActivityNavigator.startRssCenter(getContext(), 2);
                case TYPE_SUBSCRIBE -> ActivityNavigator.startRssCenter(getContext(), 3);
                case TYPE_CUSTOM -> ActivityNavigator.startCustom(getContext());
            }
        }
    }

    private void setupTabs() {
        // Broadcasts can arrive while the fragment is detached, so both guards return before any
        // view or context is touched.
        if (getContext() == null) return;
        if (!isAdded()) return;

        List<Fragment> fragments = new ArrayList<>();
        // Read once here; the page callback below captures this value, so a later mode change
        // takes effect only on the next rebuild.
        boolean showOversea = AppPrefs.isShowOverseaMode();
        if (showOversea) {
            binding.cursorView.setVisibility(View.GONE);

            ResultListFragment fragment = ResultListFragment.newInstance(TYPE_JOURNAL);
            fragments.add(fragment);
        } else {
            binding.cursorView.setVisibility(View.VISIBLE);

            ResultListFragment fragment = ResultListFragment.newInstance(TYPE_ACADEMIC);
            fragments.add(fragment);

            fragment = ResultListFragment.newInstance(TYPE_JOURNAL);
            fragments.add(fragment);

            fragment = ResultListFragment.newInstance(TYPE_AUTHOR);
            fragments.add(fragment);

            // Same account-type check that TabPagerAdapter uses for titles; the two must agree or
            // titles and pages drift apart.
            boolean isSubscribe = SUBSCRIBE == AccountPrefs.getLoginAccountType();
            if (!isSubscribe) {
                FocusListFragment focusFragment = FocusListFragment.newInstance();
                fragments.add(focusFragment);
            }

            fragment = ResultListFragment.newInstance(TYPE_CUSTOM);
            fragments.add(fragment);
        }

        // The adapter builds its titles in its constructor, so they match the fragment list only
        // because both read the same preferences in the same order.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(this);
        pagerAdapter.setFragments(fragments);

        binding.pager.setAdapter(pagerAdapter);
        binding.cursorView.setTitles(pagerAdapter.getTitles());
        binding.cursorView.setViewPager(binding.pager);
        // Keeps every page alive beside the current one; for example, five pages give a limit of
        // four, and a single page keeps the default.
        if (fragments.size() > 1) {
            binding.pager.setOffscreenPageLimit(fragments.size() - 1);
        }

        // Without this, each rebuild on login or logout would add another callback to the same
        // pager.
        if (pageChangeCallback != null) {
            binding.pager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Maps positions back to tab types. When the focus tab is hidden, position 3 is
                // the custom page, so the account type is checked again here. In oversea mode only
                // position 0 exists, and it is the journal page.
                switch (position) {
                    case 0 -> currentTab = showOversea ? TYPE_JOURNAL : TYPE_ACADEMIC;
                    case 1 -> currentTab = TYPE_JOURNAL;
                    case 2 -> currentTab = TYPE_AUTHOR;
                    case 3 -> {
                        boolean isSubscribe = SUBSCRIBE == AccountPrefs.getLoginAccountType();
                        if (!isSubscribe) {
                            currentTab = TYPE_SUBSCRIBE;
                        } else {
                            currentTab = TYPE_CUSTOM;
                        }
                    }
                    case 4 -> currentTab = TYPE_CUSTOM;
                    default -> {
                        // Do nothing
                    }
                }
            }
        };
        binding.pager.registerOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SearchHeaderBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ReceiverUtils.unregisterLocalReceiver(requireContext(), navReceiver);
    }

    /**
     * Serves fragments that setupTabs creates ahead of time, plus a title list built separately in
     * the constructor; createFragment returns the stored instance at that position rather than
     * making a new one.
     */
    public final static class TabPagerAdapter extends FragmentStateAdapter {
        private final ArrayList titles;
        private List fragments;

        public TabPagerAdapter(Fragment fragment) {
            super(fragment);
            titles = new ArrayList();

            boolean showOversea = AppPrefs.isShowOverseaMode();
            if (showOversea) {
                titles.add("报刊");
            } else {
                titles.add("学术情报");
                titles.add("报刊");
                titles.add("学者");
                boolean isSubscribe = SUBSCRIBE == AccountPrefs.getLoginAccountType();
                if (!isSubscribe) {
                    titles.add("知网号");
                }

                titles.add("个性定制");
            }
        }

        public void setFragments(List fragmentList) {
            fragments = fragmentList;
        }

        @Override
        public androidx.fragment.app.Fragment createFragment(int position) {
            List fragmentList = this.fragments;
            return (androidx.fragment.app.Fragment) fragmentList.get(position);
        }

        public int getItemCount() {
            List fragmentList = this.fragments;
            // The list is null until setFragments is called, so the pager sees zero pages until
            // then.
            return fragmentList == null ? 0 : fragmentList.size();
        }

        public ArrayList getTitles() {
            return titles;
        }
    }

    /**
     * Shared instance of an empty holder class; its private constructor allows no other instances.
     */
    public final static HomeCompanion companion = new HomeCompanion();

    public final static class HomeCompanion {
        private HomeCompanion() {
        }
    }
}
