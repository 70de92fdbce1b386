/*
 * Shows a two-level list of checkable options. bindData takes the OSR0300's list of OSR0301
 * sections and gives it to an inner GroupAdapter. Each section row shows a title and an arrow,
 * plus a nested list that is visible while the section is expanded. Expanded sections get a new
 * CheckItemAdapter over their OSR0400 entries. The shared state is the item list of the
 * RecordAdapter passed in: check rows add or remove beans in that list, call onSelectionChanged,
 * and show a checked icon for any bean it contains.
 */
package app.osr;

import com.drarorel.client.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import app.select.RecordAdapter;

import com.drarorel.client.bean.osr.OSR0300;
import com.drarorel.client.bean.osr.OSR0301;
import com.drarorel.client.bean.osr.OSR0400;

import java.util.ArrayList;

public final class OsrGroupHolder extends CachedViewHolder {

    /**
     * This adapter is created once per holder and kept across binds. Rebinding only swaps the list
     * it shows.
     */
    private GroupAdapter adapter;

    public OsrGroupHolder(View itemView, RecordAdapter adapter) {
        super(itemView, adapter);
        // The outer RecordAdapter is passed into the GroupAdapter and from there into every
        // CheckItemAdapter, so they all read and change the same selection list.
        this.adapter = new GroupAdapter(adapter);
        RecyclerView optionsList = getView(R.id.study_te_options_list);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
        optionsList.setLayoutManager(layoutManager);
        optionsList.setAdapter(this.adapter);
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindData((OSR0300) holder, position, (RecordAdapter) adapter);
    }

    public void bindData(OSR0300 bean, int position, RecordAdapter adapter) {
        this.adapter.setItems(bean.getDatas());
        // A full refresh is used because the whole section list may have been replaced.
        this.adapter.notifyDataSetChanged();
    }

    public final class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.GroupHolder> {
        /**
         * Its getItems() list is the selection shared by all check rows.
         */
        private RecordAdapter listener;
        /**
         * Expected to hold OSR0301 sections. The list is untyped, so the element type is only
         * checked by the casts during binding.
         */
        private ArrayList items;
        /**
         * This field is overwritten on every bind of an expanded section, so it refers only to the
         * most recently created child adapter.
         */
        private CheckItemAdapter childAdapter;

        public GroupAdapter(RecordAdapter adapter) {
            listener = adapter;
        }

        @Override
        public void onBindViewHolder(GroupHolder holder, int position) {
            holder.nameView.setText(((OSR0301) items.get(position)).getName());
            OSR0301 bean = (OSR0301) items.get(position);
            // The child list's visibility and the arrow both follow the bean's expand flag. For
            // example, an expanded section shows its list with the up arrow.
            holder.childList.setVisibility(bean.isExpand() ? View.VISIBLE : View.GONE);
            holder.arrowView.setImageResource(bean.isExpand() ? R.drawable.osr_ic_arrow_up : R.drawable.osr_ic_arrow_down);
            // A new child adapter is built on each bind of an expanded section that has entries,
            // so its rows reflect the current entry list and selection.
            if (bean.getDatas() != null && bean.isExpand()) {
                childAdapter = new CheckItemAdapter(listener);
                childAdapter.setItems(bean.getDatas());
                holder.childList.setAdapter(childAdapter);
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the adapter shows no rows until setItems is called.
            return items == null ? 0 : items.size();
        }

        @Override
        public GroupHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with the parent but without attaching lets the RecyclerView add the view
            // itself while still using the parent's layout parameters.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.osr_layout_choice_item, parent, false);
            return new GroupHolder(view);
        }

        public void setItems(ArrayList items) {
            this.items = items;
        }

        public ArrayList getItems() {
            return items;
        }

        public final class GroupHolder extends RecyclerView.ViewHolder {
            private AppCompatTextView nameView;
            private AppCompatImageView arrowView;
            private RecyclerView childList;

            public GroupHolder(View itemView) {
                super(itemView);
                nameView = itemView.findViewById(R.id.study_te_section_title);
                arrowView = itemView.findViewById(R.id.study_te_section_arrow);
                childList = itemView.findViewById(R.id.study_te_section_check_list);
                // This keeps the inner list out of nested scrolling, so it does not scroll
                // separately from the outer list.
                childList.setNestedScrollingEnabled(false);
                RecyclerView.LayoutManager manager = new LinearLayoutManager(childList.getContext());
                childList.setLayoutManager(manager);
                // Tapping a section toggles whether its items are shown
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clicks that arrive while the holder has no valid position are ignored.
                        int position = getBindingAdapterPosition();
                        if (position >= 0) {
                            OSR0301 bean = (OSR0301) getItems().get(position);
                            // The expand flag is stored on the bean rather than the holder, so the
                            // state survives recycling and rebinding.
                            bean.setExpand(!bean.isExpand());
                            // Rebinding every section also rebuilds the child adapter of each
                            // expanded section.
                            notifyDataSetChanged();
                        }
                    }
                });
            }

            public RecyclerView getChildList() {
                return childList;
            }

            public AppCompatImageView getArrowView() {
                return arrowView;
            }

            public AppCompatTextView getNameView() {
                return nameView;
            }
        }
    }

    public final class CheckItemAdapter extends RecyclerView.Adapter<CheckItemAdapter.CheckItemHolder> {
        private RecordAdapter listener;
        private ArrayList items;

        public CheckItemAdapter(RecordAdapter adapter) {
            listener = adapter;
        }

        @Override
        public void onBindViewHolder(CheckItemHolder holder, int position) {
            OSR0400 bean = (OSR0400) items.get(position);
            holder.titleView.setText(bean.getFiled());
            // The check icon is set only when there is an owner with a selection list.
            if (listener != null && listener.getItems() != null) {
                // Membership is tested with contains, so it depends on how OSR0400 defines equals.
                holder.checkView.setImageResource(listener.getItems().contains(bean) ? R.drawable.osr_ic_focus : R.drawable.osr_ic_unfocus);
            }
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public CheckItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.osr_layout_review_item, parent, false);
            return new CheckItemHolder(view);
        }

        public void setItems(ArrayList items) {
            this.items = items;
        }

        public ArrayList getItems() {
            return items;
        }

        public RecordAdapter getListener() {
            return listener;
        }

        public final class CheckItemHolder extends RecyclerView.ViewHolder {
            private AppCompatTextView titleView;
            private AppCompatImageView checkView;

            public CheckItemHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.study_te_review_item_text);
                checkView = itemView.findViewById(R.id.study_te_review_item_check);
                // Tapping an item adds it to or removes it from the selection
                itemView.setOnClickListener((v) -> {
                    int position = getBindingAdapterPosition();
                    // Toggling needs a valid position and an existing shared list. Without them
                    // the tap does nothing.
                    if (position >= 0 && listener != null && listener.getItems() != null) {
                        OSR0400 bean = (OSR0400) getItems().get(position);
                        // For example, with selection [A], tapping A leaves [] and tapping B gives
                        // [A, B].
                        if (listener.getItems().contains(bean)) {
                            listener.getItems().remove(bean);
                        } else {
                            listener.getItems().add(bean);
                        }
                        if (listener != null) {
                            // The owner is told after the shared list has already been changed.
                            listener.onSelectionChanged();
                        }
                        // Only this row is redrawn, which updates its check icon from the new
                        // selection.
                        notifyItemChanged(position);
                    }
                });
            }

            public AppCompatImageView getCheckView() {
                return checkView;
            }

            public AppCompatTextView getTitleView() {
                return titleView;
            }
        }
    }
}
