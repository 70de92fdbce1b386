package com.drarorel.client.widget.cropimage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * Intents that pick a picture from the gallery, take one with the camera, and crop one to a
 * square avatar. The camera writes into cropOutputFile, which the crop step then reads.
 */
public class ImagePickerIntents {

    /**
     * Where the camera puts its picture, in the shared pictures folder.
     */
    public static File cropOutputFile = new File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "avatar_capture.jpg");

    // ========== 存储与相机

    public static boolean hasExternalStorage() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isStorageAvailable() {
        return hasExternalStorage();
    }

    /**
     * Whether a camera can take the picture: storage must be there to hold it.
     */
    public static boolean isCameraAvailable() {
        return hasExternalStorage();
    }

    // ========== 图库

    public static Intent createPickIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        return intent;
    }

    public static Intent buildPickIntent() {
        return createPickIntent();
    }

    public static Intent createIntent() {
        return createPickIntent();
    }

    public static Intent createGalleryIntent() {
        return createPickIntent();
    }

    public static Intent galleryIntent() {
        return createPickIntent();
    }

    public static Intent createPickImageIntent() {
        return createPickIntent();
    }

    public static Intent getPickImageIntent() {
        return createPickIntent();
    }

    // ========== 拍照与裁剪

    public static Intent createCameraIntent(Context context) {
        File dir = cropOutputFile.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropOutputFile));
        return intent;
    }

    /**
     * Crops the picture at source to a 1:1 square of 300 px and writes it to output as JPEG.
     */
    public static Intent createCropIntent(Context context, Uri source, File output) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(output));
        intent.putExtra("outputFormat", android.graphics.Bitmap.CompressFormat.JPEG.toString());
        return intent;
    }
}
