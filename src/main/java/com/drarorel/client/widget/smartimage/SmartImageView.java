package com.drarorel.client.widget.smartimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import image.BitmapLoader;

/**
 * An image view that shows the picture at a URL: it is fetched on a worker thread, kept in the
 * disk cache (BitmapLoader) and read from there the next time.
 */
public class SmartImageView extends AppCompatImageView {

    private static final int LOADING_THREADS = 4;
    private static final int TIMEOUT_MILLIS = 10000;
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(LOADING_THREADS);

    private ImageLoadTask currentTask;

    public SmartImageView(Context context) {
        super(context);
    }

    public SmartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setImageUrl(String url) {
        setImageUrl(url, null);
    }

    /**
     * Shows the image at the URL; the callback hears when it has loaded (with null when it
     * could not be had, in which case the view keeps what it showed).
     */
    public void setImageUrl(String url, final ImageLoadTask.ImageLoadCallback callback) {
        if (currentTask != null) {
            currentTask.cancel();
        }
        currentTask = new ImageLoadTask(getContext(), new WebImage(url));
        currentTask.setHandler(new ImageResultHandler(this, callback));
        EXECUTOR.execute(currentTask);
    }

    private static final class ImageResultHandler extends ImageLoadTask.ImageResultHandler {
        private final SmartImageView view;
        private final ImageLoadTask.ImageLoadCallback callback;

        ImageResultHandler(SmartImageView view, ImageLoadTask.ImageLoadCallback callback) {
            this.view = view;
            this.callback = callback;
        }

        @Override
        public void onImageLoaded(Bitmap bitmap) {
            if (bitmap != null) {
                view.setImageBitmap(bitmap);
            }
            if (callback != null) {
                callback.onBitmapLoaded(bitmap);
            }
        }
    }

    /**
     * The picture at a URL, from the disk cache or else from the web (then stored in the cache).
     */
    private static final class WebImage implements SmartImage {
        private final String url;

        WebImage(String url) {
            this.url = url;
        }

        @Override
        public Bitmap getBitmap(Context context) {
            if (url == null) {
                return null;
            }
            BitmapLoader cache = new BitmapLoader(context);
            Bitmap bitmap = cache.load(url);
            if (bitmap == null) {
                bitmap = fetch();
                cache.put(url, bitmap);
            }
            return bitmap;
        }

        private Bitmap fetch() {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(TIMEOUT_MILLIS);
                connection.setReadTimeout(TIMEOUT_MILLIS);
                try (InputStream in = connection.getInputStream()) {
                    return BitmapFactory.decodeStream(in);
                }
            } catch (IOException | RuntimeException e) {
                return null;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }
}
