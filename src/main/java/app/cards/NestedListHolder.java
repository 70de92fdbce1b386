/*
 * Shows a section of dictionary entries as a horizontal strip inside one home grid row, with a
 * button that opens the full entry list. The holder keeps one InnerAdapter for its whole life, and
 * each bind swaps in the model's entry list and redraws the strip. InnerAdapter builds each
 * entry's cover URL from a server base URL plus the entry's image path. Tapping an entry opens its
 * reading screen, looked up by the entry's position in the current list.
 */
package app.cards;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.bean.DHI.DHI0400;
import com.drarorel.client.bean.DHI.DHI0401;

import app.activity.ActivityNavigator;
import app.card.grid.CardGridAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ServerUrls;
import app.util.DensityUtils;

import java.util.List;

/// # 应用内的嵌套列表
public class NestedListHolder extends CachedViewHolder {
    /**
     * Created once per holder and reused across binds, so the strip keeps its adapter and layout
     * manager while only its data changes.
     */
    private final InnerAdapter innerAdapter;

    public NestedListHolder(View itemView, CardGridAdapter adapter) {
        super(itemView, adapter);

        innerAdapter = new InnerAdapter();

        RecyclerView recyclerView = getView(R.id.rv_nested_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(innerAdapter);
        // With nested scrolling off, the strip does not pass its scrolls on as nested scroll
        // events to an enclosing scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        // Converted to pixels once here; the decoration below reads this value on every layout
        // pass.
        final int spacing = DensityUtils.dpToPx(itemView.getContext(), 20.0F);

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // The first item gets 20dp on both sides and the rest only on the right. Every gap
                // and both ends are then 20dp: three items lay out as 20, A, 20, B, 20, C, 20.
                outRect.left = position == 0 ? spacing : 0;
                outRect.right = spacing;
            }
        });
        // The button takes only the context from the row, so it opens the same entry list screen
        // whatever model is bound.
        getView(R.id.btn_nested_more).setOnClickListener(v -> openMore(itemView, v));
    }

    private static void openMore(View itemView, View v) {
        ActivityNavigator.startDictionaryEntryList(itemView.getContext());
    }

    @Override
    public void bind(BorderHolder model, int position, BaseRecyclerAdapter adapter) {
        bindNested((DHI0400) model, position, (CardGridAdapter) adapter);
    }

    public void bindNested(DHI0400 nested, int position, CardGridAdapter adapter) {
        // The model's list is held by reference, not copied.
        innerAdapter.setItems(nested.getData());
        // notifyDataSetChanged rebinds every visible entry, since the new list may differ from the
        // old one in any way.
        innerAdapter.notifyDataSetChanged();
    }

    static class InnerAdapter extends RecyclerView.Adapter<InnerAdapter.ItemViewHolder2> {
        private final RequestOptions glideOptions = new RequestOptions().placeholder(R.drawable.gt_pc);

        private List<DHI0401> items;

        @Override
        public int getItemCount() {
            // The list is null until the first setItems, and the strip then shows zero items.
            return items == null ? 0 : items.size();
        }

        public DHI0401 getItem(int position) {
            return items.get(position);
        }

        public void bindItem(ItemViewHolder2 holder, int position) {
            DHI0401 item = getItem(position);
            holder.getTitleText().setText(item.getName());
            holder.getSubtitleText().setText(item.getTheme());
            // Base URL, "crfdimages" and the entry's image path are joined with no separator added
            // between them.
            String cover = ServerUrls.vipcardBaseUrl() + "crfdimages" + item.getImage();
            Glide.with(holder.getCoverImage()).load(cover).apply(glideOptions).into(holder.getCoverImage());
        }

        @Override
        public ItemViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_nested_item, parent, false);
            return new ItemViewHolder2(view);
        }

        /**
         * Takes a raw List so the model's data goes in without a cast. The elements are read as
         * DHI0401 at bind time, so a list of any other element type fails there.
         */
        public void setItems(List items) {
            this.items = items;
        }

        @Override
        public void onBindViewHolder(ItemViewHolder2 holder, int position) {
            bindItem(holder, position);
        }

        class ItemViewHolder2 extends RecyclerView.ViewHolder {
            private final ImageView coverImage;
            private final TextView titleText;
            private final TextView subtitleText;

            public ItemViewHolder2(View itemView) {
                super(itemView);
                itemView.setOnClickListener(v -> onItemClicked(v));

                coverImage = itemView.findViewById(R.id.iv_nested_cover);
                titleText = itemView.findViewById(R.id.tv_nested_title);
                subtitleText = itemView.findViewById(R.id.tv_nested_subtitle);
            }

            private void onItemClicked(View v) {
                Context context = v.getContext();
                // NO_POSITION means the holder is unbound or its item was removed, so the tap does
                // nothing.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                DHI0401 dsi0401 = InnerAdapter.this.getItem(position);
                ActivityNavigator.startDictionaryEntryRead(context, dsi0401.getId());
            }

            public ImageView getCoverImage() {
                return coverImage;
            }

            public TextView getTitleText() {
                return titleText;
            }

            public TextView getSubtitleText() {
                return subtitleText;
            }
        }
    }

}
