/*
 * Runs subscription search. A keyword box sits above one content container that holds either the
 * history fragment or a result fragment. On start the history fragment is shown. A search started
 * from the keyboard, or a history item chosen through the listener interface, builds a
 * SubSearchBean, stores it through SubsSearch and replaces the container with a result fragment
 * for that bean. A text watcher shows the clear button only while the box has text.
 */
package com.drarorel.client.activity.rss;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.database.table.cnki.SubsSearch;
import com.drarorel.client.fragment.subscribe.RssSearchHistoryFragment;
import com.drarorel.client.fragment.subscribe.RssSearchResultFragment;
import com.drarorel.client.model.SubSearchBean;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.regular.RegularUtil;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.string.XString;
import com.lanvarix.utils.library.KeyBoardUtils;
import com.lanvarix.utils.library.ToastUtils;

/**
 * Implements the history fragment's callback, so that fragment can hand a chosen entry back to
 * this activity.
 */
public class RssSearchActivity extends BaseActivity implements RssSearchHistoryFragment.OnHistoryItemClickListener {

    @BindView(R.id.rss_search_keyword)
    EditText mKeyWordView;
    @BindView(R.id.rss_search_clear)
    ImageView mClearView;

    private KeyWordTextWatcher mKeyWordWatcher;
    private SearchActionListener mSearchListener;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_rss_search;
    }

    @Override
    public void init() {
        initData();
        initView();
        loadData();
    }

    private void initData() {
        mKeyWordWatcher = new KeyWordTextWatcher();
        mSearchListener = new SearchActionListener();
    }

    private void initView() {
        mKeyWordView.setOnEditorActionListener(mSearchListener);
        mKeyWordView.addTextChangedListener(mKeyWordWatcher);
    }

    private void loadData() {
        loadSearchHistory();
    }

    private void loadSearchHistory() {
        FragmentManager manager = getSupportFragmentManager();
        Fragment contentFragment = RssSearchHistoryFragment.newInstance();
        FragmentTransaction transaction = manager.beginTransaction();
        // replace, not add, so the container only ever holds the latest fragment. History and
        // results swap in place.
        transaction.replace(R.id.rss_search_content, contentFragment);
        transaction.commit();
    }

    @OnClick({R.id.rss_search_clear, R.id.rss_search_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rss_search_clear:
                // Clearing the text fires the watcher, which hides this clear button again.
                mKeyWordView.setText("");
                break;
            case R.id.rss_search_cancel:
                ActivityFinisher.finish(this);
                break;
        }
    }

    /**
     * Builds a fresh result fragment for the bean and swaps it in for whatever the container
     * holds.
     */
    public void loadSearchResults(SubSearchBean bean) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment contentFragment = RssSearchResultFragment.newInstance(bean);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.rss_search_content, contentFragment);
        transaction.commit();
    }

    @Override
    public void loadHistoryResult(SubSearchBean bean) {
        KeyBoardUtils.hide(this);
        // Fills the box with the chosen keyword and puts the cursor at its end. The watcher then
        // shows the clear button.
        mKeyWordView.setText(bean.getKeyword());
        mKeyWordView.setSelection(bean.getKeyword().length());
        // The chosen history entry is inserted again before its results are shown.
        SubsSearch.getInstance(this).insertSubSearch(bean);
        loadSearchResults(bean);
    }

    public void onSearchAction() {
        // Checks the raw, untrimmed text. An illegal keyword only raises a warning toast, and the
        // keyboard and the content stay as they are.
        if (RegularUtil.isLegalKeyWord(mKeyWordView.getText().toString())) {
            KeyBoardUtils.hide(this);
            insertSearchWords();
        } else {
            ToastUtils.warning(getApplicationContext(), "关键词包含非法字符");
        }
    }

    private void insertSearchWords() {
        // Logs a statistics event before the search is stored and shown.
        StatService.onEvent(this, "搜索目标期刊", "搜索目标期刊");
        String username = AccountPrefs.getLoginUserName();
        String keyword = mKeyWordView.getText().toString();
        // Tags the entry with the logged-in user name and the type "subs".
        SubSearchBean bean = new SubSearchBean(username, keyword, "subs");
        SubsSearch.getInstance(this).insertSubSearch(bean);
        loadSearchResults(bean);
    }

    private class SearchActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            boolean isEnabled = true;
            if (mKeyWordView.getText().toString().trim().length() > 0) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    RssSearchActivity.this.onSearchAction();
                } else {
                    isEnabled = false;
                }
            }
            return isEnabled;
        }
    }

    private class KeyWordTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs on every edit, including programmatic setText, so the clear button always
            // matches the current text.
            if (XString.isEmpty(s.toString())) {
                mClearView.setVisibility(View.GONE);
            } else {
                mClearView.setVisibility(View.VISIBLE);
            }
        }
    }
}
