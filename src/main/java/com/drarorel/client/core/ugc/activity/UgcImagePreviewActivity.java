/*
 * Shows one image full screen, zoomable from 0.6x to 2x. The "IMG" extra is turned into a file URL
 * by ApiUrls.viewFilePath and loaded with Glide, and any click on the bound views closes the
 * screen.
 */
package com.drarorel.client.core.ugc.activity;

import app.net.api.ApiUrls;

import app.binding.PhotoViewBinding2;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

public class UgcImagePreviewActivity extends BaseActivity implements View.OnClickListener {
    private PhotoViewBinding2 binding;

    @Override
    public void init() {
        binding.photoView.setMaximumScale(2);
        binding.photoView.setMinimumScale(0.6f);
        String url = getIntent().getStringExtra("IMG");
        Glide.with(this).load(ApiUrls.viewFilePath(url)).into(binding.photoView);
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ugc_image_preview);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        finish();
    }
}
