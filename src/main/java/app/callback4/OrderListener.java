/*
 * Tells a listener the newly chosen Order value.
 */
package app.callback4;

import com.drarorel.client.core.dictionary.turn.search.parm.Order;

public interface OrderListener {

    void onOrderChanged(Order order);
}
