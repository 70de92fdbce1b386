/*
 * Builds the request and image URL strings the client uses, as static methods with no instance
 * state, and makes no requests itself. Most methods join a path onto one of the private root
 * constants, which are read from WebRoot once when the class initializes. The rest either call
 * WebRoot on each use, return a fixed absolute address, or pass one through
 * HttpRequestBuilder.withHost. Caller arguments are appended as given; only the author-name
 * lookups URL-encode a value.
 */
package com.drarorel.client.variable.constant;

import android.content.Context;

import com.drarorel.client.subs.pay.model.DownUrlBean;
import com.drarorel.client.module.pay.model.EpubBean;
import com.lanvarix.utils.library.AppUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import http.HttpRequestBuilder;

/**
 * @desc mobile client web service interface
 */
public class WebService {

    /**
     * These roots are static finals, so each keeps the WebRoot value read at class initialization.
     * Methods that call WebRoot directly, such as getNewsPaperCoverUrl or getSyncCourseUrl, read
     * the root again on every call.
     */
    private static final String ROOT_OAUTH_URL = WebRoot.getGlobalRoot() + "oauthserver";

    /**
     * This root and ROOT_OAUTH_URL have no trailing slash, so every path joined to them starts
     * with "/". The express, user-center, service and digest roots end with "/", so their paths
     * must not.
     */
    private static final String ROOT_API_URL = WebRoot.getGlobalRoot() + "resource";

    private static final String ROOT_EXPRESS = WebRoot.getGlobalRoot() + "cnkiexpress/";

    private static final String ROOT_USER_CENTER = WebRoot.getGlobalRoot() + "usercenter/";

    private static final String ROOT_SERVICE = WebRoot.getGlobalRoot() + "service/";

    /**
     * This is the only root built from WebRoot.getImageRoot; getMagazineCoverUrl adds the
     * directory and file name to it.
     */
    private static final String ROOT_JOURNAL_IMG = WebRoot.getImageRoot() + "CJFD/big/";

    private static final String ROOT_EXPO_EXPO_IMG = WebRoot.getGlobalRoot() + "digest/";

    public static String getBindUserUrl() {
        return ROOT_API_URL + "/api/Account/BindUser";
    }

    public static String getBindOrgUrl() {
        return ROOT_API_URL + "/api/account/UserBindedOrg";
    }

    public static String getSpecialArticleDownUrl(String filename, String format) {
        // The filename and format go into the query unencoded, so the caller must pass values that
        // are already URL-safe.
        return WebRoot.getWapRoot() + "xsjx/api2/DownloadArticle.aspx?filename=" + filename + "&t=" + format;
    }

    public static String getCorpusOrderUrl(String id) {
        return "http://pay.vendor.example/api/cartapi/createclientorder/" + id;
    }

    public static String getCorpusPayUrl() {
        return "http://pay.vendor.example/api/paymentapi/balance/";
    }

    public static String getCorpusDownUrl() {
        return "http://z.anthology.vendor.example/download/file";
    }

    public static String getUIDUrl() {
        return ROOT_API_URL + "/api/account/uid";
    }

    public static String getTerminalUrl() {
        return ROOT_API_URL + "/api/terminal/bind";
    }

    /**
     * The bean's three fields become consecutive path segments in this order. For example,
     * download type "a", file type "b" and name "c" give ROOT_API_URL +
     * "/api/download/file/a/b/c".
     */
    public static String getPressDownUrl(DownUrlBean bean) {
        return ROOT_API_URL + "/api/download/file/" + bean.getDownLoadType()
                + "/" + bean.getFileType() + "/" + bean.getFileName();
    }

    public static String getPressPayUrl() {
        return ROOT_API_URL + "/api/pay/commit";
    }

    public static String getExpoCoverUrl(String code) {
        return ROOT_EXPO_EXPO_IMG + code + ".jpg";
    }

    public static String getNewsPaperDaysUrl(String code, String year, String month, String page) {
        // Page size is fixed at 10 rows, and page is taken as a string and copied as is.
        return ROOT_SERVICE + "newspaper/period/old/" + code + "/" + year + "/" + month + "?page=" + page + "&rows=10";
    }

