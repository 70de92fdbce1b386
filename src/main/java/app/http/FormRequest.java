/*
 * Builds the POST body for a form request and can wrap it to report upload progress. With no file
 * parts, params become a URL-encoded form; with parts, params become plain form-data fields
 * followed by one file field per part, each typed by a MIME type guessed from its filename.
 * buildRequest sets the finished body as POST on the inherited builder. wrapWithProgress wraps the
 * body in a ProgressRequestBody whose callbacks run on the shared callback executor and reach the
 * client as a fraction plus total.
 */
package app.http;

import java.io.UnsupportedEncodingException;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import app.client.HttpRequestBuilder;
import app.net.FormData;
import app.request.BaseRequest;
import app.request.HttpClient;

public class FormRequest extends BaseRequest {
    /**
     * Elements are cast to FormData.FormPart in createBody; a null or empty list selects the
     * URL-encoded form instead of multipart.
     */
    private List parts;

    public FormRequest(String url, Object tag, Map headers, Map params, List parts) {
        super(url, tag, headers, params);
        this.parts = parts;
    }

    private void addFields(FormBody.Builder builder) {
        if (params == null || params.isEmpty()) {
            return;
        }
        // Keys and values are cast to String, so a param value of another type fails here with
        // ClassCastException.
        for (String key : (Set<String>) params.keySet()) {
            builder.add(key, (String) params.get(key));
        }
    }

    private void addMultipartFields(MultipartBody.Builder builder) {
        if (params == null || params.isEmpty()) {
            return;
        }
        for (String key : (Set<String>) params.keySet()) {
            // Each param becomes a part with only a Content-Disposition header; the body is
            // created with a null media type, so the part carries no Content-Type.
            builder.addPart(
                    Headers.of("Content-Disposition", "form-data; name=\"" + key + "\""),
                    RequestBody.create((String) params.get(key), null));
        }
    }

    private String guessMimeType(String path) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = null;
        try {
            contentTypeFor = fileNameMap.getContentTypeFor(URLEncoder.encode(path, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // No match for the name's extension, or a failed encoding, leaves the type null, so the
        // generic binary type is used.
        if (contentTypeFor == null) {
            contentTypeFor = "application/octet-stream";
        }
        return contentTypeFor;
    }

    @Override public Request buildRequest(RequestBody body) {
        return builder.post(body).build();
    }

    @Override public RequestBody createBody() {

        // The presence of parts alone picks the format: an empty list gives a URL-encoded body
        // even when params are set.
        if (parts == null || parts.isEmpty()) {
            FormBody.Builder builder = new FormBody.Builder();
            addFields(builder);
            return builder.build();
        } else {
            MultipartBody.Builder multiBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            addMultipartFields(multiBuilder);
            for (int i = 0; i < parts.size(); i++) {
                FormData.FormPart formPart = (FormData.FormPart) parts.get(i);
                // The file's type comes from its filename, not its contents, so the same file sent
                // under a name without a known extension goes as application/octet-stream.
                RequestBody requestBody = RequestBody.create(formPart.file, MediaType.parse(guessMimeType(formPart.filename)));
                multiBuilder.addFormDataPart(formPart.key, formPart.filename, requestBody);
            }
            return multiBuilder.build();
        }
    }

    @Override protected RequestBody wrapWithProgress(RequestBody body, final HttpClient client){

        // Without a client there is no one to notify, so the body goes out unwrapped and no
        // progress events are made.
        if(client == null){
            return body;
        }

        ProgressRequestBody progressRequestBody = new ProgressRequestBody(body, new ProgressRequestBody.ProgressListener() {
            @Override public void onProgress(final long bytesWritten, final long total) {
                // onProgress runs on the thread writing the body; posting to the callback executor
                // moves the client call to that executor's thread.
                HttpRequestBuilder.getInstance().getCallbackExecutor().execute(new Runnable() {
                    @Override public void run() {
                        // The fraction is bytes written over total, e.g. 512 of 2048 bytes gives
                        // 0.25.
                        client.inProgress(bytesWritten * 1f / total, total);
                    }
                });

            }
        });
        return progressRequestBody;
    }

}
