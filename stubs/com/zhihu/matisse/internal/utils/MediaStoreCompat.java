/*
 * Stand-in for Matisse (com.zhihu.matisse), an image picker that the registry does not serve.
 * Working: takes a photo with the device camera into a new file (in the public or the app's own
 * pictures folder, as the capture strategy says) shared through the strategy's FileProvider, and
 * keeps that file's Uri and path for the caller.
 */
package com.zhihu.matisse.internal.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MediaStoreCompat {

    private final Activity activity;
    private CaptureStrategy captureStrategy;
    private Uri currentPhotoUri;
    private String currentPhotoPath;

    public MediaStoreCompat(Activity activity) {
        this.activity = activity;
    }

    public void setCaptureStrategy(CaptureStrategy strategy) {
        this.captureStrategy = strategy;
    }

    /** Starts the camera for requestCode; nothing starts when no camera app or no file can be had. */
    public void dispatchCaptureIntent(Context context, int requestCode) {
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (capture.resolveActivity(context.getPackageManager()) == null) {
            return;
        }
        File photoFile;
        try {
            photoFile = createImageFile();
        } catch (IOException e) {
            return;
        }
        currentPhotoPath = photoFile.getAbsolutePath();
        currentPhotoUri = FileProvider.getUriForFile(activity, captureStrategy.authority, photoFile);
        capture.putExtra(MediaStore.EXTRA_OUTPUT, currentPhotoUri);
        capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(capture, requestCode);
    }

    private File createImageFile() throws IOException {
        String name = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg";
        File dir = captureStrategy.isPublic
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = activity.getFilesDir();
        }
        if (captureStrategy.directory != null) {
            dir = new File(dir, captureStrategy.directory);
        }
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, name);
        if (!file.createNewFile()) {
            throw new IOException("cannot create " + file);
        }
        return file;
    }

    public Uri getCurrentPhotoUri() {
        return currentPhotoUri;
    }

    public String getCurrentPhotoPath() {
        return currentPhotoPath;
    }
}
