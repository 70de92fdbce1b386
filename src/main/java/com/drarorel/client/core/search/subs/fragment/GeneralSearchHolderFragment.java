/*
 * Runs a keyword search screen: a text box with live suggestions or history in a child container,
 * a category filter list that slides down over a shadow, and a submit path that validates the
 * keyword, saves a search record and opens the result screen. The filter label mFilterView mirrors
 * the adapter's selected item and supplies the category for suggestions and records. While the
 * filter panel is open, the editable box is swapped for a touch text view that shows the same
 * text, and the swap is reversed when the panel closes. Child suggestion and history fragments
 * report picks back through onKeyWordClick, which fills the box and submits.
 */
package com.drarorel.client.core.search.subs.fragment;

import android.os.Bundle;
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.module.search.listener.SearchKeyWordListener;
import app.search.db.SearchRecordDao;
import com.drarorel.client.core.search.subs.adapter.GeneralSearchFilterAdapter;
import app.activity.ActivityNavigator;
import com.drarorel.client.support.keyword.KeywordValidator;
import app.account2.AccountPrefs;
import com.drarorel.client.model.SechRecrdBean;
import com.drarorel.client.utils.params.KeyWord;
import com.drarorel.client.widget.muxview.MuxListView;
import com.drarorel.client.widget.shadow.ShadowLayer;
import com.drarorel.client.widget.touchtextview.TouchTextView;
import com.lanvarix.utils.library.KeyboardUtil;
import com.lanvarix.utils.library.NetworkUtil;
import com.lanvarix.utils.library.TextUtil;
import com.lanvarix.utils.library.ToastUtil;

public class GeneralSearchHolderFragment extends BaseFragment3 implements ShadowLayer.OnShadowTouchListener, SearchKeyWordListener {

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

    private SearchEditorActionListener editorActionListener;
    private Animation slideDownAnimation;
    private Animation slideUpAnimation;
    private GeneralSearchFilterAdapter filterAdapter;

