/*
 * Hosts a record-then-preview flow in one container. onCreate shows a RecordFragment, a selected
 * VideoInfo swaps in a PreviewFragment on the back stack, and confirming returns that video to the
 * caller as a result. The videoInfo field is shared state: onVideoSelected sets it, onConfirm
 * sends it, and deleteCache removes its video and cover files when the user goes back from the
 * preview.
 */
package com.drarorel.client.subs.editor.console.subs.video.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;
import com.drarorel.client.subs.editor.console.media.record.config.RecordConfig;
import com.drarorel.client.subs.editor.console.media.record.listener.VideoSelectListener;
import com.lanvarix.editor.model.bean.VideoInfo;

import java.io.File;
import java.io.IOException;

import lib.io.file.util.FileHelper;

public class VideoActivity extends FragmentActivity implements VideoSelectListener {

    FragmentManager fragmentManager;

    private VideoInfo videoInfo;

    /**
     * If deleting the video file throws, the cover file is not attempted; videoInfo is kept, so
     * later calls target the same paths.
     */
    private void deleteCache() {
        if (videoInfo != null) {
            try {
                FileHelper.deleteFile(new File(videoInfo.getVideoPath()));
                FileHelper.deleteFile(new File(videoInfo.getCoverPath()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onVideoSelected(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
        showPreviewFragment(videoInfo);
    }

    public void showPreviewFragment(VideoInfo info) {
        FragmentTransaction mTransaction = fragmentManager.beginTransaction();
        mTransaction.replace(R.id.container, PreviewFragment.newInstance(info));
        // The back stack entry lets back return from the preview to the record screen.
        mTransaction.addToBackStack(null);
        mTransaction.commit();
        // Runs the replace at once, so findFragmentById in onBackPressed already sees the
        // PreviewFragment.
        fragmentManager.executePendingTransactions();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onBack() {
        onBackPressed();
        // Runs after onBackPressed, which may already have deleted the files, and also runs when
        // the record screen was showing.
        deleteCache();
    }

    @Override
    public void onBackPressed() {
        if (fragmentManager.findFragmentById(R.id.container) instanceof PreviewFragment) {
            deleteCache();
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 点亮屏幕
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Must come before setContentView, because the platform requires window features to be
        // requested before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_video);

        fragmentManager = getSupportFragmentManager();

        RecordConfig recordConfig = new RecordConfig();
        recordConfig.setMinDuration(1000);
        recordConfig.setMaxDuration(30 * 1000);
        recordConfig.setCameraId(0);
        recordConfig.setOrientation(-1);
        recordConfig.setMirror(false);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, RecordFragment.newInstance(recordConfig));
        // Not added to the back stack, so back from the record screen finishes the activity.
        transaction.commitNow();
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent();
        intent.putExtra("VIDEO", videoInfo);
        setResult(RESULT_OK, intent);
        finish();
    }

}
