package listview;

import android.widget.BaseAdapter;
import android.widget.ListView;

import com.haarman.listviewanimations.itemmanipulation.AnimateDismissAdapter;
import com.haarman.listviewanimations.itemmanipulation.OnDismissCallback;

/**
 * A history list whose rows fold away when dismissed: shows the wrapped adapter's rows and, once a
 * row is gone, hands its position to the ListViewCallback, which removes the item.
 */
public class HistoryAdapter<T> extends AnimateDismissAdapter<T> {

    public HistoryAdapter(BaseAdapter adapter, final ListViewCallback callback) {
        super(adapter, new OnDismissCallback() {
            @Override
            public void onDismiss(ListView listView, int[] reverseSortedPositions) {
                callback.onItemsPositioned(listView, reverseSortedPositions);
            }
        });
    }

    public void bindListView(ListView listView) {
        setListView(listView);
    }

    public void dismiss(int position) {
        animateDismiss(position);
    }

    public void dismissItem(int position) {
        animateDismiss(position);
    }

    public void deleteItem(int position) {
        animateDismiss(position);
    }
}
