/*
 * Runs a corpus keyword search screen: a text box above one content area, which starts with a
 * search-home fragment and is replaced by a result fragment when a search runs. A search starts in
 * one of two ways: from the keyboard's search action when the text is not blank, or from a history
 * item click reported through SearchHomeFragment's listener interface. Both paths save the search
 * record through SubSearchDao and then swap in the result fragment for that record. init expects
 * the binding from initContentView, and within init, initData must come before initView, which
 * attaches the listeners initData creates.
 */
package com.drarorel.client.core.corpus.main.activity;

import app.activity.ActivityNavigator;
import app.account2.AccountPrefs;
import app.binding.EditInputBinding;
import app.collection.fragment.SearchHomeFragment;
import app.collection.fragment.SubSearchFragment;
import app.search.db.SubSearchDao;
import app.text4.TextFormatter;
import app.util.KeyboardUtils;
import com.lanvarix.utils.library.ViewUtils;

import android.text.Editable;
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
import com.drarorel.client.model.SubSearchBean;

public class CorpusSearchActivity extends BaseActivity
        implements View.OnClickListener,
        SearchHomeFragment.OnHistoryItemClickListener
{
    private SearchTextWatcher textWatcher;
    private SearchEditorActionListener editorActionListener;
    /**
     * Set in initContentView; every other method reaches the views through it.
     */
    private EditInputBinding binding;

    /**
     * Builds the record from three parts: the logged-in user name, the box text as typed (not
     * trimmed, unlike the check in the editor listener) and the fixed type "corpus". It saves that
     * record, then shows results for the same record.
     */
    private void saveAndSearch() {
        String aAccount = AccountPrefs.getLoginUserName();
        String aKeyword = binding.editText.getText().toString();
        SubSearchBean aBean = new SubSearchBean(aAccount, aKeyword, "corpus");
        SubSearchDao.getInstance(this).saveSubSearch(aBean);
        showResultFragment(aBean);
    }

    /**
     * Replacing the content container keeps a single fragment in it, and the transaction is not
     * added to the back stack.
     */
    private void showDefaultFragment() {
        FragmentManager aManager = getSupportFragmentManager();
        Fragment aFragment = SearchHomeFragment.newInstance();
        FragmentTransaction aTransaction = aManager.beginTransaction();
        aTransaction.replace(R.id.content, aFragment);
        aTransaction.commit();
    }

    /**
     * Each search replaces the previous result fragment the same way, so only the latest results
     * are held.
     */
    private void showResultFragment(SubSearchBean aBean) {
        Fragment aFragment = SubSearchFragment.newInstance(aBean);
        FragmentManager aManager = getSupportFragmentManager();
        FragmentTransaction aTransaction = aManager.beginTransaction();
        aTransaction.replace(R.id.content, aFragment);
        aTransaction.commit();
    }

    private void initData() {
        textWatcher = new SearchTextWatcher();
        editorActionListener = new SearchEditorActionListener();
    }

    /**
     * Relies on initData having run, so the listeners passed here already exist.
     */
    private void initView() {
        binding.editText.setOnEditorActionListener(editorActionListener);
        binding.editText.addTextChangedListener(textWatcher);
    }

    private void loadData() {
        showDefaultFragment();
    }

    public void performSearch() {
        KeyboardUtils.hideKeyboard(this);
        saveAndSearch();
    }

    @Override
    public void onHistoryItemClick(SubSearchBean aBean) {
        KeyboardUtils.hideKeyboard(this);
        // Setting the text also fires the text watcher, so the clear icon shows; the cursor is
        // then placed after the last character.
        binding.editText.setText(aBean.getKeyword());
        binding.editText.setSelection(aBean.getKeyword().length());
        // The picked record is saved again as given; it is not rebuilt from the current user or
        // the box text.
        SubSearchDao.getInstance(this).saveSubSearch(aBean);
        showResultFragment(aBean);
    }

    @Override
    public void init() {
        initData();
        initView();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_corpus_search);
        binding.setClickListener(this);
    }

    /**
     * Receives clicks wired through the binding in initContentView; ids other than these two are
     * ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.imageView:
                binding.editText.setText("");
                break;
            case R.id.backBtn:
                ActivityNavigator.finish(this);
                break;
        }
    }

    private class SearchTextWatcher implements android.text.TextWatcher
    {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }

        @Override
        public void afterTextChanged(Editable s) {
            // Blank text hides the clear icon and takes it out of the layout; any other text shows
            // it.
            if (TextFormatter.isBlank(s.toString()))
                ViewUtils.setViewVisibility(binding.imageView, View.GONE);
            else
                ViewUtils.setViewVisibility(binding.imageView, View.VISIBLE);
        }
    }

    private class SearchEditorActionListener implements TextView.OnEditorActionListener
    {

        @Override
        public boolean onEditorAction(TextView aTextView, int aInt, KeyEvent event) {
            String aKey = binding.editText.getText().toString().trim();
            // Blank or whitespace-only text consumes every action (returns true) without
            // searching. Non-blank text searches only on the search action and returns false for
            // other actions, so default handling goes on. For example, "  " trims to length 0 and
            // nothing happens.
            if (aKey.length() > 0) {
                if (aInt == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    return true;
                } else return false;
            }
            return true;
        }
    }
}
