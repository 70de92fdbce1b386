/*
 * A Glide view target that puts the loaded drawable into its ImageView. When cacheKey is
 * non-empty, it also hands the drawable to CoverSaver with that key. Clear and failure callbacks
 * do nothing.
 */
package app.image2;

import com.bumptech.glide.request.target.CustomViewTarget;

import com.bumptech.glide.request.transition.Transition;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import android.widget.ImageView;

import util.CoverSaver;

public class CachedImageTarget extends CustomViewTarget {
    private ImageView imageView;
    private String cacheKey;

    public CachedImageTarget(ImageView imageView, String cacheKey) {
        super(imageView);
        this.imageView = imageView;
        this.cacheKey = cacheKey;
    }

    @Override
    protected void onResourceCleared(Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }

    @Override
    public void onResourceReady(@NonNull Object resource, Transition transition) {
        // The resource is cast to Drawable, so the request must load drawables.
        showDrawable((Drawable) resource, transition);
    }

    public void showDrawable(Drawable drawable, Transition transition) {
        this.imageView.setImageDrawable(drawable);

        if (!TextUtils.isEmpty(cacheKey)) {
            CoverSaver.INSTANCE.saveCover(this.imageView.getContext(), drawable, cacheKey);
        }
    }

}
