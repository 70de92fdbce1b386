/*
 * Shows a titled list of vouchers, each row with a cover image, a title and a quantity. The
 * constructor attaches one VoucherAdapter to the nested RecyclerView, only once. Each bindVouchers
 * call sets the header title, hands the bean's list to that adapter and makes it redraw every row.
 * VoucherHolder looks up its three views once, when a row is created, and bindItem fills them from
 * the BSC0101 at that position.
 */
package app.holder8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter8.SearchResultAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.drarorel.client.bean.bsc.BSC0101;
import com.drarorel.client.bean.bsc.BSC1500;
import com.makeramen.roundedimageview.RoundedImageView;

import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import app.util.TextFormats;

import java.util.ArrayList;

public final class VoucherListHolder extends CachedViewHolder {
    private VoucherAdapter voucherAdapter;

    public final class VoucherAdapter extends RecyclerView.Adapter<VoucherAdapter.VoucherHolder> {
        /**
         * Holds the list passed to setList itself, not a copy. The field starts unset, so setList
         * has to run before the RecyclerView asks for the item count.
         */
        private ArrayList list;

        public final BSC0101 getItem(int i) {
            return (BSC0101) this.list.get(i);
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemCount() {
            return this.list.size();
        }

        public final void setList(ArrayList arrayList) {
            this.list = arrayList;
        }

        public void bindItem(VoucherHolder voucherHolder, int i) {
            BSC0101 item = getItem(i);
            // Image loads start from the outer holder's item view context, not from the row's own
            // view.
            RequestManager requestManager = Glide.with(VoucherListHolder.this.itemView.getContext());
            requestManager.load(item.getImg()).into(voucherHolder.getCoverView());
            voucherHolder.getTitleView().setText(item.getTitle());
            // formatLocale fills "%d" with the quantity, so a quantity of 3 shows the prefix text
            // followed by "*3".
            voucherHolder.getQuantityView().setText(TextFormats.formatLocale("数量*%d", Integer.valueOf(item.getQuantity())));
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public VoucherHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131559819, viewGroup, false);
            return new VoucherHolder(inflate);
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public void onBindViewHolder(VoucherHolder voucherHolder, int i) {
            bindItem(voucherHolder, i);
        }

        public final class VoucherHolder extends RecyclerView.ViewHolder {
            private RoundedImageView coverView;
            private AppCompatTextView quantityView;
            private AppCompatTextView titleView;

            public VoucherHolder(View view) {
                super(view);
                View coverFound = view.findViewById(2131364441);
                this.coverView = (RoundedImageView) coverFound;
                View titleFound = view.findViewById(2131364443);
                this.titleView = (AppCompatTextView) titleFound;
                View quantityFound = view.findViewById(2131364442);
                this.quantityView = (AppCompatTextView) quantityFound;
            }

            public final RoundedImageView getCoverView() {
                return this.coverView;
            }

            public final AppCompatTextView getQuantityView() {
                return this.quantityView;
            }

            public final AppCompatTextView getTitleView() {
                return this.titleView;
            }
        }
    }

    public VoucherListHolder(View view, SearchResultAdapter searchResultAdapter) {
        super(view, searchResultAdapter);
        this.voucherAdapter = new VoucherAdapter();
        RecyclerView recyclerView = getView(2131364440);
        // With no item animator, the full refresh from notifyDataSetChanged redraws the rows
        // without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setAdapter(this.voucherAdapter);
    }

    @Override
    public void bind(BorderHolder borderHolder, int i, BaseRecyclerAdapter baseRecyclerAdapter) {
        bindVouchers((BSC1500) borderHolder, i, (SearchResultAdapter) baseRecyclerAdapter);
    }

    public void bindVouchers(BSC1500 bsc1500, int i, SearchResultAdapter searchResultAdapter) {
        ((AppCompatTextView) getView(2131364439)).setText(bsc1500.getTitle());
        // setList does not notify, so the notifyDataSetChanged call after it is what makes the new
        // list appear.
        this.voucherAdapter.setList(bsc1500.getList());
        this.voucherAdapter.notifyDataSetChanged();
    }
}
