/*
 * Shows the signed-in user's recharge history in a list, switching a view animator between
 * children: list (1), error (2) and empty (3). On init it sets up the recycler's layout manager,
 * then posts a JSON command carrying the login name and a fixed set of channel ids. The response's
 * "Log" array becomes beans handed to the adapter. The reload button returns to the first child
 * and requests again, and the back button goes home.
 */
package com.drarorel.client.core.voucher.main.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.activity.ActivityNavigator;
import app.binding.ListLayoutBinding3;
import app.account2.AccountPrefs;
import app.net2.HttpRequests;
import app.net.api.ApiUrls;
import app.recharge.ui.VoucherHistoryAdapter;
import app.text4.TextFormatter;
import app.util.ViewAnimatorUtils;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.module.voucher.model.VoucherHistoryBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONObject;

import app.net.callback.ResponseCallback;

import log.Logger;

public class VoucherHistoryActivity extends BaseActivity
        implements View.OnClickListener {

    private ListLayoutBinding3 binding;

    private VoucherHistoryAdapter adapter;

    @Override
    public void initContentView() {
        // The binding is created here, and initView, onClick and the callbacks all use it, so this
        // must run before init.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_voucher_history);
        binding.setClickListener(this);
    }

    @Override
    public void init() {
        initView();
        loadData();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.voucher_history_reload) {
            ViewAnimatorUtils.showChild(binding.contentAnimator, 0);
            loadData();
        } else if (id == R.id.voucher_history_back) {
            ActivityNavigator.startHomeWithFlags(this);
        }
    }

    private void initView() {
        // The adapter is created here but is attached to the recycler only after a successful,
        // non-empty load.
        adapter = new VoucherHistoryAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        // VERTICAL is already LinearLayoutManager's default, so setting it after attaching changes
        // nothing visible.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }

    private void loadData() {

        Map<String, Object> params = new LinkedHashMap<>();
        params.put("cmd", "get_recharge_history");
        // The parameters value is one query-style string nested inside the JSON. The body becomes
        // {"cmd":"get_recharge_history","parameters":"userName=...&status=1&spIds=..."}, and
        // LinkedHashMap keeps cmd ahead of parameters.
        params.put("parameters", "userName=" + AccountPrefs.getLoginRealName() + "&status=1&spIds=alipay,wechat,cnkicard,szx,szx_wap,umpay,unicom,unionpay,chinapnr,iospay");
        String body = com.alibaba.fastjson2.JSON.toJSONString(params);

        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.accountLogUrl(), body, new ResponseCallback<String>() {

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    Logger.log(response);
                    JSONObject object = new JSONObject(response);
                    // getString throws if "Error" is missing, which is reported through the catch
                    // as the error child. A non-blank Error also shows the error child.
                    String errorStr = object.getString("Error");
                    if (TextFormatter.isBlank(errorStr)) {
                        JSONArray array = object.getJSONArray("Log");
                        if (array.length() > 0) {
                            List<VoucherHistoryBean> list = new ArrayList<>();
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject item = array.getJSONObject(i);
                                VoucherHistoryBean bean = new VoucherHistoryBean();
                                bean.setType(item.optString("spid"));
                                bean.setDate(item.optString("PostTime"));
                                bean.setAmount(item.optString("fee"));
                                bean.setOrder(item.optString("payid"));
                                // Inserting at index 0 reverses the server's order: entries A, B,
                                // C end up as C, B, A in the list.
                                list.add(0, bean);
                            }
                            // If the activity is finishing, the adapter is not attached and the
                            // empty child is shown instead.
                            if (list.size() > 0 && !isFinishing()) {
                                // The adapter receives a fresh copy rather than the list built
                                // above.
                                adapter.setVouchers(new ArrayList<>(list));
                                binding.recyclerView.setAdapter(adapter);
                                ViewAnimatorUtils.showChild(binding.contentAnimator, 1);
                            } else {
                                ViewAnimatorUtils.showChild(binding.contentAnimator, 3);
                            }
                        } else {
                            ViewAnimatorUtils.showChild(binding.contentAnimator, 3);
                        }
                    } else {
                        ViewAnimatorUtils.showChild(binding.contentAnimator, 2);
                    }

                } catch (Exception e) {
                    // Unparseable JSON, a missing "Log" array or a non-object item all land here
                    // and show the same error child as a non-blank Error.
                    ViewAnimatorUtils.showChild(binding.contentAnimator, 2);
                }
            }

            @Override
            public void onFailure(Exception error) {
                // A network failure also shows the error child, and the reload button then lets
                // the user request again.
                ViewAnimatorUtils.showChild(binding.contentAnimator, 2);
            }
        });
    }
}
