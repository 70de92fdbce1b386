/*
 * Shows the user's favorites in a two-tab pager, with one CollectionFragment per tab and an edit
 * mode for removing entries. initView builds both fragments and the pager. The edit toggle, the
 * select-all box and the delete flow each act only on the fragment of the current page: index 0 is
 * the book tab and anything else is the second tab. onListLoaded stores the current selection and
 * updates the delete button, and onDeleteClicked later reads that stored list. Any page change
 * calls exitEditMode, which resets the flag, the label, the bottom bar and the selection mode on
 * both fragments.
 */
package com.drarorel.client.core.bookstore.main;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.binding.SearchBarBinding24;
import collect.callback.ConfirmCallback;
import collection.CollectionFragment;
import app.dialog7.FavoriteToastDialog;
import app.cart.ListLoadListener;
import app.activity.ActivityNavigator;
import statusbar.StatusBarHelper;

import com.drarorel.client.R;
import com.drarorel.client.bean.BSH.BSH0100;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public final class BookStoreCollectionActivity extends BaseActivity implements View.OnClickListener, ListLoadListener {

    private SearchBarBinding24 binding;
    private List fragments;
    private List titles;
    private CollectionFragment bookFragment;
    private CollectionFragment articleFragment;
    /**
     * Latest selection reported through onListLoaded; it starts empty, so a delete tap before any
     * report does nothing.
     */
    private List<BSH0100> selectedItems = new ArrayList();
    /**
     * True while the current tab is in edit mode; the edit label toggles it and a page change
     * forces it back to false.
     */
    private boolean editMode;

    private void setupStatusBar() {
        StatusBarHelper.setup(this);
    }

    private void onDeleteClicked() {
        // With nothing selected, no confirmation dialog is shown.
        if (selectedItems.size() == 0) return;
        List selected = new ArrayList();
        String bookIds = "";
        for (BSH0100 item : selectedItems) {
            // Joins the ids with commas and no leading comma, e.g. ids 12 and 34 give "12,34".
            bookIds = TextUtils.isEmpty(bookIds) ? item.getBookId() : bookIds + "," + item.getBookId();
            // Copies the items into a separate list so the confirm callback removes the items
            // selected when the dialog opened, even if onListLoaded replaces selectedItems in the
            // meantime.
            selected.add(item);
        }
        FavoriteToastDialog.newInstance()
                .setAnchor(binding.titleText)
                .setUrl(bookIds)
                .setCallback(new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        // Removal goes to the fragment of whichever page is showing when the user
                        // confirms.
                        if (binding.pager.getCurrentItem() == 0) {
                            if (bookFragment != null) bookFragment.removeItems(selected);
                        } else {
                            if (articleFragment != null) articleFragment.removeItems(selected);
                        }
                        onSelectionCleared();
                    }

                    @Override
                    public void onCancel() { }
                })
                .show(getSupportFragmentManager());
    }

    private void toggleEditMode() {
        editMode = !editMode;
        binding.countText.setText(editMode ? "完成" : "编辑");
        // Result count of the current page's fragment; it is null when that fragment is missing,
        // and null is handled like a non-empty list.
        Integer count = (binding.pager.getCurrentItem() == 0) ? (bookFragment == null ? null : bookFragment.getResultCount()) : (articleFragment == null ? null : articleFragment.getResultCount());
        // With an empty list the bottom bar stays hidden and the fragment's selection mode is left
        // unchanged, though the flag and label have already flipped.
        if (count != null && count == 0) {
            binding.rootLayout.setVisibility(View.GONE);
        } else {
            binding.rootLayout.setVisibility(editMode ? View.VISIBLE : View.GONE);
            if (binding.pager.getCurrentItem() == 0) {
                if (bookFragment != null) bookFragment.setSelectionMode(editMode);
            } else {
                if (articleFragment != null) articleFragment.setSelectionMode(editMode);
            }
        }
    }

    private void exitEditMode() {
        editMode = false;
        binding.countText.setText("编辑");
        binding.rootLayout.setVisibility(View.GONE);
        // Both fragments are reset because the page change that triggers this has already moved
        // away from the tab that was in edit mode.
        if (bookFragment != null) bookFragment.setSelectionMode(false);
        if (articleFragment != null) articleFragment.setSelectionMode(false);
    }

    // Nothing further to do after the selected items were removed.
    private void onSelectionCleared() {

    }

    private void initView() {
        fragments = new ArrayList();
        titles = new ArrayList();
        // The second argument picks the tab's content: 1 for the book tab and 2 for the second
        // tab. Fragments and titles are added in the same order, so index i of each list describes
        // the same page.
        bookFragment = CollectionFragment.factory.newInstance("", 1);
        articleFragment = CollectionFragment.factory.newInstance("", 2);
        fragments.add(bookFragment);
        fragments.add(articleFragment);
        titles.add("图书");
        titles.add("文创");
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            @Override
            public void onPageSelected(int position) {
                // Without this, leaving a page mid-edit would keep the old tab in selection mode
                // while the bottom bar applies to the new one.
                BookStoreCollectionActivity.this.exitEditMode();
            }
            @Override
            public void onPageScrollStateChanged(int state) {}
        });
        binding.pager.setAdapter(new CollectionPagerAdapter(getSupportFragmentManager()));
        binding.cursorView.setViewPager(binding.pager);
        // Applies the box's new checked state to the current page's fragment only.
        binding.selectBox.setOnClickListener((view) -> {
            boolean checked = binding.selectBox.isChecked();
            if (binding.pager.getCurrentItem() == 0) {
                if (bookFragment != null) bookFragment.setAllChecked(checked);
            } else {
                if (articleFragment != null) articleFragment.setAllChecked(checked);
            }
        });
    }

    @Override
    public void init() {
        setupStatusBar();
        initView();
    }

    @Override
    public void initContentView() {
        // Inflates the layout and keeps the binding; this must run before init, because every
        // helper reads binding.
        binding = DataBindingUtil.setContentView(this, 2131558502);
        binding.setClickListener(this);
    }

    @Override
    public void onListLoaded(List list, boolean allSelected) {
        // Unchecked cast: the list is assumed to hold BSH0100 items, since onDeleteClicked reads
        // each one as BSH0100.
        this.selectedItems = (List<BSH0100>) list;
        boolean hasItems = list.size() > 0;
        // The button label shows the selection size, e.g. three selected items give "取消收藏(3)". The
        // background switches between two drawables on the same condition.
        binding.titleText.setText(hasItems ? "取消收藏(" + list.size() + ")" : "取消收藏");
        binding.titleText.setBackgroundResource(hasItems ? 2131231259 : 2131231252);
        binding.selectBox.setChecked(allSelected);
        Integer count = (binding.pager.getCurrentItem() == 0) ? (bookFragment == null ? null : bookFragment.getResultCount()) : (articleFragment == null ? null : articleFragment.getResultCount());
        // Only hides the bar when the current tab's list is empty; this method never shows it.
        if (count != null && count == 0) {
            binding.rootLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id, which matches no branch, so the click is ignored.
        Integer id = view == null ? null : view.getId();
        if (id == null || id != R.id.back_image) {
            if (id != null && id == R.id.edit_text) {
                toggleEditMode();
            } else {
                if (id != null && id == R.id.trash_text) {
                    // The trash_text view opens the bookstore search screen with argument 1.
                    ActivityNavigator.startBookStoreSearch(this, 1);
                } else if (id != null && id == R.id.title_text) {
                    onDeleteClicked();
                }
            }
        } else {
            onBackPressed();
        }
    }

    public final class CollectionPagerAdapter extends FragmentPagerAdapter {
        public CollectionPagerAdapter(FragmentManager fm) {
            // Flag 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page's fragment
            // reaches the resumed state.
            super(fm, 1);
        }

        @Override
        public Fragment getItem(int position) {
            // The position indexes the lists filled in initView, so fragments and titles must stay
            // the same length.
            return (Fragment) BookStoreCollectionActivity.this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return BookStoreCollectionActivity.this.fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) BookStoreCollectionActivity.this.titles.get(position);
        }
    }
}
