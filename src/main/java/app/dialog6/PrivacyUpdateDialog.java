/*
 * Announces a privacy policy update. The policy title inside the message is a tappable link to the
 * policy web page. Agreeing sends a request to record consent, closes the dialog, notifies the
 * optional listener and stores the agreement locally. Rejecting only closes the dialog and records
 * nothing.
 */
package app.dialog6;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;
import com.lanvarix.cube.library.b_2;

import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.activity.ActivityNavigator;
import app.account2.AccountPrefs;
import com.lanvarix.utils.library.ColorUtils;

/**
 * 用户隐私变更弹框
 */

public final class PrivacyUpdateDialog extends b_2<PrivacyUpdateDialog> implements View.OnClickListener {

    /*
     * 变量
     * */
    private OnAgreeListener listener;
    public static final Companion Companion = new Companion();

    /**
     * 点击事件
     * **/
    @Override
    public void onClick(@NonNull View v) {
        switch (v.getId()) {
            //同意
            case R.id.tv_agree:
                // The request is not awaited. Dismissal, the listener and the local flag all
                // follow at once, whatever the server replies.
                submitAgreement();
                dismissAllowingStateLoss();
                if (listener != null) {
                    listener.onAgree();
                }
                // Set after the listener runs, so the listener cannot rely on this flag already
                // being true.
                AccountPrefs.setAgreeNicknameAvatarPrivacy(true);
                break;
            //下次再说
            case R.id.tv_reject:
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    /*初始化*/
    private void init() {
        AppCompatTextView msg = findViewById(R.id.tv_privacy_msg);
        // The link ranges below are hard-coded character offsets into this text, so editing the
        // wording means recomputing them.
        SpannableString spannableString = new SpannableString("我们对《手机云阅隐私政策》进行了更新，本次更新主要包括以下内容：\n\n1.新增用户头像上传和昵称编辑功能，隐私政策中已补充新增功能下个人信息收集使用情况。\n2.更加清晰阐述您对访问个人信息的权利。\n3.更新第三方信息收集情况。");
        // Range 3 to 13 covers 《手机云阅隐私政策》: the opening mark at index 3 after the three leading
        // characters, eight title characters, and the closing mark at 12.
        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View view) {
                ActivityNavigator.startCommonWebView(getContext(), "手机云阅隐私政策", ApiUrls.privacyPolicy(), false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Only the underline is removed here; the link color comes from the separate
                // ForegroundColorSpan over the same range.
                ds.setUnderlineText(false);
            }
        }, 3, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Must use the same 3 to 13 range as the click span so that the colored and the tappable
        // text match.
        spannableString.setSpan(new ForegroundColorSpan(ColorUtils.getColor(getContext(), R.color.color_general_yellow_primary)), 3, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        msg.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        msg.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.tv_agree).setOnClickListener(this);
        findViewById(R.id.tv_reject).setOnClickListener(this);
    }

    /**
     * 提交同意状态
     * **/
    private void submitAgreement() {
        // Fire-and-forget GET to the agreement endpoint; this dialog never looks at the response.
        HttpRequests.get("V8", ApiUrls.privacyUpdateAgree(), new PolicyFetchCallback());
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_privacy_update;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * The listener may be null; onClick checks it before calling.
         */
        public final void show(@NonNull FragmentManager fragmentManager, @Nullable OnAgreeListener listener) {
            new PrivacyUpdateDialog()
                    .setGravity(Gravity.CENTER)
                    .setAnimation(0)
                    .setListener(listener)
                    .show(fragmentManager);
        }
    }

    public interface OnAgreeListener {
        void onAgree();
    }

    public final PrivacyUpdateDialog setListener(OnAgreeListener listener) {
        this.listener = listener;
        return this;
    }
}
