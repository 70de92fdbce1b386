/*
 * A Glide Target that draws into no view and instead passes the loaded Drawable, or a failure, to
 * a LoadCallback. Glide asks getSize for dimensions, keeps its request through setRequest and
 * getRequest, and then calls onResourceReady or onLoadFailed, which are forwarded to the
 * callback's onLoaded or onCleared. The lifecycle and placeholder hooks do nothing.
 */
package app.image2;

import com.bumptech.glide.request.Request;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.SizeReadyCallback;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.util.Util;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ImageSizeTarget implements Target {

    private final int width;
    private final int height;

    private Request request;
    /**
     * Stays null when the two-int constructor is used on its own, so results are then dropped.
     */
    private LoadCallback target;

    public ImageSizeTarget(LoadCallback target) {
        // Both sizes are SIZE_ORIGINAL here. getSize answers only if
        // Util.isValidDimensions accepts that value, and throws otherwise.
        this(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        this.target = target;
    }

    /**
     * Sets the size that getSize reports; a value that Util.isValidDimensions rejects makes
     * getSize throw.
     */
    public ImageSizeTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {

    }

    @Override
    public void onLoadCleared(@Nullable Drawable errorDrawable) {

    }

    /**
     * A failed load is reported to the callback as onCleared.
     */
    @Override
    public void onLoadFailed(@Nullable Drawable placeholder) {
        if (this.target != null) {
            this.target.onCleared();
        }
    }

    @Override
    public void onResourceReady(@NonNull Object resource, Transition transition) {
        // The cast requires a Drawable resource; any other type throws ClassCastException.
        Drawable drawable = (Drawable) resource;
        deliver(drawable, transition);
    }

    /**
     * The transition is ignored, and the drawable is passed on with no animation.
     */
    public void deliver(Drawable drawable, Transition transition) {
        if (this.target != null) {
            this.target.onLoaded(drawable);
        }
    }

    @Override
    public void getSize(@NonNull SizeReadyCallback cb) {
        if (Util.isValidDimensions(this.width, this.height)) {
            cb.onSizeReady(this.width, this.height);
        } else {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given"
                    + " width: " + this.width + " and height: " + this.height +
                    ", either provide dimensions in the constructor or call override()");
        }
    }

    @Override
    public void removeCallback(@NonNull SizeReadyCallback cb) {

    }

    @Override
    public void setRequest(@Nullable Request request) {
        this.request = request;
    }

    @Nullable
    @Override
    public Request getRequest() {
        return this.request;
    }

    public interface LoadCallback {

        void onCleared();

        void onLoaded(@NonNull Drawable resource);
    }


}
