package com.drarorel.client.data.collection.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.bean.ACS.ACS0000;
import com.drarorel.client.bean.ACS.ACS0100;
import com.drarorel.client.subs.collect.param.CollectionParamHelper;

import java.util.ArrayList;
import java.util.List;

import app.net.api.ApiUrls;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;
import okhttp3.Headers;

/**
 * Searches the user's collections of one type for a keyword, one page at a time, and hands the
 * rows back as beans of the class asked for.
 */
public class CollectionPresenter {

    public interface SearchCallback {
        void onRequestError(String msg);

        void onRequestSuccess(List<? extends ACS0000> results);
    }

    /**
     * The reply's content must carry ErrorCode "1"; its Rows are parsed as beanClass, and each
     * row then reads its own fields out of ExtendField.
     */
    public static void search(String userName, String keyword, int type, int page, int rows,
                              final SearchCallback callback, final Class<? extends ACS0100> beanClass) {
        String json = CollectionParamHelper.getSearchCollectionParams(userName, keyword, type, page, rows);
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.shellCommandUrl(), json, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception error) {
                callback.onRequestError(String.valueOf(error));
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                List<ACS0000> results;
                try {
                    JSONObject content = JSON.parseObject(response).getJSONObject("content");
                    if (!"1".equals(content.getString("ErrorCode"))) {
                        callback.onRequestError(response);
                        return;
                    }
                    results = new ArrayList<>();
                    List<? extends ACS0100> rowList = JSON.parseArray(content.getString("Rows"), beanClass);
                    if (rowList != null) {
                        for (ACS0100 row : rowList) {
                            results.add(row.toSubClass());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onRequestError(e.getMessage());
                    return;
                }
                callback.onRequestSuccess(results);
            }
        });
    }
}
