/*
 * Shows a bound NOD0700's data as a two-column grid of cards inside one row of an outer list. The
 * constructor builds one CardAdapter and attaches it to the nested RecyclerView, and each bind
 * hands that same adapter the new list and refreshes it. Each card shows a title, a publisher and
 * a cover loaded through Glide. A tap opens the book detail for the tapped entry's id, read from
 * the adapter's current list.
 */
package app.holder12;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.search.adapter2.ReferenceViewFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.bean.NOD.NOD0700;
import com.drarorel.client.bean.NOD.NOD0701;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CardGridHolder extends CachedViewHolder {

    private final CardAdapter adapter;

    public CardGridHolder(View itemView, ReferenceViewFactory factory) {
        super(itemView, factory);

        adapter = new CardAdapter();
        // Nested scrolling is turned off so the grid does not scroll on its own and the outer list
        // handles scrolling; the adapter is attached once here and reused by every bind.
        RecyclerView list = getView(2131370253);
        list.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));
        list.setNestedScrollingEnabled(false);
        list.setAdapter(adapter);
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        // Both casts assume the row's item is a NOD0700 and the adapter is a ReferenceViewFactory;
        // any other type throws ClassCastException.
        bindCards((NOD0700) item, position, (ReferenceViewFactory) adapter);
    }

    public void bindCards(NOD0700 item, int position, ReferenceViewFactory factory) {
        // With null or empty data the grid is cleared, so it shows none of the items it held
        // before.
        if (item.getData() == null || item.getData().isEmpty()) {
            adapter.setItems(null);
            adapter.notifyDataSetChanged();
            return;
        }
        adapter.setItems(item.getData());
        adapter.notifyDataSetChanged();
    }

    /**
     * Keeps an untyped list whose entries are cast to NOD0701 when bound or clicked; a null list
     * counts as zero cards.
     */
    public static class CardAdapter extends RecyclerView.Adapter {

        private final RequestOptions placeholder;
        private List items;

        public CardAdapter() {
            // Built once per adapter, so every cover request shares the same placeholder, which is
            // shown while the image loads.
            placeholder = new RequestOptions().placeholder(R.drawable.shape_ebook_cover_placeholder);
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        public void bindItem(CardHolder holder, int position) {
            // The position comes from onBindViewHolder, so it lies below getItemCount and the list
            // is non-null here.
            final NOD0701 item = (NOD0701) items.get(position);
            holder.getTitleView().setText(item.getTitle());
            holder.getPublisherView().setText(item.getPublisher());

            Glide.with(holder.getCoverView())
                    .load(item.getCoverImage())
                    .apply(placeholder)
                    .into(holder.getCoverView());
        }

        @Override
        public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ui_item_node_kg_grid, parent, false);
            return new CardHolder(view);
        }

        public void setItems(List items) {
            this.items = items;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindItem((CardHolder) holder, position);
        }

        class CardHolder extends RecyclerView.ViewHolder {

            private final RoundedImageView coverView;
            private final AppCompatTextView titleView;
            private final AppCompatTextView publisherView;

            public CardHolder(View itemView) {
                super(itemView);
                coverView = itemView.findViewById(2131370255);
                titleView = itemView.findViewById(2131370257);
                publisherView = itemView.findViewById(R.id.id_publisher);
                // The listener is set once per holder and looks up the entry only at click time,
                // so a recycled card opens the entry it shows at that moment.
                itemView.setOnClickListener(this::onCardClicked);
            }

            private void onCardClicked(View v) {
                // getBindingAdapterPosition returns NO_POSITION (-1) while the card is unbound or
                // its position is pending, and the check skips that case; CardHolder is an inner
                // class, so items is the enclosing adapter's current list.
                final int position = getBindingAdapterPosition();
                if (position >= 0) {
                    final NOD0701 item = (NOD0701) items.get(position);
                    ActivityNavigator.startBookDetail(v.getContext(), item.getId());
                }
            }

            public AppCompatTextView getPublisherView() {
                return publisherView;
            }

            public AppCompatTextView getTitleView() {
                return titleView;
            }

            public RoundedImageView getCoverView() {
                return coverView;
            }
        }
    }
}
