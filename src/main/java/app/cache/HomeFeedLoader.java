/*
 * Loads the home screen's sections in one pass and tracks which have answered. startLoading stores
 * the SyncListener, clears the result flags and sends six independent requests. Each request's
 * callback later records a true or false flag under its own key through Loader.setLoadedFlag,
 * which also calls the listener's onSyncComplete. The listener can then ask isComplete, which
 * turns true once six distinct keys hold a flag, whether each load succeeded or not. Flags and
 * listener are static and shared by all callers.
 */
package app.cache;

import android.content.Context;
import android.util.SparseBooleanArray;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.bean.mcs.MCS0001;
import com.drarorel.client.bean.mcs.MCS0002;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.callback3.SyncListener;
import app.date.DateUtils2;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import task.TaskCallback;
import task.TaskRunner;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class HomeFeedLoader {
    /**
     * Set by startLoading; getSyncListener throws while it is still unset, so no flag may be
     * recorded before startLoading has run.
     */
    public static SyncListener syncListener;

    /**
     * The keys written by the callbacks are 0, 1, 2, 3, 5 and sectionTypeB (934), which is both
     * the typeId sent by loadTypeById and the key TypeListCallback writes; sectionTypeA (932) is
     * only sent as a typeId.
     */
    private static final int sectionTypeA = 932;
    private static final int sectionTypeB = 934;
    /**
     * Maps a section key to whether that section's data was cached; an entry exists for each
     * section that has answered, success or not.
     */
    private static final SparseBooleanArray loadedFlags = new SparseBooleanArray();

    public static final Loader loader = new Loader(null);
    private static final int sectionNone = 0;
    private static final int sectionBanner = 1;
    private static final int sectionTypeC = 2;
    private static final int sectionRanking = 3;
    private static final int sectionComment = 4;
    private static final int sectionRecent = 5;

    public static final class Loader{
        private Loader() {
        }

        // Entry points for the callback classes, which cannot reach the private members directly.
        public static final void setLoadedFlag(Loader loader, int i, boolean z) {
            loader.putLoadedFlag(i, z);
        }

        public static final void requestLatestSearch(Loader loader, String str, TaskCallback taskCallback) {
            loader.loadLatestSearch(str, taskCallback);
        }

        public static final void requestHotSearch(Loader loader, String str, TaskCallback taskCallback) {
            loader.loadHotSearch(str, taskCallback);
        }

        public final SyncListener getSyncListener() {
            SyncListener listener = HomeFeedLoader.syncListener;
            if (listener != null) {
                return listener;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mISyncListener");
            return null;
        }

        public final SparseBooleanArray getLoadedFlags() {
            return loadedFlags;
        }

        public final int getSectionNone() {
            return sectionNone;
        }

        public final int getSectionBanner() {
            return sectionBanner;
        }

        public final int getSectionTypeA() {
            return sectionTypeA;
        }

        public final int getSectionTypeC() {
            return sectionTypeC;
        }

        public final int getSectionRanking() {
            return sectionRanking;
        }

        public final int getSectionComment() {
            return sectionComment;
        }

        public final int getSectionTypeB() {
            return sectionTypeB;
        }

        public final int getSectionRecent() {
            return sectionRecent;
        }

        /**
         * Counts entries rather than true values: with keys 0, 1, 2, 3, 5 and 934 present, size is
         * 6 and loading is complete even if every flag is false. A repeated report for one key
         * overwrites it and does not raise the count.
         */
        public final boolean isComplete() {
            return getLoadedFlags().size() == 6;
        }

        public final void setSyncListener(SyncListener syncListener) {
            Intrinsics.checkNotNullParameter(syncListener, "<set-?>");
            HomeFeedLoader.syncListener = syncListener;
        }

        public final void startLoading(Context context, SyncListener syncListener) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(syncListener, "sync");
            // The listener must be in place before any request goes out, because each answer
            // reaches putLoadedFlag, which reads it.
            setSyncListener(syncListener);
            // Clearing first keeps flags from an earlier run from counting toward isComplete for
            // this one.
            clearLoadedFlags();
            // The loop only fixes the order in which requests are sent; the key each result lands
            // under comes from its callback, so i = 0 sends loadBanner, whose ErrorCheckedCallback
            // writes key 0, and i = 4 sends loadTypeById, whose TypeListCallback writes key 934.
            for (int i = 0; i < 6; i++) {
                if (i == getSectionNone()) {
                    loadBanner(context);
                } else if (i == getSectionBanner()) {
                    loadTypeSection(context);
                } else if (i == getSectionTypeC()) {
                    loadRecommendTabs(context);
                } else if (i == getSectionRanking()) {
                    loadCollectRanking(context);
                } else if (i == getSectionComment()) {
                    loadTypeById(context);
                } else if (i == getSectionRecent()) {
                    loadCommentRanking(context);
                }
            }
        }

        private final void clearLoadedFlags() {
            getLoadedFlags().clear();
        }

        private final void putLoadedFlag(int i, boolean z) {
            getLoadedFlags().put(i, z);
            // Called after every flag, true or false, so the listener sees each section arrive and
            // can poll isComplete.
            getSyncListener().onSyncComplete();
        }

        private final void loadBanner(Context context) {
            // Body fields keep insertion order in the LinkedHashMap: page 1, type 7, 10 rows and
            // today's date from DateUtils2.
            LinkedHashMap newBody = new LinkedHashMap<String, String>();
            newBody.put("page", "1");
            newBody.put("type", "7");
            newBody.put("rows", "10");
            newBody.put("date", DateUtils2.today());
            String jsonStr = JSON.toJSONString(newBody);
            HttpRequests.postJsonWithPayload(ApiUrls.manualPushImageListUrl(), jsonStr, new ErrorCheckedCallback(context));
        }

        private final void loadTypeSection(Context context) {
            LinkedHashMap linkedHashMap = new LinkedHashMap<String, String>();
            // Both type requests hit the same recommend URL and differ only in typeId: 932 here,
            // handled by BannerCallback, and 934 in loadTypeById, handled by TypeListCallback.
            linkedHashMap.put("typeId", String.valueOf(getSectionTypeA()));
            HttpRequests.getWithParams(ApiUrls.tinyJournalIndexRecommendUrl(), linkedHashMap, new BannerCallback(context));
        }

        private final void loadRecommendTabs(Context context) {
            // The two short lists are fetched by a TabPairCollector task, which waits for both
            // answers before recording key 2.
            TaskRunner.run(new TabPairCollector(context));
        }

        private final void loadTypeById(Context context) {
            LinkedHashMap linkedHashMap = new LinkedHashMap<String, String>();
            linkedHashMap.put("typeId", String.valueOf(getSectionTypeB()));
            HttpRequests.getWithParams(ApiUrls.tinyJournalIndexRecommendUrl(), linkedHashMap, new TypeListCallback(context));
        }

        private final void loadCollectRanking(Context context) {
            // A single MCS0002 entry with keyword "0", a limit of 4 and one ordering, collectcount
            // descending; loadCommentRanking builds the same shape with limit 30 and CommentCount.
            MCS0001 searchParam = new MCS0001();
            ArrayList searchList = new ArrayList();
            searchParam.setLimit(4);
            MCS0002 defaultSearch = new MCS0002();
            defaultSearch.setKeyword("0");
            searchList.add(defaultSearch);
            searchParam.getOrderList().put("collectcount", "desc");
            searchParam.setSearchList(searchList);
            String jsonStr = JSON.toJSONString(searchParam);
            Intrinsics.checkNotNullExpressionValue(jsonStr, "");
            HttpRequests.postJsonWithPayload(ApiUrls.tinyCategoryListUrl(), jsonStr, new CollectRankCallback(context));
        }

        private final void loadCommentRanking(Context context) {
            MCS0001 searchParam = new MCS0001();
            ArrayList searchList = new ArrayList();
            searchParam.setLimit(30);
            MCS0002 defaultSearch = new MCS0002();
            defaultSearch.setKeyword("0");
            searchList.add(defaultSearch);
            searchParam.getOrderList().put("CommentCount", "desc");
            searchParam.setSearchList(searchList);
            String jsonStr = JSON.toJSONString(searchParam);
            Intrinsics.checkNotNullExpressionValue(jsonStr, "");
            HttpRequests.postJsonWithPayload(ApiUrls.tinyCategoryListUrl(), jsonStr, new CommentRankCallback(context));
        }

        /**
         * Same body shape as the rankings but with limit 3 and no ordering; str is handed
         * unchanged to the callback and comes back as the first argument of onResult.
         */
        private final void loadLatestSearch(String str, TaskCallback taskCallback) {
            MCS0001 searchParam = new MCS0001();
            ArrayList searchList = new ArrayList();
            searchParam.setLimit(3);
            MCS0002 defaultSearch = new MCS0002();
            defaultSearch.setKeyword("0");
            searchList.add(defaultSearch);
            searchParam.setSearchList(searchList);
            String jsonStr = JSON.toJSONString(searchParam);
            Intrinsics.checkNotNullExpressionValue(jsonStr, "");
            HttpRequests.postJsonWithPayload(ApiUrls.tinyCategoryListUrl(), jsonStr, new KeywordListCallback(taskCallback, str));
        }

        /**
         * Differs from loadLatestSearch only by the addtime-descending ordering and the callback
         * type.
         */
        private final void loadHotSearch(String str, TaskCallback taskCallback) {
            MCS0001 searchParam = new MCS0001();
            ArrayList searchList = new ArrayList();
            searchParam.setLimit(3);
            MCS0002 defaultSearch = new MCS0002();
            defaultSearch.setKeyword("0");
            searchList.add(defaultSearch);
            searchParam.getOrderList().put("addtime", "desc");
            searchParam.setSearchList(searchList);
            String jsonStr = JSON.toJSONString(searchParam);
            Intrinsics.checkNotNullExpressionValue(jsonStr, "");
            HttpRequests.postJsonWithPayload(ApiUrls.tinyCategoryListUrl(), jsonStr, new OrderedListCallback(taskCallback, str));
        }

        /**
         * The marker is ignored; this overload only delegates to the private constructor and is
         * what builds the loader field with a null argument.
         */
        public Loader(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Static copies of the Loader getters, returning the same shared flags and constant keys.
     */
    public static final SparseBooleanArray getLoadedFlags() {
        return loadedFlags;
    }

    public static final int getSectionRecent() {
        return sectionRecent;
    }

    public static final int getSectionTypeB() {
        return sectionTypeB;
    }

    public static final int getSectionComment() {
        return sectionComment;
    }

    public static final int getSectionNone() {
        return sectionNone;
    }

    public static final int getSectionBanner() {
        return sectionBanner;
    }

    public static final int getSectionTypeA() {
        return sectionTypeA;
    }

    public static final int getSectionTypeC() {
        return sectionTypeC;
    }

    public static final int getSectionRanking() {
        return sectionRanking;
    }
}
