/*
 * Fetches the user's followed subject codes, then downloads issue details for them in batches and
 * stores the result through CourseDao, reporting the outcome through SubjectCallback.
 * loadSubjectList gets a dash-joined code string, and loadSubjectsByCodes drops codes found in
 * DEFAULT_SUBJECT_CODES and groups the rest into batches. loadSubjectBatches runs one
 * loadSubjectDetails request per batch on TaskRunner and collects each batch's result under its
 * batch string. When the collector is complete, the results are merged and synced. The static
 * helpers also resolve names and discipline letters from subject codes, using the cached
 * subjectJson.
 */
package app.compare;

import app.util.StringUtils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.HFS.HFS1400;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Headers;

import app.storage.CourseDao;
import app.account2.AccountPrefs;
import app.account2.AppPrefs;
import app.login2.LoginHelper;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;

import app.net.callback.ResponseCallback;

import task.ResultCollector;
import task.TaskCallback;
import task.TaskRunner;

import log.Logger;

public abstract class SubjectCatalogLoader {
    /**
     * Evaluated once at class initialisation: the preference value is used when non-empty, else
     * the built-in dash list, so later preference changes are not picked up. Callers test
     * membership with String.contains, a substring match on the whole string.
     */
    public static final String DEFAULT_SUBJECT_CODES = (TextUtils.isEmpty(AppPrefs.getNoGensCodes()) ? "A003-B025-C041-D045-D051-E058-E076-E077-E078-F081-F082-F089-F091-F092-F093-F094-F098-F099-F100-F101-F102-F103-F104-G107-G109-G111-G112-G115-G118-G121-H122-H124-H125-H126-H133-J146-J148-J154-J156-J161-J162-J166-J167-J168" : AppPrefs.getNoGensCodes());
    /**
     * Must hold a JSON object with an "enList" array for getSubjectName to find anything; while it
     * is null or empty every lookup returns "".
     */
    public static String subjectJson;

    public interface SubjectCallback {
        void onFailure();

        void onSuccess();
    }

