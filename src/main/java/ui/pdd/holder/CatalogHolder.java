/*
 * Shows a catalog text that can be expanded and collapsed by tapping anywhere on the row. The
 * PDD0100 item carries both the canExpand permission and the open state. A click updates the line
 * limit, flips the state and triggers a full adapter refresh, and bindCatalog then re-derives the
 * line limit and the show or hide icon from the item.
 */
package ui.pdd.holder;

import static androidx.recyclerview.widget.RecyclerView.NO_POSITION;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.util.DensityUtils;
import com.drarorel.client.R;
import com.drarorel.client.bean.query.PDD0100;
import ui.bookadapter.GridSectionAdapter;

public class CatalogHolder extends CachedViewHolder {

    /**
     * Captured once from the item view; needed for drawable lookup and dp conversion during
     * binding.
     */
    private Context mContext;

    public CatalogHolder(View itemView, GridSectionAdapter adapter) {
        super(itemView, adapter);
        mContext = itemView.getContext();
        itemView.setOnClickListener(v -> toggleExpand(itemView, adapter, v));
    }

    private void toggleExpand(View itemView, GridSectionAdapter adapter, View v) {
        TextView catalog = itemView.findViewById(R.id.pin_article_catalog);
        int position = getAdapterPosition();
        // Without a resolved adapter position there is no item to toggle.
        if (NO_POSITION == position) return;

        PDD0100 item = (PDD0100) adapter.getItem(position);
        if (item.isCanExpand()) {
            // Applies the limit for the state being entered: a currently open item goes back to 5
            // lines, and a closed one becomes unlimited.
            catalog.setMaxLines(item.isOpen() ? 5 : Integer.MAX_VALUE);
            item.setOpen(!item.isOpen());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void bind(BorderHolder data, int position, BaseRecyclerAdapter adapter) {
        bindCatalog((PDD0100) data, position, (GridSectionAdapter) adapter);
    }

    public void bindCatalog(PDD0100 item, int position, GridSectionAdapter adapter) {
        TextView catalog = getView(R.id.pin_article_catalog);
        catalog.setText(item.getCatalog());

        // Items that cannot expand skip the limit and the icon and show the text as laid out.
        if (item.isCanExpand()) {
            catalog.setMaxLines(item.isOpen() ? Integer.MAX_VALUE : 5);
            Drawable drawable2 = mContext.getResources().getDrawable(item.isOpen() ? R.drawable.ic_hide : R.drawable.ic_show);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            // The icon sits below the text; its bounds come from the drawable's minimum size,
            // because setCompoundDrawables needs explicit bounds.
            catalog.setCompoundDrawables(null, null, null, drawable2);
            catalog.setCompoundDrawablePadding(DensityUtils.dp2px(mContext, 10.0F));
        }
    }

}
