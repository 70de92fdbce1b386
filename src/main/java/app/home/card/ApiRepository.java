/*
 * Abstract activity base that sends requests to backend endpoints and turns their JSON replies
 * into typed lists or objects, handed to small callback interfaces declared at the end of the
 * class. Each public method builds a URL, query map or JSON body from its arguments plus account
 * values read from AccountPrefs. It sends the request through HttpRequests with an
 * ActivityAwareCallback built on this activity, then parses the reply in parseResponse with
 * fastjson2. Most loaders reject bad input, transport errors and unparseable replies through
 * onFailure, and keep onEmpty for a well-formed reply with no items. No state is kept between
 * calls, and each result goes only to the callback passed in.
 */
package app.home.card;

import app.util.StringUtils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.article2.NDB0100;
import com.drarorel.client.bean.NOD.NOD0101;
import com.drarorel.client.bean.NOD.NOD0201;
import com.drarorel.client.bean.NOD.NOD0301;
import com.drarorel.client.bean.NOD.NOD0601;
import com.drarorel.client.bean.NOD.NOD0701;
import com.drarorel.client.bean.NOD.NOD1100;
import com.drarorel.client.bean.NOD.NOD1101;
import com.drarorel.client.model.PressBean;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.compare.AreaGate;
import app.compare.SearchRequestBuilder;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.storage.JournalDao;
import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.date.DateUtils2;
import app.client.ClientIdProvider;
import ads.AdHelper;
import common.SyncReceiver;
import task.TaskCallback;
import log.Logger;

import okhttp3.Headers;

/**
 * Abstract, so screens extend it to inherit these loaders; every request callback below is built
 * with this activity instance as its argument.
 */
public abstract class ApiRepository extends BaseActivity {

