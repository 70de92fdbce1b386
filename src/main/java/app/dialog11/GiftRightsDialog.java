/*
 * Shows one of two panels in a ViewAnimator. Child 0 renders htmlText as HTML when type is -300
 * and htmlText is non-empty. Otherwise child 1 shows the plain content text plus a partly colored
 * hint that opens the home screen. The setters store content, desc, htmlText and type before
 * showing, and initView reads them once to pick and fill the panel. The cancel view dismisses in
 * either case, and FACTORY shows the dialog centered with animation 0 and a dismiss listener.
 */
package app.dialog11;

import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;

import app.activity.ActivityNavigator;
import app.util.ColorHelper;

/**
 * 赠送权益弹窗
 */
public final class GiftRightsDialog extends com.lanvarix.cube.library.b_2<GiftRightsDialog> {

    /**
     * The three strings start empty, so an unset value behaves like an empty one in
     * TextUtils.isEmpty and setText.
     */
    private String content = "";
    private String desc = "";
    private String htmlText = "";
    /**
     * Defaults to 0, which takes the plain-content branch.
     */
    private int type;

    public GiftRightsDialog() {
    }

    private void initView() {
        AppCompatTextView seeMember = findViewById(R.id.seeMemberCenter);
        ViewAnimator hasVipField = findViewById(R.id.customViewAnimator);
        AppCompatTextView vipContent = findViewById(R.id.customVipDialog);
        AppCompatTextView cottonListCount = findViewById(R.id.cottonListCount);
        SpannableString hintText = new SpannableString("赠送权益请前往“会员中心”查看");

        // Both conditions are needed: type -300 with an empty htmlText still falls back to child
        // 1.
        if (type == -300 && !TextUtils.isEmpty(htmlText)) {
            hasVipField.setDisplayedChild(0);
            cottonListCount.setText(Html.fromHtml((htmlText)));
        } else {
            hasVipField.setDisplayedChild(1);
            // Offsets 8 to 12 cover the four characters between the quotation marks in the hint,
            // so only those are colored amber500.
            hintText.setSpan(new ForegroundColorSpan(ColorHelper.getColor(requireContext(), R.color.amber500)), 8, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            seeMember.setText(hintText);
            // The hint is shown only when desc is non-empty; desc itself is never displayed.
            seeMember.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
            vipContent.setText(content);
            // Passes 3 to ActivityNavigator.startHome, and getContext is read at tap time rather
            // than when the view is set up.
            seeMember.setOnClickListener(view -> ActivityNavigator.startHome(getContext(), 3));
        }

        findViewById(R.id.customCancel).setOnClickListener(view -> dismissAllowingStateLoss());
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_mem_rights_cnt;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public GiftRightsDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public GiftRightsDialog setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public GiftRightsDialog setHtmlText(String htmlText) {
        this.htmlText = htmlText;
        return this;
    }

    public GiftRightsDialog setType(int type) {
        this.type = type;
        return this;
    }

    public static final Factory FACTORY = new Factory();

    public static final class Factory {

        private Factory() {
        }

        /**
         * The parameter s becomes htmlText; unlike the other factories in this package, no
         * cancelable flag is set here.
         */
        public final void show(@NonNull FragmentManager fragmentManager,
                               String content,
                               String desc,
                               int type,
                               String s,
                               com.lanvarix.cube.library.a_2.a_3 listener) {
            new GiftRightsDialog()
                    .setGravity(Gravity.CENTER)
                    .setContent(content)
                    .setDesc(desc)
                    .setType(type)
                    .setHtmlText(s)
                    .setDismissListener(listener)
                    .setAnimation(0)
                    .show(fragmentManager);
        }

    }

}
