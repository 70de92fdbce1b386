/*
 * A model loader whose data is the model object itself. It accepts any model, keys each load on
 * the model through ObjectKey, and its fetcher hands the same object straight to the callback as a
 * LOCAL source. One shared instance serves every request, and the factory returns that instance
 * instead of building a new loader.
 */
package model.loader;

import app.transform.CacheOptions;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import com.bumptech.glide.signature.ObjectKey;

/**
 * A {@link ModelLoader} that returns the model itself as its data.
 */
public class UnitModelLoader implements ModelLoader {
  /**
   * The loader holds no state, so one shared instance is enough.
   */
  private static final UnitModelLoader INSTANCE = new UnitModelLoader();

  /** Factory for creating {@link UnitModelLoader}s. */
  public static class Factory implements ModelLoaderFactory {
    /**
     * The factory is stateless too and is shared the same way.
     */
    private static final Factory FACTORY = new Factory();

    public static final Factory getInstance() {
      return FACTORY;
    }

    @Override
    public ModelLoader build(StringFormat multiFactory) {
      return UnitModelLoader.getInstance();
    }

  }

  @SuppressWarnings("unchecked")
  public static UnitModelLoader getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean handles(Object model) {
    // Handles any model.
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public LoadData buildLoadData(Object model, int width, int height, CacheOptions options) {
    // ObjectKey compares through the model's equals and hashCode, so equal models share a cache
    // key.
    return new LoadData(new ObjectKey(model), new UnitFetcher(model));
  }

  private static class UnitFetcher implements DataFetcher {
    private final Object model;

    UnitFetcher(Object model) {
      this.model = model;
    }

    @Override
    public Class getDataClass() {
      // The data class is the model's runtime class, found by calling getClass on the model.
      return model.getClass();
    }

    @Override
    public void cleanup() {
      // Do nothing.
    }

    @Override
    public void cancel() {
      // Do nothing.
    }

    @Override
    public void loadData(Priority priority, DataCallback callback) {
      // Delivers the model at once on the calling thread; nothing is opened, which is why cleanup
      // and cancel have nothing to do.
      callback.onDataReady(model);
    }

    @Override
    public DataSource getDataSource() {
      return DataSource.LOCAL;
    }
  }
}
