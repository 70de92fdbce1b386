/*
 * Search screen with a keyword input and a container that first holds a SourceListFragment,
 * replaced by a SearchTabFragment once a search starts. init reads SOURCE_TYPE and KEY_WORD, wires
 * the text watcher and the editor listener, and runs a search at once when KEY_WORD is non-empty.
 * Searches come from the keyboard search action, the cancelSearch2Button click, or onText from a
 * ConfigurableAdapter. Each goes through startSearch, which records the keyword through
 * SubSearchDao before swapping the fragment. rightButton clears the input and is shown only while
 * the input holds text.
 */
package com.drarorel.client.core.micro.main;

import statusbar.StatusBarHelper;

import app.account2.AccountPrefs;
import app.binding.SearchBinding3;
import app.category.SearchTabFragment;
import app.category.SourceListFragment;
import app.search.db.SubSearchDao;
import app.ui.selector.ConfigurableAdapter;
import app.util.KeyboardUtils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;
import com.drarorel.client.model.SubSearchBean;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.Objects;

import app.copy.ToastUtils;


public final class MicroSearchActivity extends BaseActivity implements View.OnClickListener, ConfigurableAdapter.TextCallback, TextWatcher {


    /**
     * Initial keyword from the intent, never null after initData; startSearch uses its own
     * parameter and does not update this field.
     */
    private String keyword = "";
    private SearchBinding3 binding;
    /**
     * SOURCE_TYPE extra, defaulting to 0; both fragments receive it, and SearchTabFragment gets it
     * as a string.
     */
    private int sourceType;


    // app.ui.selector.ConfigurableAdapter.TextCallback
    @Override
    public void onText(String text) {
        // Setting the text also fires afterTextChanged, so the clear button appears.
        binding.inputSearch.setText(text);
        // A null text throws here, so startSearch never receives null.
        Objects.requireNonNull(text);
        startSearch(text);
    }

    /**
     * Handles IME actions. Blank input, where every char is at or below a space, shows a prompt
     * and consumes the event for any action. Otherwise only IME_ACTION_SEARCH is handled, and
     * other actions return false.
     */
    public final class EditorActionHandler implements TextView.OnEditorActionListener {
        public EditorActionHandler() {
        }

