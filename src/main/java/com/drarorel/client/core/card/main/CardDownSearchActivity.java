/*
 * Shows a search box for one card, whose id comes from the launching intent's "ID" extra. When the
 * keyboard's search action fires, it swaps a DownloadLogFragment built from that id and the typed
 * keyword into the content area. init reads the id before wiring the listeners, so the id is set
 * before any search can run. A text watcher shows or hides the clear button to match the box's
 * content, and the click handler covers the back and clear buttons; all of them reach the views
 * through the one binding created in initContentView.
 */
package com.drarorel.client.core.card.main;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import app.activity.ActivityNavigator;
import app.binding.SearchInputBinding;
import app.text4.TextFormatter;
import app.util.KeyboardUtils;
import mycard.DownloadLogFragment;

public class CardDownSearchActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read from the intent in prepData; null when the extra is absent, and handed unchanged to
     * every result fragment.
     */
    private String cardId;

    /**
     * Set in initContentView; initView and all listeners use it, so the content view must be
     * created before init runs.
     */
    private SearchInputBinding binding;
    private CardDownSearchActivity.SearchEditorActionListener editorActionListener;
    private CardDownSearchActivity.SearchTextWatcher textWatcher;

    @Override
    public void init() {
        prepData();
        initView();
    }

    @Override
    public void initContentView() {
        // Data binding both sets the content view and gives typed access to the search box and
        // clear icon; registering this activity as the click listener is what routes the layout's
        // buttons to onClick.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_down_search);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.searchinput_back:
                ActivityNavigator.finish(this);
                break;
            case R.id.clear_image:
                // Emptying the text also fires afterTextChanged, which hides the clear icon again.
                binding.searchInput.setText("");
                break;
            default:
        }
    }

    /**
     * replace rather than add, so each new search discards the previous result list instead of
     * stacking fragments in the container.
     */
    private void showResultFragment(String keyword) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.search_contentLayout, DownloadLogFragment.newInstance(cardId, keyword))
                .commit();
    }

    private void initView() {
        textWatcher = new SearchTextWatcher();
        editorActionListener = new SearchEditorActionListener();
        binding.searchInput.addTextChangedListener(textWatcher);
        binding.searchInput.setOnEditorActionListener(editorActionListener);
    }

    private void prepData() {
        cardId = getIntent().getStringExtra("ID");
    }

    class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Shows the clear icon only while TextFormatter does not report the text as blank, so
            // it appears only when there is something to clear.
            if (TextFormatter.isBlank(s.toString())) {
                binding.clearImage.setVisibility(View.GONE);
            } else {
                binding.clearImage.setVisibility(View.VISIBLE);
            }
        }
    }

    class SearchEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Trimmed length gates the search: "   " gives 0, so the action is consumed with true
            // and nothing happens; with text, only IME_ACTION_SEARCH searches, and other actions
            // return false so the system handles them.
            if (binding.searchInput.getText().toString().trim().length() > 0) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        search();
                        return true;
                    default:
                        break;
                }
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Hides the keyboard first, then passes the untrimmed text, so "  abc" is searched with its
     * leading spaces.
     */
    public void search() {
        KeyboardUtils.hideKeyboard(this);
        showResultFragment(binding.searchInput.getText().toString());
    }
}
