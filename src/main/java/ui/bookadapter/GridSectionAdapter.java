/*
 * Drives a GridLayoutManager list of detail sections, where each row's layout resource id chooses
 * both its holder and how many grid spans it takes. The constructor passes the adapter to
 * setSpanSizeLookup as the SpanSizeProvider, and its getSpanSize gives each row's width.
 * createItemViewHolder maps eight section layouts to their holders, each built with this adapter.
 */
package ui.bookadapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.drarorel.client.R;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import span.SpanSizeProvider;
import ui.pdd.holder.AuthorHolder;
import ui.pdd.holder.CatalogHolder;
import ui.pdd.holder.NoticeHolder;
import ui.pdd.holder.OrgHolder;
import ui.pdd.holder.PublisherInfoHolder;
import ui.pdd.holder.PublishingHolder;
import ui.pdd.holder.RecommendHolder;
import ui.pdd.holder.SkuHolder;

public class GridSectionAdapter extends BaseRecyclerAdapter implements SpanSizeProvider {

    public GridSectionAdapter() {
        setSpanSizeLookup(this);
    }

    /**
     * The id is the row's layout resource id. Only the sku layout is narrower, taking a third of
     * layout.getSpanCount() with integer division: 9 gives 3, and 10 also gives 3. Every other layout, listed
     * or not, takes the full layout.getSpanCount().
     */
    @Override
    public int getSpanSize(int id, GridLayoutManager layout) {
        switch (id) {
            case R.layout.item_field_catalog:
                return layout.getSpanCount();
            case R.layout.item_field_author_bg:
                return layout.getSpanCount();
            case R.layout.item_field_recommend:
                return layout.getSpanCount();
            case R.layout.item_field_sku:
                return layout.getSpanCount() / 3;
            case R.layout.item_field_pub_info:
                return layout.getSpanCount();
            case R.layout.item_field_notice:
                return layout.getSpanCount();
            case R.layout.item_field_pdd:
                return layout.getSpanCount();
            case R.layout.item_field_org:
                return layout.getSpanCount();
            default:
                return layout.getSpanCount();
        }
    }

    @Override
    public CachedViewHolder createItemViewHolder(int type, View itemView) {
        CachedViewHolder holder;
        switch (type) {
            case R.layout.item_field_pub_info:
                holder = new PublisherInfoHolder(itemView, this);
                break;
            case R.layout.item_field_catalog:
                holder = new CatalogHolder(itemView, this);
                break;
            case R.layout.item_field_author_bg:
                holder = new AuthorHolder(itemView, this);
                break;
            case R.layout.item_field_recommend:
                holder = new RecommendHolder(itemView, this);
                break;
            case R.layout.item_field_notice:
                holder = new NoticeHolder(itemView, this);
                break;
            case R.layout.item_field_pdd:
                holder = new PublishingHolder(itemView, this);
                break;
            case R.layout.item_field_sku:
                holder = new SkuHolder(itemView, this);
                break;
            case R.layout.item_field_org:
                holder = new OrgHolder(itemView, this);
                break;
            default:
                holder = null;
                break;
        }
        return holder;
    }

}
