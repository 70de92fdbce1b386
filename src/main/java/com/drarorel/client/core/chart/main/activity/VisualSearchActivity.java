/*
 * Search screen for the chart feature. Typing swaps the home_fragment area between a history list
 * and live suggestions, and submitting a keyword opens the main search chart and saves the keyword
 * as history. Listeners are built in initData and attached in initView, and both read the
 * data-binding object created in initContentView. Both submission paths, search() from the
 * keyboard and onSubSearch from the SubSearchCallback, hide the keyboard, open the result and then
 * record the keyword for the logged-in user.
 */
package com.drarorel.client.core.chart.main.activity;

import app.account2.AccountPrefs;

import app.activity.ActivityNavigator;

import app.binding.BaseReloadBinding;

import app.params.VisualParamFactory;

import app.search.SearchTermFactory;

import app.search.callback.SubSearchCallback;

import app.search.db.SubSearchDao;

import search2.SearchParamsBuilder;

import app.text4.TextFormatter;

import app.util.KeyboardUtils;

import chart.fragment.HistoryFragment;
import chart.fragment.SuggestFragment;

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
import com.drarorel.client.model.ParamsBean;
import com.drarorel.client.model.SechRecrdBean;
import com.drarorel.client.model.SubSearchBean;

public class VisualSearchActivity extends BaseActivity implements SubSearchCallback, View.OnClickListener {

    private SearchTextWatcher searchWatcher;
    private SearchEditorListener editorListener;
    private BaseReloadBinding binding;

    private void recordSearchHistory(String keyword) {
        String userName = AccountPrefs.getLoginUserName();
        // Stored with the "chart" tag, which matches the tag on the suggestion beans built in
        // SearchTextWatcher.
        SubSearchBean bean = new SubSearchBean(userName, keyword, "chart");
        SubSearchDao.getInstance(this).saveSubSearch(bean);
    }

    private void showHomeFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Shown at startup and again whenever the input becomes empty.
        Fragment fragment_content = HistoryFragment.newInstance();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.home_fragment, fragment_content);
        transaction.commit();
    }

    private void openSearchResult(String keyword) {
        // The keyword is wrapped with two fixed "主题" values before SearchParamsBuilder turns it
        // into request params; the order is then set to "relevant".
        ParamsBean paramsBean = SearchParamsBuilder.buildParams(new SechRecrdBean(keyword, "主题", "主题"));
        paramsBean.setOrder("relevant");
        // The visual param bundles the keyword, those params and the year fields from
        // SearchTermFactory.getTotalYearFields().
        ActivityNavigator.startVisualChartMainSearch(this, VisualParamFactory.createParam(keyword, paramsBean, SearchTermFactory.getTotalYearFields()));
    }

    private void initData() {
        searchWatcher = new SearchTextWatcher();
        editorListener = new SearchEditorListener();
    }

    private void initView() {
        // binding must already be set by initContentView, or this line throws
        // NullPointerException. The listeners come from initData, which init runs first.
        binding.searchInput.setOnEditorActionListener(editorListener);
        binding.searchInput.addTextChangedListener(searchWatcher);
    }

    private void loadData() {
        showHomeFragment();
    }

    public void showSubSearchFragment(SubSearchBean subSearchBean) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Called on every text change, so each keystroke builds a new SuggestFragment and replaces
        // the previous one.
        Fragment fragment_content = SuggestFragment.newInstance(subSearchBean);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.home_fragment, fragment_content);
        transaction.commit();
    }

    public void search() {
        // The editor listener calls this only after rejecting empty trimmed text.
        String keyword = binding.searchInput.getText().toString().trim();
        KeyboardUtils.hideKeyboard(this);
        openSearchResult(keyword);
        // History is saved after navigation is started, so an exception in openSearchResult skips
        // the save.
        recordSearchHistory(keyword);
    }

    @Override
    public void onSubSearch(SubSearchBean bean) {
        // Same steps as search(), but the keyword comes from the bean and is not trimmed.
        KeyboardUtils.hideKeyboard(this);
        openSearchResult(bean.getKeyword());
        recordSearchHistory(bean.getKeyword());
    }

    @Override
    public void init() {
        initData();
        initView();
        loadData();
    }

    @Override
    public void initContentView() {
        // binding is assigned here, and setClickListener routes taps in the layout to onClick.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_visual_search);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clear_image:
                // Setting "" fires SearchTextWatcher. onTextChanged sees length 0 and shows the
                // history list, and afterTextChanged hides iconImage.
                binding.searchInput.setText("");
                break;
            case R.id.btn_back:
                ActivityNavigator.finish(this);
                break;
        }
    }

    private class SearchEditorListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            String keyword = binding.searchInput.getText().toString().trim();
            // Empty input returns true, which consumes the action so nothing happens. Non-empty
            // input with an action other than IME_ACTION_SEARCH returns false and is left to
            // default handling.
            if (keyword.length() > 0) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    private class SearchTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The branch tests the raw length but passes trimmed text, so "ab " shows suggestions
            // for "ab".
            if (s.length() > 0) {
                String user = AccountPrefs.getLoginUserName();
                SubSearchBean subSearchBean = new SubSearchBean(user, s.toString().trim(), "chart");
                showSubSearchFragment(subSearchBean);

            } else {
                //改变fragment
                showHomeFragment();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after onTextChanged for the same edit, so the fragment swap and the icon change
            // follow one another.
            if (TextFormatter.isBlank(s.toString())) {
                binding.iconImage.setVisibility(View.GONE);
            } else {
                binding.iconImage.setVisibility(View.VISIBLE);
            }
        }
    }
}
