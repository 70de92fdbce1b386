/*
 * Downloads a PDF from the URL passed in the Intent into the app's cache directory and opens it in
 * the reader, closing this screen once the reader is launched. With no URL nothing is fetched and
 * the screen stays until tapped. A failed download is only logged, so in that case the screen also
 * stays.
 */
package com.drarorel.client.core.tramp;

import app.activity.ActivityNavigator;
import app.binding.DualPaneBinding;
import app.util.StringUtils;
import app.reader.ReaderLauncher;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import app.net.request.HttpRequestBuilder;
import app.download.FileDownloadCallback;
import log.Logger;

import androidx.databinding.DataBindingUtil;

import android.content.Intent;
import android.view.View;

import java.io.File;

import okhttp3.Headers;

// 声明
public class DeclareActivity extends BaseActivity implements View.OnClickListener {

    private String url;
    private DualPaneBinding binding;

    private void downloadPdf() {
        if (!StringUtils.isEmpty(url))
            HttpRequestBuilder.create()
                    .url(url)
                    .build()
                    .execute(new FileDownloadCallback(getDownloadDir(), "CNKI.PDF") {
                        @Override
                        public void onSuccess(int statusCode, Headers headers, File response) {
                            Logger.debug("onSuccess :" + response.getAbsolutePath());
                            // If the user left during the download, the reader is not started.
                            if (!isFinishing() && response.getAbsolutePath() != null) {
                                ReaderLauncher.openByCategory(DeclareActivity.this, "文献", response.getAbsolutePath());
                                ActivityNavigator.finish(DeclareActivity.this);
                            }
                        }

                        @Override
                        public void inProgress(float progress, long total) {
                            Logger.debug("Progress = " + progress + "   Total = " + total);
                        }

                        @Override
                        public void onFailure(Exception error) {
                            Logger.debug("onError :" + error.getMessage());
                        }
                    });
    }

    /**
     * External cache is preferred; getExternalCacheDir returns null when shared storage is
     * unavailable, so the internal cache is used instead.
     */
    private String getDownloadDir() {
        File cacheDir = getExternalCacheDir();
        if (cacheDir == null) cacheDir = getCacheDir();
        return cacheDir.getAbsolutePath();
    }

    private void prepData() {
        Intent intent = getIntent();
        url = intent.getStringExtra("URL");
    }

    @Override
    public void init() {
        prepData();
        downloadPdf();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_declare);
        binding.setClickListener(this);
    }

    /**
     * Any click closes the screen, which is the only way out when no URL was given or the download
     * failed.
     */
    @Override
    public void onClick(View view) {
        ActivityNavigator.finish(this);
    }
}
