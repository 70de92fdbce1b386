/*
 * Renders one filter category as a label plus a three-column grid made of an "all" entry followed
 * by the category's children. It keeps the category's single pick in step with a shared list of
 * chosen filters held by SearchFilterAdapter. Tapping a choice takes the previous pick out of that
 * list, stores the new pick on the UCA0501 bean, adds it to the list, notifies the clear listener,
 * then redraws the grid. Binding a row swaps the category on the holder's one ChildAdapter and
 * redraws it.
 */
package app.holder6;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.ui.browse.SearchFilterAdapter;
import app.util.DensityUtils;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.bean.catalog.UCA0401;
import com.drarorel.client.bean.catalog.UCA0501;
import com.lanvarix.monitor.library.view.MonitorView;

import java.util.Objects;

public final class CategoryHolder2 extends CachedViewHolder {

    private ChildAdapter childAdapter;
    private int spacing;

    public CategoryHolder2(@NonNull View itemView, @NonNull SearchFilterAdapter adapter) {
        super(itemView, adapter);
        // 10 dp is converted to pixels once; it is the vertical gap below each cell and the base
        // for the column insets.
        spacing = DensityUtils.dpToPx(itemView.getContext(), 10.0F);
        childAdapter = new ChildAdapter();
        childAdapter.setSelectAdapter(adapter);
        RecyclerView recyclerView = getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
        recyclerView.addItemDecoration(new MonitorView.OffsetDecoration() {
            @Override
            public void setItemOffsets(int position, Rect outRect) {
                // Spread the horizontal spacing evenly over the three grid columns
                int spanIndex = position % 3;
                // For spacing 30 px, column 0 gets left 30 and right 10, column 1 gets left 20 and
                // right 20, and column 2 gets left 10 and right 30. Each cell loses 40 px, so all
                // columns stay the same width. This assumes each item takes one span.
                outRect.left = spacing - spanIndex * spacing / 3;
                outRect.right = (spanIndex + 1) * spacing / 3;
                outRect.top = 0;
                outRect.bottom = spacing;
            }
        });
        recyclerView.setAdapter(childAdapter);
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindCategory((UCA0501) item, position, (SearchFilterAdapter) adapter);
    }

    public void bindCategory(@NonNull UCA0501 bean, int position, @NonNull SearchFilterAdapter adapter) {
        AppCompatTextView label = getView(R.id.label);
        label.setText(bean.getName());
        childAdapter.setCategory(bean);
        // ChildAdapter holds the bean by reference and has no per-item change tracking, so a full
        // refresh is needed when a recycled row shows a different category.
        childAdapter.notifyDataSetChanged();
    }

    public final class ChildAdapter extends RecyclerView.Adapter {

        private UCA0501 category;
        private SearchFilterAdapter selectAdapter;

        public final void setCategory(@NonNull UCA0501 category) {
            this.category = category;
        }

        public final void setSelectAdapter(@NonNull SearchFilterAdapter adapter) {
            selectAdapter = adapter;
        }

        @NonNull
        @Override
        public ChildHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_filter_3, parent, false);
            return new ChildHolder(view);
        }

        void bindItem(@NonNull ChildHolder holder, int position) {
            // Position 0 is the "all" entry, the others map to the category's children
            UCA0401 second = null;
            if (position != 0) {
                second = category.getChildren().get(position - 1);
            }
            holder.getLabel().setText(position == 0 ? "全部" : (second != null ? second.getName() : null));
            if (selectAdapter != null) {
                // If the shared list has entries but no longer holds this category's stored pick,
                // the pick is dropped so the "all" cell can be highlighted again.
                if (selectAdapter.getItems().size() > 0 && category != null) {
                    if (category.getSelectItem() != null) {
                        if (!selectAdapter.getItems().contains(category.getSelectItem())) {
                            category.setSelectItem(null);
                        }
                    }
                }
            }

            AppCompatTextView label = holder.getLabel();
            // Highlight order: first a child that is in the shared list, then the "all" cell when
            // the shared list is empty, then the "all" cell when the category has no stored pick.
            // Everything else uses the default background.
            if (selectAdapter != null && selectAdapter.getItems().contains(second)) {
                label.setBackgroundResource(R.drawable.drawable_label_selected);
            } else if (selectAdapter != null && selectAdapter.getItems() != null && selectAdapter.getItems().size() == 0 && position == 0) {
                label.setBackgroundResource(R.drawable.drawable_label_selected);
            } else if (position == 0 && Objects.equals(category.getSelectItem(), second)) {
                label.setBackgroundResource(R.drawable.drawable_label_selected);
            } else {
                label.setBackgroundResource(R.drawable.drawable_label_default);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindItem((ChildHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            // The extra cell is the "all" entry; before the first bindCategory, or when the
            // category has no children list, the grid is empty.
            return category != null && category.getChildren() != null ? category.getChildren().size() + 1 : 0;
        }

        @SuppressLint("NotifyDataSetChanged")
        public final class ChildHolder extends RecyclerView.ViewHolder {

            @NonNull
            private AppCompatTextView label;

            public ChildHolder(@NonNull View view) {
                super(view);
                this.label = view.findViewById(R.id.child_label);

                view.setOnClickListener(v -> {

                    int position = getBindingAdapterPosition();

                    if (position >= 0) {

                        // Tapping "all" makes the new pick null, which clears the category's
                        // selection.
                        UCA0401 select = position == 0 ? null : category.getChildren().get(position - 1);

                        // The previous pick is removed from the shared list first, so a tap
                        // replaces this category's entry there rather than adding a second one.
                        if (selectAdapter != null && selectAdapter.getItems() != null && selectAdapter.getItems().contains(category.getSelectItem())) {
                            selectAdapter.getItems().remove(category.getSelectItem());

                            if (selectAdapter.getClearListener() != null) {
                                selectAdapter.getClearListener().onClear();
                            }
                        }

                        category.setSelectItem(select);

                        // A null pick from "all" is not added, so after tapping "all" the shared
                        // list holds nothing from this category.
                        if (selectAdapter != null && !selectAdapter.getItems().contains(category.getSelectItem())) {
                            if (category.getSelectItem() != null) {
                                selectAdapter.getItems().add(category.getSelectItem());

                                if (selectAdapter.getClearListener() != null) {
                                    selectAdapter.getClearListener().onClear();
                                }
                            }
                        }
                        // Every cell is redrawn because the highlights of the old pick, the new
                        // pick and "all" can all change.
                        notifyDataSetChanged();
                    }
                });
            }

            @NonNull
            public final AppCompatTextView getLabel() {
                return label;
            }
        }
    }

    public final int getSpacing() {
        return spacing;
    }
}
