/*
 * Shows a carousel of pages in the home grid and opens a page's target when it is tapped. The
 * constructor registers two callbacks on the Banner view: one loads each page's image as the
 * banner binds that page, and the other routes a tapped page's target URL. bindBanner hands the
 * model's page list to the banner and records which model it handed over. Page data reaches both
 * callbacks as plain objects and is cast to DHI0101, so the list must hold only that type.
 */
package app.cards;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.bean.DHI.DHI0100;
import com.drarorel.client.bean.DHI.DHI0101;
import com.drarorel.client.subs.route.UriRouterProxy;
import com.lanvarix.banner.library.Banner;

import app.card.grid.CardGridAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import com.drarorel.client.subs.route.UriRouter;
import routing.UriUtil;
import app.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

/// # 应用内的首页轮播
public class BannerHolder extends CachedViewHolder {

    /**
     * One placeholder setup shared by every page image this holder loads.
     */
    private final RequestOptions glideOptions = new RequestOptions()
            .placeholder(R.drawable.ysc_d);

    /**
     * The model whose pages were last set on this holder's banner.
     */
    private DHI0100 boundModel;

    public BannerHolder(View itemView, CardGridAdapter adapter) {
        super(itemView, adapter);
        Banner banner = getView(R.id.banner);

        banner.setOnItemClickListener((position, data) -> {
            DHI0101 banner1 = (DHI0101) data;
            openBannerRoute(itemView, position, banner1);
        });

        banner.setOnItemBindListener((position, data, view) -> {
            DHI0101 imageData = (DHI0101) data;
            loadBannerImage(position, imageData, view);
        });
    }

    /**
     * The holder's item view supplies the context, and routing uses the shared UriRouterProxy
     * instance with no extra argument.
     */
    private static void openBannerRoute(View itemView, int position, DHI0101 data) {
        if (String.valueOf(data.getType()).equals("13")) {
            Uri uri = Uri.parse(data.getTargetUrl());
            String memo = uri.getQueryParameter("Memo");
            Map<String, String> map = new HashMap<>();
            map.put("模块名称", "辞典首页");
            map.put("路由标识", UriUtil.getToken(uri));
            map.put("统计名称", StringUtils.nullToEmpty(memo));
        }
        // Routing runs for every page type, after the type check above.
        Uri uri = Uri.parse(data.getTargetUrl());
        UriRouter.route(itemView.getContext(), uri, UriRouterProxy.getInstance(), null);
    }

    private void loadBannerImage(int position, DHI0101 item, ImageView imageView) {
        // The image URL is built from the page's ID alone, and the image goes into the view the
        // banner supplied for that page.
        String url = ApiUrls.manalpushImageUrl(String.valueOf(item.getID()));
        Glide.with(imageView).load(url).apply(glideOptions).into(imageView);
    }

    @Override
    public void bind(BorderHolder model, int position, BaseRecyclerAdapter adapter) {
        bindBanner((DHI0100) model, position, (CardGridAdapter) adapter);
    }

    public void bindBanner(DHI0100 banner, int position, CardGridAdapter adapter) {
        Banner banner1 = getView(R.id.banner);
        // Nothing happens when the model is null or the layout has no banner view.
        if (banner != null && banner1 != null) {
            // Data is set on the first bind of a model in this holder, and the model is then
            // flagged. Later binds of that model in this holder only call D, so new pages need a
            // new or unflagged model.
            if (banner.isBind() && boundModel == banner) {
                banner1.D();
            } else {
                banner1.setBannerData(banner.getData());
                banner.setBind(true);
                boundModel = banner;
            }
        }
    }

}
