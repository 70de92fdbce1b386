/*
 * Runs a circle search screen: a keyword field, a history list shown first, and a three-tab pager
 * of result fragments that takes over after the first search. The keyword field has two listeners:
 * a text watcher that shows the clear button only while there is text, and an editor-action
 * listener that starts a search from the keyboard's search key. A search, typed or picked from
 * history, is stored through SearchHistoryDao and then passed to showResults. showResults builds
 * the result fragments once and afterwards only pushes the new keyword into them. Result fragments
 * can switch the visible tab through onResultTypeChanged.
 */
package com.drarorel.client.core.circle.main.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.data.db.dao.SearchHistoryDao;
import com.drarorel.client.core.circle.subs.frag.CirclesSearchHistoryFragment;
import com.drarorel.client.core.circle.subs.frag.CirclesSearchResultFragment;
import app.activity.ActivityNavigator;
import com.drarorel.client.utils.regular.RegularUtil;
import app.account2.AccountPrefs;
import app.util.StringUtils;
import com.drarorel.client.model.SubSearchBean;
import com.google.android.material.tabs.TabLayout;
import com.lanvarix.utils.library.KeyboardUtils;

import java.util.ArrayList;

public class CirclesSearchActivity extends BaseActivity implements CirclesSearchHistoryFragment.OnHistoryItemClickListener, CirclesSearchResultFragment.ResultTypeListener {

    @BindView(R.id.circles_search_clear)
    ImageView mClearView;

    @BindView(R.id.circles_search_keyword)
    EditText mKeyWordView;

    @BindView(R.id.circles_search_tabs)
    TabLayout mTabLayout;

    @BindView(R.id.circles_search_pager)
    ViewPager mViewPager;

    @BindView(R.id.circles_search_switcher)
    ViewAnimator mSwitcherView;

    /**
     * The adapter reads mFragments, so it reports zero pages until showResults fills that list.
     */
    private SearchPagerAdapter mSearchPagerAdapter;

    private SearchTextWatcher mSearchTextWatcher;

    private SearchEditorActionListener mSearchEditorActionListener;

    /**
     * Null until the first search; showResults treats null as the sign that the pager has not been
     * built yet.
     */
    private ArrayList<Fragment> mFragments;

    /**
     * Kept as fields so later searches update their keyword instead of recreating them; indexes 0,
     * 1 and 2 match the pager order and the adapter's titles.
     */
    private CirclesSearchResultFragment mGenerationFragment;

    private CirclesSearchResultFragment mTopicFragment;

    private CirclesSearchResultFragment mUserFragment;

    /**
     * The order matters: initData creates the listeners that initView attaches, and the adapter
     * exists before any search can reach showResults.
     */
    @Override
    public void init() {
        initData();
        initView();
        loadData();
    }

    @OnClick({R.id.circles_search_cancel, R.id.circles_search_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.circles_search_clear:
                // Clearing the text fires the watcher, which hides this clear button again.
                mKeyWordView.setText("");
                break;
            case R.id.circles_search_cancel:
                ActivityNavigator.finish(this);
                break;
        }
    }

    private void initData() {
        mSearchTextWatcher = new SearchTextWatcher();
        mSearchEditorActionListener = new SearchEditorActionListener();
    }

    private void initView() {
        mKeyWordView.setOnEditorActionListener(mSearchEditorActionListener);
        mKeyWordView.addTextChangedListener(mSearchTextWatcher);
        mSearchPagerAdapter = new SearchPagerAdapter(getSupportFragmentManager());
    }

    private void loadData() {
        showHistory();
    }

