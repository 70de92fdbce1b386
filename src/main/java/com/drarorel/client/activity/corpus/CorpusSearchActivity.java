/*
 * Lets the user search corpora by keyword, swapping a history fragment and a results fragment in
 * one container. init wires an editor-action listener and a text watcher to the keyword field,
 * then shows the history list. A keyboard search is validated, saved to the SubsSearch table under
 * the current login name with type "corpus", and replaced in the container by a result fragment
 * built from that bean. Picking a history item saves and searches in the same way but skips
 * validation. The clear button is visible only while the field has text.
 */
package com.drarorel.client.activity.corpus;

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
import com.drarorel.client.fragment.corpus.CorpusSearchHistoryFragment;
import com.drarorel.client.fragment.corpus.CorpusSearchResultFragment;
import com.drarorel.client.model.SubSearchBean;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.regular.RegularUtil;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.string.XString;
import com.lanvarix.utils.library.KeyBoardUtils;

public class CorpusSearchActivity extends BaseActivity implements CorpusSearchHistoryFragment.OnHistoryItemClickListener {

    @BindView(R.id.corpus_search_keyword)
    EditText mKeyWordView;
    @BindView(R.id.corpus_search_clear)
    ImageView mClearView;

    private KeyWordTextWatcher mKeyWordWatcher;
    private SearchActionListener mSearchListener;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_corpus_search;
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
        // replace discards whatever fragment occupies corpus_search_content, so the history list
        // and the search results never show at the same time.
        androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment contentFragment = CorpusSearchHistoryFragment.newInstance();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.corpus_search_content, contentFragment);
        fragmentTransaction.commit();
    }

    @OnClick({R.id.corpus_search_clear, R.id.corpus_search_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.corpus_search_clear:
                // Setting empty text fires the watcher, which hides the clear button again.
                mKeyWordView.setText("");
                break;
            case R.id.corpus_search_cancel:
                ActivityFinisher.finish(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void loadHistoryResult(SubSearchBean bean) {
        KeyBoardUtils.hide(this);
        mKeyWordView.setText(bean.getKeyword());
        mKeyWordView.setSelection(bean.getKeyword().length());

        SubsSearch.getInstance(this).insertSubSearch(bean);
        loadSearchResults(bean);
    }

    public void onSearchAction() {
        // A keyword that fails RegularUtil.isLegalKeyWord only produces a short toast; the
        // keyboard stays open and nothing is saved or searched.
        if (RegularUtil.isLegalKeyWord(mKeyWordView.getText().toString())) {
            KeyBoardUtils.hide(this);
            insertSearchWords();
        } else {
            Toast.makeText(getApplicationContext(), "关键词包含非法字符", Toast.LENGTH_SHORT).show();
        }
    }

    private void insertSearchWords() {

        StatService.onEvent(this, "执行文集搜索", "执行文集搜索");

        String username = AccountPrefs.getLoginUserName();
        String keyword = mKeyWordView.getText().toString();
        // Each search is stored as a new bean under the current login name, with "corpus" as its
        // third constructor argument.
        SubSearchBean bean = new SubSearchBean(username, keyword, "corpus");
        SubsSearch.getInstance(this).insertSubSearch(bean);
        loadSearchResults(bean);
    }

    private void loadSearchResults(SubSearchBean bean) {
        // Each call builds a new result fragment from the bean; commit schedules the swap, so it
        // takes effect after this method returns.
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment contentFragment = CorpusSearchResultFragment.newInstance(bean);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.corpus_search_content, contentFragment);
        fragmentTransaction.commit();
    }

    class SearchActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // An empty keyword still consumes the action
            boolean handled = true;
            // Whitespace-only text counts as empty, so no search runs; with text present, only the
            // search IME action is consumed and any other action returns false for default
            // handling.
            if (mKeyWordView.getText().toString().trim().length() > 0) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearchAction();
                } else {
                    handled = false;
                }
            }
            return handled;
        }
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
            // Runs after every edit, including setText from the clear button and from history
            // picks, so the button follows the field's current content.
            if (XString.isEmpty(s.toString())) {
                mClearView.setVisibility(View.GONE);
            } else {
                mClearView.setVisibility(View.VISIBLE);
            }
        }
    }

}
