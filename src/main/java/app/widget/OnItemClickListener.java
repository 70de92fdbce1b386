/*
 * Callback receiving the clicked item's position and its child view.
 */
package app.widget;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(int position, View childView);
}
