/*
 * Prefetches six content sections from the server and writes each parsed result to a cache through
 * CacheFiles2, keeping track of which sections have answered. ModuleLoader.loadAllSections stores
 * the listener, clears the shared loadedSections map and sends one request for each section index
 * from 0 to 5. Each section's response callback parses the "rows" array, saves it when it is
 * non-empty, and then calls putSectionState, which records true or false and notifies the
 * listener. The hot/new section sends two requests, and TopicMergeCallback gathers their results
 * by key before saving them together. A listener must be set before any callback runs, because
 * putSectionState reads it through mISyncListener.
 */
package app.cache;

import android.content.Context;
import android.util.SparseBooleanArray;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.mcs.MCS0001;
import com.drarorel.client.bean.mcs.MCS0002;
import com.drarorel.client.bean.mvh.MVH0301;
import com.drarorel.client.bean.mvh.MVH0401;
import com.drarorel.client.bean.mvh.MVH0402;
import com.drarorel.client.bean.mvh.MVH0501;
import com.drarorel.client.bean.mvh.MVH0600;
import com.drarorel.client.bean.mvh.MVH0701;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.callback3.SyncListener;
import app.date.DateUtils2;
import app.net.callback.ResponseCallback;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import task.ResultCollector;
import task.TaskCallback;
import task.TaskRunner;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Headers;

/**
 * Holds the section indices, the type id sent with the type request, the shared state map and the
 * single ModuleLoader instance. All of this state is static, so every caller sees the same loading
 * progress.
 */
public abstract class PatentFastFragment {
   private static final int COMMENT_SECTION;
   private static final int HOT_NEW_SECTION;
   public static final ModuleLoader instance;
   /**
    * Maps a section index to whether its last request produced cached data. An entry exists only
    * after that section's callback has run, so the map's size counts sections that have answered,
    * not sections that succeeded.
    */
   private static final SparseBooleanArray loadedSections;
   private static final int MEDIA_SECTION;
   /**
    * Set by loadAllSections through setSyncListener and read by putSectionState through
    * mISyncListener, which throws while this is still null.
    */
   public static SyncListener syncListener;
   private static final int TOP_SECTION;
   private static final int TYPE_ID;
   private static final int TYPE_ID_ALT;
   private static final int TYPE_SECTION;
   /**
    * The six indices run from 0 to 5 with no gaps. That lets loadAllSections dispatch them with
    * one counting loop and lets isAllLoaded compare the map size with 6.
    */
   private static final int IMAGE_SECTION = 0;

   /**
    * Returns the live map itself, so any caller that changes it also changes the state that the
    * loader and isAllLoaded rely on.
    */
   public static final SparseBooleanArray getLoadedSections() {
      return loadedSections;
   }

   public static final int getTopSection() {
      return TOP_SECTION;
   }

   public static final int getImageSection() {
      return IMAGE_SECTION;
   }

   public static final int getTypeId() {
      return TYPE_ID;
   }

   public static final int getHotNewSection() {
      return HOT_NEW_SECTION;
   }

   public static final int getTypeSection() {
      return TYPE_SECTION;
   }

   public static final int getMediaSection() {
      return MEDIA_SECTION;
   }

   public static final int getCommentSection() {
      return COMMENT_SECTION;
   }

   static {
      // The instance is created before the other fields are assigned. This causes no problem
      // because the constructor reads none of them.
      instance = new ModuleLoader();
      // Sent as the typeId query parameter by loadTypeSection.
      TYPE_ID = 933;
      TYPE_ID_ALT = 935;
      TYPE_SECTION = 1;
      HOT_NEW_SECTION = 2;
      COMMENT_SECTION = 3;
      MEDIA_SECTION = 4;
      TOP_SECTION = 5;
      loadedSections = new SparseBooleanArray();
   }

   /**
    * The entry point for the preload. It can only be reached through PatentFastFragment.instance,
    * because its constructor is private.
    */
   public static final class ModuleLoader {
      private ModuleLoader() {
      }

      /**
       * Returns the shared listener, or throws an uninitialized-property exception when none has
       * been set. The null assignment after the throw is never reached, so callers never receive
       * null.
       */
      public final SyncListener mISyncListener() {
         SyncListener listener = PatentFastFragment.syncListener;
         if (PatentFastFragment.syncListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mISyncListener");
            listener = null;
         }

         return listener;
      }

