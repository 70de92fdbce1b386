/*
 * Drives the dictionary search input screen: typing swaps the container between recommendations
 * and network suggestions, a drop-down list picks the search operator, and submitting records
 * history and then hands off to the result screen. init's order matters: initData builds the
 * adapter that loadData selects a factor in, and initView attaches the text watcher before
 * loadData fills the field, so a prefilled keyword immediately runs handleTextChanged. The
 * operator chosen in loadData or onSuggestionSelected is kept in searchOperator and read only by
 * openResult. The list, the shadow layer, the editable field and the read-only touchText are
 * toggled together as one open or collapsed panel state.
 */
package com.drarorel.client.core.dictionary.turn.search.main;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;
import com.drarorel.client.bean.DSH.DSH0600;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.dictionary.turn.search.parm.KeyWord;
import com.drarorel.client.model.SubSearchBean;
import com.drarorel.client.widget.shadow.ShadowLayer;

import app.account2.AccountPrefs;
import app.search.adapter.FactorAdapter;
import app.binding.ShadowListBinding;
import app.callback4.DshListener;
import app.search.db.SubSearchDao;
import app.search.ui.RecommendFragment;
import app.search.ui.SuggestFragment;
import common.SearchMode;
import app.activity.ActivityNavigator;
import statusbar.StatusBarHelper;
import app.util.KeyboardUtils;
import app.util.NetworkUtils;
import app.util.StringUtils;

public class DictionarySearchActivity extends BaseActivity implements DshListener, ShadowLayer.OnShadowTouchListener, View.OnClickListener {

