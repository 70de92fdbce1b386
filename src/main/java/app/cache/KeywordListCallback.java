/*
 * Turns a search-list response into one MAH0401 group for the TaskCallback that asked for it. A
 * non-empty "rows" array becomes MAH0402 items, set as the group's data under an empty title. A
 * failure, an empty or missing array, or an exception reports null instead. On every path the
 * keyword tag given at construction is passed back as the first argument, so the receiver can tell
 * which request answered.
 */
package app.cache;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.mah.MAH0401;
import com.drarorel.client.bean.mah.MAH0402;

import java.util.List;

import app.net.callback.ResponseCallback;
import task.TaskCallback;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

public final class KeywordListCallback extends ResponseCallback<String> {
    final TaskCallback callback;
    final String keyword;

    KeywordListCallback(TaskCallback callback, String keyword) {
        this.callback = callback;
        this.keyword = keyword;
    }

    @Override
    public void onFailure(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "");
        callback.onResult(keyword, null);
    }

    @Override
    public void onSuccess(int i, Headers headers, String str) {
        Intrinsics.checkNotNullParameter(str, "response");
        try {
            JSONObject parseObject = JSON.parseObject(str);
            JSONArray jsonArray = parseObject.getJSONArray("rows");
            if (jsonArray != null && jsonArray.size() > 0) {
                List parseArray = JSON.parseArray(jsonArray.toJSONString(), MAH0402.class);
                Intrinsics.checkNotNullExpressionValue(parseArray, "parseArray(...)");
                MAH0401 mAH0401 = new MAH0401();
                // The group carries no title; only the tag passed alongside it identifies which
                // list it is.
                mAH0401.setTitle("");
                mAH0401.setDatas(parseArray);
                callback.onResult(keyword, mAH0401);
            } else {
                callback.onResult(keyword, null);
            }
        } catch (Exception e) {
            callback.onResult(keyword, null);
        }
    }
}
