/*
 * Shows a catalog text from a UAD0100 item in an expandable text view, after passing it through
 * ThinkUtils.stripHtmlDiv.
 */
package app.holder6;

import android.view.View;

import com.drarorel.client.bean.UAD.UAD0100;
import com.drarorel.client.widget.epandview.ExpandableTextView;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.think.util.ThinkUtils;
import app.ui.browse.GridItemAdapter;

public class CatalogTextHolder extends CachedViewHolder {
    public CatalogTextHolder(View view, GridItemAdapter gridItemAdapter) {
        super(view, gridItemAdapter);
    }

    @Override
    public void bind(BorderHolder borderHolder, int i, BaseRecyclerAdapter baseRecyclerAdapter) {
        // Both arguments are cast, so only UAD0100 items from a GridItemAdapter fit; the position
        // and adapter play no part in binding.
        bindCatalog((UAD0100) borderHolder, i, (GridItemAdapter) baseRecyclerAdapter);
    }

    public void bindCatalog(UAD0100 uad0100, int i, GridItemAdapter gridItemAdapter) {
        ((ExpandableTextView) getView(2131364719)).setText(ThinkUtils.stripHtmlDiv(uad0100.getCatalog()));
    }
}
