/*
 * Shows the card just bought for an order. init reads the order number from the "ORDER" intent
 * extra and sets the user avatar. It then requests the order using the order number and the login
 * user name. The first element of the returned array fills in the card's name, expiry, detail, the
 * purchase notice and the background, and then switches the animator to child 1. An empty array, a
 * parse error or a failed request each show child 2 and a toast. The reload button returns to
 * child 0 and requests again; the invoice button opens the invoice screen.
 */
package com.drarorel.client.core.card.main;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import app.net.api.ApiUrls;
import app.account2.AccountPrefs;
import com.drarorel.client.helper.http.ApiClient;
import app.icon.ThumbnailPaths;
import com.drarorel.client.util.image.ImageUtils;
import app.activity.ActivityNavigator;

import com.lanvarix.http.client.library.callback.HttpCallback;
import com.lanvarix.tinker.library.WindowStyleUtils;
import com.lanvarix.utils.library.ColorUtils;
import com.lanvarix.utils.library.StringFormatUtils;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ToastUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;
import com.lanvarix.utils.library.ViewUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.LinkedHashMap;

import okhttp3.Headers;

public class BuyCardSuccessActivity extends BaseActivity {

    @BindView(R.id.buy_card_success_switcher)
    ViewAnimator mSwitcherView;
    @BindView(R.id.card_bg)
    ConstraintLayout mCardBgView;
    @BindView(R.id.card_name)
    AppCompatTextView mCardName;
    @BindView(R.id.card_validity)
    AppCompatTextView mCardValidity;
    @BindView(R.id.card_detail)
    AppCompatTextView mCardDetail;
    @BindView(R.id.user_icon)
    CircleImageView mUserIcon;
    @BindView(R.id.user_notice)
    AppCompatTextView mUserNotice;

    /**
     * Set by prepData from the intent. It is null when the extra is absent, and that null is sent
     * as ordersn.
     */
    private String orderNo;

    /**
     * Uses the cached avatar file only when the path is non-empty and the file exists; otherwise
     * it falls back to the default drawable.
     */
    private void bindView() {
        String icon = ThumbnailPaths.userIconFile(this, AccountPrefs.getLoginUserName());
        boolean isEmpty = StringUtils.isEmpty(icon);
        if (!isEmpty && new File(icon).exists()) {
            mUserIcon.setImageBitmap(ImageUtils.decodeBitmap(getApplicationContext(), icon));
        } else {
            mUserIcon.setImageResource(R.drawable.user_default_icon);
        }
    }

    /**
     * Compares the title exactly against fixed card titles, and the first match wins. The first
     * six branches use colour CFFFFFF and the last three use CA1500F. A title that matches none
     * leaves the background and text colours as the layout set them.
     */
    private void setCardBackground(JSONObject object) {
        if ("期刊季卡".equals(object.getString("title"))) {
            setCardTextColor(R.color.CFFFFFF);
            mCardBgView.setBackground(ViewUtils.getDrawable(this, R.drawable.bg_qk_card_01));
        } else if ("期刊年卡".equals(object.getString("title"))) {
            setCardTextColor(R.color.CFFFFFF);
            mCardBgView.setBackground(ViewUtils.getDrawable(this, R.drawable.bg_qk_card_02));
        } else if ("期刊年卡尊享版".equals(object.getString("title")) || "期刊年卡升级版".equals(object.getString("title"))) {
            setCardTextColor(R.color.CFFFFFF);
            mCardBgView.setBackground(ViewUtils.getDrawable(this, R.drawable.bg_qk_card_03));
        } else if ("博硕季卡".equals(object.getString("title"))) {
            setCardTextColor(R.color.CFFFFFF);
            mCardBgView.setBackground(ViewUtils.getDrawable(this, R.drawable.bg_bs_card_01));
        } else if ("博硕年卡".equals(object.getString("title"))) {
            setCardTextColor(R.color.CFFFFFF);
            mCardBgView.setBackground(ViewUtils.getDrawable(this, R.drawable.bg_bs_card_02));
        } else if ("博硕年卡尊享版".equals(object.getString("title")) || "博硕年卡升级版".equals(object.getString("title"))) {
            setCardTextColor(R.color.CFFFFFF);
            mCardBgView.setBackground(ViewUtils.getDrawable(this, R.drawable.bg_bs_card_03));
        } else if ("畅读季卡".equals(object.getString("title"))) {
            setCardTextColor(R.color.CA1500F);
            mCardBgView.setBackground(ViewUtils.getDrawable(this, R.drawable.bg_cd_card_01));
        } else if ("畅读年卡".equals(object.getString("title"))) {
            setCardTextColor(R.color.CA1500F);
            mCardBgView.setBackground(ViewUtils.getDrawable(this, R.drawable.bg_cd_card_02));
        } else if ("畅读年卡尊享版".equals(object.getString("title"))) {
            setCardTextColor(R.color.CA1500F);
            mCardBgView.setBackground(ViewUtils.getDrawable(this, R.drawable.bg_cd_card_03));
        }
    }

