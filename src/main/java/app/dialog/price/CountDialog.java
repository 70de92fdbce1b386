/*
 * Check dialog, opened with bottom gravity and setCancelAble(false), that queries a count for a
 * code with optional year and period once its view is created. It reports one of three outcomes to
 * its CountListener and then dismisses itself. The static open method configures and shows it, and
 * requestCount drives the network call. Every path ends in one of the three notify methods, which
 * call the listener if present before dismissing.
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
import com.lanvarix.cube.library.b_2;

import java.util.AbstractMap;
import java.util.LinkedHashMap;

import okhttp3.Headers;

import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.net.callback.ResponseCallback;

public class CountDialog extends b_2<CountDialog> {

    private String code;
    private String year;
    private String period;
    private CountListener listener;

    public static void open(FragmentManager fragmentManager, String code, String year, String period, CountListener listener) {
        CountDialog dialog = new CountDialog();
        dialog.setGravity(Gravity.BOTTOM)
                .setCode(code)
                .setYear(year)
                .setPeriod(period)
                .setListener(listener)
                .setCancelAble(false)
                .show(fragmentManager);
    }

    private void requestCount() {
        // An empty or null code skips the request and cancels at once.
        if (!TextUtils.isEmpty(code)) {
            AbstractMap<String, String> params = new LinkedHashMap<>();
            // Year and period are sent only when non-empty, in the insertion order kept by the
            // LinkedHashMap.
            if (!StringUtils.isEmpty(year)) params.put("year", year);
            if (!StringUtils.isEmpty(period)) params.put("period", period);
            HttpRequests.getWithParams(ApiUrls.cjfdCheckStateUrl(code), params, new ResponseCallback<String>() {
                @Override
                public void onFailure(Exception exception) {
                    CountDialog.this.notifyCancel();
                }

                @Override
                public void onSuccess(int statusCode, Headers headers, String response) {
                    // Code "1" with rows 0 confirms, code "1" with rows above 0 reports that
                    // count, and any other code cancels. For example, {"code":"1","rows":3} calls
                    // onCount(3). getIntValue yields 0 when rows is absent, so a success without
                    // rows confirms.
                    try {
                        JSONObject jsonObject = JSON.parseObject(response);
                        String result = jsonObject.getString("code");
                        int count = jsonObject.getIntValue("rows");
                        if ("1".equals(result)) {
                            if (count == 0) {
                                CountDialog.this.notifyConfirm();
                            } else {
                                CountDialog.this.notifyCount(count);
                            }
                        } else {
                            CountDialog.this.notifyCancel();
                        }
                    } catch (Exception e) {
                        CountDialog.this.notifyCancel();
                    }
                }
            });
        } else {
            notifyCancel();
        }
    }

    /**
     * The listener is optional. The dismiss happens either way, so each outcome closes the dialog.
     */
    private void notifyCancel() {
        if (listener != null) {
            listener.onCancel();
        }
        dismissAllowingStateLoss();
    }

    private void notifyCount(int count) {
        if (listener != null) {
            listener.onCount(count);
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
        // The request starts from onViewCreated, so it runs each time the view is created.
        requestCount();
    }

    public CountDialog setCode(String code) {
        this.code = code;
        return this;
    }

    public CountDialog setListener(CountListener listener) {
        this.listener = listener;
        return this;
    }

    public CountDialog setPeriod(String period) {
        this.period = period;
        return this;
    }

    public CountDialog setYear(String year) {
        this.year = year;
        return this;
    }

    /**
     * One of these three methods is called per request, provided a listener is set.
     */
    public interface CountListener {

        /**
         * 取消
         */
        void onCancel();

        void onCount(int count);

        /**
         * 确认
         */
        void onConfirm();
    }

}
