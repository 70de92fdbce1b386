/*
 * Presents a centred consent dialog that cannot be cancelled. Its description text carries two
 * tappable links, and its agree and reject buttons report to an AgreementListener. show configures
 * and displays the dialog, and onViewCreated triggers initView, which wires the buttons and builds
 * the linked text. Agree goes straight to the listener. Reject instead passes onRejectClicked to a
 * ConfirmDialog2 as its callback, so onReject runs only when that second dialog invokes it.
 */
package app.dialog5;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;
import com.lanvarix.cube.library.b_2;

import app.net.api.ApiUrls;

public class AgreementDialog extends b_2<AgreementDialog> implements View.OnClickListener {

    private AgreementListener listener;


    /**
     * 协议/隐私 字体高亮点击监听
     */
    private class LinkSpan extends URLSpan {


        public LinkSpan(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.agreement_color));
            ds.linkColor = Color.parseColor("#3263DE");     //链接文字颜色，super.updateDrawState 会以此覆盖上面的颜色
            super.updateDrawState(ds);
            // Must come after super.updateDrawState, which turns underlining on for links; setting
            // it earlier would be overwritten.
            ds.setUnderlineText(false);
        }
    }

    public static void show(FragmentManager manager, AgreementListener listener) {
        AgreementDialog dialog = new AgreementDialog();
        dialog.setGravity(Gravity.CENTER)
                .setCancelAble(false)
                .setAnimation(0)
                .setListener(listener)
                .show(manager);
    }

    /**
     * With no listener set, the dialog is not dismissed and the tap does nothing.
     */
    private void onAgreeClicked() {
        if (listener != null) {
            listener.onAgree();
            dismiss();
        }
    }


    /**
     * Runs as the ConfirmDialog2 callback, not directly from the reject button.
     */
    private void onRejectClicked() {
        if (listener != null) {
            listener.onReject();
            dismiss();
        }
    }

    private void initView() {
        findViewById(R.id.ivAgree).setOnClickListener(this);
        findViewById(R.id.ivReject).setOnClickListener(this);

        AppCompatTextView tvDescription = findViewById(R.id.tvDescription);
        String string = getResources().getString(R.string.prompt_content);
        SpannableString spannableString = new SpannableString(string);
        //字符不一样可以添加多个，设置属性
        spannableString.setSpan(new LinkSpan(ApiUrls.appAgreementUrl()), 44, 54, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Span offsets are character indices into the prompt_content string, with an exclusive
        // end. The first link covers indices 44 to 53 and this one covers 55 to 60, so any
        // localized version of that string must keep the linked phrases at those positions.
        spannableString.setSpan(new LinkSpan(ApiUrls.appPrivacyAltUrl()), 55, 61, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDescription.setText(spannableString);
        // LinkMovementMethod lets the spans receive taps; without it the URLSpans would render but
        // not open.
        tvDescription.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_agreement;
    }

    public AgreementDialog setListener(AgreementListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivAgree) {
            onAgreeClicked();
        } else if (id == R.id.ivReject) {
            // The parent fragment manager hosts the confirmation dialog beside this one rather
            // than inside it.
            ConfirmDialog2.show(getParentFragmentManager(), this::onRejectClicked);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public interface AgreementListener {
        void onAgree();

        /**
         * Empty by default, so listeners that only care about agreement need not implement it.
         */
        default void onReject() {
        }
    }

}
