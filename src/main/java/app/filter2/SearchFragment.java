/*
 * Hosts a search screen whose input bar has two modes: an editable text field with the keyboard,
 * and a read-only text view with a dropdown list of search factors shown over a shadow layer. The
 * lifecycle drives setup: onCreate reads the starting word, onCreateView inflates the binding, and
 * onViewCreated runs init, which builds the adapters, animations and listeners and then puts the
 * history list in the child container. Each text change swaps that container between the history
 * list and live keyword suggestions. search() either jumps straight to a short-code page, or saves
 * a record with the selected factor and opens the results screen.
 */
package app.filter2;

import app.util.KeyboardUtils;
import app.util.NetworkUtils;
import app.util.StringReplacer;
import app.util.StringUtils;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;
import com.drarorel.client.model.SechRecrdBean;
import com.drarorel.client.utils.params.KeyWord;
import com.drarorel.client.widget.shadow.ShadowLayer;

import app.base.ui.BaseFragment;
import app.activity.ActivityNavigator;
import app.net.api.ApiUrls;
import app.search.adapter4.FactorAdapter;
import app.search.callback2.KeyWordClickListener;
import app.search.db.SearchRecordDao;
import app.account2.AccountPrefs;
import app.copy.ToastUtils;
import app.binding.SearchBinding;

public class SearchFragment extends BaseFragment implements ShadowLayer.OnShadowTouchListener, KeyWordClickListener, View.OnClickListener {

    /**
     * Set in onCreateView; every view step below reads it, so they all rely on the view having
     * been created first.
     */
    private SearchBinding binding;
    /**
     * Search word taken from the "WORD" argument; it stays null when the fragment has no
     * arguments.
     */
    private String initialWord;

    private FactorAdapter suggestAdapter;
    /**
     * Created in initAdapters, which must run before initView attaches it to the edit text, or a
     * null listener would be registered.
     */
    private SearchActionListener editorActionListener;

    private Animation showAnimation, hideAnimation;

    @Override
    public void onResume() {
        super.onResume();
        // Refocuses the input each time the fragment comes back to the foreground; the null check
        // skips this when no binding exists yet.
        if (binding != null) {
            binding.editText.setFocusable(true);
            binding.editText.requestFocus();
        }
    }

    private void showDefaultContent() {
        showHistoryFragment();
    }

    private void onToggleRequested() {
        toggleSearchPanel();
    }

    private void clearInput() {
        // Emptying the edit text fires SearchTextWatcher, which hides the clear icon and puts the
        // history list back; showSearchInput first closes the factor list if it was open.
        if (binding != null && binding.touchTextView != null) {
            showSearchInput();
            binding.editText.setText("");
            binding.touchTextView.setText("");
        }
    }

