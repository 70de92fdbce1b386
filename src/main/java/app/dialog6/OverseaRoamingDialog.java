/*
 * Offers a temporary overseas-roaming login, with text that depends on how many yearly
 * applications remain. Companion.show passes the count, key, credentials and listener through
 * setters, then onViewCreated calls init. init takes the title and notice from a stored JSON
 * config when one is present, or from built-in defaults otherwise. When no count remains, it
 * switches to a limit message with clickable links. The confirm button either closes the dialog at
 * that limit or posts the key, product and identifier. A successful reply that carries a username
 * becomes an ACT0100 handed to the listener. The read-only button closes the dialog and opens
 * tourist mode.
 */
package app.dialog6;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.ACT.ACT0100;
import com.lanvarix.cube.library.b_2;

import java.util.Arrays;
import java.util.Iterator;

import app.net.api.ApiUrls;
import callback.StringCallback;
import constants.AppConstants;
import app.net2.HttpRequests;
import com.drarorel.client.module.common.support.LoadingDialog;
import app.activity.ActivityNavigator;
import okhttp3.Headers;
import app.account2.AppPrefs;
import app.account2.GuidManager;
import app.copy.ToastUtils;
import com.lanvarix.utils.library.ColorUtils;
import app.util.TextFormats;
import app.util.StringUtils;

/**
 * 海外漫游Dialog
 */

public final class OverseaRoamingDialog extends b_2<OverseaRoamingDialog> implements View.OnClickListener {

    /*
     * 变量
     * */
    public static final Companion Companion = new Companion();
    /**
     * Each of these views is null-checked before use in init and showNoticeWithCount.
     */
    private AppCompatTextView titleView;
    private AppCompatTextView contentView;
    private AppCompatTextView readOnlyView, confirmView;

    //通用提示
    private final String defaultTitle = "海外临时漫游权益说明";
    /**
     * Ends right after the remaining-count label; showNoticeWithCount appends the "remaining/max。"
     * suffix directly after it.
     */
    private final String defaultNotice = "您当前位于中国大陆境外，如需继续使用境内版云阅账号，可申请海外漫游临时权限：<br/>每个账号每年累计可申请临时使用机会3 次；" +
            " 每次申请通过后，权限有效期为30 天（自生效之日起计算）。<br/>当前您的年度剩余申请次数：";
    //没有剩余次数
    private final String limitNotice = "您的账号海外漫游权益已用完。<br/>年度剩余申请次数：0/3 。<br/>如需继续使用，请联系邮箱" +
            "<a style=\"color:blue\" href=\"mailto:help@mail.example\">help@mail.example</a>提交漫游权限使用申请(需提交姓名、出行国家、出行目的、计划回国日期、单位审批信息等)，审核通过后可继续使用。";
    /**
     * Not shown in the dialog; they are only carried into the ACT0100 built on a successful login.
     */
    private String email, phoneNumber;
    /**
     * Any value below 1, including zero and negatives, counts as the limit being reached.
     */
    private int remainingCount;//剩余申请次数
    private final int maxCount = 3;//最大使用次数
    private LoadingDialog loadingHelper;
    private OnLoginListener listener;
    /**
     * Stays empty until setConfirmKey, and is sent as "k" in the login body.
     */
    private String overSeaConfirmKey = "";

    /*
     * 点击事件
     * **/
    @Override
    public void onClick(@NonNull View view) {
        switch (view.getId()) {
            //只查看
            case R.id.tv_oversea_roaming_only_read:
                dismissAllowingStateLoss();
                ActivityNavigator.startTourist(getContext());
                break;
            //确定登录
            case R.id.tv_ok:
                //如果次数用完,直接关闭
                if (isLimitReached()) {
                    // At the limit the button is labelled 确认 by init and only closes the dialog;
                    // no request is sent.
                    dismissAllowingStateLoss();
                } else {
                    login();
                }
                break;
            default:
                break;
        }
    }

