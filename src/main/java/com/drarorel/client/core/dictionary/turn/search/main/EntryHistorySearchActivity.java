/*
 * Searches within one item whose id arrives as the "ID" extra, following the same flow as the
 * book-scoped search. A RecommendFragment built with that id fills the container at start and
 * whenever the trimmed input becomes empty. A recommendation tap or a keyboard search records
 * history tagged with the id and swaps in BookSearchFragment2 for the keyword. prepData must
 * precede loadData because both fragments read entryId. The watcher and editor listener are
 * created inline in initView rather than kept in fields.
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
import app.binding.SearchBarBinding15;
import app.callback4.DshListener;
import app.search.db.SubSearchDao;
import app.search.ui.BookSearchFragment2;
import app.search.ui.RecommendFragment;
import app.activity.ActivityNavigator;
import statusbar.StatusBarHelper;
import app.util.KeyboardUtils;
import app.util.StringUtils;

public class EntryHistorySearchActivity extends BaseActivity implements DshListener, View.OnClickListener {

    /**
     * Scope id for both fragments and the history record; it is null when the extra is absent.
     */
    private String entryId;
    private SearchBarBinding15 binding;

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_entry_history_search);
        binding.setClickHandler(this);
    }

    @Override
    public void init() {
        initStatusBar();
        prepData();
        initView();
        loadData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.entry_clear_btn:
                // Clearing here fires EntryTextWatcher, which restores the recommendation
                // fragment.
                binding.inputField.setText("");
                break;
            case R.id.dictionary_back_btn:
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
        entryId = getIntent().getStringExtra("ID");
    }

    /**
     * UI加载
     */
    private void initView() {
        binding.inputField.addTextChangedListener(new EntryTextWatcher());
        binding.inputField.setOnEditorActionListener(new EntryEditorActionListener());
    }

    /**
     * 数据加载
     */
    private void loadData() {
        showEntryFragment();
    }

    /**
     * 搜索提交
     */
    public void search(String keyword) {
        // The keyboard is hidden only on this submit path, not when a recommendation is chosen.
        KeyboardUtils.hideKeyboard(this);
        saveHistoryAndSearch(keyword);
    }

    @Override
    public void onDshSelected(DSH0600 dshBean) {
        // Ignores a selection with an empty target name; otherwise fills the field, puts the
        // cursor at its end and searches.
        if (dshBean != null && !StringUtils.isEmpty(dshBean.getTargetName())) {
            binding.inputField.setText(dshBean.getTargetName());
            binding.inputField.setSelection(dshBean.getTargetName().length());
            saveHistoryAndSearch(dshBean.getTargetName());
        }
    }

    /**
     * 显示词条相关推荐 fragment
     */
    private void showEntryFragment() {
        // Same factory as the book screen, with the entry id passed where the book id goes.
        RecommendFragment fragment = RecommendFragment.newInstanceWithBook("SINGLE", entryId);
        fragment.setListener(this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.entry_result_container, fragment);
        transaction.commit();
    }

    /**
     * 显示搜索结果 fragment
     */
    private void showHistoryFragment(String keyword) {
        // An empty or null entry id leaves the current fragment in place, although history was
        // already saved.
        if (!StringUtils.isEmpty(entryId)) {
            BookSearchFragment2 searchFragment = BookSearchFragment2.newInstance(entryId, keyword);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.entry_result_container, searchFragment);
            transaction.commit();
        }
    }

    /**
     * 保存历史并搜索
     */
    private void saveHistoryAndSearch(String keyword) {
        String userName = AccountPrefs.getLoginUserName();
        // The entry id is stored along with the user name, keyword and "dictionary" tag.
        SubSearchBean bean = new SubSearchBean(userName, keyword, "dictionary", entryId);
        SubSearchDao.getInstance(this).saveSubSearch(bean);
        showHistoryFragment(keyword);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding != null) {
            // Refocuses the input on every resume.
            binding.inputField.setFocusable(true);
            binding.inputField.requestFocus();
        }
    }

    private class EntryEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Blank input swallows the editor action; non-blank input searches on
            // IME_ACTION_SEARCH only, and other actions fall through with false.
            if (binding.inputField.getText().toString().trim().length() > 0) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(binding.inputField.getText().toString().trim());
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    private class EntryTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String input = s.toString().trim();
            // The clear icon follows whether the trimmed text is non-empty.
            binding.iconView.setVisibility(input.length() > 0 ? View.VISIBLE : View.GONE);
            // Typing does not change the container; only emptying the field brings back the
            // recommendations.
            if (input.length() == 0) showEntryFragment();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

}
