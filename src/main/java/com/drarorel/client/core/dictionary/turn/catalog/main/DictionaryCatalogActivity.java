/*
 * Shows a book's catalog as a two-page tab pager: a catalog page and a collection page, both keyed
 * by the book id from the launching intent. init runs a fixed sequence: it reads the intent
 * extras, sets the title, builds the fragment list, and then attaches the pager adapter and tab
 * bar. The adapter reads the activity's fragment list on demand, so that list must exist before
 * initView runs. Any click the layout routes here finishes the activity.
 */
package com.drarorel.client.core.dictionary.turn.catalog.main;

import app.book.ui.CatalogFragment;
import app.book.ui.CollectionFragment;
import app.activity.ActivityNavigator;
import app.binding.ViewPagerTabBinding;
import statusbar.StatusBarHelper;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.drarorel.client.core.base.main.BaseActivity;

import java.util.ArrayList;

public class DictionaryCatalogActivity extends BaseActivity implements View.OnClickListener {
    private ViewPagerTabBinding binding;
    private String bookId;
    private String bookTitle;
    private ArrayList<Fragment> entries;
    private String entryCount;

    /**
     * Serves pages straight from the outer activity's entries list and labels them with a fixed
     * pair of titles in the same index order.
     */
    class CatalogPagerAdapter extends FragmentPagerAdapter {
        private final String[] titles;

        private CatalogPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            // Index 0 labels the catalog page and index 1 the collection page, matching the order
            // in which initData adds them.
            this.titles = new String[]{"目录", "书签"};
        }

        @Override // androidx.viewpager.widget.PagerAdapter
        public int getCount() {
            // The count follows the list size, which initData sets to two.
            return DictionaryCatalogActivity.this.entries.size();
        }

        @Override
        public Fragment getItem(int i) {
            return DictionaryCatalogActivity.this.entries.get(i);
        }

        @Override // androidx.viewpager.widget.PagerAdapter
        public CharSequence getPageTitle(int i) {
            return this.titles[i];
        }
    }

    private void bindView() {
        this.binding.titleView.setText(this.bookTitle);
    }

    /**
     * The add order fixes the page order: catalog first, collection second, in step with the
     * adapter's titles.
     */
    private void initData() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        this.entries = fragmentList;
        fragmentList.add(CatalogFragment.newInstance(this.bookId, this.bookTitle, this.entryCount));
        this.entries.add(CollectionFragment.newInstance(this.bookId));
    }

    private void initStatusBar() {
        StatusBarHelper.setup(this);
    }

    private void initView() {
        CatalogPagerAdapter catalogPagerAdapter = new CatalogPagerAdapter(getSupportFragmentManager());
        this.binding.viewPager.setAdapter(catalogPagerAdapter);
        this.binding.viewPager.setScrollable(false);
        this.binding.tabBar.setupWithViewPager(this.binding.viewPager);
    }

    /**
     * getStringExtra returns null for a missing key, and that null is passed on unchanged to the
     * title view and the fragments.
     */
    private void prepData() {
        Intent intent = getIntent();
        this.bookId = intent.getStringExtra("Book_Id");
        this.bookTitle = intent.getStringExtra("Book_Title");
        this.entryCount = intent.getStringExtra("Entry_Count");
    }

    @Override // com.drarorel.client.core.base.main.BaseActivity
    public void init() {
        initStatusBar();
        prepData();
        bindView();
        initData();
        initView();
    }

    @Override // com.drarorel.client.core.base.main.BaseActivity
    public void initContentView() {
        // Registers this activity as the binding's click listener, so the layout's clicks arrive
        // in onClick.
        ViewPagerTabBinding viewPagerTabBinding = (ViewPagerTabBinding) DataBindingUtil.setContentView(this, 2131558576);
        this.binding = viewPagerTabBinding;
        viewPagerTabBinding.setClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ActivityNavigator.finish(this);
    }
}
