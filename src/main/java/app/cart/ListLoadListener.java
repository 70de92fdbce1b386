/*
 * Single-method callback that receives a loaded item list together with an isLoadMore flag.
 */
package app.cart;

import java.util.List;

public interface ListLoadListener {
    void onListLoaded(List<?> items, boolean isLoadMore);

}
