/*
 * Maps a sort option position to a sort field name, using the empty string from noSortKey for any
 * position without a key. buildOrder creates an empty Order and lets the listener fill it before
 * returning it.
 */
package app.search.params;

import com.drarorel.client.core.dictionary.turn.search.parm.Order;

import app.callback4.OrderListener;

public abstract class SearchSortKeys {

    public static String noSortKey() {
        return "";
    }

    public static Order buildOrder(OrderListener listener) {
        Order order = new Order();
        listener.onOrderChanged(order);
        return order;
    }

    public static String getPubSortKey(int position) {
        switch (position) {
            case 0:
                return "PUB_DATE";
            case 1:
                return "PUB_YEAR";
            case 2:
                return "PubDate";
            default:
                return noSortKey();
        }
    }

    /**
     * Position 1 has no case here, so like any unmatched position it yields the empty key.
     */
    public static String getNumSortKey(int position) {
        switch (position) {
            case 0:
                return "NUM_CHAR";
            case 2:
                return "EntryNum";
            default:
                return noSortKey();
        }
    }
}
