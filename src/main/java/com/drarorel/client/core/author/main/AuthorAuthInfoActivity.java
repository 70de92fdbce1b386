/*
 * Shows an author's verified details (real name, masked phone, masked email and unit), loaded from
 * the author info endpoint into a view switcher whose child 0 is loading, 1 is content and 2 is
 * failure. The binding must be set by initContentView before anything else runs, since each UI
 * method throws on a null binding. init then registers a local update receiver and starts
 * loadData, whose response handler either fills the four string fields and calls bindView or calls
 * loadFailure. Tapping a row opens the edit screen; the update-success broadcast makes the
 * receiver reload through showLoading, and onDestroy unregisters that receiver.
 */
package com.drarorel.client.core.author.main;

import app.activity.ActivityNavigator;
import app.binding.PanelBinding5;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.util.ReceiverUtils;
import app.util.StringUtils;
import app.util.ViewAnimatorUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import okhttp3.Headers;

public final class AuthorAuthInfoActivity extends BaseActivity implements View.OnClickListener {
    public static final Companion COMPANION = new Companion(null);
    private PanelBinding5 binding;
    /**
     * These four fields start as empty strings, so bindView can read them safely before a
     * successful load has replaced them.
     */
    private String unit = "";
    private String realName = "";
    private String phone = "";
    private String email = "";
    /**
     * Assigned in registerUpdateReceiver and read again in onDestroy, so init must have run before
     * the activity is destroyed, or the null check there throws.
     */
    private UpdateInfoReceiver updateReceiver;

