/*
 * A single-method callback that receives a ListView and an int array of positions.
 */
package com.haarman.listviewanimations.itemmanipulation;

import android.widget.ListView;

public interface OnDismissCallback {

    void onDismiss(ListView listView, int[] reverseSortedPositions);

}
