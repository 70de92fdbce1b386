/*
 * Check dialog, opened with bottom gravity, that posts a magazine-detail request for a code with
 * optional year and period once its view is created. It then tells its PriceListener to cancel,
 * skip or confirm, and dismisses itself. open configures and shows it, and requestPrice builds the
 * JSON payload and handles the reply. Each of the three notify methods calls the listener if one
 * is set before dismissing.
 */
package app.dialog.price;

import app.util.StringUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.model.JournalBaseBean;
import com.lanvarix.cube.library.b_2;

import okhttp3.Headers;

import app.account2.AccountPrefs;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import log.Logger;

public class JournalPriceDialog extends b_2<JournalPriceDialog> {

    private String code;
    private String year;
    private String period;
    private PriceListener listener;

    public static void open(FragmentManager fragmentManager, String code, String year, String period, PriceListener listener) {
        JournalPriceDialog dialog = new JournalPriceDialog();
        dialog.setGravity(Gravity.BOTTOM)
                .setCode(code)
                .setYear(year)
                .setPeriod(period)
                .setListener(listener)
                .setCancelAble(false)
                .show(fragmentManager);
    }

    private void requestPrice() {
        // Without a code nothing is sent, and the listener gets onCancel immediately.
        if (!TextUtils.isEmpty(code)) {
            JSONObject inputs = new JSONObject();
            inputs.put("code", code);
            if (!StringUtils.isEmpty(year)) inputs.put("year", year);
            if (!StringUtils.isEmpty(period)) inputs.put("period", period);
            // The action field names price and periods, and page and rows are fixed at 1 and 6.
            // The openid comes from AccountPrefs.
            inputs.put("action", "price,periods");
            inputs.put("openid", AccountPrefs.getOpenId());
            inputs.put("page", "1");
            inputs.put("rows", "6");
            // Sent through postJsonWithPayloadAndUid with "V5" as the first argument and the
            // magazine-detail URL. A transport error arrives in onError and cancels.
            HttpRequests.postJsonWithPayloadAndUid("V5",
                    ApiUrls.magazineDetailUrl(),
                    inputs.toJSONString(),
                    new ActivityAwareCallback(this) {
                        @Override
                        public void onError(Exception exception) {
                            JournalPriceDialog.this.notifyCancel();
                        }

                        @Override
                        public void parseResponse(int statusCode, Headers headers, String response) {
                            Logger.debug("onSuccess:" + response);
                            // An errorcode other than 1, or no rows object, cancels. Otherwise
                            // rows is bound to JournalBaseBean: a non-empty name confirms, while
                            // an empty or missing name skips. For example, errorcode 1 with a rows
                            // object whose name is empty leads to onSkip.
                            JSONObject jsonObject = JSON.parseObject(response);
                            int status = jsonObject.getIntValue("errorcode");
                            JSONObject rows = jsonObject.getJSONObject("rows");
                            if (1 != status || rows == null) {
                                JournalPriceDialog.this.notifyCancel();
                            } else {
                                JournalBaseBean baseBean = JSON.parseObject(rows.toString(), JournalBaseBean.class);
                                if (!TextUtils.isEmpty(baseBean.getName())) {
                                    JournalPriceDialog.this.notifyConfirm();
                                } else {
                                    JournalPriceDialog.this.notifySkip();
                                }
                            }
                        }
                    });
        } else {
            notifyCancel();
        }
    }

    /**
     * Each notify method calls the listener only when it is set, then calls
     * dismissAllowingStateLoss, so the dialog closes after one outcome.
     */
    private void notifyCancel() {
        if (listener != null) {
            listener.onCancel();
        }
        dismissAllowingStateLoss();
    }

    private void notifySkip() {
        if (listener != null) {
            listener.onSkip();
        }
        dismissAllowingStateLoss();
    }

    private void notifyConfirm() {
        if (listener != null) {
            listener.onConfirm();
        }
        dismissAllowingStateLoss();
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_check;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requestPrice();
    }

    public JournalPriceDialog setCode(String code) {
        this.code = code;
        return this;
    }

    public JournalPriceDialog setListener(PriceListener listener) {
        this.listener = listener;
        return this;
    }

    public JournalPriceDialog setPeriod(String period) {
        this.period = period;
        return this;
    }

    public JournalPriceDialog setYear(String year) {
        this.year = year;
        return this;
    }

    /**
     * Cancel covers a missing code, a transport error or an errorcode other than 1. Skip covers a
     * reply whose journal name is empty, and confirm covers a reply that has a name.
     */
    public interface PriceListener {
        /**
         * 取消
         */
        void onCancel();

        /**
         * 跳过
         */
        void onSkip();

        /**
         * 确认
         */
        void onConfirm();
    }

}
