package com.drarorel.client.core.account.main.activity;

import J0.f_2;

import app.account2.AccountPrefs;
import app.binding.PhotoViewBinding4;
import app.icon.ThumbnailPaths;
import app.util.StringUtils;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import java.io.File;

import u0.j_2;

/**
 * Full-screen view of the current user's avatar. Any click on a bound view closes it.
 */
public class ImagePreviewActivity extends BaseActivity implements View.OnClickListener {

    private PhotoViewBinding4 binding;

    @Override
    public void init() {
        // Scale is allowed from 0.6 to 2, and the image opens fully zoomed out at 0.6.
        binding.photoView.setMaximumScale(2);
        binding.photoView.setMinimumScale(0.6F);
        binding.photoView.setScale(0.6F, true);
        String path = ThumbnailPaths.avatarPath(this, AccountPrefs.getUserName());
        // Source priority is the local avatar file, then the stored avatar URL, then the bundled
        // icon. The local path is used only if it is non-empty and the file exists.
        if (StringUtils.isEmpty(path) || !(new File(path).exists())) {
            if (TextUtils.isEmpty(AccountPrefs.getAvatarUrl())) {
                binding.photoView.setImageResource(R.drawable.account_image_icon);
            } else {
                f_2 options = new f_2().U(R.drawable.account_image_icon);
                com.bumptech.glide.b_2.w(this)
                        .w(AccountPrefs.getAvatarUrl())
                        .a(options)
                        .f(j_2.b)
                        .z0(binding.photoView);
            }
        } else {
            com.bumptech.glide.b_2.w(this)
                    .t(new File(path))
                    .f0(true)
                    .a(new f_2().f(j_2.b))
                    .z0(binding.photoView);
        }
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_preview);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
