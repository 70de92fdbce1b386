/*
 * Lets the user pick one of their unexpired coupons, or none, and returns the choice to the
 * calling activity. init posts the openid to the user coupon URL, and parseCoupons turns the
 * response into CouponBean items. showCouponList then builds a CouponAdapter2 with a footer row.
 * Picking a coupon or the footer sets result code 1 with a CouponBean extra (the coupon, or null)
 * and finishes. Animator child 0 is shown while reloading, 1 for the list, 2 for failures and 3
 * when no coupon remains.
 */
package com.drarorel.client.core.coupon.main.activity;

import app.activity.ActivityNavigator;
import app.account2.AccountPrefs;
import app.binding.ListContentBinding;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.util.DateUtils2;
import app.util.StringUtils;
import app.util.ViewAnimatorUtils;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.coupon.bean.CouponBean;

import app.adapter12.CouponAdapter2;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

import app.net.callback.ResponseCallback;

import log.Logger;

public class CouponSelectActivity extends BaseActivity
        implements View.OnClickListener, CouponAdapter2.CouponListener {

    private ListContentBinding binding;

    /**
     * Created anew on each successful load in showCouponList and null until a non-empty list
     * arrives; addFooter needs it set first.
     */
    private CouponAdapter2 adapter;

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.layout_coupon_select);
        binding.setClickListener(this);
    }

    @Override
    public void init() {
        loadData();
    }

    /**
     * Same request as CouponGetActivity: a JSON object holding only the openid. A failure or a
     * null body shows child 2.
     */
    private void loadData() {
        Map<String, String> object = new LinkedHashMap<>();
        object.put("openid", AccountPrefs.getOpenId());
        String json = JSON.toJSONString(object);
        HttpRequests.postJsonWithPayload(ApiUrls.userCouponUrl(), json, new ResponseCallback() {
            @Override
            public void onFailure(Exception error) {
                ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                if (response != null) {
                    parseCoupons(response);
                } else {
                    ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
                }
            }
        });
    }

    /**
     * Unlike CouponGetActivity, errorcode 0 is not treated as an empty result here. Any response
     * other than errorcode 1 with non-empty rows shows the failure child 2. An unboxed null from a
     * missing errorcode or Success, or a non-integer DiscountMoney, throws into the catch and also
     * shows child 2.
     */
    private void parseCoupons(String response) {
        List<CouponBean> list2 = new ArrayList<>();
        try {
            Logger.log(response);
            JSONObject jsonObject = JSON.parseObject(response);
            int errorCode = jsonObject.getInteger("errorcode");
            //有结果
            if (1 == errorCode && !StringUtils.isEmpty(jsonObject.getString("rows"))) {
                String rows = jsonObject.getString("rows");
                Logger.log(rows);
                JSONObject conditionObject = JSON.parseObject(rows);
                boolean isSuccess = conditionObject.getBoolean("Success");
                // A false Success leaves list2 empty, so showCouponList shows child 3 rather than
                // the failure view.
                if (isSuccess) {
                    JSONArray SuccessResultArray = conditionObject.getJSONArray("SuccessResult");
                    if (SuccessResultArray != null && SuccessResultArray.size() > 0) {
                        for (int m = 0; m < SuccessResultArray.size(); m++) {
                            JSONObject SuccessResultObject = SuccessResultArray.getJSONObject(m);
                            String CouponID = SuccessResultObject.getString("CouponID");
                            String ConditionMoney = SuccessResultObject.getString("ConditionMoney");
                            String DiscountMoney = SuccessResultObject.getString("DiscountMoney");
                            String EndTime = SuccessResultObject.getString("EndTime");
                            CouponBean CouponBean = new CouponBean();
                            CouponBean.setQName(CouponID);
                            CouponBean.setDiscountConlimit(ConditionMoney);
                            CouponBean.setDiscountNum(Integer.valueOf(DiscountMoney));
                            CouponBean.setEndTime(EndTime);
                            // Coupons with an empty, unparseable or past EndTime are dropped,
                            // which can leave the list empty.
                            if (isNotExpired(EndTime)) {
                                list2.add(CouponBean);
                            }
                        }
                    }
                }
                showCouponList(list2);
            } else {
                ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
            }

        } catch (Exception e) {
            Logger.log(e.toString());
            ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
        }
    }

    /**
     * The check is strictly greater than now, so an EndTime equal to the current millisecond
     * counts as expired. Parse errors are swallowed and yield false.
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

    /**
     * A null or empty list goes straight to child 3 and leaves the adapter untouched. Otherwise
     * the adapter is built and this activity registered as its listener. The footer is added after
     * setAdapter.
     */
    private void showCouponList(List<CouponBean> list) {
        if (list == null || list.isEmpty()) {
            ViewAnimatorUtils.showChild(binding.viewAnimator, 3);
            return;
        }

        ViewAnimatorUtils.showChild(binding.viewAnimator, 1);

        adapter = new CouponAdapter2(list);
        adapter.setListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.listView.setLayoutManager(layoutManager);
        binding.listView.setAdapter(adapter);
        addFooter(binding.listView);
    }

    private void addFooter(RecyclerView listView) {
        // The list is passed as parent only for layout params, with attachToRoot false, since the
        // adapter rather than the RecyclerView holds the footer.
        View footer = LayoutInflater.from(this).inflate(R.layout.coupon_item_none, listView, false);
        adapter.setFooterView(footer);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                ActivityNavigator.finish(this);
                break;

            case R.id.coupon_select_result_failure:
                // Retry shows child 0 and repeats the request.
                ViewAnimatorUtils.showChild(binding.viewAnimator, 0);
                loadData();
                break;
        }
    }

    @Override
    public void onFooterClick() {
        Intent intent = new Intent();
        intent.putExtra("CouponBean", (Serializable) null);
        setResult(1, intent);
        ActivityNavigator.finish(this);
    }

    @Override
    public void onCouponClick(CouponBean coupon) {
        Intent intent = new Intent();
        intent.putExtra("CouponBean", coupon);
        setResult(1, intent);
        ActivityNavigator.finish(this);
    }

}
