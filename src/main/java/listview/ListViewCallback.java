/*
 * Single-method callback handing the implementer a ListView and an int array.
 */
package listview;

import android.widget.ListView;

public interface ListViewCallback {
    void onItemsPositioned(ListView listView, int[] visible);
}
