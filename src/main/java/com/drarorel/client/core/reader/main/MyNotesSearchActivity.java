/*
 * Searches the user's notes from a search bar and swaps the area below between fragments. It
 * starts on a history list. A keyboard search or a tapped history entry replaces that list with
 * keyword results and saves the keyword to the note search history. A question-answer item action
 * replaces it with a result fragment for that item's code and the query. A text watcher shows the
 * search icon only while the input has text.
 */
package com.drarorel.client.core.reader.main;

import app.util.KeyboardUtils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.drarorel.client.R;
import com.drarorel.client.bean.ISH.ISH0200;
import com.drarorel.client.bean.RNR.RNR0200;
import com.drarorel.client.model.SubSearchBean;

import app.note.NoteHistoryFragment;
import app.note.KeywordSearchFragment;
import app.note.KeywordResultFragment;

import app.panel.ReaderListAdapter;
import app.panel.RnrListAdapter;

import app.search.db.SubSearchDao;
import app.account2.AccountPrefs;

import app.binding.SearchBarBinding2;

import statusbar.StatusBarHelper;

import com.drarorel.client.core.base.main.BaseActivity;

import app.activity.ActivityNavigator;

public class MyNotesSearchActivity extends BaseActivity
        implements View.OnClickListener,
        TextView.OnEditorActionListener,
        TextWatcher,
        RnrListAdapter.RnrActionListener,
        ReaderListAdapter.ItemListener
{

    private SearchBarBinding2 binding;

    private void setupStatusBar() {
        StatusBarHelper.setup(this);
    }

    @Override
    public void init() {
        {
            setupStatusBar();
            bindView();
            showHistoryFragment();
        }
    }

    @Override
    public void initContentView() {
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_my_notes_search);
        this.binding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.deleteButton) {
            // Clearing the text triggers afterTextChanged, which hides the search icon.
            this.binding.inputEdit.setText("");
        } else if (view.getId() == R.id.backFrame) {
            {
                ActivityNavigator.finish(this);
            }
        }
    }

    private void showHistoryFragment()  {
        NoteHistoryFragment historyFragment = NoteHistoryFragment.newInstance();
        // Each replace swaps whatever fragment is in containerView, and none of these transactions
        // is added to the back stack.
        this.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.containerView, historyFragment)
                .commit();
    }

    private void searchKeyword(String keyword)  {
        {
            // The keyboard is hidden before the results fragment appears.
            KeyboardUtils.hideKeyboard(this);
            KeywordSearchFragment searchReultFragment = KeywordSearchFragment.newInstance(
                    keyword
            );
            this.getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.containerView, searchReultFragment)
                    .commit();
            // Records the keyword in the search history.
            SubSearchBean bean = new SubSearchBean();
            bean.setKeyword(keyword);
            bean.setType("note");
            bean.setUsername(AccountPrefs.getLoginRealName());
            // The type "note" and the logged-in user's real name mark the entry as this user's
            // note search.
            SubSearchDao.getInstance(this).saveSubSearch(bean);

        }
    }

    private void bindView()  {
        {
            // Editor actions go to onEditorAction, and text changes go to the watcher methods
            // below.
            this.binding.inputEdit.setOnEditorActionListener(this);
            this.binding.inputEdit.addTextChangedListener(this);
        }
    }

    @Override
    public void onItemSelected(ISH0200 history) {
        {
            // The watcher is detached while the history keyword is written, so afterTextChanged
            // does not fire during the write. It is reattached and the icon updated before the search.
            this.binding.inputEdit.removeTextChangedListener(this);
            this.binding.inputEdit.setText(history.getKeyword());
            this.binding.inputEdit.setSelection(
                    this.binding.inputEdit.getText().length()
            );
            this.binding.inputEdit.addTextChangedListener(this);
            this.afterTextChanged(this.binding.inputEdit.getText());
            // A keyword chosen from history is searched and saved again, just like a typed one.
            this.searchKeyword(history.getKeyword());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Visibility follows only whether the text is empty, so input made only of spaces still
        // shows the icon.
        if (TextUtils.isEmpty(editable.toString())) {
            binding.searchIcon.setVisibility(View.GONE);
        } else {
            binding.searchIcon.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onDestroy() {
        {
            // The watcher added in bindView is removed before the base class teardown runs.
            this.binding.inputEdit.removeTextChangedListener(this);
            super.onDestroy();
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Blank trimmed input returns true, which consumes the action without searching. With
        // text, only the search action runs a search; other actions return false and get the
        // default handling. For example, "  " followed by the search key does nothing.
        if (this.binding.inputEdit.getText().toString().trim().length() > 0) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                {
                    this.searchKeyword(this.binding.inputEdit.getText().toString().trim());
                    return true;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }


    @Override
    public void onItemAction(String query, RNR0200 rnr) {
        {
            KeyboardUtils.hideKeyboard(this);
            // Unlike a keyword search, this result is not saved to the search history.
            KeywordResultFragment noteQaResultFragment =
                    KeywordResultFragment
                            .newInstance(
                                    rnr.getCode(),
                                    query
                            );

            this.getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.containerView, noteQaResultFragment)
                    .commit();
        }
    }
}
