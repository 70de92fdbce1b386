/*
 * Shows two swipeable book category pages under a cursor tab strip, and the back button finishes
 * the activity. The "CODE" and "POSITION" intent extras are read into fields before the pager is
 * built. The position picks the starting page and which of the two fragments gets the code; the
 * other fragment gets null. The inner adapter serves fragments from a list that the activity fills
 * directly.
 */
package com.drarorel.client.core.catalog.main.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.activity.ActivityNavigator;
import statusbar.StatusBarHelper;
import app.binding.CursorPageBinding3;
import app.catalog3.BookCategoryFragment;
import app.catalog3.CategorizedResultFragment;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.ArrayList;

public final class BookCategoryActivity extends BaseActivity implements View.OnClickListener  {

    public CursorPageBinding3 binding;

    private String code;
    private int position;

    public final CursorPageBinding3 getBinding() {
        return binding;
    }

    public final void setBinding(CursorPageBinding3 binding) {
        this.binding = binding;
    }

    @Override
    public void init() {
        registerBus();
        // prepData has to run before initView, because initView reads the code and position fields
        // that prepData sets.
        prepData();

        initView();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_book_category);
        binding.setClickListener(this);

    }

    private void registerBus() {
        StatusBarHelper.setup(this);
    }

    @Override
    public void onClick(View v) {
        if (R.id.button_back == v.getId()) {
            ActivityNavigator.finish(this);
        }
    }

    private void initView() {

        FragmentManager manager = getSupportFragmentManager();
        CategoryPagerAdapter adapter = new CategoryPagerAdapter(manager);

        // Example: POSITION 0 passes the code to the first page and opens it. Any other value
        // passes it to the second page, and setCurrentItem then opens that page.
        if (position == 0) {
            adapter.getFragments().add(BookCategoryFragment.Companion.create(code));
            adapter.getFragments().add(CategorizedResultFragment.Companion.create(null));
        } else {
            adapter.getFragments().add(BookCategoryFragment.Companion.create(null));
            adapter.getFragments().add(CategorizedResultFragment.Companion.create(code));
        }

        // With only two pages, a limit of 2 keeps both attached, so neither fragment is rebuilt
        // while swiping.
        binding.pager.setOffscreenPageLimit(2);
        binding.pager.setAdapter(adapter);
        binding.pager.setCurrentItem(position);

        binding.cursor.setViewPager(binding.pager);
    }

    private void prepData() {
        // If the extras are missing, code stays null and position falls back to 0, so the first
        // page opens with a null code.
        code = getIntent().getStringExtra("CODE");
        position = getIntent().getIntExtra("POSITION", 0);
    }

    public final class CategoryPagerAdapter extends FragmentPagerAdapter {

        /**
         * Titles are looked up by the same index as fragments. If more than two fragments are
         * added, getPageTitle throws for the extra index.
         */
        private final ArrayList<String> titles = new ArrayList<>();
        private final ArrayList<Fragment> fragments = new ArrayList<>();

        public CategoryPagerAdapter(FragmentManager fm) {
            super(fm);
            titles.add("大众图书");
            titles.add("专业图书");
        }

        /**
         * Returns the adapter's own list rather than a copy. Adding to it is how the activity
         * fills the pager, so additions must happen before the adapter is set on the pager.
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
