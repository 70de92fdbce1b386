/*
 * Search screen for the user's collections. Typing toggles a clear icon, and the keyboard's search
 * action validates the keyword, saves it to search history under the logged-in user with scope
 * "collection", and shows pack results. The screen opens on a history fragment, and picking an
 * entry there comes back through onSubSearchSelected, which fills the box and shows the same pack
 * results. Each fragment switch replaces whatever occupies collection_search_content, so only one
 * of the history, result and pack-result fragments is shown at a time.
 */
package com.drarorel.client.core.collection.main;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import app.subsearch.SubSearchCallback;
import com.drarorel.client.app.search.listener.ResultCallback;
import com.drarorel.client.data.db.dao.SearchHistoryDao;
import com.drarorel.client.core.collection.subs.fragment.CollectionSearchHistoryFragment;
import com.drarorel.client.core.collection.subs.fragment.CollectionSearchPackResultFragment;
import com.drarorel.client.core.collection.subs.fragment.CollectionSearchResultFragment;
import app.activity.ActivityNavigator;
import com.drarorel.client.utils.regular.RegularUtil;
import app.account2.AccountPrefs;
import app.util.StringUtils;
import com.drarorel.client.model.SubSearchBean;
import com.lanvarix.utils.library.KeyboardUtils;
import com.lanvarix.utils.library.ToastUtils;

public class CollectionSearchActivity extends BaseActivity implements SubSearchCallback, ResultCallback {

    @BindView(R.id.collection_search_clear)
    ImageView mClearView;

    @BindView(R.id.collection_search_keyword)
    EditText mKeyWordView;

    private SearchTextWatcher textWatcher;

    private SearchEditorActionListener editorActionListener;

    /**
     * Shows the clear icon only while the keyword box holds at least one character, whitespace
     * included.
     */
    private class SearchTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (StringUtils.isEmpty(s.toString())) {
                mClearView.setVisibility(View.GONE);
            } else {
                mClearView.setVisibility(View.VISIBLE);
            }
        }
    }

    private class SearchEditorActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Blank input such as "   " trims to length 0 and returns true, which consumes every
            // action so nothing happens. With real text, only IME_ACTION_SEARCH starts a search,
            // and any other action returns false so the platform handles it.
            if (mKeyWordView.getText().toString().trim().length() > 0) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearchAction();
                    return true;
                } else {
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_collection_search;
    }

    @Override
    public void init() {
        // initView registers the listeners that initData creates, so this order has to stay.
        initData();
        initView();
        loadData();
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.collection_search_clear:
                // Setting empty text fires afterTextChanged, which hides the clear icon again.
                mKeyWordView.setText("");
                break;
            case R.id.collection_search_cancel:
                ActivityNavigator.finish(this);
                break;
        }
    }

    public void onSearchAction() {
        // Validation runs on the untrimmed text. On failure a toast is shown and the current
        // fragment stays in place.
        if (RegularUtil.isLegalKeyWord(mKeyWordView.getText().toString())) {
            KeyboardUtils.hide(this);
            submitSearch();
        } else {
            ToastUtils.show(getApplicationContext(), "关键词包含非法字符");
        }
    }

    /**
     * Called by the history fragment through SubSearchCallback. It re-saves the chosen entry and
     * shows its pack results without running the keyword check again.
     */
    @Override
    public void onSubSearchSelected(SubSearchBean searchBean) {
        KeyboardUtils.hide(this);
        mKeyWordView.setText(searchBean.getKeyword());
        // Moves the cursor to the end of the inserted keyword.
        mKeyWordView.setSelection(searchBean.getKeyword().length());
        SearchHistoryDao.getInstance(this).save(searchBean);
        showPackResultFragment(searchBean);
    }

    private void initData() {
        textWatcher = new SearchTextWatcher();
        editorActionListener = new SearchEditorActionListener();
    }

    private void initView() {
        mKeyWordView.setOnEditorActionListener(editorActionListener);
        mKeyWordView.addTextChangedListener(textWatcher);
    }

    private void loadData() {
        showHistoryFragment();
    }

    private void showHistoryFragment() {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = CollectionSearchHistoryFragment.newInstance();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.collection_search_content, fragment);
        transaction.commit();
    }

    @Override
    public void showResultFragment(String keyword, int type) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = CollectionSearchResultFragment.newInstance(keyword, type);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.collection_search_content, fragment);
        transaction.commit();
    }

    public void showPackResultFragment(SubSearchBean subSearchBean) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = CollectionSearchPackResultFragment.newInstance(subSearchBean);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.collection_search_content, fragment);
        transaction.commit();
    }

    private void submitSearch() {
        // The "collection" scope and login uid match the query the history fragment runs, so a
        // keyword saved here appears in that history list next time.
        String userId = AccountPrefs.getLoginUid();
        String keyword = mKeyWordView.getText().toString();
        SubSearchBean searchBean = new SubSearchBean(userId, keyword, "collection");
        SearchHistoryDao.getInstance(this).save(searchBean);
        showPackResultFragment(searchBean);
    }


}