    /*
     * 初始化
     * */
    private void init() {
        loadingHelper = new LoadingDialog(getParentFragmentManager());
        titleView = findViewById(R.id.tv_oversea_roaming_title);
        contentView = findViewById(R.id.tv_oversea_roaming_content);
        readOnlyView = findViewById(R.id.tv_oversea_roaming_only_read);
        confirmView = findViewById(R.id.tv_ok);
        if (readOnlyView != null) readOnlyView.setOnClickListener(this);
        if (confirmView != null) confirmView.setOnClickListener(this);
        if (confirmView != null) {
            // Uses the same limit check as onClick, so the button label always matches what a tap
            // does.
            if (isLimitReached()) confirmView.setText("确认");
            else confirmView.setText(getString(R.string.sub_confirm));
        }
        // With no stored config, the built-in title and notices are used.
        if (TextUtils.isEmpty(AppPrefs.getOverseaConfirmContent())) {
            if (titleView != null) titleView.setText(defaultTitle);
            if (isLimitReached()) {
                if (contentView != null) contentView.setText(buildLinkText(limitNotice));
            } else showNoticeWithCount(Html.fromHtml(defaultNotice));
        } else {
            try {
                // The config is read for "title", "notice" and "limit_notice". An empty notice
                // falls back to the built-in text for the current mode, while a missing title
                // leaves the title blank.
                JSONObject object = JSON.parseObject(AppPrefs.getOverseaConfirmContent());
                String title = object.getString("title");
                if (titleView != null) {
                    titleView.setText(title);
                }
                if (isLimitReached()) {
                    //限制点击登录的模式
                    String notice = object.getString("limit_notice");
                    if (contentView != null)
                        contentView.setText(buildLinkText(TextUtils.isEmpty(notice) ? limitNotice : notice));
                } else {
                    //说明
                    String notice = object.getString("notice");
                    showNoticeWithCount(Html.fromHtml(TextUtils.isEmpty(notice) ? defaultNotice : notice));
                }
            } catch (Exception e) {
                // Any failure while reading the config falls back to exactly the same output as
                // having no config.
                if (titleView != null) titleView.setText(defaultTitle);
                if (isLimitReached()) {
                    if (contentView != null) contentView.setText(buildLinkText(limitNotice));
                } else showNoticeWithCount(Html.fromHtml(defaultNotice));
            }
        }
        // Needed so the link spans made by buildLinkText get taps. It is set after either mode has
        // filled the content.
        if (contentView != null) contentView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /*
     * 显示说明及剩余次数
     * */
    private void showNoticeWithCount(@NonNull Spanned spanned) {
        // Example: remainingCount 2 gives "2/3", shown as "…次数：2/3。". A count of 5 is above
        // maxCount, so the divisor becomes 4 and the text reads "5/4".
        String suffix = TextFormats.formatLocale("%s/%s", remainingCount, remainingCount > maxCount ? maxCount + 1 : maxCount);
        // Concatenating with a String turns the parsed HTML into plain text, so any spans it held
        // are dropped and only its characters remain.
        SpannableString spannableString = new SpannableString(spanned + suffix + "。");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ColorUtils.getColor(contentView != null ? contentView.getContext() : null, R.color.color_general_yellow_primary));
        // Colors only the count before the slash: the span starts at the end of the notice text
        // and covers indexOf("/") characters, which is one for "2/3" and two for "12/4".
        spannableString.setSpan(foregroundColorSpan, spanned.toString().length(), spanned.toString().length() + suffix.indexOf("/"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (contentView != null) contentView.setText(spannableString);
    }

    /*
     * 提交申请
     * **/
    private void login() {
        // The loading dialog stays up until one of the two callbacks hides it.
        if (loadingHelper != null) loadingHelper.show("登录中...");
        JSONObject json = new JSONObject();
        json.put("k", overSeaConfirmKey);
        json.put("product", AppConstants.PRODUCT);
        String network = GuidManager.getOrCreateGuid();
        json.put("identifier", network);
        HttpRequests.postJson(ApiUrls.overseaRoamingLogin(), json.toJSONString(), new StringCallback(this) {

            @Override
            public void onSuccess(int code, Headers headers, String string) {
                if (loadingHelper != null) loadingHelper.dismiss();
                JSONObject object = JSON.parseObject(string);
                // errorcode 1 is the only success value. The toast text comes from the
                // "jsonObject" key, with a generic failure text if it is empty.
                int response = object.getIntValue("errorcode");
                String msg = object.getString("jsonObject");
                if (response == 1) {
                    String uid = object.getString("uid");
                    int userId = object.getIntValue("userid");
                    String openId = object.getString("openid");
                    String username = object.getString("username");
                    // Even with errorcode 1, an empty username counts as a failure: a toast is
                    // shown and the dialog stays open.
                    if (StringUtils.isEmpty(username)) {
                        ToastUtils.show(OverseaRoamingDialog.this.getContext(), TextUtils.isEmpty(msg) ? "登录失败" : msg);
                    } else {
                        // Combines the caller's email and phone number with the ids from the
                        // reply. The listener is told before the dialog dismisses itself.
                        ACT0100 act = new ACT0100(email, phoneNumber, username, uid, openId, userId);
                        if (listener != null) listener.onLogin(act);
                        OverseaRoamingDialog.this.dismissAllowingStateLoss();
                    }
                } else {
                    ToastUtils.show(OverseaRoamingDialog.this.getContext(), TextUtils.isEmpty(msg) ? "登录失败" : msg);
                }
            }

            @Override
            public void onFailure(Exception error) {
                // On a request failure the dialog stays open, so the user can tap confirm again.
                if (loadingHelper != null) loadingHelper.dismiss();
                ToastUtils.show(OverseaRoamingDialog.this.getContext(), "登录失败");
            }
        });
    }

    /**
     * Parses the notice as HTML and swaps each URLSpan for an OverseaLinkSpan over the same range,
     * so links use this dialog's own click and draw rules.
     */
    private CharSequence buildLinkText(@NonNull String notice) {
        Spanned sp = Html.fromHtml(notice);
        SpannableStringBuilder builder = new SpannableStringBuilder(sp);
        URLSpan[] urlSpans = builder.getSpans(0, sp.length(), URLSpan.class);
        // Iterates a snapshot array taken before any change, so removing spans inside the loop
        // does not disturb the iteration.
        Iterator<URLSpan> iterator = Arrays.asList(urlSpans).iterator();
        while (iterator.hasNext()) {
            URLSpan urlSpan = iterator.next();
            replaceUrlSpan(builder, urlSpan);
        }
        return builder;
    }

    private boolean isLimitReached() {
        return remainingCount < 1;
    }

    /**
     * 对文本中的每个URLSpan进行替换
     *
     * @param builder  包含URLSpan的文本
     * @param urlSpan: 要替换的URLSpan
     */
    private void replaceUrlSpan(@NonNull SpannableStringBuilder builder, @NonNull URLSpan urlSpan) {
        // The range is read before removal, because a span that is no longer attached reports a
        // start and end of -1.
        int start = builder.getSpanStart(urlSpan);
        int end = builder.getSpanEnd(urlSpan);
        builder.removeSpan(urlSpan);
        /*
         * 自定义点击事件
         * */
        OverseaLinkSpan clickSpan = new OverseaLinkSpan(urlSpan, this);
        // Exclusive flags keep the link from growing over text inserted at its edges.
        builder.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_s_oversea_roaming;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public static final class Companion {

        private Companion() {

        }

        /*
         * 显示弹框
         * */
        public final void show(@NonNull FragmentManager fragmentManager, int act, @Nullable String email, String phoneNumber, @NonNull String overSeaConfirmKey, @NonNull OnLoginListener listener) {
            // The count decides the mode: below 1 shows the limit message and turns the button
            // into a plain close.
            new OverseaRoamingDialog()
                    .setRemainingCount(act)
                    .setConfirmKey(overSeaConfirmKey)
                    .setCredentials(email, phoneNumber)
                    .setListener(listener)
                    .setGravity(Gravity.CENTER)
                    .setAnimation(0)
                    .show(fragmentManager);
        }
    }

    /**
     * 设置申领次数
     *
     * @param act int
     */
    public final OverseaRoamingDialog setRemainingCount(int act) {
        // Read only in init and onClick, so it must be set before the dialog is shown.
        remainingCount = act;
        return this;
    }

    public final OverseaRoamingDialog setConfirmKey(@NonNull String overSeaConfirmKey) {
        this.overSeaConfirmKey = overSeaConfirmKey;
        return this;
    }

    public final OverseaRoamingDialog setCredentials(@Nullable String email, String phoneNumber) {
        this.email = email;
        this.phoneNumber = phoneNumber;
        return this;
    }

    public final OverseaRoamingDialog setListener(@NonNull OnLoginListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnLoginListener {
        void onLogin(ACT0100 act);
    }
}
