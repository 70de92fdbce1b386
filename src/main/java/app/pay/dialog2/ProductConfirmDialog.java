/*
 * Asks the user to confirm a purchase, described from info's title and its semicolon-separated
 * codes, and in the background caches a PressBean for the item. Once the view exists, init fills
 * the message and starts loadPressInfo. That request posts the item code and the account's open
 * id. On success it stores the first returned row through JournalDao and marks its journal status.
 * The two buttons dismiss the dialog first and then call onConfirm or onCancelled, so a listener
 * must be set before either is tapped.
 */
package app.pay.dialog2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.core.pay.trunk.bean.Params2;
import com.drarorel.client.model.PressBean;
import com.lanvarix.cube.library.BaseDialogFragment;

import java.util.AbstractMap;
import java.util.LinkedHashMap;

import okhttp3.Headers;
import common.SyncReceiver;
import app.net.callback.ResponseCallback;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import log.Logger;
import app.storage.JournalDao;
import app.account2.AccountPrefs;

public class ProductConfirmDialog extends BaseDialogFragment<ProductConfirmDialog> implements View.OnClickListener {

    private ConfirmListener listener;

    private Params2 info;

    @Override
    public int initContentView() {
        return R.layout.dialog_product_confirm;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        initView();
        loadPressInfo();
    }

    private void initView() {
        AppCompatTextView textView = findViewById(R.id.tv_message);
        findViewById(R.id.tv_know).setOnClickListener(this);
        findViewById(R.id.tv_retreat).setOnClickListener(this);
        textView.setText(buildTitle());
    }

    /**
     * Chains the setters on a new dialog. A null info gives an empty message and sends no request.
     */
    public static ProductConfirmDialog newInstance(Params2 info, ConfirmListener listener) {
        return new ProductConfirmDialog().setCancelAble(false).setInfo(info).setListener(listener);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_know) {
            dismissAllowingStateLoss();
            listener.onConfirm();
        } else if (view.getId() == R.id.tv_retreat) {
            dismissAllowingStateLoss();
            listener.onCancelled();
        }
    }

    public interface ConfirmListener {
        void onConfirm();

        void onCancelled();
    }

    private void loadPressInfo() {
        // The request runs only for a non-empty code whose journal status is 0. A successful save
        // stores status 2, so a later dialog for the same code skips the request.
        if (info != null && !TextUtils.isEmpty(info.getCode()) && SyncReceiver.getJournalStatus(info.getCode()) == 0) {
            // A LinkedHashMap keeps code ahead of openid in the JSON body.
            AbstractMap map = new LinkedHashMap();
            map.put("code", info.getCode());
            map.put("openid", AccountPrefs.getOpenId());
            String pam = JSON.toJSONString(map);

            HttpRequests.postJsonWithPayload(ApiUrls.followListUrl("p"), pam, new ResponseCallback<String>() {
                @Override
                public void onSuccess(int statusCode, Headers headers, String result) {
                    try {
                        Logger.log(result);
                        JSONObject jsonObject = JSON.parseObject(result);
                        // getInteger returns a boxed value, so a missing errorcode makes this
                        // unboxing throw; the catch below absorbs that like any parse failure.
                        int errorcode = jsonObject.getInteger("errorcode");
                        // When errorcode is 1, only the first row is used; an empty or absent rows
                        // array changes nothing.
                        if (1 == errorcode) {
                            com.alibaba.fastjson2.JSONArray parseArray = jsonObject.getJSONArray("rows");
                            if (parseArray != null && parseArray.size() > 0) {
                                String toString = parseArray.getJSONObject(0).toString();
                                final PressBean pressBean = JSON.parseObject(toString, PressBean.class);
                                // The status is keyed by the row's own code, not by info's code.
                                SyncReceiver.setJournalStatus(2, pressBean.getCode());
                                JournalDao.getInstance().saveJournal(pressBean);
                            }
                        } else if (errorcode == -401) {
                            // A -401 clears the stored account through AccountPrefs.logout.
                            AccountPrefs.logout();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Exception e) {

                }
            });

        }
    }

    public ProductConfirmDialog setListener(ConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public ProductConfirmDialog setInfo(Params2 info) {
        this.info = info;
        return this;
    }

    /**
     * Appends each code's label to the title. An 8-character code becomes its last four characters
     * plus 年全年. A 10-character code becomes characters 4–8 plus 年, then the remainder plus 期. For
     * example, XXXX2023;XXXX202305 gives the title plus 2023年全年、2023年05期. Codes of other lengths
     * add nothing, and 、 follows every entry except the last index.
     */
    private String buildTitle() {
        if (info != null) {
            StringBuilder builder = new StringBuilder(info.getTitle() + " ");
            // getCodes must be non-null whenever info is set; split drops trailing empty strings,
            // so a trailing semicolon adds no entry.
            String[] codes = info.getCodes().split(";");
            for (int i = 0; i < codes.length; i++) {
                String data = codes[i];
                switch (data.length()) {
                    case 8: {
                        builder.append(data.substring(4));
                        builder.append("年全年");
                        builder.append(i == codes.length - 1 ? "" : "、");
                        break;
                    }
                    case 10: {
                        builder.append(data.substring(4, 8));
                        builder.append("年");
                        builder.append(data.substring(8));
                        builder.append("期");
                        builder.append(i == codes.length - 1 ? "" : "、");
                        break;
                    }
                }
            }
            return builder.toString();
        } else {
            return "";
        }
    }

}
