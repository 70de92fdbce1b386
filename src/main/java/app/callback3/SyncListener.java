package app.callback3;

/**
 * Told each time a background loader (search records, home feed, home sections) stores the
 * result of one of its requests, successful or not. The listener checks for itself whether all
 * results are in.
 */
public interface SyncListener {
    void onSyncComplete();
}
