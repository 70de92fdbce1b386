/*
 * Fetches a list of pushed messages from the server, rebuilds the shared UriParserProxy contents
 * from the reply, stores them through MessageDao and hands them to a LoadCallback. The request is
 * asynchronous: loadUriData returns at once. The callback later receives the parsed list, or null
 * when the reply holds no entries, or an error text.
 */
package app.data2;

import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;
import app.storage.MessageDao;
import app.uri.UriJsonParser;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.drarorel.client.subs.route.UriParserProxy;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

public abstract class UriDataLoader {

    public static void loadUriData(LoadCallback callback) {
        // LinkedHashMap keeps the pairs in insertion order (p, page, rows) when they are passed to
        // getWithParams.
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("p", "0");
        headers.put("page", "1");
        headers.put("rows", "30");
        HttpRequests.getWithParams(ApiUrls.pushMessageUrl(), headers, new ResponseCallback<String>() {

            @Override
            public void onSuccess(int code, Headers header, String json) {
                try {
                    Logger.debug(json);
                    JSONArray array = JSON.parseArray(json);
                    // A null or empty array leaves the proxy untouched, so data from an earlier
                    // load stays in it, and the callback gets null rather than an empty list.
                    if (null != array && array.size() > 0) {
                        // Clearing first makes the proxy hold only this reply's entries once every
                        // element has been parsed into it.
                        UriParserProxy.getInstance().clear();
                        for (int index = 0; index < array.size(); index++) {
                            UriJsonParser.parse(array.getJSONObject(index), UriParserProxy.getInstance(), null);
                        }
                        // The DAO is synced before the callback fires, so a callback that reads
                        // storage already sees the new messages.
                        MessageDao.getInstance().syncMessages(UriParserProxy.getInstance().getData());
                        if (null != callback) {
                            callback.onLoaded(UriParserProxy.getInstance().getData());
                        }
                    } else if (null != callback) {
                        callback.onLoaded(null);
                    }
                } catch (Exception e) {
                    // Parse errors, a reply that is not an array, and exceptions thrown by the DAO
                    // or by onLoaded itself all end here as onError with the exception's text.
                    if (null != callback) {
                        callback.onError(e.toString());
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                if (null != callback) {
                    callback.onError(e.toString());
                }
            }
        });
    }

    /**
     * A null callback is allowed, since every call site checks it before use.
     */
    public interface LoadCallback {
        void onLoaded(List list);

        void onError(String errorMessage);
    }

}
