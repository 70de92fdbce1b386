/*
 * Gathers the two short search lists for home section 2 and caches them as one pair. onStart
 * creates a ResultCollector sized 2, and onRun sends two requests tagged "HOT" and "NEW" with this
 * object as their callback. Each answer is stored under its tag. Once the collector reports ready,
 * publishPair writes both groups to the cache and records key 2, or records it false without
 * saving if either group is null.
 */
package app.cache;

import android.content.Context;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.bean.mah.MAH0401;

import java.util.ArrayList;

import task.ResultCollector;
import task.TaskCallback;
import kotlin.jvm.internal.Intrinsics;

public final class TabPairCollector implements TaskCallback {
    public ResultCollector dataStore;
    final Context context;

    TabPairCollector(Context context) {
        this.context = context;
    }

    @Override 
    public void onStart() {
        // getData throws until this runs, so onStart must come before any result arrives.
        this.setData(new ResultCollector(2));
    }

    @Override 
    public void onResult(Object obj, Object obj2) {
        this.putResult((String) obj, obj2);
    }

    @Override
    public void onRun() {
        // "HOT" goes with the unordered latest request and "NEW" with the addtime-ordered one;
        // these tags, not the method names, decide where each list lands in the saved pair.
        HomeFeedLoader.Loader.requestLatestSearch(HomeFeedLoader.loader, "HOT", this);
        HomeFeedLoader.Loader.requestHotSearch(HomeFeedLoader.loader, "NEW", this);
    }

    public final ResultCollector getData() {
        ResultCollector resultCollector = this.dataStore;
        if (resultCollector != null) {
            return resultCollector;
        }
        Intrinsics.throwUninitializedPropertyAccessException("data");
        return null;
    }

    public void publishPair() {
        MAH0401 mAH0401 = (MAH0401) this.getData().get("HOT");
        MAH0401 mAH04012 = (MAH0401) this.getData().get("NEW");
        if (mAH0401 != null && mAH04012 != null) {
            // The saved order is fixed, HOT first and NEW second, whichever answer came back
            // first.
            ArrayList arrayList = new ArrayList();
            arrayList.add(mAH0401);
            arrayList.add(mAH04012);
            String jsonStr = JSON.toJSONString(arrayList);
            CacheFiles.io.saveRecordFile0400(context, jsonStr);
            HomeFeedLoader.Loader.setLoadedFlag(HomeFeedLoader.loader, HomeFeedLoader.loader.getSectionTypeC(), true);
        } else {
            HomeFeedLoader.Loader.setLoadedFlag(HomeFeedLoader.loader, HomeFeedLoader.loader.getSectionTypeC(), false);
        }
    }

    public void putResult(String str, Object obj) {
        this.getData().put(str, obj);
        if (this.getData().isReady()) {
            this.publishPair();
        }
    }

    public final void setData(ResultCollector resultCollector) {
        Intrinsics.checkNotNullParameter(resultCollector, "<set-?>");
        this.dataStore = resultCollector;
    }
}
