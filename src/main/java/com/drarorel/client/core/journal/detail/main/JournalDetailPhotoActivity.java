package com.drarorel.client.core.journal.detail.main;

import app.net.api.ApiUrls;

import com.bumptech.glide.request.RequestOptions;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.binding.PhotoBinding;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class JournalDetailPhotoActivity extends BaseActivity implements View.OnClickListener {

    private String code;

    private PhotoBinding binding;

    private void bindView() {
        binding.photoView.setMaximumScale(2.0f);
        binding.photoView.setMinimumScale(0.8f);
        binding.photoView.setScale(.8f, true);

        Glide.with(this)
           .load(ApiUrls.journalPhotoUrl(code))
           .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(2131232017))
           .into(binding.photoView);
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

    private void prepData() {
        code = getIntent().getStringExtra("Code");
    }
}
