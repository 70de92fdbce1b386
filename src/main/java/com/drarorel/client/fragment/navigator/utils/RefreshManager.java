/*
 * Fetches five home-page module lists (banner, news, journal, corpus, special) over HTTP for one
 * account, caches each parsed list through HomeDataHelper, and reports each module's outcome to
 * one static IRefresh listener. refresh() checks its inputs, installs the listener, clears the
 * status map and advances the generation counter, then calls the five module methods, each of
 * which posts at most one request with its own JsonHttpResponseHandler. A module that already has
 * cached data reports through the onRefresh callbacks, and one without reports through the onLoad
 * callbacks, so a single page refresh can mix both kinds. Handlers drop responses from a
 * superseded generation; otherwise they record true or false in the shared status map before
 * calling the listener, which lets isRefreshFinish() tell when all five modules have reported.
 */
package com.drarorel.client.fragment.navigator.utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.baidu.mobstat.StatService;
import com.drarorel.client.fragment.navigator.port.IRefresh;
import com.drarorel.client.model.BannerBean;
import com.drarorel.client.model.HomeCorpusBean;
import com.drarorel.client.model.HomeJournalBean;
import com.drarorel.client.model.HomeNewsBean;
import com.drarorel.client.model.HomeSpecialBean;
import com.drarorel.client.utils.http.CnkiRestClient;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.time.XTime;
import com.drarorel.client.variable.constant.WebService;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页刷新或加载更多
 * 注：由IRefresh回调该方法对外接口
 */

public class RefreshManager {

    /**
     * This listener is static and each accepted call to refresh() replaces it. Any response still
     * pending from an earlier call is ignored and reports to no listener.
     */
    private static IRefresh mIRefreshListener = null;  // 刷新回调接口

    /**
     * Maps a module key (B to S) to its outcome in the current generation: true after a successful
     * parse, false after any failure, and no entry while the module has not reported yet.
     * isRefreshFinish() counts the entries and getStatus() reads the values, so both depend on
     * refresh() clearing this map before any request starts.
     */
    private static HashMap<Integer, Boolean> mRefreshStatus = new HashMap<Integer, Boolean>();  // 刷新状态

    /**
     * Advanced by each accepted call to refresh(). A response whose generation differs is ignored.
     */
    private static int mRefreshGeneration = 0;  // 刷新批次

    /**
     * The five keys 0 to 4 act as keys of mRefreshStatus, as loop indices in refresh() and as the
     * module id passed to every listener callback. Their count of five is also hard-coded in the
     * loop bound of refresh() and in isRefreshFinish(), so adding a module means changing all
     * three places together.
     */
    public static final int B = 0;  // 轮播广告
    public static final int N = 1;  // 快讯
    public static final int J = 2;  // 期刊
    public static final int C = 3;  // 文集
    /**
     * S is the highest key, so the loop bound of 5 in refresh() ends right after it.
     */
    public static final int S = 4;  // 专题

    /** 刷新或加载首页 **/
    public static void refresh(Context context, String account, IRefresh listener) {

        // context为null则直接返回
        if (context == null) {
            // An early return leaves the listener, the generation and the status map untouched, so
            // responses still pending from the last accepted call keep reporting to the listener
            // set by that call.
            return;
        }

        // 未登录知网账号则直接返回
        if (account == null) {
            // The account is passed to every HomeDataHelper check and write in the module methods,
            // so the requests are not started without one.
            return;
        }

        // 回调接口为null则直接返回
        if (listener == null) {
            // The response handlers call mIRefreshListener directly, so refusing a null listener
            // here keeps every later callback from running into a null reference.
            return;
        }

        // 百度统计
        StatService.onEvent(context, "刷新首页数据", "刷新首页数据");

        // 设置回调接口
        mIRefreshListener = listener;

        // 重置刷新状态
        reSetModulesRefreshStatus();

        // 请求首页模块数据
        for (int i = B; i < 5; i++) {
            // Each module method copies mRefreshGeneration into a local at entry, so this loop has
            // to run after the reset above; called before it, the handlers would hold the old
            // generation and drop their own responses. The loop order only sets the order in which
            // requests are issued, not the order in which their results come back.
            switch (i) {
                case B:
                    RefreshB(context, account);
                    break;
                case N:
                    RefreshN(context, account);
                    break;
                case J:
                    RefreshJ(context, account);
                    break;
                case C:
                    RefreshC(context, account);
                    break;
                case S:
                    RefreshS(context, account);
                    break;
            }
        }
    }

