/*
 * Handles the region-tree response for InvoiceFormHolder, and both paths first dismiss the
 * holder's loading dialog. On JSON code 200 with a non-empty data array, it parses the array into
 * ProvinceBean objects and caches them on the invoice, so later taps skip the request. It then
 * opens the holder's address picker with that list.
 */
package app.holder8;

import android.view.View;

import app.cart.CityPicker;
import app.login2.LoadingController;
import app.net.callback.ActivityAwareCallback;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.ADR.ProvinceBean;
import com.drarorel.client.bean.bii.BII0200;

import java.util.List;

import okhttp3.Headers;

/**
 * 省份列表请求回调：
 * - 关闭加载框；
 * - 成功后缓存到发票信息并交给地址选择器。
 */

public final class ProvinceLoadCallback extends ActivityAwareCallback {
    final InvoiceFormHolder holder;
    final BII0200 invoice;

    ProvinceLoadCallback(final View view, InvoiceFormHolder holder, final BII0200 invoice) {
        super(view);
        this.holder = holder;
        this.invoice = invoice;
    }

    @Override
    public void onError(Exception e) {


        // On error only the dialog is closed; nothing is cached, so the next tap sends the request
        // again.
        LoadingController dialog = InvoiceFormHolder.getLoadingDialog(this.holder);
        if (dialog != null) {

            dialog.dismiss();
        }
    }

    @Override
    public void parseResponse(int code, Headers head, String body) {


        LoadingController dialog = InvoiceFormHolder.getLoadingDialog(this.holder);
        if (dialog != null) {

            dialog.dismiss();
        }

        JSONObject root = JSON.parseObject(body);
        // fastjson's getIntValue gives 0 for a missing code, so such a body is ignored like any
        // other non-200 code.
        if (root.getIntValue("code") == 200) {

            JSONArray data = root.getJSONArray("data");
            // A missing or empty array leaves nothing cached and opens no picker.
            if (data != null && !data.isEmpty()) {

                // The array is serialized and parsed again to obtain typed beans.
                List<ProvinceBean> regionCodeBeans = JSON.parseArray(data.toJSONString(), ProvinceBean.class);


                if (this.invoice != null) {

                    this.invoice.setProvinceBeans(regionCodeBeans);
                }


                CityPicker picker = InvoiceFormHolder.getAddressPicker(this.holder);
                if (picker != null) {

                    picker.showPicker(regionCodeBeans);
                }
            }

        }
    }
}
