/*
 * Drives a search box that pairs typed text with a search field chosen from a drop-down list, and
 * swaps a child fragment below it between search history and live keyword suggestions. Each text
 * change goes through SearchTextWatcher to onInputChanged, which shows history for empty input and
 * suggestions otherwise; history and suggestion taps come back through onKeyWordClick. Opening the
 * field list hides the editable inputText and shows the read-only touchText copy, and closing it
 * swaps them back. Submitting needs a connection and non-empty input, stores a search record, then
 * starts the next screen with keyWordCode.
 */
package app.filter2;

import app.base.ui.BaseFragment;
import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.binding.MuxListBinding2;
import app.copy.ToastUtils;
import app.search.adapter4.FactorListAdapter;
import app.search.callback2.KeyWordClickListener;
import app.search.db.SearchRecordDao;
import app.util.KeyboardUtils;
import app.util.NetworkUtils;

import android.os.Bundle;
import android.text.Editable;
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

public class SearchInputFragment extends BaseFragment implements ShadowLayer.OnShadowTouchListener, KeyWordClickListener, View.OnClickListener {

    public String keyWordName;
    /**
     * Read from the CODE argument and passed on to ActivityNavigator with every submitted search.
     */
    public String keyWordCode;

    /**
     * Holds the search fields and which one is selected; submitSearch reads the selected field's
     * code and name from it.
     */
    private FactorListAdapter suggestAdapter;

    private MuxListBinding2 binding;

    private SearchEditorListener editorListener;

    private Animation hideAnimation;
    private Animation showAnimation;

    /**
     * Swaps back from the field list to editing only when the list is visible, but requests the
     * keyboard in every case.
     */
    private void hideSuggest() {
        if (binding.listView.getVisibility() == View.VISIBLE) {
            binding.listView.setVisibility(View.GONE);
            binding.shadowLayer.setVisibility(View.GONE);
            binding.listView.startAnimation(hideAnimation);
            binding.touchText.setVisibility(View.GONE);
            binding.inputText.setVisibility(View.VISIBLE);
            binding.inputText.setFocusable(true);
            binding.inputText.setFocusableInTouchMode(true);
            binding.inputText.requestFocus();
        }
        KeyboardUtils.showKeyboardDelayed(binding.inputText);
    }

    /**
     * Emptying inputText fires SearchTextWatcher, so onInputChanged hides the clear icon and
     * brings back the history fragment. Nothing happens before the view is created.
     */
    private void clearInput() {
        if (binding != null) {
            hideSuggest();
            binding.inputText.setText("");
            binding.touchText.setText("");
        }
    }

