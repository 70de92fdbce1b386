package app.like;

import com.alibaba.fastjson2.JSON;

import java.util.LinkedHashMap;
import java.util.Map;

import app.net.api.ApiUrls;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;
import okhttp3.Headers;

/**
 * Sends a list card's like, favourite and click to the server. The callers change the card and
 * its cache themselves before calling, so the answer is not read and a failure is not retried.
 */
public final class LikeApi {

    private LikeApi() {
    }

    /**
     * Posts {"contentId": id, "contentType": type} to the like URL, or to the unlike URL when
     * like is false.
     */
    public static void setLike(boolean like, int id, int contentType) {
        post(ApiUrls.contentLikeUrl(like), id, contentType);
    }

    /**
     * Same body as setLike, sent to the favourite or unfavourite URL.
     */
    public static void setFavorite(boolean favorite, int id, int contentType) {
        post(ApiUrls.contentFavoriteUrl(favorite), id, contentType);
    }

    /**
     * Counts a click on a recommended card: the same body, sent to the click URL.
     */
    public static void recordContent(int contentId, int contentType) {
        post(ApiUrls.addClickUrl(), contentId, contentType);
    }

    private static void post(String url, int contentId, int contentType) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("contentId", contentId);
        map.put("contentType", contentType);
        HttpRequests.postJsonWithPayload(url, JSON.toJSONString(map), new ResponseCallback<String>() {
            @Override
            public void onSuccess(int code, Headers headers, String response) {
            }

            @Override
            public void onFailure(Exception exception) {
            }
        });
    }
}
