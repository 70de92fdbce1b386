/*
 * Shows a RecyclerView of four fixed category labels. Tapping any row, whatever its position,
 * calls ActivityNavigator.startAnnalsSecondNav.
 */
package ui.category;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ItemHolder> {
    private List items = new ArrayList<>();

    private static void openCategoryPage(View target) {
        ActivityNavigator.startAnnalsSecondNav(target.getContext());
    }

    public int getItemCount() {
        return this.items.size();
    }

    public void bindItem(ItemHolder holder, int position) {
        // Binding sets only the click handler, and the tapped view's context starts the
        // navigation.
        holder.itemView.setOnClickListener(target -> openCategoryPage(target));
    }

    public ItemHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131559740, viewGroup, false);
        return new ItemHolder(view);
    }

    /**
     * The argument is not read. Every call replaces the list with the same four labels and then
     * redraws all rows.
     */
    public void loadCategories(List categories) {
        this.items = new ArrayList();
        this.items.add("地域分类");
        this.items.add("行业分类");
        this.items.add("学科分类");
        this.items.add("年鉴级别");
        this.notifyDataSetChanged();
    }

    public void onBindViewHolder(ItemHolder holder, int position) {
        bindItem(holder, position);
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public ItemHolder(View itemView) {
            super(itemView);
        }
    }
}