    private void toggleSuggestOnClick() {
        toggleSuggestPanel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MuxListBinding2.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    public static Fragment newInstance(String keyWordName, String keyWordCode) {
        Fragment fragment = new SearchInputFragment();
        Bundle bundle = new Bundle();
        bundle.putString("NAME", keyWordName);
        bundle.putString("CODE", keyWordCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * GONE opens the list; any other visibility closes it.
     */
    private void toggleSuggestPanel() {
        if (binding.listView.getVisibility() == View.GONE) {
            showSuggestPanel();
        } else {
            hideSuggest();
        }
    }

    private void loadAnimations() {
        showAnimation = AnimationUtils.loadAnimation(getActivity(), 2130772002);
        hideAnimation = AnimationUtils.loadAnimation(getActivity(), 2130772003);
    }

    /**
     * readArguments must run first because it creates editorListener and suggestAdapter, which
     * initView and initData attach; in any other order a null listener and adapter would be set.
     */
    private void init() {
        readArguments();
        loadAnimations();
        initView();
        initData();
        showHistory();
    }

    private void initData() {
        binding.listView.setAdapter(suggestAdapter);
    }

    private void initView() {
        binding.inputText.addTextChangedListener(new SearchTextWatcher());
        binding.inputText.setOnEditorActionListener(editorListener);
        // Touching the read-only label returns to editing mode and closes the field list.
        binding.touchText.setTouchListener(this::showInputMode);
        binding.shadowLayer.setOnTouchListener(this);
        binding.listView.setOnItemClickListener(this::onSuggestionPicked);
    }

    private void showInputMode() {
        binding.inputText.setVisibility(View.VISIBLE);
        binding.touchText.setVisibility(View.GONE);
        hideSuggest();
    }

    /**
     * Marks the tapped field as selected, shows its name as the title and closes the list, then
     * reruns suggestions with the new field when there is text. Example: text 'cell' with picked
     * field X gives KeyWord('cell', 'X').
     */
    private void onSuggestionPicked(AdapterView<?> parent, View view, int position, long id) {
        suggestAdapter.selectFactorByName(suggestAdapter.getItem(position).getName());
        binding.titleText.setText(suggestAdapter.getItem(position).getName());
        toggleSuggestPanel();
        String term = binding.inputText.getText().toString().trim();
        String key = binding.titleText.getText().toString();
        if (term.length() > 0) {
            showResults(new KeyWord(term, key));
        }
    }

    private void showHistory() {
        showHistoryFragment();
    }

    /**
     * Offline, the current child fragment stays as it is. commitAllowingStateLoss lets the
     * replacement run even after the state is saved, though such a change can be lost when the
     * fragment is restored.
     */
    private void showResults(KeyWord input) {
        if (NetworkUtils.isConnected(getContext())) {
            Fragment fragment = KeywordSuggestFragment.newInstance(input);
            ((KeywordSuggestFragment) fragment).setNavigator(this);
            FragmentManager manager = getChildFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.fragment, fragment);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Used at start and whenever the input becomes empty; this fragment receives taps on history
     * entries through onKeyWordClick.
     */
    private void showHistoryFragment() {
        Fragment fragment = SearchHistoryFragment.newInstance();
        ((SearchHistoryFragment) fragment).setKeyWordListener(this);
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.fragment, fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Copies the typed text into touchText so the label shows the same words while inputText is
     * hidden, and hides the keyboard in every case.
     */
    private void showSuggestPanel() {
        if (binding.listView.getVisibility() == View.GONE) {
            binding.listView.setVisibility(View.VISIBLE);
            binding.shadowLayer.setVisibility(View.VISIBLE);
            binding.listView.startAnimation(showAnimation);
            binding.inputText.clearFocus();
            binding.inputText.setVisibility(View.GONE);
            binding.touchText.setVisibility(View.VISIBLE);
            binding.touchText.setText(binding.inputText.getText().toString());
        }
        KeyboardUtils.hideKeyboard(getActivity());
    }


    private void readArguments() {
        keyWordName = getArguments().getString("NAME");
        keyWordCode = getArguments().getString("CODE");
        editorListener = new SearchEditorListener();
        suggestAdapter = new FactorListAdapter(getActivity());
    }

    /**
     * Checks run in order: connection first, then non-empty trimmed text, each with its own
     * message. A selected field must be set in suggestAdapter, since its code and name go into the
     * record.
     */
    private void submitSearch() {
        if (NetworkUtils.isConnected(getContext())) {
            if (binding.inputText.getText().toString().trim().length() > 0) {
                KeyboardUtils.hideKeyboard(getActivity());
                String loginName = AccountPrefs.getLoginUserName();
                String keywords = binding.inputText.getText().toString().trim();
                String code = suggestAdapter.getSelectedFactor().getCode();
                String name = suggestAdapter.getSelectedFactor().getName();
                SechRecrdBean bean = new SechRecrdBean(loginName, keywords, name, code);
                // The record holds user, text, field name and code, and is saved before the next
                // screen starts.
                SearchRecordDao.getInstance(getActivity()).saveRecord(bean);

                ActivityNavigator.startSechRecrdBean(getActivity(), keyWordCode, bean);
            } else {
                ToastUtils.showShort(getActivity(), "请先输入搜索词");
            }
        } else {
            com.lanvarix.utils.library.a_2.e(getActivity(), "网络连接错误");
        }
    }

    @Override
    public void onTouched() {
        toggleSuggestPanel();
    }

    /**
     * Runs on every keystroke. Example: typing ' ab ' trims to 'ab', shows the clear icon and
     * requests suggestions for KeyWord('ab', current title); clearing the text shows history
     * again.
     */
    public void onInputChanged(CharSequence input) {
        String title = input.toString().trim();
        binding.clearIcon.setVisibility(title.length() > 0 ? View.VISIBLE : View.GONE);
        if (title.length() > 0) {
            showResults(new KeyWord(title, binding.titleText.getText().toString()));
        } else {
            showHistoryFragment();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_cancel:
                clearInput();
                break;
            case R.id.img_more:
                toggleSuggestOnClick();
                break;
            case R.id.tv_search:
                submitSearch();
                break;
        }
    }

    /**
     * A tapped entry with a condition selects that field and shows it as the title; without one
     * the current title stays selected. Setting the text also fires the watcher, then the search
     * is submitted at once. The keyword text must be non-null, since its length places the cursor
     * at the end.
     */
    @Override
    public void onKeyWordClick(KeyWord word) {
        if (word != null) {
            String fact = word.getCondition();
            String name = word.getKeyWord();

            if (fact != null) {
                suggestAdapter.selectFactorByName(fact);
                binding.titleText.setText(fact);
                binding.inputText.setText(name);
                binding.inputText.setSelection(name.length());
            } else {
                String code = binding.titleText.getText().toString();
                suggestAdapter.selectFactorByName(code);
                binding.inputText.setText(name);
                binding.inputText.setSelection(name.length());
            }

            submitSearch();
        }
    }

    /**
     * Empty input shows a message and consumes the action. With text, only the search action
     * submits and returns true; other actions return false so the editor's default handling runs.
     */
    class SearchEditorListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            String value = binding.inputText.getText().toString().trim();
            if (value.length() > 0) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    submitSearch();
                    return true;
                }
                return false;
            } else {
                ToastUtils.showShort(getActivity(), "请先输入搜索词");
            }
            return true;
        }
    }

    /**
     * Returns focus to the input each time the screen resumes, skipped before the view exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (binding != null) {
            binding.inputText.setFocusable(true);
            binding.inputText.requestFocus();
        }
    }

    /**
     * Only onTextChanged acts, passing the full current text to onInputChanged.
     */
    class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            onInputChanged(text);
        }

        @Override
        public void afterTextChanged(Editable edit) {
        }
    }
}
