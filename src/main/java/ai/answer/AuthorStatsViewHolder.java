/*
 * Fills a nested vertical list of author statistics inside one outer list item, with one row per
 * author showing name, count, field, a letter icon and a divider. The outer holder owns the
 * `items` list and a single `StatsAdapter` that is kept for its lifetime. Both inner classes read
 * `items` directly. `bindList` stores the new list through `submitItems` before attaching the
 * adapter, so every count, bind and click reads the current list.
 */
package ai.answer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.bean.literature.AOD0200;
import com.drarorel.client.bean.literature.AOD0201;
import com.makeramen.roundedimageview.RoundedImageView;

import app.activity.ActivityNavigator;
import app.adapter9.ItemHolderFactory2;
import kotlin.jvm.internal.Intrinsics;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.icon.LetterIcons;
import app.model.BorderHolder;
import app.util.TextFormats;

import java.util.List;

public final class AuthorStatsViewHolder extends CachedViewHolder {

    /**
     * Rows of the current outer item, read as `AOD0201` beans. This is null until the first
     * `bindList`, so `getItemCount` needs it to have run first.
     */
    private List items;

    public final class StatsViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView auView, dfrView, xkrView;
        private RoundedImageView coverView;
        private View divider;

        public StatsViewHolder(View itemView){
            super(itemView);
            this.auView = itemView.findViewById(R.id.item_author_stat_author);
            this.dfrView = itemView.findViewById(R.id.item_author_stat_count);
            this.xkrView = itemView.findViewById(R.id.item_author_stat_field);
            this.divider = itemView.findViewById(R.id.item_author_stat_divider);
            this.coverView = itemView.findViewById(R.id.item_author_stat_cover);
            itemView.setOnClickListener(v -> {
                // A click on a row that is being removed or is not yet laid out is ignored.
                if (this.getBindingAdapterPosition() > RecyclerView.NO_POSITION) {
                    // The position is read again at click time, so the row opens the author at its
                    // current place in `items`, not the one it was bound with.
                    AOD0201 bean = (AOD0201) items.get(this.getBindingAdapterPosition());
                    ActivityNavigator.startAuthorDetail(v.getContext(), bean.getAUC(), bean.getAU());
                }
            });
        }

        public final AppCompatTextView getAuView() {
            return this.auView;
        }

        public final RoundedImageView getCoverView() {
            return this.coverView;
        }

        public final AppCompatTextView getXkrView() {
            return this.xkrView;
        }

        public final View getDividerView() {
            return this.divider;
        }

        public final AppCompatTextView getDfrView() {
            return this.dfrView;
        }
    }

    /**
     * Inner adapter that draws rows from the enclosing holder's `items` rather than keeping its
     * own copy.
     */
    public final class StatsAdapter extends RecyclerView.Adapter<StatsViewHolder> {
        @Override
        public StatsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            final View view = inflater.inflate(R.layout.item_author_stats_list, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
            return new StatsViewHolder(view);
        }

        @Override
        public void onBindViewHolder(StatsViewHolder holder, int position) {
            this.bindItem(holder, position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * This only swaps the shared list and sends no notify call. Redrawing depends on the
         * adapter being set again afterwards, as `bindList` does.
         */
        public final void submitItems(List mBeans) {
            Intrinsics.checkNotNullParameter(mBeans, "mBeans");
            setItems(mBeans);
        }

        public void bindItem(StatsViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            final AOD0201 bean = (AOD0201) items.get(position);
            holder.getAuView().setText(bean.getAU());
            holder.getDfrView().setText(TextFormats.formatLocale("发文量：%s", bean.getDFR()));
            holder.getXkrView().setText(TextFormats.formatLocale("领域：%s", bean.getXKR()));
            // Only the last row hides its divider; with 3 items, position 2 is INVISIBLE while 0
            // and 1 are VISIBLE. Both branches are set because recycled holders keep the previous
            // state. INVISIBLE keeps the divider's space, so row heights stay equal.
            if (position == items.size() - 1)
                holder.getDividerView().setVisibility(View.INVISIBLE);
            else
                holder.getDividerView().setVisibility(View.VISIBLE);
            // The icon is chosen from the author name, so the same name always gets the same
            // image.
            holder.getCoverView().setImageResource(LetterIcons.getIconForName(bean.getAU()));
        }

    }

    /**
     * One adapter per outer holder, reused across every bind of that holder.
     */
    private StatsAdapter itemAdapter = new StatsAdapter();
    public AuthorStatsViewHolder(View itemView, final ItemHolderFactory2 adapter) {
        super(itemView, adapter);
        RecyclerView author_stats_list = (RecyclerView) getView(R.id.ai_author_stat_list);
        author_stats_list.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false));
        // Nested scrolling is off so the outer list scrolls while the inner list shows all its
        // rows.
        author_stats_list.setNestedScrollingEnabled(false);
    }


    private void setItems(List list){
        this.items = list;
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        // The casts assume this holder is only given `AOD0200` items from an `ItemHolderFactory2`
        // adapter.
        this.bindList((AOD0200) item, position, (ItemHolderFactory2) adapter);
    }

    public void bindList(final AOD0200 bean, int mPosition, ItemHolderFactory2 adapter) {
        RecyclerView author_stats_list = (RecyclerView) getView(R.id.ai_author_stat_list);
        List authorList = bean.getList();
        // Items are submitted before `setAdapter`, so the adapter's first count already sees the
        // new list. Setting the adapter again makes the list rebuild its rows.
        itemAdapter.submitItems(authorList);
        author_stats_list.setAdapter(itemAdapter);
    }
}
