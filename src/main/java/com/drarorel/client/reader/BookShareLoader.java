/*
 * Fetches the detail record for a Book over HTTP and turns it into the reader's Data through each
 * bean's toSharer, choosing the request by the book's sort. loadShareInfo is the only public entry
 * point. Each private loader checks the code, calls onStart, sends one asynchronous request and
 * reports through onLoaded or onFailure4. Responses are parsed with fastjson2, and an exception
 * raised while parsing, converting or running onLoaded is caught and reported as onFailure4. Every
 * member is static, so the class is used without instances.
 */
package com.drarorel.client.reader;

import app.account2.AccountPrefs;
import app.net.api.ApiUrls;
import app.net.callback.ResponseCallback;
import log.Logger;
import app.net2.HttpRequests;
import app.compare.SearchRequestBuilder;

import android.text.TextUtils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.COR.COR0000;
import com.drarorel.client.bean.article2.NDB0100;
import com.drarorel.client.core.think.bean.VelvoDorInfoBean;
import com.drarorel.client.model.JournalBaseBean;
import com.drarorel.client.reader.bean.Book;
import com.drarorel.client.reader.bean.Data;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

/**
 * 书籍分享信息加载器
 * 负责根据书籍类型从不同API获取分享所需的详细信息
 */
public abstract class BookShareLoader {

    /**
     * 分享信息加载回调
     */
    public interface ShareCallback {
        /**
         * 开始加载
         */
        void onStart();

        /**
         * 加载成功
         * @param data 书籍详细数据（用于分享）
         */
        void onLoaded(Data data);

        /**
         * 加载失败
         */
        void onFailure4();
    }

    /**
     * 根据书籍类型加载分享信息
     *
     * @param book     书籍基础信息
     * @param callback 加载回调
     */
    public static void loadShareInfo(Book book, ShareCallback callback) {
        // Null inputs return silently with no callback. A null sort makes the string switch throw
        // NullPointerException before any callback.
        if (book == null || callback == null) {
            return;
        }

        switch (book.getSort()) {
            case "BOK":
                loadBookShare(book, callback);
                break;
            case "ART":
                loadArticleShare(book, callback);
                break;
            case "JOU":
                loadJournalShare(book, callback);
                break;
            case "COR":
                loadCorpusShare(book, callback);
                break;
            // Unknown sorts, "UKN" among them, fail at once, without onStart.
            default:
                callback.onFailure4();
                break;
        }
    }

    /**
     * 加载文章分享信息
     */
    private static void loadArticleShare(Book book, ShareCallback callback) {
        // An empty code fails before onStart, so the caller gets onFailure4 with no start event
        // before it.
        if (book == null || TextUtils.isEmpty(book.getCode())) {
            if (callback != null) {
                callback.onFailure4();
            }
            return;
        }

        if (callback != null) {
            callback.onStart();
        }

        // The request body comes from SearchRequestBuilder using the code, and it is posted with
        // the "V5" tag.
        String payload = SearchRequestBuilder.buildFileRequestByName(book.getCode());
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.getArticleGetUrl(), payload,
                new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(int code, Headers headers, String content) {
                        try {
                            Logger.log(content);
                            JSONObject json = JSON.parseObject(content);
                            // errorcode must equal 1 and rows must be present. A missing errorcode
                            // comes back as a null Integer, and unboxing it in the comparison
                            // throws, which the catch reports as onFailure4.
                            Integer errorCode = json.getInteger("errorcode");
                            JSONObject rows = json.getJSONObject("rows");
                            if (1 != errorCode || rows == null) {
                                if (callback != null) {
                                    callback.onFailure4();
                                }
                                return;
                            }

                            // rows is serialized again and parsed into NDB0100, whose toSharer
                            // produces the Data.
                            NDB0100 info = JSON.parseObject(rows.toString(), NDB0100.class);
                            if (callback != null) {
                                callback.onLoaded(info.toSharer());
                            }
                        } catch (Exception e) {
                            if (callback != null) {
                                callback.onFailure4();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        if (callback != null) {
                            callback.onFailure4();
                        }
                    }
                });
    }

