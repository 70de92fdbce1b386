/*
 * Screen that redeems a physical membership card: the user enters the number and password from the
 * card's back, and the activity posts them as JSON and reports the outcome in a toast or dialog.
 * The TYPE intent extra only picks the title, image and label text; the success rule follows the
 * cardType in the response. initView writes through the binding, so it needs initContentView to
 * have run first. The loading controller made in initView is shown before the request and
 * dismissed at the start of both callback paths.
 */
package com.drarorel.client.core.card.main;

import app.net.api.ApiUrls;
import app.util.KeyboardUtils;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import app.login2.LoadingController;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import okhttp3.Headers;

import app.binding.AbstractPanelBinding;
import app.copy.ToastUtils;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.dialog10.ServiceDialog;
import app.dialog10.NoticeDialog;
import app.broadcast.AppBroadcasts;
import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import statusbar.StatusBarHelper;

public final class ActivateAICardActivity extends BaseActivity implements View.OnClickListener {

    public static final Companion Companion = new Companion();

    private AbstractPanelBinding binding;
    /**
     * Overwritten in prepData; getStringExtra returns null when TYPE is missing, and then initView
     * matches neither branch and leaves the layout's own text and image.
     */
    private String cardType = "cnkivip";
    private LoadingController loadingDialog;

    @Override
    public void init() {
        registerEventBus();
        prepData();
        initView();
    }

    @Override
    public void initContentView() {
        final AbstractPanelBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_activate_ai_card);
        this.binding = binding;
        binding.setClickHandler(this);
    }

    private void registerEventBus() {
        StatusBarHelper.setup(this);
    }

    private void prepData() {
        final Intent intent = getIntent();
        this.cardType = intent.getStringExtra("TYPE");
    }

    private void initView() {
        this.loadingDialog = new LoadingController(getSupportFragmentManager());
        this.binding.mTitleView.setText(AccountPrefs.getLoginRealName());
        if ("cnkivip".equals(this.cardType)) {
            this.binding.mLabelFour.setText("知网文献会员卡激活");
            this.binding.mDrawerOpen.setImageResource(R.drawable.wenxian_hyk);
            this.binding.mLabelThree.setText(getString(R.string.text_123));
        } else if ("ai".equals(this.cardType)) {
            this.binding.mLabelFour.setText("CNKI AI会员卡激活");
            this.binding.mDrawerOpen.setImageResource(R.drawable.vip_card_vip3);
            this.binding.mLabelThree.setText(getString(R.string.text_122));
        }
    }

    private void activate() {
        final String id = String.valueOf(this.binding.mInputOne.getText()).trim();
        final String sc = String.valueOf(this.binding.mInputTwo.getText()).trim();
        // The card number is checked before the password, so with both empty only the number
        // prompt appears; both are trimmed, so whitespace-only input counts as empty.
        if (TextUtils.isEmpty(id))
            ToastUtils.showShort(this, "请输入实卡卡背面卡号");
        else if (TextUtils.isEmpty(sc))
            ToastUtils.showShort(this, "请输入实卡卡背面密码");
        else {
            KeyboardUtils.hideKeyboard(this);
            if (this.loadingDialog != null)
                this.loadingDialog.showWithMessage("激活中...");
            final JSONObject object = new JSONObject();
            object.put("id", id);
            object.put("sc", sc);
            HttpRequests.postJsonWithPayload(ApiUrls.claimActivateUrl(), object.toJSONString(), new ActivityAwareCallback(this) {
                @Override
                public void onError(Exception e) {
                    if (loadingDialog != null)
                        loadingDialog.dismiss();
                    ToastUtils.showShort(ActivateAICardActivity.this, "激活失败");
                }

                @Override
                public void parseResponse(int status, Headers headers, String body) {
                    if (loadingDialog != null)
                        loadingDialog.dismiss();
                    final JSONObject object = JSON.parseObject(body);
                    final String msg = object.getString("msg");
                    final int code = object.getIntValue("code");
                    // This local cardType comes from the response and shadows the field, so the
                    // success rule and the dialog follow what the server returns, not the intent
                    // extra.
                    final String cardType = object.getString("cardType");
                    // && binds tighter than ||, so success means code 1 with cnkivip or code 200
                    // with ai; for example ai with code 1 falls through to the msg handling.
                    if ("cnkivip".equals(cardType) && code == 1 ||
                            "ai".equals(cardType) && code == 200) {
                        final JSONObject card = object.getJSONObject("vipcard");
                        // Name and expiry default to empty strings when vipcard is absent, so the
                        // success dialog still opens.
                        String name = "", date = "";
                        if (card != null) {
                            name = card.getString("name");
                            date = card.getString("exdate");
                        }
                        // Only the cnkivip kind broadcasts the VIP-opened event; an ai activation
                        // just shows the dialog.
                        if ("cnkivip".equals(cardType))
                            AppBroadcasts.notifyOpenVipSuccess();
                        ServiceDialog.Companion companion = ServiceDialog.companion;
                        final FragmentManager fragmentManager =
                                getSupportFragmentManager();
                        companion.show(fragmentManager, cardType, name, date);
                    } else if (TextUtils.isEmpty(msg))
                        ToastUtils.showShort(ActivateAICardActivity.this, "激活失败");
                    else {
                        // A non-empty server msg goes to a notice dialog; an empty or missing one
                        // falls back to the generic failure toast.
                        NoticeDialog.Companion companion = NoticeDialog.companion;
                        final FragmentManager fragmentManager =
                                getSupportFragmentManager();
                        companion.show(fragmentManager, msg);
                    }
                }
            });
        }
    }

    @Override
    public void onClick(final View view) {
        final int id = view.getId();
        // The back button finishes through ActivityNavigator and the main button starts
        // activation; other ids are ignored.
        if (id == R.id.activate_ai_card_back)
            ActivityNavigator.finish(this);
        else if (id == R.id.mOneButton)
            activate();
    }

    /**
     * Empty holder with a private constructor; its one instance is the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
