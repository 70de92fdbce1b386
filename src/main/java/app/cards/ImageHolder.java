/*
 * Shows one grid card as an image and opens that card's target URL when it is tapped. The image is
 * loaded through Glide from a URL built from the item's image id, with a gray banner placeholder
 * while it loads. The click listener is set once in the constructor and looks up the tapped item
 * through the adapter each time, because the holder is reused for different rows. Binding casts
 * the item to DHI1100 and the adapter to CardGridAdapter, so this holder must only be used with
 * those types.
 */
package app.cards;

import com.bumptech.glide.request.RequestOptions;

import app.common.CachedViewHolder;
import app.card.grid.CardGridAdapter;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import app.net.api.ApiUrls;
import com.drarorel.client.subs.route.UriRouter;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.drarorel.client.R;
import com.drarorel.client.bean.DHI.DHI0000;
import com.drarorel.client.bean.DHI.DHI1100;
import com.drarorel.client.subs.route.UriRouterProxy;

public class ImageHolder extends CachedViewHolder {

    /**
     * Built once per holder and reused by every bind, so each load gets the same placeholder.
     */
    private final RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.ic_place_holder_banner_gray);

    public ImageHolder(View itemView, CardGridAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind time; it is
                // negative (RecyclerView.NO_POSITION, -1) when the holder is no longer bound to a
                // row, so such clicks are ignored.
                int position = getAdapterPosition();
                if (position < 0) {
                    return;
                }
                DHI0000 holder = (DHI0000) adapter.getItem(position);
                // Only DHI1100 items have a target URL to open; a tap on any other item type does
                // nothing.
                if (holder instanceof DHI1100) {
                    DHI1100 brand = (DHI1100) holder;
                    Uri uri = Uri.parse(brand.getTargetUrl());
                    UriRouterProxy proxy = UriRouterProxy.getInstance();
                    UriRouter.open(adapter.getContext(), uri, proxy, null);
                }
            }
        });
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindImage((DHI1100) holder, position, (CardGridAdapter) adapter);
    }

    public void bindImage(DHI1100 holder, int position, CardGridAdapter adapter) {
        ImageView image = (ImageView) getView(R.id.item_image);
        // Glide.with(image) ties the request to the view's lifecycle, and into(image) replaces any
        // earlier request on this recycled view, so a stale image is not shown in the new row.
        com.bumptech.glide.Glide.with(image)
                .load(ApiUrls.manalpushImageByIdUrl(holder.getImageID()))
                .apply(requestOptions)
                .into(image);
    }
}