      /**
       * These getters forward to the outer static accessors, so the callbacks can read section
       * indices and state through the instance.
       */
      public final SparseBooleanArray getLoadedSections() {
         return PatentFastFragment.getLoadedSections();
      }

      public final int getTopSection() {
         return PatentFastFragment.getTopSection();
      }

      public final int getImageSection() {
         return PatentFastFragment.getImageSection();
      }

      public final int getTypeId() {
         return PatentFastFragment.getTypeId();
      }

      public final int getHotNewSection() {
         return PatentFastFragment.getHotNewSection();
      }

      public final int getTypeSection() {
         return PatentFastFragment.getTypeSection();
      }

      public final int getMediaSection() {
         return PatentFastFragment.getMediaSection();
      }

      public final int getCommentSection() {
         return PatentFastFragment.getCommentSection();
      }

      // True once each of the six sections has reported a result, successful or not.
      public final boolean isAllLoaded() {
         return this.getLoadedSections().size() == 6;
      }

      /**
       * A null listener is rejected with an exception, so mISyncListener has a value once this has
       * run.
       */
      public final void setSyncListener(SyncListener listener) {
         Intrinsics.checkNotNullParameter(listener, "<set-?>");
         PatentFastFragment.syncListener = listener;
      }

      /**
       * Replaces the listener and clears earlier results before sending any request, so a repeated
       * call restarts progress from zero.
       */
      public final void loadAllSections(Context context, SyncListener sync) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(sync, "sync");
         this.setSyncListener(sync);
         this.clearSections();

         // The loop only sends requests; each section's state is recorded later, when its callback
         // runs. Index 5, the top section, is served by loadCommentCount rather than by a method
         // named after it.
         for(int section = 0; section < 6; ++section) {
            if (section == this.getImageSection()) {
               this.loadImageSection(context);
            } else if (section == this.getTypeSection()) {
               this.loadTypeSection(context);
            } else if (section == this.getHotNewSection()) {
               this.loadHotNewSections(context);
            } else if (section == this.getCommentSection()) {
               this.loadCommentSection(context);
            } else if (section == this.getMediaSection()) {
               this.loadMediaSection(context);
            } else if (section == this.getTopSection()) {
               this.loadCommentCount(context);
            }
         }

      }

      /**
       * Clearing brings the map's size to 0, so isAllLoaded stays false until all six callbacks
       * have reported again.
       */
      private final void clearSections() {
         this.getLoadedSections().clear();
      }

      /**
       * Each outcome path of a section callback calls this once. The listener is notified on every
       * call, not only after the last one, so it has to check isAllLoaded to tell whether loading
       * is finished.
       */
      private final void putSectionState(int section, boolean state) {
         this.getLoadedSections().put(section, state);
         this.mISyncListener().onSyncComplete();
      }

      /**
       * TaskRunner receives the merge callback, and its onRun sends both the hot and the new
       * requests.
       */
      private final void loadHotNewSections(Context context) {
         TaskRunner.run(new TopicMergeCallback(context));
      }

      /**
       * Sends the type id as a string query parameter. TypeListCallback handles the response and
       * caches MVH0301 items.
       */
      private final void loadTypeSection(Context context) {
         Map params = new LinkedHashMap();
         params.put("typeId", String.valueOf(this.getTypeId()));
         HttpRequests.getWithParams(ApiUrls.tinyJournalIndexRecommendUrl(), params, new TypeListCallback(context));
      }

      /**
       * Posts a JSON body asking for page 1 with 10 rows for today's date. The LinkedHashMap keeps
       * its keys in insertion order in the serialized JSON.
       */
      private final void loadImageSection(Context context) {
         Map params = new LinkedHashMap();
         params.put("page", "1");
         params.put("type", "8");
         params.put("rows", "10");
         params.put("date", DateUtils2.today());
         HttpRequests.postJsonWithPayload(ApiUrls.manualPushImageListUrl(), JSON.toJSONString(params), new ManualPushCallback(context));
      }

