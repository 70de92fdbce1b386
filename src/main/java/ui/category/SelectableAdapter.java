/*
 * Drives a RecyclerView of single-choice text tabs: the row at selectedIndex is painted white on
 * orange, and every other row dark grey on white. loadCategories replaces the list with four fixed
 * labels and refreshes the view. A tap stores the row's position as the new selection and redraws
 * every row, which moves the highlight from the old row to the new one. The selection starts at
 * index 0 and is not reset when the list is reloaded.
 */
package ui.category;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SelectableAdapter extends RecyclerView.Adapter<SelectableAdapter.SelectableHolder> {
    /**
     * Index into items; it starts at 0, so the first tab is highlighted before any tap.
     */
    private int selectedIndex = 0;
    /**
     * Starts as an empty list, so getItemCount returns 0 before loadCategories runs instead of
     * failing.
     */
    private List items = new ArrayList<>();

    /**
     * A full notifyDataSetChanged rebinds every row, so the previously selected row loses its
     * highlight in the same pass that the new one gains it.
     */
    private void selectItem(int position, View target) {
        this.selectedIndex = position;
        this.notifyDataSetChanged();
    }

    public int getItemCount() {
        return this.items.size();
    }

    public void bindItem(SelectableHolder holder, int position) {
        // Items are cast to CharSequence for setText, and the list holds only the label strings
        // added in loadCategories.
        SelectableHolder.getLabel(holder).setText((CharSequence) this.items.get(position));
        // Both branches set the text colour and background, because a recycled row keeps the
        // previous row's styling.
        if (this.selectedIndex == position) {
            SelectableHolder.getLabel(holder).setTextColor(Color.WHITE);
            SelectableHolder.getContainer(holder).setBackgroundColor(Color.parseColor("#FA8521"));
        } else {
            SelectableHolder.getLabel(holder).setTextColor(Color.parseColor("#333333"));
            SelectableHolder.getContainer(holder).setBackgroundColor(Color.WHITE);
        }

        // Each bind replaces the listener, so a recycled row's tap selects the position it now
        // shows, not the one it showed before.
        holder.itemView.setOnClickListener(item -> selectItem(position, item));
    }

    public SelectableHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131559741, viewGroup, false);
        return new SelectableHolder(view);
    }

    public void loadCategories(List categories) {
        // Builds a new list on each call instead of appending, so repeated calls still leave
        // exactly four labels.
        this.items = new ArrayList();
        this.items.add("地域分类");
        this.items.add("行业分类");
        this.items.add("学科分类");
        this.items.add("年鉴级别");
        this.notifyDataSetChanged();
    }

    public void onBindViewHolder(SelectableHolder holder, int position) {
        bindItem(holder, position);
    }

    /**
     * Static accessors expose the private final views to the outer adapter's bindItem.
     */
    public static class SelectableHolder extends RecyclerView.ViewHolder {
        private final LinearLayout container;
        private final TextView label;

        public SelectableHolder(View itemView) {
            super(itemView);
            this.container = itemView.findViewById(2131368726);
            this.label = itemView.findViewById(2131368605);
        }

        static TextView getLabel(SelectableHolder holder) {
            return holder.label;
        }

        static LinearLayout getContainer(SelectableHolder holder) {
            return holder.container;
        }
    }
}
