/*
 * Runs a keyword search screen that first shows a search-history fragment and swaps in a result
 * fragment once a search is made. Typing shows or hides a clear icon through a text watcher. The
 * keyboard's search action goes through onSearchAction, which validates the keyword. A picked
 * history entry takes a similar path but skips that check. Each search, typed or picked, is saved
 * through SearchHistoryDao before the result fragment replaces whatever sits in the shared content
 * container.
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
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.data.db.dao.SearchHistoryDao;
import com.drarorel.client.core.circle.subs.frag.FocusSearchHistoryFragment;
import com.drarorel.client.core.circle.subs.frag.FocusSearchResultFragment;
import app.activity.ActivityNavigator;
import com.drarorel.client.utils.regular.RegularUtil;
import app.account2.AccountPrefs;
import app.util.StringUtils;
import com.drarorel.client.model.SubSearchBean;
import com.lanvarix.utils.library.KeyboardUtils;

public class FocusSearchActivity extends BaseActivity implements FocusSearchHistoryFragment.OnHistoryItemClickListener {

    @BindView(R.id.focus_search_keyword)
    EditText mKeyWordView;

    @BindView(R.id.focus_search_clear)
    ImageView mClearView;

    private FocusSearchClearWatcher clearWatcher;
    private FocusSearchActionListener actionListener;

    /**
     * Builds the record from the logged-in user name, the current field text and the fixed "focus"
     * tag, saves it to history, then shows its results; onSearchAction validates the keyword
     * before calling this.
     */
    private void performSearch() {
        String userId = AccountPrefs.getLoginUserName();
        String keyword = mKeyWordView.getText().toString();
        SubSearchBean bean = new SubSearchBean(userId, keyword, "focus");
        SearchHistoryDao.getInstance(this).save(bean);
        showResult(bean);
    }

    private void showHistory() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FocusSearchHistoryFragment historyFragment = FocusSearchHistoryFragment.newInstance();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace drops any fragment already in the container, and without addToBackStack, Back
        // does not return to an earlier fragment.
        transaction.replace(R.id.focus_search_content, historyFragment);
        transaction.commit();
    }

    /**
     * Uses the same container as showHistory, so the results and the history list are never shown
     * together.
     */
    private void showResult(SubSearchBean bean) {
        Fragment fragment = FocusSearchResultFragment.newInstance(bean);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.focus_search_content, fragment);
        transaction.commit();
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_focus_search;
    }

    @Override
    public void onHistoryItemClick(SubSearchBean bean) {
        // Putting the keyword into the field fires the clear watcher, so a non-empty keyword shows
        // the clear icon, and the selection moves the cursor to the end. The bean is saved again
        // as given, keeping its own user and tag, and no legality check runs on this path.
        KeyboardUtils.hide(this);
        mKeyWordView.setText(bean.getKeyword());
        mKeyWordView.setSelection(bean.getKeyword().length());
        SearchHistoryDao.getInstance(this).save(bean);
        showResult(bean);
    }

    private void initData() {
        clearWatcher = new FocusSearchClearWatcher();
        actionListener = new FocusSearchActionListener();
    }

    private void initView() {
        mKeyWordView.setOnEditorActionListener(actionListener);
        mKeyWordView.addTextChangedListener(clearWatcher);
    }

    private void loadData() {
        showHistory();
    }

    @Override
    public void init() {
        // initData must run before initView, because initView registers the listener objects that
        // initData creates.
        initData();
        initView();
        loadData();
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.focus_search_clear:
                // Empties the field; the watcher then hides the clear icon, while the fragment
                // currently shown stays as it is.
                mKeyWordView.setText("");
                break;
            case R.id.focus_search_cancel:
                ActivityNavigator.finish(this);
                break;
        }
    }

    public void onSearchAction() {
        // On an illegal keyword only a short toast appears; nothing is saved and the shown
        // fragment is not replaced.
        if (RegularUtil.isLegalKeyWord(mKeyWordView.getText().toString())) {
            KeyboardUtils.hide(this);
            performSearch();
        } else {
            Toast.makeText(getApplicationContext(), "关键词包含非法字符", Toast.LENGTH_SHORT).show();
        }
    }

    private class FocusSearchActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // A blank keyword swallows the editor action
            if (mKeyWordView.getText().toString().trim().length() > 0) {
                // Only the IME search action triggers a search; other actions on non-blank text
                // return false so the framework's default handling still runs. Text of only spaces
                // counts as blank because of trim.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearchAction();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    private class FocusSearchClearWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The icon is visible exactly while the field holds text, whether the change came from
            // typing, a history pick or the clear button.
            if (StringUtils.isEmpty(s.toString())) {
                mClearView.setVisibility(View.GONE);
            } else {
                mClearView.setVisibility(View.VISIBLE);
            }
        }
    }
}