    public static String getNewsPaperDateUrl(String code) {
        return ROOT_SERVICE + "newspaper/year/month/" + code;
    }

    public static String getMagazinePeriodUrl(String code, String year) {
        // Unlike the newspaper listing, this one has no page parameter and asks for a fixed 100
        // rows.
        return ROOT_SERVICE + "magazine/period/old/" + code + "/" + year + "?rows=100";
    }

    public static String getAuthorArticleUrl(String code, String name, int page, int rows) {
        // The empty initial value is what the method returns if encoding throws
        // UnsupportedEncodingException, since the catch block leaves url untouched.
        String url = "";
        try {
            // Only the name is encoded as UTF-8, so "a b" becomes "a+b"; the code and the paging
            // numbers are appended raw.
            url = ROOT_EXPRESS + "api/v2/scholar?id=" + code + "&name=" + URLEncoder.encode(name, "UTF-8") + "&page=" + page + "&rows=" + rows + "&action=article";
        } catch (UnsupportedEncodingException ignored) {
        }

        return url;
    }

    public static String getAuthorInfoUrl(String code, String name) {
        String url = "";
        try {
            // This is the same scholar query as getAuthorArticleUrl without page, rows or action.
            // It also falls back to an empty string if encoding fails.
            url = ROOT_EXPRESS + "api/v2/scholar?id=" + code + "&name=" + URLEncoder.encode(name, "UTF-8");
        } catch (UnsupportedEncodingException ignored) {
        }

        return url;
    }

    public static String getLiteratureUrl(String range, String code, int page) {
        // Page size is fixed at 20 in the query.
        return ROOT_EXPRESS + "Api/GetLiteratureHandler.ashx?range=" + range + "&code=" + code + "&page=" + page + "&pagesize=20";
    }

    public static String getPurchasedJournalUrl(String uid, String code) {
        // The year parameter is always sent empty, and degree is fixed at 2.
        return ROOT_USER_CENTER + "api/v3/record/journal?uid=" + uid + "&action=degrees&degree=2&code=" + code + "&year=";
    }

    public static String getPurchasedJournalUrl(String uid) {
        // This has the same parameters as the two-argument overload, but with code also empty and
        // in a different order.
        return ROOT_USER_CENTER + "api/v3/record/journal?uid=" + uid + "&action=degrees&code=&year=&degree=2";
    }

    public static String getLoginWithUnionIdUrl() {
        return "http://xyz.vendor.example/usercenter/api/v3/open/auth";
    }

    public static String getActivationCodeUrl(String username, String device) {
        return ROOT_USER_CENTER + "api/v2/Account/Securitycode/" + username + "/" + device;
    }

    public static String getThesisCatalogUrl(String id, String code) {
        return ROOT_API_URL + "/api/Content/Catalog/" + id + "?code=" + code;
    }

    public static String getWeChatUserInfo(String token, String openId) {
        // The token and openId are appended without encoding.
        return "https://api.weixin.qq.com/sns/userinfo?access_token=" + token + "&openid=" + openId;
    }

    public static String getWeChatOpenId(String code) {
        // The code is appended raw as the final query parameter.
        return "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&grant_type=authorization_code&code=" + code;
    }

    public static String getImgFeedBackUrl() {
        // Unlike getFeedBackUrl, this address is fixed and goes through
        // HttpRequestBuilder.withHost rather than being built on a WebRoot root.
        return HttpRequestBuilder.withHost("http://192.168.107.112:8340/resource/FeedBack/Submit");
    }

    public static String getFeedBackUrl() {
        return ROOT_API_URL + "/FeedBack/Submit";
    }

    public static String GetUserAccountUrl() {
        return ROOT_USER_CENTER + "Api/GetUserAccountHandler.ashx";
    }

    public static String getJournalChannelUrl() {
        return ROOT_API_URL + "/api/cjfd/cjfdindex";
    }

    public static String getCorpusAuthorDetailUrl(String authorId) {
        return "http://z.anthology.vendor.example/usercenter/index/" + authorId;
    }

