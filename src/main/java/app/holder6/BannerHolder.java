/*
 * Configures a banner carousel from an ADA0402 bean's album list, using BannerItemBinder to fill
 * each page.
 */
package app.holder6;

import app.adapter6.TypedItemAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import android.view.View;

import androidx.annotation.NonNull;

import com.drarorel.client.R;
import com.drarorel.client.bean.ada.ADA0402;
import com.lanvarix.banner.library.Banner;

public final class BannerHolder extends CachedViewHolder {

    public BannerHolder(@NonNull View itemView, @NonNull TypedItemAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindBanner((ADA0402) item, position, (TypedItemAdapter) adapter);
    }

    public void bindBanner(@NonNull ADA0402 bean, int position, @NonNull TypedItemAdapter adapter) {
        Banner banner = getView(R.id.banner);
        // Setup runs only when the album list has entries and the bean is not yet marked bound.
        // Setting the flag afterwards means rebinding the same bean leaves the banner as it is
        // instead of resetting its data. A null or empty list skips setup.
        if (bean.getAlbumList() != null && !bean.getAlbumList().isEmpty() && !bean.isBind()) {
            banner.setCustomLayout(R.layout.item_banner_2);
            banner.setBannerData(bean.getAlbumList());
            banner.setOnCustomItemBindListener(new BannerItemBinder(bean));
            bean.setBind(true);
        }
    }
}
