/*
 * Downloads a URL into a named file with OkHttp and reports progress, completion or failure
 * through a DownloadCallback. A single lazily created instance owns one OkHttpClient that every
 * call shares. download builds the request and enqueues it; on a response it streams the body to
 * disk in chunks, calling onProgress after each chunk and onFinished once the stream ends. Any
 * exception along the way ends in onFailed, and all callbacks run on OkHttp's background thread.
 */
package com.drarorel.client.core.reader.service;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.account2.AccountPrefs;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileDownloader {
    private final OkHttpClient client;
    private static FileDownloader downloader;

    /**
     * Created lazily without locking; the first caller creates the instance.
     */
    public static FileDownloader getInstance() {
        if (downloader == null) downloader = new FileDownloader();
        return downloader;
    }

    private FileDownloader() {
        client = new OkHttpClient();
    }

    public interface DownloadCallback {
        void onProgress(float progress, long fileSize);
        void onFinished(File mediaFile);
        void onFailed();
    }

    public void download(String url, String dirPath, String filename, final DownloadCallback callBack) {
        // When the condition below holds, the request carries the logged-in user's id from
        // AccountPrefs in an IdenId header.
        Request.Builder builder = new Request.Builder();
        Request request;
        if (dirPath.contains(""))
            request = builder.url(url).addHeader("IdenId", AccountPrefs.getLoginUid()).build();
        else request = builder.url(url).build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onFailed();
            }
            @Override
            public void onResponse(Call call, Response response) {
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                // The body is read in 102400-byte chunks.
                byte[] b = new byte[1024 * 100];
                try {
                    inputStream = response.body().byteStream();
                    long totalLength = response.body().contentLength();
                    long totalRead = 0, len;
                    File file = new File(dirPath, filename);
                    // A leftover non-empty file from an earlier attempt is removed before writing
                    // starts.
                    if (file.exists() && file.length() > 0) file.delete();
                    fileOutputStream = new FileOutputStream(file);
                    while ((len = inputStream.read(b)) != -1) {
                        fileOutputStream.write(b, 0, (int) len);
                        float progress = 0;
                        totalRead += len;
                        // contentLength is -1 when the server gives no length, so progress stays 0
                        // in that case; with a known length, 204800 bytes read of 409600 gives
                        // 0.5.
                        if (totalLength > 0)
                            progress = totalRead * 1.0f / totalLength;
                        callBack.onProgress(progress, totalLength);
                    }
                    fileOutputStream.flush();
                    // onFinished runs before the finally block closes the streams.
                    callBack.onFinished(file);
                } catch (Exception e) {
                    e.printStackTrace();
                    callBack.onFailed();
                } finally {
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        if (fileOutputStream != null) {
                            fileOutputStream.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
