package app.image.request;

import android.graphics.Bitmap;
import android.view.View;

import androidx.palette.graphics.Palette;

import java.util.ArrayList;
import java.util.List;

import imagecolor.ImageResult;

/**
 * Takes the colours of a loaded image: applyBitmap builds its palette, hands it as an ImageResult to
 * every registered callback, and paints the swatch of the chosen profile as the background of every
 * view given to intoView. Profiles: 0 vibrant, 1 vibrant dark, 2 vibrant light, 3 muted, 4 muted
 * dark, 5 muted light.
 */
public class BaseRequestBuilder<T extends BaseRequestBuilder<T>> {

    /**
     * Gets the colours of the image once it is loaded.
     */
    public interface ImageTransform {
        void transform(ImageResult result);
    }

    protected String url;
    protected int profile = 0;
    protected final List<ImageTransform> callbacks = new ArrayList<>();
    protected final List<View> views = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T withPlaceholder(int profile) {
        this.profile = profile;
        return self();
    }

    public T mode(int profile) {
        return withPlaceholder(profile);
    }

    public T withTransform(ImageTransform callback) {
        callbacks.add(callback);
        return self();
    }

    public T withStringResult(ImageTransform callback) {
        return withTransform(callback);
    }

    public T onLoaded(ImageTransform callback) {
        return withTransform(callback);
    }

    /**
     * The second argument is not used.
     */
    public T intoView(View view, int ignore) {
        views.add(view);
        return self();
    }

    protected void applyBitmap(Bitmap bitmap) {
        Palette palette = Palette.from(bitmap).generate();
        ImageResult result = new ImageResult(palette);
        for (ImageTransform callback : callbacks) {
            callback.transform(result);
        }
        Palette.Swatch swatch = swatch(palette);
        if (swatch != null) {
            for (View view : views) {
                view.setBackgroundColor(swatch.getRgb());
            }
        }
    }

    private Palette.Swatch swatch(Palette palette) {
        switch (profile) {
            case 1:
                return palette.getDarkVibrantSwatch();
            case 2:
                return palette.getLightVibrantSwatch();
            case 3:
                return palette.getMutedSwatch();
            case 4:
                return palette.getDarkMutedSwatch();
            case 5:
                return palette.getLightMutedSwatch();
            default:
                return palette.getVibrantSwatch();
        }
    }
}
