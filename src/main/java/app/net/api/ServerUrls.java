/*
 * Builds the base web addresses the app's requests start from. Most methods pass a short key and a
 * built-in fallback host to HostConfigLoader.getConfigHost, then fill the returned host into an
 * https template, so each base ends in a slash. When AppPrefs reports oversea mode, several
 * methods skip that lookup and return a fixed overseas host. Derived URLs, such as the touch,
 * spot, api and vip paths, call their base method, so they inherit its mode choice.
 */
package app.net.api;

import app.util.TextFormats;

import app.compare.HostConfigLoader;

import app.account2.AppPrefs;

/**
 * Nothing is cached in this class: each call reads AppPrefs and HostConfigLoader again, so a mode
 * switch takes effect on the next call.
 */
@SuppressWarnings("WeakerAccess")
public abstract class ServerUrls {

    //======= 服务器网址 ========//
    static String helpBaseUrl() {
        String key = "help";
        String defaultValue = "help.portal.example";
        return TextFormats.formatLocale("https://%s/", HostConfigLoader.getConfigHost(key, defaultValue));
    }

    static String mallBaseUrl() {
        String key = "mall";
        String defaultValue = "mall.portal.example";
        return TextFormats.formatLocale("https://%s/", HostConfigLoader.getConfigHost(key, defaultValue));
    }

    static String memberBaseUrl() {
        String key = "member";
        String defaultValue = "member.portal.example";
        return TextFormats.formatLocale("https://%s/", HostConfigLoader.getConfigHost(key, defaultValue));
    }

    public static String myBaseUrl() {
        String key = "my";
        String defaultValue = "my.portal.example";
        return TextFormats.formatLocale("https://%s/", HostConfigLoader.getConfigHost(key, defaultValue));
    }

    static String n1BaseUrl() {
        // In oversea mode the configured n1 host is never consulted; the fixed address is returned
        // first.
        if (oversea())
            return "https://n1.oversea.portal.example/";
        String key = "n1";
        String defaultValue = "n1.portal.example";
        return TextFormats.formatLocale("https://%s/", HostConfigLoader.getConfigHost(key, defaultValue));
    }

    static String pbBaseUrl() {
        String key = "pb";
        String defaultValue = "pb.portal.example";
        return TextFormats.formatLocale("https://%s/", HostConfigLoader.getConfigHost(key, defaultValue));
    }

    static String qiangguoBaseUrl() {
        // Same order as n1: the oversea check runs before the key lookup.
        if (oversea())
            return "https://qiangguo.oversea.portal.example/";
        String key = "qiangguo";
        String defaultValue = "qiangguo.portal.example";
        return TextFormats.formatLocale("https://%s/", HostConfigLoader.getConfigHost(key, defaultValue));
    }

    static String refbookimgBaseUrl() {
        String key = "refbookimg";
        String defaultValue = "refbookimg.portal.example";
        return TextFormats.formatLocale("https://%s/", HostConfigLoader.getConfigHost(key, defaultValue));
    }

    public static String saishiBaseUrl() {
        String key = "saishi";
        String defaultValue = "saishi.portal.example";
        return TextFormats.formatLocale("https://%s/", HostConfigLoader.getConfigHost(key, defaultValue));
    }

    public static String vipcardBaseUrl() {
        String key = "vipcard";
        String defaultValue = "vipcard.portal.example";
        return TextFormats.formatLocale("https://%s/", HostConfigLoader.getConfigHost(key, defaultValue));
    }

    static String wapTouchUrl() {
        // Because wapBaseUrl ends in a slash, this gives the wap base followed by touch/, and it
        // follows the oversea switch made there.
        return wapBaseUrl() + "touch/";
    }

    static String kdjkBaseUrl() {
        String key = "kdjk";
        String defaultValue = "kdjk.portal.example";
        return TextFormats.formatLocale("https://%s/", HostConfigLoader.getConfigHost(key, defaultValue));
    }

    public static String wapBaseUrl() {
        // Reads AppPrefs directly rather than through oversea(); both give the same answer.
        if (AppPrefs.isShowOverseaMode()) {
            return "https://wap.oversea.portal.example/";
        } else {
            final String key = "wap";
            final String defaultValue = "wap.portal.example";
            return TextFormats.formatLocale("https://%s/", HostConfigLoader.getConfigHost(key, defaultValue));
        }
    }

    static String wenkuBaseUrl() {
        return "https://wenku.portal.example/";
    }

    static String wenkuHomeUrl() {
        return "https://wenku.portal.example/";
    }

    static String zwwhBaseUrl() {
        String key = "zwwh";
        String defaultValue = "zwwh.portal.example";
        return TextFormats.formatLocale("https://%s/", HostConfigLoader.getConfigHost(key, defaultValue));
    }

    static String acad3BaseUrl() {
        String key = "acad3";
        String defaultValue = "acad3.portal.example";
        return TextFormats.formatLocale("https://%s/", HostConfigLoader.getConfigHost(key, defaultValue));
    }

    static String qbBaseUrl() {
        String key = "qb";
        String defaultValue = "qb.portal.example";
        return TextFormats.formatLocale("https://%s/", HostConfigLoader.getConfigHost(key, defaultValue));
    }

