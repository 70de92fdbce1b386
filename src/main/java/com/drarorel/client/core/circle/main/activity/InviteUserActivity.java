/*
 * Lets the user search for people to invite. At start, a recommendation fragment fills its own
 * container. A valid search from the keyboard moves the outer switcher to child 1 and fills a
 * TangramView list with a header and two user rows built from the keyword. Two ViewAnimators share
 * the indices 0 and 1. mSwitcherView goes back to child 0 whenever the field is emptied.
 * mSearchSwitcherView moves to child 0 on a reload click and to child 1 when results are shown.
 * init runs initView before any search can happen, so userAdapter and the layout manager exist
 * when showSearchResult uses them.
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
import android.widget.ViewAnimator;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.bean.ITU.ITU0000;
import com.drarorel.client.bean.ITU.ITU0100;
import com.drarorel.client.bean.ITU.ITU0200;
import com.drarorel.client.core.circle.subs.adpt.UserSearchAdapter;
import com.drarorel.client.core.circle.subs.frag.RecommendUserFragment;
import app.activity.ActivityNavigator;
import com.drarorel.client.utils.regular.RegularUtil;
import app.util.StringUtils;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.TextChecker;
import com.lanvarix.utils.library.ViewAnimatorUtils;
import com.lanvarix.utils.library.ToastUtils;
import com.lanvarix.utils.library.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

public class InviteUserActivity extends BaseActivity {

    @BindView(R.id.invite_user_keyword)
    EditText mKeyWordView;

    @BindView(R.id.invite_user_clear)
    ImageView mClearView;

    @BindView(R.id.invite_user_switcher)
    ViewAnimator mSwitcherView;

    @BindView(R.id.search_user_switcher)
    ViewAnimator mSearchSwitcherView;

    @BindView(R.id.search_user_content)
    TangramView mSearchContent;

    /**
     * Backing list for userAdapter, cleared and refilled on each non-empty search.
     */
    private List<ITU0000> userList;

    private UserSearchAdapter userAdapter;

    /**
     * Child positions used for both switchers; afterTextChanged also writes 0 directly, which
     * matches loadingIndex.
     */
    private final int loadingIndex = 0;

    private final int contentIndex = 1;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_invite_user;
    }

    private void showSearchResult(String keyword) {
        // An empty keyword returns before the list or any switcher is touched, so after a reload
        // click on an empty field the search switcher stays on child 0.
        if (TextChecker.isEmpty(keyword)) return;
        userList.clear();
        userList.add(new ITU0100(keyword));
        // For example, keyword "Li" yields a header for "Li" and two rows whose names are "Li"
        // plus one character; the two rows differ in that character and in the last flag.
        userList.add(new ITU0200(keyword + "超", "中国石油大学", "教师", "半导体技术", true));
        userList.add(new ITU0200(keyword + "琪", "中国石油大学", "教师", "半导体技术", false));
        userAdapter.setData(userList);
        // The adapter is attached again on every search, after its data has been replaced.
        mSearchContent.setAdapter(userAdapter);
        ViewAnimatorUtils.setDisplayedChild(mSearchSwitcherView, contentIndex);
    }

    private void initData() {
        userList = new ArrayList<>();
    }

    private void initView() {
        mKeyWordView.addTextChangedListener(new InviteUserClearWatcher());
        mKeyWordView.setOnEditorActionListener(new InviteUserActionListener());
        userAdapter = new UserSearchAdapter();
        mSearchContent.setLayoutManager(new LinearLayoutManager(this));
    }

    private void loadData() {
        RecommendUserFragment recommend = RecommendUserFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The recommendation fragment goes into its own container, apart from the search list held
        // in mSearchContent.
        transaction.replace(R.id.recommend_user_content, recommend);
        transaction.commit();
    }

    private void prepData() {

    }

    @Override
    public void init() {
        prepData();
        initData();
        initView();
        loadData();
    }

    @OnClick
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.invite_user_clear:
                mKeyWordView.setText("");
                break;
            case R.id.invite_user_cancel:
                ActivityNavigator.finish(this);
                break;
            case R.id.search_user_reload:
                // Shows child 0 of the search switcher before running the search again on the
                // current text.
                ViewAnimatorUtils.setDisplayedChild(mSearchSwitcherView, loadingIndex);
                searchUser(mKeyWordView.getText().toString());
                break;
        }
    }

    public void searchUser(String text) {
        if (RegularUtil.isLegalKeyWord(text)) {
            // The outer switcher moves to child 1 and the keyboard hides before the list is built.
            // An illegal keyword only shows a toast and leaves both switchers as they were.
            ViewAnimatorUtils.setDisplayedChild(mSwitcherView, contentIndex);
            KeyboardUtils.hide(this);
            showSearchResult(text);
        } else {
            ToastUtils.show(getApplicationContext(), "搜索词包含非法字符");
        }
    }

    private class InviteUserClearWatcher implements TextWatcher {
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
                // Emptying the field, by typing or with the clear icon, returns mSwitcherView to
                // child 0 but leaves the search list's contents as they are.
                ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 0);
            } else {
                mClearView.setVisibility(View.VISIBLE);
            }
        }
    }

    private class InviteUserActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // A blank keyword swallows the editor action
            if (mKeyWordView.getText().toString().trim().length() > 0) {
                // Only the IME search action runs searchUser; other actions on non-blank text
                // return false so default handling continues, and text of only spaces counts as
                // blank.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchUser(mKeyWordView.getText().toString());
                    return true;
                }
                return false;
            }
            return true;
        }
    }
}
