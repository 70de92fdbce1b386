package span;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Gives BaseRecyclerAdapter the number of grid spans an item of a view type takes.
 */
public interface SpanSizeProvider {

    int getSpanSize(int viewType, GridLayoutManager manager);
}