    private final void registerUpdateReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        this.updateReceiver = new UpdateInfoReceiver();
        intentFilter.addAction("com.drarorel.client.user.author.service.update.info.success.action");
        UpdateInfoReceiver updateInfoReceiver = this.updateReceiver;
        if (updateInfoReceiver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mUpdateAuthorInfoReceiver");
            updateInfoReceiver = null;
        }
        ReceiverUtils.registerLocalReceiver(this, updateInfoReceiver, intentFilter);
    }

    /**
     * Shared by the reload button and the update receiver: it shows the loading child first so the
     * old content or failure view is hidden while loadData runs again.
     */
    private final void showLoading() {
        PanelBinding5 panelBinding = this.binding;
        if (panelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            panelBinding = null;
        }
        ViewAnimatorUtils.showChild(panelBinding.contentSwitcher, 0);
        loadData();
    }

    /**
     * Writes the loaded fields into the content views, masking phone and email, and only then
     * switches to child 1 so the content is never shown half-filled.
     */
    private final void bindView() {
        String replace;
        PanelBinding5 panelBinding = this.binding;
        PanelBinding5 panelBinding2 = null;
        if (panelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            panelBinding = null;
        }
        panelBinding.dateText.setText(this.realName);
        PanelBinding5 panelBinding3 = this.binding;
        if (panelBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            panelBinding3 = null;
        }
        TextView textView = panelBinding3.summaryText;
        // Only an 11-character phone is masked, keeping the first 3 and last 2 characters, so
        // "13812345678" becomes "138******78"; an empty or differently sized value is shown
        // unchanged.
        if (!TextUtils.isEmpty(this.phone) && this.phone.length() == 11) {
            String phoneBefore = this.phone.substring(0, 3);
            Intrinsics.checkNotNullExpressionValue(phoneBefore, "substring(...)");
            String phoneAfter = this.phone.substring(9, 11);
            Intrinsics.checkNotNullExpressionValue(phoneAfter, "substring(...)");
            replace = phoneBefore + "******" + phoneAfter;
        } else {
            replace = this.phone;
        }
        textView.setText(replace);
        PanelBinding5 panelBinding4 = this.binding;
        if (panelBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            panelBinding4 = null;
        }
        TextView textView2 = panelBinding4.subtitleText;
        if (!TextUtils.isEmpty(this.email) && this.email.length() > 6) {
            String emailBefore = this.email.substring(0, 1);
            Intrinsics.checkNotNullExpressionValue(emailBefore, "substring(...)");
            String substring = this.email.substring(5, this.email.length());
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            replace = emailBefore + "****" + substring;
        } else {
            replace = this.email;
        }
        textView2.setText(replace);
        PanelBinding5 panelBinding5 = this.binding;
        if (panelBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            panelBinding5 = null;
        }
        // The unit goes into pagesText, which is the text onClick passes on for the email_lay row.
        panelBinding5.pagesText.setText(this.unit);
        PanelBinding5 panelBinding6 = this.binding;
        if (panelBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            panelBinding2 = panelBinding6;
        }
        ViewAnimatorUtils.showChild(panelBinding2.contentSwitcher, 1);
    }

    private final void loadData() {
        // The callback is bound to this activity; on any exception it prints the stack trace and
        // shows the failure child.
        HttpRequests.getWithUid(ApiUrls.authorInfoUrl(), new ActivityAwareCallback(AuthorAuthInfoActivity.this) {
            @Override
            public void onError(Exception e) {
                Intrinsics.checkNotNullParameter(e, "e");
                e.printStackTrace();
                loadFailure();
            }

            @Override
            public void parseResponse(int status, Headers headers, String response) {
                Intrinsics.checkNotNullParameter(response, "response");
                JSONObject result = JSON.parseObject(response);
                // Content is shown only when code is 200, data is present, authType and authResult
                // are both non-empty and authResult equals "2"; every other branch ends in
                // loadFailure.
                if (result.getIntValue("code") == 200) {
                    JSONObject jsonObject = result.getJSONObject("data");
                    if (jsonObject != null) {
                        String[] params = new String[2];
                        params[0] = jsonObject.getString("authType");
                        String authResult = jsonObject.getString("authResult");
                        params[1] = authResult;
                        if (!StringUtils.anyEmpty(params) && Intrinsics.areEqual("2", authResult)) {
                            // Each of unit, phone, email and realName must be present; a missing
                            // value fails the not-null check and throws instead of reaching
                            // loadFailure.
                            String unit = jsonObject.getString("unit");
                            Intrinsics.checkNotNullExpressionValue(unit, "getString(...)");
                            AuthorAuthInfoActivity.this.unit = unit;
                            String phone = jsonObject.getString("phone");
                            Intrinsics.checkNotNullExpressionValue(phone, "getString(...)");
                            AuthorAuthInfoActivity.this.phone = phone;
                            String email = jsonObject.getString("email");
                            Intrinsics.checkNotNullExpressionValue(email, "getString(...)");
                            AuthorAuthInfoActivity.this.email = email;
                            String realName = jsonObject.getString("realName");
                            Intrinsics.checkNotNullExpressionValue(realName, "getString(...)");
                            AuthorAuthInfoActivity.this.realName = realName;
                            // Fields are all assigned before bindView so it reads one consistent
                            // set of values.
                            AuthorAuthInfoActivity.this.bindView();
                            return;
                        }
                    }
                    // Reached when data is missing or the authType and authResult test fails; the
                    // separate call below handles a non-200 code.
                    loadFailure();
                    return;
                }
                loadFailure();
            }
        });
    }

    private final void loadFailure() {
        PanelBinding5 panelBinding = this.binding;
        if (panelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            panelBinding = null;
        }
        ViewAnimatorUtils.showChild(panelBinding.contentSwitcher, 2);
    }

    @Override
    public void init() {
        registerUpdateReceiver();
        loadData();
    }

    @Override
    public void initContentView() {
        // The layout's binding is cast to PanelBinding5 and stored, and this activity becomes the
        // click listener for the views wired in the layout.
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_author_auth_info);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(...)");
        PanelBinding5 panelBinding = (PanelBinding5) binding;
        this.binding = panelBinding;
        if (panelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            panelBinding = null;
        }
        panelBinding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        PanelBinding5 panelBinding = null;
        // A null view yields a null id, which matches no branch and does nothing.
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        if (viewId != null && viewId.intValue() == R.id.back) {
            onBackPressed();
        } else if (viewId != null && viewId.intValue() == R.id.reload) {
            showLoading();
        } else if (viewId != null && viewId.intValue() == R.id.date_lay) {
            PanelBinding5 panelBinding2 = this.binding;
            if (panelBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                panelBinding = panelBinding2;
            }
            // Each row opens the edit screen with an index (0, 1 or 2) and the text shown in one
            // view; for the phone and email rows that text is the masked form produced by
            // bindView.
            ActivityNavigator.startEditAuthorAuthInfo(this, 0, panelBinding.summaryText.getText().toString());
        } else if (viewId != null && viewId.intValue() == R.id.content_lay) {
            PanelBinding5 panelBinding3 = this.binding;
            if (panelBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                panelBinding = panelBinding3;
            }
            ActivityNavigator.startEditAuthorAuthInfo(this, 1, panelBinding.subtitleText.getText().toString());
        } else if (viewId != null && viewId.intValue() == R.id.email_lay) {
            PanelBinding5 panelBinding4 = this.binding;
            if (panelBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                panelBinding = panelBinding4;
            }
            ActivityNavigator.startEditAuthorAuthInfo(this, 2, panelBinding.pagesText.getText().toString());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver added in init, so broadcasts no longer reach this destroyed
        // activity.
        UpdateInfoReceiver updateInfoReceiver = this.updateReceiver;
        if (updateInfoReceiver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mUpdateAuthorInfoReceiver");
            updateInfoReceiver = null;
        }
        ReceiverUtils.unregisterLocalReceiver(this, updateInfoReceiver);
    }

    /**
     * Reloads the screen when the update-success action arrives, so edits made on the edit screen
     * show up once the fresh data has loaded.
     */
    public final class UpdateInfoReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            if (intent.getAction() != null) {
                String action = intent.getAction();
                // The hashCode comparison only pre-filters; equals on the full action string
                // decides whether to reload.
                if (action != null && action.hashCode() == 332019904 && action.equals("com.drarorel.client.user.author.service.update.info.success.action")) {
                    AuthorAuthInfoActivity.this.showLoading();
                }
            }
        }
    }

    /**
     * Holds no members; the constructor that takes the marker only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
