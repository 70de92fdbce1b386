package listview;

import android.widget.BaseAdapter;

/**
 * The same folding history list as HistoryAdapter, under the name the search history screens use.
 */
public class DismissAdapter<T> extends HistoryAdapter<T> {

    public DismissAdapter(BaseAdapter adapter, ListViewCallback callback) {
        super(adapter, callback);
    }
}
