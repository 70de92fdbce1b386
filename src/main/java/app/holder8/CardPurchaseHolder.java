/*
 * Shows a purchase cart as a nested vertical list with one row per card type, plus a footer with
 * the total card count and total price. The cart data is a list of pairs: the first element is a
 * PurchaseCardBean and the second is the quantity as a Number. The inner adapter reads each pair
 * to fill a row, and bindCart walks the same list again to compute the totals. The inner adapter
 * is created once in the constructor and attached to the nested RecyclerView, and each bind only
 * swaps its data.
 */
package app.holder8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drarorel.client.bean.bii.BII0100;
import com.drarorel.client.core.bookstore.bean.PurchaseCardBean;

import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import app.adapter8.FragmentHolderAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;

public final class CardPurchaseHolder extends CachedViewHolder {
    private CardAdapter cardAdapter;

    /**
     * Inner adapter over the cart pairs. It starts with an empty list, so the nested list shows no
     * rows until setData is called.
     */
    public final class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardHolder> {
        private ArrayList data = new ArrayList();

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemCount() {
            return this.data.size();
        }

        /**
         * Keeps the given list itself rather than a copy, then asks the RecyclerView to rebind
         * every row.
         */
        public final void setData(ArrayList arrayList) {
            this.data = arrayList;
            notifyDataSetChanged();
        }

        public void bindItem(CardHolder cardHolder, int i) {
            // Glide is tied to the cover view, so the load follows that view and the image lands
            // in the same view.
            Glide.with(cardHolder.getCoverView()).load(((PurchaseCardBean) ((Pair) this.data.get(i)).getFirst()).getCover()).into(cardHolder.getCoverView());
            cardHolder.getNameView().setText(((PurchaseCardBean) ((Pair) this.data.get(i)).getFirst()).getName());
            // The price gets a fixed currency suffix and the count a multiplication-sign prefix,
            // so a pair (price 30, quantity 2) shows "30" with the suffix and "×2".
            cardHolder.getPriceView().setText(((PurchaseCardBean) ((Pair) this.data.get(i)).getFirst()).getPrice() + "元");
            cardHolder.getCountView().setText("×" + ((Pair) this.data.get(i)).getSecond());
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public CardHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131559776, viewGroup, false);
            return new CardHolder(inflate);
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public void onBindViewHolder(CardHolder cardHolder, int i) {
            bindItem(cardHolder, i);
        }

        public final class CardHolder extends RecyclerView.ViewHolder {
            private final TextView countView;
            private final TextView nameView;
            private final ImageView coverView;
            private final TextView priceView;

            public CardHolder(View view) {
                super(view);
                View coverFound = view.findViewById(2131368496);
                this.coverView = (ImageView) coverFound;
                View nameFound = view.findViewById(2131368827);
                this.nameView = (TextView) nameFound;
                View priceFound = view.findViewById(2131368716);
                this.priceView = (TextView) priceFound;
                View countFound = view.findViewById(2131368621);
                this.countView = (TextView) countFound;
            }

            public final ImageView getCoverView() {
                return this.coverView;
            }

            public final TextView getCountView() {
                return this.countView;
            }

            public final TextView getPriceView() {
                return this.priceView;
            }

            public final TextView getNameView() {
                return this.nameView;
            }
        }
    }

    public CardPurchaseHolder(View view, FragmentHolderAdapter fragmentHolderAdapter) {
        super(view, fragmentHolderAdapter);
        this.cardAdapter = new CardAdapter();
        // The nested list is set up only here. Binding a later cart reuses this adapter and layout
        // manager.
        RecyclerView recyclerView = getView(2131368363);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setAdapter(this.cardAdapter);
    }

    @Override
    public void bind(BorderHolder borderHolder, int i, BaseRecyclerAdapter baseRecyclerAdapter) {
        bindCart((BII0100) borderHolder, i, (FragmentHolderAdapter) baseRecyclerAdapter);
    }

    public void bindCart(BII0100 bii0100, int i, FragmentHolderAdapter fragmentHolderAdapter) {
        this.cardAdapter.setData(bii0100.getData());
        this.cardAdapter.notifyDataSetChanged();
        // Sum up the number of cards and the total price over all cart entries
        Iterator it = bii0100.getData().iterator();
        // Example: pairs (price 30, quantity 2) and (price 50, quantity 1) give cardCount 3 and
        // totalPrice 30*2 + 50*1 = 110. Both sums are ints, and the quantity is read through
        // Number, so any numeric boxed type works.
        int cardCount = 0;
        int totalPrice = 0;
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            cardCount += ((Number) pair.getSecond()).intValue();
            totalPrice += ((PurchaseCardBean) pair.getFirst()).getPrice() * ((Number) pair.getSecond()).intValue();
        }
        ((TextView) getView(2131368365)).setText("合计：共" + cardCount + "张");
        ((TextView) getView(2131368364)).setText(String.valueOf(totalPrice));
    }
}
