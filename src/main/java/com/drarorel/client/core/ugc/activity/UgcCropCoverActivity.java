/*
 * Lets the user crop a cover from an image named by the "PATH" extra, with the "ORIENTATION" extra
 * choosing the crop frame's aspect ratio. Glide loads the image into a zoomable photo view behind
 * an overlay that marks the crop area. Once loading finishes, fitImage sets the starting scale and
 * the zoom levels. On save, the overlay's size and the image's display offset are mapped back to
 * bitmap pixels, and the crop is written as a PNG in the external cache directory. That path is
 * returned as "COVER" with RESULT_OK. prepData must run before initView, which reads both extras.
 */
package com.drarorel.client.core.ugc.activity;

import com.bumptech.glide.request.target.Target;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.lanvarix.utils.library.ToastUtils;

import app.icon.BitmapStore;

import com.bumptech.glide.load.engine.GlideException;

import app.binding.PhotoDetailBinding;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;

import app.activity.ActivityNavigator;

/**
 * 标记封面裁取界面
 */

public class UgcCropCoverActivity extends BaseActivity implements View.OnClickListener {
    private String imagePath;
    private PhotoDetailBinding binding;

    private int orientation = 0; //0 - 横屏 / 1 - 竖屏

    @Override
    public void init() {
        prepData();
        disableSwipeBack();
        initView();
    }

    private void disableSwipeBack() {
        setSwipeBackEnable(false);
    }

    private void applyImagePadding() {
        binding.photo.setPadding(0, binding.bottomDivider.getHeight(), 0, binding.topDivider.getHeight());
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ugc_crop_cover);
        binding.setClickListener(this);
    }

    /**
     * Display size is converted back to bitmap pixels. Example: a bitmap 1000 wide shown in a
     * display rect 2000 wide gives scaleTimes 2, so rect.left -300 becomes left 150 and an overlay
     * 668 wide becomes width 334. Any failure lands in the catch, which shows a toast and leaves
     * the screen open. Causes include a drawable that is not a BitmapDrawable, a crop reaching
     * past the bitmap's edge (createBitmap throws) or a null cache directory.
     */
    private void saveCroppedCover() {
        try {
            Bitmap bitmap = ((BitmapDrawable) binding.photo.getDrawable()).getBitmap();
            RectF rect = binding.photo.getDisplayRect();

            float scaleTimes = (rect.right - rect.left) / bitmap.getWidth();

            int left = (int) (Math.abs(rect.left) / scaleTimes);
            int top = (int) (Math.abs(rect.top) / scaleTimes);
            int width = (int) (binding.overlay.getWidth() / scaleTimes);
            int height = (int) (binding.overlay.getHeight() / scaleTimes);

            Bitmap coverBitmap = Bitmap.createBitmap(bitmap, left, top, width, height);
            // The millisecond timestamp gives each save its own file name.
            String savePath = getExternalCacheDir().getAbsolutePath() + "/" + System.currentTimeMillis() + ".png";
            BitmapStore.save(savePath, coverBitmap);

            Intent intent = new Intent();
            intent.putExtra("COVER", savePath);
            setResult(Activity.RESULT_OK, intent);
            ActivityNavigator.finish(this);
        } catch (Exception e) {
            ToastUtils.show(this, "封面获取失败");
        }
    }

    private void initView() {
        Glide.with(binding.photo).load(imagePath).listener(new RequestListener<Drawable>() {

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Returning false lets Glide put the drawable into the view itself. Fitting is
                // posted on the overlay 50 ms later instead of running inside this callback.
                binding.overlay.postDelayed(this::fitImage, 50);
                return false;
            }

            // Each branch picks the ratio that would make the displayed image span the overlay,
            // uses it as the lowest scale level with 1.75x and 3x above it, and applies it.
            // Example: overlay 668x400 and image shown at 600x800 takes the second branch with
            // 668/600 ≈ 1.11. When the image is larger both ways, both ratios are below 1, and max
            // takes the one nearer 1.
            private void fitImage() {
                int realWidth = binding.overlay.getWidth();
                int realHeight = binding.overlay.getHeight();

                RectF rect = binding.photo.getDisplayRect();

                if (rect != null) {
                    float width = rect.right - rect.left; // 图片的实际宽
                    float height = rect.bottom - rect.top; // 图片的实际高

                    if (realWidth >= width && realHeight >= height) { // 宽高都显示不完整
                        float initialScale = Math.max((float) realWidth / width, (float) realHeight / height);
                        binding.photo.setScaleLevels(initialScale, initialScale * 1.75f, initialScale * 3f);
                        binding.photo.setScale(initialScale);
                    } else if (realWidth >= width && realHeight < height) { // 宽显示不完整 高显示完整
                        float initialScale = (float) realWidth / width;
                        binding.photo.setScaleLevels(initialScale, initialScale * 1.75f, initialScale * 3f);
                        binding.photo.setScale(initialScale);
                    } else if (realHeight >= height && realWidth < width) { // 高显示不完整 宽显示完整
                        float initialScale = (float) realHeight / height;
                        binding.photo.setScaleLevels(initialScale, initialScale * 1.75f, initialScale * 3f);
                        binding.photo.setScale(initialScale);
                    } else { // 宽高都显示完整
                        float initialScale = Math.max((float) realWidth / width, (float) realHeight / height);
                        binding.photo.setScaleLevels(initialScale, initialScale * 1.75f, initialScale * 3f);
                        binding.photo.setScale(initialScale);
                    }
                }
            }
        }).into(binding.photo);
        // Posted so the dividers have been measured; before layout their heights read as zero.
        binding.bottomDivider.post(this::applyImagePadding);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.overlay.getLayoutParams();
        // The ratio is width:height, and any value other than 0 takes the portrait frame.
        params.dimensionRatio = orientation == 0
                ? "167:100"
                : "171:224";
    }

    private void prepData() {
        // A missing "PATH" leaves imagePath null, and a missing orientation defaults to 0, the
        // landscape frame.
        imagePath = getIntent().getStringExtra("PATH");
        orientation = getIntent().getIntExtra("ORIENTATION", 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.crop_cancel_button) {
            ActivityNavigator.finish(this);
        } else if (id == R.id.save_button) {
            // Save does not finish the screen itself; saveCroppedCover finishes it only after the
            // file is written and the result is set.
            saveCroppedCover();
        }
    }

}
