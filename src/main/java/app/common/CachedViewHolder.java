package app.common;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

/**
 * Holder that finds each child view by id once and then serves it from a cache kept for the
 * holder's lifetime.
 */
public abstract class CachedViewHolder extends RecyclerView.ViewHolder {

    private SparseArray viewCache = new SparseArray();
    private View rootView;

    public CachedViewHolder(View itemView, BaseRecyclerAdapter adapter) {
        super(itemView);
        this.rootView = itemView;
    }

    public abstract void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter);

    // Looks up a child view once and keeps it by id for later calls. The view is returned as the
    // type that the caller assigns it to.
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        // An id not found in the layout is stored as null, which reads as a miss, so that id is
        // searched again on every call.
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = rootView.findViewById(id);
            viewCache.put(id, view);
        }
        return (V) view;
    }

}
