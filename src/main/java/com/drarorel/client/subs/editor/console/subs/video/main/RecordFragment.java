/*
 * Drives a MediaRecorder from a one-button layout built in code, writing an MP4 into the cache
 * directory. The RecordConfig comes from the arguments in onAttach, or is a default one when
 * absent; its lengths are in milliseconds. A tap calls startRecord when no recorder exists and
 * stopRecord otherwise, and a main-thread timeout calls stopRecord at the longest length.
 * stopRecord measures the length and keeps or deletes the file against the shortest length. On
 * success it passes the path and a JPEG cover from saveCover to the host.
 */
package com.drarorel.client.subs.editor.console.subs.video.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.drarorel.client.subs.editor.console.media.record.config.RecordConfig;
import com.drarorel.client.subs.editor.console.media.record.listener.VideoSelectListener;
import com.lanvarix.editor.model.bean.VideoInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Records one video from the camera within the lengths of its RecordConfig: the first tap starts,
 * the second tap or the longest length stops. A video shorter than the shortest length is
 * dropped. The recorded video and a cover taken from its first frame go to the host.
 */
public class RecordFragment extends Fragment {

    /**
     * Never null after onAttach. A default RecordConfig has zero lengths and orientation, so no
     * timeout is posted and every clip that stops cleanly is kept.
     */
    private RecordConfig config;
    private VideoSelectListener listener;
    /**
     * Set while recording and cleared by release(); the record button tests it to choose between
     * start and stop.
     */
    private MediaRecorder recorder;
    private File videoFile;
    private long startTime;
    private TextView recordButton;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = this::stopRecord;

    public static RecordFragment newInstance(RecordConfig config) {
        RecordFragment fragment = new RecordFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("config", config);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement VideoSelectListener, or this cast throws ClassCastException.
        listener = (VideoSelectListener) context;
        config = getArguments() == null ? null : (RecordConfig) getArguments().getSerializable("config");
        if (config == null) config = new RecordConfig();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        recordButton = new TextView(getContext());
        recordButton.setTextSize(18);
        recordButton.setText("开始录制");
        recordButton.setOnClickListener(v -> {
            if (recorder == null) startRecord();
            else stopRecord();
        });
        root.addView(recordButton);
        TextView back = new TextView(getContext());
        back.setText("返回");
        back.setPadding(0, 48, 0, 0);
        back.setOnClickListener(v -> listener.onBack());
        root.addView(back);
        return root;
    }

    private void startRecord() {
        videoFile = new File(requireContext().getCacheDir(), "video_" + System.currentTimeMillis() + ".mp4");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            // A negative orientation skips the hint; any value from zero up, including the default
            // 0, is set as the hint.
            if (config.getOrientation() >= 0) recorder.setOrientationHint(config.getOrientation());
            recorder.setOutputFile(videoFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            release();
            Toast.makeText(getContext(), "无法录制视频", Toast.LENGTH_SHORT).show();
            return;
        }
        startTime = System.currentTimeMillis();
        recordButton.setText("停止录制");
        // maxDuration is used as milliseconds directly, so 15000 stops after 15 s; zero or less
        // records until the second tap.
        if (config.getMaxDuration() > 0) handler.postDelayed(timeout, config.getMaxDuration());
    }

    private void stopRecord() {
        if (recorder == null) return;
        handler.removeCallbacks(timeout);
        // Measured before stop(), so a failed stop can still override it below.
        long length = System.currentTimeMillis() - startTime;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // A failed stop forces -1, which is below any minDuration of zero or more, so the file
            // is deleted as too short.
            length = -1;
        }
        release();
        recordButton.setText("开始录制");
        // For example, with minDuration 3000 and a second tap after 2000 ms, the file is deleted
        // and the short-length toast is shown.
        if (length < config.getMinDuration()) {
            videoFile.delete();
            Toast.makeText(getContext(), "录制时间太短", Toast.LENGTH_SHORT).show();
            return;
        }
        // The third VideoInfo argument is null for a fresh recording, and the cover path is null
        // when saveCover fails.
        listener.onVideoSelected(new VideoInfo(videoFile.getAbsolutePath(), saveCover(videoFile), null));
    }

    /**
     * The first frame as a JPEG beside the video; null when it cannot be read.
     */
    private String saveCover(File video) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(video.getAbsolutePath());
            Bitmap frame = retriever.getFrameAtTime(0);
            if (frame == null) return null;
            // The cover sits beside the video with the extension swapped, so video_<millis>.mp4
            // gives video_<millis>.jpg.
            File cover = new File(video.getParentFile(), video.getName().replace(".mp4", ".jpg"));
            try (FileOutputStream out = new FileOutputStream(cover)) {
                // JPEG at quality 85; try-with-resources closes the stream even if compress
                // throws.
                frame.compress(Bitmap.CompressFormat.JPEG, 85, out);
            }
            return cover.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            // release() is guarded on its own, so a failure there does not replace the path
            // already chosen for return.
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
            }
        }
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    @Override
    public void onDestroyView() {
        // Removing the timeout first keeps stopRecord from running after the view and its button
        // are gone.
        handler.removeCallbacks(timeout);
        release();
        super.onDestroyView();
    }
}
