/*
 * Drives a search-entry screen: a text box, a filter label that opens a dropdown list of
 * conditions, a shadow overlay, and a container below that shows either search history or related
 * words. While the list is open the EditText is hidden and a TouchTextView shows a copy of its
 * text; touching that view, the shadow or the label switches back. Typing flows from
 * SearchTextWatcher to onInputChanged, which picks the history or related-words fragment, and a
 * submitted keyword is checked, saved through SearchRecordManager and handed to ActivityNavigator
 * with the code from the arguments. Keywords clicked in the child fragments return through
 * onKeyWordClick and are submitted at once.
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
import app.search.callback2.KeyWordClickListener;
import com.drarorel.client.core.search.subs.adapter.JournalSearchFilterAdapter;
import com.drarorel.client.data.db.record.SearchRecordManager;
import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import com.drarorel.client.helper.text.KeyWordChecker;
import com.drarorel.client.model.SechRecrdBean;
import com.drarorel.client.utils.params.KeyWord;
import com.drarorel.client.widget.muxview.MuxListView;
import com.drarorel.client.widget.shadow.ShadowLayer;
import com.drarorel.client.widget.touchtextview.TouchTextView;
import com.lanvarix.utils.library.KeyboardUtils;
import com.lanvarix.utils.library.NetworkUtils;
import com.lanvarix.utils.library.ToastUtils;

public class JournalSearchHolderFragment extends BaseFragment3 implements ShadowLayer.OnShadowTouchListener, KeyWordClickListener {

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
     * Read from the arguments; code is the value passed on when navigating, separate from the
     * filter code stored in each record.
     */
    public String name, code;
    private Animation slideDownAnim;
    private Animation slideUpAnim;

    private JournalSearchFilterAdapter filterAdapter;
    private SearchEditorActionHandler editorListener;

    public static Fragment newInstance(String name, String code) {
        Fragment fragment = new JournalSearchHolderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("NAME", name);
        bundle.putString("CODE", code);
        fragment.setArguments(bundle);
        return fragment;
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

    @Override
    public void onResume() {
        super.onResume();
        // Focus is requested each time the fragment resumes; the check skips it while the view
        // field is unbound.
        if (mTexBoxView != null) {
            mTexBoxView.setFocusable(true);
            mTexBoxView.requestFocus();
        }
    }

    @Override
    public void onTouched() {
        toggleFilter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Order matters: readArguments creates editorListener and filterAdapter, which initView and
     * initData then attach, and the history fragment is shown last once the views are set up.
     */
    private void init() {
        readArguments();
        initAnimations();
        initView();
        initData();
        refreshHistory();
    }

    private void readArguments() {
        name = getArguments().getString("NAME");
        code = getArguments().getString("CODE");
        editorListener = new SearchEditorActionHandler();
        filterAdapter = new JournalSearchFilterAdapter(getActivity());
    }

    private void initAnimations() {
        slideDownAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_down);
        slideUpAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_uper);
    }

    private void initData() {
        mScreenView.setAdapter(filterAdapter);
    }

    private void initView() {
        mTexBoxView.addTextChangedListener(new SearchTextWatcher());
        mTexBoxView.setOnEditorActionListener(editorListener);
        mTchBoxView.setTouchListener(this::showTextInput);
        // Passes this as the shadow's click listener, so tapping the shadow toggles the filter
        // list through onTouched.
        mShadowView.setOnTouchListener(this);
    }

    /**
     * Closes the filter list first, then empties both the text box and its TouchTextView copy;
     * emptying the box also fires the watcher, which shows history.
     */
    private void clearInput() {
        if (mTexBoxView == null || mTchBoxView == null) return;
        hideFilterList();
        mTexBoxView.setText("");
        mTchBoxView.setText("");
    }

    private void toggleFilter() {
        // GONE means closed; any other visibility counts as open and gets closed.
        if (mScreenView.getVisibility() == View.GONE) {
            showFilterList();
        } else {
            hideFilterList();
        }
    }

    /**
     * Touching the TouchTextView brings back the editable box and closes the list.
     */
    private void showTextInput() {
        mTexBoxView.setVisibility(View.VISIBLE);
        mTchBoxView.setVisibility(View.GONE);
        hideFilterList();
    }

    private void showFilterList() {
        // Guarded so a repeated call does not restart the animation, while the keyboard is hidden
        // on every call. The TouchTextView takes the current text so it stays readable while the
        // EditText is gone.
        if (mScreenView.getVisibility() == View.GONE) {
            mScreenView.setVisibility(View.VISIBLE);
            mShadowView.setVisibility(View.VISIBLE);
            mScreenView.startAnimation(slideDownAnim);
            mTexBoxView.clearFocus();
            mTexBoxView.setVisibility(View.GONE);
            mTchBoxView.setVisibility(View.VISIBLE);
            mTchBoxView.setText(mTexBoxView.getText().toString());
        }
        KeyboardUtils.hideKeyboard(getActivity());
    }

    private void hideFilterList() {
        // Mirror of showFilterList: restores the editable, focused text box, and the keyboard is
        // shown on every call, even when the list was already closed.
        if (mScreenView.getVisibility() == View.VISIBLE) {
            mScreenView.setVisibility(View.GONE);
            mShadowView.setVisibility(View.GONE);
            mScreenView.startAnimation(slideUpAnim);
            mTchBoxView.setVisibility(View.GONE);
            mTexBoxView.setVisibility(View.VISIBLE);
            mTexBoxView.setFocusable(true);
            mTexBoxView.setFocusableInTouchMode(true);
            mTexBoxView.requestFocus();
        }
        KeyboardUtils.showKeyboard(mTexBoxView);
    }

    @OnClick({R.id.fragment_general_search_delete, R.id.fragment_general_search_filter,
            R.id.fragment_general_search_search})
    public void onClick(View v) {
        // The delete icon clears input, the filter label toggles the list, and the search button
        // submits.
        switch (v.getId()) {
            case R.id.fragment_general_search_delete:
                clearInput();
                break;
            case R.id.fragment_general_search_filter:
                toggleFilterList();
                break;
            case R.id.fragment_general_search_search:
                submitSearch();
                break;
        }
    }

    @OnItemClick(R.id.fragment_general_search_screen)
    public void onItemClick(int position) {
        // Marks the chosen condition as selected in the adapter and shows it on the label;
        // toggleFilter then closes the list, since an item was just tapped in it.
        filterAdapter.selectByName(filterAdapter.getItem(position).getName());
        mFilterView.setText(filterAdapter.getItem(position).getName());
        toggleFilter();
        String keyWord = mTexBoxView.getText().toString();
        String condition = mFilterView.getText().toString();
        // With text present, related words are fetched again for the new condition; this length
        // check uses the untrimmed text, unlike onInputChanged.
        if (mTexBoxView.getText().toString().length() > 0) {
            showRelatedWords(new KeyWord(keyWord, condition));
        }
    }

    private void toggleFilterList() {
        toggleFilter();
    }

    /**
     * Called on every text change. Example: "  " trims to empty, which hides the delete icon and
     * shows history; a valid word shows related words for the current label; an invalid one leaves
     * the container as it was.
     */
    public void onInputChanged(CharSequence s) {
        String keyWord = s.toString().trim();
        int s1 = keyWord.length() > 0 ? View.VISIBLE : View.GONE;
        mDeleteView.setVisibility(s1);
        if (keyWord.length() > 0) {
            if (KeyWordChecker.isValid(keyWord) && !KeyWordChecker.hasSpecial(keyWord)) {
                showRelatedWords(new KeyWord(keyWord, mFilterView.getText().toString()));
            }
        } else {
            showSearchHistory();
        }
    }

    private void submitSearch() {
        // Checks run in order: network, non-empty, valid characters; each failing check shows its
        // own toast and stops.
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            String text = mTexBoxView.getText().toString().trim();
            if (text.length() > 0) {
                if (KeyWordChecker.isValid(text) && !KeyWordChecker.hasSpecial(text)) {
                    KeyboardUtils.hideKeyboard(getActivity());
                    String userId = AccountPrefs.getLoginUserName();
                    String keyWord = mTexBoxView.getText().toString().trim();
                    // Code and name come from the adapter's selected condition, not from the label
                    // text.
                    String code = filterAdapter.getSelected().getCode();
                    String name = filterAdapter.getSelected().getName();
                    SechRecrdBean bean = new SechRecrdBean(userId, keyWord, name, code);
                    SearchRecordManager.getInstance(getActivity()).save(bean);
                    // Navigation uses the fragment's own code field from the arguments, not the
                    // local code of the selected filter.
                    ActivityNavigator.startSechRecrdBean(getActivity(), this.code, bean);
                } else {
                    ToastUtils.show(getActivity(), "关键词包含非法字符");
                }
            } else {
                ToastUtils.show(getActivity(), "关键词为空");
            }
        } else {
            ToastUtils.show(getActivity(), "网络连接错误");
        }
    }

    private void refreshHistory() {
        showSearchHistory();
    }

    /**
     * Replaces the container on each call and sets this fragment as keyword listener, so clicks
     * there come back to onKeyWordClick.
     */
    private void showSearchHistory() {
        Fragment fragment = SearchHistoryFragment.newInstance();
        ((SearchHistoryFragment) fragment).setKeyWordListener(this);
        FragmentTransaction manager = getFragmentManager().beginTransaction();
        manager.replace(R.id.fragment_general_search_container, fragment);
        manager.commit();
    }

    private void showRelatedWords(KeyWord keyWord) {
        // Without a network the container keeps whatever it showed before.
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            Fragment fragment = SearchRelatedWordsFragment.newInstance(keyWord);
            ((SearchRelatedWordsFragment) fragment).setKeyWordListener(this);
            FragmentTransaction manager = getFragmentManager().beginTransaction();
            manager.replace(R.id.fragment_general_search_container, fragment);
            manager.commit();
        }
    }

    @Override
    public void onKeyWordClick(KeyWord keyWord) {
        if (keyWord != null) {
            String condition = keyWord.getCondition();
            String word = keyWord.getKeyWord();
            if (condition != null) {
                filterAdapter.selectByName(condition);
                mFilterView.setText(condition);
                mTexBoxView.setText(word);
                mTexBoxView.setSelection(word.length());
            } else {
                String current = mFilterView.getText().toString();
                filterAdapter.selectByName(current);
                mTexBoxView.setText(word);
                mTexBoxView.setSelection(word.length());
            }
            submitSearch();
        }
    }

    /**
     * Handles the IME action key of the text box.
     */
    class SearchEditorActionHandler implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Empty text shows a warning and consumes the event for any action; with text, only
            // IME_ACTION_SEARCH submits, and other actions return false so default handling
            // continues.
            if (mTexBoxView.getText().toString().trim().length() > 0) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    submitSearch();
                    return true;
                } else {
                    return false;
                }
            } else {
                ToastUtils.showWarning(getActivity(), "关键词为空");
                return true;
            }
        }

    }

    /**
     * Only onTextChanged forwards to onInputChanged; the other two callbacks do nothing.
     */
    class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            onInputChanged(s);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    }

}