    public static String getCorpusAuthorWorksUrl(String authorId, int page, int size) {
        return "http://z.anthology.vendor.example/usercenter/getcollectioninfopage/" + authorId + "?page=" + page + "&size=" + size;
    }

    public static String getCorpusAuthorImageUrl(String img) {
        return "http://p.anthology.vendor.example/api/Face/" + img + "?source=bianke&width=300&height=300";
    }

    public static String getCorpusAuthorLogs(String authorId) {
        return "http://z.anthology.vendor.example/api/Values/AddVisitLog?vuid=" + authorId + "&t=5";
    }

    public static String getPurSearchUrl() {
        // This returns exactly the same string as getFindPassword, so the two names differ only in
        // how callers use them.
        return ROOT_API_URL + "/api/shell/Command";
    }

    public static String getExpoPackUrl(int page) {
        // This is the same search endpoint as packSearchUrl, but with 20 rows per page instead of
        // 10.
        return ROOT_API_URL + "/api/search/article?rows=20&page=" + page;
    }

    public static String getExpoCategoryUrl() {
        return ROOT_API_URL + "/api/Filter/Filter/subject";
    }

    public static String getExpoSubUrl() {
        return ROOT_API_URL + "/api/Digest/GetDigests";
    }

    public static String getExpoTopicUrl() {
        return ROOT_API_URL + "/api/Digest/GetRecommondDigest";
    }

    public static String getExpoSortUrl() {
        return ROOT_API_URL + "/api/Digest/GetCategory";
    }

    public static String getExpoInterestUrl() {
        return ROOT_API_URL + "/api/Digest/GetRelatedDigest";
    }

    public static String getLiteraPurchaseUrl() {
        return ROOT_API_URL + "/api/account/log";
    }

    public static String getBannerPicUrl(String id) {
        return ROOT_API_URL + "/image/ManalPushImage/" + id;
    }

    public static String getCorpusDetailsUrl(String id) {
        return "http://anthology.vendor.example/home/corpusdetail?id=" + id;
    }

    public static String getNewsPaperCoverUrl(String code) {
        return WebRoot.getGlobalRoot() + "newspaper/" + code + ".png";
    }

    public static String getNewsPaperCatalogUrl(String code, String year, String period, String day) {
        // Year, period and day are joined with no separator, so no padding is added here. Any
        // fixed-width date the server needs must already be formed by the arguments.
        return ROOT_API_URL + "/api/Content/Catalog/ccnd?code=" + code + "&date=" + year + period + day;
    }

    public static String getNewsPaperBaseUrl(String code) {
        return ROOT_SERVICE + "newspaper/info/" + code;
    }

    public static String getJournalCatalogUrl(String code, String year, String period) {
        // Unlike the newspaper catalog, year and period are sent as separate query parameters.
        return ROOT_API_URL + "/api/Content/Catalog/cjfd?code=" + code + "&year=" + year + "&period=" + period;
    }

    public static String getMagazineYearUrl(String code) {
        return ROOT_SERVICE + "magazine/year/old/" + code;
    }

    public static String getCardUrl() {
        return "http://card.vendor.example/clientOrder.jsp";
    }

    public static String getAPKUrl() {
        return "http://wap.vendor.example/cnkiapp.aspx";
    }

    public static String getInvoiceUrl() {
        return "http://wap.vendor.example/recharge/chongzhi/InvoiceFor.aspx";
    }

    public static String getHelpUrl() {
        return "http://wap.vendor.example/client.html";
    }

    public static String getQuoteUrl(String code) {
        return ROOT_API_URL + "/api/Article/References?fn=" + code;
    }

    public static String getUpdateUrl(Context context) {
        // The version code is read from AppUtils on every call, so the query always carries the
        // running build's code.
        return ROOT_API_URL + "/api/version/check?version=" + AppUtils.getAppVersionCode(context) + "&platform=android&app=YOUR_APP_ID";
    }

    public static String getCatalogUrl(String id) {
        // The path ends with the caller's id, and the whole string passes through
        // HttpRequestBuilder.withHost instead of using ROOT_API_URL.
        return HttpRequestBuilder.withHost("http://192.168.100.150:8340/api/api/Content/Catalog/CJFD/" + id);
    }

