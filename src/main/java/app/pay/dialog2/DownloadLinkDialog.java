/*
 * Requests a download URL for the file described by a GetDownUrlParam and, if that succeeds,
 * starts the download and closes itself. onViewCreated posts the JSON from buildRequestParams, and
 * the callback reads code, url and secret from the reply. A code of 200 with a bean present copies
 * the bean's fields plus the reply's url and secret into a DownLoadBean for DownloadHelper. A
 * failed request, any other code, or a parse error shows a non-cancellable error dialog whose
 * callback closes this one instead.
 */
package app.pay.dialog2;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.core.pay.model.DownLoadBean;
import com.drarorel.client.core.pay.trunk.bean.ErrorMessage;
import com.drarorel.client.core.pay.trunk.bean.GetDownUrlParam;

import app.account2.AccountPrefs;
import app.account2.GuidManager;
import app.download2.DownloadHelper;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.net.callback.ResponseCallback;
import app.pay.dialog3.PayErrorDialog;
import log.Logger;

import okhttp3.Headers;

public class DownloadLinkDialog extends com.lanvarix.cube.library.b_2<DownloadLinkDialog> {

    /**
     * Supplies both the request fields and the download's metadata. If it is null, the body sent
     * is empty, and even a successful reply ends in the parse-failed error.
     */
    private GetDownUrlParam bean;

    @Override
    public int initContentView() {
        return R.layout.layout_dialog_download_link;
    }

    public DownloadLinkDialog setBean(GetDownUrlParam bean) {
        this.bean = bean;
        return this;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the request each time the view is created.
        fetchDownloadLink();
    }

    private void fetchDownloadLink() {
        String requestBody = buildRequestParams();
        Logger.log(requestBody);
        HttpRequests.postJsonWithPayload(ApiUrls.downloadFileUrl(), requestBody, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                Logger.log(e.toString());
                showPayDialog(ErrorMessage.linkTimeout);
            }

            @Override
            public void onSuccess(int i, Headers headers, String result) {
                // Any exception in this block, including a body that is not JSON, is caught below
                // and shown as the parse-failed error.
                try {
                    JSONObject data = JSON.parseObject(result);
                    // getIntValue yields 0 when "code" is absent, so such a reply takes the error
                    // branch.
                    int code = data.getIntValue("code");
                    Logger.log("获取下载链接返回结果:" + code);
                    String fileUrl = data.getString("url");
                    String onlineUID = data.getString("secret");
                    if ((code == 200) && bean != null) {
                        // Closes this dialog before handing off to the download.
                        dismissAllowingStateLoss();
                        DownLoadBean params = new DownLoadBean();
                        // Parent code and name are left blank, and onlineUID comes from the
                        // reply's "secret" field.
                        params.setParentCode("");
                        params.setParentName("");
                        params.setOnlineUID(onlineUID);
                        params.setCode(bean.getCode());
                        params.setName(bean.getTitle());
                        params.setType(bean.getCategory());
                        params.setSubCategory(bean.getSubCategory());
                        params.setMedia(bean.isMedia());
                        params.setAuthor(bean.getAuthor());
                        params.setFileFormat(bean.getFormat());
                        params.setDownLoadUrl(fileUrl);
                        DownloadHelper.startDownload(getContext(), params);
                    } else {
                        showPayDialog(ErrorMessage.linkParseFailed);
                    }
                } catch (Exception e) {
                    Logger.log(e.toString());
                    showPayDialog(ErrorMessage.linkParseFailed);
                }
            }
        });
    }

    /**
     * Builds the request body from bean, the device guid and the account open id. DType is "EPUB"
     * only when the format equals "epub" exactly, and empty otherwise. Product is chosen by
     * category: for example, a 图书 category gives TUSH. A null bean, or a category matching none of
     * the four cases, returns "" instead of JSON.
     */
    private String buildRequestParams() {
        if (bean != null) {
            JSONObject data = new JSONObject();
            data.put("PlatForm", "YOUR_PLATFORM_ID");
            data.put("FileName", bean.getCode());
            data.put("Format", bean.getFormat());
            data.put("appid", GuidManager.getOrCreateGuid());
            data.put("OpenId", AccountPrefs.getOpenId());
            data.put("DType", "epub".equals(bean.getFormat()) ? "EPUB" : "");
            switch (bean.getCategory()) {
                case "期刊":
                    data.put("Product", "QIKN");
                    return data.toJSONString();
                case "文集":
                    data.put("Product", "WEJI");
                    return data.toJSONString();
                case "文献":
                    data.put("Product", "WEZH");
                    return data.toJSONString();
                case "图书":
                    data.put("Product", "TUSH");
                    return data.toJSONString();
            }
        }
        return "";
    }

    /**
     * The error dialog is not cancellable and receives this dialog's dismissAllowingStateLoss as
     * its callback. It lives in the child fragment manager, so removing this dialog removes it as
     * well. A reply that comes after the dialog is gone (e.g. the screen turned) shows nothing.
     */
    private void showPayDialog(ErrorMessage message) {
        if (!isAdded()) return;
        PayErrorDialog.create(message, this::dismissAllowingStateLoss)
                .setCancelAble(false).show(getChildFragmentManager());
    }

    public static DownloadLinkDialog newInstance(GetDownUrlParam bean) {
        return new DownloadLinkDialog().setBean(bean);
    }
}
