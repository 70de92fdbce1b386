/*
 * Lets the user type a contrast word or pick one from suggestion fragments, then hands the chosen
 * ContrastBean back to the caller. The VisualAttach read from the intent decides the mode. With
 * source 1 the screen uses the magazine and ContrastWordsFragment lists, and confirming only shows
 * a searching tip. Otherwise it uses the keyword suggestion and ContrastWordsFragment2 lists, and
 * confirming returns a result. Each path that returns a result goes through returnResult, which
 * sets result code 2 with the bean under "Value" and finishes.
 */
package com.drarorel.client.core.search.main.activity;

import app.util.KeyboardUtils;
import app.util.NetworkUtils;
import app.util.StringUtils;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.chart.bean.ContrastBean;
import com.drarorel.client.core.chart.para.bean.VisualAttach;
import com.drarorel.client.utils.params.KeyWord;

import app.activity.ActivityNavigator;
import app.base.ui.BaseFragment;
import app.binding.EditSwitcherBinding;
import app.filter2.ContrastWordsFragment;
import app.filter2.ContrastWordsFragment2;
import app.filter2.KeywordSuggestFragment;
import app.filter2.MagazineFragment;
import log.Logger;
import app.search.callback2.KeyWordClickListener;

/**
 * 添加对比词页
 */
public class InputContrastWordsActivity extends BaseActivity implements View.OnClickListener, KeyWordClickListener, ContrastWordsFragment2.ContrastSelectListener {

    private EditSwitcherBinding binding;
    /**
     * Read in prepData; every later step reads it.
     */
    private VisualAttach attach;

    private void bindView() {
        binding.inputText.addTextChangedListener(new TextChangeWatcher());
        binding.inputText.setOnEditorActionListener(new EditorActionHandler());
        binding.errorText.setText(attach.getSource() == 1 ? "搜索" : "添加");
    }

    @Override
    public void init() {
        // prepData must run first, since bindView, loadData and the click handlers all read
        // attach.
        prepData();
        bindView();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_input_contrast_words);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mark_cancel:
                if (binding.inputText != null) {
                    binding.inputText.setText("");
                }
                break;
            case R.id.title_cancel:
                ActivityNavigator.finish(this);
                break;
            case R.id.title_confirm:
                // In source 1 mode, confirming never returns a result.
                if (attach.getSource() == 1) {
                    showSearchingTip();
                } else {
                    confirm();
                }
                break;
        }
    }

    private void confirm() {
        // Whitespace-only input counts as empty: the text is trimmed both before the length check
        // and before being used as the name.
        if (binding.inputText.getText().toString().trim().length() > 0) {
            String text = binding.inputText.getText().toString().trim();
            ContrastBean bean = new ContrastBean();
            // Typed words are sent with the WORD sort and the 主题 condition, the same as a tapped
            // keyword in onKeyWordClick.
            bean.setSort(ContrastBean.WORD);
            bean.setName(text);
            bean.setCondition("主题");
            returnResult(bean);
        } else {
            com.lanvarix.utils.library.a_2.e(this, "对比词为空");
        }
    }

    @Override
    public void onContrastSelected(ContrastBean value) {
        // A selection with a null or empty name is not returned. Otherwise its name is put in the
        // input box and the bean is returned unchanged.
        if (value != null && !StringUtils.isEmpty(value.getName())) {
            binding.inputText.setText(value.getName());
            returnResult(value);
        } else {
            com.lanvarix.utils.library.a_2.l(this, "对比词为空");
        }
    }

    @Override
    public void onKeyWordClick(KeyWord keyWord) {
        // A null keyword is ignored without reaching the empty-word branch.
        if (keyWord != null) {
            String sam = keyWord.getKeyWord();
            if (!StringUtils.isEmpty(sam)) {
                ContrastBean bean = new ContrastBean();
                bean.setSort(ContrastBean.WORD);
                bean.setName(sam.trim());
                bean.setCondition("主题");
                returnResult(bean);
            } else {
                com.lanvarix.utils.library.a_2.l(this, "对比词为空");
            }
        }
    }

    public void handleTextChanged(CharSequence sequence) {
        String text = sequence.toString().trim();
        binding.clearImage.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
        if (!text.isEmpty()) {
            // The counter stops at 10: 4 characters show "4/10" and 14 show "10/10". The text
            // itself is not cut.
            binding.hintText.setText(text.length() > 10 ? "10/10" : text.length() + "/10");
            binding.viewSwitcher.setDisplayedChild(1);
            // Every non-empty change builds a new suggestion fragment for the trimmed text.
            showKeyWordFragment(buildKeyWord(text));
        } else {
            binding.hintText.setText("0/10");
            binding.viewSwitcher.setDisplayedChild(0);
        }
    }

    private void showKeyWordFragment(KeyWord word) {
        // When offline, no new fragment is shown, so the previous one stays in place.
        if (word == null || !NetworkUtils.isConnected(this)) {
            return;
        }
        Fragment fragment;
        if (attach.getSource() == 1) {
            fragment = MagazineFragment.newInstance(word);
        } else {
            fragment = KeywordSuggestFragment.newInstance(word);
            ((KeywordSuggestFragment) fragment).setNavigator(this);
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // replace drops the previous suggestion fragment, so only the fragment for the latest
        // query stays in the container.
        transaction.replace(R.id.viewswitcher_content, fragment);
        transaction.commit();
    }

    private KeyWord buildKeyWord(String word) {
        return new KeyWord(word, "关键词");
    }

    private void showSearchingTip() {
        com.lanvarix.utils.library.a_2.h(this, "正在搜索");
    }

    private void returnResult(ContrastBean bean) {
        KeyboardUtils.hideKeyboard(this);
        Intent intent = new Intent();
        intent.putExtra("Value", bean);
        // The caller receives result code 2 with the bean under "Value". The keyboard is hidden
        // first so it does not stay open after the screen finishes.
        setResult(2, intent);
        ActivityNavigator.finish(this);
    }

    private void loadData() {
        BaseFragment fragment;
        if (attach.getSource() == 1) {
            // The initial list in R.id.content is built from the attach name with the keyword
            // condition. It is separate from the typing suggestions shown in viewswitcher_content.
            fragment = ContrastWordsFragment.newInstance(buildKeyWord(attach.getName()));
        } else {
            fragment = ContrastWordsFragment2.newInstance(buildKeyWord(attach.getName()));
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.content, fragment);
        transaction.commit();
    }

    private void prepData() {
        attach = (VisualAttach) getIntent().getSerializableExtra("Words");
        Logger.debug("[参数:]" + attach.toString());
    }

    private class TextChangeWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            handleTextChanged(sequence);
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }

    }

    private class EditorActionHandler implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Every editor action is consumed by returning true. Only the done action with
            // non-empty text confirms, while empty text reaches the empty-word branch for any
            // action.
            if (binding.inputText.getText().toString().trim().length() > 0) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (attach.getSource() == 1) {
                        showSearchingTip();
                    } else {
                        confirm();
                    }
                    return true;
                }
            } else {
                com.lanvarix.utils.library.a_2.l(InputContrastWordsActivity.this, "对比词为空");
            }
            return true;
        }
    }

    public interface WordCallback {
        void onResult(String word);
    }

}
