/*
 * Shows one incentive-store item and lets the user exchange points for it. The item's id and
 * two-letter type come from the launching Intent. init reads those extras, sets up the status bar
 * and calls loadData. loadData shows the loading panel and fetches the user's point total, then
 * the item details; bindDetails fills the views and shows the content panel. A failure in either
 * request shows the error panel, and the reset icon runs the same chain again. Clicks route to
 * exchange, a type-specific detail screen, help or back, and a completed exchange switches the
 * footer to its bought state.
 */
package com.drarorel.client.core.incentive.main;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.account2.AccountPrefs;
import app.net.api.ApiUrls;
import app.binding.AvatarProfileBinding;
import app.net.callback.ActivityAwareCallback;
import app.dialog14.ExchangeDialog;
import app.net2.HttpRequests;
import log.Logger;
import app.activity.ActivityNavigator;
import app.copy.ToastUtils;
import statusbar.StatusBarHelper;
import app.util.StringUtils;
import app.util.ViewAnimatorUtils;

import com.alibaba.fastjson2.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.drarorel.client.R;
import com.drarorel.client.bean.IGD.IGD0100;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

/**
 * Holds the item id, type and point balance, which are filled in as the load chain runs; every
 * view access goes through binding.
 */
public final class IncentiveGoodsDetailsActivity extends BaseActivity implements View.OnClickListener {

    public static final Companion Companion = new Companion();
    /**
     * Set from the "ID" extra; for journals the first four characters are the code and characters
     * 4 to 10 hold year and issue, so journal-specific code first checks for at least ten
     * characters.
     */
    private String goodsId = "";
    /**
     * Set from the "TYPE" extra; only "CO", "QK", "TS" and "VB" have branches in bindDetails and
     * openDetail, and any other value skips every type-specific step.
     */
    private String goodsType = "";
    /**
     * Filled by fetchPoints before fetchDetails is called, so bindDetails can compare the price
     * against it.
     */
    private int points;
    /**
     * Assigned in initContentView; each access below checks it first and throws if it is still
     * unset.
     */
    private AvatarProfileBinding binding;

