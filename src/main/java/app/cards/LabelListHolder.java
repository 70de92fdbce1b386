/*
 * Card holder that shows a DHI1000 item's labels as a horizontal list with nested scrolling turned
 * off. The nested LabelAdapter holds the list handed over in bindData, inflates one view per label
 * and sets its text. Tapping a label parses that label's text message as a URI and opens it
 * through the URI router. Each bind replaces the whole list and calls notifyDataSetChanged, so the
 * inner list is redrawn from scratch. An item decoration adds a left gap before every label except
 * the first.
 */
package app.cards;

import app.util.DensityUtils;
import app.common.CachedViewHolder;
import app.card.grid.CardGridAdapter;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import com.drarorel.client.subs.route.UriRouter;

import android.graphics.Rect;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.bean.DHI.DHI1000;
import com.drarorel.client.bean.DHI.DHI1001;
import com.drarorel.client.subs.route.UriRouterProxy;

import java.util.List;

public class LabelListHolder extends CachedViewHolder {

    /**
     * One inner adapter per holder, created with it and kept across binds; only its item list is
     * swapped.
     */
    private final LabelAdapter mAdapter = new LabelAdapter();

    static class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.LabelHolder> {

        class LabelHolder extends RecyclerView.ViewHolder {

            private final TextView label;

            LabelHolder(View view) {
                super(view);
                // The root view is passed along so the click handler can take its context from it.
                view.setOnClickListener(v -> onItemClick(view, v));
                label = view.findViewById(R.id.item_label);
            }

            private void onItemClick(View root, View view) {
                int position = getBindingAdapterPosition();
                // getBindingAdapterPosition gives NO_POSITION (-1) while the holder is not bound
                // to a position, so such taps are dropped instead of calling get with -1.
                if (position >= 0) {
                    DHI1001 item = getItem(position);
                    Uri uri = Uri.parse(item.getTextmsg());
                    UriRouterProxy proxy = UriRouterProxy.getInstance();
                    UriRouter.open(root.getContext(), uri, proxy, null);
                }
            }

            public TextView getLabel() {
                return label;
            }
        }

        /**
         * Null until setItems is first called; getItemCount reports 0 for null, so the list can be
         * attached before any data arrives.
         */
        private List<DHI1001> items;

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        public DHI1001 getItem(int index) {
            return items.get(index);
        }

        public void bindLabel(@NonNull LabelHolder holder, int position) {
            // Only the label name is shown; the text message is read only when the label is
            // tapped.
            DHI1001 item = items.get(position);
            TextView label = holder.getLabel();
            label.setText(item.getLabelname());
        }

        @NonNull
        @Override
        public LabelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.item_dhi_label, parent, false);
            return new LabelHolder(view);
        }

        public void setItems(List<DHI1001> items) {
            this.items = items;
        }

        @Override
        public void onBindViewHolder(@NonNull LabelHolder holder, int position) {
            bindLabel(holder, position);
        }
    }

    public LabelListHolder(View itemView, CardGridAdapter adapter) {
        super(itemView, adapter);

        RecyclerView recyclerView = (RecyclerView) getView(R.id.label_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(mAdapter);
        recyclerView.setNestedScrollingEnabled(false);

        final int gap = DensityUtils.dip2px(itemView.getContext(),12F);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(rect, view, parent, state);
                // Only the left offset is set: position 0 gets 0 and every later label gets gap,
                // so spacing sits between labels and never before the first.
                rect.left = parent.getChildAdapterPosition(view) == 0 ? 0 : gap;
            }
        });
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindData((DHI1000) holder, position, (CardGridAdapter) adapter);
    }

    public void bindData(DHI1000 holder, int position, CardGridAdapter adapter) {
        // setItems keeps the list from getData by reference, and notifyDataSetChanged then rebinds
        // every visible label.
        mAdapter.setItems(holder.getData());
        mAdapter.notifyDataSetChanged();
    }
}
