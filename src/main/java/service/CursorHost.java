package service;

/**
 * A screen that shows the download cursor of a DownloadCursorManager; the manager calls
 * onCursorChanged when the download table changes.
 */
public interface CursorHost {

    void onCursorChanged();
}
