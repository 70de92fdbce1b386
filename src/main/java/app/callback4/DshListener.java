/*
 * Tells a listener which DSH0600 entry was selected.
 */
package app.callback4;

import com.drarorel.client.bean.DSH.DSH0600;

public interface DshListener {

    void onDshSelected(DSH0600 dsh0600);
}