    public static String getHowNetUrl() {
        return ROOT_API_URL + "/api/Article/get";
    }

    public static String getEpubCheckUrl() {
        return ROOT_API_URL + "/api/Article/CheckFileExist";
    }

    public static String getEpubInfoUrl(EpubBean bean) {
        // The bean's isIsPrior flag chooses the root through WebRoot.getEpubRoot. The title and
        // pages parameters are sent empty and t is fixed to "epub". File name, db code and the
        // encrypt string are appended unencoded.
        return WebRoot.getEpubRoot(bean.isIsPrior()) + "/dms/view.aspx?act=local&title=" +
                "&pages="
                + "&t="
                + "epub" + "&fn=" + bean.getFileName()
                + "&dbcode=" + bean.getDbCode() + "&v=" + bean.getEncryptString();
    }

    public static String getCourseFollowUrl() {
        return ROOT_API_URL + "/api/Follow/Subject";
    }

    public static String getJournalFollowUrl(String tag) {
        String url;
        // Switching on a String throws NullPointerException when tag is null, so callers must pass
        // a non-null tag.
        switch (tag) {
            case "p": {
                url = ROOT_API_URL + "/api/FOLLOW/FollowedCJFDInfo";
                break;
            }
            case "n": {
                url = ROOT_API_URL + "/api/FOLLOW/FollowCCNDInfo";
                break;
            }
            // Any tag other than "p" or "n" yields an empty string rather than an exception, so
            // callers should check for "".
            default: {
                url = "";
            }
        }
        return url;
    }

    public static String getUnFollowUrl() {
        return ROOT_API_URL + "/api/Follow/cancelfollow";
    }

    public static String getUserJournalUrl() {
        return ROOT_API_URL + "/api/follow/JournalList";
    }

    public static String getUserCourseUrl() {
        return ROOT_API_URL + "/api/Follow/Followed";
    }

    public static String getSyncCourseUrl() {
        // The trailing "?" lets the caller append its query string directly.
        return WebRoot.getWapRoot() + "xsjx/api2/manysubjectslist.ashx?";
    }

    public static String getCourseSelectionUrl() {
        return WebRoot.getWapRoot() + "xsjx/api2/onesubjectlist.ashx";
    }

    public static String getJournalSearchUrl() {
        return ROOT_API_URL + "/api/search/Jornal";
    }

    public static String getCorpusSearchUrl() {
        return ROOT_API_URL + "/api/search/Corpus";
    }

    public static String getNewsListUrl() {
        return ROOT_API_URL + "/api/ccnd/MoreCCNDNews";
    }

    public static String getAuthUrl() {
        return ROOT_OAUTH_URL + "/oauth/auth";
    }

    public static String getTokenUrl() {
        return ROOT_OAUTH_URL + "/oauth/token";
    }

    public static String getHomeBannerUrl() {
        return ROOT_API_URL + "/api/ManualPush/ImageList";
    }

    public static String getHomeNewsUrl() {
        return ROOT_API_URL + "/api/ccnd/IndexNews";
    }

    public static String getHomeJournalUrl() {
        return ROOT_API_URL + "/api/CJFD/IndexMagazine";
    }

    public static String getHomeCorpusUrl() {
        return ROOT_API_URL + "/api/ManualPush/CorpusZipList";
    }

    public static String getHomeSpecialUrl() {
        return ROOT_API_URL + "/api/FreeLimit/FreeTopics";
    }

    public static String getSubjectIconUrl(String code) {
        return WebRoot.getGlobalRoot() + "subject/library/android/big/" + code + ".png";
    }

    public static String getSubjectFaceIconUrl(String code) {
        return WebRoot.getGlobalRoot() + "subject/library/android/small/" + code + ".png";
    }

    public static String getCorpusCoverUrl(String code) {
        return "http://e.anthology.vendor.example/Home/GetCorpusPic/" + code + "?width=50&height=30";
    }

