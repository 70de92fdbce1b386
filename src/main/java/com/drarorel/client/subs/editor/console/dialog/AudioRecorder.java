/*
 * Shows a small dialog with a record button and a cancel line, and drives one MediaRecorder
 * through it. The builder setters fill the fields that create() reads, so they must be called
 * before create() or show(); show() creates the dialog on first use. A tap starts recording when
 * no recorder exists and stops it otherwise, and a main-thread timeout stops it after maxDuration
 * seconds. Every ending dismisses the dialog, whose listener runs discard(). For that reason
 * stopRecord and fail clear the file field first, so a kept clip is not deleted.
 */
package com.drarorel.client.subs.editor.console.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarorel.client.subs.editor.console.media.audio.AudioRecordResult;
import com.lanvarix.editor.model.info.AudioInfo;

import java.io.File;

/**
 * A dialog that records one audio clip: the first tap starts, the second tap (or the maximum
 * duration) stops it, and the clip goes to the callback.
 */
public class AudioRecorder {

    public interface AudioRecordCallback {
        void onRecordSuccess(AudioInfo info);

        void onRecordError(AudioRecordResult result);
    }

    private final Activity activity;
    private String fileName = "Audio";
    /**
     * Seconds. startRecord turns this into milliseconds, so the default 60 posts the timeout 60000
     * ms ahead.
     */
    private int maxDuration = 60;
    private AudioRecordCallback callback;
    private float dimAmount = 0.5F;
    private boolean cancelable = true;
    private boolean canceledOnTouch = true;

    private Dialog dialog;
    private TextView button;
    /**
     * Set while a recording runs and cleared on every stop, failure or discard. The button tap
     * tests it to choose between start and stop.
     */
    private MediaRecorder recorder;
    private File file;
    private long startTime;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted when recording starts and removed in stopRecord, fail and discard, so it only fires
     * while a clip is running.
     */
    private final Runnable timeout = this::stopRecord;

    private AudioRecorder(Activity activity) {
        this.activity = activity;
    }

    public static AudioRecorder with(Activity activity) {
        return new AudioRecorder(activity);
    }

    public AudioRecorder setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    /**
     * In seconds.
     */
    public AudioRecorder setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
        return this;
    }

    public AudioRecorder setCallback(AudioRecordCallback callback) {
        this.callback = callback;
        return this;
    }

    public AudioRecorder setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public AudioRecorder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public AudioRecorder setCanceledOnTouch(boolean canceledOnTouch) {
        this.canceledOnTouch = canceledOnTouch;
        return this;
    }

    public AudioRecorder create() {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // 24 dp converted to pixels; at density 2 the padding is 48 px.
        int pad = (int) (24 * activity.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        button = new TextView(activity);
        button.setTextSize(18);
        button.setText("开始录音");
        button.setOnClickListener(v -> {
            if (recorder == null) startRecord();
            else stopRecord();
        });
        root.addView(button);
        TextView close = new TextView(activity);
        close.setText("取消");
        close.setPadding(0, pad, 0, 0);
        close.setOnClickListener(v -> dialog.dismiss());
        root.addView(close);
        dialog.setContentView(root);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouch);
        // Every dismissal ends here: cancel, an outside touch, the close line, or the code's own
        // dismiss calls. An unfinished recording is therefore stopped and its file deleted.
        dialog.setOnDismissListener(d -> discard());
        if (dialog.getWindow() != null) dialog.getWindow().setDimAmount(dimAmount);
        return this;
    }

    public void show() {
        if (dialog == null) create();
        dialog.show();
    }

    private void startRecord() {
        // Each recording gets a new file in the cache directory, named from fileName plus the
        // current time in milliseconds and an .aac extension.
        file = new File(activity.getCacheDir(), fileName + "_" + System.currentTimeMillis() + ".aac");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            fail(e);
            return;
        }
        startTime = System.currentTimeMillis();
        button.setText("停止录音");
        handler.postDelayed(timeout, maxDuration * 1000L);
    }

    private void stopRecord() {
        if (recorder == null) return;
        handler.removeCallbacks(timeout);
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            fail(e);
            return;
        }
        recorder.release();
        recorder = null;
        // Rounded down to whole seconds with a floor of one: 2500 ms gives 2, and 400 ms gives 1.
        long seconds = Math.max(1, (System.currentTimeMillis() - startTime) / 1000);
        AudioInfo info = new AudioInfo(file.getAbsolutePath(), seconds);
        // Cleared before dismiss, so discard(), run by the dismiss listener, leaves the finished
        // clip on disk.
        file = null;
        dialog.dismiss();
        if (callback != null) callback.onRecordSuccess(info);
    }

    private void fail(Exception e) {
        handler.removeCallbacks(timeout);
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        // The error result owns the file from here. The field is nulled so discard() will not
        // delete it, and AudioRecordResult.release() is how the caller removes it.
        AudioRecordResult result = new AudioRecordResult(file, e);
        file = null;
        dialog.dismiss();
        if (callback != null) callback.onRecordError(result);
    }

    /**
     * Closing the dialog while recording drops the clip.
     */
    private void discard() {
        handler.removeCallbacks(timeout);
        if (recorder != null) {
            // stop() can throw when the clip holds no data; the recorder is released and the file
            // deleted either way.
            try {
                recorder.stop();
            } catch (RuntimeException ignored) {
            }
            recorder.release();
            recorder = null;
        }
        if (file != null) {
            file.delete();
            file = null;
        }
    }
}