    /**
     * 加载内容列表
     */
    public void loadContentList(String fileName, ContentCallback callback) {
        // The guard runs before onStart, so a caller that passes an empty name gets onFailure with
        // no onStart before it.
        if (TextUtils.isEmpty(fileName)) {
            if (null != callback) {
                callback.onFailure();
            }
            return;
        }

        if (null != callback) {
            callback.onStart();
        }
        String url = ApiUrls.referencesUrl(fileName);
        HttpRequests.getFromUrl("V5", url, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                if (null != callback) {
                    callback.onFailure();
                }
            }

            @Override
            public void parseResponse(int i, Headers headers, String responseString) {
                try {
                    Logger.debug(responseString);
                    JSONObject jsonObject = JSON.parseObject(responseString);
                    // The list sits two levels deep: the reply must look like
                    // {"Content":[{"List":[...]}]}. Only the first Content entry is read and any
                    // later entries are ignored; a missing Content or List throws, and the catch
                    // below turns that into onFailure.
                    JSONArray jsonArray = jsonObject.getJSONArray("Content");
                    JSONObject jsonObject1 = jsonArray.getJSONObject(0);
                    JSONArray jsonArray1 = jsonObject1.getJSONArray("List");
                    // The inner array is written back to a string and parsed again so that
                    // fastjson2 maps each element onto NOD0101.
                    List<NOD0101> datas = JSON.parseArray(jsonArray1.toJSONString(), NOD0101.class);
                    // A reply that parses but holds no items is reported as onEmpty, not
                    // onFailure, so the caller can show an empty state.
                    if (datas == null || datas.size() <= 0) {
                        if (null != callback) {
                            callback.onEmpty();
                        }
                    } else {
                        if (null != callback) {
                            callback.onSuccess(datas);
                        }
                    }
                } catch (Exception e) {
                    if (null != callback) {
                        callback.onFailure();
                    }
                }
            }
        });
    }

    /**
     * 查询文件是否已存在
     */
    public void checkFilesExist(String fileNames, ExistCallback callback) {
        // LinkedHashMap keeps insertion order, so the JSON body lists fileIDs, idenID, platformURL
        // and clientID in that order; fileNames goes in unchanged as one string.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("fileIDs", fileNames);
        params.put("idenID", AccountPrefs.getLoginUid());
        params.put("platformURL", "sjzw@sjzw-android");
        params.put("clientID", ClientIdProvider.getClientId());
        String json = JSON.toJSONString(params);
        // Every outcome becomes a single boolean. true comes only from a reply whose success flag
        // is true and whose data array has at least one element. Transport errors, unsuccessful
        // replies, an empty data array and parse exceptions all give false, so the caller cannot
        // tell a failure apart from "not present".
        HttpRequests.postJsonWithPayload(ApiUrls.iscollectFileUrl(), json, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                if (null != callback) {
                    callback.onResult(false);
                }
            }

            @Override
            public void parseResponse(int i, Headers headers, String responseString) {
                try {
                    JSONObject jsonObject = JSON.parseObject(responseString);
                    // getBooleanValue yields false when the key is absent, so a reply without
                    // success takes the false branch.
                    if (jsonObject.getBooleanValue("success")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        if (jsonArray != null && jsonArray.size() > 0) {
                            if (null != callback) {
                                callback.onResult(true);
                            }
                        } else {
                            if (null != callback) {
                                callback.onResult(false);
                            }
                        }
                    } else {
                        if (null != callback) {
                            callback.onResult(false);
                        }
                    }
                } catch (Exception e) {
                    if (null != callback) {
                        callback.onResult(false);
                    }
                }
            }
        });
    }

    /**
     * 加载文章信息，并附带提示和广告图标
     */
    public void loadAdInfo(String database, String fileName, AdInfoCallback callback) {
        // Both database and fileName are required; the check runs before onStart, as in
        // loadContentList.
        if (TextUtils.isEmpty(database) || TextUtils.isEmpty(fileName)) {
            if (null != callback) {
                callback.onFailure();
            }
            return;
        }
        if (null != callback) {
            callback.onStart();
        }

        // The request body comes from SearchRequestBuilder, and the send goes through the variant
        // of the JSON post that also carries the user id.
        String json = SearchRequestBuilder.buildFileRequest(database, fileName);
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.articleGetUrl(), json, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                if (null != callback) {
                    callback.onFailure();
                }
            }

            @Override
            public void parseResponse(int i, Headers headers, String responseString) {
                try {
                    Logger.debug(responseString);
                    JSONObject jsonObject = JSON.parseObject(responseString);
                    // errorcode is read as a boxed Integer and unboxed in the comparison below, so
                    // a reply without it ends in the catch block and reports onFailure.
                    Integer errorCode = jsonObject.getInteger("errorcode");
                    JSONObject rows = jsonObject.getJSONObject("rows");
                    String tip = jsonObject.getString("tip");
                    String adIcon = jsonObject.getString("adicon");
                    if (1 == errorCode && null != rows) {
                        // tip and adicon sit at the top level of the reply, beside rows rather
                        // than inside it, so they are copied onto the parsed article by hand
                        // before it is delivered.
                        NDB0100 article = JSON.parseObject(rows.toString(), NDB0100.class);
                        article.setTip(tip);
                        article.setAdIcon(adIcon);
                        if (null != callback) {
                            callback.onArticleLoaded(article);
                        }
                    } else {
                        if (null != callback) {
                            callback.onFailure();
                        }
                    }
                } catch (Exception e) {
                    if (null != callback) {
                        callback.onFailure();
                    }
                }
            }
        });
    }

    /**
     * 提交编码并保存返回的刊物，未登录时打开登录页
     */
    public void loginWithCode(Context context, String code, LoginCallback callback) {
        // Only a logged-in user sends the code. Otherwise the login screen is opened and the
        // callback is never invoked, so callers must not wait for a result in that case.
        if (AccountPrefs.isLoggedIn()) {
            Map<String, String> params = new LinkedHashMap<>();
            params.put("code", code);
            params.put("openid", AccountPrefs.getOpenId());
            String json = JSON.toJSONString(params);
            HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.followListUrl("p"), json, new ActivityAwareCallback(this) {
                @Override
                public void onError(Exception e) {
                    if (null != callback) {
                        callback.onFailure();
                    }
                }

                @Override
                public void parseResponse(int i, Headers headers, String responseString) {
                    Logger.debug(responseString);
                    try {
                        JSONObject jsonObject = JSON.parseObject(responseString);
                        Integer errorCode = jsonObject.getInteger("errorcode");
                        // As in loadAdInfo, a missing errorcode fails on unboxing and lands in the
                        // catch, which reports onFailure.
                        if (errorCode == 1) {
                            JSONArray rows = jsonObject.getJSONArray("rows");
                            if (rows != null && rows.size() > 0) {
                                // Only the first row is used; any further rows in the reply are
                                // ignored.
                                PressBean bean = JSON.parseObject(rows.getJSONObject(0).toString(), PressBean.class);
                                // The journal status is set and the journal saved before
                                // onSuccess, so a listener reacting to success already finds the
                                // record stored; an exception in either step skips onSuccess and
                                // reports onFailure.
                                SyncReceiver.setJournalStatus(2, bean.getCode());
                                JournalDao.getInstance().saveJournal(bean);
                                if (null != callback) {
                                    callback.onSuccess();
                                }
                            } else {
                                if (null != callback) {
                                    callback.onFailure();
                                }
                            }
                        } else {
                            if (null != callback) {
                                callback.onFailure();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (null != callback) {
                            callback.onFailure();
                        }
                    }
                }
            });
        } else {
            ActivityNavigator.startLogin(context);
        }

    }

    /**
     * 查询文章统计数
     */
    public void fetchCount(String fileName, CountCallback callback) {
        if (TextUtils.isEmpty(fileName)) {
            if (null != callback) {
                callback.onFailure();
            }
            return;
        }

        if (null != callback) {
            callback.onStart();
        }
        String url = ApiUrls.prohibitArticleUrl(fileName);
        HttpRequests.getFromUrl("V5", url, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                if (null != callback) {
                    callback.onFailure();
                }
            }

            @Override
            public void parseResponse(int i, Headers headers, String responseString) {
                Logger.debug(responseString);
                try {
                    // The body is plain integer text, not JSON. "42" gives onCountLoaded(42), an
                    // empty body gives onFailure, and text such as "4.2" or "abc" throws
                    // NumberFormatException, which is caught and reported as onFailure.
                    if (!StringUtils.isEmpty(responseString)) {
                        int count = Integer.parseInt(responseString);
                        if (null != callback) {
                            callback.onCountLoaded(count);
                        }
                    } else {
                        if (null != callback) {
                            callback.onFailure();
                        }
                    }
                } catch (Exception e) {
                    if (null != callback) {
                        callback.onFailure();
                    }
                }
            }
        });
    }

    /**
     * 按学科和关键词查询相关内容
     */
    public void searchRelated(String filterStr, String keywordStrs, KeywordCallback callback) {
        if (TextUtils.isEmpty(filterStr) || TextUtils.isEmpty(keywordStrs)) {
            if (null != callback) {
                callback.onFailure();
            }
            return;
        }

        if (null != callback) {
            callback.onStart();
        }
        // The declared type is HashMap, but the instance is a LinkedHashMap, so the parameters
        // keep the order in which they are put.
        HashMap<String, String> params = new LinkedHashMap<>();
        // The request asks for six items and leaves parent off; subject and keyword carry the
        // caller's strings unchanged.
        params.put("size", "6");
        params.put("parent", "false");
        params.put("subject", filterStr);
        params.put("keyword", keywordStrs);
        HttpRequests.putParamsWithUid(ApiUrls.crfdListUrl(), params, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                if (null != callback) {
                    callback.onFailure();
                }
            }

            @Override
            public void parseResponse(int i, Headers headers, String responseString) {
                try {
                    Logger.debug(responseString);
                    JSONObject jsonObject = JSON.parseObject(responseString);
                    // data is read as a raw string and parsed as an array of NOD0201; a data value
                    // that is not an array makes the parse throw, which ends in onFailure.
                    String dataObj = jsonObject.getString("data");
                    List<NOD0201> data = JSON.parseArray(dataObj, NOD0201.class);
                    // A null or zero-length list is reported as onEmpty.
                    if (data != null && data.size() > 0) {
                        if (null != callback) {
                            callback.onSuccess(data);
                        }
                    } else {
                        if (null != callback) {
                            callback.onEmpty();
                        }
                    }
                } catch (Exception e) {
                    if (null != callback) {
                        callback.onFailure();
                    }
                }
            }
        });
    }

    /**
     * 加载相关内容
     */
    public void loadSources(String filterStr, String keywordStrs, SourceCallback callback) {
        // Unlike most loaders there is no input guard, so onStart always fires and the request is
        // always sent.
        if (null != callback) {
            callback.onStart();
        }
        // A null or empty keyword string is turned into "" so the replace below cannot fail on
        // null.
        if (TextUtils.isEmpty(keywordStrs)) {
            keywordStrs = "";
        }
        // Doubled separators are collapsed in one pass over non-overlapping matches. "a;;b"
        // becomes "a;b", but ";;;;" becomes ";;" and ";;;" becomes ";;", so longer runs are only
        // shortened.
        keywordStrs = keywordStrs.replace(";;", ";");
        String url = ApiUrls.relatedBooksUrl(filterStr, keywordStrs);
        HttpRequests.get(url, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                if (null != callback) {
                    callback.onFailure();
                }
            }

            @Override
            public void parseResponse(int i, Headers headers, String responseString) {
                JSONObject jsonObject = JSON.parseObject(responseString);
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // A missing or empty data array is reported as onEmpty; otherwise the array is
                // mapped onto NOD0701.
                if (jsonArray == null || jsonArray.isEmpty()) {
                    if (null != callback) {
                        callback.onEmpty();
                    }
                } else {
                    List<NOD0701> datas = JSON.parseArray(jsonArray.toJSONString(), NOD0701.class);
                    if (null != callback) {
                        callback.onSuccess(datas);
                    }
                }
            }
        });
    }

    /**
     * 加载前六条结果，按每三条一组分组
     */
    public void loadGroupedResults(String subject, String keyword, GroupCallback callback) {
        if (null != callback) {
            callback.onStart();
        }
        // keyword must be non-null here: unlike loadSources, replace is called on it with no prior
        // check.
        keyword = keyword.replace(";;", ";");
        String url = ApiUrls.hotBooksUrl(subject, keyword);
        HttpRequests.get(url, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                if (null != callback) {
                    callback.onFailure();
                }
            }

            @Override
            public void parseResponse(int i, Headers headers, String responseString) {
                JSONObject jsonObject = JSON.parseObject(responseString);
                // code is a field of the JSON body, not the HTTP status; getIntValue gives 0 when
                // it is missing, which takes the onFailure branch.
                int code = jsonObject.getIntValue("code");
                if (200 == code) {
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    // 无数据时不回调
                    if (jsonArray != null && !jsonArray.isEmpty()) {
                        List<NOD1101> datas = JSON.parseArray(jsonArray.toJSONString(), NOD1101.class);
                        List<NOD1100> articles = new ArrayList<>();
                        List<NOD1101> group = new ArrayList<>();
                        // At most six items are used. Items 0 and 3 each start a new NOD1100, and
                        // the others join the current group. Five items give [0,1,2] and [3,4];
                        // seven give [0,1,2] and [3,4,5] with the seventh dropped; two give a
                        // single group [0,1].
                        for (int n=0; n<datas.size(); n++) {
                            if (n >= 6) {
                                break;
                            }
                            if (n == 0 || n == 3) {
                                NOD1100 article = new NOD1100();
                                // A fresh list is made for each group, so the second article does
                                // not share the first one's list.
                                group = new ArrayList<>();
                                group.add(datas.get(n));
                                // The article holds the same list object that is still being
                                // filled, so items added in the else branch show up in the article
                                // that was already put into articles.
                                article.setDatas(group);
                                articles.add(article);
                            } else {
                                group.add(datas.get(n));
                            }
                        }

                        if (null != callback) {
                            callback.onSuccess(articles);
                        }
                    }
                } else {
                    if (null != callback) {
                        callback.onFailure();
                    }
                }
            }
        });
    }

    /**
     * 加载文件详情
     */
    public void loadFileDetail(String database, String fileName, DetailCallback callback) {
        // There is no input guard and no onStart (DetailCallback has none); database and filename
        // go into the JSON body in that order.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("database", database);
        params.put("filename", fileName);
        String json = JSON.toJSONString(params);
        HttpRequests.postJsonWithPayload(ApiUrls.articleQuoteUrl(), json, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                if (null != callback) {
                    callback.onFailure();
                }
            }

            @Override
            public void parseResponse(int i, Headers headers, String responseString) {
                try {
                    JSONObject jsonObject = JSON.parseObject(responseString);
                    // getIntValue gives 0 when errorcode is missing, so such a reply is reported
                    // as onFailure.
                    int errorCode = jsonObject.getIntValue("errorcode");
                    if (errorCode == 1) {
                        JSONObject rows = jsonObject.getJSONObject("rows");
                        if (rows != null) {
                            if (null != callback) {
                                // rows is passed on as a raw JSONObject, with no mapping to a
                                // bean, and the caller picks out the fields it needs.
                                callback.onDetailLoaded(rows);
                            }
                        } else {
                            if (null != callback) {
                                callback.onFailure();
                            }
                        }
                    } else {
                        if (null != callback) {
                            callback.onFailure();
                        }
                    }
                } catch (Exception e) {
                    if (null != callback) {
                        callback.onFailure();
                    }
                }
            }
        });
    }

    /**
     * 加载目录列表
     */
    public void loadCatalogList(String subjectCode, CatalogCallback callback) {
        // The subject code goes into the URL, and an empty code fails before onStart.
        if (TextUtils.isEmpty(subjectCode)) {
            if (null != callback) {
                callback.onFailure();
            }
            return;
        }

        if (null != callback) {
            callback.onStart();
        }
        String url = ApiUrls.cyfdSimilarUrl(subjectCode);
        HttpRequests.get(url, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                if (null != callback) {
                    callback.onFailure();
                }
            }

            @Override
            public void parseResponse(int i, Headers headers, String responseString) {
                try {
                    Logger.debug(responseString);
                    JSONObject jsonObject = JSON.parseObject(responseString);
                    JSONArray jsonArray = jsonObject.getJSONArray("rows");
                    // Both an absent or empty rows array and an empty mapped list give onEmpty;
                    // only a non-empty NOD0601 list reaches onSuccess.
                    if (jsonArray != null && jsonArray.size() > 0) {
                        List<NOD0601> articleList = JSON.parseArray(jsonArray.toJSONString(), NOD0601.class);
                        if (articleList != null && articleList.size() > 0) {
                            if (null != callback) {
                                callback.onSuccess(articleList);
                            }
                        } else {
                            if (null != callback) {
                                callback.onEmpty();
                            }
                        }
                    } else {
                        if (null != callback) {
                            callback.onEmpty();
                        }
                    }
                } catch (Exception e) {
                    if (null != callback) {
                        callback.onFailure();
                    }
                }
            }
        });
    }

    /**
     * 加载子目录
     */
    public void loadChildCatalog(NDB0100 info, CatalogCallback callback) {
        // info itself must be non-null; only its code is checked. An empty code fails before
        // onStart.
        if (TextUtils.isEmpty(info.getCode())) {
            if (null != callback) {
                callback.onFailure();
            }
            return;
        }

        if (null != callback) {
            callback.onStart();
        }
        Map<String, String> params = new LinkedHashMap<>();
        // Column and catalog level go as the pnode and level query parameters, while code and file
        // name go to the URL builder.
        params.put("pnode", info.getColumn());
        params.put("level", info.getCatalogLevel());
        String url = ApiUrls.cyfdLevelItemsUrl(info.getCode(), info.getFileName());
        HttpRequests.getWithParams(url, params, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                if (null != callback) {
                    callback.onFailure();
                }
            }

            @Override
            public void parseResponse(int i, Headers headers, String responseString) {
                // The reply is handled exactly as in loadCatalogList, so both loaders share
                // CatalogCallback and its onEmpty rules.
                try {
                    Logger.debug(responseString);
                    JSONObject jsonObject = JSON.parseObject(responseString);
                    JSONArray jsonArray = jsonObject.getJSONArray("rows");
                    if (jsonArray != null && jsonArray.size() > 0) {
                        List<NOD0601> articleList = JSON.parseArray(jsonArray.toJSONString(), NOD0601.class);
                        if (articleList != null && articleList.size() > 0) {
                            if (null != callback) {
                                callback.onSuccess(articleList);
                            }
                        } else {
                            if (null != callback) {
                                callback.onEmpty();
                            }
                        }
                    } else {
                        if (null != callback) {
                            callback.onEmpty();
                        }
                    }
                } catch (Exception e) {
                    if (null != callback) {
                        callback.onFailure();
                    }
                }
            }
        });
    }

    /**
     * 根据标题查找相关内容
     */
    public void searchByTitle(String fileName, TitleCallback callback) {
        if (TextUtils.isEmpty(fileName)) {
            if (null != callback) {
                callback.onFailure();
            }
            return;
        }

        if (null != callback) {
            callback.onStart();
        }
        // The file name is sent as the title parameter, and six items are requested; the reply is
        // read like searchRelated's but mapped onto NOD0301.
        HashMap<String, String> params = new LinkedHashMap<>();
        params.put("size", "6");
        params.put("title", fileName);
        HttpRequests.putParamsWithUid(ApiUrls.knsBookListUrl(), params, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                if (null != callback) {
                    callback.onFailure();
                }
            }

            @Override
            public void parseResponse(int i, Headers headers, String responseString) {
                try {
                    Logger.debug(responseString);
                    JSONObject jsonObject = JSON.parseObject(responseString);
                    String dataObj = jsonObject.getString("data");
                    List<NOD0301> data = JSON.parseArray(dataObj, NOD0301.class);
                    if (data != null && data.size() > 0) {
                        if (null != callback) {
                            callback.onSuccess(data);
                        }
                    } else {
                        if (null != callback) {
                            callback.onEmpty();
                        }
                    }
                } catch (Exception e) {
                    if (null != callback) {
                        callback.onFailure();
                    }
                }
            }
        });
    }

    /**
     * 加载tips
     */
    public void loadInfoBySource(String source, InfoCallback callback) {
        // There is no guard and no onStart; source is sent unchanged along with the current login
        // uid.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("source", source);
        params.put("idenId", AccountPrefs.getLoginUid());
        params.put("part", "YOUR_PART_KEY");
        HttpRequests.getWithParams(ApiUrls.userTipsUrl(), params, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                if (null != callback) {
                    callback.onFailure();
                }
            }

            @Override
            public void parseResponse(int i, Headers headers, String responseString) {
                try {
                    JSONObject jsonObject = JSON.parseObject(responseString);
                    // The whole parsed reply goes to the caller with no status check, so onFailure
                    // only comes from a transport error or an exception while parsing.
                    if (null != callback) {
                        callback.onInfoLoaded(jsonObject);
                    }
                } catch (Exception e) {
                    if (null != callback) {
                        callback.onFailure();
                    }
                }
            }
        });
    }

    /**
     * 加载当日列表数据，结果以 JSON 字符串回调
     */
    public void loadRecentRecords(String key, TaskCallback callback) {
        // The query always targets today's date, the first page and five rows, with type fixed at
        // 13.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("date", DateUtils2.today());
        params.put("page", "1");
        params.put("rows", "5");
        params.put("type", "13");
        // addOverseasParam receives the map before it is serialized, so anything it puts into
        // params reaches the body; moving this after toJSONString would drop those entries.
        AreaGate.helper.addOverseasParam(params);
        String json = JSON.toJSONString(params);
        HttpRequests.postJsonWithPayload(ApiUrls.manualPushImageListUrl(), json, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                // TaskCallback reports a key/value pair. The caller's key comes back unchanged,
                // and a null value stands for any failure, since TaskCallback has no separate
                // error method.
                callback.onResult(key, null);
            }

            @Override
            public void parseResponse(int i, Headers headers, String responseString) {
                JSONObject jsonObject = JSON.parseObject(responseString);
                int errorCode = jsonObject.getIntValue("errorcode");
                if (errorCode == 1) {
                    JSONArray jsonArray = jsonObject.getJSONArray("rows");
                    if (jsonArray != null && jsonArray.size() > 0) {
                        // The rows array is handed back as a JSON string for the caller to parse,
                        // and an empty array is reported as null, the same as an error.
                        callback.onResult(key, jsonArray.toJSONString());
                    } else {
                        callback.onResult(key, null);
                    }
                } else {
                    callback.onResult(key, null);
                }
            }
        });
    }

    /**
     * 根据编码加载广告
     * @param parentCode 父级细化分类编码
     */
    public void loadByCode(String key, TaskCallback callback, String parentCode) {
        // The spot tag is fixed, and parentCode is passed on as the subject code.
        String spotTag = "0301004";
        String subjectCode = parentCode;
        AdHelper.fetchSubjectSpot(spotTag, subjectCode, new AdHelper.SpotCallback() {
            @Override
            public void onError() {
                callback.onResult(key, null);
            }

            @Override
            public void onResult(String s) {
                // The try wraps the caller's own onResult. If that call throws while handling s,
                // the same callback is invoked a second time, now with null, so implementations
                // may see two results for one key.
                try {
                    callback.onResult(key, s);
                } catch (Exception e) {
                    callback.onResult(key, null);
                }
            }
        });
    }

    /**
     * onStart comes only after the input guard passes, and exactly one of onSuccess, onEmpty or
     * onFailure follows each request.
     */
    public interface ContentCallback {
        void onStart();
        void onSuccess(List<NOD0101> datas);
        void onEmpty();
        void onFailure();
    }

    /**
     * There is no failure method: false stands for both "not found" and any error.
     */
    public interface ExistCallback {
        void onResult(boolean isExist);
    }

    /**
     * This interface has no empty case: a reply without rows, or with an errorcode other than 1,
     * is reported as onFailure.
     */
    public interface AdInfoCallback {
        void onStart();
        void onArticleLoaded(NDB0100 article);
        void onFailure();
    }

    /**
     * Neither method is called when the user is not logged in, because the login screen is opened
     * instead.
     */
    public interface LoginCallback {
        void onSuccess();
        void onFailure();
    }

    /**
     * onCountLoaded receives the number parsed from the plain-text body.
     */
    public interface CountCallback {
        void onStart();
        void onCountLoaded(int count);
        void onFailure();
    }

    public interface KeywordCallback {
        void onStart();
        void onSuccess(List<NOD0201> datas);
        void onEmpty();
        void onFailure();
    }

    public interface SourceCallback {
        void onStart();
        void onSuccess(List<NOD0701> datas);
        void onEmpty();
        void onFailure();
    }

    /**
     * There is no onEmpty: an empty data array ends the request with no callback after onStart.
     */
    public interface GroupCallback {
        void onStart();
        void onSuccess(List<NOD1100> datas);
        void onFailure();
    }

    /**
     * There is no onStart; loadFileDetail reports only the final outcome.
     */
    public interface DetailCallback {
        void onDetailLoaded(JSONObject rows);
        void onFailure();
    }

    /**
     * This interface is shared by loadCatalogList and loadChildCatalog, and both map rows onto
     * NOD0601.
     */
    public interface CatalogCallback {
        void onStart();
        void onSuccess(List<NOD0601> datas);
        void onEmpty();
        void onFailure();
    }

    public interface TitleCallback {
        void onStart();
        void onSuccess(List<NOD0301> data);
        void onEmpty();
        void onFailure();
    }

    /**
     * onInfoLoaded receives the full reply object, with no status check made first.
     */
    public interface InfoCallback {
        void onInfoLoaded(JSONObject jsonObject);
        void onFailure();
    }
}
