/*
 * Shows the signed-in user's unexpired coupons in a vertical list. init sets up the RecyclerView,
 * then posts the user's openid as JSON to the user coupon URL. The callback hands the body to
 * parseCoupons, which builds CouponBean items, drops expired ones and installs a CouponAdapter. A
 * ViewAnimator switches between child 1 for the list and child 2 for every failure path. The
 * reload button switches to child 0 and repeats the request, and the back and empty-state clicks
 * both close the screen.
 */
package com.drarorel.client.core.coupon.main.activity;

import app.activity.ActivityNavigator;
import app.account2.AccountPrefs;
import app.binding.RecyclerPageBinding;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.util.DateUtils2;
import app.util.StringUtils;
import app.util.ViewAnimatorUtils;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.coupon.bean.CouponBean;

import app.adapter12.CouponAdapter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

import app.net.callback.ResponseCallback;

import log.Logger;

public class CouponGetActivity extends BaseActivity
        implements View.OnClickListener {

    /**
     * Assigned in initContentView; every other method reads its animator or recyclerView, so they
     * rely on that having run first.
     */
    private RecyclerPageBinding binding;

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_get);
        binding.setClickListener(this);
    }

    @Override
    public void init() {
        initView();
        initData();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    private void initData() {
        requestCoupons();
    }

    /**
     * The payload is a one-key JSON object holding only the openid. A failed call or a null body
     * both show animator child 2 instead of parsing.
     */
    private void requestCoupons() {
        Map<String, String> object = new LinkedHashMap<>();
        object.put("openid", AccountPrefs.getOpenId());
        String json = JSON.toJSONString(object);
        HttpRequests.postJsonWithPayload(ApiUrls.userCouponUrl(), json, new ResponseCallback() {
            @Override
            public void onFailure(Exception error) {
                ViewAnimatorUtils.showChild(binding.animator, 2);
            }

            @Override
            public void onSuccess(int code, Headers headers, String response) {
                if (response != null) {
                    parseCoupons(response);
                } else ViewAnimatorUtils.showChild(binding.animator, 2);
            }
        });
    }

    /**
     * The rows value must be a JSON string that itself parses to an object with Success and
     * SuccessResult, so the body is parsed twice. Any exception is caught and shows child 2,
     * throwing away coupons parsed so far. That includes an unboxed null from a missing errorcode
     * or Success, and a DiscountMoney that is not an integer.
     */
    private void parseCoupons(String response) {
        ArrayList<CouponBean> CouponsList2 = new ArrayList<>();
        try {
            Logger.log(response);
            JSONObject jsonObject = JSON.parseObject(response);
            int errorcode = jsonObject.getInteger("errorcode");
            //有结果
            if (1 == errorcode && !StringUtils.isEmpty(jsonObject.getString("rows"))) {
                String rows = jsonObject.getString("rows");
                Logger.log(rows);
                JSONObject ConditionObject = JSON.parseObject(rows);
                boolean isSuccess = ConditionObject.getBoolean("Success");
                // When Success is false the list stays empty, yet the adapter is still set and
                // child 1 shown.
                if (isSuccess) {
                    JSONArray SuccessResultarray = ConditionObject.getJSONArray("SuccessResult");
                    if (SuccessResultarray != null && SuccessResultarray.size() > 0) {
                        for (int m = 0; m < SuccessResultarray.size(); m++) {
                            JSONObject SuccessResultobject = SuccessResultarray.getJSONObject(m);
                            String CouponID = SuccessResultobject.getString("CouponID");
                            String ConditionMoney = SuccessResultobject.getString("ConditionMoney");
                            String DiscountMoney = SuccessResultobject.getString("DiscountMoney");
                            String EndTime = SuccessResultobject.getString("EndTime");
                            CouponBean CouponBean = new CouponBean();
                            CouponBean.setQName(CouponID);
                            CouponBean.setDiscountConlimit(ConditionMoney);
                            // Integer.valueOf throws on a null or non-numeric DiscountMoney, which
                            // aborts the whole parse into the catch.
                            CouponBean.setDiscountNum(Integer.valueOf(DiscountMoney));
                            CouponBean.setEndTime(EndTime);
                            // Only coupons whose EndTime lies in the future are kept.
                            if (isNotExpired(EndTime)) {
                                CouponsList2.add(CouponBean);
                            }
                        }
                    }
                }
                binding.recyclerView.setAdapter(new CouponAdapter(CouponsList2));
                ViewAnimatorUtils.showChild(binding.animator, 1);
            } else if (0 == errorcode) {//没有结果
                // errorcode 0 shows an empty adapter under child 1, the same child used for a
                // populated list.
                binding.recyclerView.setAdapter(new CouponAdapter(CouponsList2));
                ViewAnimatorUtils.showChild(binding.animator, 1);
            } else {
                ViewAnimatorUtils.showChild(binding.animator, 2);
            }


        } catch (Exception e) {
            Logger.log(e.toString());
            ViewAnimatorUtils.showChild(binding.animator, 2);
        }
    }

    /**
     * Parses endTime with the pattern yyyy-MM-dd HH:mm:ss and compares it with the current time in
     * milliseconds. An empty string, or a value that fails to parse, yields false, so such coupons
     * are hidden. The comparison is strict: a time one hour ahead of now passes, while one equal
     * to now fails.
     */
    private boolean isNotExpired(String endTime) {
        if (!StringUtils.isEmpty(endTime)) {
            try {
                return DateUtils2.parseToMillis(endTime, "yyyy-MM-dd HH:mm:ss")
                        > DateUtils2.nowMillis();
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.coupon_get_back:
                ActivityNavigator.finish(this);
                break;

            case R.id.coupon_get_reload:
                // Switches to child 0 before re-requesting, so the failure view is replaced while
                // the call runs.
                ViewAnimatorUtils.showChild(binding.animator, 0);
                requestCoupons();
                break;

            case R.id.coupon_get_empty:
                ActivityNavigator.finish(this);
                break;
        }
    }

}
