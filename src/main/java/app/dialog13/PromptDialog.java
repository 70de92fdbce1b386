/*
 * Shows a centred prompt that cannot be cancelled, built from a JSON object with optional url,
 * title, content, buttonText and actionType fields. Companion.showDialog attaches the object
 * through setData. onViewCreated then runs init, which looks up the three text views and binds the
 * JSON into them, so setData must come before the view is created. The action button either opens
 * the url as a web page or starts a foreground download service for it, depending on actionType.
 * Both buttons close the dialog.
 */
package app.dialog13;

import app.activity.ActivityNavigator;
import androidx.core.content.ContextCompat;
import app.util.StringUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.subs.update.DownloadService;
import com.lanvarix.cube.library.BaseDialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PromptDialog extends BaseDialog<PromptDialog> implements View.OnClickListener {

    public static final Companion companion = new Companion(null);

    /**
     * Set by bindData from the JSON, and empty when there is no url key. getUrl throws while it is
     * still null.
     */
    public String url;

    private AppCompatTextView buttonView;

    private AppCompatTextView titleView;

    private AppCompatTextView contentView;

    private JSONObject mJsonObject;

    /**
     * Set once by bindData and read by onClick to pick the button's action.
     */
    private int actionType;

    private final void init() {
        initView();
        bindData();
    }

    /**
     * Each view is checked for null and then cast to AppCompatTextView; a missing id throws at the
     * check.
     */
    private final void initView() {
        View buttonById = findViewById(R.id.tvButton);
        Intrinsics.checkNotNullExpressionValue(buttonById, "findViewById(...)");
        this.buttonView = (AppCompatTextView) buttonById;
        View titleById = findViewById(R.id.tvTitle);
        Intrinsics.checkNotNullExpressionValue(titleById, "findViewById(...)");
        this.titleView = (AppCompatTextView) titleById;
        View contentById = findViewById(R.id.tvContent);
        Intrinsics.checkNotNullExpressionValue(contentById, "findViewById(...)");
        this.contentView = (AppCompatTextView) contentById;
    }

    public final PromptDialog setData(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        this.mJsonObject = jsonObject;
        return this;
    }

    /**
     * Each optional string key is checked with containsKey first, and a missing key gives an empty
     * string. For url, a key that is present but holds null fails the not-null check.
     */
    private final void bindData() {
        String urlValue;
        String title;
        String content;
        String buttonText;
        JSONObject urlKeyJson = this.mJsonObject;
        AppCompatTextView contentTarget = null;
        // These repeated checks throw if setData was never called, so the null assignment after
        // each throw is never reached.
        if (urlKeyJson == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
            urlKeyJson = null;
        }
        if (urlKeyJson.containsKey("url")) {
            JSONObject urlJson = this.mJsonObject;
            if (urlJson == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                urlJson = null;
            }
            urlValue = urlJson.getString("url");
            Intrinsics.checkNotNullExpressionValue(urlValue, "getString(...)");
        } else {
            urlValue = "";
        }
        // Stored on the field because onClick reads it later through getUrl.
        setUrl(urlValue);
        JSONObject titleKeyJson = this.mJsonObject;
        if (titleKeyJson == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
            titleKeyJson = null;
        }
        if (titleKeyJson.containsKey("title")) {
            JSONObject titleJson = this.mJsonObject;
            if (titleJson == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                titleJson = null;
            }
            title = titleJson.getString("title");
        } else {
            title = "";
        }
        JSONObject contentKeyJson = this.mJsonObject;
        if (contentKeyJson == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
            contentKeyJson = null;
        }
        if (contentKeyJson.containsKey("content")) {
            JSONObject contentJson = this.mJsonObject;
            if (contentJson == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                contentJson = null;
            }
            content = contentJson.getString("content");
        } else {
            content = "";
        }
        JSONObject buttonKeyJson = this.mJsonObject;
        if (buttonKeyJson == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
            buttonKeyJson = null;
        }
        if (buttonKeyJson.containsKey("buttonText")) {
            JSONObject buttonJson = this.mJsonObject;
            if (buttonJson == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                buttonJson = null;
            }
            buttonText = buttonJson.getString("buttonText");
        } else {
            buttonText = "";
        }
        JSONObject actionJson = this.mJsonObject;
        if (actionJson == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
            actionJson = null;
        }
        // No key check here, because getIntValue returns 0 for a missing key; 0 then selects the
        // web page path.
        this.actionType = actionJson.getIntValue("actionType");
        AppCompatTextView titleTarget = this.titleView;
        if (titleTarget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTitleView");
            titleTarget = null;
        }
        titleTarget.setText(title);
        AppCompatTextView buttonTarget = this.buttonView;
        if (buttonTarget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mButtonView");
            buttonTarget = null;
        }
        buttonTarget.setText(buttonText);
        AppCompatTextView buttonVisibilityTarget = this.buttonView;
        if (buttonVisibilityTarget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mButtonView");
            buttonVisibilityTarget = null;
        }
        // An empty buttonText hides the action button. For example, JSON with no buttonText key
        // leaves only the cancel control visible.
        buttonVisibilityTarget.setVisibility(StringUtils.isEmpty(buttonText) ? View.GONE : View.VISIBLE);
        AppCompatTextView currentContentView = this.contentView;
        if (currentContentView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContentView");
        } else {
            contentTarget = currentContentView;
        }
        // Content is parsed as HTML so its markup is rendered; empty or missing content sets an
        // empty string instead.
        contentTarget.setText(!TextUtils.isEmpty(content) ? Html.fromHtml(content) : "");
        // Both buttons share this dialog as their click listener, and onClick tells them apart by
        // view id.
        findViewById(R.id.tvButton).setOnClickListener(this);
        findViewById(R.id.tvCancel).setOnClickListener(this);
    }

    /**
     * Throws if bindData has not run yet, since url stays null until then.
     */
    public final String getUrl() {
        String str = this.url;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mUrl");
        return null;
    }

    public final void setUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.url = str;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        init();
    }

    @Override
    public int initContentView() {
        return R.layout.prompt_dialog;
    }

    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        switch (view.getId()) {
            case R.id.tvButton:
                // action type 0 opens the url as a web page, any other value downloads it as an apk
                if (this.actionType == 0) {
                    ActivityNavigator.startCommonWebView(requireContext(), "", getUrl());
                } else {
                    downloadApk(getUrl());
                }
                // The dialog closes after either action has been started.
                dismissAllowingStateLoss();
                return;
            case R.id.tvCancel:
                dismissAllowingStateLoss();
                return;
            default:
                return;
        }
    }

    /**
     * Passes the url as Sources and a fixed file name as ApkName.
     * ContextCompat.startForegroundService starts a foreground service on Android 8 and later and
     * a plain service on earlier versions.
     */
    private final void downloadApk(String str) {
        Intent intent = new Intent(requireContext().getApplicationContext(), DownloadService.class);
        intent.putExtra("Sources", str);
        intent.putExtra("ApkName", "ReaderApp.apk");
        ContextCompat.startForegroundService(requireContext(), intent);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Attaches the JSON and shows the dialog centred, not cancelable and with animation 0.
         */
        public final void showDialog(FragmentManager manager, JSONObject jsonObject) {
            Intrinsics.checkNotNullParameter(manager, "manager");
            Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
            new PromptDialog()
                    .setData(jsonObject)
                    .setGravity(Gravity.CENTER)
                    .setCancelAble(false)
                    .setAnimation(0)
                    .show(manager);
        }
    }
}
