/*
 * Shows the logged-in user's avatar full-screen in a zoomable photo view and closes on any click.
 * The image comes from a local icon file when one exists, otherwise from the stored avatar URL,
 * and otherwise from a bundled default drawable.
 */
package com.drarorel.client.core.account.main.activity;

import com.bumptech.glide.request.RequestOptions;

import app.account2.AccountPrefs;
import app.binding.PhotoBinding;
import app.icon.ThumbnailPaths;
import app.util.StringUtils;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import java.io.File;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ImagePreviewActivity extends BaseActivity implements View.OnClickListener {

    private PhotoBinding binding;

    @Override
    public void init() {
        // Zoom is limited to the range 0.6x to 2x, and the view starts zoomed out to 0.6x with
        // animation.
        binding.photoView.setMaximumScale(2);
        binding.photoView.setMinimumScale(0.6F);
        binding.photoView.setScale(0.6F, true);
        String path = ThumbnailPaths.userIconFile(this, AccountPrefs.getLoginUserName());
        // A null or empty path, or a path with no file behind it, falls through to the remote
        // avatar or the default drawable.
        if (StringUtils.isEmpty(path) || !(new File(path).exists())) {
            if (TextUtils.isEmpty(AccountPrefs.getUserAvatar())) {
                binding.photoView.setImageResource(R.drawable.account_image_icon);
            } else {
                RequestOptions options = new RequestOptions().placeholder(R.drawable.account_image_icon);
                com.bumptech.glide.Glide.with(this)
                        .load(AccountPrefs.getUserAvatar())
                        .apply(options)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(binding.photoView);
            }
        } else {
            // Memory and disk caching are both off, so a rewritten icon file at the same path is
            // read fresh each time.
            com.bumptech.glide.Glide.with(this)
                    .load(new File(path))
                    .skipMemoryCache(true)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(binding.photoView);
        }
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_preview);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any view wired to this listener closes the preview.
        finish();
    }
}