      /**
       * Searches with two conditions, a keyword item and a mediatype equality filter, ordered by
       * CommentCount descending. It differs from loadCommentSection only in the mediatype value,
       * and its callback saves through saveMvh0500Video instead of saveMvh0500.
       */
      private final void loadMediaSection(Context context) {
         MCS0001 request = new MCS0001();
         ArrayList searchList = new ArrayList();
         MCS0002 keywordItem = new MCS0002();
         keywordItem.setKeyword("1");
         searchList.add(keywordItem);
         MCS0002 mediaTypeItem = new MCS0002();
         mediaTypeItem.setKeyword("3");
         mediaTypeItem.setPredicate("=");
         mediaTypeItem.setSearchFields("mediatype");
         searchList.add(mediaTypeItem);
         // The order map is filled in place, so this relies on getOrderList returning a mutable
         // map on a new request object.
         request.getOrderList().put("CommentCount", "desc");
         request.setSearchList(searchList);
         String payload = JSON.toJSONString(request);
         // Throws if serialization returned null, so a null payload never reaches the request.
         Intrinsics.checkNotNullExpressionValue(payload, "");
         HttpRequests.postJsonWithPayload(ApiUrls.tinyCategoryListUrl(), payload, new MediaListCallback(context));
      }

      /**
       * Same query as loadMediaSection but with mediatype set to 2. The result fills the comment
       * section, index 3.
       */
      private final void loadCommentSection(Context context) {
         MCS0001 request = new MCS0001();
         ArrayList searchList = new ArrayList();
         MCS0002 keywordItem = new MCS0002();
         keywordItem.setKeyword("1");
         searchList.add(keywordItem);
         MCS0002 mediaTypeItem = new MCS0002();
         mediaTypeItem.setKeyword("2");
         mediaTypeItem.setPredicate("=");
         mediaTypeItem.setSearchFields("mediatype");
         searchList.add(mediaTypeItem);
         request.getOrderList().put("CommentCount", "desc");
         request.setSearchList(searchList);
         String payload = JSON.toJSONString(request);
         Intrinsics.checkNotNullExpressionValue(payload, "");
         HttpRequests.postJsonWithPayload(ApiUrls.tinyCategoryListUrl(), payload, new CommentListCallback(context));
      }

      /**
       * Uses only the keyword condition, with a limit of 30 and CommentCount descending. Its
       * result fills the top section, index 5.
       */
      private final void loadCommentCount(Context context) {
         MCS0001 request = new MCS0001();
         request.setLimit(30);
         ArrayList searchList = new ArrayList();
         MCS0002 keywordItem = new MCS0002();
         keywordItem.setKeyword("1");
         searchList.add(keywordItem);
         request.getOrderList().put("CommentCount", "desc");
         request.setSearchList(searchList);
         String payload = JSON.toJSONString(request);
         Intrinsics.checkNotNullExpressionValue(payload, "");
         HttpRequests.postJsonWithPayload(ApiUrls.tinyCategoryListUrl(), payload, new CommentCountCallback(context));
      }

      /**
       * Fetches up to 3 items using only the keyword condition and no explicit order. The key
       * travels with the callback so the merge collector can file the result under it.
       */
      private final void requestItems(String key, TaskCallback callback) {
         MCS0001 request = new MCS0001();
         ArrayList searchList = new ArrayList();
         request.setLimit(3);
         MCS0002 keywordItem = new MCS0002();
         keywordItem.setKeyword("1");
         searchList.add(keywordItem);
         request.setSearchList(searchList);
         String payload = JSON.toJSONString(request);
         Intrinsics.checkNotNullExpressionValue(payload, "");
         HttpRequests.postJsonWithPayload(ApiUrls.tinyCategoryListUrl(), payload, new KeywordListCallback(callback, key));
      }

      /**
       * Same as requestItems, but ordered by addtime descending, which yields the newest 3 items
       * for the NEW key.
       */
      private final void requestItemsByAddTime(String key, TaskCallback callback) {
         MCS0001 request = new MCS0001();
         ArrayList searchList = new ArrayList();
         request.setLimit(3);
         MCS0002 keywordItem = new MCS0002();
         keywordItem.setKeyword("1");
         searchList.add(keywordItem);
         request.getOrderList().put("addtime", "desc");
         request.setSearchList(searchList);
         String payload = JSON.toJSONString(request);
         Intrinsics.checkNotNullExpressionValue(payload, "");
         HttpRequests.postJsonWithPayload(ApiUrls.tinyCategoryListUrl(), payload, new RecentListCallback(callback, key));
      }

      /**
       * Turns a list response into one MVH0401 group with an empty title and hands it to the
       * TaskCallback under its key. A transport failure, an empty list or a parse error reports
       * null for the key instead of reporting nothing.
       */
      private static final class KeywordListCallback extends ResponseCallback {
         private final TaskCallback callback;
         private final String keyword;

         public KeywordListCallback(TaskCallback callback, String keyword) {
            this.callback = callback;
            this.keyword = keyword;
         }

