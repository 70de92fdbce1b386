/*
 * Runs a keyword search inside one book whose id arrives as the "BOOK_ID" extra. The container
 * first holds a RecommendFragment for that book. Choosing a recommendation or submitting from the
 * keyboard saves a history record tagged with the book id and replaces the container with a
 * BookSearchFragment. Clearing the field, by typing or with the clear button, puts the
 * recommendations back, while non-empty text changes only the clear icon. prepData must run before
 * loadData, since both fragments are built from bookId.
 */
package com.drarorel.client.core.dictionary.turn.search.main;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;
import com.drarorel.client.bean.DSH.DSH0600;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.model.SubSearchBean;

import app.account2.AccountPrefs;
import app.binding.SearchInputBinding2;
import app.callback4.DshListener;
import app.search.db.SubSearchDao;
import app.search.ui.BookSearchFragment;
import app.search.ui.RecommendFragment;
import app.activity.ActivityNavigator;
import statusbar.StatusBarHelper;
import app.util.KeyboardUtils;
import app.util.StringUtils;

public class DictionarySingleSearchActivity extends BaseActivity implements DshListener, View.OnClickListener {

    /**
     * The book the search is scoped to; it is null if the extra is missing, in which case history
     * is still saved but no result fragment is shown.
     */
    private String bookId;
    private SingleTextWatcher textWatcher;
    private SearchInputBinding2 binding;
    private SingleEditorActionListener editorActionListener;

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dictionary_inside_search);
        binding.setListener(this);
    }

    @Override
    public void init() {
        initStatusBar();
        prepData();
        initData();
        initView();
        loadData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.single_clear_btn:
                // Emptying the field fires the watcher, which reloads the recommendation fragment.
                binding.searchEdit.setText("");
                break;
            case R.id.single_back_btn:
                ActivityNavigator.finish(this);
                break;
        }
    }

    private void initStatusBar() {
        StatusBarHelper.setup(this);
    }

    /**
     * 数据初始化
     */
    private void prepData() {
        bookId = getIntent().getStringExtra("BOOK_ID");
    }

    /**
     * 数据初始化
     */
    private void initData() {
        textWatcher = new SingleTextWatcher();
        editorActionListener = new SingleEditorActionListener();
    }

    /**
     * UI加载
     */
    private void initView() {
        binding.searchEdit.addTextChangedListener(textWatcher);
        binding.searchEdit.setOnEditorActionListener(editorActionListener);
    }

    /**
     * 数据加载
     */
    private void loadData() {
        // Recommendations are the starting content before any search.
        showBookFragment();
    }

    /**
     * 搜索提交
     */
    public void search(String keyword) {
        // Keyboard submissions hide the keyboard first; recommendation taps go straight to
        // saveHistoryAndSearch.
        KeyboardUtils.hideKeyboard(this);
        saveHistoryAndSearch(keyword);
    }

    @Override
    public void onDshSelected(DSH0600 dshBean) {
        // Empty target names are ignored; otherwise the name fills the field, the cursor moves to
        // its end and the search runs.
        if (dshBean != null && !StringUtils.isEmpty(dshBean.getTargetName())) {
            binding.searchEdit.setText(dshBean.getTargetName());
            binding.searchEdit.setSelection(dshBean.getTargetName().length());
            saveHistoryAndSearch(dshBean.getTargetName());
        }
    }

    /**
     * 显示书相关推荐 fragment
     */
    private void showBookFragment() {
        RecommendFragment fragment = RecommendFragment.newInstanceWithBook("SINGLE", bookId);
        // This activity receives the fragment's selections through onDshSelected.
        fragment.setListener(this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.single_result_container, fragment);
        transaction.commit();
    }

    /**
     * 显示书搜索 fragment
     */
    private void showResultFragment(String keyword) {
        // With an empty or null book id the container is left unchanged, even though history was
        // already saved.
        if (!StringUtils.isEmpty(bookId)) {
            BookSearchFragment searchFragment = BookSearchFragment.newInstance(bookId, keyword);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.single_result_container, searchFragment);
            transaction.commit();
        }
    }

    private void saveHistoryAndSearch(String keyword) {
        String userName = AccountPrefs.getLoginUserName();
        // Unlike the general search, the record also carries the book id.
        SubSearchBean bean = new SubSearchBean(userName, keyword, "dictionary", bookId);
        SubSearchDao.getInstance(this).saveSubSearch(bean);
        showResultFragment(keyword);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding != null) {
            // Each resume refocuses the input field.
            binding.searchEdit.setFocusable(true);
            binding.searchEdit.requestFocus();
        }
    }

    private class SingleEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Blank input consumes the action and does nothing; non-blank input searches only on
            // IME_ACTION_SEARCH, and other actions return false for default handling.
            if (binding.searchEdit.getText().toString().trim().length() > 0) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(binding.searchEdit.getText().toString().trim());
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    private class SingleTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String input = s.toString().trim();
            binding.iconView.setVisibility(input.length() > 0 ? View.VISIBLE : View.GONE);
            // Only clearing the text changes the container; typing alone shows no suggestions
            // until the user submits.
            if (input.length() == 0) {
                showBookFragment();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

}
