package model.loader;

import java.util.ArrayList;
import java.util.List;

/**
 * Registry of {@link ModelLoaderFactory}s by model class and data class. build finds the first
 * factory registered for a model class the given class can be assigned to and the same data
 * class.
 */
public class StringFormat {

  private final List<Entry> entries = new ArrayList<>();

  public synchronized StringFormat append(Class modelClass, Class dataClass, ModelLoaderFactory factory) {
    entries.add(new Entry(modelClass, dataClass, factory));
    return this;
  }

  public synchronized ModelLoader build(Class modelClass, Class dataClass) {
    for (Entry entry : entries) {
      if (entry.modelClass.isAssignableFrom(modelClass) && entry.dataClass.equals(dataClass)) {
        return entry.factory.build(this);
      }
    }
    throw new IllegalArgumentException("No loader registered for " + modelClass + " -> " + dataClass);
  }

  private static final class Entry {
    final Class modelClass;
    final Class dataClass;
    final ModelLoaderFactory factory;

    Entry(Class modelClass, Class dataClass, ModelLoaderFactory factory) {
      this.modelClass = modelClass;
      this.dataClass = dataClass;
      this.factory = factory;
    }
  }
}
