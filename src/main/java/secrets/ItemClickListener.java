package secrets;

import android.view.View;

/**
 * Told which row of a list was tapped, with the row's item.
 */
public interface ItemClickListener {

    void onItemClick(View view, Object item);
}
