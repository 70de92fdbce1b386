/*
 * Shows the logged-in user's usable coupons in a list and opens the VIP purchase screen when one
 * is picked. init registers a local broadcast receiver and then calls loadData, which posts a JSON
 * request whose callback routes the response either to showCoupons or to loadFailure. The result
 * view is chosen through the animator's children: 0 while loading, 1 for the list, 2 on failure
 * and 3 when there are no coupons. The receiver reloads on login success and only redraws the
 * current adapter on the other action, and it is unregistered in onDestroy.
 */
package com.drarorel.client.core.coupon.main.activity;

import app.activity.ActivityNavigator;
import app.account2.AccountPrefs;
import app.binding.RecyclerAnimatorBinding2;
import app.coupon.ui.LargeSpacingDecoration;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.util.ReceiverUtils;
import app.util.ViewAnimatorUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.coupon.bean.NewCoupon;

import app.adapter12.NewCouponAdapter;

import java.util.List;

import okhttp3.Headers;

import app.net.callback.ResponseCallback;

import log.Logger;

public class NewCouponActivity extends BaseActivity implements View.OnClickListener,
        NewCouponAdapter.OnNewCouponSelectedListener {

    private RecyclerAnimatorBinding2 binding;

    /**
     * Stays null until the first non-empty result, which is why the receiver checks it before
     * notifying.
     */
    private NewCouponAdapter adapter;
    /**
     * Kept in a field so onDestroy unregisters the same instance that was registered.
     */
    private RefreshReceiver refreshReceiver;

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_coupon);
        binding.setClickListener(this);
    }

    @Override
    public void init() {
        registerRefreshReceiver();
        loadData();
    }

    private void registerRefreshReceiver() {
        refreshReceiver = new RefreshReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.student.success");
        filter.addAction("com.drarorel.client.user.login.success");
        ReceiverUtils.registerLocalReceiver(this, refreshReceiver, filter);
    }

    //用户信息更新时刷新优惠券列表
    class RefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The null check is needed because a switch on a null String throws a
            // NullPointerException.
            if (intent.getAction() != null) {
                switch (intent.getAction()) {
                    case "com.drarorel.client.student.success":
                        // This action only redraws rows already bound; it does not fetch coupons
                        // again.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        break;

                    case "com.drarorel.client.user.login.success":
                        loadData();
                        break;
                }
            }
        }
    }

    private void loadData() {
        // Showing child 0 first means a retry or a login-triggered reload also replaces any
        // previous list, error or empty view.
        ViewAnimatorUtils.showChild(binding.animator, 0);

        JSONObject object = new JSONObject();
        object.put("Type", 0);
        object.put("Uid", AccountPrefs.getLoginUid());
        Logger.log("优惠券请求参数：" + object.toJSONString());
        HttpRequests.postJsonWithPayloadAndUid("V5",
                ApiUrls.userCouponUsableUrl(), object.toJSONString(), new ResponseCallback() {
                    @Override
                    public void onFailure(Exception e) {
                        Logger.log("请求优惠券失败" + e);
                        loadFailure();
                    }

                    @Override
                    public void onSuccess(int code, Headers headers, String response) {
                        try {
                            Logger.log(" tom onSuccess: " + response);
                            JSONObject backObject = JSON.parseObject(response);
                            // A missing Code reads as 0 here, so it shows the empty view instead
                            // of the error view.
                            int Code = backObject.getIntValue("Code");
                            String Message = backObject.getString("Message");
                            //有返回值
                            if (Code == 1) {
                                // showCoupons treats a null list and an empty list alike, so
                                // either result lands on the empty view.
                                List<NewCoupon> list = JSON.parseArray(backObject.getString("Data"), NewCoupon.class);
                                showCoupons(list);
                            } else if (Code == 0) {
                                showCoupons(null);
                            } else {
                                // If Message is null this throws, and the catch below still ends
                                // in loadFailure.
                                if (Message.contains("未登录或者登录超时！")) {
                                    com.lanvarix.utils.library.a_2.e(NewCouponActivity.this, Message);
                                    ActivityNavigator.startLogin(NewCouponActivity.this);
                                }
                                loadFailure();
                            }
                        } catch (Exception e) {
                            Logger.log("请求优惠券失败" + e);
                            loadFailure();
                        }
                    }
                });
    }

    private void loadFailure() {
        ViewAnimatorUtils.showChild(binding.animator, 2);
    }

    private void showCoupons(List<NewCoupon> list) {
        if (list == null || list.size() <= 0) {
            ViewAnimatorUtils.showChild(binding.animator, 3);
            return;
        }
        ViewAnimatorUtils.showChild(binding.animator, 1);
        // Runs on every successful load, while the decoration below is guarded so repeated reloads
        // do not stack extra spacing.
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        if (binding.list.getItemDecorationCount() == 0) {
            binding.list.addItemDecoration(new LargeSpacingDecoration(this));
        }
        // Each load builds a fresh adapter, so the receiver always notifies the one currently
        // attached.
        adapter = new NewCouponAdapter(list, this);
        binding.list.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.new_coupon_back) {
            onBackPressed();
        } else if (id == R.id.coupon_usable_reload) {
            loadData();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ReceiverUtils.unregisterLocalReceiver(this, refreshReceiver);
    }

    @Override
    public void onNewCouponSelected(NewCoupon bean) {
        // The name is uppercased before matching, so "ai pack" becomes "AI PACK" and opens with 1,
        // and "Chair" becomes "CHAIR" and also matches; "Coupon" opens with 0.
        if (!TextUtils.isEmpty(bean.getCouponShowName()) && bean.getCouponShowName().toUpperCase().contains("AI")) {
            ActivityNavigator.startOpenVip(this, 1);
        } else {
            ActivityNavigator.startOpenVip(this, 0);
        }
    }
}
