/*
 * Loads a foreign-journal detail screen's data over HTTP and hands it to subclass hooks. onCreate
 * reads the JCU0200 argument into journal and creates a fresh WrapIntJournalData. loadAllData then
 * starts three requests: the base info, the current issue's catalogue, and the other issues of the
 * same year and volume. Each callback reports a keyed result to a TaskCallback holding a
 * three-slot ResultCollector, and onDetailLoaded runs only when all three keys read SUCCESS.
 * loadData pairs the base request with the first literature page in the same way and ends in
 * onCatalogLoaded, while request failures, unexpected error codes and parse exceptions go to
 * onLoadFailed.
 */
package app.journal.detail;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.JCD.JCD1400;
import com.drarorel.client.bean.JCD.JCD1500;
import com.drarorel.client.bean.JCD.JCD1600;
import com.drarorel.client.bean.JCU.JCU0200;
import com.drarorel.client.core.catalog.bean.WrapIntJournalData;
import com.drarorel.client.model.IntJournalBaseBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

import log.Logger;
import listener.JournalListener;
import task.TaskCallback;
import task.TaskRunner;
import task.ResultCollector;
import app.net.callback.ResponseCallback;
import app.base.ui.BaseFragment;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.compare.SearchRequestBuilder;
import app.account2.AccountPrefs;

/**
 * 外文期刊详情的“目录”
 */
public abstract class JournalCatalogFragment extends BaseFragment {


    /**
     * Shared result holder: each request callback stores its parsed part here, so the hooks read
     * the combined data from it.
     */
    protected WrapIntJournalData journalData;
    /**
     * Journal identity from the "JCU0200" argument; its code, year, volume and period feed every
     * request, so it must be set by onCreate before any load call.
     */
    protected JCU0200 journal;

    /**
     * Rebuilt from scratch on each successful catalogue response and then handed to journalData.
     */
    private List catalogList;
    /**
     * Created once in initArguments and only appended to by requestMorePeriods, so a second call
     * adds its periods after those from the first.
     */
    private List morePeriods;

    //全部文献
    protected List literatures;
    /**
     * Hit count from the last response with error code 1; any other response leaves the previous
     * value.
     */
    protected int total;

