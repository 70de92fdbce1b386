/*
 * Runs a search screen for user-generated courseware, which opens with a history fragment in the
 * content frame. A search can start from the keyboard's search action, the search button or a
 * keyword picked from history through the keyword listener, and each of these goes through
 * performSearch. performSearch reports the keyword to a server counter endpoint, hides the
 * keyboard, stores the query locally under the login name with the "ugc" tag, and swaps in a
 * result tabs fragment. The text field, clear icon and buttons all come from the binding that
 * initContentView must set before init runs.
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

import app.ugc.SearchTabFragment;
import app.ugc.SearchHistoryFragment;

import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.model.SubSearchBean;

import okhttp3.Headers;

import app.binding.SearchBarBinding20;

import app.net2.HttpRequests;

import app.net.callback.ActivityAwareCallback;

import app.account2.AccountPrefs;

import app.search.db.SubSearchDao;

import statusbar.StatusBarHelper;

import app.activity.ActivityNavigator;

public final class UgcCoursewareSearchActivity extends BaseActivity implements View.OnClickListener, ResultAdapter.KeywordListener {

    private SearchBarBinding20 binding;

    /**
     * Listeners are attached to the text field first, then the history fragment fills the content
     * frame as the starting content.
     */
    @Override
    public void init() {
        registerEvents();
        initView();
        bindView();
    }

    @Override
    public void initContentView() {
        SearchBarBinding20 binding = DataBindingUtil.setContentView(this, R.layout.activity_ugc_courseware_search);
        this.binding = binding;
        binding.setClickListener(this);
    }

    private void registerEvents() {
        StatusBarHelper.setup(this);
    }

    /**
     * The request is fire and forget: the response and any error are ignored, so a failed count
     * never stops the local search.
     */
    private void saveSearchKeyword(String keyword) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("keyword", keyword);
        HttpRequests.postJsonWithPayload(ApiUrls.searchKeywordCountUrl(), jsonObject.toJSONString(), new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * The word is passed on untrimmed. Each call replaces whatever fragment is in the content
     * frame, so only the latest results stay on screen, and the history entry is saved whether or
     * not the server post succeeds.
     */
    private void performSearch(String searchWord) {
        saveSearchKeyword(searchWord);
        KeyboardUtils.hideKeyboard(this);
        SubSearchBean subSearchBean = new SubSearchBean(AccountPrefs.getLoginRealName(), searchWord, "ugc");
        SubSearchDao.getInstance(this).saveSubSearch(subSearchBean);
        SearchTabFragment fragment = SearchTabFragment.FACTORY.create(searchWord);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content_frame, fragment);
        transaction.commit();
    }

    private void bindView() {
        SearchHistoryFragment fragment = SearchHistoryFragment.factory.createWithValue(false);
        fragment.setListener(this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content_frame, fragment);
        transaction.commit();
    }

    private void initView() {
        binding.textView.setOnEditorActionListener(new SearchEditorActionListener());
        binding.textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the field holds text, so emptying it with the
                // clear icon hides the icon again.
                if (TextUtils.isEmpty(String.valueOf(s))) {
                    binding.clearIcon.setVisibility(View.GONE);
                } else {
                    binding.clearIcon.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel_button) {
            ActivityNavigator.finish(this);
        } else if (id == R.id.search_button) {
            // This check counts raw length, so a query made only of spaces still searches here,
            // while the editor action trims first.
            if (binding.textView.getText().toString().length() > 0) {
                performSearch(binding.textView.getText().toString());
            }
        } else if (id == R.id.clear_icon) {
            binding.textView.setText("");
        }
    }

    public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // When the trimmed text is empty, the action is consumed (true) and nothing happens.
            // Otherwise only IME_ACTION_SEARCH is handled, and other actions return false so the
            // default handling applies.
            if (binding.textView.getText().toString().trim().length() > 0) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        KeyboardUtils.hideKeyboard(UgcCoursewareSearchActivity.this);
                        performSearch(binding.textView.getText().toString());
                        return true;
                    default:
                        return false;
                }
            }
            return true;
        }
    }

    @Override
    public void onKeywordSelected(String keyword) {
        // The search runs before the field is filled. setText fires afterTextChanged, which shows
        // the clear icon, and the selection puts the caret at the end; for "math" it lands at
        // index 4.
        performSearch(keyword);
        binding.textView.setText(keyword);
        binding.textView.setSelection(keyword.length());
    }

}
