/*
 * Single-method listener that is handed a SubSearchBean through onSubSearch.
 */
package app.search.callback;

import com.drarorel.client.model.SubSearchBean;

public interface SubSearchCallback {
    void onSubSearch(SubSearchBean searchBean);
}
