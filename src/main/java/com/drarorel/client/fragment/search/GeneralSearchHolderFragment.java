/*
 * Hosts a search screen made of a text box, a slide-down filter list that picks the search
 * condition, and a child container that shows either the search history or related-word
 * suggestions. While the network is up, typing non-blank text replaces the container with
 * SearchRelatedWordsFragment, and blank text brings back GeneralSearchHistoryFragment. Both
 * children report picks through onKeyWordClick, which fills the box and the condition and then
 * runs search. search validates the trimmed keyword, stores a SechRecrdBean with the chosen
 * condition's name and code, and opens the result activity. While the filter list is open, a
 * TouchTextView stands in for the text box, and touching the shadow layer closes the list.
 */
package com.drarorel.client.fragment.search;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.drarorel.client.R;
import com.drarorel.client.adapter.GeneralSearchFilterAdapter;
import com.drarorel.client.database.table.cnki.SechRecord;
import com.drarorel.client.fragment.base.MiniFragment;
import com.drarorel.client.interfaces.KeyWordCallBack;
import com.drarorel.client.model.SechRecrdBean;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.params.KeyWord;
import com.drarorel.client.utils.regular.RegularUtil;
import app.account2.AccountPrefs;
import com.drarorel.client.widget.muxview.MuxListView;
import com.drarorel.client.widget.shadow.ShadowLayer;
import com.drarorel.client.widget.touchtextview.TouchTextView;
import com.lanvarix.utils.library.KeyBoardUtils;
import com.lanvarix.utils.library.NetWorkUtils;
import com.lanvarix.utils.library.ToastUtils;

