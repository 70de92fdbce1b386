/*
 * Sends collection search requests by posting a JSON payload built by a helper to the shell
 * command endpoint, tagged "V5" and sent with the user id. Both methods use the same request and
 * callback shape and differ only in whether a keyword goes into the payload. The raw response
 * string, or just the fact of a failure, is passed to the listener given at construction.
 */
package collect;

import app.net.callback.ResponseCallback;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import com.drarorel.client.subs.collect.param.CollectionParamHelper;

import okhttp3.Headers;

import log.Logger;

public class CollectSearchTask {

    /**
     * May be null; then results and errors are dropped, as each callback checks it first.
     */
    private final CollectListener listener;

    public CollectSearchTask(CollectListener listener) {
        this.listener = listener;
    }

    public void searchCollections(String nodetype, int currentPage, int size) {
        String collectJson = CollectionParamHelper.getSearchCollectionParams(nodetype, currentPage, size, 10);
        // Only the unfiltered search logs its payload.
        Logger.log("我的收藏：" + collectJson);
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.shellCommandUrl(), collectJson, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception error) {
                if (listener != null) {
                    listener.onLoadError();
                }
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                if (listener != null) {
                    // The body is handed over unparsed; the status code and headers are ignored.
                    listener.onResponse(response);
                }
            }
        });
    }

    public void searchCollectionsByCategory(String nodetype, String keyword, int currentPage, int size) {
        String collectJson = CollectionParamHelper.getSearchCollectionParams(nodetype, keyword, currentPage, size, 10);
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.shellCommandUrl(), collectJson, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception error) {
                if (listener != null) {
                    listener.onLoadError();
                }
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                if (listener != null) {
                    listener.onResponse(response);
                }
            }
        });
    }
}
