/*
 * Runs a search screen that switches one container between a history fragment and a result
 * fragment. If a "KEYWORD" extra is given, the screen fills the input and searches at once;
 * otherwise it starts on history. Each search, typed or picked from history, hides the keyboard,
 * is saved through SubSearchDao, and then replaces the container with the results. A text watcher
 * shows or hides a view depending on whether the input is blank. The editor listener only searches
 * on the IME search action with non-blank text.
 */
package com.drarorel.client.core.think.main;

import app.bookdetail.SearchHomeFragment;
import app.bookdetail.SearchResultFragment;

import app.util.StringUtils;
import app.util.KeyboardUtils;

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

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.binding.TitleBarBinding2;
import app.search.db.SubSearchDao;
import app.text4.TextFormatter;

public class ThinkSearchActivity extends BaseActivity implements View.OnClickListener,
        SearchHomeFragment.OnHistoryItemClickListener {

    private TitleBarBinding2 binding;
    private SearchTextWatcher textWatcher;
    private SearchEditorActionListener editorListener;

    /**
     * Null or empty means open on history; otherwise the search runs automatically.
     */
    private String keyword;

    /**
     * Every submission is saved under the login user name with the "think" tag before results are
     * shown. The query is stored untrimmed.
     */
    private void submitSearch() {
        String userId = AccountPrefs.getLoginUserName();
        String query = binding.inputText.getText().toString();
        SubSearchBean entity = new SubSearchBean(userId, query,"think");
        SubSearchDao.getInstance(this).saveSubSearch(entity);
        showResultFragment(entity);
    }

    private void showHistoryFragment() {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = SearchHomeFragment.newInstance();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.fl_search_holder, fragment);
        transaction.commit();
    }

    private void showResultFragment(SubSearchBean entity) {
        Fragment fragment = SearchResultFragment.newInstance(entity);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_search_holder, fragment);
        transaction.commit();
    }

    private void initData() {
        textWatcher = new SearchTextWatcher();
        editorListener = new SearchEditorActionListener();
    }

    private void initView() {
        binding.inputText.setOnEditorActionListener(editorListener);
        binding.inputText.addTextChangedListener(textWatcher);
    }

    private void loadData() {
        if (StringUtils.isEmpty(keyword)) {
            showHistoryFragment();
        } else {
            binding.inputText.setText(keyword);
            // The search is posted to run 50 ms later, after setText, rather than called directly.
            binding.inputText.postDelayed(this::performSearch, 50);
        }

    }

    private void prepData() {
        keyword = getIntent().getStringExtra("KEYWORD");
    }

    public void performSearch() {
        KeyboardUtils.hideKeyboard(this);
        submitSearch();
    }

    @Override
    public void onHistoryItemClick(SubSearchBean entity) {
        KeyboardUtils.hideKeyboard(this);
        // The cursor moves to the end of the keyword just written into the input.
        binding.inputText.setText(entity.getKeyword());
        binding.inputText.setSelection(entity.getKeyword().length());
        // The picked entry is saved again, exactly as a new search would be.
        SubSearchDao.getInstance(this).saveSubSearch(entity);
        showResultFragment(entity);
    }

    @Override
    public void init() {
        prepData();
        // Must come before initView, which registers the watcher and listener created here.
        initData();
        initView();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_think_search);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.search_back) {
            ActivityNavigator.finish(this);
        } else if (id == R.id.clean_view) {
            // Clearing the text also fires the watcher, which hides backView.
            binding.inputText.setText("");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focuses the input each time the screen resumes, including after returning from another
        // screen.
        if (binding != null) {
            binding.inputText.setFocusable(true);
            binding.inputText.requestFocus();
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
            // Uses a blank test, so text made only of whitespace also hides backView.
            if (TextFormatter.isBlank(s.toString())) {
                binding.backView.setVisibility(View.GONE);
            } else {
                binding.backView.setVisibility(View.VISIBLE);
            }
        }
    }

    private class SearchEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Blank input returns true, which consumes every action and does nothing. Non-blank
            // input searches only on IME_ACTION_SEARCH; other actions return false, leaving them
            // to default handling.
            if (binding.inputText.getText().toString().trim().length() > 0) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    return true;
                }
            } else {
                return true;
            }

            return false;
        }
    }


}
