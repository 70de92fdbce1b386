package model.loader;

import android.content.ContentResolver;
import android.net.Uri;

import app.transform.CacheOptions;
import com.bumptech.glide.load.data.DataFetcher;

import com.bumptech.glide.signature.ObjectKey;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A {@link ModelLoader} for file, content and android resource Uris that leaves creating the
 * {@link DataFetcher} to a {@link ResourceOpener}.
 */
public class UriLoader implements ModelLoader {

  /**
   * Decides which fetcher each Uri gets. It is set by the factory that built this loader.
   */
  private final ResourceOpener resourceOpener;


  /**
   * Compared exactly against Uri.getScheme(). A Uri with no scheme gives null, which is not in the
   * set, so the Uri is not handled.
   */
  private static final Set SUPPORTED_SCHEMES =
      Collections.unmodifiableSet(
          new HashSet<String>(Arrays.asList("file", "content", ContentResolver.SCHEME_ANDROID_RESOURCE)));

  /**
   * Creates a {@link DataFetcher} for a given Uri
   */
  public interface ResourceOpener  {
    public DataFetcher open(Uri uri);
  }

  /** A simple factory that builds UriLoaders backed by this opener. */
  public static class StreamFactory implements ModelLoaderFactory, ResourceOpener {
    private final ContentResolver contentResolver;

    public StreamFactory(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
    }

    @Override
    public DataFetcher open(Uri uri) {
      return new com.bumptech.glide.load.data.StreamLocalUriFetcher(contentResolver, uri);
    }

    @Override
    public ModelLoader build(StringFormat multiloaders) {
      return new UriLoader(this);
    }

  }

  /** A simple factory that builds UriLoaders backed by this opener. */
  public static class UriFetcherFactory implements ModelLoaderFactory, ResourceOpener {

    private final ContentResolver contentResolver;

     public UriFetcherFactory(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
    }

    @Override
    public DataFetcher open(Uri uri) {
      return new com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher(contentResolver, uri);
    }

    @Override
    public ModelLoader build(StringFormat multiloaders) {
      return new UriLoader(this);
    }

  }

  /** A simple factory that builds UriLoaders backed by this opener. */
  public static final class AssetFileDescriptorFactory implements ModelLoaderFactory, ResourceOpener {

    private final ContentResolver contentResolver;

    public AssetFileDescriptorFactory(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
    }

    @Override
    public DataFetcher open(Uri uri) {
      return new com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher(contentResolver, uri);
    }

    @Override
    public ModelLoader build(StringFormat multiloaders) {
      return new UriLoader(this);
    }

  }

  public UriLoader(ResourceOpener resourceOpener) {
    this.resourceOpener = resourceOpener;
  }

  @Override
  public boolean handles(Object model) {
    // The cast expects only Uri models here; any other type throws ClassCastException.
    return isSupportedUri((Uri) model);
  }

  @Override
  public LoadData buildLoadData(Object model, int width, int height, CacheOptions options) {
    return buildLoadData((Uri) model, width, height, options);
  }

  public LoadData buildLoadData(Uri model, int width, int height, CacheOptions options) {
    // The cache key wraps the Uri. The opener chosen by the factory does the actual fetching
    // later.
    return new LoadData(new ObjectKey(model), resourceOpener.open(model));
  }

  /**
   * Returns {@code true} if the given {@link android.net.Uri} is a file, content, or android
   * resource Uri.
   *
   * @param uri The Uri to examine.
   */
  public boolean isSupportedUri(Uri uri) {
    // Scheme matching is case-sensitive, so "FILE" or "Content" are not handled.
    return SUPPORTED_SCHEMES.contains(uri.getScheme());
  }

}
