/*
 * Fetches a download link for one resource while a loading message is shown, then hands the link
 * to a caller-supplied callback. create or createWithSource fills the request fields and the
 * callback. When the view is created, initView shows the wait text, and requestDownloadLink picks
 * an endpoint from format, mode and source, sends a GET and parses the JSON reply. Errors and
 * non-200 replies pass a message to a_2.e and close the dialog.
 */
package app.dialog15;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.lanvarix.cube.library.b_2;
import com.lanvarix.utils.library.a_2;

import okhttp3.Headers;

import app.activity.ActivityNavigator;
import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;

public class DownloadLinkDialog extends b_2<DownloadLinkDialog> {
    private DownloadCallback callback;
    /**
     * format must be non-null because requestDownloadLink calls equals on it. source is set only
     * by setParamsWithSource and may stay null.
     */
    private String resourceId, format, fileId, source;
    private int mode;

    /**
     * Endpoint choice: format caj with mode 2 uses articleDownloadscodV2Url; caj with any other
     * mode uses downloadScodUrl; any other format uses articleDownloadV2Url. A source of XZYW then
     * replaces whichever was chosen with downloadAuthorUrl.
     */
    private void requestDownloadLink() {
        String url;
        if (format.equals("caj")) {
            if (mode == 2) {
                url = ApiUrls.articleDownloadscodV2Url(resourceId, format, fileId);
            } else {
                url = ApiUrls.downloadScodUrl(resourceId, format, fileId);
            }
        } else {
            url = ApiUrls.articleDownloadV2Url(resourceId, format, fileId);
        }
        // TextUtils.equals accepts null, so a dialog built with create never takes this branch,
        // because its source stays null.
        if (TextUtils.equals("XZYW", source)) {
            url = ApiUrls.downloadAuthorUrl(resourceId, format, fileId);
        }
        HttpRequests.getFromUrl("V5", url, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception error) {
                Logger.log(error.toString());
                a_2.e(DownloadLinkDialog.this.getContext(), "下载链接获取失败");
                DownloadLinkDialog.this.dismissAllowingStateLoss();
            }

            @Override
            public void parseResponse(int httpCode, Headers header, String body) {
                Logger.log(body);
                // The reply must carry an integer code and a message. On code 200, the link is the
                // string under rows.
                JSONObject response = JSON.parseObject(body);
                int code = response.getInteger("code");
                String msg = response.getString("message");
                if (code == 200) {
                    String link = response.getString("rows");
                    if (callback != null) {
                        // The link is delivered to the callback before the dialog is dismissed.
                        callback.onSuccess(link);
                        DownloadLinkDialog.this.dismissAllowingStateLoss();
                    }
                } else if (code == 401) {
                    ActivityNavigator.startLogin(DownloadLinkDialog.this.getContext());
                    a_2.e(DownloadLinkDialog.this.getContext(), msg);
                    DownloadLinkDialog.this.dismissAllowingStateLoss();
                } else {
                    a_2.e(DownloadLinkDialog.this.getContext(), msg);
                    DownloadLinkDialog.this.dismissAllowingStateLoss();
                }
            }
        });
    }

    private void initView() {
        TextView msg = findViewById(R.id.dialog_download_msg);
        msg.setText("正在获取下载链接，请稍后...");

        // The request is sent from onViewCreated, so each time the view is created a new request
        // goes out.
        requestDownloadLink();
    }

    public static DownloadLinkDialog create(String resourceId, String format, String fileId, int mode, DownloadLinkDialog.DownloadCallback callback) {
        return new DownloadLinkDialog().setParams(resourceId, format, fileId, mode).setCallback(callback);
    }

    /**
     * The argument order differs from create: source comes before fileId here.
     */
    public static DownloadLinkDialog createWithSource(String resourceId, String format, String source, String fileId, int mode, DownloadLinkDialog.DownloadCallback callback) {
        return new DownloadLinkDialog().setParamsWithSource(resourceId, format, source, fileId, mode).setCallback(callback);
    }

    public DownloadLinkDialog setCallback(DownloadCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_loading;
    }

    public DownloadLinkDialog setParams(String resourceId, String format, String fileId, int mode) {
        this.resourceId = resourceId;
        this.format = format;
        this.fileId = fileId;
        this.mode = mode;
        return this;
    }

    public DownloadLinkDialog setParamsWithSource(String resourceId, String format, String source, String fileId, int mode) {
        this.resourceId = resourceId;
        this.format = format;
        this.source = source;
        this.fileId = fileId;
        this.mode = mode;
        return this;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public interface DownloadCallback {
        void onSuccess(String link);
    }
}
