package banner;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.subs.route.UriRouter;
import com.drarorel.client.subs.route.UriRouterProxy;

import app.activity.ActivityNavigator;
import config.ConfigUtil;

/**
 * The configurable banners of the detail screens: their sections of the site configuration, and
 * opening a banner's link.
 */
public final class BannerHelper {

    private BannerHelper() {
    }

    /**
     * The banner section under the given key ("article" for the article detail), or null when the
     * site configuration has none.
     */
    public static JSONObject getBanner(String key) {
        return ConfigUtil.getConfigObject(key);
    }

    /**
     * Opens the banner's configured link: one with a token goes through the app's router, a web
     * link opens in the web view. Without a configured link the app route built for the article
     * opens.
     */
    public static void open(Activity activity, String eroute, String build, FragmentManager manager) {
        if (TextUtils.isEmpty(eroute)) {
            UriRouter.route(activity, build, UriRouterProxy.getInstance(), null);
        } else if (eroute.contains("token")) {
            UriRouter.route(activity, eroute, UriRouterProxy.getInstance(), null);
        } else if (eroute.startsWith("http")) {
            ActivityNavigator.startCommonWebView(activity, "", eroute);
        }
    }
}
