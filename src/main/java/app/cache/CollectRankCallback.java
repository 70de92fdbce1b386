/*
 * Handles the collect-count ranking request (limit 4, collectcount descending) from
 * HomeFeedLoader. A non-empty "rows" array is converted to MAH0501 beans, re-serialized, and saved
 * through saveListFile0500, then key 3 (getSectionRanking) is marked true. A failure, an empty or
 * missing array, or a thrown exception marks key 3 false instead. Both outcomes add an entry, so
 * the loader counts this section as answered either way.
 */
package app.cache;

import android.content.Context;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.drarorel.client.bean.mah.MAH0501;

import java.util.List;

import app.net.callback.ResponseCallback;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

public final class CollectRankCallback extends ResponseCallback<String> {
    final Context context;

    CollectRankCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onFailure(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "");
        HomeFeedLoader.Loader.setLoadedFlag(HomeFeedLoader.loader, HomeFeedLoader.loader.getSectionRanking(), false);
    }

    @Override
    public void onSuccess(int i, Headers headers, String str) {
        Intrinsics.checkNotNullParameter(str, "response");
        try {
            com.alibaba.fastjson2.JSONObject parseObject = JSON.parseObject(str);
            JSONArray jsonArray = parseObject.getJSONArray("rows");
            if (jsonArray != null && jsonArray.size() > 0) {
                // The round trip through MAH0501 decides what the cache file holds: the rows as
                // that bean serializes them, not the raw response text.
                List parseArray = JSON.parseArray(jsonArray.toJSONString(), MAH0501.class);
                Intrinsics.checkNotNullExpressionValue(parseArray, "parseArray(...)");
                String jsonStr = JSON.toJSONString(parseArray);
                CacheFiles.io.saveListFile0500(context, jsonStr);
                HomeFeedLoader.Loader.setLoadedFlag(HomeFeedLoader.loader, HomeFeedLoader.loader.getSectionRanking(), true);
            } else {
                HomeFeedLoader.Loader.setLoadedFlag(HomeFeedLoader.loader, HomeFeedLoader.loader.getSectionRanking(), false);
            }
        } catch (Exception e) {
            HomeFeedLoader.Loader.setLoadedFlag(HomeFeedLoader.loader, HomeFeedLoader.loader.getSectionRanking(), false);
        }
    }
}
