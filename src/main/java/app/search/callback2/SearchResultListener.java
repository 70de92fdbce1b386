/*
 * Callback that reports a search outcome as a ContentLevel value.
 */
package app.search.callback2;

import app.search.type.ContentLevel;

public interface SearchResultListener {

    void onSearchResult(ContentLevel level);
}
