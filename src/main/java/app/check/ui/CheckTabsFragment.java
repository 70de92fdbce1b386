/*
 * Hosts three check-record list pages in a ViewPager2 with a titled cursor strip and shares a
 * fragment-scoped StateViewModel with them. Each page is a CheckRecordListFragment built with its
 * own status value; the adapter hands out those prebuilt instances and keeps a fixed title list in
 * the same order. Clicks on the binding's buttons post values to the view model: primary carries a
 * view mode of 0 or 1 that each page applies to its adapter, and secondary makes each page show
 * its refresh indicator.
 */
package app.check.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.base.ui.BaseFragment;
import app.binding.CursorPager2Binding;
import app.util.ViewAnimatorUtils;
import app.viewmodel2.StateViewModel;

import com.drarorel.client.R;

import java.util.ArrayList;
import java.util.List;

public final class CheckTabsFragment extends BaseFragment implements View.OnClickListener {


    private CursorPager2Binding binding;

    private StateViewModel viewModel;


    private void initView() {
        // Scoped to this fragment, and the pages reach the same instance through
        // requireParentFragment.
        viewModel = new ViewModelProvider(this).get(StateViewModel.class);

        List<BaseFragment> fragments = new ArrayList<>();
        // Statuses "", "3" and "4" line up by index with the adapter's three titles; changing one
        // list means changing the other.
        fragments.add(CheckRecordListFragment.factory.newInstance(""));
        fragments.add(CheckRecordListFragment.factory.newInstance("3"));
        fragments.add(CheckRecordListFragment.factory.newInstance("4"));
        TabsPagerAdapter adapter = new TabsPagerAdapter(this);
        adapter.setFragments(fragments);

        binding.viewPager.setAdapter(adapter);

        // Titles come from the adapter, while page count comes from the fragment list, so the two
        // must stay the same length.
        binding.cursorView.setTitles(adapter.getTitles());
        binding.cursorView.setViewPager(binding.viewPager);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.back_field:
                ViewAnimatorUtils.showChild(binding.contentSwitcher, 0);
                // Mode 0 and switcher child 0 go together, as do mode 1 and child 1 below; every
                // page observes primary and sets its adapter's view mode.
                viewModel.getPrimary().setValue(0);
                break;
            case R.id.allot_field:
                // Every page observes secondary and turns its swipe indicator on if it is not
                // already refreshing.
                viewModel.getSecondary().setValue(true);
                break;
            case R.id.pays_field:
                ViewAnimatorUtils.showChild(binding.contentSwitcher, 1);
                viewModel.getPrimary().setValue(1);
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CursorPager2Binding.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public static final class TabsPagerAdapter extends FragmentStateAdapter {

        private final ArrayList<String> titles;
        private List<BaseFragment> fragments;

        public TabsPagerAdapter(@NonNull Fragment fragment) {
            super(fragment);
            titles = new ArrayList<>();
            titles.add("全部");
            titles.add("待支付");
            titles.add("已完成");
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the instance built in initView, so position must be below the size of the
            // list given to setFragments.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            // Stays 0 until setFragments gives a non-null list.
            return fragments == null ? 0 : fragments.size();
        }

        public ArrayList<String> getTitles() {
            return titles;
        }

        public void setFragments(List<BaseFragment> fragments) {
            this.fragments = fragments;
        }
    }

}
