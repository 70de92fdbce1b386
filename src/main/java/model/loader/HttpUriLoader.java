package model.loader;

import android.net.Uri;

import app.transform.CacheOptions;

import com.bumptech.glide.load.model.GlideUrl;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Loads http and https Uris by converting them to {@link GlideUrl}s and passing them on to
 * another {@link ModelLoader}.
 */
public class HttpUriLoader implements ModelLoader {

  /**
   * Only lowercase "http" and "https" match exactly; other schemes are left to other loaders.
   */
  private static final Set<String> SUPPORTED_SCHEMES =
      Collections.unmodifiableSet(
          new HashSet<>(Arrays.asList("http", "https")));

  private final ModelLoader urlLoader;

  /**
   * Factory for producing {@link HttpUriLoader}s.
   */
  public static class Factory implements ModelLoaderFactory {

    public Factory() { }

    @Override
    public ModelLoader build(StringFormat multiFactory) {
      // Delegates to the loader the registry holds for GlideUrl to InputStream. This class does no
      // fetching of its own.
      return new HttpUriLoader(multiFactory.build(GlideUrl.class, InputStream.class));
    }

  }

  public HttpUriLoader(ModelLoader urlLoader) {
    this.urlLoader = urlLoader;
  }

  @Override
  public boolean handles(Object model) {
    // The cast expects a Uri model; other types throw ClassCastException.
    return isSupportedUri((Uri) model);
  }

  @Override
  public LoadData buildLoadData(Object model, int width, int height, CacheOptions options) {
    return buildLoadData((Uri) model, width, height, options);
  }

  public LoadData buildLoadData(Uri model, int width, int height, CacheOptions options) {
    // The full string form is passed on, so the delegate gets the whole URL with its query and
    // fragment.
    return urlLoader.buildLoadData(new GlideUrl(model.toString()), width, height, options);
  }

 /**
   * Returns {@code true} if the given {@link android.net.Uri} is an http or https Uri.
   *
   * @param uri The Uri to examine.
   */
  public boolean isSupportedUri(Uri uri) {
    return SUPPORTED_SCHEMES.contains(uri.getScheme());
  }

}
