/*
 * Runs a keyword search screen whose content area switches between a search-history fragment and a
 * result fragment. On start it reads an ArticleExpoBean from the launching intent, attaches the
 * editor listeners to the keyword field, and shows the history. A search typed in the field or
 * picked from history is saved through SubsSearch and then replaced by a result fragment scoped to
 * that bean. The field's text also sets whether the clear button shows.
 */
package com.drarorel.client.activity.expo;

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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.database.table.cnki.SubsSearch;
import com.drarorel.client.fragment.expo.ArticleExpoSearchHistoryFragment;
import com.drarorel.client.fragment.expo.ArticleExpoSearchResultFragment;
import com.drarorel.client.model.ArticleExpoBean;
import com.drarorel.client.model.SubSearchBean;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.regular.RegularUtil;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.string.XString;
import com.lanvarix.utils.library.KeyBoardUtils;

public class ArticleExpoSearchActivity extends BaseActivity
        implements ArticleExpoSearchHistoryFragment.OnHistoryItemClickListener {
    private SearchActionListener mSearchListener;
    private KeyWordTextWatcher mKeyWatcher;

    @BindView(R.id.expo_search_cancel)
    TextView mCancelView;

    @BindView(R.id.expo_search_clear)
    ImageView mClearView;

    @BindView(R.id.expo_search_keyword)
    EditText mKeyWordView;

    /**
     * Read from the intent extra "ArticleExpoBean" and handed to every result fragment; it is null
     * if the extra was not supplied.
     */
    private ArticleExpoBean mArticleExpoBean;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_expo_search;
    }

    @Override
    public void init() {
        // prepData must come first so the bean is set before any result fragment can be built.
        prepData();
        initLise();
        loadData();
    }

    private void prepData() {
        mArticleExpoBean = (ArticleExpoBean) getIntent().getSerializableExtra("ArticleExpoBean");
    }

    private void initLise() {
        mKeyWatcher = new KeyWordTextWatcher();
        mSearchListener = new SearchActionListener();
        mKeyWordView.setOnEditorActionListener(mSearchListener);
        mKeyWordView.addTextChangedListener(mKeyWatcher);
    }

    private void loadData() {
        loadSearchHistory();
    }

    private void loadSearchHistory() {
        Fragment fragment = ArticleExpoSearchHistoryFragment.newInstance();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace, not add, so only one fragment fills expo_search_content at a time and results
        // can later swap it out.
        transaction.replace(R.id.expo_search_content, fragment);
        transaction.commit();
    }

    public void onSearchAction() {
        // The check runs on the raw, untrimmed text; when it fails nothing is saved and the shown
        // fragment stays as it is.
        if (RegularUtil.isLegalKeyWord(mKeyWordView.getText().toString())) {
            KeyBoardUtils.hide(this);
            insertSearchWords();
        } else {
            Toast.makeText(getApplicationContext(), "关键词包含非法字符", Toast.LENGTH_SHORT).show();
        }
    }

    private void insertSearchWords() {
        StatService.onEvent(this, "阅读包内搜索", "阅读包内搜索");

        String username = AccountPrefs.getLoginUserName();
        String keyword = mKeyWordView.getText().toString();
        // Typed searches are saved under the logged-in user name with the source tag "expo".
        SubSearchBean bean = new SubSearchBean(username, keyword, "expo");
        SubsSearch.getInstance(this).insertSubSearch(bean);
        loadSearchResults(keyword);
    }

    private void loadSearchResults(String keyWord) {
        // Builds a new result fragment for each search, so repeating a keyword reloads from
        // scratch.
        Fragment contentFragment = ArticleExpoSearchResultFragment.newInstance(keyWord, mArticleExpoBean);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.expo_search_content, contentFragment);
        transaction.commit();
    }

    @OnClick({R.id.expo_search_clear, R.id.expo_search_cancel})
    void doClick(View view) {
        switch (view.getId()) {
            case R.id.expo_search_clear:
                // Setting empty text fires afterTextChanged, which then hides this clear button.
                mKeyWordView.setText("");
                break;
            case R.id.expo_search_cancel:
                ActivityFinisher.finish(this);
                break;
        }
    }

    @Override
    public void loadHistoryResult(SubSearchBean bean) {
        KeyBoardUtils.hide(this);
        mKeyWordView.setText(bean.getKeyword());
        // Puts the cursor after the restored text, e.g. keyword "heart" gives selection 5.
        mKeyWordView.setSelection(bean.getKeyword().length());
        SubsSearch.getInstance(this).insertSubSearch(bean);
        loadSearchResults(bean.getKeyword());
    }

    class KeyWordTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Shows the clear button only while there is text, e.g. "a" makes it visible and ""
            // hides it.
            if (XString.isEmpty(s.toString())) {
                mClearView.setVisibility(View.GONE);
            } else {
                mClearView.setVisibility(View.VISIBLE);
            }
        }
    }

    class SearchActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            // The action is consumed when the keyword is blank
            boolean isInput = true;
            String keyWord = mKeyWordView.getText().toString();
            // Blank text returns true with no search; non-blank text with IME_ACTION_SEARCH
            // searches and returns true; any other action returns false so the editor's default
            // handling runs. The keyEvent argument is not used.
            if (keyWord.trim().length() > 0) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearchAction();
                } else {
                    isInput = false;
                }
            }
            return isInput;
        }
    }

}
