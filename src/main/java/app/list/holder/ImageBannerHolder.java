/*
 * Displays a banner image in an item-type list and, on tap, hands the entry's target URL to the
 * URI router. The image URL is built from the server base URL plus the entry's image id. The click
 * listener, fixed in the constructor, looks up the current item by adapter position.
 */
package app.list.holder;

import app.adapter4.ItemTypeAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import com.bumptech.glide.request.RequestOptions;
import app.model.BorderHolder;
import app.net.api.ServerUrls;
import com.drarorel.client.subs.route.UriRouter;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.DTC.DTC0202;
import com.drarorel.client.subs.route.UriRouterProxy;

public class ImageBannerHolder extends CachedViewHolder {

    /**
     * Shown while the banner loads; it differs from the white loading bitmap the cover holders
     * use.
     */
    private final RequestOptions options = new RequestOptions().placeholder(
            R.drawable.pic_vipcard_1);

    public ImageBannerHolder(final View itemView, final ItemTypeAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> onItemClick(adapter, itemView, v));
    }

    private void onItemClick(ItemTypeAdapter adapter, View itemView, View v) {
        if (getAdapterPosition() != -1) {
            DTC0202 node = (DTC0202) adapter.getItem(getAdapterPosition());
            UriRouter.open(itemView.getContext(), Uri.parse(node.getTargetUrl()),
                    UriRouterProxy.getInstance(), null);
        }
    }

    @Override
    public void bind(BorderHolder entity, int position, BaseRecyclerAdapter adapter) {
        bindImage((DTC0202) entity, position, (ItemTypeAdapter) adapter);
    }

    public void bindImage(DTC0202 node, final int position, ItemTypeAdapter adapter) {
        ImageView image = getView(R.id.banner_imv);
        Glide.with(image)
                .load(ServerUrls.vipcardBaseUrl() + "crfdimages" + node.getImageID())
                .apply(options)
                .into(image);
    }

}
