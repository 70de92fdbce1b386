package recycler;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.item.BaseItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView list of single-choice tags. Each item is shown by the view that createItemView
 * builds for it; a view is marked selected when isSelected matches it against one of the selected
 * items. A tap makes the tapped item the only selection, redraws the list and reports the
 * selection to the OnSelectionChanged listener.
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerAdapter.ItemHolder> {

    /** Told the selected items after each tap. */
    public interface OnSelectionChanged {
        void onSelect(List chosen);
    }

    private final Context context;
    private final List<T> items;
    private List<T> selections;
    private OnSelectionChanged onSelectionChanged;
    protected Drawable defaultDrawable;
    protected Drawable selectDrawable;
    protected int defaultTextColor = 0xFF333333;
    protected int selectTextColor = 0xFFFFFFFF;

    public RecyclerAdapter(Context context, List<T> items) {
        this(context, items, null);
    }

    public RecyclerAdapter(Context context, List<T> items, List<T> selections) {
        this.context = context;
        this.items = items == null ? new ArrayList<>() : items;
        this.selections = selections == null ? new ArrayList<>() : selections;
        defaultDrawable = shape(0xFFF2F2F2);
        selectDrawable = shape(0xFF1F6FD1);
    }

    private static Drawable shape(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(12f);
        return drawable;
    }

    protected abstract BaseItemView createItemView(T item);

    protected abstract boolean isEmpty(T item);

    protected abstract boolean isSelected(BaseItemView itemView, T item);

    public Context getContext() {
        return context;
    }

    /** The list of selected items is kept, not copied: the caller's later changes show on the next redraw. */
    public void setSelected(List<T> selections) {
        this.selections = selections == null ? new ArrayList<>() : selections;
    }

    public void notifySelectionChanged() {
        notifyDataSetChanged();
    }

    public void setOnSelectionChanged(OnSelectionChanged listener) {
        onSelectionChanged = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Each position builds its own view, so the view type is the position. */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        T item = items.get(viewType);
        // An empty item takes no room.
        View view = isEmpty(item) ? new View(context) : createItemView(item);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        if (!(holder.itemView instanceof BaseItemView)) return;
        BaseItemView itemView = (BaseItemView) holder.itemView;
        T item = items.get(position);
        boolean selected = false;
        for (T selection : selections) {
            if (!isEmpty(selection) && isSelected(itemView, selection)) {
                selected = true;
                break;
            }
        }
        itemView.setItemSelected(selected);
        itemView.setOnClickListener(v -> select(item));
    }

    private void select(T item) {
        selections.clear();
        selections.add(item);
        notifySelectionChanged();
        if (onSelectionChanged != null) {
            onSelectionChanged.onSelect(new ArrayList<>(selections));
        }
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public ItemHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
