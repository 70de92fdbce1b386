package model.loader;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * What a {@link ModelLoader} hands back for one model: the key its data is cached under and the
 * fetcher that loads it.
 */
public class LoadData {

  public final Key sourceKey;
  public final DataFetcher fetcher;

  public LoadData(Key sourceKey, DataFetcher fetcher) {
    this.sourceKey = sourceKey;
    this.fetcher = fetcher;
  }
}
