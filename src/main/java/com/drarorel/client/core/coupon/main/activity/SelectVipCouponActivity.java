/*
 * Lets a logged-in user choose a VIP coupon and returns it to the caller. Intent extras supply the
 * coupon code, the VIP code and a coupon type. loadData maps the type to the request's Type and
 * posts it with the uid. A successful, non-empty Data array becomes SVC0100 rows plus one trailing
 * SVC0200 row in a ResultAdapter, which reports a chosen coupon or an empty choice back here.
 * Users who are not logged in are sent to the login screen, and this activity finishes without
 * loading.
 */
package com.drarorel.client.core.coupon.main.activity;

import app.activity.ActivityNavigator;
import app.account2.AccountPrefs;
import app.binding.MonitorAnimBinding3;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.util.ViewAnimatorUtils;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.SVC.SVC0100;
import com.drarorel.client.bean.SVC.SVC0200;
import com.drarorel.client.core.base.main.BaseActivity;

import app.adapter12.ResultAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

public class SelectVipCouponActivity extends BaseActivity
        implements View.OnClickListener, ResultAdapter.ResultListener {

    private MonitorAnimBinding3 binding;

    /**
     * Set only by prepData from intent extras. It is null if the caller omitted the extra, and it
     * is passed as is to the adapter.
     */
    private String couponCode;
    private String openVipCode;
    /**
     * Defaults to 0 both here and when the COUPON_TYPE extra is absent.
     */
    private int couponType = 0;

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_vip_coupon);
        binding.setClickListener(this);
    }

    @Override
    public void init() {
        // prepData must run before loadData, because the request's Type is derived from
        // couponType.
        if (AccountPrefs.isLoggedIn()) {
            prepData();
            loadData();
        } else {
            ActivityNavigator.finish(this);
            ActivityNavigator.startLogin(this);
        }
    }

    private void prepData() {
        couponCode = getIntent().getStringExtra("COUPON_CODE");
        openVipCode = getIntent().getStringExtra("OPEN_VIP_CODE");
        couponType = getIntent().getIntExtra("COUPON_TYPE", 0);
    }

    private void loadData() {
        Map<String, Object> object = new LinkedHashMap<>();
        // Mapping: couponType 0 sends Type 1, 1 sends Type 2, and any other value sends Type 0;
        // for example, an extra of 5 requests Type 0.
        if (couponType == 0) {
            object.put("Type", 1);
        } else if (couponType == 1) {
            object.put("Type", 2);
        } else {
            object.put("Type", 0);
        }
        object.put("Uid", AccountPrefs.getLoginUid());
        String json = JSON.toJSONString(object);

        HttpRequests.postJsonWithPayload(ApiUrls.userCouponUsableUrl(), json, new ActivityAwareCallback(this) {

            @Override
            public void onError(Exception error) {
                ViewAnimatorUtils.showChild(binding.viewSwitcher, 2);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                try {
                    JSONObject object = JSON.parseObject(response);
                    // getBooleanValue treats a missing Success as false, which shows child 2.
                    // Success with an empty or missing Data shows child 3.
                    if (object.getBooleanValue("Success")) {
                        JSONArray array = object.getJSONArray("Data");
                        if (array != null && array.size() > 0) {
                            List<SVC0100> list = JSON.parseArray(array.toJSONString(), SVC0100.class);
                            // A raw List lets the SVC0200 row follow the SVC0100 items in one
                            // adapter list, so it is always last.
                            List bases = new ArrayList<>(list);
                            bases.add(new SVC0200());
                            ResultAdapter adapter = new ResultAdapter(bases);
                            adapter.setListener(SelectVipCouponActivity.this);
                            // couponCode and openVipCode reach the adapter here as its query type
                            // and query text.
                            adapter.setQueryType(couponCode);
                            adapter.setQueryText(openVipCode);
                            binding.monitorView.setLayoutManager(new LinearLayoutManager(SelectVipCouponActivity.this));
                            binding.monitorView.setCompatAdapter(adapter);
                            ViewAnimatorUtils.showChild(binding.viewSwitcher, 1);
                        } else {
                            ViewAnimatorUtils.showChild(binding.viewSwitcher, 3);
                        }
                    } else ViewAnimatorUtils.showChild(binding.viewSwitcher, 2);
                } catch (Exception ignored) {
                    ViewAnimatorUtils.showChild(binding.viewSwitcher, 2);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            ActivityNavigator.finish(this);
        } else if (v.getId() == R.id.coupon_select_result_failure) {
            ViewAnimatorUtils.showChild(binding.viewSwitcher, 0);
            loadData();
        }
    }

    @Override
    public void onItemSelected(SVC0100 coupon) {
        Intent intent = new Intent();
        // The cast selects the Parcelable overload of putExtra; result code 1 carries the chosen
        // coupon.
        intent.putExtra("CouponBean", (Parcelable) coupon);
        setResult(1, intent);
        ActivityNavigator.finish(this);
    }

    @Override
    public void onEmptyClick() {
        Intent intent = new Intent();
        // Same result code 1, but with a null CouponBean, so the caller gets an explicit empty
        // selection rather than a cancelled result.
        intent.putExtra("CouponBean", (Parcelable) null);
        setResult(1, intent);
        ActivityNavigator.finish(this);
    }
}