    /**
     * Parses subjectJson on each call and scans each enList entry, first matching its own code,
     * then each code in its ztList, so the first match in document order wins. An empty code or
     * subjectJson, no match, or any parse or access error gives "".
     */
    public static String getSubjectName(String code) {
        if (!StringUtils.anyEmpty(subjectJson, code)) {
            try {
                JSONObject root = JSON.parseObject(subjectJson);
                JSONArray subjects = root.getJSONArray("enList");
                if (subjects != null && subjects.size() > 0) {
                    for (int i = 0; i < subjects.size(); i++) {
                        JSONObject subject = subjects.getJSONObject(i);
                        if (code.equals(subject.getString("code"))) {
                            return subject.getString("name");
                        }
                        JSONArray topics = subject.getJSONArray("ztList");
                        for (int j = 0; j < topics.size(); j++) {
                            JSONObject topic = topics.getJSONObject(j);
                            if (code.equals(topic.getString("code"))) {
                                return topic.getString("name");
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // malformed subject data yields an empty name
            }
        }
        return "";
    }

    /**
     * Maps a code to its leading letter when that letter is A through J, e.g. "F081" gives "F" and
     * "K12" or null gives "".
     */
    public static String getDisciplineCode(String code) {
        return !TextUtils.isEmpty(code) ? code.startsWith("A") ? "A" : code.startsWith("B") ? "B" : code.startsWith("C") ? "C" : code.startsWith("D") ? "D" : code.startsWith("E") ? "E" : code.startsWith("F") ? "F" : code.startsWith("G") ? "G" : code.startsWith("H") ? "H" : code.startsWith("I") ? "I" : code.startsWith("J") ? "J" : "" : "";
    }

    /**
     * Returns a fixed label for each discipline letter from getDisciplineCode, or "" when the code
     * has no A–J prefix; it recomputes the letter for every comparison.
     */
    public static String getDisciplineName(String code) {
        return "A".equals(getDisciplineCode(code)) ? "基础科学" : "B".equals(getDisciplineCode(code)) ? "工程科技Ⅰ辑" : "C".equals(getDisciplineCode(code)) ? "工程科技Ⅱ辑" : "D".equals(getDisciplineCode(code)) ? "农业科技" : "E".equals(getDisciplineCode(code)) ? "医药卫生科技" : "F".equals(getDisciplineCode(code)) ? "哲学与人文科学" : "G".equals(getDisciplineCode(code)) ? "社会科学Ⅰ辑" : "H".equals(getDisciplineCode(code)) ? "社会科学Ⅱ辑" : "I".equals(getDisciplineCode(code)) ? "信息科技" : "J".equals(getDisciplineCode(code)) ? "经济与管理科学" : "";
    }

    public static void loadSubjectList(final Context context, final SubjectCallback subjectCallback) {
        // The request body serialises to {"type":"subject","openid":...} with keys in insertion
        // order.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("type", "subject");
        linkedHashMap.put("openid", AccountPrefs.getOpenId());
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.followedUrl(), JSON.toJSONString(linkedHashMap), new ResponseCallback<String>() {
            @Override
            public void onSuccess(int i, Headers headers, String body) {
                try {
                    JSONObject root = JSON.parseObject(body);
                    // Only errorcode 1 counts as success; a missing errorcode unboxes null,
                    // throws, and lands in the catch, which also reports failure.
                    if (1 != root.getInteger("errorcode").intValue()) {
                        SubjectCallback callback = subjectCallback;
                        if (callback != null) {
                            callback.onFailure();
                            return;
                        }
                        return;
                    }
                    // "rows" is treated as a dash-separated code string and handed on; the
                    // callback is then invoked later by the batch loader, not here.
                    String rows = root.getString("rows");
                    if (rows != null && rows.length() > 0) {
                        SubjectCatalogLoader.loadSubjects(context, rows, subjectCallback);
                        return;
                    }
                    // No followed subjects means any stored courses are cleared and the load still
                    // counts as a success.
                    CourseDao.getInstance().clearCourses();
                    SubjectCallback callback = subjectCallback;
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } catch (Exception e) {
                    SubjectCallback callback = subjectCallback;
                    if (callback != null) {
                        callback.onFailure();
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                SubjectCallback callback = subjectCallback;
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }

    /**
     * codes is the full code string later passed to syncCourses, while list holds the batch
     * strings that act both as request parameters and as collector keys.
     */
    private static void loadSubjectBatches(final Context context, String codes, List<String> list, final SubjectCallback subjectCallback) {
        TaskRunner.execute(new TaskCallback() {
            public ResultCollector collector;
            public long startTime;

            @Override
            public void prepare() {
                // The collector is sized to the number of batches so it can tell when every batch
                // has answered.
                this.collector = new ResultCollector(list.size());
            }

            @Override
            public void onResult(Object key, Object value) {
                onBatchResult((String) key, value);
            }

            @Override
            public void execute() {
                this.startTime = System.currentTimeMillis();
                for (String batch : list) {
                    // Each batch issues its own request; responses arrive through onResult in any
                    // order.
                    SubjectCatalogLoader.loadDetailsBatch(context, batch, this);
                }
            }

            // Merges batch results in batch order, skipping batches that reported null. If nothing
            // was collected, including when every batch succeeded with no issues, the callback
            // gets onFailure and the stored courses are left untouched.
            public void finishBatch() {
                Logger.debug("请求次数 = " + list.size() + " 耗时 = " + (System.currentTimeMillis() - this.startTime));
                ArrayList arrayList = new ArrayList();
                for (String batch : list) {
                    if (this.collector.getResult(batch) != null) {
                        arrayList.addAll((Collection) this.collector.getResult(batch));
                    }
                }
                if (arrayList.size() > 0) {
                    CourseDao.getInstance().syncCourses(codes, arrayList);
                    SubjectCallback callback = subjectCallback;
                    if (callback != null) {
                        callback.onSuccess();
                        return;
                    }
                    return;
                }
                SubjectCallback callback = subjectCallback;
                if (callback != null) {
                    callback.onFailure();
                }
            }

            // Stores the result before checking completeness so the last arriving batch triggers
            // finishBatch exactly where all entries are present.
            public void onBatchResult(String batch, Object result) {
                this.collector.put(batch, result);
                if (this.collector.isComplete()) {
                    finishBatch();
                }
            }
        });
    }

    // Codes listed in DEFAULT_SUBJECT_CODES are skipped; the rest are requested in batches of ten.
    private static void loadSubjectsByCodes(Context context, String codes, SubjectCallback subjectCallback) {
        ArrayList arrayList = new ArrayList();
        // A single code skips filtering and batching here; loadSubjectDetails still ignores it if
        // DEFAULT_SUBJECT_CODES contains it.
        if (!codes.contains("-")) {
            arrayList.add(codes);
            loadSubjectBatches(context, codes, arrayList, subjectCallback);
            return;
        }
        ArrayList pending = new ArrayList();
        for (String code : codes.split("-")) {
            if (!DEFAULT_SUBJECT_CODES.contains(code)) {
                pending.add(code);
            }
        }
        if (pending.size() > 0) {
            StringBuilder sb = null;
            // A new builder starts at every index divisible by ten and a batch is closed after
            // each tenth code or the final one. For 23 pending codes this closes batches at
            // indexes 9, 19 and 22, giving sizes 10, 10 and 3.
            for (int i = 0; i < pending.size(); i++) {
                if (i % 10 == 0) {
                    sb = new StringBuilder((String) pending.get(i));
                } else {
                    sb.append("-");
                    sb.append((String) pending.get(i));
                }
                if (i == pending.size() - 1 || (i + 1) % 10 == 0) {
                    arrayList.add(sb.toString());
                }
            }
            if (arrayList.size() > 0) {
                loadSubjectBatches(context, codes, arrayList, subjectCallback);
                return;
            } else {
                CourseDao.getInstance().clearCourses();
                subjectCallback.onSuccess();
                return;
            }
        }
        // Reached when every code was filtered out; stored courses are cleared and success
        // reported.
        CourseDao.getInstance().clearCourses();
        subjectCallback.onSuccess();
    }

    /**
     * Requests details for one dash-joined batch and reports a list of HFS1400 objects, or null on
     * any error, to taskCallback keyed by the batch string, so the collector can count the batch
     * as answered.
     */
    private static void loadSubjectDetails(Context context, final String codes, final TaskCallback taskCallback) {
        HttpRequests.getWithUid(ApiUrls.subjectDetailsUrl(codes), new ResponseCallback<String>() {
            @Override
            public void onSuccess(int i, Headers headers, String body) {
                try {
                    ArrayList arrayList = new ArrayList();
                    JSONObject root = JSON.parseObject(body);
                    int code = root.getIntValue("code");
                    // The body's own "code" field decides the outcome, independent of the HTTP
                    // status passed in.
                    if (200 == code) {
                        JSONObject rows = root.getJSONObject("rows");
                        if (rows != null) {
                            for (String subjectCode : codes.split("-")) {
                                // The same substring filter as in loadSubjectsByCodes is applied
                                // again, and codes absent from "rows" are skipped silently, so a
                                // batch can yield fewer objects than codes.
                                if (!SubjectCatalogLoader.DEFAULT_SUBJECT_CODES.contains(subjectCode)) {
                                    JSONObject issue = rows.getJSONObject(subjectCode);
                                    if (issue != null) {
                                        JSONObject base = issue.getJSONObject("base");
                                        long id = base.getLong("id");
                                        String issueCode = base.getString("code");
                                        String title = base.getString("title");
                                        int version = base.getIntValue("version");
                                        String pubDate = base.getString("pubDate");
                                        String yearPeriod = base.getString("yearPeriod");
                                        JSONArray articles = new JSONArray();
                                        // Version 2 issues take their article array directly from
                                        // "articleByJournals"; any other version flattens
                                        // "catalog" groups into one array.
                                        if (version == 2) {
                                            JSONArray byJournals = issue.getJSONArray("articleByJournals");
                                            if (byJournals != null && byJournals.size() > 0) {
                                                articles = byJournals;
                                            }
                                        } else {
                                            JSONArray catalog = issue.getJSONArray("catalog");
                                            if (catalog != null && catalog.size() > 0) {
                                                for (int j = 0; j < catalog.size(); j++) {
                                                    JSONObject group = catalog.getJSONObject(j);
                                                    if (group != null) {
                                                        String groupCode = group.getString("groupCode");
                                                        JSONArray catalogList = group.getJSONArray("catalogList");
                                                        if (catalogList != null && catalogList.size() > 0) {
                                                            for (int k = 0; k < catalogList.size(); k++) {
                                                                JSONObject article = catalogList.getJSONObject(k);
                                                                // Each article object is stamped with its group's
                                                                // groupCode so the grouping survives flattening into
                                                                // a single array.
                                                                article.put("groupCode", (Object) groupCode);
                                                                articles.add(article);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        HFS1400 hfs = new HFS1400();
                                        hfs.setCode(issueCode);
                                        hfs.setName(title);
                                        hfs.setGensId(id);
                                        hfs.setPeriod(yearPeriod);
                                        hfs.setVersion(version);
                                        hfs.setPubdate(pubDate);
                                        // Articles are stored as a JSON string; an empty array is
                                        // stored when neither source had entries.
                                        hfs.setArticles(articles.toJSONString());
                                        arrayList.add(hfs);
                                    }
                                }
                            }
                        }
                        taskCallback.onResult(codes, arrayList);
                    } else if (401 == code) {
                        // The batch is reported as failed before re-login is started, so the
                        // collector still completes.
                        taskCallback.onResult(codes, null);
                        LoginHelper.relogin(context);
                    } else {
                        taskCallback.onResult(codes, null);
                    }
                } catch (Exception e) {
                    Logger.debug(e.toString());
                    taskCallback.onResult(codes, null);
                }
            }

            @Override
            public void onFailure(Exception e) {
                taskCallback.onResult(codes, null);
            }
        });
    }

    /**
     * Package-level entry that the list response handler uses to start code filtering and
     * batching.
     */
    static void loadSubjects(Context context, String codes, SubjectCallback subjectCallback) {
        loadSubjectsByCodes(context, codes, subjectCallback);
    }

    /**
     * Package-level entry through which each batch task issues its detail request.
     */
    static void loadDetailsBatch(Context context, String codes, TaskCallback taskCallback) {
        loadSubjectDetails(context, codes, taskCallback);
    }
}
