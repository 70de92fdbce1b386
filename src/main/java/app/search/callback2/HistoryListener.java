/*
 * Callbacks for loaded search history records and for changes to the query keyword.
 */
package app.search.callback2;

import java.util.HashMap;

public interface HistoryListener {

    void onRecordsLoaded(HashMap recordHold);

    void onQueryChanged(String keyword);
}