         @Override
         public void onFailure(Exception error) {
            Intrinsics.checkNotNullParameter(error, "");
            this.callback.onResult(this.keyword, null);
         }

         @Override
         public void onSuccess(int statusCode, Headers headers, Object output) {
            // Casts the raw output to String and hands it to the typed overload below.
            onSuccess(statusCode, headers, (String) output);
         }

         public void onSuccess(int statusCode, Headers headers, String response) {
            Intrinsics.checkNotNullParameter(response, "response");

            try {
               // A body that is not a JSON object throws and lands in the catch. A missing rows
               // key gives null, which is handled the same way as an empty array.
               JSONArray rows = JSON.parseObject(response).getJSONArray("rows");
               if (rows != null && rows.size() > 0) {
                  // Re-serializes the rows array and parses it again as a typed list of MVH0402.
                  List items = JSON.parseArray(rows.toJSONString(), MVH0402.class);
                  Intrinsics.checkNotNullExpressionValue(items, "parseArray(...)");
                  MVH0401 section = new MVH0401();
                  section.setTitle("");
                  section.setDatas(items);
                  this.callback.onResult(this.keyword, section);
                  return;
               }

               this.callback.onResult(this.keyword, null);
            } catch (Exception e) {
               this.callback.onResult(this.keyword, null);
            }

         }
      }

      /**
       * Handles the top-section response. A non-empty rows array is parsed as MVH0600, cached with
       * saveMvh0600 and marked true. Any other outcome, including a transport failure, marks the
       * section false.
       */
      private static final class CommentCountCallback extends ResponseCallback {
         private final Context context;

         public CommentCountCallback(Context context) {
            this.context = context;
         }

         @Override
         public void onFailure(Exception error) {
            Intrinsics.checkNotNullParameter(error, "");
            PatentFastFragment.instance.putSectionState(PatentFastFragment.instance.getTopSection(), false);
         }

         @Override
         public void onSuccess(int statusCode, Headers headers, Object output) {
            onSuccess(statusCode, headers, (String) output);
         }

         public void onSuccess(int statusCode, Headers headers, String response) {
            Intrinsics.checkNotNullParameter(response, "response");

            try {
               JSONArray rows = JSON.parseObject(response).getJSONArray("rows");
               if (rows != null && rows.size() > 0) {
                  List items = JSON.parseArray(rows.toJSONString(), MVH0600.class);
                  Intrinsics.checkNotNullExpressionValue(items, "parseArray(...)");
                  // The cache is written before the state is set, so a listener reacting to the
                  // true state finds the data already saved.
                  CacheFiles2.Companion.saveMvh0600(this.context, JSON.toJSONString(items));
                  PatentFastFragment.instance.putSectionState(PatentFastFragment.instance.getTopSection(), true);
                  return;
               }

               PatentFastFragment.instance.putSectionState(PatentFastFragment.instance.getTopSection(), false);
            } catch (Exception e) {
               PatentFastFragment.instance.putSectionState(PatentFastFragment.instance.getTopSection(), false);
            }

         }
      }

      /**
       * Parses rows as MVH0501 and caches them with saveMvh0500Video for the media section, index
       * 4. Empty, failed or unparsable responses mark that section false.
       */
      private static final class MediaListCallback extends ResponseCallback {
         private final Context context;

         public MediaListCallback(Context context) {
            this.context = context;
         }

         @Override
         public void onFailure(Exception error) {
            Intrinsics.checkNotNullParameter(error, "");
            PatentFastFragment.instance.putSectionState(PatentFastFragment.instance.getMediaSection(), false);
         }

         @Override
         public void onSuccess(int statusCode, Headers headers, Object output) {
            onSuccess(statusCode, headers, (String) output);
         }

         public void onSuccess(int statusCode, Headers headers, String response) {
            Intrinsics.checkNotNullParameter(response, "response");

            try {
               JSONArray rows = JSON.parseObject(response).getJSONArray("rows");
               if (rows != null && rows.size() > 0) {
                  List items = JSON.parseArray(rows.toJSONString(), MVH0501.class);
                  Intrinsics.checkNotNullExpressionValue(items, "parseArray(...)");
                  CacheFiles2.Companion.saveMvh0500Video(this.context, JSON.toJSONString(items));
                  PatentFastFragment.instance.putSectionState(PatentFastFragment.instance.getMediaSection(), true);
                  return;
               }

               PatentFastFragment.instance.putSectionState(PatentFastFragment.instance.getMediaSection(), false);
            } catch (Exception e) {
               PatentFastFragment.instance.putSectionState(PatentFastFragment.instance.getMediaSection(), false);
            }

         }
      }

