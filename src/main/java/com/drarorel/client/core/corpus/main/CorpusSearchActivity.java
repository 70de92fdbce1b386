/*
 * Runs the corpus search screen: a keyword field, a clear button and a cancel button sit above a
 * content container. The container first shows the search history fragment, and each search
 * replaces it with a result fragment. A search starts either from the keyboard's search action,
 * once the keyword passes RegularUtil.isLegalKeyWord, or from a history item. Both paths save a
 * SubSearchBean through SearchHistoryDao before showing results, and init must create the listener
 * objects before initView attaches them.
 */
package com.drarorel.client.core.corpus.main;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.core.corpus.subs.fragment.CorpusSearchHistoryFragment;
import com.drarorel.client.core.corpus.subs.fragment.CorpusSearchResultFragment;
import com.drarorel.client.data.db.dao.SearchHistoryDao;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.regular.RegularUtil;
import app.activity.ActivityNavigator;
import app.util.StringUtils;
import com.drarorel.client.model.SubSearchBean;
import com.lanvarix.utils.library.KeyboardUtils;
import com.lanvarix.utils.library.ViewUtils;

/**
 *
 * 文集搜索页
 *
 */

public class CorpusSearchActivity extends BaseActivity implements CorpusSearchHistoryFragment.HistoryItemClickListener {

    @BindView(R.id.corpus_search_clear)
    ImageView mClearView;

    @BindView(R.id.corpus_search_keyword)
    EditText mKeyWordView;

    private EditorActionHandler editorActionListener;
    private SearchTextWatcher textWatcher;

    /**
     * Cancel finishes the screen; clear empties the field, which fires SearchTextWatcher and hides
     * the clear button.
     */
    @OnClick({R.id.corpus_search_cancel, R.id.corpus_search_clear})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.corpus_search_cancel:
                ActivityNavigator.finish(this);
                break;
            case R.id.corpus_search_clear:
                mKeyWordView.setText("");
                break;
        }
    }

    private void initData() {
        textWatcher = new SearchTextWatcher();
        editorActionListener = new EditorActionHandler();
    }

    /**
     * The order matters: initData builds the listeners that initView registers, and loadData then
     * puts the history fragment in place.
     */
    @Override
    public void init() {
        initData();
        initView();
        loadData();
    }

    private void initView() {
        mKeyWordView.setOnEditorActionListener(editorActionListener);
        mKeyWordView.addTextChangedListener(textWatcher);
    }

    private void loadData() {
        showSearchHistory();
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_corpus_search;
    }

    /**
     * Illegal input only shows a toast and leaves the field and the content as they are; a legal
     * keyword hides the keyboard before the search.
     */
    public void onSearchAction() {
        String keyWord = mKeyWordView.getText().toString();
        if (RegularUtil.isLegalKeyWord(keyWord)) {
            KeyboardUtils.hide(this);
            this.doSearch();
        } else {
            Toast.makeText(getApplicationContext(), "关键词包含非法字符", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the keyword from the field again and stores it with the login uid and the corpus type
     * tag, so the history and the result fragment receive the same bean.
     */
    private void doSearch() {
        StatService.onEvent(this, "A00133", "执行文集搜索");
        String userId = AccountPrefs.getLoginUid();
        String keyword = mKeyWordView.getText().toString();
        SubSearchBean subSearchBean = new SubSearchBean(userId, keyword, "corpus");
        SearchHistoryDao.getInstance(this).save(subSearchBean);
        showSearchResult(subSearchBean);
    }

    /**
     * replace puts the history fragment in the container and drops any fragment already there.
     */
    private void showSearchHistory() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = CorpusSearchHistoryFragment.newInstance();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.corpus_search_content, fragment);
        ft.commit();
    }

    /**
     * A history pick puts the keyword back into the field, moves the cursor to its end and saves
     * the entry again. It skips the RegularUtil.isLegalKeyWord test.
     */
    @Override
    public void onHistoryClick(SubSearchBean b) {
        KeyboardUtils.hide(this);
        mKeyWordView.setText(b.getKeyword());
        mKeyWordView.setSelection(b.getKeyword().length());
        SearchHistoryDao.getInstance(this).save(b);
        showSearchResult(b);
    }

    private void showSearchResult(SubSearchBean b) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = CorpusSearchResultFragment.newInstance(b);
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.corpus_search_content, fragment);
        ft.commit();
    }

    private class EditorActionHandler implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Blank or whitespace-only text consumes every action without searching; for example,
            // "  " trims to length 0 and returns true.
            if (mKeyWordView.getText().toString().trim().length() <= 0) {
                return true;
            }
            // Returning false for other actions leaves them to the field's default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            onSearchAction();
            return true;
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
        public void afterTextChanged(Editable s) {
            // The clear button is shown only while the field holds text; the other two callbacks
            // do nothing.
            if (StringUtils.isEmpty(s.toString())) {
                ViewUtils.setVisibility(mClearView, View.GONE);
            } else {
                ViewUtils.setVisibility(mClearView, View.VISIBLE);
            }
        }
    }

}