    /**
     * Has no members besides its private constructor.
     */
    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Fills the title, the type label with its detail link, the cover, price, description and
     * tips, and the exchange footer. It then reveals the content panel, and is called only from a
     * successful details response.
     */
    private final void bindDetails(final IGD0100 goods) {
        AvatarProfileBinding titleBinding = this.binding;
        AvatarProfileBinding loadingBinding = null;
        // throwUninitializedPropertyAccessException always throws, so the null assignment after it
        // never runs; the same pattern guards every binding access in this file.
        if (titleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            titleBinding = null;
        }
        titleBinding.actionText.setText(goods.getTitle());
        String type = this.goodsType;
        // The case numbers are the String hash codes of the four type codes, and the equals check
        // inside each case confirms the actual value.
        switch (type.hashCode()) {
            case 2156:
                if (type.equals("CO")) {
                    AvatarProfileBinding typeBinding = this.binding;
                    if (typeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        typeBinding = null;
                    }
                    typeBinding.likeText.setText("课程 | " + goods.getTitle());
                    AvatarProfileBinding linkBinding = this.binding;
                    if (linkBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        linkBinding = null;
                    }
                    linkBinding.nameText.setText("课程详情 >");
                    AvatarProfileBinding coverBinding = this.binding;
                    if (coverBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        coverBinding = null;
                    }
                    // Courses and audiobooks load their cover into avatarImage and show switcher
                    // child 0, while journals and books use coverImage and child 1.
                    RequestBuilder<Drawable> coverRequest = Glide.with(coverBinding.avatarImage).load(goods.getCover());
                    AvatarProfileBinding targetBinding = this.binding;
                    if (targetBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        targetBinding = null;
                    }
                    coverRequest.into(targetBinding.avatarImage);
                    AvatarProfileBinding switcherBinding = this.binding;
                    if (switcherBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        switcherBinding = null;
                    }
                    switcherBinding.avatarSwitcher.setDisplayedChild(0);
                    break;
                }
                break;
            case 2586:
                if (type.equals("QK")) {
                    AvatarProfileBinding typeBinding = this.binding;
                    if (typeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        typeBinding = null;
                    }
                    typeBinding.likeText.setText("期刊 | " + goods.getTitle());
                    AvatarProfileBinding linkBinding = this.binding;
                    if (linkBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        linkBinding = null;
                    }
                    linkBinding.nameText.setText("本期详情 >");
                    AvatarProfileBinding coverBinding = this.binding;
                    if (coverBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        coverBinding = null;
                    }
                    RequestBuilder<Drawable> coverRequest = Glide.with(coverBinding.coverImage).load(goods.getCover());
                    AvatarProfileBinding targetBinding = this.binding;
                    if (targetBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        targetBinding = null;
                    }
                    coverRequest.into(targetBinding.coverImage);
                    AvatarProfileBinding switcherBinding = this.binding;
                    if (switcherBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        switcherBinding = null;
                    }
                    switcherBinding.avatarSwitcher.setDisplayedChild(1);
                    // The substrings below need ten characters; a shorter id keeps the plain type
                    // label and stops here.
                    if (this.goodsId.length() < 10) {
                        return;
                    }
                    // Journal ids carry the year at 4..8 and the issue number at 8..10.
                    String year = this.goodsId.substring(4, 8);
                    Intrinsics.checkNotNullExpressionValue(year, "substring(...)");
                    String issueNo = this.goodsId.substring(8, 10);
                    Intrinsics.checkNotNullExpressionValue(issueNo, "substring(...)");
                    AvatarProfileBinding issueBinding = this.binding;
                    if (issueBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        issueBinding = null;
                    }
                    // For an id such as "XXXX202403" this label ends with the title, a space, then
                    // 2024 and 03 with their year and issue suffixes.
                    issueBinding.likeText.setText("期刊 | " + goods.getTitle() + ' ' + year + "年" + issueNo + "期");
                    break;
                }
                break;
            case 2687:
                if (type.equals("TS")) {
                    AvatarProfileBinding typeBinding = this.binding;
                    if (typeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        typeBinding = null;
                    }
                    typeBinding.likeText.setText("图书 | " + goods.getTitle());
                    AvatarProfileBinding linkBinding = this.binding;
                    if (linkBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        linkBinding = null;
                    }
                    linkBinding.nameText.setText("书籍详情 >");
                    AvatarProfileBinding coverBinding = this.binding;
                    if (coverBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        coverBinding = null;
                    }
                    RequestBuilder<Drawable> coverRequest = Glide.with(coverBinding.coverImage).load(goods.getCover());
                    AvatarProfileBinding targetBinding = this.binding;
                    if (targetBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        targetBinding = null;
                    }
                    coverRequest.into(targetBinding.coverImage);
                    AvatarProfileBinding switcherBinding = this.binding;
                    if (switcherBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        switcherBinding = null;
                    }
                    switcherBinding.avatarSwitcher.setDisplayedChild(1);
                    break;
                }
                break;
            case 2732:
                if (type.equals("VB")) {
                    AvatarProfileBinding typeBinding = this.binding;
                    if (typeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        typeBinding = null;
                    }
                    typeBinding.likeText.setText("有声书 | " + goods.getTitle());
                    AvatarProfileBinding linkBinding = this.binding;
                    if (linkBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        linkBinding = null;
                    }
                    linkBinding.nameText.setText("有声书详情 >");
                    AvatarProfileBinding coverBinding = this.binding;
                    if (coverBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        coverBinding = null;
                    }
                    RequestBuilder<Drawable> coverRequest = Glide.with(coverBinding.avatarImage).load(goods.getCover());
                    AvatarProfileBinding targetBinding = this.binding;
                    if (targetBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        targetBinding = null;
                    }
                    coverRequest.into(targetBinding.avatarImage);
                    AvatarProfileBinding switcherBinding = this.binding;
                    if (switcherBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        switcherBinding = null;
                    }
                    switcherBinding.avatarSwitcher.setDisplayedChild(0);
                    break;
                }
                break;
        }
        AvatarProfileBinding priceBinding = this.binding;
        if (priceBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            priceBinding = null;
        }
        TextView textView = priceBinding.fansText;
        StringBuilder sb2 = new StringBuilder();
        // The price is shown as a whole number followed by the points unit suffix.
        sb2.append(goods.getPrice());
        sb2.append("知星");
        textView.setText(sb2.toString());
        AvatarProfileBinding desBinding = this.binding;
        if (desBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            desBinding = null;
        }
        desBinding.followText.setText(goods.getDes());
        AvatarProfileBinding tipsBinding = this.binding;
        if (tipsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            tipsBinding = null;
        }
        tipsBinding.viewText.setText(goods.getTips());
        // Footer state: child 0 for an item already bought, child 1 when the price is above the
        // balance, child 2 when the user can afford it.
        if (goods.isBought()) {
            AvatarProfileBinding exchangeBinding = this.binding;
            if (exchangeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                exchangeBinding = null;
            }
            exchangeBinding.statsSwitcher.setDisplayedChild(0);
        } else if (goods.getPrice() > this.points) {
            AvatarProfileBinding exchangeBinding = this.binding;
            if (exchangeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                exchangeBinding = null;
            }
            exchangeBinding.statsSwitcher.setDisplayedChild(1);
        } else {
            AvatarProfileBinding exchangeBinding = this.binding;
            if (exchangeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                exchangeBinding = null;
            }
            exchangeBinding.statsSwitcher.setDisplayedChild(2);
        }
        AvatarProfileBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            loadingBinding = currentBinding;
        }
        // Child 1 of actionSwitcher is the content panel; loadData uses child 0 for loading and
        // loadFailure uses child 2 for errors.
        ViewAnimatorUtils.showChild(loadingBinding.actionSwitcher, 1);
    }

    private final void initStatusBar() {
        StatusBarHelper.setup(this);
    }

    /**
     * Posts the id, the logged-in user name and the type as a JSON body, and parses the reply into
     * an IGD0100 for bindDetails.
     */
    private final void fetchDetails() {
        Map params = new HashMap<>();
        params.put("id", this.goodsId);
        params.put("username", AccountPrefs.getLoginUserName());
        params.put("type", this.goodsType);
        HttpRequests.postJson(ApiUrls.pointPubInfoUrl(), JSON.toJSONString(params), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exc) {
                if (exc != null) {
                    exc.printStackTrace();
                }
                IncentiveGoodsDetailsActivity.this.loadFailure();
            }

            @Override
            public void parseResponse(int code, Headers headers, String response) {
                Logger.debug(response);
                // If the body parses to null, for example a literal "null", checkNotNull throws
                // rather than passing null to bindDetails.
                IGD0100 goods = JSON.parseObject(response, IGD0100.class);
                IncentiveGoodsDetailsActivity incentiveGoodsDetailsActivity = IncentiveGoodsDetailsActivity.this;
                Intrinsics.checkNotNull(goods);
                incentiveGoodsDetailsActivity.bindDetails(goods);
            }
        });
    }

    /**
     * Requests the point total and, only if it is a non-negative integer, stores it and goes on to
     * fetchDetails; an empty or negative reply shows the error panel.
     */
    private final void fetchPoints() {
        HttpRequests.get("V8", ApiUrls.pointsTotalUrl(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exc) {
                if (exc != null) {
                    exc.printStackTrace();
                }
                IncentiveGoodsDetailsActivity.this.loadFailure();
            }

            @Override
            public void parseResponse(int code, Headers headers, String response) {
                // A reply of "120" passes both checks and sets points to 120. A reply of "-1" goes
                // to loadFailure, and a non-numeric reply makes parseInt throw.
                if (!TextUtils.isEmpty(response) && Integer.parseInt(response) >= 0) {
                    IncentiveGoodsDetailsActivity incentiveGoodsDetailsActivity = IncentiveGoodsDetailsActivity.this;
                    Intrinsics.checkNotNull(response);
                    incentiveGoodsDetailsActivity.points = Integer.parseInt(response);
                    IncentiveGoodsDetailsActivity.this.fetchDetails();
                    return;
                }
                IncentiveGoodsDetailsActivity.this.loadFailure();
            }
        });
    }

    /**
     * Opens the native detail screen that matches goodsType, passing the item id; journals need
     * their id split into code, year and issue.
     */
    private final void openDetail() {
        String type = this.goodsType;
        switch (type.hashCode()) {
            case 2156:
                if (type.equals("CO")) {
                    ActivityNavigator.startCourseDetails(this, this.goodsId);
                    return;
                }
                return;
            case 2586:
                if (type.equals("QK")) {
                    if (this.goodsId.length() < 10) {
                        return;
                    }
                    // For "XXXX202403" this gives code "XXXX", year "2024" and issue "03", passed
                    // to the journal screen with type "p".
                    String code = this.goodsId.substring(0, 4);
                    Intrinsics.checkNotNullExpressionValue(code, "substring(...)");
                    String year = this.goodsId.substring(4, 8);
                    Intrinsics.checkNotNullExpressionValue(year, "substring(...)");
                    String issueNo = this.goodsId.substring(8, 10);
                    Intrinsics.checkNotNullExpressionValue(issueNo, "substring(...)");
                    if (!StringUtils.hasEmpty(new String[]{code, year, issueNo})) {
                        JCU0100 issue = new JCU0100(code, year, issueNo);
                        issue.setType("p");
                        ActivityNavigator.startJournalDetail(this, issue);
                        return;
                    }
                    return;
                }
                return;
            case 2687:
                if (type.equals("TS")) {
                    ActivityNavigator.startBookDetail(this, this.goodsId);
                    return;
                }
                return;
            case 2732:
                if (type.equals("VB")) {
                    ActivityNavigator.startAudioBookDetail(this, this.goodsId);
                    return;
                }
                return;
            default:
                return;
        }
    }

    private final void openHelp() {
        ActivityNavigator.AccountNavigator.startHelp(this);
    }

    /**
     * Opens the exchange dialog for this item; its completion callback moves the footer to the
     * bought state and shows a success toast.
     */
    private final void exchangeGoods() {
        ExchangeDialog.launcher.show(getSupportFragmentManager(), this.goodsId, this.goodsType, new ExchangeDialog.ExchangeCallback() {
            @Override
            public void onComplete() {
                AvatarProfileBinding detailsBinding = IncentiveGoodsDetailsActivity.this.binding;
                if (detailsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    detailsBinding = null;
                }
                // Child 0 is the same bought state bindDetails uses when isBought is true.
                detailsBinding.statsSwitcher.setDisplayedChild(0);
                ToastUtils.showShort(IncentiveGoodsDetailsActivity.this, "兑换成功");
            }
        });
    }

    /**
     * Copies the id and type extras into fields before any request reads them.
     */
    private final void readIntent() {
        Intent intent = getIntent();
        // String.valueOf turns a missing extra into the four-letter text "null", so goodsId and
        // goodsType are never Java null.
        this.goodsId = String.valueOf(intent == null ? null : intent.getStringExtra("ID"));
        Intent intent2 = getIntent();
        this.goodsType = String.valueOf(intent2 != null ? intent2.getStringExtra("TYPE") : null);
    }

    /**
     * Shows the loading panel and starts the points-then-details chain; also used for retry from
     * the reset icon.
     */
    private final void loadData() {
        AvatarProfileBinding avatarProfileBinding = this.binding;
        if (avatarProfileBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            avatarProfileBinding = null;
        }
        ViewAnimatorUtils.showChild(avatarProfileBinding.actionSwitcher, 0);
        fetchPoints();
    }

    /**
     * Shows the error panel, child 2 of actionSwitcher, from which the reset icon can retry.
     */
    private final void loadFailure() {
        AvatarProfileBinding avatarProfileBinding = this.binding;
        if (avatarProfileBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            avatarProfileBinding = null;
        }
        ViewAnimatorUtils.showChild(avatarProfileBinding.actionSwitcher, 2);
    }

    /**
     * readIntent must run before loadData, because the requests send goodsId and goodsType.
     */
    @Override
    public void init() {
        readIntent();
        initStatusBar();
        loadData();
    }

    /**
     * Inflates the layout through data binding, stores the binding and registers this activity as
     * its click listener; binding must be set before any other method touches views.
     */
    @Override
    public void initContentView() {
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_incentive_goods_details);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(...)");
        AvatarProfileBinding avatarProfileBinding = (AvatarProfileBinding) contentBinding;
        this.binding = avatarProfileBinding;
        if (avatarProfileBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            avatarProfileBinding = null;
        }
        avatarProfileBinding.setClickListener(this);
    }

    /**
     * button1 goes back, buttonGo opens the exchange dialog, button_text and nameText open the
     * detail screen, and helpIcon opens help. resetIcon reloads, and a null view or any other id
     * does nothing.
     */
    @Override
    public void onClick(View view) {
        Integer viewId = view == null ? null : Integer.valueOf(view.getId());
        if (viewId == null || viewId.intValue() != R.id.button1) {
            if (viewId == null || viewId.intValue() != R.id.buttonGo) {
                if (viewId == null || viewId.intValue() != R.id.button_text) {
                    if (viewId == null || viewId.intValue() != R.id.nameText) {
                        if (viewId == null || viewId.intValue() != R.id.helpIcon) {
                            if (viewId != null && viewId.intValue() == R.id.resetIcon) {
                                loadData();
                                return;
                            }
                            return;
                        }
                        openHelp();
                        return;
                    }
                    openDetail();
                    return;
                }
                openDetail();
                return;
            }
            exchangeGoods();
            return;
        }
        onBackPressed();
    }
}