    /**
     * Taken from the "POSITION" extra (default 0) and passed unchanged to the result screen; it is
     * unrelated to list rows.
     */
    private int position;
    /**
     * Keyword and operator passed in under "WORD"; when null, the screen opens with empty input
     * and recommendations.
     */
    private KeyWord keyWord;
    private Animation showAnimation;
    private Animation hideAnimation;
    private SearchTextWatcher textWatcher;
    /**
     * Operator code sent with the query; it starts as the SearchMode.精确 symbol and is overwritten
     * by loadData or by a drop-down selection.
     */
    private String searchOperator = SearchMode.精确.getSymbol();
    private SearchEditorActionListener editorActionListener;
    private FactorAdapter adapter;
    private ShadowListBinding binding;

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dictionary_search);
        binding.setListener(this);
    }

    @Override
    public void init() {
        initStatusBar();
        prepData();
        loadAnimations();
        initData();
        initView();
        loadData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clear_btn:
                delete();
                break;
            case R.id.func_btn:
                toggleSearchPanel();
                break;
            case R.id.search_btn:
                submitInput();
                break;
            case R.id.db_back_btn:
                ActivityNavigator.finish(this);
                break;
        }
    }

    /**
     * 设置状态栏样式
     */
    private void initStatusBar() {
        StatusBarHelper.setup(this);
    }

    private void prepData() {
        keyWord = getIntent().getParcelableExtra("WORD");
        position = getIntent().getIntExtra("POSITION", 0);
    }

    private void loadAnimations() {
        showAnimation = AnimationUtils.loadAnimation(this, R.anim.top_to_bottom);
        hideAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_to_top);
    }

    /**
     * 数据初始化
     */
    private void initData() {
        textWatcher = new SearchTextWatcher();
        editorActionListener = new SearchEditorActionListener();
        adapter = new FactorAdapter(this);
        binding.listView.setAdapter(adapter);
    }

    /**
     * UI加载
     */
    private void initView() {
        binding.editText.addTextChangedListener(textWatcher);
        binding.editText.setOnEditorActionListener(editorActionListener);
        binding.touchText.setTouchListener(this::showInput);
        binding.shadowLayer.setOnTouchListener(this);
        binding.listView.setOnItemClickListener(this::onSuggestionSelected);
    }

    /**
     * 数据加载
     */
    private void loadData() {
        // Without an incoming keyword, only the recommendation fragment is shown and
        // searchOperator keeps its default.
        if (keyWord == null) {
            showAllFragment();
        } else {
            // Because the text watcher is already attached, this setText also shows the suggestion
            // fragment when the keyword is non-blank.
            binding.editText.setText(keyWord.getKeyword());
            binding.editText.setSelection(TextUtils.isEmpty(keyWord.getKeyword()) ? 0 : keyWord.getKeyword().length());
            // An empty incoming operator is shown as SearchMode.模糊 and stored as "%", which
            // getOperatorLabel also maps to SearchMode.模糊; any other operator keeps its own code.
            adapter.selectFactor(TextUtils.isEmpty(keyWord.getOperator()) ? SearchMode.模糊.getLabel() : getOperatorLabel(keyWord.getOperator()));
            binding.textView.setText(TextUtils.isEmpty(keyWord.getOperator()) ? SearchMode.模糊.getLabel() : getOperatorLabel(keyWord.getOperator()));
            searchOperator = TextUtils.isEmpty(keyWord.getOperator()) ? "%" : keyWord.getOperator();
        }
    }

    /**
     * 提交输入
     */
    private void submitInput() {
        String input = binding.editText.getText().toString().trim();
        // Blank or whitespace-only input is ignored; otherwise the trimmed text is searched.
        if (input.length() > 0) search(input);
    }

    /**
     * 搜索，保存历史
     */
    public void search(String keyword) {
        KeyboardUtils.hideKeyboard(this);
        saveHistoryAndSearch(keyword);
    }

    /**
     * 删除
     */
    private void delete() {
        if (binding != null) {
            // Collapses the drop-down first so the editable field is visible again; clearing its
            // text then makes the watcher show recommendations.
            collapseResults();
            binding.editText.setText("");
            binding.touchText.setText("");
        }
    }

    /**
     * 输入文字变化处理
     */
    public void handleTextChanged(CharSequence charSequence) {
        String input = charSequence.toString().trim();
        // The clear icon is shown only while the trimmed input is non-empty.
        binding.shadowIcon.setVisibility(input.length() > 0 ? View.VISIBLE : View.GONE);
        if (input.length() > 0) {
            showKeywordFragment(new KeyWord(input, binding.editText.getText().toString()));
        } else {
            showAllFragment();
        }
    }

    @Override
    public void onDshSelected(DSH0600 dshBean) {
        // A selection with an empty target name is ignored. Otherwise setText re-runs the watcher,
        // which swaps in a suggestion fragment when online, and the search runs without hiding the
        // keyboard.
        if (dshBean != null && !StringUtils.isEmpty(dshBean.getTargetName())) {
            binding.editText.setText(dshBean.getTargetName());
            binding.editText.setSelection(dshBean.getTargetName().length());
            saveHistoryAndSearch(dshBean.getTargetName());
        }
    }

    /**
     * 显示推荐 fragment
     */
    private void showAllFragment() {
        RecommendFragment fragment = RecommendFragment.newInstance("ALL");
        fragment.setListener(this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    /**
     * 显示联想提示 fragment
     */
    private void showKeywordFragment(KeyWord keyWord) {
        // When offline, the container is left as it was, so the previous fragment stays on screen.
        if (NetworkUtils.isConnected(this)) {
            SuggestFragment fragment = SuggestFragment.newInstance(keyWord, "ALL");
            fragment.setListener(this);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, fragment);
            transaction.commit();
        }
    }

    /**
     * History is stored under the logged-in user name with the "dictionary" tag before the result
     * screen opens.
     */
    private void saveHistoryAndSearch(String keyword) {
        String userName = AccountPrefs.getLoginUserName();
        SubSearchBean bean = new SubSearchBean(userName, keyword, "dictionary");
        SubSearchDao.getInstance(this).saveSubSearch(bean);
        openResult(keyword);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding != null) {
            // Each resume refocuses the input so the user can type straight away.
            binding.editText.setFocusable(true);
            binding.editText.requestFocus();
        }
    }

    @Override
    public void onTouched() {
        // The shadow is made visible only together with the list in showResultPanel, so touching
        // it toggles the drop-down closed.
        toggleResultPanel();
    }

    private void toggleSearchPanel() {
        toggleResultPanel();
    }

    /**
     * 显示输入框，收缩下拉栏
     */
    private void showInput() {
        binding.editText.setVisibility(View.VISIBLE);
        binding.touchText.setVisibility(View.GONE);
        collapseResults();
    }

    /**
     * 展开下拉栏或者收缩下拉栏
     */
    private void toggleResultPanel() {
        // The list's visibility is the only record of whether the panel is open.
        if (binding.listView.getVisibility() == View.GONE) showResultPanel();
        else collapseResults();
    }

    /**
     * 收缩下拉栏
     */
    private void collapseResults() {
        // Only an open panel is hidden and animated out, but the keyboard is requested after the
        // delay in either case.
        if (binding.listView.getVisibility() == View.VISIBLE) {
            binding.listView.setVisibility(View.GONE);
            binding.shadowLayer.setVisibility(View.GONE);
            binding.listView.startAnimation(hideAnimation);
            binding.touchText.setVisibility(View.GONE);
            binding.editText.setVisibility(View.VISIBLE);
            binding.editText.setFocusable(true);
            binding.editText.setFocusableInTouchMode(true);
            binding.editText.requestFocus();
        }
        KeyboardUtils.showKeyboardDelayed(binding.editText);
    }

    /**
     * 展开下拉栏
     */
    private void showResultPanel() {
        // While the panel is open, the editable field is hidden and touchText shows a copy of its
        // text; tapping touchText calls showInput to bring the field back.
        if (binding.listView.getVisibility() == View.GONE) {
            binding.listView.setVisibility(View.VISIBLE);
            binding.shadowLayer.setVisibility(View.VISIBLE);
            binding.listView.startAnimation(showAnimation);
            binding.editText.clearFocus();
            binding.editText.setVisibility(View.GONE);
            binding.touchText.setVisibility(View.VISIBLE);
            binding.touchText.setText(binding.editText.getText().toString());
        }
        // The keyboard is hidden even when the panel was already open.
        KeyboardUtils.hideKeyboard(this);
    }

    private void onSuggestionSelected(AdapterView<?> parent, View view, int position, long id) {
        // The tapped row becomes the selected factor: its name goes to textView, the open list is
        // collapsed by the toggle, and its code becomes searchOperator for the next search.
        adapter.selectFactor(adapter.getItem(position).getName());
        binding.textView.setText(adapter.getItem(position).getName());
        toggleResultPanel();
        searchOperator = adapter.getItem(position).getCode();
    }

    private String getOperatorLabel(String operator) {
        switch (operator) {
            case "SNAPSHOT":
                return SearchMode.条目.getLabel();
            case "%":
                return SearchMode.模糊.getLabel();
            default:
                // Any code other than the two literal cases falls back to the SearchMode.精确 label.
                return SearchMode.精确.getLabel();
        }
    }

    private void openResult(String keyword) {
        KeyWord keyWord = new KeyWord();
        keyWord.setKeyword(keyword);
        keyWord.setOperator(searchOperator);
        // The keyword travels with the current searchOperator and the incoming position.
        ActivityNavigator.startDictionaryResult(this, keyWord, position);
        ActivityNavigator.finish(this);
    }

    private class SearchEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Returns true on blank input, consuming the action so nothing happens; non-blank
            // input searches only on IME_ACTION_SEARCH, and other actions return false for default
            // handling.
            if (binding.editText.getText().toString().trim().length() > 0) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(binding.editText.getText().toString().trim());
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    private class SearchTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every change, including programmatic setText calls, is routed through
            // handleTextChanged.
            handleTextChanged(s);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

}