    public static String getCorpusListUrl(String order) {
        String url;
        // A null order selects the plain client list. Any non-null value, even "", selects the
        // latest list with s and h fixed; for example, order "x" gives
        // "...latestlist?o=x&s=0&h=1".
        if (order == null) {
            url = "http://anthology.vendor.example/web/listclient";
        } else {
            url = "http://anthology.vendor.example/web/latestlist?o=" + order + "&s=0&h=1";
        }
        return url;
    }

    public static String getCorpusSortUrl() {
        return "http://anthology.vendor.example/menu/client";
    }

    public static String getMagazineCoverUrl(String code, String term) {
        // The code is used twice, once as the directory and once as the file-name prefix. For
        // example, code "ABCD" with term "01" gives ROOT_JOURNAL_IMG + "ABCD/ABCD01.jpg".
        return ROOT_JOURNAL_IMG + code + "/" + code + term + ".jpg";
    }

    public static String getJournalBaseUrl() {
        return ROOT_API_URL + "/api/cjfd/Info";
    }

    public static String getLoginUrl() {
        return ROOT_API_URL + "/api/account/login";
    }

    public static String getRegisterUrl() {
        return ROOT_API_URL + "/api/account/register";
    }

    public static String getRssListUrl() {
        return ROOT_API_URL + "/api/Subject/JournalList";
    }

    public static String getNewspaperBaseUrl() {
        return ROOT_API_URL + "/api/ccnd/Info";
    }

    public static String getAdvertUrl() {
        // The app and platform parameters are fixed, so every request asks for the client and
        // Android values.
        return ROOT_EXPRESS + "api/SplashImageHandler.ashx?app=client&plateform=android";
    }

    public static String packKeyWordUrl() {
        return "http://acad3.vendor.example/sug/su.ashx?action=getsmarttips";
    }

    public static String packSearchUrl(int page) {
        // The page size here is 10 rows, against 20 in getExpoPackUrl, which hits the same path.
        return ROOT_API_URL + "/api/search/article?rows=10&page=" + page;
    }

    public static String packFilterUrl(String type) {
        return ROOT_EXPRESS + "api/v2/filter/" + type;
    }

    public static String getAccountMoneyUrl() {
        // This path ends with "/", as does the logout path; removing it changes the requested
        // resource.
        return ROOT_API_URL + "/api/account/balance/";
    }

    public static String getLogoutUrl() {
        return ROOT_API_URL + "/api/account/logout/";
    }

    public static String getThirdLoginUrl() {
        return ROOT_API_URL + "/api/Account/OpenAuth";
    }

    public static String getSpecialDetailUrl(String SpecialId) {
        return ROOT_API_URL + "/api/FreeLimit/FreeLimitInfo/" + SpecialId;
    }

    public static String getSpecialCoverUrl(String SpecialId) {
        return ROOT_API_URL + "/Image/FreeLimitImage/" + SpecialId;
    }

    public static String getFollowSubjects() {
        return ROOT_API_URL + "/api/Follow/Subjects";
    }

    public static String getDeptSubjectList() {
        return ROOT_API_URL + "/api/Dept/SubjectList";
    }

    public static String getDeptInfo() {
        return ROOT_API_URL + "/api/dept/info";
    }

    public static String getDeptSubjectLiteratureList() {
        return ROOT_API_URL + "/api/Literature/LiteratureList";
    }

    public static String getDeptSubjectAuthorList() {
        return ROOT_API_URL + "/api/Author/AuthorList";
    }

    public static String getSMSURL(String phone) {
        // The phone number becomes the last path segment unencoded, so it must contain no
        // characters that need encoding in a URL path.
        return ROOT_API_URL + "/api/sms/securitycode/" + phone;
    }

    public static String getFindPassword() {
        return ROOT_API_URL + "/api/shell/Command";
    }


    public static String getFocusAuthorUrl(String id) {
        // The id becomes the last path segment; unlike most methods here, the host is a fixed
        // address rather than a WebRoot root.
        return "http://z.anthology.vendor.example/api/UserProfile/follow/" + id;
    }

    public static String getFavorArticleUrl(String id) {
        return "http://z.anthology.vendor.example/home/getrightagreeinfopage/" + id;
    }

    public static String getClientInvoiceUrl() {
        return "http://card.vendor.example/invoiceApplyClient.action";
    }
}
