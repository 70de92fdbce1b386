/*
 * Downloads an image URL on OkHttp's worker threads and streams its body into a file, creating
 * missing parent folders. down returns at once and reports no result to the caller.
 */
package com.drarorel.client.module.thirdlogin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches a third-party account's head icon in the background and stores it at the given path, where
 * the user's icon is looked up. A failed fetch leaves no file.
 */
public class HeadIconDown {

    /**
     * One client is shared by every call, so its connection pool and threads are reused.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void down(String url, final String path) {
        // A null or empty URL, or a null path, returns before any request is made.
        if (url == null || url.isEmpty() || path == null) {
            return;
        }
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body writes no file; the response is still closed
                // to free its connection.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    return;
                }
                File file = new File(path);
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                // The file is written from the start in chunks of at most 8192 bytes until read
                // returns -1. For example, a 20,000-byte icon could arrive as 8192, 8192 and 3616
                // bytes.
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } finally {
                    // Closing in finally frees the connection even when writing the file throws.
                    response.close();
                }
            }
        });
    }
}