    /**
     * 加载期刊分享信息
     */
    private static void loadJournalShare(Book book, ShareCallback callback) {
        if (book == null || TextUtils.isEmpty(book.getCode())) {
            if (callback != null) {
                callback.onFailure4();
            }
            return;
        }

        if (callback != null) {
            callback.onStart();
        }

        // LinkedHashMap keeps code, year and period in insertion order in the JSON. "ABCD202005"
        // becomes code ABCD, year 2020 and period 05. A code under 8 characters throws here,
        // outside any try, after onStart has already been called.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", book.getCode().substring(0, 4));
        map.put("year", book.getCode().substring(4, 8));
        map.put("period", book.getCode().substring(8));

        String payload = JSON.toJSONString(map);
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.getMagazineDetailUrl(), payload,
                new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(int code, Headers headers, String content) {
                        try {
                            Logger.log(content);
                            JSONObject json = JSON.parseObject(content);
                            // Here errorcode unboxes into an int at the assignment, so a missing
                            // field throws straight into the catch.
                            int errorCode = json.getInteger("errorcode");
                            JSONObject rows = json.getJSONObject("rows");
                            if (1 != errorCode || rows == null) {
                                if (callback != null) {
                                    callback.onFailure4();
                                }
                                return;
                            }

                            JournalBaseBean info = JSON.parseObject(rows.toString(), JournalBaseBean.class);
                            if (callback != null) {
                                callback.onLoaded(info.toSharer());
                            }
                        } catch (Exception e) {
                            if (callback != null) {
                                callback.onFailure4();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        if (callback != null) {
                            callback.onFailure4();
                        }
                    }
                });
    }

    /**
     * 加载图书分享信息
     */
    private static void loadBookShare(Book book, ShareCallback callback) {
        if (book == null || TextUtils.isEmpty(book.getCode())) {
            if (callback != null) {
                callback.onFailure4();
            }
            return;
        }

        if (callback != null) {
            callback.onStart();
        }

        // These are sent as GET query parameters: sku is the book code, and openid and idenId are
        // read from AccountPrefs at call time.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("sku", book.getCode());
        map.put("openid", AccountPrefs.getOpenId());
        map.put("idenId", AccountPrefs.getLoginUid());
        HttpRequests.getWithParams(ApiUrls.getDetailBookUrl(), map,
                new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(int code, Headers headers, String content) {
                        try {
                            Logger.log(content);
                            // There is no errorcode check: the whole body is parsed as
                            // VelvoDorInfoBean, and only a parse or conversion exception leads to
                            // onFailure4.
                            VelvoDorInfoBean info = JSON.parseObject(content, VelvoDorInfoBean.class);
                            if (callback != null) {
                                callback.onLoaded(info.toSharer());
                            }
                        } catch (Exception e) {
                            if (callback != null) {
                                callback.onFailure4();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        if (callback != null) {
                            callback.onFailure4();
                        }
                    }
                });
    }

    /**
     * 加载文集分享信息
     */
    private static void loadCorpusShare(Book book, ShareCallback callback) {
        if (book == null || TextUtils.isEmpty(book.getCode())) {
            if (callback != null) {
                callback.onFailure4();
            }
            return;
        }

        if (callback != null) {
            callback.onStart();
        }

        // GETs the corpus info URL built from the code, with the "V5" tag.
        HttpRequests.getFromUrl("V5", ApiUrls.corpusInfoUrl(book.getCode()),
                new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(int code, Headers headers, String content) {
                        try {
                            Logger.log(content);
                            JSONObject json = JSON.parseObject(content);
                            // The record sits under CorpusModel. If that key is missing,
                            // corpusModel is null and toString throws, which is reported as
                            // onFailure4.
                            JSONObject corpusModel = json.getJSONObject("CorpusModel");
                            COR0000 info = JSON.parseObject(corpusModel.toString(),
                                    COR0000.class);
                            if (callback != null) {
                                callback.onLoaded(info.toSharer());
                            }
                        } catch (Exception e) {
                            if (callback != null) {
                                callback.onFailure4();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        if (callback != null) {
                            callback.onFailure4();
                        }
                    }
                });
    }

}
