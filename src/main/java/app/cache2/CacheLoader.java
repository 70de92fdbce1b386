package app.cache2;

import android.content.Context;
import android.util.SparseBooleanArray;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.drarorel.client.bean.PMI.PMI0101;
import com.drarorel.client.bean.PMI.PMI01200;
import com.drarorel.client.bean.PMI.PMI01300;
import com.drarorel.client.bean.PMI.PMI0300;
import com.drarorel.client.bean.PMI.PMI0500;
import com.drarorel.client.bean.PMI.PMI0600;
import com.drarorel.client.bean.PMI.PMI0700;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import app.callback3.SyncListener;
import app.net.api.ApiUrls;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;
import okhttp3.Headers;

/**
 * Loads the home grid's twelve feeds into {@link CacheFiles}, one request per feed, and tells the
 * listener once every feed has reported, saved or failed. The answers arrive on the main looper,
 * so the end is reported there after the caller has set up its loading view.
 */
public abstract class CacheLoader {

    private static final int FEED_COUNT = 12;
    /**
     * One flag per feed that has reported in the run under way: true when its items were saved.
     */
    private static final SparseBooleanArray loadedFlags = new SparseBooleanArray();
    private static SyncListener syncListener;

    private static volatile boolean finished = true;

    public static void load(Context context, final SyncListener listener) {
        syncListener = listener;
        loadedFlags.clear();
        finished = false;
        loadFeed(context, 0, ApiUrls.getThinkHomeBannerUrl(), PMI0101.class, CacheFiles::saveCa0100Json);
        loadFeed(context, 1, ApiUrls.getThinkHomeAudioUrl(), PMI01200.class, CacheFiles::saveCa1000Json);
        loadFeed(context, 2, ApiUrls.getThinkHomeRankingUrl(), PMI0600.class, CacheFiles::saveCb0600Json);
        loadFeed(context, 3, ApiUrls.getThinkHomeCourseUrl(), PMI01300.class, CacheFiles::saveCc1100Json);
        loadFeed(context, 4, ApiUrls.getThinkHomeCatalogUrl(), PMI0300.class, CacheFiles::saveCs0300Json);
        loadFeed(context, 5, ApiUrls.getThinkHomeHotCatalogUrl(), PMI0700.class, CacheFiles::saveCs0700Json);
        loadFeed(context, 6, ApiUrls.getThinkHomeHotUrl(), PMI0500.class, CacheFiles::saveCt0501Json);
        loadFeed(context, 7, ApiUrls.getThinkHomeChoiceUrl(), PMI0500.class, CacheFiles::saveCt0502Json);
        loadFeed(context, 8, ApiUrls.getThinkHomeLiteratureUrl(), PMI0500.class, CacheFiles::saveCt0503Json);
        loadFeed(context, 9, ApiUrls.getThinkHomeLeisureUrl(), PMI0500.class, CacheFiles::saveCt0504Json);
        loadFeed(context, 10, ApiUrls.getThinkHomeScienceUrl(), PMI0500.class, CacheFiles::saveCt0505Json);
        loadFeed(context, 11, ApiUrls.getThinkHomeNewUrl(), PMI0500.class, CacheFiles::saveCt0506Json);
    }

    /**
     * True when no run is under way.
     */
    public static boolean isFinished() {
        return finished;
    }

    private static void loadFeed(Context context, int feed, String url, Class<?> itemClass, BiConsumer<Context, String> save) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("page", "1");
        params.put("rows", "12");
        HttpRequests.getWithParams(url, params, new FeedCallback(context, feed, itemClass, save));
    }

    private static void setLoadedFlag(int feed, boolean saved) {
        loadedFlags.put(feed, saved);
        if (loadedFlags.size() == FEED_COUNT) {
            finished = true;
            syncListener.onSyncComplete();
        }
    }

    /**
     * Saves the answer's rows as the JSON array of the feed's items; no rows counts as a failure.
     */
    private static final class FeedCallback extends ResponseCallback<String> {
        private final Context context;
        private final int feed;
        private final Class<?> itemClass;
        private final BiConsumer<Context, String> save;

        FeedCallback(Context context, int feed, Class<?> itemClass, BiConsumer<Context, String> save) {
            this.context = context;
            this.feed = feed;
            this.itemClass = itemClass;
            this.save = save;
        }

        @Override
        public void onFailure(Exception e) {
            setLoadedFlag(feed, false);
        }

        @Override
        public void onSuccess(int statusCode, Headers headers, String response) {
            try {
                JSONArray rows = JSON.parseObject(response).getJSONArray("rows");
                if (rows != null && rows.size() > 0) {
                    List<?> items = JSON.parseArray(rows.toJSONString(), itemClass);
                    save.accept(context, JSON.toJSONString(items));
                    setLoadedFlag(feed, true);
                } else {
                    setLoadedFlag(feed, false);
                }
            } catch (Exception e) {
                setLoadedFlag(feed, false);
            }
        }
    }
}