    private String word;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The "WORD" argument set by newInstance, used only to prefill the text box.
            word = getArguments().getString("WORD");
        }
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_general_search_holder;
    }

    /**
     * Checks in order: network, a non-empty trimmed keyword, then the validator. Only a keyword
     * that passes all three is saved and opened. For example, "  abc " is trimmed to "abc" before
     * both the check and the record.
     */
    private void submitSearch() {
        if (NetworkUtil.isAvailable(getContext())) {
            String word = mTexBoxView.getText().toString().trim();
            if (word.length() > 0) {//关键词非空
                if (KeywordValidator.isValid(word) && !KeywordValidator.hasIllegalChars(word)) {//关键词合法
                    KeyboardUtil.hideKeyboard(getActivity());
                    String userId = AccountPrefs.getLoginUid();
                    String keyWord = mTexBoxView.getText().toString().trim();
                    // The category name and code come from the filter adapter's current selection,
                    // which onItemClick and onKeyWordClick keep in step with the label.
                    String category = filterAdapter.getSelected().getName();
                    String categoryCode = filterAdapter.getSelected().getCode();

                    SechRecrdBean bean = new SechRecrdBean(userId, keyWord, category, categoryCode);

                    // The record is saved before the result screen opens, so the history shows
                    // this search on return.
                    SearchRecordDao.getInstance(getActivity()).saveRecord(bean);//保存搜索记录
                    ActivityNavigator.startGeneralResult(getActivity(), bean);
                } else {
                    ToastUtil.show(getActivity(), "关键词包含非法字符");
                }
            } else {
                ToastUtil.show(getActivity(), "关键词为空");
            }
        } else {
            ToastUtil.show(getActivity(), "网络连接错误");
        }
    }

    /**
     * Adapters and the editor listener are created first, because initView and initData attach
     * them. The history panel is shown last, even when a prefilled word exists.
     */
    private void init() {
        initAdapters();

        loadAnimations();
        initView();

        initData();

        showInitialPanel();
    }

    private void initData() {
        mScreenView.setAdapter(filterAdapter);
    }

    private void initAdapters() {
        editorActionListener = new SearchEditorActionListener();
        filterAdapter = new GeneralSearchFilterAdapter(getActivity());
    }

    private void initView() {
        // The prefill happens before the watcher is added, so it does not fire onSearchTextChanged
        // or replace the history panel with suggestions.
        mTexBoxView.setText(TextUtil.emptyIfNull(word));
        mTexBoxView.addTextChangedListener(new SearchTextWatcher());
        mTexBoxView.setOnEditorActionListener(editorActionListener);
        mTchBoxView.setTouchListener(this::restoreTextBox);
        mShadowView.setOnTouchListener(this);
    }

    /**
     * When offline, nothing is replaced and the container keeps its current panel. Each call
     * otherwise swaps in a new suggestion fragment, once for every qualifying edit.
     */
    private void showRelatedWords(KeyWord word) {
        if (NetworkUtil.isAvailable(getContext())) {
            Fragment fragment = SearchRelatedWordsFragment.newInstance(word);
            ((SearchRelatedWordsFragment) fragment).setKeyWordListener(this);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_general_search_container, fragment);
            transaction.commit();
        }
    }

    private void showHistoryPanel() {
        Fragment fragment = SearchHistoryFragment.newInstance();
        ((SearchHistoryFragment) fragment).setKeyWordListener(this);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_general_search_container, fragment);
        transaction.commit();
    }

    private void showInitialPanel() {
        showHistoryPanel();
    }

    private void loadAnimations() {
        slideDownAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_down);
        slideUpAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_uper);
    }

    private void toggleFilterPanel() {
        if (mScreenView.getVisibility() == View.GONE) {
            showFilterPanel();
        } else {
            hideFilterPanel();
        }
    }

    /**
     * The visibility guard keeps repeated calls from replaying the slide animation. The keyboard
     * is hidden every time. The typed text is copied into the touch view because the editable box
     * is hidden while the panel is open.
     */
    private void showFilterPanel() {
        if (mScreenView.getVisibility() == View.GONE) {
            mScreenView.setVisibility(View.VISIBLE);
            mShadowView.setVisibility(View.VISIBLE);
            mScreenView.startAnimation(slideDownAnimation);
            mTexBoxView.clearFocus();
            mTexBoxView.setVisibility(View.GONE);
            mTchBoxView.setVisibility(View.VISIBLE);
            mTchBoxView.setText(mTexBoxView.getText().toString());
        }
        KeyboardUtil.hideKeyboard(getActivity());
    }

    /**
     * Reverses showFilterPanel and gives focus back to the box. The keyboard is shown even when
     * the panel was already closed.
     */
    private void hideFilterPanel() {
        if (mScreenView.getVisibility() == View.VISIBLE) {
            mScreenView.setVisibility(View.GONE);
            mShadowView.setVisibility(View.GONE);
            mScreenView.startAnimation(slideUpAnimation);
            mTchBoxView.setVisibility(View.GONE);
            mTexBoxView.setVisibility(View.VISIBLE);
            mTexBoxView.setFocusable(true);
            mTexBoxView.setFocusableInTouchMode(true);
            mTexBoxView.requestFocus();
        }
        KeyboardUtil.showKeyboard(mTexBoxView);
    }

    /**
     * Clearing the box fires the watcher with empty text, which hides the delete icon and brings
     * the history panel back.
     */
    private void clearInput() {
        if (mTexBoxView != null && mTchBoxView != null) {
            hideFilterPanel();
            mTexBoxView.setText("");
            mTchBoxView.setText("");
        }
    }

    /**
     * The text box is made visible before hideFilterPanel runs, so it is shown even if the panel
     * was already closed and the guarded branch is skipped.
     */
    private void restoreTextBox() {
        mTexBoxView.setVisibility(View.VISIBLE);
        mTchBoxView.setVisibility(View.GONE);
        hideFilterPanel();
    }

    private void onFilterClicked() {
        toggleFilterPanel();
    }

    /**
     * The word passes through the arguments Bundle so onCreate can read it back after the fragment
     * is recreated.
     */
    public static Fragment newInstance(String searchWord) {

        Fragment fragment = new GeneralSearchHolderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("WORD", searchWord);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The shadow is shown together with the filter panel, so touching it toggles the open panel
     * closed.
     */
    @Override
    public void onTouched() {
        toggleFilterPanel();
    }

    @OnClick({R.id.fragment_general_search_filter, R.id.fragment_general_search_delete, R.id.fragment_general_search_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_general_search_filter:
                onFilterClicked();
                break;
            case R.id.fragment_general_search_delete:
                clearInput();
                break;
            case R.id.fragment_general_search_search: 	//keyword trigger search
                submitSearch();
                break;
        }
    }

    @OnItemClick(R.id.fragment_general_search_screen)
    public void onItemClick(int position) {
        // Selects the item and sets the label before the label is read below for the suggestion
        // request. toggleFilterPanel here closes the panel and shows the keyboard.
        filterAdapter.selectByName(filterAdapter.getItem(position).getName());
        mFilterView.setText(filterAdapter.getItem(position).getName());
        toggleFilterPanel();
        String keyWord = mTexBoxView.getText().toString();
        String selected = mFilterView.getText().toString();
        // The category change refreshes suggestions only when the box has text. Unlike the
        // watcher, the text is used untrimmed here.
        if (mTexBoxView.getText().toString().length() > 0) {
            showRelatedWords(new KeyWord(keyWord, selected));
        }
    }

    @Override
    public void onKeyWordClick(KeyWord word) {
        if (word != null) {
            String condition = word.getCondition();//when the word carries a condition, use it for display
            String keyword = word.getKeyWord();
            if (condition != null) {
                // A condition replaces both the adapter selection and the label, so the submitted
                // category follows the picked entry.
                filterAdapter.selectByName(condition);
                mFilterView.setText(condition);
                mTexBoxView.setText(keyword);
                // The caret moves to the end of the filled keyword.
                mTexBoxView.setSelection(keyword.length());
            } else {
                // no condition: keep the current filter selection
                String label = mFilterView.getText().toString();
                filterAdapter.selectByName(label);
                mTexBoxView.setText(keyword);
                mTexBoxView.setSelection(keyword.length());
            }
            submitSearch();
        }
    }

    /**
     * Runs on every edit. Blank text shows history, and valid text asks for suggestions with the
     * current label as category. Invalid non-blank text leaves the current panel as it is.
     */
    public void onSearchTextChanged(CharSequence s) {
        String value = s.toString().trim();
        mDeleteView.setVisibility(value.length() > 0 ? View.VISIBLE : View.GONE);
        if (value.length() > 0) {
            if (KeywordValidator.isValid(value) && !KeywordValidator.hasIllegalChars(value)) {
                showRelatedWords(new KeyWord(value, mFilterView.getText().toString()));
            }
        } else {
            showHistoryPanel();
        }
    }

    /**
     * Only onTextChanged is used; the other two callbacks do nothing.
     */
    class SearchTextWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            onSearchTextChanged(s);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The view may not exist on resume, hence the null check before focus is restored to the
        // text box.
        if (mTexBoxView != null) {
            mTexBoxView.setFocusable(true);
            mTexBoxView.requestFocus();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs here because it reads the bound views, which exist only once the view has been
        // created.
        init();
    }

    class SearchEditorActionListener implements TextView.OnEditorActionListener {

        /**
         * Blank text is consumed with a tip for any action. Non-blank text is handled only for the
         * search action. Other actions return false so the default editor handling still runs.
         */
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            String word = mTexBoxView.getText().toString().trim();
            if (word.length() > 0) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    submitSearch();
                    return true;
                } else {
                    return false;
                }
            } else {
                ToastUtil.showTip(getActivity(), "关键词为空");
                return true;
            }
        }

    }

}
