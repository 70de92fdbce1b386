/*
 * Lets the user search purchased items: a keyword field drives a content area that shows search
 * history first and then a result list for one keyword. init creates the text watcher and editor
 * listener, attaches them to the field, then shows the history fragment. A keyword reaches the
 * results either through the keyboard's search action, which validates it, or through a history
 * item. Both paths save the search in SearchHistoryDao before replacing the content with a result
 * fragment, and the clear button shows only while the field has text.
 */
package com.drarorel.client.core.purchase.main;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.core.purchase.subs.fragment.PurchaseSearchHistoryFragment;
import com.drarorel.client.core.purchase.subs.fragment.PurchaseSearchResultFragment;
import com.drarorel.client.data.db.dao.SearchHistoryDao;
import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.util.StringUtils;
import com.drarorel.client.utils.regular.RegularUtil;
import com.drarorel.client.model.SubSearchBean;
import com.drarorel.client.activity.base.BaseActivity;
import com.lanvarix.utils.library.KeyboardUtils;

public class PurchaseSearchActivity extends BaseActivity implements PurchaseSearchHistoryFragment.OnHistoryItemClickListener {

    @BindView(R.id.purchase_search_keyword)
    EditText mKeyWordView;
    @BindView(R.id.purchase_search_clear)
    ImageView mClearView;

    private PurchaseSearchActivity.SearchTextWatcher textWatcher;
    private PurchaseSearchActivity.SearchEditorActionListener editorActionListener;

    /**
     * Static, so every instance shares one value; init resets it to 0.
     */
    public static int searchState;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_purchase_search;
    }

    /**
     * Cancel closes the screen. Clear empties the field, which in turn hides the clear button
     * through the text watcher.
     */
    @OnClick({R.id.purchase_search_clear, R.id.purchase_search_cancel})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.purchase_search_cancel:
                ActivityNavigator.finish(this);
                break;
            case R.id.purchase_search_clear:
                mKeyWordView.setText("");
                break;
        }
    }

    /**
     * The chosen history item goes into the field with the cursor at its end and is saved again
     * before its results show. Unlike typed keywords, it is not checked by RegularUtil.
     */
    @Override
    public void onHistoryItemClick(SubSearchBean bean) {
        KeyboardUtils.hide(this);
        mKeyWordView.setText(bean.getKeyword());
        mKeyWordView.setSelection(bean.getKeyword().length());
        SearchHistoryDao.getInstance(this).insert(bean);
        showResults(bean);
    }

    /**
     * initData must run first, or bindListeners would attach null listeners.
     */
    @Override
    public void init() {
        initData();
        bindListeners();
        loadData();
    }

    class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Runs after every change, including setText from code, so the clear button tracks whether
         * the field is empty.
         */
        @Override
        public void afterTextChanged(Editable s) {
            if (StringUtils.isEmpty(s.toString())) {
                mClearView.setVisibility(View.GONE);
            } else {
                mClearView.setVisibility(View.VISIBLE);
            }
        }
    }

    class SearchEditorActionListener implements TextView.OnEditorActionListener {

        /**
         * With a blank or whitespace-only field, every action is consumed and nothing happens.
         * With text, only the search action is handled, and other actions return false so the
         * default behavior runs.
         */
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (mKeyWordView.getText().toString().trim().length() > 0) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearchAction();
                    return true;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }
    }

    /**
     * Validates the untrimmed text. On failure, a short toast is shown and the keyboard stays
     * open.
     */
    public void onSearchAction() {
        String keyword = mKeyWordView.getText().toString();
        if (RegularUtil.isLegalKeyWord(keyword)) {
            KeyboardUtils.hide(this);
            sendSearch();
        } else {
            Toast.makeText(getApplicationContext(), "关键词包含非法字符", Toast.LENGTH_SHORT).show();
        }
    }

    private void bindListeners() {
        mKeyWordView.addTextChangedListener(textWatcher);
        mKeyWordView.setOnEditorActionListener(editorActionListener);
    }

    /**
     * Logs an analytics event, then builds the bean from the logged-in user name, the raw keyword
     * and the fixed "pursearch" type. It saves the bean to history and shows its results.
     */
    private void sendSearch() {
        StatService.onEvent(this, "执行已购搜索", "执行已购搜索");
        String uid = AccountPrefs.getLoginUserName();
        String keyword = mKeyWordView.getText().toString();
        SubSearchBean bean = new SubSearchBean(uid, keyword, "pursearch");
        SearchHistoryDao.getInstance(this).insert(bean);
        showResults(bean);
    }

    /**
     * Both this and showResults replace the same container, so history and results are never
     * visible together.
     */
    private void showHistory() {
        Fragment fragment = PurchaseSearchHistoryFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.purchase_search_content, fragment);
        transaction.commit();
    }

    private void showResults(SubSearchBean bean) {
        Fragment fragment = PurchaseSearchResultFragment.newInstance(bean);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.purchase_search_content, fragment);
        transaction.commit();
    }

    private void initData() {
        searchState = 0;
        textWatcher = new PurchaseSearchActivity.SearchTextWatcher();
        editorActionListener = new PurchaseSearchActivity.SearchEditorActionListener();
    }

    private void loadData() {
        showHistory();
    }
}