    private void showCardInfo(JSONObject object) {
        // The response can arrive after the activity has started finishing; returning here skips
        // any update to its views.
        if (isFinishing()) return;
        setCardBackground(object);

        mCardDetail.setText(object.getString("tip"));
        mCardValidity.setText(StringFormatUtils.format("%s到期", object.getString("expired")));
        // getIntValue yields 0 when count is missing, so the name still formats, for example as
        // the title followed by 0.
        mCardName.setText(StringFormatUtils.format("%s·%s篇", object.getString("title"), object.getIntValue("count")));
        mUserNotice.setText(StringFormatUtils.format("%s已成功开通%s", AccountPrefs.getLoginUserName(), object.getString("title")));

        ViewAnimatorUtils.showChild(mSwitcherView, 1);
    }

    private void applyWindowStyle() {
        WindowStyleUtils.apply(this);
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_buy_card_success;
    }

    @Override
    public void init() {
        applyWindowStyle();
        prepData();
        bindView();
        loadData();
    }

    /**
     * Colours only the name, detail and validity texts; the user notice keeps its layout colour.
     */
    private void setCardTextColor(int rid) {
        mCardName.setTextColor(ColorUtils.getColor(this, rid));
        mCardDetail.setTextColor(ColorUtils.getColor(this, rid));
        mCardValidity.setTextColor(ColorUtils.getColor(this, rid));
    }

    private void loadData() {
        LinkedHashMap<String, String> paramMap = new LinkedHashMap<>();
        paramMap.put("ordersn", orderNo);
        paramMap.put("username", AccountPrefs.getLoginUserName());
        ApiClient.request(ApiUrls.cardOrderUrl(), paramMap, new HttpCallback() {
            @Override
            public void onSuccess(int code, Headers header, String result) {
                try {
                    JSONArray array = JSON.parseArray(result);
                    if (array != null && array.size() > 0) {
                        // Only the first element is read, even when the array holds more than one
                        // order.
                        JSONObject data = array.getJSONObject(0);
                        showCardInfo(data);
                    } else {
                        loadFailure();
                    }
                } catch (Exception e) {
                    loadFailure();
                }
            }

            @Override
            public void onFailure(Exception e) {
                loadFailure();
            }
        });
    }

    /**
     * Shows the error child and a toast together. Every failure path in loadData comes here.
     */
    private void loadFailure() {
        ViewAnimatorUtils.showChild(mSwitcherView, 2);
        ToastUtils.show(this, "获取购买数据失败");
    }

    private void prepData() {
        orderNo = getIntent().getStringExtra("ORDER");
    }


    /**
     * This is the method name that the generated binding calls for all three buttons.
     */
    @OnClick
    public void OnClick(View view) {
        int id = view.getId();
        if (id == R.id.buy_card_success_back) {
            ActivityNavigator.finish(this);
        } else if (id == R.id.click_reload_layout) {
            ViewAnimatorUtils.showChild(mSwitcherView, 0);
            loadData();
        } else if (id == R.id.user_invoice) {
            ActivityNavigator.startGetInvoice(this);
        }
    }
}
