package model.loader;

/**
 * Builds a {@link ModelLoader}; a loader that delegates to others looks them up in the registry
 * it is handed.
 */
public interface ModelLoaderFactory {

  ModelLoader build(StringFormat multiFactory);
}
