/*
 * Dispatches a scanned router link to a screen according to its token query parameter. route first
 * checks that the link starts with one of two accepted prefixes, then matches the token against
 * the resource codes below and calls the matching handler. An unaccepted prefix or an unknown
 * token shows a failure toast. The AA001 handler builds a JournalHowNetBean from the code and name
 * parameters and opens its activity.
 */
package com.drarorel.client.module.qrcode.utils;

import android.content.Context;
import android.net.Uri;

import com.drarorel.client.model.JournalHowNetBean;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.lanvarix.utils.library.ToastUtils;

public class RouterManager {

    /**
     * Token values matched in route; these constants serve as the switch case labels.
     */
    private static final String 主编专栏 = "FA001";
    private static final String 文集详情 = "EA001";
    private static final String 学科详情 = "DA001";
    private static final String 作者详情 = "CA001";
    private static final String 期刊详情 = "BA001";
    private static final String 期刊文献 = "AA001";
    private static final String 博士论文 = "AB001";
    private static final String 硕士论文 = "AC001";
    private static final String 会议文献 = "AD001";
    private static final String 报纸文献 = "AE001";

    public static void route(Context context, Uri uri) {
        if (context == null || uri == null) return;
        if (!isUriRecognizable(uri)) {
            ToastUtils.failure(context, "不可识别");
            return;
        }
        // String.valueOf turns a missing token into the text "null". That text matches no case, so
        // the link falls to the failure toast instead of throwing from a switch on null.
        switch (String.valueOf(getToken(uri))) {
            case 主编专栏:
                routeFA001(context, uri);
                break;
            case 文集详情:
                routeEA001(context, uri);
                break;
            case 学科详情:
                routeDA001(context, uri);
                break;
            case 作者详情:
                routeCA001(context, uri);
                break;
            case 期刊详情:
                routeBA001(context, uri);
                break;
            case 期刊文献:
                routeAA001(context, uri);
                break;
            case 博士论文:
                routeAB001(context, uri);
                break;
            case 硕士论文:
                routeAC001(context, uri);
                break;
            case 会议文献:
                routeAD001(context, uri);
                break;
            case 报纸文献:
                routeAE001(context, uri);
                break;
            default:
                ToastUtils.failure(context, "不可识别");
                break;
        }
    }

    private static void routeFA001(Context context, Uri uri) {

    }

    private static void routeEA001(Context context, Uri uri) {

    }

    private static void routeDA001(Context context, Uri uri) {

    }

    private static void routeCA001(Context context, Uri uri) {

    }

    private static void routeBA001(Context context, Uri uri) {

    }

    /**
     * A missing code or name parameter is passed on to the bean as null.
     */
    private static void routeAA001(Context context, Uri uri) {
        if (context == null || uri == null) return;
        String code = uri.getQueryParameter("code");
        String name = uri.getQueryParameter("name");
        JournalHowNetBean bean = new JournalHowNetBean(code, name);
        ActivityLauncher.startJournalHowNetActivity(context, bean);
    }

    private static void routeAB001(Context context, Uri uri) {

    }

    private static void routeAC001(Context context, Uri uri) {

    }

    private static void routeAD001(Context context, Uri uri) {

    }

    private static void routeAE001(Context context, Uri uri) {

    }

    /**
     * The check runs on the raw string, so it is case-sensitive and the token must be the first
     * query parameter right after router?. A link with another parameter first is rejected.
     */
    private static boolean isUriRecognizable(Uri uri) {
        String text = uri.toString();
        return text.startsWith("http://wap.library.example/router?token") || text.startsWith("cnki://router?token");
    }

    /**
     * Returns null when the parameter is absent; route handles that case through String.valueOf.
     */
    private static String getToken(Uri uri) {
        return uri.getQueryParameter("token");
    }

}