        @Override  // android.widget.TextView.OnEditorActionListener
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {


            int noNullLength;
            int firstLengthCharCode;
            int nonBlankEnd;
            int nonBlankStart;

            Boolean stillValidRange;

            Boolean reverseCharWalk;


            SearchBinding3 bindingWlk = binding;

            String currentText = bindingWlk.inputSearch.getText().toString();

            reverseCharWalk = false;
            // Manual trim: walk forward past chars at or below a space, and at the first other
            // char switch to walking back from the end until a non-blank char. For "  ab " the
            // start stops at 2 and the end moves from 4 to 3, leaving "ab" with length 2.
            nonBlankStart =
                    0;
            nonBlankEnd = currentText.length() -
                    1;


            // For all-blank input the forward walk passes the end ("   " gives start 3 and end 2),
            // so the substring below is empty.
            while (nonBlankStart <= nonBlankEnd) {


                firstLengthCharCode = Integer.compare(currentText.charAt(reverseCharWalk ? nonBlankEnd : nonBlankStart), 32);

                // 小于等于空格的字符视为空白
                stillValidRange = !(firstLengthCharCode > 0) ? true : false;
                if (!reverseCharWalk) {
                    if (stillValidRange) {
                        nonBlankStart++;//前往下一个字符(0-字符串长度)
                    } else {
                        reverseCharWalk = true;
                    }
                    continue;
                }


                if (!stillValidRange) {
                    break;
                }
                nonBlankEnd--;
            }


            noNullLength = currentText.subSequence(nonBlankStart, nonBlankEnd + 1).toString().length();

            if (noNullLength <= 0) {


                ToastUtils.showShort(MicroSearchActivity.this, "请先输入搜索词");

                return true;
            }

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyboard is hidden before doSearch, which trims again and ignores an empty
                // result.
                KeyboardUtils.hideKeyboard(MicroSearchActivity.this);
                //do search
                doSearch();
                return true;
            } else {
                return false;
            }
        }
    }



    private final void initToolbar() {
        StatusBarHelper.setup(this);


    }


    private final void doSearch() {
        SearchBinding3 bindingWlk = binding;
        Editable text = bindingWlk.inputSearch.getText();
        // Trims with Kotlin's CharSequence trim before the empty check, so a whitespace-only input
        // from cancelSearch2Button starts no search.
        String strTrim = kotlin.text.StringsKt.trim(text).toString();
        if (!TextUtils.isEmpty(strTrim)) {
            startSearch(strTrim);
        }
    }


    /**
     * Each call saves a history entry tagged with the logged-in real name and "audio_video", then
     * replaces layoutContainer, so repeated searches swap in a fresh SearchTabFragment.
     * commitAllowingStateLoss lets this run even after state has been saved, at the cost of the
     * transaction being lost on restore.
     */
    private final void startSearch(String keyword) {
        SubSearchBean subSearchBean = new SubSearchBean(AccountPrefs.getLoginRealName(), keyword, "audio_video");
        SubSearchDao.getInstance(this).saveSubSearch(subSearchBean);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        SearchTabFragment fragment = (SearchTabFragment) SearchTabFragment.Companion.create(keyword, String.valueOf(sourceType));
        //替换布局
        transaction.replace(R.id.layoutContainer, fragment).commitAllowingStateLoss();
    }

    private final void initData() {
        sourceType = this.getIntent().getIntExtra("SOURCE_TYPE", 0);
        // A missing KEY_WORD becomes "", so initView's isEmpty check alone decides whether a
        // search runs at once.
        keyword = this.getIntent().getStringExtra("KEY_WORD");
        if (keyword == null) {
            keyword = "";
        }
    }

    private final void initView() {
        SearchBinding3 bindingWlk = binding;


        bindingWlk.inputSearch.addTextChangedListener(this);



        bindingWlk = binding;
        //键盘上的搜索
        bindingWlk.inputSearch.setOnEditorActionListener(new EditorActionHandler());

        FragmentManager supportFragmentManager = getSupportFragmentManager();


        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // The source list is shown first; if a keyword came in, startSearch replaces it in the
        // same container straight away.
        SourceListFragment fragment = (SourceListFragment) SourceListFragment.Companion.create(sourceType);
        //替换布局
        transaction.replace(R.id.layoutContainer, fragment).commitAllowingStateLoss();

        if (!TextUtils.isEmpty(keyword)) {
            SearchBinding3 semanticsBindingWlk = binding;
            // Set before startSearch, so the input shows the keyword being searched.
            semanticsBindingWlk.inputSearch.setText(keyword);
            startSearch(keyword);
        }
    }

    @Override
    public void init() {
        // initData must run before initView, which reads sourceType and keyword.
        initToolbar();
        initData();
        initView();
    }

    @Override
    public void initContentView() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_micro_search);
        this.binding =(SearchBinding3) binding;
        this.binding.setClickListener(this);
    }

    @Override
    // android.view.View.OnClickListener
    public void onClick(View view) {


        // A null view gives a null id and matches nothing. leftButton goes back,
        // cancelSearch2Button searches the current input, and rightButton clears it.
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;


        if (viewId != null && viewId.intValue() == R.id.leftButton) {
            onBackPressed();
            return;
        }
        if (viewId != null && viewId.intValue() == R.id.cancelSearch2Button) {
            doSearch();
            return;
        }
        if (viewId==null||viewId.intValue() != R.id.rightButton) {
        } else {
            SearchBinding3 bindingWlk = binding;
            // Clearing fires afterTextChanged, which hides this button again.
            bindingWlk.inputSearch.setText("");
        }
    }


    @Override
    // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // Visibility follows the current length, so any character, spaces included, shows the
        // clear button.
        if (String.valueOf(editable).length() > 0) {
            SearchBinding3 bindingWlk = binding;
            bindingWlk.rightButton.setVisibility(View.VISIBLE);
            return;
        }
        SearchBinding3 bindingWlk = binding;
        bindingWlk.rightButton.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        SearchBinding3 bindingWlk = binding;
        // Detaches this activity as the input's watcher before the superclass teardown.
        if (bindingWlk.inputSearch != null) {
            SearchBinding3 semanticsBindingWlk = binding;
            semanticsBindingWlk.inputSearch.removeTextChangedListener(this);
        }
        super.onDestroy();
    }
}
