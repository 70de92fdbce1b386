/*
 * Shows a paper record passed in the intent and asks the user to accept an agreement text with two
 * links. It then submits the record's fields, plus a typed company name, to an upload endpoint.
 * init runs setupScreen, prepData and initView in that order, so the bound item and the loading
 * controller are set before any submit. A submit click uploads only when the agree box is ticked;
 * otherwise a confirm dialog offers to tick it. The upload response decides whether to toast, open
 * inspection records, close this screen, or some mix of these.
 */
package com.drarorel.client.core.check.main;

import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.binding.CpaItemBinding2;
import app.dialog6.ConfirmDialog2;
import app.http2.AuthHttpClient;
import app.login2.LoadingController;
import log.Logger;
import app.activity.ActivityNavigator;
import statusbar.StatusBarHelper;
import com.lanvarix.utils.library.ToastHelper;
import app.util.ColorHelper;
import app.util.StringUtils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.cpa.CPA0100;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.LinkedHashMap;

import kotlin.text.StringsKt;

import okhttp3.Headers;

public final class ConfirmPaperActivity extends BaseActivity implements View.OnClickListener {
    private CpaItemBinding2 mBinding;
    public LoadingController mLoadDialog;

    @Override
    public void initContentView() {
        mBinding = DataBindingUtil.setContentView(this, 2131558545);
        mBinding.setClickListener(this);
    }

    @Override
    public void init() {
        setupScreen();
        prepData();
        initView();
    }

    public LoadingController getLoadDialog() {
        return mLoadDialog;
    }

    public void setLoadDialog(LoadingController loadDialog) {
        mLoadDialog = loadDialog;
    }

    public void setupScreen() {
        StatusBarHelper.setup(this);
    }

    public void prepData() {
        if (getIntent() != null) {
            // The item stays null if the "DATA" extra is absent; uploadPaper guards each field
            // read against that.
            mBinding.setItem((CPA0100) getIntent().getParcelableExtra("DATA"));
        }
    }

    public void initView() {
        setLoadDialog(new LoadingController(getSupportFragmentManager()));

        // agreement text with two clickable links
        SpannableString text = new SpannableString("\u6211\u5df2\u9605\u8bfb\u5e76\u63a5\u53d7\u77e5\u7f51\u4e2a\u4eba\u67e5\u91cd\u670d\u52a1\u300a\u4f7f\u7528\u534f\u8bae\u300b\u548c\u300a\u9690\u79c1\u653f\u7b56\u300b");
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                ActivityNavigator.startCommonWebView(ConfirmPaperActivity.this, "", ApiUrls.getCheckAgreementUrl(), false, false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overriding without calling super drops the default link color as well as the
                // underline; the ForegroundColorSpan below supplies the color.
                ds.setUnderlineText(false);
            }
        }, 15, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(ColorHelper.getColor(this, 2131099754)), 15, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                ActivityNavigator.startCommonWebView(ConfirmPaperActivity.this, "", ApiUrls.getCheckPrivacyUrl(), false, false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 22, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(ColorHelper.getColor(this, 2131099754)), 22, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mBinding.agreementText.setText(text);
        // A transparent highlight hides the tap background; without LinkMovementMethod the
        // ClickableSpans never receive clicks.
        mBinding.agreementText.setHighlightColor(Color.TRANSPARENT);
        mBinding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void uploadPaper() {
        // Shown before the request and dismissed in both the error and the response callback.
        getLoadDialog().showWithMessage("");

        // LinkedHashMap keeps insertion order, so the logged JSON lists the fields in the order
        // they are put here.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        CPA0100 paper = mBinding.getItem();
        // String.valueOf on a null reference yields the text "null", so a missing item or field
        // sends "null" rather than an empty value.
        params.put("author", String.valueOf(paper != null ? paper.author : null));
        params.put("checkType", "1");
        // The company field is whitespace-trimmed through Kotlin's trim before it is sent.
        params.put("company", StringsKt.trim(String.valueOf(mBinding.formLayout.companyInput.getText())).toString());
        CPA0100 paper1 = mBinding.getItem();
        params.put("deadline", String.valueOf(paper1 != null ? paper1.pubTime : null));
        CPA0100 paper2 = mBinding.getItem();
        params.put("fileContent", String.valueOf(paper2 != null ? paper2.summary : null));
        CPA0100 paper3 = mBinding.getItem();
        params.put("fileName", String.valueOf(paper3 != null ? paper3.fileName : null));
        CPA0100 paper4 = mBinding.getItem();
        params.put("site", String.valueOf(paper4 != null ? paper4.dbName : null));
        CPA0100 paper5 = mBinding.getItem();
        params.put("title", String.valueOf(paper5 != null ? paper5.title : null));
        Logger.d(JSON.toJSONString(params));

        AuthHttpClient client = AuthHttpClient.INSTANCE;
        String url = ApiUrls.getCheckUploadDocByUrl();
        client.fetchWithMap(this,
                url,
                params,
                new ActivityAwareCallback(this) {

                    @Override
                    public void onError(Exception e) {
                        Logger.d(e != null ? e.getMessage() : null);
                        getLoadDialog().dismiss();
                        ToastHelper.showError(ConfirmPaperActivity.this, "");
                    }

                    @Override
                    public void parseResponse(int statusCode, Headers headers, String response) {
                        Logger.d(response);
                        getLoadDialog().dismiss();

                        JSONObject respObj = JSON.parseObject(response);
                        String message = respObj.getString("message");
                        int code = respObj.getIntValue("code");
                        // 200 opens records and closes this screen; 400 shows the server message
                        // as an error; 402, 405 and 4050 show a warning and open records but keep
                        // this screen; any other code gives a generic error.
                        if (code != 200) {
                            if (code != 400) {
                                if (code != 402 && code != 405 && code != 4050) {
                                    ToastHelper.showError(ConfirmPaperActivity.this, "");
                                } else {
                                    ToastHelper.showWarning(ConfirmPaperActivity.this.getApplicationContext(),
                                            StringUtils.isEmpty(message) ? "" : message);
                                    ActivityNavigator.startInspectionRecords(ConfirmPaperActivity.this);
                                }
                            } else {
                                ToastHelper.showError(ConfirmPaperActivity.this, message);
                            }
                        } else {
                            ActivityNavigator.startInspectionRecords(ConfirmPaperActivity.this);
                            ConfirmPaperActivity.this.finish();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        Integer vId = (v != null) ? Integer.valueOf(v.getId()) : null;
        // The first two ids close the screen, the next toggles the agree box, and the last
        // submits; a null view or any other id does nothing.
        if (((vId == null) || vId.intValue() != 2131365196)
                && ((vId == null) || vId.intValue() != 2131372273)) {
            if (((vId == null) || vId.intValue() != 2131365195)) {
                if ((vId != null) && (vId.intValue() == 2131365172)) {
                    if (mBinding.agreeCheck.isChecked()) {
                        uploadPaper();
                    } else {
                        // Confirming the dialog only ticks the box; the user must tap submit again
                        // to upload.
                        ConfirmDialog2.showConfirm(getSupportFragmentManager(),
                                "\u8bf7\u5148\u63a5\u53d7\u77e5\u7f51\u4e2a\u4eba\u67e5\u91cd\u670d\u52a1\u300a\u4f7f\u7528\u534f\u8bae\u300b\u548c\u300a\u9690\u79c1\u653f\u7b56\u300b",
                                "", "", () -> mBinding.agreeCheck.setChecked(true));
                    }
                }
            } else {
                mBinding.agreeCheck.setChecked(!mBinding.agreeCheck.isChecked());
            }
        } else {
            finish();
        }
    }
}
