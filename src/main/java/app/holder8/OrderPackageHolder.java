/*
 * Shows an order's delivery packages as a horizontal strip inside one row of the result list, with
 * one package selected at a time. bindPackages hands the package list of the BSC0900 to the nested
 * PackageListAdapter and redraws it. Each package card shows up to three book covers, its number
 * and its book count. Tapping a card clears the selected flag on every package, sets it on the
 * tapped one, redraws the strip and forwards the package and its index to the outer adapter's item
 * listener. The selection is kept in the BSC0901 objects themselves, so a rebind with the same
 * list keeps it.
 */
package app.holder8;

import app.util.ColorHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter8.SearchResultAdapter;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.bsc.BSC0900;
import com.drarorel.client.bean.bsc.BSC0901;
import com.makeramen.roundedimageview.RoundedImageView;

import app.common.CachedViewHolder;

import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import app.util.TextFormats;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class OrderPackageHolder extends CachedViewHolder {
    /**
     * Created once per holder and reused for every order bound to it; only its item list changes.
     */
    private PackageListAdapter packageAdapter;
    private SearchResultAdapter orderAdapter;

    public OrderPackageHolder(View itemView, SearchResultAdapter orderAdapter) {
        super(itemView, orderAdapter);
        this.orderAdapter = orderAdapter;
        this.packageAdapter = new PackageListAdapter();
        RecyclerView list = getView(R.id.list);
        // With no item animator, the full redraw after each selection change swaps the colours at
        // once instead of running change animations.
        list.setItemAnimator(null);
        list.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(this.packageAdapter);
    }

    public final SearchResultAdapter getOrderAdapter() {
        return this.orderAdapter;
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindPackages((BSC0900) item, position, (SearchResultAdapter) adapter);
    }

    public void bindPackages(BSC0900 data, int position, SearchResultAdapter adapter) {
        // The adapter keeps the list it is given rather than a copy, so the selection flags set on
        // click are written to the objects in this list.
        this.packageAdapter.setItems(data.getOrderLogisticsList());
        this.packageAdapter.notifyDataSetChanged();
    }

    public final class PackageListAdapter extends RecyclerView.Adapter<PackageListAdapter.PackageViewHolder> {
        /**
         * Null until setItems runs; getItemCount and getPackageAt read it directly, so it must be
         * set before the strip is laid out.
         */
        private ArrayList items;

        @Override
        public PackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bsc_package_thumbnail, parent, false);
            Objects.requireNonNull(itemView);
            return new PackageViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(PackageViewHolder holder, int position) {
            // Up to three covers are made visible, one per book. Covers without a book are hidden.
            BSC0901 item = getPackageAt(position);
            if (item.getOrderLogisticsBookList().size() > 0) {
                holder.getCover1().setVisibility(View.VISIBLE);
                // itemView here is the outer order row's view, and only its context is used for
                // Glide.
                Glide.with(itemView.getContext()).load(item.getOrderLogisticsBookList().get(0).getImg()).into(holder.getCover1());
            } else {
                // Clearing the Glide target cancels any load started for a previous package, so a
                // recycled card does not show a stale cover.
                Glide.with(itemView.getContext()).clear(holder.getCover1());
                holder.getCover1().setVisibility(View.GONE);
            }
            if (item.getOrderLogisticsBookList().size() > 1) {
                holder.getCover2().setVisibility(View.VISIBLE);
                Glide.with(itemView.getContext()).load(item.getOrderLogisticsBookList().get(1).getImg()).into(holder.getCover2());
            } else {
                Glide.with(itemView.getContext()).clear(holder.getCover2());
                holder.getCover2().setVisibility(View.GONE);
            }
            if (item.getOrderLogisticsBookList().size() > 2) {
                holder.getCover3().setVisibility(View.VISIBLE);
                Glide.with(itemView.getContext()).load(item.getOrderLogisticsBookList().get(2).getImg()).into(holder.getCover3());
            } else {
                Glide.with(itemView.getContext()).clear(holder.getCover3());
                holder.getCover3().setVisibility(View.GONE);
            }
            // Cards are numbered from one by position, so position 0 reads 包裹1.
            holder.getTitleView().setText(TextFormats.formatLocale("包裹%d", position + 1));
            AppCompatTextView countView = holder.getCountView();
            // The count is the full size of the book list, not the number of covers shown: five
            // books give three covers and 共5件.
            String formatLocale = TextFormats.formatLocale("共%d件", item.getOrderLogisticsBookList().size());
            countView.setText(formatLocale);
            // Only a value of 1 counts as selected. Both branches set the box and the title colour
            // because cards are recycled and would otherwise keep the previous package's look.
            if (item.getSelected() == 1) {
                holder.getSelectionBox().setBackgroundResource(R.drawable.dv);
                holder.getTitleView().setTextColor(ColorHelper.parseColor("#e85d4a"));
                return;
            }
            holder.getSelectionBox().setBackgroundResource(R.drawable.circle_white_stroke_gray);
            holder.getTitleView().setTextColor(ColorHelper.parseColor("#565656"));
        }

        /**
         * index must lie within the list; it comes from onBindViewHolder or from a click position
         * already checked against -1.
         */
        public final BSC0901 getPackageAt(int index) {
            ArrayList list = this.items;
            return (BSC0901) list.get(index);
        }

        public final void setItems(ArrayList list) {
            this.items = list;
        }

        @Override
        public int getItemCount() {
            ArrayList list = this.items;
            return list.size();
        }

        public final class PackageViewHolder extends RecyclerView.ViewHolder {
            private RoundedImageView cover1;
            private RoundedImageView cover2;
            private RoundedImageView cover3;
            private AppCompatTextView titleView;
            private AppCompatTextView countView;
            private LinearLayoutCompat selectionBox;

            public PackageViewHolder(View itemView) {
                super(itemView);
                this.cover1 = itemView.findViewById(R.id.cover1);
                this.cover2 = itemView.findViewById(R.id.cover2);
                this.cover3 = itemView.findViewById(R.id.cover3);
                View title = itemView.findViewById(R.id.title);
                this.titleView = (AppCompatTextView) title;
                View count = itemView.findViewById(R.id.count);
                this.countView = (AppCompatTextView) count;
                View box = itemView.findViewById(R.id.selection_box);
                this.selectionBox = (LinearLayoutCompat) box;
                // The listener is attached once per card and reads the card's position when it is
                // clicked, not when it is created.
                itemView.setOnClickListener(view -> onPackageClicked(this, PackageListAdapter.this, OrderPackageHolder.this, view));
            }

            public final LinearLayoutCompat getSelectionBox() {
                return this.selectionBox;
            }

            public final RoundedImageView getCover1() {
                return this.cover1;
            }

            public final RoundedImageView getCover2() {
                return this.cover2;
            }

            public final RoundedImageView getCover3() {
                return this.cover3;
            }

            public final AppCompatTextView getTitleView() {
                return this.titleView;
            }

            public final AppCompatTextView getCountView() {
                return this.countView;
            }

            private static final void onPackageClicked(PackageViewHolder viewHolder, PackageListAdapter listAdapter, OrderPackageHolder orderHolder, View view) {
                // getBindingAdapterPosition gives -1 while the card is not bound to a position,
                // for example during an update, and such clicks are ignored.
                int index = viewHolder.getBindingAdapterPosition();
                if (index > -1) {
                    BSC0901 item = listAdapter.getPackageAt(index);
                    ArrayList packages = PackageListAdapter.getItems(listAdapter);
                    Iterator iterator = packages.iterator();
                    // All flags are cleared first, so at most one package ends up selected.
                    while (iterator.hasNext()) {
                        BSC0901 other = (BSC0901) iterator.next();
                        other.setSelected(0);
                    }
                    item.setSelected(1);
                    // A full redraw is needed because the card that was selected before has to
                    // lose its highlight too.
                    listAdapter.notifyDataSetChanged();
                    // The listener is fetched from the outer adapter at click time, so a listener
                    // set after this holder was created is still used.
                    SearchResultAdapter.OnItemClickListener onItemClickListener = orderHolder.getOrderAdapter().getItemListener();
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(item, index);
                    }
                }
            }
        }

        /**
         * Lets the static click handler reach the item list of the adapter it is given.
         */
        public static final ArrayList getItems(PackageListAdapter adapter) {
            return adapter.items;
        }
    }
}
