/*
 * Shows search results for one category, picked by the type string of an FCS0900 read from the
 * launching intent under the key "FCS0900". init reads that extra, then creates the list and the
 * listeners, wires up the keyword box and the list view, and fills the list through loadData.
 * loadData dispatches on the type to one of three builders. Each builder appends a header FCS0800
 * and fixed rows to the shared resultItems, hands the list to the adapter and switches the
 * animator to child 1. Pressing the IME search key with a legal keyword clears the list and runs
 * loadData again.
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
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.bean.FCS.FCS0000;
import com.drarorel.client.bean.FCS.FCS0100;
import com.drarorel.client.bean.FCS.FCS01000;
import com.drarorel.client.bean.FCS.FCS01100;
import com.drarorel.client.bean.FCS.FCS0200;
import com.drarorel.client.bean.FCS.FCS0300;
import com.drarorel.client.bean.FCS.FCS0800;
import com.drarorel.client.bean.FCS.FCS0900;
import com.drarorel.client.core.circle.subs.adpt.SearchResultAdapter;
import app.activity.ActivityNavigator;
import com.drarorel.client.utils.regular.RegularUtil;
import app.account2.AccountPrefs;
import app.util.StringUtils;
import com.lanvarix.divider.library.DividerDecoration;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.ViewAnimatorUtils;
import com.lanvarix.utils.library.KeyboardUtils;

import java.util.ArrayList;

public class FocusSingleSearchActivity extends BaseActivity {

    @BindView(R.id.focus_single_search_keyword)
    EditText mKeyWordView;

    @BindView(R.id.focus_single_search_clear)
    ImageView mClearView;

    @BindView(R.id.focus_single_search_result)
    TangramView mContentView;

    @BindView(R.id.focus_single_search_result_switcher)
    ViewAnimator mSwitcherView;

    /**
     * Set only in prepData. When the extra is missing, init stops before any other member reads
     * it, so later code assumes it is non-null.
     */
    private FCS0900 searchInfo;

    /**
     * Shared list that every builder appends to without resetting, so onSearchAction clears it
     * before reloading to keep rows from doubling.
     */
    private ArrayList<FCS0000> resultItems;

    private SearchResultAdapter resultAdapter;

    private FocusSingleSearchClearWatcher clearWatcher;
    private FocusSingleSearchActionListener actionListener;

    /**
     * A missing extra gives null and asks the activity to finish, but this method still returns
     * normally, so init checks for null again before going on.
     */
    private void prepData() {
        searchInfo = (FCS0900) getIntent().getSerializableExtra("FCS0900");
        if (searchInfo == null) finish();
    }

    /**
     * Builds four rows in order: a header with the keyword and topic label, a blank FCS0100
     * spacer, an FCS0200 holding two image links, and an FCS0300 with one image link and a
     * duration string.
     */
    private void showTopicResult() {
        FCS0800 titleItem = new FCS0800(searchInfo.getKeyWord(), "话题", true);
        FCS0100 blankItem = new FCS0100();
        ArrayList<String> urls = new ArrayList<>();
        urls.add("http://media.example/Home/GetCorpusPic/20181227153138275_small_.jpg");
        urls.add("http://media.example/Home/GetCorpusPic/20181226085339816_small_.jpg");
        FCS0200 subject = new FCS0200(urls);
        FCS0300 video = new FCS0300("http://media.example/Home/GetCorpusPic/20181227153138275_small_.jpg", "10:16");
        resultItems.add(titleItem);
        resultItems.add(blankItem);
        resultItems.add(subject);
        resultItems.add(video);
        resultAdapter.setData(resultItems);
        mContentView.setCompatAdapter(resultAdapter);
        // The adapter is passed again on every load so the list rebinds after resultItems was
        // refilled.
        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 1);
    }

    private void showBlockResult() {
        FCS0800 titleItem = new FCS0800(searchInfo.getKeyWord(), "版块", true);
        resultItems.add(titleItem);
        // Each block name is a fixed prefix joined with the keyword. For the keyword "x", three
        // rows with ids A, B and C have names ending in "x".
        FCS01000 blockA = new FCS01000("A", "自然科学" + searchInfo.getKeyWord(), true);
        FCS01000 blockB = new FCS01000("B", "社会科学" + searchInfo.getKeyWord(), true);
        FCS01000 blockC = new FCS01000("C", "文化传播" + searchInfo.getKeyWord(), true);
        resultItems.add(blockA);
        resultItems.add(blockB);
        resultItems.add(blockC);
        resultAdapter.setData(resultItems);
        mContentView.setCompatAdapter(resultAdapter);
        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 1);
    }

    private void showUserResult() {
        FCS0800 titleItem = new FCS0800(searchInfo.getKeyWord(), "用户", true);
        resultItems.add(titleItem);
        // Builds three user rows with ids "0", "1" and "2". Each row carries the logged-in user
        // name from AccountPrefs, the keyword appended to a fixed followed-user name, and fixed
        // unit and title text.
        for (int i = 0; i < 3; i++) {
            FCS01100 user = new FCS01100();
            user.set_id(String.valueOf(i));
            user.setUserName(AccountPrefs.getLoginUserName());
            user.setFocusedUserName("粟裕" + searchInfo.getKeyWord());
            user.setUnit("华东野战军");
            user.setProfessional("司令");
            user.setSingle(true);
            resultItems.add(user);
        }
        resultAdapter.setData(resultItems);
        mContentView.setCompatAdapter(resultAdapter);
        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 1);
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_focus_single_search;
    }

    /**
     * Must run after prepData has confirmed searchInfo and before initView, which attaches the
     * listeners created here. The TextWatcher is not attached yet when the text is set, so this
     * setText does not change the clear icon's visibility.
     */
    private void initData() {
        resultItems = new ArrayList<>();
        clearWatcher = new FocusSingleSearchClearWatcher();
        actionListener = new FocusSingleSearchActionListener();
        mKeyWordView.setText(searchInfo.getKeyWord());
    }

    private void initView() {
        mKeyWordView.setOnEditorActionListener(actionListener);
        mKeyWordView.addTextChangedListener(clearWatcher);
        resultAdapter = new SearchResultAdapter();
        mContentView.setLayoutManager(new LinearLayoutManager(this));
        // Only the topic layout gets divider lines between rows. equals is called on the type, so
        // the type must be non-null.
        if (searchInfo.getType().equals("话题")) {
            mContentView.addItemDecoration(new DividerDecoration(this, R.drawable.divider_margin_line, false));
        }
    }

    private void loadData() {
        // A type matching none of the three cases adds no rows and leaves the switcher on its
        // current child.
        switch (searchInfo.getType()) {
            case "版块":
                showBlockResult();
                break;
            case "用户":
                showUserResult();
                break;
            case "话题":
                showTopicResult();
                break;
        }
    }

    /**
     * The order matters: the null check stops setup once prepData has finished the activity,
     * initData needs searchInfo, and loadData needs the adapter built in initView.
     */
    @Override
    public void init() {
        prepData();
        if (searchInfo == null) return;
        initData();
        initView();
        loadData();
    }

    /**
     * Clear empties the keyword box, and the TextWatcher then hides the clear icon; cancel leaves
     * through ActivityNavigator.
     */
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.focus_single_search_clear:
                mKeyWordView.setText("");
                break;
            case R.id.focus_single_search_cancel:
                ActivityNavigator.finish(this);
                break;
        }
    }

    /**
     * RegularUtil checks the raw text. On failure, a short toast appears and the current rows
     * stay. On success, the keyboard hides, resultItems is emptied and the list is rebuilt for the
     * same type.
     */
    public void onSearchAction() {
        if (RegularUtil.isLegalKeyWord(mKeyWordView.getText().toString())) {
            KeyboardUtils.hide(this);
            resultItems.clear();
            loadData();
        } else {
            Toast.makeText(getApplicationContext(), "关键词包含非法字符", Toast.LENGTH_SHORT).show();
        }
    }

    private class FocusSingleSearchActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // A blank keyword swallows the editor action
            if (mKeyWordView.getText().toString().trim().length() > 0) {
                // With text present, only the search action is consumed; other actions return
                // false so the editor's default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearchAction();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    private class FocusSingleSearchClearWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit, hiding the clear icon for empty text and showing it
            // otherwise.
            if (StringUtils.isEmpty(s.toString())) {
                mClearView.setVisibility(View.GONE);
            } else {
                mClearView.setVisibility(View.VISIBLE);
            }
        }
    }
}
