/*
 * Drives a form where the user chooses a name, edits a unit and types a search term, then opens a
 * results list with those three values. init wires the text and key listeners, then loads data in
 * a chain: the unit request must succeed before the name-list request is sent, and only when both
 * succeed does bindView fill the form and switch the view animator to child 1. Any error or
 * non-200 code shows child 2 instead. Every method works through the shared binding field, which
 * initContentView must set before init or any listener runs.
 */
package com.drarorel.client.core.author.main;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.activity.ActivityNavigator;
import app.net.api.ApiUrls;
import app.binding.EditFormBinding8;
import app.net.callback.ActivityAwareCallback;
import app.dialog4.ListPopup;
import app.net2.HttpRequests;
import log.Logger;
import app.util.StringUtils;
import app.util.ViewAnimatorUtils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public final class AuthorRetrieveClaimActivity extends BaseActivity implements View.OnClickListener {

    private EditFormBinding8 binding;
    /**
     * Starts empty and is replaced by the server value, which bindView then copies into the second
     * input.
     */
    private String unit = "";
    /**
     * Starts as an empty list, so the picker can open before loading finishes and simply offers no
     * choices; bindView replaces it with the fetched names.
     */
    private List<String> nameList = new ArrayList<>();

    private final void setupListeners() {
        this.binding.secondInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence == null || charSequence.length() == 0) {
                    // The icon is shown only while the second input has text.
                    AuthorRetrieveClaimActivity.this.binding.searchIcon.setVisibility(View.GONE);
                    return;
                }

                AuthorRetrieveClaimActivity.this.binding.searchIcon.setVisibility(View.VISIBLE);
            }
        });

        // Mirrors the second-input watcher: the clear button is visible only while the first input
        // holds text.
        this.binding.firstInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence == null || charSequence.length() == 0) {
                    AuthorRetrieveClaimActivity.this.binding.clearButton.setVisibility(View.GONE);
                    return;
                }

                AuthorRetrieveClaimActivity.this.binding.clearButton.setVisibility(View.VISIBLE);
            }
        });

        EditFormBinding8 editFormBinding4 = this.binding;
        AuthorRetrieveClaimActivity activity = this;
        // The lambda captures the activity so the static handler can call submitClaim on it.
        editFormBinding4.firstInput.setOnKeyListener((view, i, keyEvent) -> onFirstInputKey(activity, view, i, keyEvent));
    }

    // Submits when the enter key is released.
    private static final boolean onFirstInputKey(AuthorRetrieveClaimActivity activity, View view, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            activity.submitClaim();
        }
        // Returning false leaves the key event unconsumed, so the field's own handling of the key
        // still runs.
        return false;
    }

    private final void loadUnit() {
        HttpRequests.getWithUid(ApiUrls.authorInfoPlatUrl(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exc) {
                if (exc != null) {
                    exc.printStackTrace();
                }

                AuthorRetrieveClaimActivity.this.loadFailure();
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                Logger.log(response);
                JSONObject json = JSON.parseObject(response);
                // Success is judged by the "code" field in the JSON body, not by the HTTP status
                // passed in as statusCode.
                if (json.getIntValue("code") == 200) {
                    // The unit is stored before the name list is requested because bindView reads
                    // it only after that second request succeeds.
                    AuthorRetrieveClaimActivity.this.unit = json.getJSONObject("data").getString("unit");
                    AuthorRetrieveClaimActivity.this.loadNameList();
                } else {
                    AuthorRetrieveClaimActivity.this.loadFailure();
                }
            }
        });
    }

    private final void loadNameList() {
        HttpRequests.getWithUid(ApiUrls.expertNameListUrl(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exc) {
                if (exc != null) {
                    exc.printStackTrace();
                }

                AuthorRetrieveClaimActivity.this.loadFailure();
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                Logger.log(response);
                JSONObject json = JSON.parseObject(response);
                if (json.getIntValue("code") == 200) {
                    json.getJSONArray("data");
                    // Converts the data array back to a JSON string and parses it as strings to
                    // get a List<String>.
                    List<String> names = JSON.parseArray(json.getJSONArray("data").toJSONString(), String.class);
                    AuthorRetrieveClaimActivity.this.bindView(names);
                    return;
                }

                AuthorRetrieveClaimActivity.this.loadFailure();
            }
        });
    }

    private final void bindView(List<String> list) {
        this.nameList = list;

        EditFormBinding8 editFormBinding = this.binding;
        editFormBinding.secondInput.setText(this.unit);

        // With an empty list the title keeps whatever text it already had, and the picker has
        // nothing to offer.
        if (!list.isEmpty()) {
            EditFormBinding8 editFormBinding3 = this.binding;
            editFormBinding3.titleText.setText(list.get(0));
        }

        EditFormBinding8 editFormBinding4 = this.binding;
        // Child 1 is the filled form; child 0 is shown while loading (retry switches back to it)
        // and child 2 is the failure view.
        ViewAnimatorUtils.showChild(editFormBinding4.viewAnimator, 1);
    }

    private final void submitClaim() {
        String title = this.binding.titleText.getText().toString();
        Editable text = this.binding.secondInput.getText();

        Editable text2 = this.binding.firstInput.getText();

        // The trimmed inputs are passed as strings; if either Editable is null, String.valueOf
        // turns that null into the text "null".
        ActivityNavigator.startAuthorRetrieveClaimList(this, title, String.valueOf(text != null ? StringUtils.trim(text) : null), String.valueOf(text2 != null ? StringUtils.trim(text2) : null));
    }

    private final void showNamePicker() {
        // Choosing an item overwrites the title text, which is what submitClaim later reads as the
        // selected name.
        ListPopup listPopup = new ListPopup(this, this.nameList, new ListPopup.Listener() {
            @Override
            public void onItemSelected(String name) {
                EditFormBinding8 editFormBinding = AuthorRetrieveClaimActivity.this.binding;
                editFormBinding.titleText.setText(name);
            }
        });
        EditFormBinding8 editFormBinding = this.binding;
        // The popup is anchored to the title view with no offset.
        listPopup.show(editFormBinding.titleText, 0, 0);
    }

    private final void loadData() {
        // Only the unit request starts here; the name-list request is triggered from its success
        // callback.
        loadUnit();
    }

    private final void loadFailure() {
        EditFormBinding8 editFormBinding = this.binding;
        // Child 2 is the failure view; its retry button goes through onClick, which restarts
        // loading.
        ViewAnimatorUtils.showChild(editFormBinding.viewAnimator, 2);
    }

    @Override // com.drarorel.client.core.base.main.BaseActivity
    public void init() {
        setupListeners();
        loadData();
    }

    @Override // com.drarorel.client.core.base.main.BaseActivity
    public void initContentView() {
        // The binding must be set here, since every other method reads it without a null check.
        EditFormBinding8 editFormBinding = DataBindingUtil.setContentView(this, R.layout.activity_author_retrieve_claim);
        this.binding = editFormBinding;
        editFormBinding.setClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // A null view gives a null id, so no branch matches and the click is ignored.
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        if (viewId != null && viewId.intValue() == R.id.retrieve_claim_back) {
            ActivityNavigator.finish(this);

        } else if (viewId != null && viewId.intValue() == R.id.retry_button) {
            // Switching back to child 0 first hides the failure view while the new requests run.
            ViewAnimatorUtils.showChild(this.binding.viewAnimator, 0);
            loadData();

        } else if (viewId != null && viewId.intValue() == R.id.clear_button) {
            EditFormBinding8 editFormBinding3 = this.binding;
            // Clearing the text fires the first input's watcher, which then hides the clear
            // button.
            editFormBinding3.firstInput.setText("");

        } else if (viewId != null && viewId.intValue() == R.id.search_icon) {
            EditFormBinding8 editFormBinding4 = this.binding;
            // Clears the unit field; its watcher then hides the search icon.
            editFormBinding4.secondInput.setText("");

        } else if (viewId != null && viewId.intValue() == R.id.name_input) {
            // Tapping the name field opens the picker built from nameList rather than accepting
            // typed text here.
            showNamePicker();

        } else if (viewId != null && viewId.intValue() == R.id.submit_button) {
            submitClaim();
        }
    }
}
