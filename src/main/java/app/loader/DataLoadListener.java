package app.loader;

/**
 * Told by a data loader (such as home.data.HomeDataSyncer) when its loading ends.
 */
public interface DataLoadListener {

    void onDataLoaded();

    void onComplete();

    void onCancel();
}