      /**
       * Parses the same MVH0501 type as MediaListCallback but caches through saveMvh0500, and
       * reports on the comment section instead.
       */
      private static final class CommentListCallback extends ResponseCallback {
         private final Context context;

         public CommentListCallback(Context context) {
            this.context = context;
         }

         @Override
         public void onFailure(Exception error) {
            Intrinsics.checkNotNullParameter(error, "");
            PatentFastFragment.instance.putSectionState(PatentFastFragment.instance.getCommentSection(), false);
         }

         @Override
         public void onSuccess(int statusCode, Headers headers, Object output) {
            onSuccess(statusCode, headers, (String) output);
         }

         public void onSuccess(int statusCode, Headers headers, String response) {
            Intrinsics.checkNotNullParameter(response, "response");

            try {
               JSONArray rows = JSON.parseObject(response).getJSONArray("rows");
               if (rows != null && rows.size() > 0) {
                  List items = JSON.parseArray(rows.toJSONString(), MVH0501.class);
                  Intrinsics.checkNotNullExpressionValue(items, "parseArray(...)");
                  CacheFiles2.Companion.saveMvh0500(this.context, JSON.toJSONString(items));
                  PatentFastFragment.instance.putSectionState(PatentFastFragment.instance.getCommentSection(), true);
                  return;
               }

               PatentFastFragment.instance.putSectionState(PatentFastFragment.instance.getCommentSection(), false);
            } catch (Exception e) {
               PatentFastFragment.instance.putSectionState(PatentFastFragment.instance.getCommentSection(), false);
            }

         }
      }

      /**
       * Caches MVH0301 rows for the type section, index 1, with the same true and false rules as
       * the other section callbacks.
       */
      private static final class TypeListCallback extends ResponseCallback {
         private final Context context;

         public TypeListCallback(Context context) {
            this.context = context;
         }

         @Override
         public void onFailure(Exception error) {
            Intrinsics.checkNotNullParameter(error, "");
            PatentFastFragment.instance.putSectionState(PatentFastFragment.instance.getTypeSection(), false);
         }

         @Override
         public void onSuccess(int statusCode, Headers headers, Object output) {
            onSuccess(statusCode, headers, (String) output);
         }

         public void onSuccess(int statusCode, Headers headers, String response) {
            Intrinsics.checkNotNullParameter(response, "response");

            try {
               JSONArray rows = JSON.parseObject(response).getJSONArray("rows");
               if (rows != null && rows.size() > 0) {
                  List items = JSON.parseArray(rows.toJSONString(), MVH0301.class);
                  Intrinsics.checkNotNullExpressionValue(items, "parseArray(...)");
                  CacheFiles2.Companion.saveMvh0300(this.context, JSON.toJSONString(items));
                  PatentFastFragment.instance.putSectionState(PatentFastFragment.instance.getTypeSection(), true);
                  return;
               }

               PatentFastFragment.instance.putSectionState(PatentFastFragment.instance.getTypeSection(), false);
            } catch (Exception e) {
               PatentFastFragment.instance.putSectionState(PatentFastFragment.instance.getTypeSection(), false);
            }

         }
      }

      /**
       * Unlike the other section callbacks, this one checks errorcode before reading rows. A body
       * that has rows but a different errorcode is therefore still marked false.
       */
      private static final class ManualPushCallback extends ResponseCallback {
         private final Context context;

         public ManualPushCallback(Context context) {
            this.context = context;
         }

         @Override
         public void onFailure(Exception error) {
            PatentFastFragment.instance.putSectionState(PatentFastFragment.instance.getImageSection(), false);
         }

         @Override
         public void onSuccess(int statusCode, Headers headers, Object output) {
            onSuccess(statusCode, headers, (String) output);
         }

