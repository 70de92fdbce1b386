/*
 * Submits a list of collection models as one JSON request to the shell command endpoint and
 * reports a plain success or failure to a ConfirmCallback. Network errors, unparseable replies and
 * any reply whose content error code is not "1" all end in the failure callback.
 */
package collect;

import collect.callback.ConfirmCallback;
import app.net.callback.ResponseCallback;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.subs.collect.model.CollectionModel;
import com.drarorel.client.subs.collect.param.CollectionParamHelper;

import java.util.ArrayList;

import okhttp3.Headers;

import log.Logger;

public class CollectSubmitTask {

    /**
     * Null is allowed; the notify helpers then do nothing.
     */
    private final ConfirmCallback listener;

    public CollectSubmitTask(ConfirmCallback listener) {
        this.listener = listener;
    }

    private void notifySuccess() {
        if (listener != null) {
            listener.onSuccess();
        }
    }

    private void notifyFailure() {
        if (listener != null) {
            listener.onFailure();
        }
    }

    public void submitCollection(ArrayList<CollectionModel> nodes) {
        Logger.log("收藏提交：" + CollectionParamHelper.getCollectionParams(nodes));
        String collectJson = CollectionParamHelper.getCollectionParams(nodes);
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.shellCommandUrl(), collectJson, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception error) {
                Logger.log("收藏失败:"+error.toString());
                notifyFailure();
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    Logger.log(response);
                    JSONObject jsonObject = com.alibaba.fastjson2.JSON.parseObject(response);
                    // A reply without a content object, or without errorCode, makes this chain
                    // throw a NullPointerException, which the catch below turns into a failure.
                    String status = jsonObject.getJSONObject("content").getString("errorCode");
                    // Success is signalled only for the exact string "1"; for example, a content
                    // errorCode of "0" or "01" reports failure.
                    if (status.equals("1")) {
                        notifySuccess();
                    } else {
                        notifyFailure();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    notifyFailure();
                }
            }
        });
    }
}
