/*
 * Shows three tabs of activity lists in a view pager, with a cursor view bound to that pager. Each
 * tab is an ActivityListFragment created lazily with tab type 0, 1 or 2 plus the content type and
 * id from the arguments. The created tab fragments are kept in fields so that dispatchData can
 * pass an updated UCM0200 to one of them. Arguments are read in onViewCreated, before the pager
 * adapter exists, because getItem uses them.
 */
package app.ugc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.base.ui.BaseFragment;
import app.binding.CursorPagerBinding6;

import com.drarorel.client.bean.UCM.UCM0200;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ContentFragment extends BaseFragment {

    public final static Companion Companion = new Companion(null);

    /**
     * Both start at -1. currentTab is never assigned in this class, so selectTab leaves the pager
     * on its default page.
     */
    private int contentType = -1;
    private int currentTab = -1;

    private ActivityListFragment fragmentAll;
    private ActivityListFragment fragmentEnded;
    private ActivityListFragment fragmentOngoing;

    private TabAdapter tabAdapter;

    private CursorPagerBinding6 binding;
    private int contentId;

    private void loadArguments() {
        contentType = requireArguments().getInt("CONTENT_TYPE", -1);
        contentId = requireArguments().getInt("CONTENT_ID", 0);
    }

    private void selectTab(int position) {
        // A negative position means no selection and leaves the pager unchanged. For example, -1
        // does nothing, 2 selects tab 2 and 5 selects tab 0.
        if (position >= 0) {
            // Positions beyond the known tabs fall back to the first tab.
            int index = 0;
            switch (position) {
                case 1:
                case 2:
                    index = position;
                    break;
            }
            binding.viewPager.setCurrentItem(index);
            // Calling getItem makes sure the selected tab's fragment is created and cached in its
            // field.
            if (tabAdapter != null) tabAdapter.getItem(index);
        }
    }

    private void init() {
        loadArguments();
        initView();
    }

    private void initView() {
        tabAdapter = new TabAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(tabAdapter);
        // With three pages and a limit of 3, every tab stays alive once it is created.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.cursorView.setViewPager(binding.viewPager);
        selectTab(currentTab);
    }

    /**
     * Tab 0 goes to fragmentOngoing and tab 1 goes to fragmentAll. Any other tab, or a fragment
     * not yet created, receives nothing.
     */
    public final void dispatchData(int currentTab, UCM0200 vo) {
        switch (currentTab) {
            case 0:
                if (fragmentOngoing != null) fragmentOngoing.updateJoinedState(vo);
                break;
            case 1:
                if (fragmentAll != null) fragmentAll.updateJoinedState(vo);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CursorPagerBinding6.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public final class TabAdapter extends FragmentPagerAdapter {

        private final List fragmentNames;
        private final List<Integer> tabTypes;

        public TabAdapter(FragmentManager fm) {
            // Behavior 1 is the adapter mode in which only the current page's fragment is resumed.
            super(fm, 1);
            // Titles and tab types are parallel lists, so index i pairs its title with type i.
            this.fragmentNames = kotlin.collections.CollectionsKt.mutableListOf(new String[]{"全部", "进行中", "已结束"});
            this.tabTypes = kotlin.collections.CollectionsKt.mutableListOf(new Integer[]{0, 1, 2});
        }

        /**
         * The first switch caches a new fragment in the matching field, and the second returns
         * that cached fragment. getCount is 3, so the pager never asks for a position outside 0 to
         * 2.
         */
        @Override
        public ActivityListFragment getItem(int position) {
            switch (position) {
                case 0:
                    if (fragmentAll == null)
                        fragmentAll = ActivityListFragment.Companion.newInstance(tabTypes.get(position), contentType, contentId);
                    break;
                case 1:
                    if (fragmentOngoing == null)
                        fragmentOngoing = ActivityListFragment.Companion.newInstance(tabTypes.get(position), contentType, contentId);
                    break;
                case 2:
                    if (fragmentEnded == null)
                        fragmentEnded = ActivityListFragment.Companion.newInstance(tabTypes.get(position), contentType, contentId);
                    break;
            }
            switch (position) {
                case 0:
                    if (fragmentAll == null)
                        return ActivityListFragment.Companion.newInstance(tabTypes.get(position), contentType, contentId);
                    else
                        return fragmentAll;
                case 1:
                    if (fragmentOngoing == null)
                        return ActivityListFragment.Companion.newInstance(tabTypes.get(position), contentType, contentId);
                    else
                        return fragmentOngoing;
                case 2:
                    if (fragmentEnded == null)
                        return ActivityListFragment.Companion.newInstance(tabTypes.get(position), contentType, contentId);
                    else
                        return fragmentEnded;
                default:
                    return ActivityListFragment.Companion.newInstance(tabTypes.get(position), contentType, contentId);
            }
        }

        @Override
        public int getCount() {
            return fragmentNames.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) fragmentNames.get(position);
        }
    }

    public final static class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the values under CONTENT_TYPE and CONTENT_ID, which loadArguments reads back with
         * defaults of -1 and 0.
         */
        public final ContentFragment newInstance(int contentType, int contentId) {
            ContentFragment fragment = new ContentFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("CONTENT_TYPE", contentType);
            arguments.putInt("CONTENT_ID", contentId);
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