         public void onSuccess(int statusCode, Headers headers, String response) {
            try {
               // Any exception here, whether from parsing or from reading a field, is caught below
               // and marks the image section false.
               JSONObject result = JSON.parseObject(response);
               // The push service reports success with errorcode 1.
               if (1 == result.getIntValue("errorcode")) {
                  JSONArray rows = result.getJSONArray("rows");
                  if (rows != null && rows.size() > 0) {
                     List items = JSON.parseArray(rows.toJSONString(), MVH0701.class);
                     Intrinsics.checkNotNullExpressionValue(items, "parseArray(...)");
                     CacheFiles2.Companion.saveMvh0700(this.context, JSON.toJSONString(items));
                     PatentFastFragment.instance.putSectionState(PatentFastFragment.instance.getImageSection(), true);
                  } else {
                     PatentFastFragment.instance.putSectionState(PatentFastFragment.instance.getImageSection(), false);
                  }
               } else {
                  PatentFastFragment.instance.putSectionState(PatentFastFragment.instance.getImageSection(), false);
               }
            } catch (Exception e) {
               PatentFastFragment.instance.putSectionState(PatentFastFragment.instance.getImageSection(), false);
            }

         }
      }

      /**
       * Same parsing as KeywordListCallback, used for the addtime-ordered request filed under NEW.
       */
      static final class RecentListCallback extends ResponseCallback {
         private final TaskCallback callback;
         private final String keyword;

         public RecentListCallback(TaskCallback callback, String keyword) {
            this.callback = callback;
            this.keyword = keyword;
         }

         @Override
         public void onFailure(Exception error) {
            Intrinsics.checkNotNullParameter(error, "");
            this.callback.onResult(this.keyword, null);
         }

         @Override
         public void onSuccess(int statusCode, Headers headers, Object output) {
            onSuccess(statusCode, headers, (String) output);
         }

         public void onSuccess(int statusCode, Headers headers, String response) {
            Intrinsics.checkNotNullParameter(response, "response");

            try {
               JSONArray rows = JSON.parseObject(response).getJSONArray("rows");
               if (rows != null && rows.size() > 0) {
                  List items = JSON.parseArray(rows.toJSONString(), MVH0402.class);
                  Intrinsics.checkNotNullExpressionValue(items, "parseArray(...)");
                  MVH0401 section = new MVH0401();
                  section.setTitle("");
                  section.setDatas(items);
                  this.callback.onResult(this.keyword, section);
                  return;
               }

               this.callback.onResult(this.keyword, null);
            } catch (Exception e) {
               this.callback.onResult(this.keyword, null);
            }

         }
      }

      // Collects the two keyed list requests and stores them together once both have answered.
      private static final class TopicMergeCallback implements TaskCallback {
         private final Context context;
         /**
          * Created in onStart. getData throws if it is read before onStart has run, so no result
          * may be delivered before that.
          */
         public ResultCollector data;

         public TopicMergeCallback(Context context) {
            this.context = context;
         }

         public final ResultCollector getData() {
            ResultCollector collector = this.data;
            if (this.data == null) {
               Intrinsics.throwUninitializedPropertyAccessException("data");
               collector = null;
            }

            return collector;
         }

         public final void setData(ResultCollector collector) {
            Intrinsics.checkNotNullParameter(collector, "<set-?>");
            this.data = collector;
         }

         @Override
         public void onStart() {
            // The argument 2 matches the two keys, HOT and NEW, that onRun requests.
            this.setData(new ResultCollector(2));
         }

         @Override
         public void onResult(Object key, Object value) {
            this.putResult((String) key, value);
         }

         /**
          * Runs once the collector reports complete. The section succeeds only when both lists
          * arrived, because a failed or empty request stores null under its key. The saved JSON
          * array keeps hot first and latest second.
          */
         public void mergeAndFinish() {
            MVH0401 hot = (MVH0401) this.getData().get("HOT");
            MVH0401 latest = (MVH0401) this.getData().get("NEW");
            if (hot != null && latest != null) {
               ArrayList sections = new ArrayList();
               sections.add(hot);
               sections.add(latest);
               CacheFiles2.Companion.saveMvh0400(this.context, JSON.toJSONString(sections));
               ModuleLoader loader = PatentFastFragment.instance;
               loader.putSectionState(loader.getHotNewSection(), true);
            } else {
               ModuleLoader loader = PatentFastFragment.instance;
               loader.putSectionState(loader.getHotNewSection(), false);
            }

         }

         /**
          * Failed or empty requests also arrive here, with a null value under their key, so the
          * merge still runs and marks the section false.
          */
         public void putResult(String key, Object value) {
            this.getData().put(key, value);
            if (this.getData().isComplete()) {
               this.mergeAndFinish();
            }

         }

         @Override
         public void onRun() {
            // Results are filed by key, so the merge does not depend on which of the two requests
            // answers first.
            ModuleLoader loader = PatentFastFragment.instance;
            loader.requestItems("HOT", this);
            loader.requestItemsByAddTime("NEW", this);
         }
      }
   }
}
