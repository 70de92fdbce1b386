package model.loader;

import app.transform.CacheOptions;

/**
 * Turns a model (a Uri, a url, any object) into the data fetcher that loads it and the key its
 * result is cached under.
 */
public interface ModelLoader {

  /** Whether this loader can load the given model. */
  boolean handles(Object model);

  /** The key and fetcher for the model at the given size. */
  LoadData buildLoadData(Object model, int width, int height, CacheOptions options);
}
