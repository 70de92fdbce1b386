/*
 * Callback that hands a single ArrayList result to the implementer.
 */
package app.callback4;

import java.util.ArrayList;

public interface ArrayListCallback {

    void onResult(ArrayList arrayList);
}
