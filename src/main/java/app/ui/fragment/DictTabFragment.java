/*
 * Shows two tabs of collection lists in a view pager, each an ItemListFragment built with its own
 * type code (10 and 11) and its own item class. init runs from onViewCreated, after onCreateView
 * has set binding. It first fills fragments and then wires the pager adapter and the tab strip.
 * The adapter reads the fragments field, so initData must run before initView.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.drarorel.client.R;
import com.drarorel.client.bean.COU.COU0401;
import com.drarorel.client.bean.COU.COU0501;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;

import app.binding.TabPagerBinding20;
import app.base.ui.BaseFragment;

public class DictTabFragment extends BaseFragment {

    private ArrayList<Fragment> fragments;
    private TabPagerBinding20 binding;

    public static DictTabFragment newInstance() {
        return new DictTabFragment();
    }

    private void initData() {
        fragments = new ArrayList<>();
        fragments.add(ItemListFragment.newInstance(10, COU0401.class));
        fragments.add(ItemListFragment.newInstance(11, COU0501.class));
    }

    private void initView() {
        DictTabFragment.TabPagerAdapter mAdapter = new DictTabFragment.TabPagerAdapter(this.getChildFragmentManager());
        binding.viewPager.setAdapter(mAdapter);
        // A limit of 2 keeps both pages alive, so switching tabs does not destroy and rebuild the
        // other list.
        binding.viewPager.setOffscreenPageLimit(2);
        // The tab layout's first child is the strip that holds the tab views; the middle-divider
        // setting draws dividers between tabs only.
        LinearLayout linearLayout = (LinearLayout) binding.tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(35);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_divider_vertical));
        // The tab labels are taken from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    public void init() {
        initData();
        initView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TabPagerBinding20.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private class TabPagerAdapter extends FragmentPagerAdapter {

        /**
         * The titles are looked up by position, one for each entry in fragments, so both must keep
         * the same length.
         */
        private final String[] titles = {"辞典", "词条"};

        private TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
