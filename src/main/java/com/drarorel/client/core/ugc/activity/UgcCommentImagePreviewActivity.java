/*
 * Shows a full-screen, zoomable preview of the image whose URI string arrives in the "IMG" extra,
 * and closes on a click.
 */
package com.drarorel.client.core.ugc.activity;

import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.binding.PhotoViewBinding2;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

public class UgcCommentImagePreviewActivity extends BaseActivity implements View.OnClickListener {
    private PhotoViewBinding2 mBinding;

    @Override
    public void initContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ugc_image_preview);
        mBinding.setClickListener(this);
    }

    @Override
    public void init() {
        // Zoom is limited to between 0.6x and 2x.
        mBinding.photoView.setMaximumScale(2.0f);
        mBinding.photoView.setMinimumScale(0.6f);
        // The "IMG" extra is parsed as a URI and shown directly on the photo view.
        String url = getIntent().getStringExtra("IMG");
        mBinding.photoView.setImageURI(Uri.parse(url));
    }

    @Override
    public void onClick(View v) {
        // Every click routed to this listener closes the preview, whatever view was tapped.
        finish();
    }
}
