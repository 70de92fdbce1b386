/*
 * Shows a swipeable gallery of the image URLs passed in the launching Intent and lets the user
 * save the visible one to the device gallery. prepData must run before initView, because the
 * adapter, the page indicator and the starting page all read imageUrls and position. The shared
 * position field is updated on every page change, so both the "n / total" label and the download
 * action follow the page on screen. Saving first goes through a permission dialog; Glide then
 * loads the image into an ImageSizeTarget whose callbacks either write the drawable under
 * AppConstants.IMAGE_DIR or show a failure message.
 */
package com.drarorel.client.core.dictionary.turn.image.main;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.lanvarix.utils.library.MessageUtils;

import app.binding.ImageBrowserBinding;
import constants.AppConstants;
import app.image2.ImageSizeTarget;
import app.activity.ActivityNavigator;
import app.catalog3.PermissionDialogFragment;
import app.photo.ImagePagerAdapter;
import app.util.MediaFiles;
import app.util.TextFormats;

public class ImageBrowserActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Zero-based index of the page on screen, read by the indicator and by saveCurrentImage.
     */
    private int position;

    private ArrayList imageUrls;

    private ImageBrowserBinding binding;

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_browser);
        binding.setClickListener(this);
    }

    @Override
    public void init() {
        prepData();
        initView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.closeButton:
                ActivityNavigator.finish(this);
                break;
            case R.id.downloadButton:
                // The save runs only as the callback handed to the permission check, never
                // directly from the click.
                PermissionDialogFragment.checkAndShow(this, getSupportFragmentManager(), this::saveCurrentImage);
                break;
        }
    }

    private void saveCurrentImage() {
        // Guards against a null or empty list before indexing it by the current page.
        if (imageUrls != null && imageUrls.size() > 0) {
            saveImage((String) imageUrls.get(position));
        }
    }

    private void saveImage(String imageUrl) {
        Glide.with(this)
                .load(imageUrl)
                .into(new ImageSizeTarget(new ImageSizeTarget.LoadCallback() {

                    @Override
                    public void onCleared() {
                        MessageUtils.show(ImageBrowserActivity.this, "图片保存失败");
                    }

                    @Override
                    public void onLoaded(Drawable drawable) {
                        MediaFiles.saveDrawableToGallery(ImageBrowserActivity.this, AppConstants.IMAGE_DIR, drawable);
                    }
                }));
    }

    /**
     * 视图加载
     */
    private void initView() {
        updatePageIndicator();
        binding.imagePager.setAdapter(new ImagePagerAdapter(this, imageUrls));
        binding.imagePager.setCurrentItem(position);
        binding.imagePager.c(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                ImageBrowserActivity.this.position = position;
                updatePageIndicator();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void updatePageIndicator() {
        // Shown one-based: with three URLs and position 1 the label reads "2 / 3".
        binding.pageText.setText(TextFormats.formatLocale("%s / %s", position + 1, imageUrls.size()));
    }

    /**
     * 初始化数据
     */
    private void prepData() {
        Intent intent = getIntent();
        String image = intent.getStringExtra("image");
        imageUrls = intent.getStringArrayListExtra("images");
        // Starts on the page matching the "image" extra; for example, images [a, b, c] with image
        // b gives 1, and an image not in the list falls back to page 0.
        position = imageUrls.indexOf(image) == -1 ? 0 : imageUrls.indexOf(image);
    }

}
