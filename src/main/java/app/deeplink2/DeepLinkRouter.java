/*
 * Routes an incoming deep-link Uri to a matching screen and then finishes the launching Activity.
 * route is the entry point: isSupportedUri filters by URL prefix, and resolveUriPrefix turns each
 * http/https pair into one key. That key picks routeCode (code from
 * DeepLinkIntents.getTokenFromUri), routeEvent (the event parameter) or routeType (the type
 * parameter mapped through resolveTypeCode). Each open method reads its query parameters, starts a
 * screen through ActivityNavigator and then finishes the context, so the context must be an
 * Activity. Unrecognized links open in a web view when StringReplacer.isUrl accepts them;
 * otherwise a fixed message goes to a_2.e.
 */
package app.deeplink2;

import app.activity.ActivityNavigator;
import app.deeplink.DeepLinkIntents;
import app.util.StringReplacer;
import app.util.StringUtils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.bean.NDI.NDI0100;
import com.lanvarix.utils.library.a_2;

import log.Logger;

public abstract class DeepLinkRouter {

    /**
     * Reads the exact-case "Sku" query parameter, which is null when absent, and passes it to the
     * detail screen before finishing the caller.
     */
    public static void openSkuDetail(Context context, Uri uri) {
        if (context == null || uri == null) return;
        String sku = uri.getQueryParameter("Sku");
        ActivityNavigator.startPinDeDetail(context, sku);
        ActivityNavigator.finish((Activity) context);
    }

    /**
     * The uri is only null-checked; no parameter is read from it.
     */
    private static void openMyLibrary(Context context, Uri uri) {
        if (context == null || uri == null) return;
        ActivityNavigator.startPinDeHome(context);
        ActivityNavigator.finish((Activity) context);
    }

    private static void openTab(Context context, Uri uri) {
        if (context == null || uri == null) return;
        // Opens the home screen with the fixed argument 5; reached from routeEvent for event
        // AA001.
        ActivityNavigator.startHome(context, 5);
        ActivityNavigator.finish((Activity) context);
    }

    private static String getEventParam(Uri uri) {
        return uri.getQueryParameter("event");
    }

    /**
     * Maps the "type" query parameter onto one of the five codes routeType switches on,
     * upper-casing it first so matching ignores case. For example, type=mcjfd becomes MCJFD,
     * yields AA001 and opens startJouNode. A missing, empty or unlisted type returns "", which
     * routeType sends to its default branch.
     */
    private static String resolveTypeCode(Uri uri) {
        String type = uri.getQueryParameter("type");
        String code = "";
        if (!TextUtils.isEmpty(type)) {
            switch (type.toUpperCase()) {
                case "CAPJ":
                case "CHKJ":
                case "CCJD":
                case "CJFD":
                case "MCJFD":
                case "CJFN":
                case "CJFQ":
                case "MCJFQ":
                case "CJFT":
                case "CJFU":
                case "CJFV":
                case "DKFX":
                case "MCAPJ":
                case "MJFQ":
                    code = "AA001";
                    break;
                case "CHKN":
                case "CCND":
                    code = "AE001";
                    break;
                case "MCDFD":
                case "CDFD":
                    code = "AB001";
                    break;
                case "CDMH":
                case "CMFD":
                case "MCMFD":
                    code = "AC001";
                    break;
                case "CHKP":
                case "CPFD":
                case "MCPFD":
                    code = "AD001";
                    break;
            }
        }
        return code;
    }

    public static String resolveUriPrefix(Uri uri) {
        String root = uri.toString();
        if (root.startsWith("reader://wap.reader.example/readerapp.aspx?token=")) {
            return "reader://wap.reader.example/readerapp.aspx?token=";
        } else if (root.startsWith("http://wap.reader.example/readerapp.aspx?token=") || root.startsWith("https://wap.reader.example/readerapp.aspx?token=")) {
            return "http://wap.reader.example/readerapp.aspx?token=";
        } else if (root.startsWith("http://wap.reader.example/readerapp.aspx?event=") || root.startsWith("https://wap.reader.example/readerapp.aspx?event=")) {
            return "http://wap.reader.example/readerapp.aspx?event=";
        } else if (root.startsWith("http://m.reader.example/readerday/appdownnode.html") || root.startsWith("https://m.reader.example/readerday/appdownnode.html")) {
            return "http://m.reader.example/readerday/appdownnode.html";
        } else {
            return "";
        }
    }

