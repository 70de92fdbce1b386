/*
 * Search screen scoped to one article pack. It starts on a history fragment and switches to a
 * result fragment when the user searches or taps a history entry. Before switching, each query is
 * written through SearchHistoryDao with the login user id and the type "expo". The editor listener
 * filters out blank input and non-search actions, onSearchAction checks the keyword with
 * RegularUtil, and the text watcher toggles the clear icon.
 */
package com.drarorel.client.core.expo.main;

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
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.data.db.dao.SearchHistoryDao;
import com.drarorel.client.core.expo.subs.fragment.ArticleExpoSearchHistoryFragment;
import com.drarorel.client.core.expo.subs.fragment.ArticleExpoSearchResultFragment;
import app.activity.ActivityNavigator;
import com.drarorel.client.utils.regular.RegularUtil;
import app.account2.AccountPrefs;
import app.util.StringUtils;
import com.drarorel.client.model.ArticleExpoBean;
import com.drarorel.client.model.SubSearchBean;
import com.lanvarix.utils.library.KeyboardUtils;

public class ArticleExpoSearchActivity extends BaseActivity implements ArticleExpoSearchHistoryFragment.OnHistoryItemClickListener {

    /**
     * Read from the intent and passed unchanged to every result fragment.
     */
    private ArticleExpoBean articleExpoBean;

    @BindView(value = R.id.expo_search_clear)
    ImageView mClearView;

    @BindView(value = R.id.expo_search_cancel)
    TextView mCancelView;

    @BindView(value = R.id.expo_search_keyword)
    EditText mKeyWordView;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_expo_search;
    }

    @Override
    public void init() {

        prepData();

        setupListeners();

        loadData();

    }

    private void setupListeners() {

        SearchTextWatcher watcher = new SearchTextWatcher();

        EditorActionListener listener = new EditorActionListener();

        mKeyWordView.setOnEditorActionListener(listener);

        mKeyWordView.addTextChangedListener(watcher);

    }

    private void prepData() {

        articleExpoBean = (ArticleExpoBean) getIntent().getSerializableExtra("ArticleExpoBean");

    }

    private void loadData() {

        showHistoryFragment();

    }

    @OnClick(value = {R.id.expo_search_clear, R.id.expo_search_cancel})
    void doClick(View view) {
        switch (view.getId()) {
            case R.id.expo_search_clear:
                mKeyWordView.setText("");
                break;
            case R.id.expo_search_cancel:
                ActivityNavigator.finish(this);
                break;
        }
    }

    /**
     * Uses the raw field text, not the trimmed text the editor listener checked, so " a " is
     * stored and searched with its spaces.
     */
    private void doSearch() {
        StatService.onEvent(this, "A00141", "阅读包内搜索");
        String userId = AccountPrefs.getLoginUid();
        String keyword = mKeyWordView.getText().toString();
        SubSearchBean subSearch = new SubSearchBean(userId, keyword, "expo");
        SearchHistoryDao.getInstance(this).insert(subSearch);
        showResultFragment(keyword);
    }

    private void showHistoryFragment() {

        Fragment fragment = ArticleExpoSearchHistoryFragment.newInstance();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.replace(R.id.expo_search_content, fragment);

        // Plain commit throws if it runs after the activity state has been saved; here it runs
        // from init.
        transaction.commit();

    }

    private void showResultFragment(String keyword) {

        Fragment fragment = ArticleExpoSearchResultFragment.newInstance(keyword, articleExpoBean);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.replace(R.id.expo_search_content, fragment);

        transaction.commit();

    }

    /**
     * Reached from the editor listener only after the trimmed text is non-empty; an illegal
     * keyword shows a toast and leaves the keyboard open.
     */
    public void onSearchAction() {
        String keyword = mKeyWordView.getText().toString();
        if (RegularUtil.isLegalKeyWord(keyword)) {
            KeyboardUtils.hide(this);
            doSearch();
        } else {
            Toast.makeText(getApplicationContext(), "关键词包含非法字符", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onHistoryItemClick(SubSearchBean subSearch) {
        KeyboardUtils.hide(this);
        // setText fires the text watcher, so the clear icon shows for a non-empty history keyword;
        // setSelection then puts the cursor at the end.
        mKeyWordView.setText(subSearch.getKeyword());
        mKeyWordView.setSelection(subSearch.getKeyword().length());
        // The entry is written again on each tap; how repeats are handled is left to the DAO.
        SearchHistoryDao.getInstance(this).insert(subSearch);
        showResultFragment(subSearch.getKeyword());
    }

    private class EditorActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

            // Reads the field itself, not the textView argument.
            String searchWord = mKeyWordView.getText().toString().trim();

            // For non-blank text, only the search action is consumed; other actions return false
            // so the default handling still runs.
            if (searchWord.length() > 0) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    onSearchAction();

                    return true;
                }

                return false;

            } else {
                // Swallow the action while the keyword is blank
                return true;
            }

        }
    }

    private class SearchTextWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        /**
         * Also runs when the clear button empties the field, which hides the icon again.
         */
        @Override
        public void afterTextChanged(Editable editable) {

            if (StringUtils.isEmpty(editable.toString())) {
                mClearView.setVisibility(View.GONE);
            } else {
                mClearView.setVisibility(View.VISIBLE);
            }

        }

    }

}
