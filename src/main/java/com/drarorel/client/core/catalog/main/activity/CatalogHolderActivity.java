/*
 * Hosts four catalog pages in a swipeable pager under a cursor tab strip, starting on the page
 * given by the "POSITION" extra. Only the second page receives the "CODE" extra. The other three
 * are created without it. The activity also serves as the source listener for subject fragments,
 * and the back button finishes it. The inner adapter pairs each fragment in its list with the
 * title at the same index.
 */
package com.drarorel.client.core.catalog.main.activity;

import app.activity.ActivityNavigator;
import statusbar.StatusBarHelper;
import app.binding.SearchPagerBinding;
import app.catalog3.BookCategoryFragment;
import app.catalog3.CciFragment;
import app.catalog3.RssSubjectFragment;
import app.category.CategoryPagerFragment;
import app.journal.ui.SubjectFragment;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.drarorel.client.R;
import com.drarorel.client.bean.fcm.FCM0200;
import com.drarorel.client.bean.fcp.FCP0000;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.ArrayList;

public final class CatalogHolderActivity extends BaseActivity implements View.OnClickListener, SubjectFragment.SourceListener {

    public SearchPagerBinding binding;

    private String code;
    private int position;

    public final SearchPagerBinding getBinding() {
        return binding;
    }

    public final void setBinding(SearchPagerBinding binding) {
        this.binding = binding;
    }

    @Override
    public void init() {
        registerBus();
        // prepData runs before initView so that the code and the starting page are set when the
        // pages are created.
        prepData();

        initView();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_catalog_holder);
        binding.setListener(this);
    }

    private void registerBus() {
        StatusBarHelper.setup(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.button_back:
                ActivityNavigator.finish(this);
                break;
        }
    }

    /**
     * Answers every subject fragment that asks through the listener with a fixed source of 0.
     */
    @Override
    public int getSource() {
        return 0;
    }

    private void initView() {

        FragmentManager manager = getSupportFragmentManager();
        CatalogPagerAdapter adapter = new CatalogPagerAdapter(manager);
        // Insertion order sets each page's index. It has to match the four titles in the adapter
        // and the POSITION values that callers send.
        adapter.getFragments().add(RssSubjectFragment.companion.create());
        adapter.getFragments().add(BookCategoryFragment.Companion.create(code));
        adapter.getFragments().add(CciFragment.Companion.create());
        // The last page gets a filter object whose code is an empty string.
        adapter.getFragments().add(CategoryPagerFragment.Companion.create(new FCP0000(new FCM0200("", "全部")), 2));


        // A limit of 3 keeps all four pages attached, since no page is more than three positions
        // away from any other.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(position);

        binding.cursorView.setViewPager(binding.viewPager);
    }

    private void prepData() {
        code = getIntent().getStringExtra("CODE");
        // If the extras are absent, code is null and the pager opens on page 0.
        position = getIntent().getIntExtra("POSITION", 0);
    }

    public final class CatalogPagerAdapter extends FragmentPagerAdapter {

        /**
         * There are exactly four titles for the four pages. A fragment added without a matching
         * title makes getPageTitle throw for its index.
         */
        private final ArrayList<String> titles = new ArrayList<>();
        private final ArrayList<Fragment> fragments = new ArrayList<>();

        public CatalogPagerAdapter(FragmentManager fm) {
            super(fm);
            titles.add("期刊");
            titles.add("电子书");
            titles.add("听书");
            titles.add("课程");
        }

        /**
         * Returns the adapter's own list, not a copy, so the activity's additions are what the
         * pager shows.
         */
        public final ArrayList getFragments() {
            return fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
