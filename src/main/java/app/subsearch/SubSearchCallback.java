/*
 * Single-method callback that hands a SubSearchBean to its implementer.
 */
package app.subsearch;

import com.drarorel.client.model.SubSearchBean;

public interface SubSearchCallback {

    void onSubSearchSelected(SubSearchBean subSearchBean);
}
