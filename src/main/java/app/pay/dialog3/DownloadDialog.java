/*
 * Shows a loading dialog that asks the server for a file's download link as soon as its view
 * exists, and reports the outcome to a DownloadListener. create stores the file description and
 * listener first. onViewCreated then sends the request. The response callback dismisses the dialog
 * and passes either the url with its secret to onDownloadUrl or an ErrorMessage to onResult. The
 * request body comes from buildPayload, which combines the LinksParam with the stored guid and
 * open id.
 */
package app.pay.dialog3;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.core.pay.trunk.bean.ErrorMessage;
import com.drarorel.client.core.pay.trunk.bean.LinksParam;
import com.lanvarix.cube.library.b_2;

import app.account2.AccountPrefs;
import app.account2.GuidManager;
import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;

import okhttp3.Headers;

public class DownloadDialog extends b_2<DownloadDialog> {
    /**
     * Read only by buildPayload. When it is null, the request is posted with an empty string as
     * its body.
     */
    private LinksParam fileInfo;
    private DownloadListener listener;

    /**
     * Both values must be set before the dialog is shown, because onViewCreated sends the request
     * straight away using them.
     */
    public static DownloadDialog create(LinksParam fileInfo, DownloadListener listener) {
        return new DownloadDialog().setFileInfo(fileInfo).setListener(listener);
    }

    public DownloadDialog setFileInfo(LinksParam fileInfo) {
        this.fileInfo = fileInfo;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_download_loading;
    }

    public DownloadDialog setListener(DownloadListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requestDownloadLink();
    }

    private void requestDownloadLink() {
        String payload = buildPayload();
        Logger.log(payload);

        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.downloadFileUrl(), payload, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception exception) {
                Logger.log(exception.toString());
                // Every outcome dismisses the dialog before notifying, so the listener runs after
                // the close has been requested. A failure of any kind is reported as linkTimeout.
                dismissAllowingStateLoss();
                notifyResult(ErrorMessage.linkTimeout);
            }

            @Override
            public void onSuccess(int httpCode, Headers headers, String body) {
                try {
                    JSONObject jo = JSON.parseObject(body);
                    // getIntValue reads an absent "code" as 0, which leads to the error branch. A
                    // body that cannot be parsed or read ends in the catch and is reported as
                    // linkParseFailed.
                    int code = jo.getIntValue("code");
                    String message = jo.getString("message");
                    String url = jo.getString("url");
                    String secret = jo.getString("secret");
                    // The secret from the response is kept out of the log
                    Logger.log("获取下载链接返回结果:" + code + "," + message);

                    if (code == 200) {
                        dismissAllowingStateLoss();
                        notifyDownload(url, secret);
                    } else {
                        dismissAllowingStateLoss();
                        // The server's numeric code becomes text. For example, code 403 with
                        // message m yields ErrorMessage("403", m).
                        notifyResult(new ErrorMessage(String.valueOf(code), message));
                    }
                } catch (Exception e) {
                    dismissAllowingStateLoss();
                    notifyResult(ErrorMessage.linkParseFailed);
                }
            }
        });
    }

    private void notifyResult(ErrorMessage message) {
        dispatchResult(message);
    }

    private void notifyDownload(String url, String secret) {
        dispatchDownload(url, secret);
    }

    /**
     * Null messages are dropped, so onResult never receives null.
     */
    private void dispatchResult(ErrorMessage message) {
        if (listener != null && message != null) {
            listener.onResult(message);
        }
    }

    /**
     * A null or empty url is dropped. A code 200 response without a url therefore reaches neither
     * listener method.
     */
    private void dispatchDownload(String url, String secret) {
        if (listener != null && !TextUtils.isEmpty(url)) {
            listener.onDownloadUrl(url, secret);
        }
    }

    /**
     * Example: category "期刊" with format "epub" gives Product "QIKN" and DType "EPUB" alongside
     * FileName, Format, appid, PlatForm and OpenId, with no dbname.
     */
    private String buildPayload() {
        if (fileInfo != null) {
            JSONObject payload = new JSONObject();
            payload.put("FileName", fileInfo.getCode());
            payload.put("Format", fileInfo.getFormat());
            payload.put("appid", GuidManager.getOrCreateGuid());
            payload.put("PlatForm", "YOUR_PLATFORM_ID");
            payload.put("OpenId", AccountPrefs.getOpenId());
            // Only the exact lower-case "epub" yields "EPUB". A format of "EPUB" or "pdf" sends an
            // empty DType.
            payload.put("DType", "epub".equals(fileInfo.getFormat()) ? "EPUB" : "");
            // Each matched category adds its Product code and returns at once. Only the first
            // category also sends the table name as dbname. An unmatched category leaves the
            // switch, and the method returns an empty string, as it does when fileInfo is null.
            switch (fileInfo.getCategory()) {
                case "文献":
                    payload.put("Product", "WEZH");
                    payload.put("dbname", fileInfo.getTableName());
                    return payload.toJSONString();
                case "期刊":
                    payload.put("Product", "QIKN");
                    return payload.toJSONString();
                case "图书":
                    payload.put("Product", "TUSH");
                    return payload.toJSONString();
                case "文集":
                    payload.put("Product", "WEJI");
                    return payload.toJSONString();
            }
        }

        return "";
    }

    /**
     * At most one of these methods is called per request, and only if its argument passes the
     * checks in the dispatch methods.
     */
    public interface DownloadListener {
        void onResult(ErrorMessage message);

        void onDownloadUrl(String url, String secret);
    }
}
