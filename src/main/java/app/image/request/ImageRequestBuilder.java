/*
 * Builds an image load request for a URL and serves as its own Glide RequestListener. forUrl
 * creates the builder; into, transform and placeholder pass their arguments to the base builder
 * and return this for chaining. When a load succeeds, the result first goes to an optional outer
 * listener, and then a Bitmap is pulled from it and handed to applyBitmap.
 */
package app.image.request;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.image.drawable.BitmapWrapper;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;

public class ImageRequestBuilder extends BaseRequestBuilder<ImageRequestBuilder> implements RequestListener<Drawable> {

    protected RequestListener<Drawable> listener;

    protected ImageRequestBuilder() { }

    public static ImageRequestBuilder forUrl(String url) {
        ImageRequestBuilder builder = new ImageRequestBuilder();
        builder.url = url;
        return builder;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        boolean dealt = false;
        // The outer listener's answer is kept and returned unchanged, so a true from it tells
        // Glide the result was handled, while the bitmap below is applied either way.
        if (listener != null) dealt = listener.onResourceReady(resource, model, target, dataSource, isFirstResource);
        Bitmap bitmap = null;
        // Only a BitmapDrawable or a BitmapWrapper yields a bitmap; any other Drawable type skips
        // applyBitmap.
        if (resource instanceof BitmapDrawable) bitmap = ((BitmapDrawable) resource).getBitmap();
        else if (resource instanceof BitmapWrapper) bitmap = ((BitmapWrapper) resource).getBitmap();
        if (bitmap != null) applyBitmap(bitmap);
        return dealt;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // With no outer listener this returns false, which lets Glide carry on with its default
        // failure handling.
        return listener != null && listener.onLoadFailed(e, model, target, isFirstResource);
    }

    public ImageRequestBuilder into(View view) {
        // Delegates to the two-argument overload with 0 as the second value.
        return into(view, 0);
    }

    public ImageRequestBuilder into(View view, int ignore) {
        super.intoView(view, ignore);
        return this;
    }

    public ImageRequestBuilder transform(ImageTransform transform) {
        super.withTransform(transform);
        return this;
    }

    public ImageRequestBuilder placeholder(int ignore) {
        super.withPlaceholder(ignore);
        return this;
    }
}
