/*
 * Runs keyword search over the user's purchases. It first shows a search history fragment in the
 * content container. A search, started from the keyboard's search action or by picking a history
 * entry, is saved through SubsSearch and swaps a result fragment into that same container. A text
 * watcher shows the clear icon only while the keyword field holds text.
 */
package com.drarorel.client.activity.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.database.table.cnki.SubsSearch;
import com.drarorel.client.fragment.purchase.PurchaseSearchHistoryFragment;
import com.drarorel.client.fragment.purchase.PurchaseSearchResultFragment;
import com.drarorel.client.model.SubSearchBean;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.regular.RegularUtil;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.string.XString;
import com.lanvarix.utils.library.KeyBoardUtils;

public class PurchaseSearchActivity extends BaseActivity implements PurchaseSearchHistoryFragment.OnHistoryItemClickListener {

    /**
     * Static, so every instance shares it; initData() sets it back to 0 each time this screen
     * starts.
     */
    public static int POSITION = 0;

    @BindView(R.id.purchase_search_keyword)
    EditText mKeyWordView;

    @BindView(R.id.purchase_search_clear)
    ImageView mClearView;

    private KeyWordTextWatcher mKeyWordWatcher;

    private SearchActionListener mSearchListener;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_purchase_search;
    }

    @Override
    public void init() {
        initData();
        initLise();
        // Listeners are attached before any fragment is loaded, so typing works as soon as the
        // screen opens.
        loadData();
    }

    private void initData() {
        POSITION = 0;

        mKeyWordWatcher = new KeyWordTextWatcher();
        mSearchListener = new SearchActionListener();
    }

    private void initLise() {
        mKeyWordView.addTextChangedListener(mKeyWordWatcher);
        mKeyWordView.setOnEditorActionListener(mSearchListener);
    }

    private void loadData() {
        // History is shown first; loadSearchResults later replaces it in the same container.
        loadPurSerachHistory();
    }

    private void loadPurSerachHistory() {

        Fragment contentFragment = PurchaseSearchHistoryFragment.newInstance();

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        ft.replace(R.id.purchase_search_content, contentFragment);

        ft.commit();
    }

    @OnClick({R.id.purchase_search_cancel, R.id.purchase_search_clear})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.purchase_search_cancel:
                ActivityFinisher.finish(this);
                break;
            case R.id.purchase_search_clear:
                // Clearing the text fires KeyWordTextWatcher, which hides the clear icon.
                mKeyWordView.setText("");
                break;
        }
    }

    @Override
    public void loadHistoryResult(SubSearchBean bean) {
        KeyBoardUtils.hide(this);
        mKeyWordView.setText(bean.getKeyword());
        mKeyWordView.setSelection(bean.getKeyword().length());
        SubsSearch.getInstance(this).insertSubSearch(bean);
        loadSearchResults(bean);
    }

    /**
     * Returns true, and so consumes the action, when the field is blank or holds only spaces,
     * whatever the action. It returns false only when there is text and the action is not
     * IME_ACTION_SEARCH. For example, "  " with any action gives true and no search, "abc" with
     * the search action runs onSearchAction() and gives true, and "abc" with IME_ACTION_DONE gives
     * false.
     */
    class SearchActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            boolean meFlag = true;
            if (mKeyWordView.getText().toString().trim().length() > 0) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearchAction();
                } else {
                    meFlag = false;
                }
            }
            return meFlag;
        }
    }

    public void onSearchAction() {
        // The check uses the untrimmed text; a rejected keyword shows a toast and stores or loads
        // nothing.
        if (RegularUtil.isLegalKeyWord(mKeyWordView.getText().toString())) {
            KeyBoardUtils.hide(this);
            insertSearchWords();
        } else {
            Toast.makeText(getApplicationContext(), "关键词包含非法字符", Toast.LENGTH_SHORT).show();
        }
    }

    private void insertSearchWords() {
        StatService.onEvent(this, "执行已购搜索", "执行已购搜索");
        String userName = AccountPrefs.getLoginUserName();
        String keyword = mKeyWordView.getText().toString();
        // The entry records the logged-in user name, the raw keyword and the "pursearch" tag.
        SubSearchBean bean = new SubSearchBean(userName, keyword, "pursearch");
        SubsSearch.getInstance(this).insertSubSearch(bean);
        loadSearchResults(bean);
    }

    private void loadSearchResults(SubSearchBean bean) {
        // Each search builds a new result fragment for the bean, and replace() removes whatever
        // fragment held the container before, whether history or earlier results.
        Fragment contentFragment = PurchaseSearchResultFragment.newInstance(bean);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.purchase_search_content, contentFragment);
        ft.commit();
    }

    class KeyWordTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The visibility of the clear icon is worked out again from the full text after every
            // edit.
            if (XString.isEmpty(s.toString())) {
                mClearView.setVisibility(View.GONE);
            } else {
                mClearView.setVisibility(View.VISIBLE);
            }
        }
    }
}