    /**
     * 刷新或加载轮播广告
     **/
    private static void RefreshB(Context context, final String account) {

        // The list lives only for this call and is captured by the handler. It is stored only
        // after every row has parsed, so a JSONException partway through drops the rows read so
        // far and leaves the cached banners unchanged.
        final ArrayList<BannerBean> beans = new ArrayList<>();  // 存放数据
        // Example: refresh() moves the generation to 3 and this call captures 3; if another
        // accepted refresh() moves it to 4 before the banner response arrives, the handler sees 3
        // != 4 and returns without touching status, cache or listener.
        final int generation = mRefreshGeneration;  // 本次刷新批次

        // The banner request sends the current date from XTime and asks for page 1 with up to 5
        // rows; it carries no openid, unlike the news, journal and corpus requests.
        RequestParams params = new RequestParams();
        params.put("date", XTime.getDate());
        params.put("page", "1");
        params.put("rows", "5");
        // This check only decides which callbacks report the outcome: with cached banners for this
        // account the handler calls onRefreshSuccess or onRefreshFailure with onRefreshFinish, and
        // without them it calls the onLoad counterparts. Parsing, storing and status updates are
        // the same in both branches.
        if (HomeDataHelper.isBannerExists(context, account)) {
            // refresh() clears the map just before this runs, so the request goes out unless B has
            // been marked true since that clear. If it is skipped, this call produces no callback
            // for B, but the true entry already counts toward isRefreshFinish().
            if (!getStatus(B)) {
                CnkiRestClient.post(WebService.getHomeBannerUrl(), params, new JsonHttpResponseHandler() {

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                        // 遍历数据
                        Logger.e("【广告回显获取成功】" + response.toString());
                        // The log line above runs for every response, but nothing after this check
                        // does for a stale generation: no status entry, no cache write and no
                        // listener call.
                        if (generation != mRefreshGeneration) return;
                        try {
                            // getInt throws JSONException when errorcode is missing or not a
                            // number, which sends the module to the failure path in the catch
                            // block.
                            int errorcode = response.getInt("errorcode");
                            // Only errorcode 1 reads the rows. Any other code leaves beans empty
                            // and falls through to the success path, so the module is marked true
                            // and reported as refreshed while the cache stays as it was.
                            if (1 == errorcode) {
                                // getJSONArray throws when rows is absent or not an array, which
                                // fails the whole module rather than treating it as empty.
                                JSONArray AutoList = response.getJSONArray("rows");
                                if (AutoList != null && AutoList.length() > 0) {
                                    // Each row must carry all eight keys read below; a row lacking
                                    // one throws JSONException, which ends the loop and drops
                                    // every bean collected so far.
                                    for (int i = 0; i < AutoList.length(); i++) {
                                        JSONObject Item = AutoList.getJSONObject(i);
                                        String ID = Item.getString("ID");
                                        String Type = Item.getString("Type");
                                        String Title = Item.getString("Title");
                                        String Origin = Item.getString("Origin");
                                        String Author = Item.getString("Author");
                                        String Summary = Item.getString("Summary");
                                        String TargetUrl = Item.getString("TargetUrl");
                                        String TargetOther = Item.getString("TargetOther");
                                        // Beans are appended in the order of the rows, so the
                                        // stored list keeps the server's order.
                                        BannerBean bean = new BannerBean();
                                        bean.setID(ID);
                                        bean.setType(Type);
                                        bean.setTitle(Title);
                                        bean.setOrigin(Origin);
                                        bean.setAuthor(Author);
                                        bean.setSummary(Summary);
                                        bean.setTargetUrl(TargetUrl);
                                        bean.setTargetOther(TargetOther);
                                        beans.add(bean);
                                    }
                                }
                            }
                            // Example: errorcode 1 with three rows gives three BannerBean objects,
                            // serialized by fastjson into one JSON array and stored for this
                            // account; errorcode 0 or an empty rows array writes nothing and the
                            // earlier banners stay cached.
                            if (beans.size() > 0) {
                                HomeDataHelper.setBannerBeans(context, account, JSON.toJSONString(beans));
                            }

                            /********************************** 刷新成功 **********************************/

                            setRefreshStatus(B, true);  // 模块刷新结束
                            // The status is recorded before the listener runs, so a listener that
                            // calls isRefreshFinish() or getStatus() from here already sees B
                            // counted. Example: if N, J, C and S have reported, the map now holds
                            // five entries and isRefreshFinish() returns true.
                            mIRefreshListener.onRefreshSuccess(B);  // 模块刷新结果
                            // onRefreshFinish fires once per module, so a listener can get it up
                            // to five times per refresh() call and tells the last one apart by
                            // isRefreshFinish().
                            mIRefreshListener.onRefreshFinish();  // 首页刷新结束

                        } catch (JSONException e) {
                            // A parse failure is stored as false, which still adds an entry, so a
                            // failed module counts toward the five reports isRefreshFinish() waits
                            // for just as a successful one does.
                            e.printStackTrace();
                            Logger.e(e.toString());

                            /********************************** 刷新失败 **********************************/

                            setRefreshStatus(B, false);  // 模块刷新结束
                            // The failure callback gets the same module key as a success would, so
                            // the listener can match each outcome to its module.
                            mIRefreshListener.onRefreshFailure(B);  // 模块刷新结果
                            mIRefreshListener.onRefreshFinish();  // 首页刷新结束
                        }
                    }

                    // JsonHttpResponseHandler calls one of these three onFailure overloads
                    // according to whether the error body parsed as a JSON array, a JSON object or
                    // only a string; each of them records and reports the failure the same way.
                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {

                        // 获取失败
                        Logger.e(errorResponse == null ? "广告刷新失败" : errorResponse.toString());
                        // A stale failure is dropped here, after logging, exactly like a stale
                        // success.
                        if (generation != mRefreshGeneration) return;

                        /********************************** 刷新失败 **********************************/

                        setRefreshStatus(B, false);  // 模块刷新结束
                        // false is written before the listener is told, keeping the same order as
                        // the success path so isRefreshFinish() already includes this module.
                        mIRefreshListener.onRefreshFailure(B);  // 模块刷新结果
                        mIRefreshListener.onRefreshFinish();  // 首页刷新结束
                    }

                    // This overload handles an error body that parsed as a JSON object.
                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {

                        // 获取失败
                        Logger.e(errorResponse == null ? "广告刷新失败" : errorResponse.toString());
                        if (generation != mRefreshGeneration) return;

                        /********************************** 刷新失败 **********************************/

                        setRefreshStatus(B, false);  // 模块刷新结束
                        mIRefreshListener.onRefreshFailure(B);  // 模块刷新结果
                        mIRefreshListener.onRefreshFinish();  // 首页刷新结束
                    }

                    // This overload handles a body that could not be read as JSON at all, with the
                    // raw text in responseString.
                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

                        // 获取失败
                        Logger.e(responseString == null ? "广告刷新失败" : responseString);
                        if (generation != mRefreshGeneration) return;

                        /********************************** 刷新失败 **********************************/

                        setRefreshStatus(B, false);  // 模块刷新结束
                        mIRefreshListener.onRefreshFailure(B);  // 模块刷新结果
                        mIRefreshListener.onRefreshFinish();  // 首页刷新结束
                    }
                });
            }
        } else {
            // Without cached banners there is no getStatus check, so this branch posts the same
            // request on every accepted refresh().
            CnkiRestClient.post(WebService.getHomeBannerUrl(), params, new JsonHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                    // 遍历数据
                    Logger.e("【广告回显】" + response.toString());
                    // The generation guard applies here as well, so a first load started by an
                    // older refresh() is dropped once a newer one has begun.
                    if (generation != mRefreshGeneration) return;
                    try {
                        // Same parsing rules as the refresh branch: errorcode 1 reads rows, any
                        // other code yields an empty list that still counts as success.
                        int errorcode = response.getInt("errorcode");
                        if (1 == errorcode) {
                            JSONArray AutoList = response.getJSONArray("rows");
                            if (AutoList != null && AutoList.length() > 0) {
                                for (int i = 0; i < AutoList.length(); i++) {
                                    JSONObject Item = AutoList.getJSONObject(i);
                                    String ID = Item.getString("ID");
                                    String Type = Item.getString("Type");
                                    String Title = Item.getString("Title");
                                    String Origin = Item.getString("Origin");
                                    String Author = Item.getString("Author");
                                    String Summary = Item.getString("Summary");
                                    String TargetUrl = Item.getString("TargetUrl");
                                    String TargetOther = Item.getString("TargetOther");
                                    BannerBean bean = new BannerBean();
                                    bean.setID(ID);
                                    bean.setType(Type);
                                    bean.setTitle(Title);
                                    bean.setOrigin(Origin);
                                    bean.setAuthor(Author);
                                    bean.setSummary(Summary);
                                    bean.setTargetUrl(TargetUrl);
                                    bean.setTargetOther(TargetOther);
                                    beans.add(bean);
                                }
                            }
                        }
                        if (beans.size() > 0) {
                            // An empty result stores nothing here, so this account can stay
                            // without cached banners after a load that reported success.
                            HomeDataHelper.setBannerBeans(context, account, JSON.toJSONString(beans));
                        }

                        /********************************** 加载成功 **********************************/

                        setRefreshStatus(B, true);  // 模块加载结束
                        // The load callbacks take the same module key, and the status map is
                        // shared with the refresh branch, so isRefreshFinish() counts loaded and
                        // refreshed modules alike.
                        mIRefreshListener.onLoadSuccess(B);  // 模块加载结果
                        mIRefreshListener.onLoadFinish();  // 首页加载结束

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Logger.e(e.toString());

                        /********************************** 加载失败 **********************************/

                        setRefreshStatus(B, false);  // 模块加载结束
                        // A malformed first load is reported through onLoadFailure and still
                        // closes the module with onLoadFinish.
                        mIRefreshListener.onLoadFailure(B);  // 模块加载结果
                        mIRefreshListener.onLoadFinish();  // 首页加载结束
                    }
                }

                // Same three failure overloads as the refresh branch, reporting through the load
                // callbacks instead.
                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {

                    // 获取失败
                    Logger.e(errorResponse == null ? "广告刷新失败" : errorResponse.toString());
                    // Stale generations are dropped before any status is written.
                    if (generation != mRefreshGeneration) return;

                    /********************************** 加载失败 **********************************/

                    setRefreshStatus(B, false);  // 模块加载结束
                    // The module is marked false before onLoadFailure, so the listener sees it as
                    // reported.
                    mIRefreshListener.onLoadFailure(B);  // 模块加载结果
                    mIRefreshListener.onLoadFinish();  // 首页加载结束
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {

                    // 获取失败
                    Logger.e(errorResponse == null ? "广告刷新失败" : errorResponse.toString());
                    // As above, the check follows the log line, so stale failures still appear in
                    // the log.
                    if (generation != mRefreshGeneration) return;

                    /********************************** 加载失败 **********************************/

                    setRefreshStatus(B, false);  // 模块加载结束
                    mIRefreshListener.onLoadFailure(B);  // 模块加载结果
                    mIRefreshListener.onLoadFinish();  // 首页加载结束
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

                    // 获取失败
                    Logger.e(responseString == null ? "广告刷新失败" : responseString);
                    // A raw text error body is checked against the generation like the JSON
                    // variants.
                    if (generation != mRefreshGeneration) return;

                    /********************************** 加载失败 **********************************/

                    setRefreshStatus(B, false);  // 模块加载结束
                    mIRefreshListener.onLoadFailure(B);  // 模块加载结果
                    mIRefreshListener.onLoadFinish();  // 首页加载结束
                }
            });
        }
    }

    /**
     * 刷新或加载快讯
     **/
    private static void RefreshN(Context context, final String account) {

        // Holds the combined automatic and editor entries for this one news response.
        final ArrayList<HomeNewsBean> beans = new ArrayList<>();  // 存放数据
        // Captured now so the handler can compare it with the generation current when the response
        // arrives.
        final int generation = mRefreshGeneration;  // 本次刷新批次

        // The news request is tied to the user through the openid from AccountPrefs and asks for
        // page 1 with up to 30 rows; it sends no date.
        RequestParams params = new RequestParams();
        params.put("openid", AccountPrefs.getOpenId());
        params.put("page", "1");
        params.put("rows", "30");
        // With cached news for this account the outcome goes to the onRefresh callbacks, otherwise
        // to the onLoad callbacks.
        if (HomeDataHelper.isNewsExists(context, account)) {
            // Skipped only if N has been marked true since refresh() cleared the map; a skipped
            // module gives no callback from this call.
            if (!getStatus(N)) {
                CnkiRestClient.post(WebService.getHomeNewsUrl(), params, new JsonHttpResponseHandler() {

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                        // 遍历数据
                        Logger.e("【快讯回显获取成功】" + response.toString());
                        // Nothing past this line runs for a response from a superseded refresh()
                        // call.
                        if (generation != mRefreshGeneration) return;
                        try {
                            int errorcode = response.getInt("errorcode");
                            if (1 == errorcode) {
                                // Automatic entries are read with the lowercase keys filename and
                                // title.
                                JSONArray AutoList = response.getJSONArray("autoupdate");
                                if (AutoList != null && AutoList.length() > 0) {
                                    for (int i = 0; i < AutoList.length(); i++) {
                                        JSONObject AutoItem = AutoList.getJSONObject(i);
                                        String Code = AutoItem.getString("filename");
                                        String Name = AutoItem.getString("title");
                                        beans.add(new HomeNewsBean(Code, Name));
                                    }
                                }
                                // editorupdate is required whenever errorcode is 1; if it is
                                // missing, getJSONArray throws and the automatic entries already
                                // parsed are discarded with it. Its items use the capitalized keys
                                // FileName and Title.
                                JSONArray EditList = response.getJSONArray("editorupdate");
                                if (EditList != null && EditList.length() > 0) {
                                    for (int i = 0; i < EditList.length(); i++) {
                                        JSONObject EditItem = EditList.getJSONObject(i);
                                        String Code = EditItem.getString("FileName");
                                        String Name = EditItem.getString("Title");
                                        beans.add(new HomeNewsBean(Code, Name));
                                    }
                                }
                            }
                            // Example: four automatic entries and two editor entries give six
                            // HomeNewsBean objects, automatic first, stored as one JSON array;
                            // with no entries in either array nothing is written.
                            if (beans.size() > 0) {
                                HomeDataHelper.setHomeNewsBeans(context, account, JSON.toJSONString(beans));
                            }

                            /********************************** 刷新成功 **********************************/

                            setRefreshStatus(N, true);  // 模块刷新结束
                            // N is recorded before this call, so the listener can check
                            // isRefreshFinish() right away.
                            mIRefreshListener.onRefreshSuccess(N);  // 模块刷新结果
                            mIRefreshListener.onRefreshFinish();  // 首页刷新结束

                        } catch (JSONException e) {
                            // Any missing key in either array ends up here and marks the module
                            // false.
                            e.printStackTrace();
                            Logger.e(e.toString());

                            /********************************** 刷新失败 **********************************/

                            setRefreshStatus(N, false);  // 模块刷新结束
                            mIRefreshListener.onRefreshFailure(N);  // 模块刷新结果
                            mIRefreshListener.onRefreshFinish();  // 首页刷新结束
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {

                        // 获取失败
                        Logger.e(errorResponse == null ? "快讯刷新失败" : errorResponse.toString());
                        // Failure overloads for news follow the banner pattern: drop stale, mark
                        // false, then report.
                        if (generation != mRefreshGeneration) return;

                        /********************************** 刷新失败 **********************************/

                        setRefreshStatus(N, false);  // 模块刷新结束
                        mIRefreshListener.onRefreshFailure(N);  // 模块刷新结果
                        mIRefreshListener.onRefreshFinish();  // 首页刷新结束
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {

                        // 获取失败
                        Logger.e(errorResponse == null ? "快讯刷新失败" : errorResponse.toString());
                        // An error body that parsed as a JSON object is handled the same way.
                        if (generation != mRefreshGeneration) return;

                        /********************************** 刷新失败 **********************************/

                        setRefreshStatus(N, false);  // 模块刷新结束
                        mIRefreshListener.onRefreshFailure(N);  // 模块刷新结果
                        mIRefreshListener.onRefreshFinish();  // 首页刷新结束
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

                        // 获取失败
                        Logger.e(responseString == null ? "快讯刷新失败" : responseString);
                        // A non-JSON error body is handled the same way.
                        if (generation != mRefreshGeneration) return;

                        /********************************** 刷新失败 **********************************/

                        setRefreshStatus(N, false);  // 模块刷新结束
                        mIRefreshListener.onRefreshFailure(N);  // 模块刷新结果
                        mIRefreshListener.onRefreshFinish();  // 首页刷新结束
                    }
                });
            }
        } else {
            // With no cached news the request is posted without the getStatus check.
            CnkiRestClient.post(WebService.getHomeNewsUrl(), params, new JsonHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                    // 遍历数据
                    Logger.e("【快讯回显】" + response.toString());
                    // Responses from an older generation stop here.
                    if (generation != mRefreshGeneration) return;
                    try {
                        int errorcode = response.getInt("errorcode");
                        if (1 == errorcode) {
                            // Same two-array layout as the refresh branch, with lowercase keys for
                            // automatic entries.
                            JSONArray AutoList = response.getJSONArray("autoupdate");
                            if (AutoList != null && AutoList.length() > 0) {
                                for (int i = 0; i < AutoList.length(); i++) {
                                    JSONObject AutoItem = AutoList.getJSONObject(i);
                                    String Code = AutoItem.getString("filename");
                                    String Name = AutoItem.getString("title");
                                    beans.add(new HomeNewsBean(Code, Name));
                                }
                            }
                            // Capitalized keys again for editor entries; a missing editorupdate
                            // array fails the load.
                            JSONArray EditList = response.getJSONArray("editorupdate");
                            if (EditList != null && EditList.length() > 0) {
                                for (int i = 0; i < EditList.length(); i++) {
                                    JSONObject EditItem = EditList.getJSONObject(i);
                                    String Code = EditItem.getString("FileName");
                                    String Name = EditItem.getString("Title");
                                    beans.add(new HomeNewsBean(Code, Name));
                                }
                            }
                        }
                        // Only a non-empty combined list is stored, keeping automatic entries
                        // ahead of editor entries.
                        if (beans.size() > 0) {
                            HomeDataHelper.setHomeNewsBeans(context, account, JSON.toJSONString(beans));
                        }

                        /********************************** 加载成功 **********************************/

                        setRefreshStatus(N, true);  // 模块加载结束
                        // First-time news results go to onLoadSuccess with key N.
                        mIRefreshListener.onLoadSuccess(N);  // 模块加载结果
                        mIRefreshListener.onLoadFinish();  // 首页加载结束

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Logger.e(e.toString());

                        /********************************** 加载失败 **********************************/

                        setRefreshStatus(N, false);  // 模块加载结束
                        // A parse error during the first load is reported with onLoadFailure and
                        // the module is marked false.
                        mIRefreshListener.onLoadFailure(N);  // 模块加载结果
                        mIRefreshListener.onLoadFinish();  // 首页加载结束
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {

                    // 获取失败
                    Logger.e(errorResponse == null ? "快讯刷新失败" : errorResponse.toString());
                    // Stale load failures are dropped before the status changes.
                    if (generation != mRefreshGeneration) return;

                    /********************************** 加载失败 **********************************/

                    setRefreshStatus(N, false);  // 模块加载结束
                    mIRefreshListener.onLoadFailure(N);  // 模块加载结果
                    mIRefreshListener.onLoadFinish();  // 首页加载结束
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {

                    // 获取失败
                    Logger.e(errorResponse == null ? "快讯刷新失败" : errorResponse.toString());
                    // Same guard for a JSON object error body.
                    if (generation != mRefreshGeneration) return;

                    /********************************** 加载失败 **********************************/

                    setRefreshStatus(N, false);  // 模块加载结束
                    mIRefreshListener.onLoadFailure(N);  // 模块加载结果
                    mIRefreshListener.onLoadFinish();  // 首页加载结束
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

                    // 获取失败
                    Logger.e(responseString == null ? "快讯刷新失败" : responseString);
                    // Same guard for a raw text error body.
                    if (generation != mRefreshGeneration) return;

                    /********************************** 加载失败 **********************************/

                    setRefreshStatus(N, false);  // 模块加载结束
                    mIRefreshListener.onLoadFailure(N);  // 模块加载结果
                    mIRefreshListener.onLoadFinish();  // 首页加载结束
                }
            });
        }
    }

    /**
     * 刷新或加载期刊
     **/
    private static void RefreshJ(Context context, final String account) {

        // Collects journal entries from both arrays of a single response.
        final ArrayList<HomeJournalBean> beans = new ArrayList<>();  // 存放数据
        // Captured at entry so that a later refresh() makes this response stale.
        final int generation = mRefreshGeneration;  // 本次刷新批次

        // Journal requests use the same parameters as news: openid, page 1 and up to 30 rows, with
        // no date.
        RequestParams params = new RequestParams();
        params.put("openid", AccountPrefs.getOpenId());
        params.put("page", "1");
        params.put("rows", "30");
        // Cached journals for this account select the onRefresh callbacks; none selects the onLoad
        // callbacks.
        if (HomeDataHelper.isJournalExists(context, account)) {
            // refresh() has just cleared the map, so this passes unless J has been marked true
            // since.
            if (!getStatus(J)) {
                CnkiRestClient.post(WebService.getHomeJournalUrl(), params, new JsonHttpResponseHandler() {

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                        // 遍历数据
                        Logger.e("【期刊回显获取成功】" + response.toString());
                        // A superseded response ends here without any side effect beyond logging.
                        if (generation != mRefreshGeneration) return;
                        try {
                            int errorcode = response.getInt("errorcode");
                            if (1 == errorcode) {
                                // Automatic entries supply Code, Name and LatestPeriod.
                                JSONArray AutoList = response.getJSONArray("autoupdate");
                                if (AutoList != null && AutoList.length() > 0) {
                                    for (int i = 0; i < AutoList.length(); i++) {
                                        JSONObject AutoItem = AutoList.getJSONObject(i);
                                        String Code = AutoItem.getString("Code");
                                        String Name = AutoItem.getString("Name");
                                        String Term = AutoItem.getString("LatestPeriod");
                                        beans.add(new HomeJournalBean(Code, Name, Term));
                                    }
                                }
                                // Editor entries use MagazineCode and MagazineName for the same
                                // two fields, with the same LatestPeriod key; the array must be
                                // present for the module to succeed.
                                JSONArray EditList = response.getJSONArray("editorupdate");
                                if (EditList != null && EditList.length() > 0) {
                                    for (int i = 0; i < EditList.length(); i++) {
                                        JSONObject EditItem = EditList.getJSONObject(i);
                                        String Code = EditItem.getString("MagazineCode");
                                        String Name = EditItem.getString("MagazineName");
                                        String Term = EditItem.getString("LatestPeriod");
                                        beans.add(new HomeJournalBean(Code, Name, Term));
                                    }
                                }
                            }
                            // Example: two automatic and three editor entries are stored as five
                            // HomeJournalBean objects in that order; an empty result leaves the
                            // cached journals unchanged.
                            if (beans.size() > 0) {
                                HomeDataHelper.setHomeJournalBeans(context, account, JSON.toJSONString(beans));
                            }
                            
                            /********************************** 刷新成功 **********************************/

                            setRefreshStatus(J, true);  // 模块刷新结束
                            // J is marked true first, so the listener sees it counted when this
                            // runs.
                            mIRefreshListener.onRefreshSuccess(J);  // 模块刷新结果
                            mIRefreshListener.onRefreshFinish();  // 首页刷新结束

                        } catch (JSONException e) {
                            // A missing key in either array lands here and fails the whole module.
                            e.printStackTrace();
                            Logger.e(e.toString());

                            /********************************** 刷新失败 **********************************/

                            setRefreshStatus(J, false);  // 模块刷新结束
                            mIRefreshListener.onRefreshFailure(J);  // 模块刷新结果
                            mIRefreshListener.onRefreshFinish();  // 首页刷新结束
                        }
                    }

                    // The journal failure overloads mark J false and report through the refresh
                    // callbacks.
                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {

                        // 获取失败
                        Logger.e(errorResponse == null ? "期刊刷新失败" : errorResponse.toString());
                        // A stale failure returns before touching status or listener.
                        if (generation != mRefreshGeneration) return;

                        /********************************** 刷新失败 **********************************/

                        setRefreshStatus(J, false);  // 模块刷新结束
                        mIRefreshListener.onRefreshFailure(J);  // 模块刷新结果
                        mIRefreshListener.onRefreshFinish();  // 首页刷新结束
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {

                        // 获取失败
                        Logger.e(errorResponse == null ? "期刊刷新失败" : errorResponse.toString());
                        // A JSON object error body takes the same path.
                        if (generation != mRefreshGeneration) return;

                        /********************************** 刷新失败 **********************************/

                        setRefreshStatus(J, false);  // 模块刷新结束
                        mIRefreshListener.onRefreshFailure(J);  // 模块刷新结果
                        mIRefreshListener.onRefreshFinish();  // 首页刷新结束
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

                        // 获取失败
                        Logger.e(responseString == null ? "期刊刷新失败" : responseString);
                        // A raw text error body takes the same path.
                        if (generation != mRefreshGeneration) return;

                        /********************************** 刷新失败 **********************************/

                        setRefreshStatus(J, false);  // 模块刷新结束
                        mIRefreshListener.onRefreshFailure(J);  // 模块刷新结果
                        mIRefreshListener.onRefreshFinish();  // 首页刷新结束
                    }
                });
            }
        } else {
            // With no cached journals the request goes out on every accepted refresh().
            CnkiRestClient.post(WebService.getHomeJournalUrl(), params, new JsonHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                    // 遍历数据
                    Logger.e("【期刊回显】" + response.toString());
                    // Stale first-load responses are ignored here.
                    if (generation != mRefreshGeneration) return;
                    try {
                        int errorcode = response.getInt("errorcode");
                        if (1 == errorcode) {
                            // Same keys as the refresh branch: Code, Name and LatestPeriod.
                            JSONArray AutoList = response.getJSONArray("autoupdate");
                            if (AutoList != null && AutoList.length() > 0) {
                                for (int i = 0; i < AutoList.length(); i++) {
                                    JSONObject AutoItem = AutoList.getJSONObject(i);
                                    String Code = AutoItem.getString("Code");
                                    String Name = AutoItem.getString("Name");
                                    String Term = AutoItem.getString("LatestPeriod");
                                    beans.add(new HomeJournalBean(Code, Name, Term));
                                }
                            }
                            // MagazineCode and MagazineName again; a missing editorupdate array
                            // sends the load to the catch block.
                            JSONArray EditList = response.getJSONArray("editorupdate");
                            if (EditList != null && EditList.length() > 0) {
                                for (int i = 0; i < EditList.length(); i++) {
                                    JSONObject EditItem = EditList.getJSONObject(i);
                                    String Code = EditItem.getString("MagazineCode");
                                    String Name = EditItem.getString("MagazineName");
                                    String Term = EditItem.getString("LatestPeriod");
                                    beans.add(new HomeJournalBean(Code, Name, Term));
                                }
                            }
                        }
                        // Nothing is stored when both arrays are empty or errorcode is not 1, yet
                        // the module still reports success below.
                        if (beans.size() > 0) {
                            HomeDataHelper.setHomeJournalBeans(context, account, JSON.toJSONString(beans));
                        }

                        /********************************** 加载成功 **********************************/

                        setRefreshStatus(J, true);  // 模块加载结束
                        // First-time journal results are reported with key J through the load
                        // callbacks.
                        mIRefreshListener.onLoadSuccess(J);  // 模块加载结果
                        mIRefreshListener.onLoadFinish();  // 首页加载结束

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Logger.e(e.toString());

                        /********************************** 加载失败 **********************************/

                        setRefreshStatus(J, false);  // 模块加载结束
                        // A malformed first journal response is reported as a load failure.
                        mIRefreshListener.onLoadFailure(J);  // 模块加载结果
                        mIRefreshListener.onLoadFinish();  // 首页加载结束
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {

                    // 获取失败
                    Logger.e(errorResponse == null ? "期刊刷新失败" : errorResponse.toString());
                    // Stale load failures stop here.
                    if (generation != mRefreshGeneration) return;

                    /********************************** 加载失败 **********************************/

                    setRefreshStatus(J, false);  // 模块加载结束
                    mIRefreshListener.onLoadFailure(J);  // 模块加载结果
                    mIRefreshListener.onLoadFinish();  // 首页加载结束
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {

                    // 获取失败
                    Logger.e(errorResponse == null ? "期刊刷新失败" : errorResponse.toString());
                    // Same handling for a JSON object error body.
                    if (generation != mRefreshGeneration) return;

                    /********************************** 加载失败 **********************************/

                    setRefreshStatus(J, false);  // 模块加载结束
                    mIRefreshListener.onLoadFailure(J);  // 模块加载结果
                    mIRefreshListener.onLoadFinish();  // 首页加载结束
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

                    // 获取失败
                    Logger.e(responseString == null ? "期刊刷新失败" : responseString);
                    // Same handling for a raw text error body.
                    if (generation != mRefreshGeneration) return;

                    /********************************** 加载失败 **********************************/

                    setRefreshStatus(J, false);  // 模块加载结束
                    mIRefreshListener.onLoadFailure(J);  // 模块加载结果
                    mIRefreshListener.onLoadFinish();  // 首页加载结束
                }
            });
        }
    }

    /**
     * 刷新或加载文集
     **/
    private static void RefreshC(Context context, final String account) {

        // Collects corpus entries from both arrays of a single response.
        final ArrayList<HomeCorpusBean> beans = new ArrayList<>();  // 存放数据
        // Captured now so that the handler can detect a newer refresh().
        final int generation = mRefreshGeneration;  // 本次刷新批次

        // The corpus request sends the most parameters of the five: openid, the current date, page
        // 1 and up to 30 rows.
        RequestParams params = new RequestParams();
        params.put("openid", AccountPrefs.getOpenId());
        params.put("date", XTime.getDate());
        params.put("page", "1");
        params.put("rows", "30");
        // Cached corpus data selects the onRefresh callbacks; without it the onLoad callbacks
        // report.
        if (HomeDataHelper.isCorpusExists(context, account)) {
            // Passes unless C has been marked true since refresh() cleared the map.
            if (!getStatus(C)) {
                CnkiRestClient.post(WebService.getHomeCorpusUrl(), params, new JsonHttpResponseHandler() {

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                        // 遍历数据
                        Logger.e("【文集回显获取成功】" + response.toString());
                        // Responses from a superseded refresh() stop here.
                        if (generation != mRefreshGeneration) return;
                        try {
                            int errorcode = response.getInt("errorcode");
                            if (1 == errorcode) {
                                // Unlike the news and journal modules, both corpus arrays use the
                                // same keys, CorpusID and CorpusName.
                                JSONArray AutoList = response.getJSONArray("autoupdate");
                                if (AutoList != null && AutoList.length() > 0) {
                                    for (int i = 0; i < AutoList.length(); i++) {
                                        JSONObject AutoItem = AutoList.getJSONObject(i);
                                        String Code = AutoItem.getString("CorpusID");
                                        String Name = AutoItem.getString("CorpusName");
                                        beans.add(new HomeCorpusBean(Code, Name));
                                    }
                                }
                                // The editor array is still required: if it is missing, the
                                // automatic entries already parsed are dropped with the exception.
                                JSONArray EditList = response.getJSONArray("editorupdate");
                                if (EditList != null && EditList.length() > 0) {
                                    for (int i = 0; i < EditList.length(); i++) {
                                        JSONObject EditItem = EditList.getJSONObject(i);
                                        String Code = EditItem.getString("CorpusID");
                                        String Name = EditItem.getString("CorpusName");
                                        beans.add(new HomeCorpusBean(Code, Name));
                                    }
                                }
                            }
                            // Example: one automatic and one editor entry are stored as two
                            // HomeCorpusBean objects; an empty list leaves the cached corpus
                            // untouched.
                            if (beans.size() > 0) {
                                HomeDataHelper.setHomeCorpusBeans(context, account, JSON.toJSONString(beans));
                            }
                            
                            /********************************** 刷新成功 **********************************/

                            setRefreshStatus(C, true);  // 模块刷新结束
                            // C is recorded as true before the listener is called.
                            mIRefreshListener.onRefreshSuccess(C);  // 模块刷新结果
                            mIRefreshListener.onRefreshFinish();  // 首页刷新结束

                        } catch (JSONException e) {
                            // Any parse error marks C false and reports a refresh failure.
                            e.printStackTrace();
                            Logger.e(e.toString());

                            /********************************** 刷新失败 **********************************/

                            setRefreshStatus(C, false);  // 模块刷新结束
                            mIRefreshListener.onRefreshFailure(C);  // 模块刷新结果
                            mIRefreshListener.onRefreshFinish();  // 首页刷新结束
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {

                        // 获取失败
                        Logger.e(errorResponse == null ? "文集刷新失败" : errorResponse.toString());
                        // Stale corpus failures return before changing status.
                        if (generation != mRefreshGeneration) return;

                        /********************************** 刷新失败 **********************************/

                        setRefreshStatus(C, false);  // 模块刷新结束
                        mIRefreshListener.onRefreshFailure(C);  // 模块刷新结果
                        mIRefreshListener.onRefreshFinish();  // 首页刷新结束
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {

                        // 获取失败
                        Logger.e(errorResponse == null ? "文集刷新失败" : errorResponse.toString());
                        // JSON object error bodies follow the same path.
                        if (generation != mRefreshGeneration) return;

                        /********************************** 刷新失败 **********************************/

                        setRefreshStatus(C, false);  // 模块刷新结束
                        mIRefreshListener.onRefreshFailure(C);  // 模块刷新结果
                        mIRefreshListener.onRefreshFinish();  // 首页刷新结束
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

                        // 获取失败
                        Logger.e(responseString == null ? "文集刷新失败" : responseString);
                        // Raw text error bodies follow the same path.
                        if (generation != mRefreshGeneration) return;

                        /********************************** 刷新失败 **********************************/

                        setRefreshStatus(C, false);  // 模块刷新结束
                        mIRefreshListener.onRefreshFailure(C);  // 模块刷新结果
                        mIRefreshListener.onRefreshFinish();  // 首页刷新结束
                    }
                });
            }
        } else {
            // Without cached corpus data the request is posted with no getStatus check.
            CnkiRestClient.post(WebService.getHomeCorpusUrl(), params, new JsonHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                    // 遍历数据
                    Logger.e("【文集回显】" + response.toString());
                    // Stale first-load responses stop here.
                    if (generation != mRefreshGeneration) return;
                    try {
                        int errorcode = response.getInt("errorcode");
                        if (1 == errorcode) {
                            // Same CorpusID and CorpusName keys as the refresh branch.
                            JSONArray AutoList = response.getJSONArray("autoupdate");
                            if (AutoList != null && AutoList.length() > 0) {
                                for (int i = 0; i < AutoList.length(); i++) {
                                    JSONObject AutoItem = AutoList.getJSONObject(i);
                                    String Code = AutoItem.getString("CorpusID");
                                    String Name = AutoItem.getString("CorpusName");
                                    beans.add(new HomeCorpusBean(Code, Name));
                                }
                            }
                            // A missing editorupdate array fails the load even when the automatic
                            // array parsed.
                            JSONArray EditList = response.getJSONArray("editorupdate");
                            if (EditList != null && EditList.length() > 0) {
                                for (int i = 0; i < EditList.length(); i++) {
                                    JSONObject EditItem = EditList.getJSONObject(i);
                                    String Code = EditItem.getString("CorpusID");
                                    String Name = EditItem.getString("CorpusName");
                                    beans.add(new HomeCorpusBean(Code, Name));
                                }
                            }
                        }
                        // Only a non-empty combined list replaces the stored corpus data.
                        if (beans.size() > 0) {
                            HomeDataHelper.setHomeCorpusBeans(context, account, JSON.toJSONString(beans));
                        }

                        /********************************** 加载成功 **********************************/

                        setRefreshStatus(C, true);  // 模块加载结束
                        // First-time corpus results report through onLoadSuccess with key C.
                        mIRefreshListener.onLoadSuccess(C);  // 模块加载结果
                        mIRefreshListener.onLoadFinish();  // 首页加载结束

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Logger.e(e.toString());

                        /********************************** 加载失败 **********************************/

                        setRefreshStatus(C, false);  // 模块加载结束
                        // A parse error during the first load reports onLoadFailure with key C.
                        mIRefreshListener.onLoadFailure(C);  // 模块加载结果
                        mIRefreshListener.onLoadFinish();  // 首页加载结束
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {

                    // 获取失败
                    Logger.e(errorResponse == null ? "文集刷新失败" : errorResponse.toString());
                    // Stale load failures are dropped before status is written.
                    if (generation != mRefreshGeneration) return;

                    /********************************** 加载失败 **********************************/

                    setRefreshStatus(C, false);  // 模块加载结束
                    mIRefreshListener.onLoadFailure(C);  // 模块加载结果
                    mIRefreshListener.onLoadFinish();  // 首页加载结束
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {

                    // 获取失败
                    Logger.e(errorResponse == null ? "文集刷新失败" : errorResponse.toString());
                    // Same guard for a JSON object error body.
                    if (generation != mRefreshGeneration) return;

                    /********************************** 加载失败 **********************************/

                    setRefreshStatus(C, false);  // 模块加载结束
                    mIRefreshListener.onLoadFailure(C);  // 模块加载结果
                    mIRefreshListener.onLoadFinish();  // 首页加载结束
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

                    // 获取失败
                    Logger.e(responseString == null ? "文集刷新失败" : responseString);
                    // Same guard for a raw text error body.
                    if (generation != mRefreshGeneration) return;

                    /********************************** 加载失败 **********************************/

                    setRefreshStatus(C, false);  // 模块加载结束
                    mIRefreshListener.onLoadFailure(C);  // 模块加载结果
                    mIRefreshListener.onLoadFinish();  // 首页加载结束
                }
            });
        }
    }

    /**
     * 刷新或加载专题
     **/
    private static void RefreshS(Context context, final String account) {

        // Collects the rows of a single special-topic response.
        final ArrayList<HomeSpecialBean> beans = new ArrayList<>();  // 存放数据
        // Captured so that a later refresh() turns this response stale.
        final int generation = mRefreshGeneration;  // 本次刷新批次

        // The special request has no RequestParams at all and uses the post overload that takes
        // only the URL and handler; cached data again selects refresh versus load callbacks.
        if (HomeDataHelper.isSpecialExists(context, account)) {
            // Passes unless S has been marked true since refresh() cleared the map.
            if (!getStatus(S)) {
                CnkiRestClient.post(WebService.getHomeSpecialUrl(), new JsonHttpResponseHandler() {

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                        // 遍历数据
                        Logger.e("【专题回显获取成功】" + response.toString());
                        // Responses from an older generation end here.
                        if (generation != mRefreshGeneration) return;
                        try {
                            int errorcode = response.getInt("errorcode");
                            if (1 == errorcode) {
                                // Like the banner module this reads a single rows array; each item
                                // must have Id and Title, where the key is Id rather than the
                                // banner's ID.
                                JSONArray AutoList = response.getJSONArray("rows");
                                if (AutoList != null && AutoList.length() > 0) {
                                    for (int i = 0; i < AutoList.length(); i++) {
                                        JSONObject Item = AutoList.getJSONObject(i);
                                        String ID = Item.getString("Id");
                                        String Title = Item.getString("Title");
                                        beans.add(new HomeSpecialBean(ID, Title));
                                    }
                                }
                            }
                            // Example: four rows give four HomeSpecialBean objects stored as one
                            // JSON array; errorcode other than 1 stores nothing but still reports
                            // success.
                            if (beans.size() > 0) {
                                HomeDataHelper.setHomeSpecialBeans(context, account, JSON.toJSONString(beans));
                            }

                            /********************************** 刷新成功 **********************************/

                            setRefreshStatus(S, true);  // 模块刷新结束
                            // S is recorded first, so a listener calling isRefreshFinish() here
                            // counts it.
                            mIRefreshListener.onRefreshSuccess(S);  // 模块刷新结果
                            mIRefreshListener.onRefreshFinish();  // 首页刷新结束

                        } catch (JSONException e) {
                            // A missing key in any row marks S false and reports failure.
                            e.printStackTrace();
                            Logger.e(e.toString());

                            /********************************** 刷新失败 **********************************/

                            setRefreshStatus(S, false);  // 模块刷新结束
                            mIRefreshListener.onRefreshFailure(S);  // 模块刷新结果
                            mIRefreshListener.onRefreshFinish();  // 首页刷新结束
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {

                        // 获取失败
                        Logger.e(errorResponse == null ? "专题刷新失败" : errorResponse.toString());
                        // Stale special failures return without side effects beyond logging.
                        if (generation != mRefreshGeneration) return;

                        /********************************** 刷新失败 **********************************/

                        setRefreshStatus(S, false);  // 模块刷新结束
                        mIRefreshListener.onRefreshFailure(S);  // 模块刷新结果
                        mIRefreshListener.onRefreshFinish();  // 首页刷新结束
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {

                        // 获取失败
                        Logger.e(errorResponse == null ? "专题刷新失败" : errorResponse.toString());
                        // JSON object error bodies are handled identically.
                        if (generation != mRefreshGeneration) return;

                        /********************************** 刷新失败 **********************************/

                        setRefreshStatus(S, false);  // 模块刷新结束
                        mIRefreshListener.onRefreshFailure(S);  // 模块刷新结果
                        mIRefreshListener.onRefreshFinish();  // 首页刷新结束
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

                        // 获取失败
                        Logger.e(responseString == null ? "专题刷新失败" : responseString);
                        // Raw text error bodies are handled identically.
                        if (generation != mRefreshGeneration) return;

                        /********************************** 刷新失败 **********************************/

                        setRefreshStatus(S, false);  // 模块刷新结束
                        mIRefreshListener.onRefreshFailure(S);  // 模块刷新结果
                        mIRefreshListener.onRefreshFinish();  // 首页刷新结束
                    }
                });
            }
        } else {
            // Without cached special data the request is posted on every accepted refresh().
            CnkiRestClient.post(WebService.getHomeSpecialUrl(), new JsonHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                    // 遍历数据
                    Logger.e("【专题回显】" + response.toString());
                    // Stale first-load responses stop here.
                    if (generation != mRefreshGeneration) return;
                    try {
                        int errorcode = response.getInt("errorcode");
                        if (1 == errorcode) {
                            // Same rows array and Id and Title keys as the refresh branch.
                            JSONArray AutoList = response.getJSONArray("rows");
                            if (AutoList != null && AutoList.length() > 0) {
                                for (int i = 0; i < AutoList.length(); i++) {
                                    JSONObject Item = AutoList.getJSONObject(i);
                                    String ID = Item.getString("Id");
                                    String Title = Item.getString("Title");
                                    beans.add(new HomeSpecialBean(ID, Title));
                                }
                            }
                        }
                        // An empty list writes nothing, so the account stays without cached
                        // special data.
                        if (beans.size() > 0) {
                            HomeDataHelper.setHomeSpecialBeans(context, account, JSON.toJSONString(beans));
                        }

                        /********************************** 加载成功 **********************************/

                        setRefreshStatus(S, true);  // 模块加载结束
                        // First-time special results report through onLoadSuccess with key S.
                        mIRefreshListener.onLoadSuccess(S);  // 模块加载结果
                        mIRefreshListener.onLoadFinish();  // 首页加载结束

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Logger.e(e.toString());

                        /********************************** 加载失败 **********************************/

                        setRefreshStatus(S, false);  // 模块加载结束
                        // A parse error in the first load reports onLoadFailure with key S.
                        mIRefreshListener.onLoadFailure(S);  // 模块加载结果
                        mIRefreshListener.onLoadFinish();  // 首页加载结束
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {

                    // 获取失败
                    Logger.e(errorResponse == null ? "专题刷新失败" : errorResponse.toString());
                    // Stale load failures are dropped before the status changes.
                    if (generation != mRefreshGeneration) return;

                    /********************************** 加载失败 **********************************/

                    setRefreshStatus(S, false);  // 模块加载结束
                    mIRefreshListener.onLoadFailure(S);  // 模块加载结果
                    mIRefreshListener.onLoadFinish();  // 首页加载结束
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {

                    // 获取失败
                    Logger.e(errorResponse == null ? "专题刷新失败" : errorResponse.toString());
                    // Same guard for a JSON object error body.
                    if (generation != mRefreshGeneration) return;

                    /********************************** 加载失败 **********************************/

                    setRefreshStatus(S, false);  // 模块加载结束
                    mIRefreshListener.onLoadFailure(S);  // 模块加载结果
                    mIRefreshListener.onLoadFinish();  // 首页加载结束
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

                    // 获取失败
                    Logger.e(responseString == null ? "专题刷新失败" : responseString);
                    // Same guard for a raw text error body.
                    if (generation != mRefreshGeneration) return;

                    /********************************** 加载失败 **********************************/

                    setRefreshStatus(S, false);  // 模块加载结束
                    mIRefreshListener.onLoadFailure(S);  // 模块加载结果
                    mIRefreshListener.onLoadFinish();  // 首页加载结束
                }
            });
        }
    }

    /**
     * 获取首页所有模块刷新结果
     **/
    public static boolean isRefreshFinish() {
        // Counts entries, not successes: a module marked false counts the same as one marked true.
        // Example: B, N, J and S succeeded and C failed gives five entries, so this returns true;
        // with S still pending there are four and it returns false.
        return (mRefreshStatus.size() == 5);
    }

    /**
     * 获取某个模块的刷新状态
     **/
    public static boolean getStatus(int key) {
        // The null check avoids unboxing a missing entry. A module that has not reported and one
        // that failed both read as false, so only a stored true returns true; isRefreshFinish() is
        // the way to tell pending from failed.
        return null == mRefreshStatus.get(key) ? false : mRefreshStatus.get(key);
    }

    /**
     * 清空首页模块刷新状态
     **/
    private static void reSetModulesRefreshStatus() {
        // Clearing is what stops results of a previous refresh from counting toward this one. A
        // response from an earlier call that arrives after the clear is ignored, since the
        // generation advances here.
        mRefreshStatus.clear();
        // Handlers compare generations only for equality, so the value itself carries no meaning
        // beyond differing from the one each pending handler captured.
        mRefreshGeneration++;
    }

    /**
     * 设置某个模块的刷新状态
     **/
    public static void setRefreshStatus(int key, boolean value) {
        // put overwrites any earlier value for the key. Keys should stay within B to S, because
        // isRefreshFinish() counts entries and any other key would count toward its five.
        mRefreshStatus.put(key, value);
    }
}
