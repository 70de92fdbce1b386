/*
 * Extends Matisse's ImageEngine with four more load methods, each taking a context, a target size,
 * the target view and the content Uri.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * 描述：图片选择器加载图片的方式（GlideImageLoader 实现，作为选择器的 imageEngine）
 */
public interface ImageLoader extends ImageEngine {

    void load(Context context, int width, int height, ImageView imageView, Uri uri);

    /**
     * The GIF loads take one resize value and a placeholder drawable instead of a width and
     * height.
     */
    void loadGif(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    void loadGifWithDrawable(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    void loadBitmap(Context context, int width, int height, ImageView imageView, Uri uri);
}
