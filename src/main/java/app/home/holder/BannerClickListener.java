/*
 * Turns a banner click into navigation: the callback a forwards position and item to
 * onBannerClick, which converts the item with toHMI0101 and routes it with the stored view's
 * context.
 */
package app.home.holder;

import common.HmiRouter;

import android.view.View;

import com.drarorel.client.bean.mvh.MVH0701;
import com.lanvarix.banner.library.Banner;

public final class BannerClickListener implements Banner.f_2<MVH0701> {

    final View view;

    BannerClickListener(View view) {
        this.view = view;
    }

    @Override
    public void a(int position, MVH0701 item) {
        onBannerClick(position, item);
    }

    public void onBannerClick(int position, MVH0701 item) {
        HmiRouter.routeHmi(view.getContext(), item.toHMI0101());
    }
}
