/*
 * Shows a bottom dialog asking the user to accept the usage agreement and privacy policy; it is
 * built through Companion.show with a confirm listener and a withNotice flag. When the view is
 * created, init picks the agreement HTML. It uses the text stored in AppPrefs when there is one
 * and the built-in strings otherwise, takes the oversea variant when
 * AreaGate.helper.getAccessLevel() returns 2, and appends noticeText when withNotice is set.
 * convertHtml turns that HTML into styled text, and replaceUrlSpan rewires each link to open
 * through ActivityNavigator.startCommonWebView. onClick either calls the listener and dismisses,
 * or dismisses and finishes the host activity.
 */
package app.dialog9;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import app.account2.AppPrefs;
import app.activity.ActivityNavigator;
import app.compare.AreaGate;
import app.util.StringUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AgreementDialog extends com.lanvarix.cube.library.b_2<AgreementDialog> implements View.OnClickListener {
    /**
     * Shared entry point that builds and shows a configured dialog in one call.
     */
    public static final DialogManager Companion = new DialogManager(null);
    private final String agreementText;
    /**
     * Stays null until setListener is called; onClick checks for null, so a dialog without a
     * listener still dismisses on the confirm view.
     */
    private ConfirmListener listener;
    private final String noticeText;
    private final String overseaAgreementText;
    /**
     * False by default, so noticeText is appended only when setWithNotice(true) ran before the
     * view was created.
     */
    private boolean withNotice;


    public AgreementDialog() {
        this.agreementText = "感谢您使用Acme AI。为保障您的权利，您需要知晓并同意<a href='https://www.acme.example/protocol/agreement.html'>《Acme AI使用协议》</a>及<a href='https://www.acme.example/protocol/privacy.html'>《Acme AI隐私政策》</a>。我们将严格按照协议中的内容为您提供服务，并为您的信息安全保驾护航。";
        this.overseaAgreementText = "感谢您使用Acme AI。为保障您的权利，您需要知晓并同意<a href='https://oversea.acme.example/UserAgreement.html'>《Acme AI使用协议》</a>及<a href='https://oversea.acme.example/PrivacyPolicy.html'>《Acme AI隐私政策》</a>。我们将严格按照协议中的内容为您提供服务，并为您的信息安全保驾护航。";
        this.noticeText = "同时，为保障您的正常使用，请确保您提问的内容未包含违法违规、违反公序良俗及其他可能产生负面舆情的信息。";
    }

    /**
     * Html.fromHtml turns each <a href> into a URLSpan. The spans are collected into an array
     * before the loop, so replaceUrlSpan can remove and add spans without disturbing iteration.
     * Text with no links comes back as plain styled text.
     */
    private final CharSequence convertHtml(String text) {
        CharSequence htmlText = Html.fromHtml(text);
        Intrinsics.checkNotNullExpressionValue(htmlText, "fromHtml(...)");
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(htmlText);
        URLSpan[] spans = stringBuilder.getSpans(0, htmlText.length(), URLSpan.class);
        for (URLSpan span : spans) {
            replaceUrlSpan(stringBuilder, span);
        }
        return stringBuilder;
    }

    /**
     * Keeps the link's exact range and target but sends the tap through ActivityNavigator instead of the
     * default URLSpan behaviour. The old span is removed first so only the new one reacts to the
     * click.
     */
    private final void replaceUrlSpan(SpannableStringBuilder builder, URLSpan urlSpan) {
        int spanStart = builder.getSpanStart(urlSpan);
        int spanEnd = builder.getSpanEnd(urlSpan);
        builder.removeSpan(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                Context context = AgreementDialog.this.requireContext();
                URLSpan span = urlSpan;
                // Opens the URL of the span that was replaced, with an empty title.
                ActivityNavigator.startCommonWebView(context, "", span != null ? span.getURL() : null, false);
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                // Links are drawn bold, without underline, in a fixed color instead of the default
                // link style.
                textPaint.setFakeBoldText(true);
                textPaint.setUnderlineText(false);
                textPaint.setColor(Color.parseColor("#513CC8"));
            }
        };
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the link does
        // not become part of it.
        builder.setSpan(clickableSpan, spanStart, spanEnd, 33);
    }

    private final void init() {
        TextView tvContent = findViewById(2131362584);
        // Text stored in AppPrefs wins whenever it is not empty; only an empty or missing stored
        // value falls back to the built-in strings.
        if (StringUtils.isEmpty(AppPrefs.getAiPlusAgreementContent())) {
            if (AreaGate.helper.getAccessLevel() == 2) {
                // Example: with no stored text, access level 2 and withNotice true, the result is
                // overseaAgreementText followed directly by noticeText, with no separator.
                String content = withNotice ? overseaAgreementText + this.noticeText : overseaAgreementText;
                tvContent.setText(convertHtml(content));
            } else {
                String content = withNotice ? agreementText + this.noticeText : agreementText;
                tvContent.setText(convertHtml(content));
            }
        } else {
            if (AreaGate.helper.getAccessLevel() == 2) {
                String agreementContent = AppPrefs.getAiPlusAgreementContent();
                Intrinsics.checkNotNullExpressionValue(agreementContent, "getAiPlusAgreementContent(...)");
                // A stored agreement without overseas links is replaced by the built-in overseas text
                if (!StringsKt.contains(agreementContent, "oversea", false)) {
                    String content = withNotice ? overseaAgreementText + this.noticeText : overseaAgreementText;
                    tvContent.setText(convertHtml(content));
                    tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                    ((AppCompatTextView) findViewById(2131362585)).setOnClickListener(this);
                    ((AppCompatTextView) findViewById(2131362583)).setOnClickListener(this);
                    // The early return skips the shared tail below, so the movement method and
                    // click wiring are repeated here.
                    return;
                }
            }
            // Reached for any access level other than 2, and for level 2 when the stored text
            // contains "oversea"; the match is case-sensitive because ignoreCase is false.
            String content = withNotice ? AppPrefs.getAiPlusAgreementContent() + this.noticeText : AppPrefs.getAiPlusAgreementContent();
            tvContent.setText(convertHtml(content));
        }
        // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the links
        // would render but not respond.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        ((AppCompatTextView) findViewById(2131362585)).setOnClickListener(this);
        ((AppCompatTextView) findViewById(2131362583)).setOnClickListener(this);
    }

    public final AgreementDialog setListener(ConfirmListener confirmListener) {
        Intrinsics.checkNotNullParameter(confirmListener, "listener");
        this.listener = confirmListener;
        return this;
    }

    public final AgreementDialog setWithNotice(boolean withNotice) {
        this.withNotice = withNotice;
        return this;
    }

    @Override
    public int initContentView() {
        return 2131558920;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        // Taps on any view other than the two handled ids do nothing.
        if (id != 2131362583) {
            if (id == 2131362585) {
                // Dismisses and then finishes the host activity, if one is attached, so this
                // choice also closes the screen behind the dialog.
                dismissAllowingStateLoss();
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        } else {
            // The listener runs before dismissal, while the dialog is still attached.
            ConfirmListener confirmListener = this.listener;
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // init looks up views, so it runs only after super.onViewCreated.
        init();
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public static final class DialogManager {
        private DialogManager() {
        }

        public final void show(FragmentManager manager, ConfirmListener confirmListener, boolean withNotice) {
            Intrinsics.checkNotNullParameter(manager, "manager");
            Intrinsics.checkNotNullParameter(confirmListener, "listener");
            // Each call makes a new dialog. The listener and withNotice are set before show, so
            // init sees them once the view exists.
            new AgreementDialog().setListener(confirmListener).setWithNotice(withNotice).setGravity(Gravity.BOTTOM).setCancelAble(false).setAnimation(0).show(manager);
        }

        public DialogManager(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