public class GeneralSearchHolderFragment extends MiniFragment implements ShadowLayer
        .OnShadowTouchListener, KeyWordCallBack {

    public static Fragment getInstance() {
        return new GeneralSearchHolderFragment();
    }

    @BindView(R.id.fragment_general_search_filter)
    TextView mFilterView;
    @BindView(R.id.fragment_general_search_textbox)
    EditText mTexBoxView;
    @BindView(R.id.fragment_general_search_delete)
    ImageView mDeleteView;
    @BindView(R.id.fragment_general_search_shadow)
    ShadowLayer mShadowView;
    @BindView(R.id.fragment_general_search_tchtext)
    TouchTextView mTchBoxView;
    @BindView(R.id.fragment_general_search_screen)
    MuxListView mScreenView;

    /**
     * Slide-down plays when the filter list opens, and slide-up plays when it closes.
     */
    private Animation mSlideDown;
    private Animation mSlideUper;

    /**
     * Created in prepData, which must run before initView attaches it to the text box.
     */
    private SearchActionListener mSearchListener;
    private GeneralSearchFilterAdapter mFilterAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_general_search_holder;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * prepData must come before initView and initData, which attach its listener and adapter.
     * loadData runs last and puts the history fragment in the container.
     */
    private void init() {
        prepData();
        initAnim();
        initView();
        initData();
        loadData();
    }

    private void prepData() {
        mSearchListener = new SearchActionListener();
        mFilterAdapter = new GeneralSearchFilterAdapter(getActivity());
    }

    private void initAnim() {
        mSlideDown = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_down);
        mSlideUper = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_uper);
    }

    private void initView() {
        mTexBoxView.addTextChangedListener(new SearchTextWatcher());
        mTexBoxView.setOnEditorActionListener(mSearchListener);
        mShadowView.setOnTouchListener(this);
        mTchBoxView.setTouchListener(new TouchTextView.onTouchListener() {
            @Override
            public void onTouch() {
                mTexBoxView.setVisibility(View.VISIBLE);
                mTchBoxView.setVisibility(View.GONE);
                closeFilterController();
            }
        });
    }

    private void initData() {
        mScreenView.setAdapter(mFilterAdapter);
    }

    private void loadData() {
        loadSearchRecords();
    }

    /**
     * With no connection this does nothing, so the container keeps its current child. Otherwise
     * every call replaces the container with a new fragment, so each non-blank keystroke commits a
     * fresh transaction.
     */
    private void loadRelatedWords(KeyWord keyWords) {
        if (NetWorkUtils.isConnected(getContext())) {
            Fragment fragment = SearchRelatedWordsFragment.getInstance(keyWords);
            ((SearchRelatedWordsFragment) fragment).setKeyWordCallBack(this);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_general_search_container, fragment);
            transaction.commit();
        }
    }

    private void loadSearchRecords() {
        Fragment fragment = GeneralSearchHistoryFragment.getInstance();
        ((GeneralSearchHistoryFragment) fragment).setKeyWordCallBack(this);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_general_search_container, fragment);
        transaction.commit();
    }

    @OnClick({R.id.fragment_general_search_filter, R.id.fragment_general_search_search, R.id
            .fragment_general_search_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_general_search_filter:
                filter();
                break;
            case R.id.fragment_general_search_delete:
                delete();
                break;
            case R.id.fragment_general_search_search:
                search();
                break;
        }
    }

    private void filter() {
        handleController();
    }

    private void delete() {
        // Both texts are cleared. Clearing the box fires the text watcher, which hides the delete
        // button and restores the history fragment.
        if (mTexBoxView != null && mTchBoxView != null) {
            closeFilterController();
            mTexBoxView.setText("");
            mTchBoxView.setText("");
        }
    }

    /**
     * Checks run in order: network, non-empty trimmed text, then RegularUtil legality. The first
     * failure shows its toast and stops. For example, " ab " passes as "ab" if legal, and is
     * stored and searched as "ab".
     */
    private void search() {
        if (NetWorkUtils.isConnected(getContext())) {

            if (mTexBoxView.getText().toString().trim().length() > 0) {
                if (RegularUtil.isLegalKeyWord(mTexBoxView.getText().toString().trim())) {

                    KeyBoardUtils.hide(getActivity());

                    String username = AccountPrefs.getLoginUserName();
                    String keyword = mTexBoxView.getText().toString().trim();
                    // The condition's name and code both come from the filter adapter's current
                    // selection, which onItemClick or onKeyWordClick sets.
                    String factrname = mFilterAdapter.getCondtin().getName();
                    String factrcode = mFilterAdapter.getCondtin().getCode();

                    SechRecrdBean bean = new SechRecrdBean(username, keyword,
                            factrname, factrcode);
                    SechRecord.getInstance(getActivity()).insertSechRecrd(bean);

                    // The record is inserted before the result activity starts.
                    ActivityLauncher.startGeneralResultActivity(getActivity(), bean);
                } else {
                    ToastUtils.failure(getActivity(), "关键词包含非法字符");
                }
            } else {
                ToastUtils.failure(getActivity(), "关键词为空");
            }
        } else {
            ToastUtils.failure(getActivity(), "网络连接错误");
        }
    }

    @Override
    public void onTouched() {
        handleController();
    }

    /**
     * Toggles on visibility: GONE opens the list, and anything else (VISIBLE or INVISIBLE) closes
     * it.
     */
    private void handleController() {
        if (mScreenView.getVisibility() == View.GONE) {
            openFilterController();
        } else {
            closeFilterController();
        }
    }

    private void openFilterController() {
        if (mScreenView.getVisibility() == View.GONE) {
            mScreenView.setVisibility(View.VISIBLE);
            mShadowView.setVisibility(View.VISIBLE);
            mScreenView.startAnimation(mSlideDown);
            mTexBoxView.clearFocus();
            mTexBoxView.setVisibility(View.GONE);
            mTchBoxView.setVisibility(View.VISIBLE);
            mTchBoxView.setText(mTexBoxView.getText().toString());
        }
        KeyBoardUtils.hide(getActivity());
    }

    private void closeFilterController() {
        // Restoring focusability and focus makes the box the target of the keyboard shown
        // afterwards, which is shown even if the list was already closed.
        if (mScreenView.getVisibility() == View.VISIBLE) {
            mScreenView.setVisibility(View.GONE);
            mShadowView.setVisibility(View.GONE);
            mScreenView.startAnimation(mSlideUper);
            mTchBoxView.setVisibility(View.GONE);
            mTexBoxView.setVisibility(View.VISIBLE);
            mTexBoxView.setFocusable(true);
            mTexBoxView.setFocusableInTouchMode(true);
            mTexBoxView.requestFocus();
        }
        KeyBoardUtils.show(mTexBoxView);
    }

    @OnItemClick(R.id.fragment_general_search_screen)
    public void onItemClick(int position) {
        // Items can only be clicked while the list is visible, so handleController here closes it.
        // If the box has text (untrimmed, so spaces count), suggestions reload with the new
        // condition, e.g. "abc" paired with the chosen name.
        mFilterAdapter.setCondtin(mFilterAdapter.getItem(position).getName());
        mFilterView.setText(mFilterAdapter.getItem(position).getName());
        handleController();

        String keyWord = mTexBoxView.getText().toString();
        String condition = mFilterView.getText().toString();

        if (mTexBoxView.getText().toString().length() > 0) {
            loadRelatedWords(new KeyWord(keyWord, condition));
        }
    }

    class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            handleTextChanged(s);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Called on every edit with the whole text. Text that is blank after trimming counts as empty,
     * so typing only spaces shows the history, not suggestions.
     */
    public void handleTextChanged(CharSequence s) {
        String content = s.toString().trim();
        if (content.length() > 0) {
            mDeleteView.setVisibility(View.VISIBLE);
            loadRelatedWords(new KeyWord(content, mFilterView.getText().toString()));
        } else {
            mDeleteView.setVisibility(View.GONE);
            loadSearchRecords();
        }
    }

    class SearchActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
            // Non-empty text runs search only for the IME search action; for other actions this
            // returns false and leaves them to the framework. Empty text shows a notice and
            // consumes any action.
            boolean isAction = false;
            if (mTexBoxView.getText().toString().trim().length() > 0) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    isAction = true;
                }
            } else {
                ToastUtils.notice(getActivity(), "关键词为空");
                isAction = true;
            }
            return isAction;
        }
    }

    @Override
    public void onKeyWordClick(KeyWord keyWord) {
        // Setting the box text fires the text watcher, which loads suggestions using the filter
        // view's text. In the first branch the filter view is updated first, so that request uses
        // the picked condition. A null condition keeps the current filter. The cursor moves to the
        // end of the keyword before search runs.
        if (keyWord != null) {
            String condition = keyWord.getCondition();
            String keyword = keyWord.getKeyWord();
            if (condition != null) {
                mFilterAdapter.setCondtin(condition);
                mFilterView.setText(condition);
                mTexBoxView.setText(keyword);
                mTexBoxView.setSelection(keyword.length());
            } else {
                condition = mFilterView.getText().toString();
                mFilterAdapter.setCondtin(condition);
                mTexBoxView.setText(keyword);
                mTexBoxView.setSelection(keyword.length());
            }
            search();
        }
    }
}
