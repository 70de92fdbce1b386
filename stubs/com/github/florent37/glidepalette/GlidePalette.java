/*
 * Stand-in for GlidePalette (com.github.florent37.glidepalette), which the registry does not serve.
 * Working: a Glide request listener; when the image is ready its palette goes to the callbacks
 * and the chosen swatch colour becomes the background of the given views.
 */
package com.github.florent37.glidepalette;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class GlidePalette extends BitmapPalette implements RequestListener<Drawable> {

    private final String url;

    protected GlidePalette(String url) {
        this.url = url;
    }

    public static GlidePalette with(String url) {
        return new GlidePalette(url);
    }

    public GlidePalette use(int profile) {
        this.profile = profile;
        return this;
    }

    public GlidePalette intoCallBack(CallBack callBack) {
        callBacks.add(callBack);
        return this;
    }

    public GlidePalette intoBackground(View view) {
        backgrounds.add(view);
        return this;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        if (resource instanceof BitmapDrawable) {
            apply(((BitmapDrawable) resource).getBitmap());
        }
        return false;
    }
}
