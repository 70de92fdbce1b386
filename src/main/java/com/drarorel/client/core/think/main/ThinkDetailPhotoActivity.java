/*
 * Shows the image at the "URL" extra in a zoomable photo view, loaded through Glide. A tap
 * anywhere registered by the layout closes the screen.
 */
package com.drarorel.client.core.think.main;

import com.bumptech.glide.request.RequestOptions;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.binding.PhotoBinding;

public class ThinkDetailPhotoActivity extends BaseActivity implements View.OnClickListener {
    private String imageUrl;
    private PhotoBinding binding;

    private void bindView() {
        // The zoom range is 0.8 to 2.0. The minimum is lowered to 0.8 before the view is animated
        // to that scale, so the image opens slightly zoomed out.
        binding.photoView.setMaximumScale(2.0f);
        binding.photoView.setMinimumScale(0.8f);
        binding.photoView.setScale(0.8f, true);
        // Caches both the source and transformed images on disk and shows the default cover until
        // loading finishes.
        Glide.with(this).load(imageUrl).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.default_book_cover)).into(binding.photoView);
    }

    private void prepData() {
        imageUrl = getIntent().getStringExtra("URL");
    }

    @Override
    public void init() {
        prepData();
        bindView();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_journal_catalog_photo);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        onBackPressed();
    }
}
