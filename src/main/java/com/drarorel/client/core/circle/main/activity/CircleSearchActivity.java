/*
 * Circle search screen, with a keyword box, a clear button and a cancel button above one content
 * container. The container starts with a search-history fragment and is replaced by a result
 * fragment when a search runs. init creates the two keyword-box listeners, attaches them, then
 * shows history. A search starts either from the keyboard's search action, which checks the
 * keyword with RegularUtil first, or from a history entry chosen through SubSearchCallback, which
 * skips that check. Both paths save the bean through SearchHistoryDao and then call
 * showResultFragment.
 */
package com.drarorel.client.core.circle.main.activity;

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
import com.drarorel.client.data.db.dao.SearchHistoryDao;
import com.drarorel.client.core.circle.subs.frag.CircleSearchHistoryFragment;
import com.drarorel.client.core.circle.subs.frag.CircleSearchResultFragment;
import app.activity.ActivityNavigator;
import com.drarorel.client.utils.regular.RegularUtil;
import app.account2.AccountPrefs;
import app.util.StringUtils;
import com.drarorel.client.model.SubSearchBean;
import com.lanvarix.utils.library.ToastUtils;
import com.lanvarix.utils.library.KeyboardUtils;

/**
 * 圈子搜索界面
 */
public class CircleSearchActivity extends BaseActivity implements SubSearchCallback {

    @BindView(R.id.circle_search_clear)
    ImageView mClearView;

    @BindView(R.id.circle_search_keyword)
    EditText mKeyWordView;

    /**
     * Both listeners are created in initData and attached in initView, so initData must run first
     * or the fields are still null when attached.
     */
    private CircleSearchActivity.KeywordTextWatcher textWatcher;
    private KeywordEditorActionListener editorActionListener;

    /**
     * Keeps the clear button in step with the box: it shows while there is text and hides again
     * after the clear button's setText("").
     */
    private class KeywordTextWatcher implements TextWatcher {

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

    private class KeywordEditorActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            // An empty or all-space keyword consumes every action by returning true, so pressing
            // search on "   " does nothing. With real text only IME_ACTION_SEARCH starts a search,
            // and any other action returns false so the default handling runs.
            if (mKeyWordView.getText().toString().trim().length() > 0) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearchAction();
                    return true;
                }
                return false;
            }
            return true;
        }

    }

    /**
     * The bean takes the login uid, the keyword exactly as typed (not trimmed) and the type
     * "circle". It is saved before the same bean is handed to the result fragment.
     */
    private void saveHistoryAndSearch() {
        String openId = AccountPrefs.getLoginUid();
        String keyword = mKeyWordView.getText().toString();
        SubSearchBean bean = new SubSearchBean(openId, keyword, "circle");
        SearchHistoryDao.getInstance(this).save(bean);
        showResultFragment(bean);
    }

    /**
     * Swaps out whatever is in circle_search_content. commit only schedules the change, so it
     * takes effect after this method returns.
     */
    private void showHistoryFragment() {
        //创建历史搜索Fragment
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment historyFragment = CircleSearchHistoryFragment.newInstance();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.circle_search_content, historyFragment);
        fragmentTransaction.commit();
    }

    private void initData() {
        textWatcher = new CircleSearchActivity.KeywordTextWatcher();
        editorActionListener = new CircleSearchActivity.KeywordEditorActionListener();
    }

    private void initView() {
        mKeyWordView.setOnEditorActionListener(editorActionListener);
        mKeyWordView.addTextChangedListener(textWatcher);
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_circle_search;
    }

    private void loadData() {
        showHistoryFragment();
    }

    /**
     * Called when a history entry is picked. Setting the text fires the text watcher, which shows
     * the clear button. Placing the cursor at keyword length puts it after the last character. The
     * keyword is not passed through RegularUtil here.
     */
    @Override
    public void onSubSearchSelected(SubSearchBean bean) {
        //Input method closing
        KeyboardUtils.hide(this);
        mKeyWordView.setText(bean.getKeyword());
        mKeyWordView.setSelection(bean.getKeyword().length());
        SearchHistoryDao.getInstance(this).save(bean);
        showResultFragment(bean);
    }

    /**
     * No back stack entry is added, so pressing back from results leaves the screen instead of
     * returning to history.
     */
    public void showResultFragment(SubSearchBean bean) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment resultFragment = CircleSearchResultFragment.newInstance(bean);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.circle_search_content, resultFragment);
        fragmentTransaction.commit();
    }

    /**
     * Order matters: listeners are created, then attached, then the history fragment is shown.
     */
    @Override
    public void init() {
        initData();
        initView();
        loadData();
    }

    @OnClick({R.id.circle_search_cancel, R.id.circle_search_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.circle_search_cancel:
                ActivityNavigator.finish(this);
                break;
            case R.id.circle_search_clear:
                // Emptying the box hides the clear button through the text watcher, but the
                // current result fragment stays on screen.
                mKeyWordView.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * The keyboard is hidden only when the keyword passes. A rejected keyword shows a toast
     * (keyword contains illegal characters) and leaves the current fragment in place.
     */
    public void onSearchAction() {
        if (RegularUtil.isLegalKeyWord(mKeyWordView.getText().toString())) {
            KeyboardUtils.hide(this);
            saveHistoryAndSearch();
        } else {
            ToastUtils.show(getApplicationContext(), "关键词包含非法字符");
        }
    }
}
