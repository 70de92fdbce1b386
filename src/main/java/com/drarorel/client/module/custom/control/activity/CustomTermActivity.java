/*
 * Edits the value of one search term for a given field and returns it to the caller. init reads
 * the serialized "Term" extra, whose column becomes mCondition, and fills the input with the
 * term's value. It then sets a hint that fits the field, attaches the text watcher and
 * editor-action listener, and sets the field's icon. Each text change toggles the clear icon and
 * the confirm panel. It also swaps the suggestion panel for a KeywordSuggestFragment when
 * connected, or for an empty Fragment when the text is blank. Confirming, pressing Done or tapping
 * a suggestion returns the trimmed value under "Value" with result code 2; blank input shows a
 * message naming the field instead.
 */
package com.drarorel.client.module.custom.control.activity;

import app.binding.FormPanelBinding;
import app.filter2.KeywordSuggestFragment;
import androidx.core.content.ContextCompat;
import app.search.callback2.KeyWordClickListener;
import app.util.KeyboardUtils;
import app.util.NetworkUtils;
import app.util.StringUtils;
import app.util.ViewUtils2;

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
import com.drarorel.client.module.custom.control.model.Term;
import com.drarorel.client.utils.params.KeyWord;

import java.util.Locale;

public class CustomTermActivity extends BaseActivity implements View.OnClickListener, KeyWordClickListener {

    /**
     * The term passed in by the caller; its value fills the input on entry.
     */
    private Term mTerm;
    /**
     * Field name taken from the term's column; it is the shown label, the key for the hint and
     * icon, and the field sent with suggestions. When empty, "关键词" is shown as the label and "主题"
     * is sent for suggestions.
     */
    private String mCondition;
    private FormPanelBinding mBinding;


    @Override
    public void init() {
        // initData must run first because each later step reads mTerm or mCondition. initView sets
        // the text before bindView attaches the watcher, so the filled-in value loads no
        // suggestions on entry.
        initData();
        initView();
        initHint();
        bindView();
        bindIcon();
    }

