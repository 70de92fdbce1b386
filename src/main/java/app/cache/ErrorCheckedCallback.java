/*
 * Handles the image-list request that HomeFeedLoader posts with page 1, type 7, 10 rows and
 * today's date. Unlike the other section callbacks, it first requires "errorcode" to equal 1. Only
 * then is a non-empty "rows" array turned into MAH0701 beans, saved through saveRecordFile0700,
 * and key 0 (getSectionNone) marked true. Any other code, an empty array, a failure or an
 * exception marks key 0 false, so this section is recorded on every path.
 */
package app.cache;

import android.content.Context;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.mah.MAH0701;

import java.util.List;

import app.net.callback.ResponseCallback;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

public final class ErrorCheckedCallback extends ResponseCallback<String> {
    final Context context;

    ErrorCheckedCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onFailure(Exception exception) {
        HomeFeedLoader.Loader.setLoadedFlag(HomeFeedLoader.loader, HomeFeedLoader.loader.getSectionNone(), false);
    }

    @Override 
    public void onSuccess(int i, Headers headers, String str) {
        try {
            JSONObject parseObject = JSON.parseObject(str);
            // getIntValue yields 0 when the field is absent, so a response without errorcode is
            // treated as an error rather than throwing.
            int intValue = parseObject.getIntValue("errorcode");
            if (intValue == 1) {
                JSONArray jsonArray = parseObject.getJSONArray("rows");
                if (jsonArray != null && jsonArray.size() > 0) {
                    List parseArray = JSON.parseArray(jsonArray.toJSONString(), MAH0701.class);
                    Intrinsics.checkNotNullExpressionValue(parseArray, "parseArray(...)");
                    String jsonStr = JSON.toJSONString(parseArray);
                    CacheFiles.io.saveRecordFile0700(context, jsonStr);
                    HomeFeedLoader.Loader.setLoadedFlag(HomeFeedLoader.loader, HomeFeedLoader.loader.getSectionNone(), true);
                } else {
                    HomeFeedLoader.Loader.setLoadedFlag(HomeFeedLoader.loader, HomeFeedLoader.loader.getSectionNone(), false);
                }
            } else {
                HomeFeedLoader.Loader.setLoadedFlag(HomeFeedLoader.loader, HomeFeedLoader.loader.getSectionNone(), false);
            }
        } catch (Exception e) {
            HomeFeedLoader.Loader.setLoadedFlag(HomeFeedLoader.loader, HomeFeedLoader.loader.getSectionNone(), false);
        }
    }
}
