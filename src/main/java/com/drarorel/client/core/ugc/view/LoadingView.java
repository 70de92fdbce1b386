/*
 * A FrameLayout that inflates view_loading into itself and plays the loading_circle drawable in
 * its loading_image child through Glide.
 */
package com.drarorel.client.core.ugc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;

public class LoadingView extends FrameLayout {
    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Glide binds the load to the image view, and the call runs only once the child exists.
     */
    private void loadLoadingImage() {
        AppCompatImageView loadingImage = findViewById(R.id.loading_image);
        Glide.with(loadingImage)
                .load(R.drawable.loading_circle)
                .into(loadingImage);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        loadLoadingImage();
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches view_loading so loading_image exists before onFinishInflate looks it up.
        LayoutInflater.from(context).inflate(R.layout.view_loading, this, true);
    }
}
