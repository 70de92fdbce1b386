package app.image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/**
 * Transition options for Drawable loads whose default is a cross-fade from a default
 * DrawableCrossFadeFactory.Builder. Each with* step builds the factory and passes it to
 * transition, which returns this options object for chaining.
 */
public final class DrawableRequestOptions extends TransitionOptions<DrawableRequestOptions, Drawable> {
  public static DrawableRequestOptions createDefault() {
    return new DrawableRequestOptions().withDefaults();
  }

  public DrawableRequestOptions withDefaults() {
    return withTransformBuilder(
        new DrawableCrossFadeFactory.Builder());
  }

  public DrawableRequestOptions withTransformBuilder(DrawableCrossFadeFactory.Builder builder) {
    return withTransform(builder.build());
  }

  public DrawableRequestOptions withTransform(DrawableCrossFadeFactory transformation) {
    return transition(transformation);
  }

  @Override
  public boolean equals(Object o) {
    // Also requires this exact class, so a different TransitionOptions subclass with equal base
    // state never compares equal.
    return o instanceof DrawableRequestOptions && super.equals(o);
  }

  @Override
  public int hashCode() {
    return super.hashCode();
  }
}