    /**
     * Fetches the current issue's table of contents, sending code, year, volume and the journal's
     * period as "issue"; the LinkedHashMap keeps that parameter order.
     */
    private void requestCurrentCatalog(final TaskCallback callBack) {
        Map map = new LinkedHashMap<>();
        map.put("code", journal.getCode());
        map.put("year", journal.getYear());
        map.put("volume", journal.getVolume());
        map.put("issue", journal.getPeriod());
        Logger.log("外文期刊详情请求2：" + map);
        HttpRequests.getWithParams(ApiUrls.catalogEnGarjUrl(), map, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                onLoadFailed();
                Logger.log(e.toString());
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                Logger.log("外文期刊详情请求2" + response);
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    int errorCode = jsonObject.getIntValue("errorcode");
                    JSONArray rows = jsonObject.getJSONArray("rows");
                    // Three outcomes: error code 1 with rows builds the list and reports SUCCESS;
                    // null or empty rows calls onCatalogEmpty whatever the code, with no result
                    // reported; rows present with another code counts as a failure.
                    if (errorCode == 1 && rows != null && rows.size() > 0) {
                        catalogList = new ArrayList();
                        for (int i = 0; i < rows.size(); i++) {
                            JCD1400 jcd1400 = JSON.parseObject(rows.getJSONObject(i).toJSONString(), JCD1400.class);
                            // The parsed rows get the requested journal code stamped onto each
                            // item.
                            jcd1400.setCode(journal.getCode());
                            catalogList.add(jcd1400);
                        }
                        journalData.setIntJournalCatalogList(catalogList);
                        callBack.onResult("loadCurrentCatalog", "SUCCESS");
                    } else if (rows == null || rows.size() == 0) {
                        onCatalogEmpty();
                    } else {
                        onLoadFailed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onLoadFailed();
                    Logger.log(e.toString());
                }

            }
        });
    }

    /**
     * Fetches the journal's base record by code and the logged-in user's real name, sent as a form
     * PUT with the "V5" uid variant.
     */
    private void requestJournalBase(final TaskCallback callBack) {
        Map prejsonObject = new LinkedHashMap();
        prejsonObject.put("code", journal.getCode());
        prejsonObject.put("realname", AccountPrefs.getLoginRealName());

        Logger.log("外文期刊详情请求1：" + ApiUrls.enMagazineDetailUrl());
        Logger.log("外文期刊详情请求1：" + prejsonObject);
        HttpRequests.putFormWithUid("V5", ApiUrls.enMagazineDetailUrl(), prejsonObject, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                onLoadFailed();
                Logger.log(e.toString());
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                Logger.log("外文期刊详情请求1" + response);
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    int code = jsonObject.getIntValue("code");
                    JSONObject rows = jsonObject.getJSONObject("rows");
                    // fastjson2's getIntValue reads a missing "code" as 0, so that case falls into
                    // the failure branch like any code other than 1.
                    if (code == 1 && rows != null) {
                        IntJournalBaseBean intJournalBaseBean = JSON.parseObject(rows.toString(), IntJournalBaseBean.class);
                        journalData.setIntJournalBaseBean(intJournalBaseBean);
                        callBack.onResult("loadJournalBase", "SUCCESS");
                    } else {
                        onLoadFailed();
                        // This loader also reports FAILED under its key, so the collector still
                        // receives an entry and the all-SUCCESS check simply does not pass.
                        callBack.onResult("loadJournalBase", "FAILED");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    onLoadFailed();
                    Logger.log(e.toString());
                }

            }
        });
    }

    /**
     * Lists the issues published for the given year and volume; each returned row is a bare string
     * taken as a period.
     */
    private void requestMorePeriods(final TaskCallback callBack, String year, String volume) {
        final JSONObject prejsonObject = new JSONObject();
        prejsonObject.put("code", journal.getCode());
        prejsonObject.put("year", year);
        prejsonObject.put("volume", volume);

        Logger.log("外文期刊详情请求3：" + prejsonObject.toJSONString());
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.enYviUrl(), prejsonObject.toJSONString(), new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                onLoadFailed();
                Logger.log(e.toString());
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                Logger.log("外文期刊详情请求3" + response);
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    int code = jsonObject.getIntValue("code");
                    JSONArray rows = jsonObject.getJSONArray("rows");
                    if (code == 1 && rows != null && rows.size() > 0) {
                        for (int i = 0; i < rows.size(); i++) {
                            JCD1500 jcd1500 = new JCD1500();
                            // The volume comes from journal rather than the volume argument; in
                            // loadAllData both are the same value.
                            jcd1500.setVolume(journal.getVolume());
                            // A row that is not a string throws ClassCastException, which the
                            // catch turns into onLoadFailed.
                            jcd1500.setPeriod((String) rows.get(i));
                            morePeriods.add(jcd1500);
                        }
                        journalData.setMorePast(morePeriods);
                        callBack.onResult("loadMorePeriods", "SUCCESS");
                    } else if (rows != null && rows.size() != 0) {
                        onLoadFailed();
                    } else {
                        callBack.onResult("loadMorePeriods", "SUCCESS");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    onLoadFailed();
                    Logger.log(e.toString());
                }

            }
        });
    }


    /**
     * Runs from onCreate, before any request; when arguments are absent journal stays null and is
     * still wrapped.
     */
    private void initArguments() {
        if (getArguments() != null) {
            journal = getArguments().getParcelable("JCU0200");
            if (journal != null) {
                // Marks the parcelled journal with type "p" before it is stored in journalData.
                journal.setType("p");
            }
        }

        journalData = new WrapIntJournalData();
        journalData.setJcu0200(journal);
        morePeriods = new ArrayList();
    }

    //空搜索
    protected void onEmptyLiterature() {

    }

    //目录为空
    protected void onCatalogEmpty() {

    }

    //加载失败
    protected void onLoadFailed() {

    }

    //全部文献
    protected void onLiteratureLoaded(List results) {

    }


    /**
     * Requests one page of the journal's articles, filtered by code and volume. With a callback
     * the result goes to the collector as loadAllLiterature; without one a non-empty page goes
     * straight to onLiteratureLoaded, so the method can also be called alone for later pages.
     */
    protected void loadLiteraturePage(final int page, final TaskCallback callBack) {

        // The URL below is rewritten with String.replace: the default search path becomes the m002
        // path, and whatever followed the '?' is kept after "rows=10&". If the default URL lacks
        // that exact text, the URL is left unchanged.
        String params = SearchRequestBuilder.buildConditionRequest(journal.getCode(), journal.getVolume());
        // The journal's own article search (m002), on the configured host.
        String url = ApiUrls.searchArticleDefaultUrl(page).replace("api/search/article/default?", "m002/api/search/article?rows=10&");
        Logger.log("全部文献，url=" + url);
        Logger.log("全部文献，json=" + params);
        HttpRequests.postJsonWithPayloadAndUid("V5", url, params, new ResponseCallback<String>() {
            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                Logger.log("全部文献" + response);
                try {
                    JSONObject json = JSON.parseObject(response);
                    if (1 == json.getIntValue("errorcode")) {
                        total = json.getIntValue("total");
                        JSONArray rows = json.getJSONArray("rows");
                        if (rows != null && rows.size() > 0) {
                            // Replaces the previous page rather than appending, so literatures
                            // holds only the latest page.
                            literatures = JSON.parseArray(rows.toString(), JCD1600.class);
                            if (callBack != null) {
                                callBack.onResult("loadAllLiterature", "SUCCESS");
                            } else {
                                onLiteratureLoaded(literatures);
                            }
                        } else if (rows != null && rows.size() == 0) {
                            onEmptyLiterature();
                            literatures = new ArrayList();
                            if (callBack != null) {
                                callBack.onResult("loadAllLiterature", "SUCCESS");
                            }
                        }
                    } else {
                        onLoadFailed();
                    }

                } catch (Exception e) {
                    onLoadFailed();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
                onLoadFailed();
                Logger.log(e.toString());
            }
        });
    }

    /**
     * 请求全部的数据
     */
    protected void loadAllData() {
        // The anonymous TaskCallback is passed to each request as its callBack, so every onResult
        // lands in this object's collector.
        TaskRunner.run(new TaskCallback() {
            public ResultCollector collector;

            @Override
            public void onPrepare() {
                // The collector is only created here, so put relies on onPrepare having run before
                // any result arrives; three slots, one per request key.
                collector = new ResultCollector(3);
            }

            @Override
            public void onResult(Object key, Object result) {
                put((String) key, result);
            }

            @Override
            public void onExecute() {
                //加载base ===> 最新期目录 ===> 之前期
                requestJournalBase(this);
                // Nothing waits between these calls; each response reports its own key, and only
                // the collector decides when all have arrived.
                requestCurrentCatalog(this);
                requestMorePeriods(this, journal.getYear(), journal.getVolume());
            }

            public void checkComplete() {
                // isAdded skips the hook for a fragment detached while responses were pending; any
                // key not reading SUCCESS, for example loadJournalBase as FAILED, skips
                // onDetailLoaded silently.
                if (isAdded() && collector.get("loadJournalBase").equals("SUCCESS")
                        && collector.get("loadCurrentCatalog").equals("SUCCESS")
                        && collector.get("loadMorePeriods").equals("SUCCESS")) {
                    Logger.log("外文期刊详情：加载详情和目录成功");
                    onDetailLoaded();

                }
            }

            // Completion is checked only once the collector reports complete, so partial results
            // never reach the hooks.
            public void put(String to, Object obj) {
                collector.put(to, obj);
                if (collector.isComplete()) {
                    checkComplete();
                }
            }
        });
    }

    /**
     * 请求最基础的数据
     */
    protected void loadData() {
        TaskRunner.run(new TaskCallback() {
            public ResultCollector collector;

            @Override
            public void onPrepare() {
                // Two slots: loadJournalBase and loadAllLiterature.
                collector = new ResultCollector(2);
            }

            @Override
            public void onResult(Object key, Object result) {
                put((String) key, result);
            }

            @Override
            public void onExecute() {
                requestJournalBase(this);
                // Page 1 with this callback, so the page goes to the collector rather than to
                // onLiteratureLoaded.
                loadLiteraturePage(1,this);
            }

            public void checkComplete() {
                // loadLiteraturePage set literatures before reporting SUCCESS, so onCatalogLoaded
                // receives the first page or an empty list.
                if (isAdded() && collector.get("loadJournalBase").equals("SUCCESS")&&collector.get("loadAllLiterature").equals("SUCCESS")) {
                    onCatalogLoaded(literatures);

                }
            }

            public void put(String to, Object obj) {
                collector.put(to, obj);
                if (collector.isComplete()) {
                    checkComplete();
                }
            }
        });
    }

    protected void onCatalogLoaded(List results){

    }


    //加载外文期刊完毕
    protected void onDetailLoaded() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof JournalListener) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here so journal exists before a subclass can call loadData or
        // loadAllData, since every request reads it.
        initArguments();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
