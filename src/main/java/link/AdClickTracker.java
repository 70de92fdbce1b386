package link;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.drarorel.client.bean.ADV.ADV0100;
import com.drarorel.client.subs.route.UriRouter;
import com.drarorel.client.subs.route.UriRouterProxy;

import app.activity.ActivityNavigator;

/**
 * Opens the link of a tapped advert or home item of type 13 (the HTML5 relay), or one whose link
 * is an app URL. An app URL ("cnki://") goes through the router; any other link opens in the web
 * view, as the splash screen does with its advert's link.
 */
public abstract class AdClickTracker {

    public static void open(Context context, ADV0100 item) {
        if (context == null || item == null || TextUtils.isEmpty(item.getValue())) return;

        String url = item.getValue();
        if (url.startsWith("cnki://")) {
            UriRouter.route(context, Uri.parse(url), UriRouterProxy.getInstance(), null);
        } else {
            ActivityNavigator.startCommonWebView(context, "", url);
        }
    }
}
