/*
 * Shows a bean's catalog entries as a nested vertical list inside one row of the grid, and
 * collapses long lists to their first five entries behind a switch icon. bind casts the row and
 * adapter and hands off to bindCatalog, which builds a new CatalogAdapter on every bind.
 * toggleExpand swaps that adapter's list and flips the bean's expanded flag, so the chosen state
 * is kept when the row is bound again. The inner adapter reads and replaces the holder's
 * catalogList field rather than a list of its own. Tapping an entry reports its position to the
 * outer adapter's span listener.
 */
package app.holder6;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.ui.browse.GridItemAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.bean.UAD.UAD0600;
import com.drarorel.client.bean.UAD.UAD0700;

import java.util.List;

public class CatalogHolder2 extends CachedViewHolder {
    private int previewCount = 5;
    /**
     * Holds the list catalogAdapter currently shows. It is set by the adapter's constructor and by
     * updateList, and read by bindTitle and getItemCount.
     */
    private List catalogList;
    private GridItemAdapter listAdapter;
    private CatalogAdapter catalogAdapter;

    public CatalogHolder2(View itemView, GridItemAdapter listAdapter) {
        super(itemView, listAdapter);
        this.listAdapter = listAdapter;
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindCatalog((UAD0600) item, position, (GridItemAdapter) adapter);
    }

    public void bindCatalog(UAD0600 bean, int position, GridItemAdapter adapter) {
        AppCompatImageView switchView = getView(R.id.switchView);
        RecyclerView catalogView = getView(R.id.catalogView);
        // Turns off nested scrolling so the inner list does not take scroll gestures as a nested
        // child of the outer grid.
        catalogView.setNestedScrollingEnabled(false);
        catalogView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));

        // With no catalog, the old adapter is cleared so entries from a recycled row do not stay
        // on screen. The early return also avoids calling size on null.
        if (bean.getCatalogList() == null) {
            catalogView.setAdapter(null);
            switchView.setVisibility(View.GONE);
            return;
        }

        // For example, 8 entries shown collapsed list entries 0 to 4 with the up icon, and shown
        // expanded list all 8 with the down icon. A list of five or fewer entries always shows in
        // full, and the switch is hidden.
        if (bean.getCatalogList().size() > previewCount) {
            boolean expanded = bean.getIsExpanded();
            catalogAdapter = new CatalogAdapter(expanded ? bean.getCatalogList() : bean.getCatalogList().subList(0, 5));
            switchView.setImageDrawable(itemView.getContext().getDrawable(expanded ? R.drawable.ic_catalog_down : R.drawable.ic_catalog_up));
            switchView.setVisibility(View.VISIBLE);
            switchView.setOnClickListener(v -> toggleExpand(bean, switchView, v));
        } else {
            catalogAdapter = new CatalogAdapter(bean.getCatalogList());
            switchView.setVisibility(View.GONE);
        }

        catalogView.setAdapter(catalogAdapter);
    }

    private void toggleExpand(UAD0600 row, AppCompatImageView switchView, View v) {
        // The list is chosen from the state before the flip below. An expanded row collapses to
        // its first five entries, and a collapsed row expands to all of them.
        if (row.getIsExpanded()) {
            catalogAdapter.updateList(row.getCatalogList().subList(0, 5));
            switchView.setImageDrawable(itemView.getContext().getDrawable(R.drawable.ic_catalog_up));
        } else {
            catalogAdapter.updateList(row.getCatalogList());
            switchView.setImageDrawable(itemView.getContext().getDrawable(R.drawable.ic_catalog_down));
        }
        row.setIsExpanded(!row.getIsExpanded());
        // updateList only swaps the reference, so this call is needed for the list to redraw with
        // the new entries.
        catalogAdapter.notifyDataSetChanged();
    }

    class CatalogAdapter extends RecyclerView.Adapter<CatalogItemHolder> {

        public CatalogAdapter(List data) {
            catalogList = data;
        }

        @Override
        public CatalogItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.listitem_catalog, parent, false);
            return new CatalogItemHolder(view);
        }

        @Override
        public void onBindViewHolder(CatalogItemHolder holder, int position) {
            bindTitle(holder, position);
        }

        public void bindTitle(CatalogItemHolder holder, int position) {
            UAD0700 uad0700 = (UAD0700) catalogList.get(position);
            holder.titleView.setText(uad0700.title);
        }

        @Override
        public int getItemCount() {
            return catalogList.size();
        }

        public void updateList(List data) {
            catalogList = data;
        }
    }

    class CatalogItemHolder extends RecyclerView.ViewHolder {
        AppCompatTextView titleView;

        public CatalogItemHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.titleView);

            itemView.setOnClickListener(v -> onClick(v));
        }

        private void onClick(View v) {
            // This is the tapped entry's position within the nested catalog list, not its position
            // in the outer grid.
            int position = getBindingAdapterPosition();
            listAdapter.getSpanListener().onSpanChanged(position);
        }
    }
}
