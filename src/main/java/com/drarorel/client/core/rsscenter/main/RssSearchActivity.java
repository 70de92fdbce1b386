/*
 * Search screen for subscription sources: it takes a keyword from the launching intent or from the
 * search field and shows matching results in the container. init reads the intent extras, creates
 * and attaches the input listeners, and then loads content. An empty keyword shows the home
 * fragment. Otherwise the keyword is put into the field and a search is posted. A search either
 * opens another screen, when source is 2, or saves a history record and replaces the container
 * with a result fragment. Picking a history entry through the callback uses the same save-and-show
 * path.
 */
package com.drarorel.client.core.rsscenter.main;

import app.util.StringUtils;
import app.util.KeyboardUtils;
import app.subsearch.SubSearchCallback;
import app.journal.ui.JournalChannelFragment;
import app.journal.ui.RelatedJournalFragment;
import app.search.db.SubSearchDao;
import app.account2.AccountPrefs;
import app.text4.TextFormatter;
import app.activity.ActivityNavigator;
import app.binding.SearchBarBinding8;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.model.SubSearchBean;
import com.drarorel.client.model.SubjectBean;

/**
 * 订阅来源搜索界面
 */

public class RssSearchActivity extends BaseActivity implements SubSearchCallback, View.OnClickListener {

    /**
     * mode and source default to 0 when the intent lacks them. They are passed unchanged to every
     * result fragment.
     */
    private int mode;
    private int source;
    private String keyword;

    private SearchBarBinding8 binding;
    private SearchTextWatcher textWatcher;
    private SearchEditorActionListener editorActionListener;

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558724);
        binding.setClickListener(this);
    }

    @Override
    public void init() {
        // Order matters here. prepData must set keyword before loadData reads it, and initData
        // must create the listeners before initView attaches them, or null listeners would be
        // attached.
        prepData();
        initData();
        initView();
        loadData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                ActivityNavigator.finish(this);
                break;
            case R.id.ivClear:
                // Clearing the text fires afterTextChanged, which hides the title text.
                binding.searchInput.setText("");
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != binding) {
            binding.searchInput.setFocusable(true);
            binding.searchInput.requestFocus();
        }
    }

    private void prepData() {
        keyword = getIntent().getStringExtra("KEYWORD");
        source = getIntent().getIntExtra("SOURCE", 0);
        mode = getIntent().getIntExtra("MODE", 0);
    }

    private void initData() {
        textWatcher = new SearchTextWatcher();
        editorActionListener = new SearchEditorActionListener();
    }

    private void initView() {
        binding.searchInput.setOnEditorActionListener(editorActionListener);
        binding.searchInput.addTextChangedListener(textWatcher);
    }

    private void loadData() {
        // A keyword judged empty by StringUtils.isEmpty shows the home fragment and runs no
        // search.
        if (StringUtils.isEmpty(keyword))
            showHomeFragment();
        else {
            binding.searchInput.setText(keyword);
            // The search is posted to the input view's queue to run 50 ms later, not called
            // inline.
            binding.searchInput.postDelayed(this::doSearch, 50L);
        }
    }

    /**
     * 展示来源订阅首页
     */
    private void showHomeFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = JournalChannelFragment.newInstance();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment the container held, so home and results never stack.
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    /**
     * 保存订阅搜索历史
     */
    private void saveSubSearch() {
        String username = AccountPrefs.getLoginUserName();
        String subKeyword = binding.searchInput.getText().toString();
        // The record pairs the logged-in user name with the raw, untrimmed field text and the
        // fixed type "subs".
        SubSearchBean subSearch = new SubSearchBean(username, subKeyword, "subs");
        SubSearchDao.getInstance(this).saveSubSearch(subSearch);
        showSearchResult(subSearch);
    }

    public void doSearch() {
        KeyboardUtils.hideKeyboard(RssSearchActivity.this);
        // When source is 2, no history is saved and no result fragment is shown. The typed text
        // becomes the subject name for the next screen.
        if (2 == source) {
            SubjectBean subjectBean = new SubjectBean();
            subjectBean.setName(binding.searchInput.getText().toString());
            ActivityNavigator.startRssAuthor(RssSearchActivity.this, subjectBean);
        } else saveSubSearch();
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
            // The title is visible only while the field holds non-blank text. For example, "  "
            // hides it and "a" shows it.
            if (TextFormatter.isBlank(s.toString()))
                binding.titleText.setVisibility(View.GONE);
            else binding.titleText.setVisibility(View.VISIBLE);
        }
    }

    private class SearchEditorActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Input that is empty after trimming consumes every action and does nothing. For
            // example, "   " returns true without searching. With text present, only the search
            // action runs doSearch; other actions return false so default handling applies.
            if (0 < binding.searchInput.getText().toString().trim().length()) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        doSearch();
                        return true;
                    default:
                        return false;
                }
            } else return true;
        }
    }

    @Override
    public void onSubSearchSelected(SubSearchBean subSearch) {
        KeyboardUtils.hideKeyboard(this);
        binding.searchInput.setText(subSearch.getKeyword());
        // Moves the cursor after the last character; for the keyword "news" the selection is 4.
        binding.searchInput.setSelection(subSearch.getKeyword().length());
        // A selected history entry is saved again and shown directly, bypassing the source 2
        // branch in doSearch.
        SubSearchDao.getInstance(this).saveSubSearch(subSearch);
        showSearchResult(subSearch);
    }

    public void showSearchResult(SubSearchBean subSearch) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A new fragment is built on each call from the chosen record and the intent's mode and
        // source.
        Fragment relatedJournalFragment = RelatedJournalFragment.newInstance(subSearch, mode, source);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, relatedJournalFragment);
        transaction.commit();
    }
}
