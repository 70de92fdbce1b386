/*
 * Bottom dialog that collects feedback text of up to 200 characters and posts it to the server,
 * switching a flipper between input, child 1 while sending, and a success child. initView, run
 * from onViewCreated, wires the views. onClick validates the text and hands it to submitFeedback.
 * The request callback either runs showSuccessAndDismiss, which closes the dialog after two
 * seconds, or returns to the input child. Fields set in initView are shared by the watcher,
 * onClick and the callbacks.
 */
package app.dialog15;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.lanvarix.utils.library.ToastHelper;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Headers;

import app.text.SimpleTextWatcher;
import log.Logger;
import app.account2.AccountPrefs;
import app.copy.ToastUtils;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.util.ViewAnimatorUtils;

public class FeedbackDialog extends com.lanvarix.cube.library.BaseDialog<FeedbackDialog> implements View.OnClickListener {

    private ViewAnimator flipper;
    private Button submitButton;
    private AppCompatEditText inputEdit;
    private AppCompatTextView countView;

    /**
     * When the pattern matches inserted text, a toast is shown and an empty string replaces the
     * insertion; null leaves the input unchanged. Since setFilters replaces the filter array,
     * filters declared in the layout no longer apply.
     */
    InputFilter lengthFilter = new InputFilter() {
        final Pattern pattern = Pattern.compile("", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher matcher = pattern.matcher(source);
            if (matcher.find()) {
                ToastUtils.showShort(FeedbackDialog.this.getContext(), "");
                return "";
            }
            return null;
        }
    };

    /**
     * Needs the inflated layout, so it is only called after super.onViewCreated; every later
     * handler relies on the fields it assigns.
     */
    private void initView() {
        findViewById(R.id.touch_outside).setOnClickListener(this);

        submitButton = findViewById(R.id.csd_okay);
        countView = findViewById(R.id.csd_count);
        flipper = findViewById(R.id.csd_flipper);

        submitButton.setOnClickListener(this);

        inputEdit = findViewById(R.id.csd_name);
        inputEdit.setFilters(new InputFilter[]{lengthFilter});
        inputEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                final int length = s.length();
                // For a paste that brings the length to 230, delete(200, 230) keeps the first 200
                // characters and a tip is shown. The deletion re-enters the watcher, which then
                // sees 200 and stops.
                if (length > 200) {
                    s.delete(200, length);
                    ToastHelper.showTip(FeedbackDialog.this.getContext(), "");
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                final int length = Objects.requireNonNull(inputEdit.getText()).length();
                submitButton.setSelected(length > 0);
                // Unlike the count variant, countView is only visible while the box is empty and
                // is hidden as soon as one character is entered.
                countView.setVisibility(length == 0 ? View.VISIBLE : View.GONE);
            }

        });
    }

    /**
     * Any exception, such as requireContext failing after detachment, is swallowed and printed so
     * that onClick still proceeds to send. Nothing happens unless the dialog window currently has
     * a focused view.
     */
    private void hideKeyboard() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager.isActive()) {
                if (getDialog() != null && getDialog().getCurrentFocus() != null) {
                    inputMethodManager.hideSoftInputFromWindow(getDialog().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showDialog(FragmentManager fm) {
        // Passes false to setCancelAble, unlike FeedbackCountDialog; tapping touch_outside still
        // closes the dialog through onClick.
        new FeedbackDialog().setGravity(Gravity.BOTTOM).setCancelAble(false).show(fm);
    }

    private void submitFeedback(String book) {
        // Insertion order is kept by LinkedHashMap for the log line and the request; the text to
        // send arrives as book and is stored under content.
        AbstractMap<String, String> params = new LinkedHashMap<>();
        params.put("appid", "ANDROID");
        params.put("code", "AddFeedBack");
        params.put("username", AccountPrefs.getLoginRealName());
        params.put("content", book);
        params.put("connect", AccountPrefs.getBindMobile());
        params.put("mediainfo", "");
        params.put("source", "xuekeandroid");

        Logger.log(params.toString());

        HttpRequests.putParamsWithUid(ApiUrls.resourceCommandUrl(), params, new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                Logger.log("onSuccess: " + response);
                JSONObject object = JSON.parseObject(response);
                // Success is a JSON code of 0; otherwise the server's msg is shown and child 0
                // returns with the text intact for another attempt.
                if (object.getIntValue("code") == 0) {
                    showSuccessAndDismiss();
                } else {
                    ToastHelper.show(FeedbackDialog.this.getContext(), object.getString("msg"));
                    ViewAnimatorUtils.showChild(flipper, 0);
                }
            }

            @Override
            public void onError(Exception e) {
                // On error the input child comes back, so nothing typed is lost.
                ToastHelper.show(FeedbackDialog.this.getContext(), "");
                ViewAnimatorUtils.showChild(flipper, 0);
            }
        });
    }

    private void showSuccessAndDismiss() {
        ViewAnimatorUtils.showChild(flipper, 2);
        // The success child stays visible for 2000 ms, then dismissAllowingStateLoss closes the
        // dialog without throwing if state was already saved.
        new Handler().postDelayed(this::dismissAllowingStateLoss, 2000);
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_elements;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.touch_outside) {
            dismissAllowingStateLoss();
        } else if (id == R.id.csd_okay) {
            String content = Objects.requireNonNull(inputEdit.getText()).toString();
            // Text such as a single tab trims to length 0, so the user is prompted to enter
            // feedback and no request is sent.
            if (content.trim().length() == 0) {
                ToastHelper.show(getContext(), "请输入反馈意见");
                return;
            }
            hideKeyboard();
            // The switch to child 1 happens before sending; every path through the callback later
            // leaves it.
            ViewAnimatorUtils.showChild(flipper, 1);
            submitFeedback(content);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

}
