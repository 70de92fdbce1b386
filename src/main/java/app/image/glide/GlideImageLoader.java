/*
 * Implements ImageLoader on top of Glide. Each method starts a request tied to the given Context's
 * lifecycle, resizes the decoded image with override and puts the result into the ImageView. load
 * and loadBitmap keep the caller's width and height. The two GIF-named methods force a square size
 * of resize by resize, show the placeholder until loading finishes and center-crop to fill the
 * view.
 */
package app.image.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import app.image.ImageLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

/**
 * 描述：图片处理类
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void load(Context context, int width, int height, ImageView imageView, Uri uri) {
        // HIGH priority moves this request ahead of normal ones, and fitCenter scales the image so
        // all of it stays visible inside width by height.
        Glide.with(context).load(uri).override(width, height).priority(Priority.HIGH).fitCenter().into(imageView);
    }

    @Override
    public void loadGif(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // loadGif and loadGifWithDrawable have identical bodies, so a change to one has to be
        // copied to the other for them to keep matching.
        Glide.with(context).asBitmap().load(uri).placeholder(placeholder).override(resize, resize).centerCrop().into(imageView);
    }

    @Override
    public void loadGifWithDrawable(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context).asBitmap().load(uri).placeholder(placeholder).override(resize, resize).centerCrop().into(imageView);
    }

    @Override
    public void loadBitmap(Context context, int width, int height, ImageView imageView, Uri uri) {
        Glide.with(context).asGif().load(uri).override(width, height).priority(Priority.HIGH).into(imageView);
    }

}
