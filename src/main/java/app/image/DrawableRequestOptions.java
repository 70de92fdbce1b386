package app.image;

import app.transformation.Transformation;
import com.bumptech.glide.l_2;

public final class DrawableRequestOptions extends l_2 {
  public static DrawableRequestOptions createDefault() {
    return new DrawableRequestOptions().withDefaults();
  }

  /**
   * The default applies the transform built by an unconfigured builder.
   */
  public DrawableRequestOptions withDefaults() {
    return withTransformBuilder(
        new Transformation.Builder());
  }

  public DrawableRequestOptions withTransformBuilder(Transformation.Builder builder) {
    return withTransform(builder.build());
  }

  public DrawableRequestOptions withTransform(Transformation transformation) {
    return (DrawableRequestOptions) d(transformation);
  }

  @Override
  public boolean equals(Object o) {
    // Equality also requires this exact subclass. Reusing the parent's hashCode stays consistent,
    // because equality only becomes narrower.
    return o instanceof DrawableRequestOptions && super.equals(o);
  }

  @Override
  public int hashCode() {
    return super.hashCode();
  }
}
