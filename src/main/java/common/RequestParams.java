package common;

import com.alibaba.fastjson2.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Request bodies of the AI assistant's document calls.
 */
public final class RequestParams {

    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    private RequestParams() {
    }

    /**
     * Body of the document-info request: the database code and the file name of the document.
     */
    public static RequestBody buildDocInfo(String dbCode, String docId) {
        JSONObject json = new JSONObject();
        json.put("dbCode", dbCode);
        json.put("fileName", docId);
        return RequestBody.create(json.toJSONString(), JSON_TYPE);
    }
}
