/*
 * Loads the signed-in user's recharge history from the purchase service and shows it in a vertical
 * RecyclerView, switching a ViewAnimator between states. init builds the adapter and layout
 * manager, then loadData posts the request. The JSON callbacks parse the "Log" array into
 * VoucherHistoryBean rows and choose which animator child to show. Child 1 shows the list, child 2
 * any error and child 3 an empty log. Tapping the failure view returns to child 0 and repeats the
 * request.
 */
package com.drarorel.client.module.voucher.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.module.voucher.adapter.VoucherHistoryRecyclerAdapter;
import com.drarorel.client.module.voucher.model.VoucherHistoryBean;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.http.CnkiRestClient;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.variable.constant.WebService;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.AnimUtils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class VoucherHistoryActivity extends BaseActivity {

    @BindView(R.id.voucher_history_switcher)
    ViewAnimator mSwitcher;
    @BindView(R.id.voucher_history_content)
    RecyclerView mRecyclerView;

    /**
     * Channel ids for the spIds filter in loadData; all ten are joined into one comma-separated
     * list, so records for every channel are requested.
     */
    public static final String 知网卡 = "cnkicard";
    public static final String 充值卡 = "szx";
    public static final String 充值卡_WAP = "szx_wap";
    public static final String 支付宝 = "alipay";
    public static final String 银联支付 = "unionpay";
    public static final String 微信支付 = "wechat";
    public static final String 移动短信 = "umpay";
    public static final String 电信短信 = "unicom";
    public static final String 汇付天下 = "chinapnr";
    public static final String IOS内购 = "iospay";

    /**
     * Created in initView but attached to the RecyclerView only once a non-empty history has been
     * parsed.
     */
    private VoucherHistoryRecyclerAdapter mRecyclerAdapter;


    @Override
    protected int getRootViewID() {
        return R.layout.activity_voucher_history;
    }

    @Override
    public void init() {
        initView();
        loadData();
    }

    private void initView() {
        mRecyclerAdapter = new VoucherHistoryRecyclerAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }

    private void loadData() {
        RequestParams params = new RequestParams();
        // The server takes a command name plus one query-string-style "parameters" value; status=1
        // and the channel list are fixed, and only the user name varies.
        params.put("cmd", "get_recharge_history");
        params.put("parameters", "userName=" + AccountPrefs.getLoginUserName() + "&status=1&spIds=" + 支付宝 + "," + 微信支付 + "," + 知网卡 + "," + 充值卡 + "," + 充值卡_WAP
                + "," + 移动短信 + "," + 电信短信 + "," + 银联支付 + "," + 汇付天下 + "," + IOS内购);
        CnkiRestClient.post(WebService.getLiteraPurchaseUrl(), params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                // A null response is logged with a fixed message, then throws at getString below
                // and ends in the catch, which shows child 2.
                Logger.e(response == null ? "充值历史记录返回为Null" : response.toString());
                try {
                    // getString throws when "Error" is missing, which also lands in the catch; an
                    // empty value counts as success.
                    String error = response.getString("Error");
                    if (XString.isEmpty(error)) {
                        // Each "Log" entry maps spid, PostTime, fee and payid onto a bean;
                        // optString gives an empty string for absent keys, so a partial entry
                        // still becomes a row.
                        JSONArray jsonArray = response.getJSONArray("Log");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            ArrayList<VoucherHistoryBean> mVoucherData = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                VoucherHistoryBean voucherHistoryBean = new VoucherHistoryBean();
                                String type = jsonObject.optString("spid");
                                String date = jsonObject.optString("PostTime");
                                String amount = jsonObject.optString("fee");
                                String order = jsonObject.optString("payid");
                                voucherHistoryBean.setType(type);
                                voucherHistoryBean.setDate(date);
                                voucherHistoryBean.setAmount(amount);
                                voucherHistoryBean.setOrder(order);
                                // Inserting at index 0 reverses the server's order: entries A, B,
                                // C arrive and are shown as C, B, A.
                                mVoucherData.add(0, voucherHistoryBean);
                            }
                            if (mVoucherData.size() > 0) {
                                if (VoucherHistoryActivity.this != null) {
                                    // The adapter is set only here, so the list stays blank until
                                    // data arrives; a later retry replaces the rows through
                                    // setData.
                                    mRecyclerAdapter.setData(mVoucherData);
                                    mRecyclerView.setAdapter(mRecyclerAdapter);
                                    AnimUtils.exec(mSwitcher, 1);
                                }
                            } else {
                                AnimUtils.exec(mSwitcher, 3);
                            }
                        } else {
                            // A missing or zero-length "Log" array is the empty state, child 3,
                            // not an error.
                            AnimUtils.exec(mSwitcher, 3);
                        }
                    } else {
                        AnimUtils.exec(mSwitcher, 2);
                    }
                } catch (Exception e) {
                    AnimUtils.exec(mSwitcher, 2);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                // Both failure overloads are overridden because the handler reports through
                // whichever one matches the error body, JSON or plain text; each shows child 2.
                AnimUtils.exec(mSwitcher, 2);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                AnimUtils.exec(mSwitcher, 2);
            }

        });
    }


    @OnClick({R.id.voucher_history_back, R.id.voucher_history_fail})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.voucher_history_back:
                ActivityFinisher.finish(this);
                break;
            case R.id.voucher_history_fail:
                // Child 0 is shown before the request is posted again, and the reply then moves
                // the animator to child 1, 2 or 3 as above.
                AnimUtils.exec(mSwitcher, 0);
                loadData();
                break;
        }
    }

}
