/*
 * Binds an ADA1402 item's album list into a banner view. Each page uses the album list-item layout
 * and is filled by a BannerItemBinder.
 */
package app.holder6;

import app.adapter6.TypedItemAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import android.view.View;

import com.drarorel.client.R;
import com.drarorel.client.bean.ada.ADA1402;
import com.lanvarix.banner.library.Banner;

public final class BannerHolder3 extends CachedViewHolder {

    public BannerHolder3(View itemView, TypedItemAdapter adapter) {
        super(itemView, adapter);
    }

    public void bindAlbums(ADA1402 bean, int position, TypedItemAdapter adapter) {
        Banner banner = getView(R.id.album_banner);
        // With a null or empty album list nothing is set, so a recycled holder keeps the banner
        // layout, data and binder from the item it showed before.
        if (bean.getAlbumList() != null && !bean.getAlbumList().isEmpty()) {
            banner.setCustomLayout(R.layout.listitem_album);
            banner.setBannerData(bean.getAlbumList());
            BannerItemBinder binder = new BannerItemBinder();
            banner.setOnCustomItemBindListener(binder);
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindAlbums((ADA1402) item, position, (TypedItemAdapter) adapter);
    }
}
