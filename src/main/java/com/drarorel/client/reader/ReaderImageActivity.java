package com.drarorel.client.reader;

import com.bumptech.glide.request.RequestOptions;

import app.util.MediaFiles;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import org.geometerplus.zlibrary.core.image.ZLFileImage;
import org.geometerplus.zlibrary.core.image.ZLImageManager;
import org.geometerplus.zlibrary.ui.android.image.ZLAndroidImageData;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import androidx.core.content.ContextCompat;

import app.binding.PhotoBinding2;

import constants.AppConstants;

import app.ui.dialog2.PermissionDialog;

import share.dialog.ShareDialog;

import share.ShareUtils;

public class ReaderImageActivity extends BaseActivity {

    private String url;
    private Bitmap bitmap;
    private final int requestCode = 1000;
    private PhotoBinding2 binding;
    // Filled only by ReaderImageActivity_ViewBinding; this screen finds its views through data binding.
    uk.co.senab.photoview.PhotoView mPhotoView;

    private void onPhotoTap(View view, float x, float y) {
        finish();
    }

    private void bindView() {
        // Any other scheme, or a missing extra, closes the screen at once.
        if (url == null || !url.startsWith("imagefile://")) {
            finish();
            return;
        }
        // Strip the "imagefile://" prefix
        ZLFileImage image = ZLFileImage.byUrlPath(url.substring(12));
        if (image == null) {
            finish();
        }
        try {
            // A failed cast, a null result or a decoding error all land in the catch below, which
            // closes the screen.
            final ZLAndroidImageData data = (ZLAndroidImageData) ZLImageManager.Instance().getImageData(image);
            bitmap = data.getFullSizeBitmap();
            // The decoded bitmap goes through Glide so the placeholder shows until the load
            // completes.
            Glide.with(this).load(bitmap).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_default_image)).into(binding.photoView);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    private void initView() {
        // Double taps cycle through 1x, 2x and 3x zoom, and the view starts at 1x.
        binding.photoView.setScaleLevels(1.0f, 2.0f, 3.0f);
        binding.photoView.setScale(1.0f, true);
        binding.photoView.setOnViewTapListener(this::onPhotoTap);
        binding.photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true below consumes the long press so it does not also count as a tap,
                // which would close the screen.
                ShareDialog.show3(getSupportFragmentManager(), new ShareDialog.ShareListener2() {
                    @Override
                    public void onShare(String position) {
                        // Shares the bitmap decoded in bindView, not the URL.
                        ShareUtils.shareImage(ReaderImageActivity.this, position, bitmap);
                    }

                    private void requestStoragePermission() {
                        EasyPermissions.requestPermissions(ReaderImageActivity.this, getString(R.string.app2_common_eyes_storage_tip), requestCode, STORAGE);
                    }

                    @Override
                    public void onCopyLink() {
                        // This action saves the image. From API 33 it saves with no runtime check;
                        // below that it saves only if WRITE_EXTERNAL_STORAGE is already granted (0
                        // is PackageManager.PERMISSION_GRANTED).
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            save();
                        } else if (ContextCompat.checkSelfPermission(ReaderImageActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {
                            save();
                        } else {
                            String title = getString(R.string.app2_common_eyes_permission_title);
                            String message = getString(R.string.app2_common_eyes_storage);
                            // The system permission request runs only after the user accepts this
                            // explanatory dialog.
                            PermissionDialog.launchDefault(getSupportFragmentManager(), title, message, () -> requestStoragePermission());
                        }
                    }
                });
                return true;
            }
        });
    }

    private void prepData() {
        url = getIntent().getStringExtra("URL");
    }

    /**
     * EasyPermissions calls this method again once the request with code 1000 is granted, so
     * saving resumes without another tap.
     */
    @AfterPermissionGranted(requestCode)
    private String save() {
        String path;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            path = MediaFiles.saveBitmapToGallery(this, AppConstants.IMAGE_DIR, bitmap);
        } else if (hasStoragePermission()) {
            path = MediaFiles.saveBitmapToGallery(this, AppConstants.IMAGE_DIR, bitmap);
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.app2_common_eyes_storage_tip), requestCode, STORAGE);
            // A null path means the save waits for the permission result.
            path = null;
        }
        return path;
    }

    @Override
    public void init() {
        // prepData must run first because bindView checks url. initView only wires listeners, so
        // it can run before the bitmap exists.
        prepData();
        initView();
        bindView();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reader_image);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After recycling, the field is cleared so later code cannot reach the freed bitmap.
        if (bitmap != null) {
            bitmap.recycle();
        }
        bitmap = null;
    }
}
