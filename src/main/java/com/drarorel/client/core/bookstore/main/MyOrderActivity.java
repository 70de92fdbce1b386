/*
 * Shows a user's book-store orders in seven status tabs of a ViewPager, and sends text from the
 * search input to the list on the tab being shown. initContentView binds the layout. Then init
 * reads the STATUS extra, wires the search input and builds the pager, which opens on the tab for
 * that status; onNewIntent repeats the tab choice for a newly delivered STATUS. The adapter
 * records each tab's fragment in the fragments array, and a page listener keeps currentIndex on
 * the visible page, so search reaches the matching fragment.
 */
package com.drarorel.client.core.bookstore.main;

import app.activity.ActivityNavigator;
import app.arrays.ArrayUtils;
import app.arrays.CollectionUtils;
import app.binding.CursorSearchBinding;
import statusbar.StatusBarHelper;
import app.util.KeyboardUtils;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.bookstore.subs.MyOrderStateListFragment;

import java.util.List;

public final class MyOrderActivity extends BaseActivity implements View.OnClickListener {
    // Order status passed to each tab's fragment, in tab order (the order details name a status by its tab)
    static final Integer[] statusCodes = {0, 1, -1, 2, 3, 5, 4};

    /**
     * Titles are in the same order as statusCodes. getCount uses this list's size while getItem
     * indexes statusCodes and fragments, so all three must keep the same length, seven here.
     */
    static final List<String> tabTitles = CollectionUtils.asList(new String[]{"全部", "待付款", "待处理", "待发货", "待收货", "已取消", "已完成"});
    /**
     * Tab fragments by page index, filled by getItem and instantiateItem; a slot stays null until
     * its page has been instantiated.
     */
    private final MyOrderStateListFragment[] fragments = new MyOrderStateListFragment[statusCodes.length];
    private CursorSearchBinding binding;
    /**
     * Status code read from the STATUS extra, 0 when the extra is absent.
     */
    private int status;
    /**
     * Page index whose fragment receives searches.
     */
    private int currentIndex;

    private void setupPager() {
        FragmentManager manager = getSupportFragmentManager();
        OrderPagerAdapter adapter = new OrderPagerAdapter(manager);
        binding.viewPager.setAdapter(adapter);
        binding.cursorView.setViewPager(binding.viewPager);
        // Keeps the six pages beside the current one alive, so all seven tab fragments stay
        // created and a search after swiping still finds its fragment.
        binding.viewPager.setOffscreenPageLimit(statusCodes.length - 1);
        // Runs after the adapter is set, so setCurrentItem has pages to move to.
        selectTab(status);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void setupStatusBar() {
        StatusBarHelper.setup(this);
    }

    private void search(String query) {
        // The soft keyboard is hidden even when no fragment receives the query.
        KeyboardUtils.hideKeyboard(this);
        MyOrderStateListFragment fragment = fragments[currentIndex];
        // The slot is null when the current page has not been instantiated yet, and the query is
        // then dropped.
        if (fragment != null) {
            fragment.searchOrders(query);
        }
    }

    private void selectTab(int status) {
        // Maps a status to its tab position: status -1 finds index 2 (待处理) and status 4 finds
        // index 6. currentIndex is then read back from the pager so it matches the page actually
        // shown.
        binding.viewPager.setCurrentItem(ArrayUtils.indexOf(statusCodes, status));
        currentIndex = binding.viewPager.getCurrentItem();
    }

    private void initView() {
        binding.searchInput.setOnEditorActionListener(new SearchEditorActionListener());
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon (second_image) only while the input has text; clearing
                // through that icon fires this watcher again and hides it.
                if (TextUtils.isEmpty(String.valueOf(s))) {
                    binding.secondImage.setVisibility(View.GONE);
                } else {
                    binding.secondImage.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void prepData() {
        status = getIntent().getIntExtra("STATUS", 0);
    }

    @Override
    public void init() {
        setupStatusBar();
        // Order matters: status must be read before setupPager selects its tab, and
        // initContentView must already have set binding.
        prepData();
        initView();
        setupPager();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_book_store_my_order);
        binding.setClickListener(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Reuses the running activity for a new STATUS, defaulting to 0 (the first tab) as
            // prepData does.
            status = intent.getIntExtra("STATUS", 0);
            selectTab(status);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_icon:
                ActivityNavigator.finish(this);
                break;
            case R.id.first_image:
                // Trimmed, so surrounding spaces never reach the fragment's search.
                String query = String.valueOf(binding.searchInput.getText()).trim();
                search(query);
                break;
            case R.id.second_image:
                binding.searchInput.setText("");
                break;
        }
    }

    public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
            String query = String.valueOf(binding.searchInput.getText()).trim();
            // The second argument carries the editor action id. Only the search action runs a
            // search and consumes the event; other actions fall through to default handling.
            if (keyCode == EditorInfo.IME_ACTION_SEARCH) {
                search(query);
                return true;
            }
            return false;
        }
    }

    public final class OrderPagerAdapter extends FragmentPagerAdapter {
        public OrderPagerAdapter(FragmentManager manager) {
            // Only the visible fragment is resumed; the kept offscreen ones are held back from the
            // resumed state.
            super(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public Fragment getItem(int position) {
            int state = statusCodes[position];
            if (fragments[position] == null) {
                // Created once per position with that position's status code; position 1 gets
                // status 1 and position 2 gets status -1.
                fragments[position] = MyOrderStateListFragment.factory.create(state);
            }
            return fragments[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The base class can return a fragment the FragmentManager already holds, such as one
            // restored after recreation, without calling getItem. Storing it here keeps fragments
            // pointing at the instance on screen.
            Object item = super.instantiateItem(container, position);
            fragments[position] = (MyOrderStateListFragment) item;
            return item;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }
}