    /**
     * The search runs only when RegularUtil.isLegalKeyWord accepts the full, untrimmed text. Otherwise a
     * toast is shown, and nothing is saved or searched.
     */
    public void onSearchAction() {
        if (RegularUtil.isLegalKeyWord(mKeyWordView.getText().toString())) {
            KeyboardUtils.hideSoftInput(this);
            submitSearch();
        } else {
            Toast.makeText(getApplicationContext(), "关键词包含非法字符", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The index is a pager position from 0 to 2; false switches without the page scroll animation.
     */
    @Override
    public void onResultTypeChanged(int index) {
        mViewPager.setCurrentItem(index, false);
    }

    @Override
    public void onHistoryItemClick(SubSearchBean history) {
        KeyboardUtils.hideSoftInput(this);
        mKeyWordView.setText(history.getKeyword());
        mKeyWordView.setSelection(history.getKeyword().length());
        SearchHistoryDao.getInstance(this).insert(history);
        showResults(history);
    }

    private void submitSearch() {
        // The bean holds the logged-in user's id, the raw untrimmed text and the fixed type
        // "circle", so " cat " is stored and searched with its spaces.
        SubSearchBean bean = new SubSearchBean(AccountPrefs.getLoginUid(), mKeyWordView.getText().toString(), "circle");
        SearchHistoryDao.getInstance(this).insert(bean);
        showResults(bean);
    }

    /**
     * Runs once at startup and is never undone here; later searches change mSwitcherView's
     * displayed child instead of replacing this fragment.
     */
    private void showHistory() {
        FragmentManager manager = getSupportFragmentManager();
        CirclesSearchHistoryFragment historyFragment = CirclesSearchHistoryFragment.newInstance();
        // put the history fragment into the content container
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.circles_search_content, historyFragment);
        transaction.commit();
    }

    private void showResults(SubSearchBean bean) {
        // Once child 1 is displayed, nothing in this class switches back to child 0.
        if (mSwitcherView.getDisplayedChild() == 0) {
            mSwitcherView.setDisplayedChild(1);
        }
        // First search: the fragments are built from this bean, and only now does the pager get
        // the adapter, whose getCount was 0 until this point.
        if (mFragments == null) {
            mFragments = new ArrayList<>();
            mGenerationFragment = CirclesSearchResultFragment.newInstance(bean, 0);
            mTopicFragment = CirclesSearchResultFragment.newInstance(bean, 1);
            mUserFragment = CirclesSearchResultFragment.newInstance(bean, 2);
            mFragments.add(mGenerationFragment);
            mFragments.add(mTopicFragment);
            mFragments.add(mUserFragment);
            mViewPager.setAdapter(mSearchPagerAdapter);
            // There are only three pages, so a limit of 3 keeps every page's view attached when
            // the user changes tabs.
            mViewPager.setOffscreenPageLimit(3);
            mTabLayout.setupWithViewPager(mViewPager);
        } else {
            // Later searches pass on only the keyword, not the rest of the bean.
            mGenerationFragment.updateKeyword(bean.getKeyword());
            mTopicFragment.updateKeyword(bean.getKeyword());
            mUserFragment.updateKeyword(bean.getKeyword());
        }
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_circles_search;
    }

    private class SearchPagerAdapter extends FragmentPagerAdapter {

        /**
         * Titles are indexed by pager position, matching fragment indexes 0, 1 and 2; a fourth
         * fragment without a fourth title would make getPageTitle throw
         * ArrayIndexOutOfBoundsException.
         */
        private final String[] titles = {"综合", "话题", "用户"};

        SearchPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public int getCount() {
            return mFragments == null ? 0 : mFragments.size();
        }

        @Override
        public Fragment getItem(int index) {
            return mFragments.get(index);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

    }

    private class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (StringUtils.isEmpty(editable.toString())) {
                mClearView.setVisibility(View.GONE);
            } else {
                mClearView.setVisibility(View.VISIBLE);
            }
        }

    }

    private class SearchEditorActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            String keyWord = mKeyWordView.getText().toString().trim();
            if (keyWord.length() > 0) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearchAction();
                    return true;
                }
            } else {
                return true;
            }
            return false;
        }

    }

}
