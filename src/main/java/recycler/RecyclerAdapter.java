package recycler;

import android.content.Context;

import app.item.BaseItemView;
import app.tag.FlowTagAdapter;

import java.util.List;

/**
 * A flow-layout tag list with one selected tag, under the names its subclasses use: each item is
 * shown by the view that createItemView builds for it; a view is marked selected when isSelected
 * matches it against one of the selected items. A tap makes the tapped item the only selection,
 * redraws the tags and reports the selection to the OnSelectionChanged listener.
 */
public abstract class RecyclerAdapter<T> extends FlowTagAdapter<T, BaseItemView> {

    /** Told the selected items after each tap. */
    public interface OnSelectionChanged {
        void onSelect(List chosen);
    }

    public RecyclerAdapter(Context context, List<T> items) {
        super(context, items);
    }

    public RecyclerAdapter(Context context, List<T> items, List<T> selections) {
        super(context, items, selections);
    }

    protected abstract boolean isEmpty(T item);

    protected abstract boolean isSelected(BaseItemView itemView, T item);

    @Override
    protected boolean isNullItem(T item) {
        return isEmpty(item);
    }

    @Override
    protected boolean isItemSelected(BaseItemView itemView, T item) {
        return isSelected(itemView, item);
    }

    public void setSelected(List<T> selections) {
        getRecords().clear();
        if (selections != null) {
            getRecords().addAll(selections);
        }
    }

    public void notifySelectionChanged() {
        notifyDataSetChanged();
    }

    public void setOnSelectionChanged(OnSelectionChanged listener) {
        setTagClickListener(listener == null ? null : listener::onSelect);
    }
}