    private static boolean isSupportedUri(Uri uri) {
        String root = uri.toString();
        Logger.print(StringUtils.defaultIfEmpty(root, "NULL"));
        return root.startsWith("http://wap.reader.example/readerapp.aspx?token=") || root.startsWith("https://wap.reader.example/readerapp.aspx?token=")
                || root.startsWith("http://wap.reader.example/readerapp.aspx?event=") || root.startsWith("https://wap.reader.example/readerapp.aspx?event=")
                || root.startsWith("http://m.reader.example/readerday/appdownnode.html") || root.startsWith("https://m.reader.example/readerday/appdownnode.html")
                || root.startsWith("reader://wap.reader.example/readerapp.aspx?token=") || root.startsWith("reader://router?token");
    }

    /**
     * Same shape as the code-based openers below, but reads the lowercase "id" parameter; only
     * routeType calls it.
     */
    private static void openNdiById(Context context, Uri uri) {
        if (context == null || uri == null) return;
        String id = uri.getQueryParameter("id");
        ActivityNavigator.startJouNode(context, new NDI0100(id));
        ActivityNavigator.finish((Activity) context);
    }

    /**
     * Same body as openNdiByIdAlt: both start startAcaNode, reached for type codes AB001 and AC001
     * respectively.
     */
    private static void openNdiByIdVariant(Context context, Uri uri) {
        if (context == null || uri == null) return;
        String id = uri.getQueryParameter("id");
        ActivityNavigator.startAcaNode(context, new NDI0100(id));
        ActivityNavigator.finish((Activity) context);
    }

    private static void openNdiByIdAlt(Context context, Uri uri) {
        if (context == null || uri == null) return;
        String id = uri.getQueryParameter("id");
        ActivityNavigator.startAcaNode(context, new NDI0100(id));
        ActivityNavigator.finish((Activity) context);
    }

    /**
     * Reached for type code AD001 and opens startConNode with the id parameter.
     */
    private static void openNdiByIdFallback(Context context, Uri uri) {
        if (context == null || uri == null) return;
        String id = uri.getQueryParameter("id");
        ActivityNavigator.startConNode(context, new NDI0100(id));
        ActivityNavigator.finish((Activity) context);
    }

    /**
     * Reached for type code AE001 and opens startNewNode with the id parameter.
     */
    private static void openNdiByIdLegacy(Context context, Uri uri) {
        if (context == null || uri == null) return;
        String id = uri.getQueryParameter("id");
        ActivityNavigator.startNewNode(context, new NDI0100(id));
        ActivityNavigator.finish((Activity) context);
    }

    public static void route(Context context, Uri uri) {
        if (context == null || uri == null) return;
        // The prefix check runs first, so only known hosts reach the switch; every other Uri falls
        // to the web-view or message branch below.
        if (isSupportedUri(uri)) {
            String prefix = resolveUriPrefix(uri);
            switch (prefix) {
                case "reader://wap.reader.example/readerapp.aspx?token=":
                    routeCode(context, uri);
                    break;
                case "http://wap.reader.example/readerapp.aspx?token=":
                    routeCode(context, uri);
                    break;
                case "http://wap.reader.example/readerapp.aspx?event=":
                    routeEvent(context, uri);
                    break;
                case "http://m.reader.example/readerday/appdownnode.html":
                    routeType(context, uri);
                    break;
                default:
                    routeCode(context, uri);
                    break;
            }
        } else {
            // An unknown Uri still opens in the common web view, with "" as the second argument,
            // when StringReplacer.isUrl accepts its text; the caller is finished only in that
            // case.
            if (StringReplacer.isUrl(uri.toString())) {
                ActivityNavigator.startCommonWebView(context, "", uri.toString());
                ActivityNavigator.finish((Activity) context);
            } else {
                a_2.e(context, "不可识别");
            }
        }
    }

    private static void routeEvent(Context context, Uri uri) {
        if (context == null || uri == null) return;
        String event = getEventParam(uri);
        // event is the raw "event" query parameter, and only AA001 is handled, by opening the home
        // tab.
        switch (event) {
            case "AA001":
                openTab(context, uri);
                break;
            default:
                a_2.e(context, "不可识别");
                break;
        }
    }

    private static void routeType(Context context, Uri uri) {
        if (context == null || uri == null) return;
        String type = resolveTypeCode(uri);
        switch (type) {
            case "AA001":
                openNdiById(context, uri);
                break;
            case "AB001":
                openNdiByIdVariant(context, uri);
                break;
            case "AC001":
                openNdiByIdAlt(context, uri);
                break;
            case "AD001":
                openNdiByIdFallback(context, uri);
                break;
            case "AE001":
                openNdiByIdLegacy(context, uri);
                break;
            default:
                a_2.e(context, "不可识别");
        }
    }

