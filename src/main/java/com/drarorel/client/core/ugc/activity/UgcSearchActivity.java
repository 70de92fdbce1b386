/*
 * Search screen for "ugc" content: it fills a result container with either the search history or a
 * tabbed results fragment. init sets the status bar, reads the "KEYWORD" and "POSITION" extras,
 * wires the input listeners, then searches at once if a keyword was passed, otherwise shows the
 * history. The search button, the keyboard search action and a keyword chosen from history all go
 * through performSearch. performSearch reports the keyword to the server, stores it locally for
 * the logged-in user, and swaps in the results.
 */
package com.drarorel.client.core.ugc.activity;

import app.net.api.ApiUrls;

import app.util.KeyboardUtils;

import app.adapter6.ResultAdapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.activity.ActivityNavigator;
import app.account2.AccountPrefs;
import app.binding.SearchInputBaseBinding;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.search.db.SubSearchDao;
import statusbar.StatusBarHelper;
import app.ugc.SearchHistoryFragment;
import app.ugc.SearchTabsFragment;

import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.model.SubSearchBean;

import okhttp3.Headers;

/**
 * Implements KeywordListener so the history fragment can send a chosen keyword back through
 * onKeywordSelected.
 */
public final class UgcSearchActivity extends BaseActivity implements View.OnClickListener, ResultAdapter.KeywordListener {
    private SearchInputBaseBinding binding;

    private String keyword = "";
    /**
     * Tab index handed to SearchTabsFragment, 0 unless the "POSITION" extra is set.
     */
    private int position;

    @Override
    public void init() {
        initStatusBar();
        prepData();
        initView();
        bindView();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ugc_search);
        binding.setOnClick(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                ActivityNavigator.finish(UgcSearchActivity.this);
                break;
            case R.id.search_btn:
                // Only checks for non-empty untrimmed text, so "  " is searched from the button
                // but not from the keyboard action.
                if (binding.searchInput.getText().toString().length() > 0) {
                    performSearch(binding.searchInput.getText().toString());
                }
                break;
            case R.id.clear:
                binding.searchInput.setText("");
                break;
        }
    }

    @Override
    public void onKeywordSelected(String keywordSelected) {
        performSearch(keywordSelected);
        binding.searchInput.setText(keywordSelected);
        // Puts the cursor after the keyword, for example at index 3 for "abc".
        binding.searchInput.setSelection(keywordSelected.length());
    }

    private void bindView() {
        // TextUtils.isEmpty also covers a null keyword, which getStringExtra returns when
        // "KEYWORD" is absent.
        if (!TextUtils.isEmpty(keyword)) {
            performSearch(keyword);
            binding.searchInput.setText(keyword);

        } else {
            SearchHistoryFragment history = SearchHistoryFragment.factory.create();
            history.setListener(this);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.result_container, history);
            transaction.commit();
        }
    }

    /**
     * Each call replaces whatever is in result_container, history or earlier results, with a new
     * tabs fragment.
     */
    private void performSearch(String keyword) {
        recordKeyword(keyword);

        KeyboardUtils.hideKeyboard(this);
        // Saved with the "ugc" tag and the current login user name.
        SubSearchBean bean = new SubSearchBean(AccountPrefs.getLoginUserName(), keyword, "ugc");
        SubSearchDao.getInstance(this).saveSubSearch(bean);

        SearchTabsFragment tabs = SearchTabsFragment.factory.newInstance(keyword, position);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.result_container, tabs);
        transaction.commit();

    }

    private void initStatusBar() {
        StatusBarHelper.setup(this);
    }

    private void initView() {
        binding.searchInput.setOnEditorActionListener(new SearchEditorActionListener());
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the input holds text.
                if (TextUtils.isEmpty(String.valueOf(s))) {
                    binding.clearIcon.setVisibility(View.GONE);
                } else {
                    binding.clearIcon.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void prepData() {
        keyword = getIntent().getStringExtra("KEYWORD");
        position = getIntent().getIntExtra("POSITION", 0);
    }

    /**
     * Posts {"keyword": keyword} and ignores both the response and any failure.
     */
    private void recordKeyword(String keyword) {
        JSONObject object = new JSONObject();
        object.put("keyword", keyword);
        String params = object.toJSONString();
        HttpRequests.postJsonWithPayload(ApiUrls.searchKeywordCountUrl(), params, new ActivityAwareCallback(this) {
            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onResponse(int code, Headers headers, String text) {
            }
        });
    }

    public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // 去除首尾空白后判断是否为空
            String content = binding.searchInput.getText().toString();
            // Trims without allocating: while h is false, st moves past leading characters at or
            // below ' '; once a visible character is found h turns true and end moves back past
            // trailing ones. For "  ab " this gives st 2 and end 3, i.e. "ab". For "  " st passes
            // end, giving an empty range.
            int st = 0, end = content.length() - 1;
            boolean h = false;
            while (st <= end) {
                boolean mark = (!h ? Character.valueOf(content.charAt(st)) :
                        Character.valueOf(content.charAt(end))).compareTo(' ') <= 0;
                if (!h) {
                    if (!mark) h = true;
                    else st++;
                } else {
                    if (!mark) break;
                    else end--;
                }
            }
            // Text left after trimming plus the search action starts a search and consumes the
            // event; any other action returns false so the default handling runs. Blank input
            // consumes the event without searching. The search itself uses the untrimmed text.
            if (content.subSequence(st, end + 1).toString().length() > 0) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideKeyboard(UgcSearchActivity.this);
                    performSearch(binding.searchInput.getText().toString());
                } else {
                    return false;
                }
            }
            return true;
        }
    }

}