    @Override
    public void initContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_custom_term);
        mBinding.setClickListener(this);
    }

    @Override
    public void onBackPressed() {
        executeFinish();
    }

    @Override
    public void onClick(View view) {
        // Dispatch by view id; clicks from any other bound view do nothing.
        int viewId = view.getId();
        if (viewId == R.id.term_return_icon) {
            executeFinish();
        } else if (viewId == R.id.delete_input) {
            delete();
        } else if (viewId == R.id.confirm_panel) {
            confirm();
        }
    }

    @Override
    public void onKeyWordClick(KeyWord keyWord) {
        // A null keyword is ignored; a keyword with an empty string shows the field-named message
        // instead of returning.
        if (keyWord != null) {
            String value = keyWord.getKeyWord();
            if (!StringUtils.isEmpty(value)) {
                setResult(value);
            } else {
                com.lanvarix.utils.library.a_2.l(this, String.format(Locale.CHINA, "%s为空", StringUtils.isEmpty(mCondition) ? "关键词" : mCondition));
            }
        }
    }

    private void delete() {
        if (mBinding != null) {
            mBinding.inputText.setText("");
        }
    }

    private void initHint() {
        // Conditions not listed keep whatever hint the layout already has.
        switch (mCondition) {
            case "全文":
            case "主题":
            case "摘要":
            case "目录":
            case "篇名":
            case "分类号":
            case "关键词":
                mBinding.inputText.setHint("输入检索词");
                break;
            case "作者":
                mBinding.inputText.setHint("输入作者姓名");
                break;
            case "导师":
                mBinding.inputText.setHint("输入导师姓名");
                break;
            case "来源":
                mBinding.inputText.setHint("输入期刊名称/学校名称/论文集名称");
                break;
            case "机构":
                mBinding.inputText.setHint("输入机构名称");
                break;
            case "会议集":
                mBinding.inputText.setHint("输入会议集名称");
                break;
            case "会议名称":
                mBinding.inputText.setHint("输入会议名称");
                break;
            case "参考文献":
                mBinding.inputText.setHint("输入检索词");
                break;
            case "授予单位":
                mBinding.inputText.setHint("输入授予单位名称");
                break;
            case "支持基金":
                mBinding.inputText.setHint("输入基金名称");
                break;
        }
    }

    private void bindView() {
        mBinding.inputText.addTextChangedListener(new SearchTextWatcher());
        mBinding.inputText.setOnEditorActionListener(new confirmActionListener());
    }

    private void bindIcon() {
        // Conditions not listed get no icon from here.
        switch (mCondition) {
            case "主题":
                setCompoundDrawables(mBinding.valueText, R.mipmap.ic_option_main);
                break;
            case "篇名":
                setCompoundDrawables(mBinding.valueText, R.mipmap.ic_option_title);
                break;
            case "摘要":
                setCompoundDrawables(mBinding.valueText, R.mipmap.ic_option_brief);
                break;
            case "全文":
                setCompoundDrawables(mBinding.valueText, R.mipmap.ic_option_text);
                break;
            case "作者":
                setCompoundDrawables(mBinding.valueText, R.mipmap.ic_option_author);
                break;
            case "关键词":
                setCompoundDrawables(mBinding.valueText, R.mipmap.ic_option_term);
                break;
            case "目录":
                setCompoundDrawables(mBinding.valueText, R.mipmap.ic_option_dic);
                break;
            case "分类号":
                setCompoundDrawables(mBinding.valueText, R.mipmap.ic_option_clc);
                break;
            case "来源":
                setCompoundDrawables(mBinding.valueText, R.mipmap.ic_option_origin);
                break;
            case "论文集":
                setCompoundDrawables(mBinding.valueText, R.mipmap.ic_option_coll);
                break;
            case "机构":
                setCompoundDrawables(mBinding.valueText, R.mipmap.ic_option_org);
                break;
            case "会议名称":
                setCompoundDrawables(mBinding.valueText, R.mipmap.ic_option_meet);
                break;
            case "导师":
                setCompoundDrawables(mBinding.valueText, R.mipmap.ic_option_tutor);
                break;
            case "参考文献":
                setCompoundDrawables(mBinding.valueText, R.mipmap.ic_option_ref);
                break;
            case "授予单位":
                setCompoundDrawables(mBinding.valueText, R.mipmap.ic_option_teach);
                break;
            case "支持基金":
                setCompoundDrawables(mBinding.valueText, R.mipmap.ic_option_fund);
                break;
        }

    }

    private void setCompoundDrawables(TextView textView, int resId) {
        ViewUtils2.setCompoundDrawable(this, textView, resId);
    }

    /**
     * Overload of Activity.setResult taking the value. It hides the keyboard, trims again and uses
     * result code 2 rather than RESULT_OK, so the caller must check for 2.
     */
    private void setResult(String value) {
        KeyboardUtils.hideKeyboard(this);
        Intent intent = new Intent();
        intent.putExtra("Value", value.trim());
        setResult(2, intent);
        executeFinish();
    }

    private class confirmActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Other actions with text are ignored, blank text
            // shows the message for any action, and the event is always consumed.
            if (mBinding.inputText.getText().toString().trim().length() > 0) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    confirm();
                    return true;
                }
            } else {
                com.lanvarix.utils.library.a_2.l(CustomTermActivity.this, String.format(Locale.CHINA, "%s为空", StringUtils.isEmpty(mCondition) ? "关键词" : mCondition));
            }
            return true;
        }

    }

    private void confirm() {
        // Whitespace-only input counts as empty. For example "  x " passes and returns "x", while
        // "   " shows the message.
        if (mBinding.inputText.getText().toString().trim().length() > 0) {
            setResult(mBinding.inputText.getText().toString().trim());
        } else {
            com.lanvarix.utils.library.a_2.e(this, String.format(Locale.CHINA, "%s为空", StringUtils.isEmpty(mCondition) ? "关键词" : mCondition));
        }
    }

    private void executeFinish() {
        finish();
        overridePendingTransition(0, R.anim.out_translate);
    }

    private void initData() {
        Intent intent = getIntent();
        mTerm = (Term) intent.getSerializableExtra("Term");
        mCondition = mTerm.getColumn();
    }

    private void initView() {
        mBinding.inputText.setText(mTerm.getValue());
        // Puts the cursor after the filled-in text.
        mBinding.inputText.setSelection(mBinding.inputText.getText().length());
        // The confirm panel starts enabled only when the incoming term already has a value.
        isCanConfirm(!StringUtils.isEmpty(mTerm.getValue()));
        mBinding.valueText.setText(String.format(Locale.CHINA, "%s", StringUtils.isEmpty(mCondition) ? "关键词" : mCondition));
    }

    private class SearchTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Only onTextChanged acts; it passes the whole current text, not just the changed
            // span.
            handleTextChanged(charSequence);
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }

    }

    // Keyword suggestions are only shown while a network connection is available
    private void LoadContent(KeyWord keyWord) {
        // When offline, the panel keeps whatever fragment it held before.
        if (NetworkUtils.isConnected(this)) {
            Fragment fragment;
            fragment = KeywordSuggestFragment.newInstance(keyWord);
            ((KeywordSuggestFragment) fragment).setNavigator(this);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.suggest_panel, fragment);
            transaction.commit();
        }
    }

    /**
     * True makes the right panel clickable and colours the label blue; false disables it and uses
     * the other colour.
     */
    private void isCanConfirm(boolean align) {
        mBinding.rightPanel.setClickable(align);
        mBinding.labelText.setTextColor(ContextCompat.getColor(this, align ? R.color.public_common_blue : R.color.public_common_back));
    }

    private void loadBlank() {
        // Replacing the panel with a bare Fragment clears any shown suggestions.
        Fragment blankFragment = new Fragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.suggest_panel, blankFragment);
        transaction.commit();
    }

    public void handleTextChanged(CharSequence charSequence) {
        String value = charSequence.toString().trim();
        // The clear icon shows only for non-blank text. For example "  " trims to empty, so the
        // icon hides, confirm is disabled and the panel is blanked.
        mBinding.iconView.setVisibility(value.length() > 0 ? View.VISIBLE : View.GONE);
        if (!value.isEmpty()) {
            isCanConfirm(true);
            LoadContent(new KeyWord(value, StringUtils.isEmpty(mCondition) ? "主题" : mCondition));
        } else {
            isCanConfirm(false);
            loadBlank();
        }
    }

}
