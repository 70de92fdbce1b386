/*
 * Binds a banner carousel from an RPR0800 item's list of RPR0801 entries. bindBanner sets up the
 * Banner only while the item's bind flag is not TRUE: it sets the data, an image loader for each
 * slide and a click handler, then marks the item bound so later binds leave the running banner
 * alone. Clicks on app-scheme links go to the URI router; other links open a web view with the
 * entry's title.
 */
package app.holder6;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.drarorel.client.bean.RPR.RPR0800;
import com.drarorel.client.bean.RPR.RPR0801;
import com.drarorel.client.subs.route.UriRouterProxy;
import com.lanvarix.banner.library.Banner;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import com.drarorel.client.subs.route.UriRouter;
import app.ui.browse.CategoryAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BannerHolder2 extends CachedViewHolder {
    public BannerHolder2(View view, CategoryAdapter categoryAdapter) {
        super(view, categoryAdapter);
        Intrinsics.checkNotNullParameter(categoryAdapter, "adapter");
    }

    @Override
    public void bind(BorderHolder borderHolder, int i, BaseRecyclerAdapter baseRecyclerAdapter) {
        bindBanner((RPR0800) borderHolder, i, (CategoryAdapter) baseRecyclerAdapter);
    }

    public void bindBanner(RPR0800 rpr0800, int i, CategoryAdapter categoryAdapter) {
        Banner banner = getView(2131368805);
        // The banner is set up only once per data item.
        boolean notBound = rpr0800 != null ? !Intrinsics.areEqual(rpr0800.getBind(), Boolean.TRUE) : true;
        if (notBound) {
            banner.setBannerData(rpr0800 != null ? rpr0800.getData() : null);
            banner.setOnItemBindListener(new Banner.OnItemBindListener() {
                @Override
                public void onItemBind(int i2, Object obj, ImageView imageView) {
                    loadBannerImage(i2, (RPR0801) obj, imageView);
                }

                // The same resource is the placeholder while loading and the image shown if
                // loading fails.
                public void loadBannerImage(int i2, RPR0801 rpr0801, ImageView imageView) {
                    Intrinsics.checkNotNullParameter(rpr0801, "item");
                    Intrinsics.checkNotNullParameter(imageView, "view");
                    ((RequestBuilder) ((RequestBuilder) Glide.with(imageView).load(ApiUrls.bookstoreFileViewByIdUrl(rpr0801.getImageUrl())).placeholder(2131232751)).error(2131232751)).into(imageView);
                }
            });
            banner.setOnItemClickListener(new Banner.OnItemClickListener() {
                @Override
                public void onItemClick(int i2, Object obj) {
                    openBannerLink(i2, (RPR0801) obj);
                }

                // App links go through the URI router, anything else opens in the web page.
                public void openBannerLink(int i2, RPR0801 rpr0801) {
                    Intrinsics.checkNotNullParameter(rpr0801, "item");
                    String url = rpr0801.getUrl();
                    String title = rpr0801.getTitle();
                    // A banner item without a URL is ignored.
                    if (url == null) {
                        return;
                    }
                    // Case-sensitive prefix test; a matching URL is parsed and handed to the
                    // router together with the shared proxy instance.
                    if (StringsKt.startsWith(url, "cnki://", false)) {
                        Context context = BannerHolder2.this.itemView.getContext();
                        Uri uri = Uri.parse(url);
                        Intrinsics.checkExpressionValueIsNotNull(uri, "Uri.parse(this)");
                        UriRouter.open(context, uri, UriRouterProxy.getInstance(), null);
                        return;
                    }
                    // The entry title becomes the web page title.
                    ActivityNavigator.startCommonWebView(BannerHolder2.this.itemView.getContext(), title, url);
                }
            });
            if (rpr0800 != null) {
                // Set only after both listeners are attached; the flag lives on the data item, so
                // a new item object from a refresh gets set up again.
                rpr0800.setBind(Boolean.TRUE);
            }
        }
    }
}