    /**
     * The code from DeepLinkIntents.getTokenFromUri selects one of fourteen branches; any other
     * value, including "", reaches the default message.
     */
    private static void routeCode(Context context, Uri uri) {
        if (context == null || uri == null) return;
        String code = DeepLinkIntents.getTokenFromUri(uri);
        switch (code) {
            case "AA001":
                openNdiByCode(context, uri);
                break;
            case "AB001":
                openNdiByCodeVariant(context, uri);
                break;
            case "AC001":
                openNdiByCodeAlt(context, uri);
                break;
            case "AD001":
                openNdiByCodeFallback(context, uri);
                break;
            case "AE001":
                openNdiByCodeLegacy(context, uri);
                break;
            case "BA001":
                openJournalIssue(context, uri);
                break;
            case "EA001":
                openCollection(context, uri);
                break;
            case "DA001":
                handleDa001(context, uri);
                break;
            case "EC001":
                openHome(context, uri);
                break;
            case "CA001":
                handleCa001(context, uri);
                break;
            case "FA001":
                handleFa001(context, uri);
                break;
            case "GA001":
                openSkuDetail(context, uri);
                break;
            case "GC001":
                openMyLibrary(context, uri);
                break;
            case "BC001":
                openLibrary(context, uri);
                break;
            default:
                a_2.e(context, "不可识别");
                break;
        }
    }

    /**
     * Code-keyed twin of openNdiById: reads "Code" with a capital C instead of "id" and starts the
     * same startJouNode screen.
     */
    public static void openNdiByCode(Context context, Uri uri) {
        if (context == null || uri == null) return;
        String code = uri.getQueryParameter("Code");
        ActivityNavigator.startJouNode(context, new NDI0100(code));
        ActivityNavigator.finish((Activity) context);
    }

    /**
     * Reached for code AB001; its body matches openNdiByCodeAlt, both opening startAcaNode.
     */
    public static void openNdiByCodeVariant(Context context, Uri uri) {
        if (context == null || uri == null) return;
        String id = uri.getQueryParameter("Code");
        ActivityNavigator.startAcaNode(context, new NDI0100(id));
        ActivityNavigator.finish((Activity) context);
    }

    public static void openNdiByCodeAlt(Context context, Uri uri) {
        if (context == null || uri == null) return;
        String id = uri.getQueryParameter("Code");
        ActivityNavigator.startAcaNode(context, new NDI0100(id));
        ActivityNavigator.finish((Activity) context);
    }

    public static void openNdiByCodeFallback(Context context, Uri uri) {
        if (context == null || uri == null) return;
        String id = uri.getQueryParameter("Code");
        ActivityNavigator.startConNode(context, new NDI0100(id));
        ActivityNavigator.finish((Activity) context);
    }

    public static void openNdiByCodeLegacy(Context context, Uri uri) {
        if (context == null || uri == null) return;
        String id = uri.getQueryParameter("Code");
        ActivityNavigator.startNewNode(context, new NDI0100(id));
        ActivityNavigator.finish((Activity) context);
    }

    /**
     * Builds a JCU0100 from the Code, Year and Period parameters in that order; any of them is
     * null when absent.
     */
    public static void openJournalIssue(Context context, Uri uri) {
        if (context == null || uri == null) return;
        String paperCode = uri.getQueryParameter("Code");
        String journalYear = uri.getQueryParameter("Year");
        String journalCode = uri.getQueryParameter("Period");
        ActivityNavigator.startJournalDetail(context, new JCU0100(paperCode, journalYear, journalCode));
        ActivityNavigator.finish((Activity) context);
    }

    /**
     * Reached for code BC001; it opens the journal channel screen without reading any parameter.
     */
    private static void openLibrary(Context context, Uri uri) {
        if (context == null || uri == null) return;
        ActivityNavigator.startJournalChannel(context);
        ActivityNavigator.finish((Activity) context);
    }

    public static void handleCa001(Context context, Uri uri) {
    }

    public static void handleDa001(Context context, Uri uri) {
    }

    /**
     * Reached for code EA001; it reads the exact-case CollectionID parameter and opens its detail
     * screen.
     */
    public static void openCollection(Context context, Uri uri) {
        if (context == null || uri == null) return;
        String id = uri.getQueryParameter("CollectionID");
        ActivityNavigator.startCorpusDetail(context, id);
        ActivityNavigator.finish((Activity) context);
    }

    /**
     * Reached for code EC001; it opens startCorpus with the fixed argument "0" and uses no query
     * parameter.
     */
    private static void openHome(Context context, Uri uri) {
        if (context == null || uri == null) return;
        ActivityNavigator.startCorpus(context, "0");
        ActivityNavigator.finish((Activity) context);
    }

    public static void handleFa001(Context context, Uri uri) {

    }

}