    public static Fragment newInstance(String word) {
        Fragment fragment = new SearchFragment();
        Bundle bundle = new Bundle();
        // The word travels in the arguments bundle under "WORD" so that it is restored with the
        // fragment; onCreate reads it back.
        bundle.putString("WORD", word);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void toggleSearchPanel() {
        // The dropdown's visibility is the only mode flag: GONE means the text field is active,
        // and anything else means the factor list is open.
        if (binding.listView.getVisibility() == View.GONE) {
            showSuggestBox();
        } else {
            showSearchInput();
        }
    }

    private void loadAnimations() {
        showAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.search_tips_in);
        hideAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.search_tips_out);
    }

    private void init() {
        // Order matters: adapters and animations must exist before initView wires the listener and
        // initData sets the list adapter, and the history fragment is shown last, once the views
        // are ready.
        initAdapters();
        loadAnimations();
        initView();
        initData();
        showDefaultContent();
    }

    private void initData() {
        binding.listView.setAdapter(suggestAdapter);
        // A non-empty starting word is stored as a history record straight away, with a fixed
        // factor name and code rather than the adapter's selection.
        if (!TextUtils.isEmpty(initialWord)) {
            String loginName = AccountPrefs.getLoginUserName();
            SechRecrdBean bean = new SechRecrdBean(loginName, initialWord, "主题", "主题");
            SearchRecordDao.getInstance(getActivity()).saveRecord(bean);
        }
    }

    private void initView() {
        // The text is set before the watcher is added, so the starting word does not trigger
        // suggestions and the history list from showDefaultContent stays visible.
        binding.editText.setText(StringUtils.nullToEmpty(initialWord));
        binding.editText.addTextChangedListener(new SearchTextWatcher());
        binding.editText.setOnEditorActionListener(editorActionListener);
        binding.touchTextView.setTouchListener(this::showSuggestions);
        binding.shadowLayer.setOnTouchListener(this);
        binding.listView.setOnItemClickListener(this::onSuggestionClick);
    }

    private void showSuggestions() {
        binding.editText.setVisibility(View.VISIBLE);
        binding.touchTextView.setVisibility(View.GONE);
        showSearchInput();
    }


    /**
     * Picking a factor selects it in the adapter, shows its name as the hint and closes the
     * dropdown; the list is visible, so the toggle goes to showSearchInput. If text is already
     * typed, suggestions are reloaded with the new factor as their condition.
     */
    private void onSuggestionClick(AdapterView adapterView, View view, int i, long l) {
        suggestAdapter.selectFactorByName(suggestAdapter.getItem(i).getName());
        binding.hintText.setText(suggestAdapter.getItem(i).getName());
        toggleSearchPanel();
        String queryText = binding.editText.getText().toString();
        String queryCondition = binding.hintText.getText().toString();
        if (binding.editText.getText().toString().length() > 0) {
            showResultFragment(new KeyWord(queryText, queryCondition));
        }
    }

    private void showResultFragment(KeyWord word) {
        // When offline nothing happens and the current child fragment stays.
        // commitAllowingStateLoss lets the swap run even after the host state has been saved, at
        // the cost that the swap may not survive a restore.
        if (NetworkUtils.isConnected(getContext())) {
            Fragment fragment = KeywordSuggestFragment.newInstance(word);
            ((KeywordSuggestFragment) fragment).setNavigator(this);
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.search_content_dynamic, fragment);
            transaction.commitAllowingStateLoss();
        }
    }

    private void showHistoryFragment() {
        Fragment fragment = SearchHistoryFragment.newInstance();
        ((SearchHistoryFragment) fragment).setKeyWordListener(this);
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.search_content_dynamic, fragment);
        transaction.commitAllowingStateLoss();
    }

    private void showSuggestBox() {
        // The mode switch happens only while the list is hidden, so a repeated call just hides the
        // keyboard again. The typed text is copied into the touch view, which stands in for the
        // edit text while the list is open.
        if (binding.listView.getVisibility() == View.GONE) {
            binding.listView.setVisibility(View.VISIBLE);
            binding.shadowLayer.setVisibility(View.VISIBLE);
            binding.listView.startAnimation(showAnimation);
            binding.editText.clearFocus();
            binding.editText.setVisibility(View.GONE);
            binding.touchTextView.setVisibility(View.VISIBLE);
            binding.touchTextView.setText(binding.editText.getText().toString());
        }
        KeyboardUtils.hideKeyboard(getActivity());
    }

    private void showSearchInput() {
        // This mirrors showSuggestBox: it switches back only while the list is visible, then
        // always asks for the keyboard on the edit text.
        if (binding.listView.getVisibility() == View.VISIBLE) {
            binding.listView.setVisibility(View.GONE);
            binding.shadowLayer.setVisibility(View.GONE);
            binding.listView.startAnimation(hideAnimation);
            binding.touchTextView.setVisibility(View.GONE);
            binding.editText.setVisibility(View.VISIBLE);
            binding.editText.setFocusable(true);
            binding.editText.setFocusableInTouchMode(true);
            binding.editText.requestFocus();
        }
        KeyboardUtils.showKeyboardDelayed(binding.editText);
    }

    private void initAdapters() {
        editorActionListener = new SearchActionListener();
        suggestAdapter = new FactorAdapter(getActivity());
    }

    private void search() {
        // The checks run in order: network first (offline stops here), then empty input (a toast,
        // then stop), then the short-code test, and only then a normal search.
        if (!NetworkUtils.isConnected(getContext())) {
            com.lanvarix.utils.library.a_2.e(getActivity(), "网络连接错误");
            return;
        }
        String query = binding.editText.getText().toString().trim();
        if (query.length() > 0) {
            // The lower-cased input must be exactly "ks" plus seven characters from the listed
            // set, which leaves out 0, 1, i and l. For example "KS3abcdeF" becomes "ks3abcdef" and
            // matches, while "ks1abcdef" or a tail of eight characters does not.
            boolean toSearch = StringReplacer.matches("^ks[23456789abcdefghjkmnopqrstuvwxyz]{7}$", query.toLowerCase());
            // A short code opens its page without saving a history record or hiding the keyboard.
            if (toSearch) {
                // ks 短码，直接跳转
                ActivityNavigator.startOnlineAnswer(requireContext(), ApiUrls.buildKsUrl(query.toLowerCase()));
                return;
            }
        } else {
            ToastUtils.showCenter(getActivity(), "请先输入搜索词");
            return;
        }

        KeyboardUtils.hideKeyboard(getActivity());
        String loginName = AccountPrefs.getLoginUserName();
        String keyword = binding.editText.getText().toString().trim();
        // The record takes the factor currently selected in suggestAdapter, which the dropdown and
        // onKeyWordClick keep in step with the hint text.
        String factorName = suggestAdapter.getSelectedFactor().getName();
        String factorCode = suggestAdapter.getSelectedFactor().getCode();

        SechRecrdBean bean = new SechRecrdBean(loginName, keyword, factorName, factorCode);
        SearchRecordDao.getInstance(getActivity()).saveRecord(bean);
        ActivityNavigator.startGeneralResult(getActivity(), bean);
    }

    @Override
    public void onTouched() {
        toggleSearchPanel();
    }

    public void onQueryTextChanged(CharSequence s) {
        // Runs on every edit through SearchTextWatcher. Text made only of whitespace counts as
        // empty: the clear icon is hidden and history is shown. Otherwise suggestions load for the
        // trimmed word under the current hint condition.
        String keyword = s.toString().trim();
        binding.clearIcon.setVisibility(keyword.length() > 0 ? View.VISIBLE : View.GONE);

        if (keyword.length() > 0) {
            showResultFragment(new KeyWord(keyword, binding.hintText.getText().toString()));
        } else {
            showHistoryFragment();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.searchFragmentSearchButton:
                search();
                break;
            case R.id.searchFragmentClearIcon:
                clearInput();
                break;
            case R.id.searchFragmentHintButton:
                onToggleRequested();
                break;
            case R.id.searchNano: {
                String k = binding.editText.getText().toString().trim();
                // The trimmed text is passed on only when something was typed; otherwise the
                // screen opens without a word.
                if (TextUtils.isEmpty(k)) ActivityNavigator.startCutoverSearch(requireContext());
                else ActivityNavigator.startCutoverSearch(requireContext(), k);
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        if (getArguments() != null) {
            initialWord = getArguments().getString("WORD");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SearchBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onKeyWordClick(KeyWord k) {
        // Fills the form from a chosen history keyword and searches at once. A null condition
        // keeps the current hint factor. setText also fires the watcher, so suggestions refresh
        // before search() runs, and the cursor is moved to the end of the text.
        if (k != null) {
            String name = k.getCondition();
            String keyword = k.getKeyWord();
            if (name != null) {
                suggestAdapter.selectFactorByName(name);
                binding.hintText.setText(name);
                binding.editText.setText(keyword);
                binding.editText.setSelection(keyword.length());
            } else {
                String condition = binding.hintText.getText().toString();
                suggestAdapter.selectFactorByName(condition);
                binding.editText.setText(keyword);
                binding.editText.setSelection(keyword.length());
            }
            search();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    class SearchActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // With empty or blank input, every editor action is consumed with a toast. With text,
            // only the search action is handled; other actions return false so the default
            // handling goes on.
            if (binding.editText.getText().toString().trim().length() > 0) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            } else {
                ToastUtils.showCenter(getActivity(), "请先输入搜索词");
                return true;
            }
        }
    }

    /**
     * Only onTextChanged is used; it forwards the new text on each edit.
     */
    class SearchTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            onQueryTextChanged(s);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