    static String aBaseUrl() {
        String key = "a";
        String defaultValue = "a.portal.example";
        return TextFormats.formatLocale("https://%s/", HostConfigLoader.getConfigHost(key, defaultValue));
    }

    static String spotAppUrl() {
        // Built on the configurable "a" host, so this path has no oversea branch.
        return aBaseUrl() + "spot/app/";
    }

    static String aiDocApiUrl() {
        // The domestic branch appends a REST path to the fixed kns base, while the oversea branch
        // has its own full path.
        return oversea() ? "https://ai.oversea.portal.example/ai-doc-api/" :
                knsBaseUrl() + "restapi/aipower-doc-api/";
    }

    static String knsBaseUrl() {
        return "https://kns.portal.example/";
    }

    static String ainoteUrl() {
        return oversea() ?
                "https://ai.oversea.portal.example/ainote/" :
                "https://aiplus.portal.example/ainote/";
    }

    static String aipowerUrl() {
        return oversea() ?
                "https://ai.oversea.portal.example/aipower/" :
                "https://aipower.portal.example/aipowerhz/";
    }

    static String aiBaseUrl() {
        return oversea() ? "https://ai.oversea.portal.example/" : "https://aipower.portal.example/";
    }

    /**
     * Shared mode check for most methods here, so they all switch on the same preference.
     */
    private static boolean oversea() {
        return AppPrefs.isShowOverseaMode();
    }

    static String aiplusBaseUrl() {
        String key = "aiplus";
        String defaultValue = "aiplus.portal.example";
        return TextFormats.formatLocale("https://%s/", HostConfigLoader.getConfigHost(key, defaultValue));
    }

    static String aiOrAiplusUrl() {
        // Unlike aiplusRootUrl below, the domestic branch here goes through the configurable
        // aiplus key rather than a fixed host.
        return oversea() ?
                "https://ai.oversea.portal.example/" :
                aiplusBaseUrl();
    }

    static String aiplusRootUrl() {
        return oversea() ?
                "https://ai.oversea.portal.example/" :
                "https://aiplus.portal.example/";
    }

    static String auBaseUrl() {
        return "https://au.portal.example/";
    }

    static String biankeBaseUrl() {
        String key = "bianke";
        String defaultValue = "bianke.portal.example";
        return TextFormats.formatLocale("https://%s/", HostConfigLoader.getConfigHost(key, defaultValue));
    }

    static String bookUrl(final String spSubPath) {
        String key = "https://book.portal.example/";
        // Plain concatenation with no separator added, so spSubPath "x/y" yields the book base
        // followed by x/y; a leading slash would produce a double slash.
        return key + spSubPath;
    }

    static String c61BaseUrl() {
        String key = "c61";
        String defaultValue = "c61.portal.example";
        return TextFormats.formatLocale("https://%s/", HostConfigLoader.getConfigHost(key, defaultValue));
    }

    static String cardBaseUrl() {
        String key = "card";
        String defaultValue = "card.portal.example";
        return TextFormats.formatLocale("https://%s/", HostConfigLoader.getConfigHost(key, defaultValue));
    }

    static String cxBaseUrl() {
        // Either condition is enough: oversea mode, or an IP area value of exactly 1, selects the
        // overseas cx host without a config lookup.
        if (AppPrefs.isShowOverseaMode() || 1 == AppPrefs.getCurrentIpArea()) {
            return "https://cx.oversea.portal.example/";
        } else {
            String key = "cx";
            String defaultValue = "cx.portal.example";
            return TextFormats.formatLocale("https://%s/", HostConfigLoader.getConfigHost(key, defaultValue));
        }
    }

    static String cxApiUrl() {
        // Inherits the oversea and IP-area choice from cxBaseUrl.
        return cxBaseUrl() + "api/";
    }

    static String aiCnkiUrl() {
        return "https://ai.portal.example/";
    }

    static String cnkivipUrl() {
        // A sub-path of the wap base, so it switches to the overseas wap host in oversea mode.
        return wapBaseUrl() + "cnkivip/";
    }

    static String fssoBaseUrl() {
        String key = "fsso";
        String defaultValue = "fsso.portal.example";
        return TextFormats.formatLocale("https://%s/", HostConfigLoader.getConfigHost(key, defaultValue));
    }

    static String gDefaultUrl() {
        return gBaseUrl(false);
    }

    static String gBaseUrl(boolean forceHttps) {
        return "https://g.portal.example/";
    }

    static String xyzBaseUrl() {
        if (AppPrefs.isShowOverseaMode()) {
            return "https://xyz.oversea.portal.example/";
        } else {
            String key = "xyz";
            String defaultValue = "xyz.portal.example";
            return TextFormats.formatLocale("https://%s/", HostConfigLoader.getConfigHost(key, defaultValue));
        }
    }

    static String xyzG001Url(final boolean useProductUrl) {
        // When useProductUrl is false, a fixed address is returned and the xyz host and oversea
        // mode play no part.
        return useProductUrl ? xyzBaseUrl() + "g001/" : "http://10.31.82.202:15383/";
    }
}
