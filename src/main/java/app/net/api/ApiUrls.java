/*
 * Builds the client's endpoint addresses as plain strings. Each method joins a base host inherited
 * from ServerUrls (myBaseUrl, n1BaseUrl, aiBaseUrl, xyzBaseUrl, mallBaseUrl, wapBaseUrl and
 * others) to a fixed path, then passes the result through withHost. Query values go through enc,
 * which URL-encodes them as UTF-8 and sends null as an empty value. Picture and file addresses go
 * through image, which keeps whole http(s) addresses and otherwise puts the raw path under a base.
 * The static fields are computed once at class initialization, while every method rebuilds its
 * address on each call.
 */
package app.net.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import http.HttpRequestBuilder;

/**
 * Addresses of the service's endpoints, built on the hosts of {@link ServerUrls} on every call.
 * <p>
 * Host setting: the system property {@value #HOST_PROPERTY} (for example "http://127.0.0.1:8080"),
 * when set, takes the place of the scheme and host of every address returned here, so that a run
 * can point the client at one server; unset, each address keeps its service host.
 */
@SuppressWarnings("WeakerAccess")
public class ApiUrls extends ServerUrls {

    /**
     * Taken from HttpRequestBuilder rather than written out, so the setting's name can't drift
     * between the two classes.
     */
    public static final String HOST_PROPERTY = HttpRequestBuilder.HOST_PROPERTY;

    //======= 旧接口 ========//
    public static final String UserLogin = withHost(myBaseUrl() + "api/user/login");
    /**
     * These fields are evaluated once, in declaration order, when ApiUrls is initialized. They
     * keep the hosts and host setting of that moment, whereas the methods below rebuild their
     * address on every call.
     */
    public static final String UserLogout = withHost(myBaseUrl() + "api/user/logout");
    public static final String RegisterStep1 = withHost(myBaseUrl() + "api/register/step1");
    public static final String GetActivationCode = withHost(myBaseUrl() + "api/activation/code");
    public static final String GetUserAccount = withHost(myBaseUrl() + "api/user/account");
    /**
     * ThirdLoginApi posts third-party logins to this address.
     */
    public static final String LoginWithUnionId = withHost(myBaseUrl() + "api/login/union/id");
    public static final String OAuthorLogin_QQ = withHost(myBaseUrl() + "api/oauth/login/qq");
    /**
     * From here the constants use n1BaseUrl() instead of myBaseUrl(); Invoice alone is a page
     * under wapBaseUrl().
     */
    public static final String GetAdsPic = withHost(n1BaseUrl() + "api/ads/pic");
    public static final String Invoice = withHost(wapBaseUrl() + "invoice.html");
    /**
     * The picture bases end in a slash, so a caller can append a file name directly. The host
     * setting is applied to the base once, at class init, and not again to what is appended.
     */
    public static final String COURSEPICBIGBASEURL = withHost(n1BaseUrl() + "course/pic/big/");
    public static final String COURSEPICSMALLBASEURL = withHost(n1BaseUrl() + "course/pic/small/");
    public static final String IPHONENEWS_PIC_BASEURL = withHost(n1BaseUrl() + "iphonenews/pic/");
    public static final String JOURNALS_PIC_BASEURL = withHost(n1BaseUrl() + "journals/pic/");
    public static final String NEWSPAPER_PIC_BASEURL = withHost(n1BaseUrl() + "newspaper/pic/");
    public static final String NEWSPRINT_PIC_BASEURL = withHost(n1BaseUrl() + "newsprint/pic/");
    public static final String WEEKLYNEWS_PIC_BASEURL = withHost(n1BaseUrl() + "weeklynews/pic/");

    /**
     * Puts the host of the {@value #HOST_PROPERTY} setting in place of the scheme and host of url;
     * see HttpRequestBuilder.
     */
    public static String withHost(String url) {
        // All address building in this class funnels through this call, so the host setting is
        // applied in one place. Whole addresses kept by image skip it and stay on their own host.
        return HttpRequestBuilder.withHost(url);
    }

    /**
     * An image or file path: kept when it is a whole address, else put under base.
     */
    static String image(String base, Object path) {
        // null becomes an empty path. Any other value is turned into text, so the Integer 42
        // becomes "42".
        String p = path == null ? "" : String.valueOf(path);
        if (p.startsWith("http://") || p.startsWith("https://")) {
            return p;
        }
        // Every slash at the front is stripped so the join has one slash when the base ends in
        // one, as the callers' fixed suffixes do. For example, "//img/a.png" under base B gives B
        // + "img/a.png".
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        // The path itself is not URL-encoded, so spaces or '?' in it pass through raw. An empty or
        // null path yields just the base, passed through withHost.
        return withHost(base + p);
    }

    /**
     * Turns a query value into URL-encoded UTF-8 text. The methods below pass raw values in, so
     * callers must not encode them first or the '%' would be encoded again, e.g. "%20" would
     * become "%2520".
     */
    static String enc(Object value) {
        // null still sends its key but with no value. For example, enc(null) after "&keyword="
        // leaves "&keyword=".
        if (value == null) {
            return "";
        }
        try {
            // Form encoding keeps letters, digits and . - * _, turns a space into '+' and turns
            // other characters into %XX of their UTF-8 bytes. For example, "a b&c" gives "a+b%26c"
            // and "é" gives "%C3%A9".
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }

    /**
     * Reads the device's ANDROID_ID from secure settings and encodes it. The pack... methods that
     * take a Context send it as the device= value.
     */
    static String deviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null id comes back from enc as an empty string, so device= is sent with no value.
        return enc(id);
    }

    /**
     * Gives the installed app's versionName, encoded, as the version= value of
     * versionValidationUrl.
     */
    static String appVersion(Context context) {
        try {
            // A null versionName also ends up empty through enc.
            return enc(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * A path that the service returns, relative to its file host, or a whole address.
     */
    public static String resolveUrl(String path) {
        // A relative path goes under n1BaseUrl() itself. For example, "/docs/a.pdf" gives
        // n1BaseUrl() + "docs/a.pdf" before withHost.
        return image(n1BaseUrl(), path);
    }

    /**
     * Builds the same address as fileViewPathUrl: both put the path under n1BaseUrl() +
     * "file/view/". A change to the path belongs in both.
     */
    public static String viewFilePath(String path) {
        return image(n1BaseUrl() + "file/view/", path);
    }

    /**
     * A search page of the site: mode is its kind (advanced, expert, foreign, expression,
     * semantic) and query the search expression built by the search screen.
     */
    public static String searchPageUrl(String mode, String query) {
        // mode goes into the path unencoded while query is encoded, so mode must be a plain page
        // name. For example, mode "expert" with query "a b" gives wapBaseUrl() +
        // "search/expert.html?q=a+b".
        return withHost(wapBaseUrl() + "search/" + mode + ".html?q=" + enc(query));
    }

    /**
     * Same result as viewFilePath for every input, including whole addresses, which are returned
     * untouched.
     */
    public static String fileViewPathUrl(String path) {
        return image(n1BaseUrl() + "file/view/", path);
    }

    /**
     * Builds the same address as noteSaveAiUrl further down, so the two must be kept pointing at
     * one path.
     */
    public static String NoteSaveAiUrl() {
        return withHost(aiBaseUrl() + "api/note/save/ai");
    }

    /**
     * The 4 is fixed path text, api/v/4 on xyzBaseUrl(). getV8Url uses api/v/8 on the same host.
     */
    public static String V4() {
        return withHost(xyzBaseUrl() + "api/v/4");
    }

    public static String academicHelpUrl() {
        return withHost(wapBaseUrl() + "academic/help.html");
    }

    /**
     * loginUID may be any object and String.valueOf makes its text, so a Long 7 and a String "7"
     * both send loginUID=7. null sends loginUID= empty.
     */
    public static String acceptAgreementUrl(Object loginUID) {
        return withHost(n1BaseUrl() + "api/accept/agreement?loginUID=" + enc(loginUID));
    }

    /**
     * An int never turns into an empty value. For example, accountId 12 gives
     * "api/account/author/card?accountId=12" under myBaseUrl().
     */
    public static String accountAuthorCardUrl(int accountId) {
        return withHost(myBaseUrl() + "api/account/author/card?accountId=" + enc(accountId));
    }

    public static String accountBaseInfoUrl() {
        return withHost(myBaseUrl() + "api/account/base/info");
    }

    /**
     * Taking Integer rather than int lets a null id through. enc checks for null before
     * converting, so it sends accountId= empty instead of throwing.
     */
    public static String accountInfoUrl(Integer accountId) {
        return withHost(myBaseUrl() + "api/account/info?accountId=" + enc(accountId));
    }

    public static String accountListForGuideUrl() {
        return withHost(myBaseUrl() + "api/account/list/for/guide");
    }

    public static String accountListUrl() {
        return withHost(myBaseUrl() + "api/account/list");
    }

    public static String accountListWithVideoUrl() {
        return withHost(myBaseUrl() + "api/account/list/with/video");
    }

    public static String accountLogUrl() {
        return withHost(myBaseUrl() + "api/account/log");
    }

    /**
     * For example, (5, 1, 20) gives myBaseUrl() +
     * "api/account/member/list?accountId=5&page=1&pageSize=20" before withHost.
     */
    public static String accountMemberListUrl(int accountId, int page, int pageSize) {
        return withHost(myBaseUrl() + "api/account/member/list?accountId=" + enc(accountId) + "&page=" + enc(page) + "&pageSize=" + enc(pageSize));
    }

    public static String accountModifyCountUrl() {
        return withHost(myBaseUrl() + "api/account/modify/count");
    }

    public static String accountServiceUrl() {
        return withHost(myBaseUrl() + "api/account/service");
    }

    /**
     * The 1 is part of the fixed path. activityConfigListUrl sends its type as a query value
     * instead.
     */
    public static String activityConfig1Url() {
        return withHost(xyzBaseUrl() + "api/activity/config/1");
    }

    /**
     * For example, type 3 gives xyzBaseUrl() + "api/activity/config/list?type=3".
     */
    public static String activityConfigListUrl(int type) {
        return withHost(xyzBaseUrl() + "api/activity/config/list?type=" + enc(type));
    }

    /**
     * The ad... addresses differ only in the last path segments (b/1, b/2, bs, hp, i, qk, zp) and
     * all sit on n1BaseUrl(), so moving that host moves them together.
     */
    public static String adB1Url() {
        return withHost(n1BaseUrl() + "api/ad/b/1");
    }

    public static String adB2Url() {
        return withHost(n1BaseUrl() + "api/ad/b/2");
    }

    public static String adBsUrl() {
        return withHost(n1BaseUrl() + "api/ad/bs");
    }

    public static String adHpUrl() {
        return withHost(n1BaseUrl() + "api/ad/hp");
    }

    public static String adIUrl() {
        return withHost(n1BaseUrl() + "api/ad/i");
    }

    public static String adQkUrl() {
        return withHost(n1BaseUrl() + "api/ad/qk");
    }

    public static String adZpUrl() {
        return withHost(n1BaseUrl() + "api/ad/zp");
    }

    public static String addClickUrl() {
        return withHost(n1BaseUrl() + "api/add/click");
    }

    /**
     * The follow-supplier and invoice-title additions sit on mallBaseUrl(), while addClickUrl,
     * addShowUrl and addSubjectOrderUrl use n1BaseUrl().
     */
    public static String addFollowSupplierUrl() {
        return withHost(mallBaseUrl() + "api/add/follow/supplier");
    }

    public static String addInvoiceTitleUrl() {
        return withHost(mallBaseUrl() + "api/add/invoice/title");
    }

    public static String addShowUrl() {
        return withHost(n1BaseUrl() + "api/add/show");
    }

    public static String addSubjectOrderUrl() {
        return withHost(n1BaseUrl() + "api/add/subject/order");
    }

    public static String adsUrl() {
        return withHost(n1BaseUrl() + "api/ads");
    }

    public static String advertImageUrl(Object var2) {
        return image(n1BaseUrl() + "advert/image/", var2);
    }

    public static String advertListUrl() {
        return withHost(n1BaseUrl() + "api/advert/list");
    }

    /**
     * The agreement and privacy pages are .html documents under wapBaseUrl(), not api endpoints.
     * They take no parameters.
     */
    public static String agreementCnUrl() {
        return withHost(wapBaseUrl() + "agreement/cn.html");
    }

    public static String agreementPrivacyUrl() {
        return withHost(wapBaseUrl() + "agreement/privacy.html");
    }

    public static String agreementTopUrl() {
        return withHost(wapBaseUrl() + "agreement/top.html");
    }

    /**
     * Builds the same address as getAgreementUrl.
     */
    public static String agreementUrl() {
        return withHost(wapBaseUrl() + "agreement.html");
    }

    public static String agreementUserUrl() {
        return withHost(wapBaseUrl() + "agreement/user.html");
    }

    /**
     * Every ai... endpoint in this stretch is built on aiBaseUrl().
     */
    public static String aiCardCheckRightUrl() {
        return withHost(aiBaseUrl() + "api/ai/card/check/right");
    }

    public static String aiCardsUrl() {
        return withHost(aiBaseUrl() + "api/ai/cards");
    }

    public static String aiNoteListUrl() {
        return withHost(aiBaseUrl() + "api/ai/note/list");
    }

    public static String aiQuickstartGroupUrl() {
        return withHost(aiBaseUrl() + "api/ai/quickstart/group");
    }

    public static String aiQuickstartQueryUrl() {
        return withHost(aiBaseUrl() + "api/ai/quickstart/query");
    }

    /** Token of the AI quick-start service (client credentials; see AiHelper.checkCacheExpiry). */
    public static String aiTokenUrl() {
        return withHost(aiBaseUrl() + "api/ai/token");
    }

    /**
     * A long is written out in full decimal, so reportId 123456789012 gives reportId=123456789012,
     * with no exponent form such as doubles can take.
     */
    public static String aiReportListUrl(long reportId) {
        return withHost(aiBaseUrl() + "api/ai/report/list?reportId=" + enc(reportId));
    }

    /**
     * sid is any object and is encoded, so a session id "s 1" is sent as sid=s+1.
     */
    public static String aiStopChatUrl(Object sid) {
        return withHost(aiBaseUrl() + "api/ai/stop/chat?sid=" + enc(sid));
    }

    /**
     * value and value1 are encoded separately, in that order. For example, ("q", null) gives
     * "value=q&value1=".
     */
    public static String aiWxzsQueryUrl(Object value, Object value1) {
        return withHost(aiBaseUrl() + "api/ai/wxzs/query?value=" + enc(value) + "&value1=" + enc(value1));
    }

    /**
     * orderId is encoded; null gives orderId= with no value.
     */
    public static String aigcDocResultUrl(String orderId) {
        return withHost(aiBaseUrl() + "api/aigc/doc/result?orderId=" + enc(orderId));
    }

    public static String ainoteAbandonUrl() {
        return withHost(aiBaseUrl() + "api/ainote/abandon");
    }

    public static String ainoteChapterDetailUrl() {
        return withHost(aiBaseUrl() + "api/ainote/chapter/detail");
    }

    public static String ainoteChatOutlineUrl() {
        return withHost(aiBaseUrl() + "api/ainote/chat/outline");
    }

    /**
     * The new/free and session variants differ only in path; both send sessionId the same way.
     */
    public static String aipowerInitialNewFreeUrl(Object sessionId) {
        return withHost(aiBaseUrl() + "api/aipower/initial/new/free?sessionId=" + enc(sessionId));
    }

    public static String aipowerInitialSessionUrl(Object sessionId) {
        return withHost(aiBaseUrl() + "api/aipower/initial/session?sessionId=" + enc(sessionId));
    }

    /**
     * For example, appId 2 with value "x y" gives aiBaseUrl() +
     * "api/aisearch/query?appId=2&value=x+y".
     */
    public static String aisearchQueryUrl(Object appId, Object value) {
        return withHost(aiBaseUrl() + "api/aisearch/query?appId=" + enc(appId) + "&value=" + enc(value));
    }

    public static String albumAddUrl() {
        return withHost(xyzBaseUrl() + "api/album/add");
    }

    /**
     * albumId is an Object, so a number or a string both render through String.valueOf; 15 and
     * "15" give the same albumId=15.
     */
    public static String albumByIdUrl(Object albumId) {
        return withHost(xyzBaseUrl() + "api/album/by/id?albumId=" + enc(albumId));
    }

    /**
     * Four Objects are sent in a fixed order. A null keyword is still sent as keyword= with no
     * value.
     */
    public static String albumContentListUrl(Object page, Object pageSize, Object type, Object keyword) {
        return withHost(xyzBaseUrl() + "api/album/content/list?page=" + enc(page) + "&pageSize=" + enc(pageSize) + "&type=" + enc(type) + "&keyword=" + enc(keyword));
    }

    /**
     * spanCount is a String and is sent as given, while page and pageSize are ints. For example,
     * ("3", 0, 10) gives spanCount=3&page=0&pageSize=10.
     */
    public static String albumContentUrl(String spanCount, int page, int pageSize) {
        return withHost(xyzBaseUrl() + "api/album/content?spanCount=" + enc(spanCount) + "&page=" + enc(page) + "&pageSize=" + enc(pageSize));
    }

    /**
     * Takes a String albumId, unlike albumDetailPageUrl, which takes an int. Both are encoded the
     * same way, so "8" and 8 give albumId=8.
     */
    public static String albumDetailByIdUrl(String albumId) {
        return withHost(xyzBaseUrl() + "api/album/detail/by/id?albumId=" + enc(albumId));
    }

    public static String albumDetailPageUrl(int albumId) {
        return withHost(xyzBaseUrl() + "api/album/detail/page?albumId=" + enc(albumId));
    }

    public static String albumListLibraryUrl() {
        return withHost(xyzBaseUrl() + "api/album/list/library");
    }

    public static String albumRecommendUrl(String albumId) {
        return withHost(xyzBaseUrl() + "api/album/recommend?albumId=" + enc(albumId));
    }

    /**
     * The query follows the bare path directly, as "api/album?albumId=...", on xyzBaseUrl().
     */
    public static String albumUrl(String albumId) {
        return withHost(xyzBaseUrl() + "api/album?albumId=" + enc(albumId));
    }

    /**
     * docid is an Object; null sends docid= empty.
     */
    public static String answerOutlineUrl(Object docid) {
        return withHost(aiBaseUrl() + "api/answer/outline?docid=" + enc(docid));
    }

    public static String appAgreementUrl() {
        return withHost(wapBaseUrl() + "app/agreement.html");
    }

    /**
     * The numbers and words in the app/bottom and app/intro page names are fixed path text, not
     * parameters. Each method names one page.
     */
    public static String appBottomHj24Url() {
        return withHost(wapBaseUrl() + "app/bottom/hj/24.html");
    }

    public static String appBottomZh24Url() {
        return withHost(wapBaseUrl() + "app/bottom/zh/24.html");
    }

    public static String appBottomZj12Url() {
        return withHost(wapBaseUrl() + "app/bottom/zj/12.html");
    }

    public static String appBottomZj1Url() {
        return withHost(wapBaseUrl() + "app/bottom/zj/1.html");
    }

    public static String appBottomZj24Url() {
        return withHost(wapBaseUrl() + "app/bottom/zj/24.html");
    }

    public static String appBottomZjBaojiUrl() {
        return withHost(wapBaseUrl() + "app/bottom/zj/baoji.html");
    }

    /**
     * An api endpoint on n1BaseUrl(), unlike the neighbouring app/ pages on wapBaseUrl().
     */
    public static String appDownloadUrl() {
        return withHost(n1BaseUrl() + "api/app/download");
    }

    public static String appIntroHj24Url() {
        return withHost(wapBaseUrl() + "app/intro/hj/24.html");
    }

    public static String appIntroHj3Url() {
        return withHost(wapBaseUrl() + "app/intro/hj/3.html");
    }

    public static String appIntroHjBaojiUrl() {
        return withHost(wapBaseUrl() + "app/intro/hj/baoji.html");
    }

    public static String appIntroHjBaonianUrl() {
        return withHost(wapBaseUrl() + "app/intro/hj/baonian.html");
    }

    public static String appIntroHuiActivityCjfh1Url() {
        return withHost(wapBaseUrl() + "app/intro/hui/activity/cjfh/1.html");
    }

    public static String appIntroHuiActivityCjfh2Url() {
        return withHost(wapBaseUrl() + "app/intro/hui/activity/cjfh/2.html");
    }

    public static String appIntroHuiActivityFh1Url() {
        return withHost(wapBaseUrl() + "app/intro/hui/activity/fh/1.html");
    }

    public static String appIntroHuiActivityFh2Url() {
        return withHost(wapBaseUrl() + "app/intro/hui/activity/fh/2.html");
    }

    public static String appIntroHuiActivityQkfh1Url() {
        return withHost(wapBaseUrl() + "app/intro/hui/activity/qkfh/1.html");
    }

    public static String appIntroHuiActivityQkfh2Url() {
        return withHost(wapBaseUrl() + "app/intro/hui/activity/qkfh/2.html");
    }

    public static String appIntroZh3Url() {
        return withHost(wapBaseUrl() + "app/intro/zh/3.html");
    }

    public static String appIntroZhBaonianUrl() {
        return withHost(wapBaseUrl() + "app/intro/zh/baonian.html");
    }

    public static String appIntroZj12Url() {
        return withHost(wapBaseUrl() + "app/intro/zj/12.html");
    }

    public static String appIntroZj24Url() {
        return withHost(wapBaseUrl() + "app/intro/zj/24.html");
    }

    public static String appPrivacyAltUrl() {
        return withHost(wapBaseUrl() + "app/privacy/alt.html");
    }

    public static String appraiseCreateUrl() {
        return withHost(aiBaseUrl() + "api/appraise/create");
    }

    /**
     * Three values go in a fixed order. For example, ("s", 1, 2) gives
     * sid=s&responseSort=1&appraiseType=2.
     */
    public static String appraiseSessionUrl(Object sid, Object responseSort, Object appraiseType) {
        return withHost(aiBaseUrl() + "api/appraise/session?sid=" + enc(sid) + "&responseSort=" + enc(responseSort) + "&appraiseType=" + enc(appraiseType));
    }

    public static String areaUrl() {
        return withHost(n1BaseUrl() + "api/area");
    }

    /**
     * The articleBy... methods send a reportId with a subSubjectCode, except articleByFocusUrl,
     * which sends reportId alone. For example, (9L, "A01") gives reportId=9&subSubjectCode=A01.
     */
    public static String articleByAuthorUrl(long reportId, String subSubjectCode) {
        return withHost(n1BaseUrl() + "api/article/by/author?reportId=" + enc(reportId) + "&subSubjectCode=" + enc(subSubjectCode));
    }

    /**
     * Only reportId is sent, e.g. 9 gives "api/article/by/focus?reportId=9".
     */
    public static String articleByFocusUrl(long reportId) {
        return withHost(n1BaseUrl() + "api/article/by/focus?reportId=" + enc(reportId));
    }

    public static String articleByForeignUrl(long reportId, String subSubjectCode) {
        return withHost(n1BaseUrl() + "api/article/by/foreign?reportId=" + enc(reportId) + "&subSubjectCode=" + enc(subSubjectCode));
    }

    public static String articleByJournalUrl(long reportId, String subSubjectCode) {
        return withHost(n1BaseUrl() + "api/article/by/journal?reportId=" + enc(reportId) + "&subSubjectCode=" + enc(subSubjectCode));
    }

    public static String articleByNewsUrl(long reportId, String subSubjectCode) {
        return withHost(n1BaseUrl() + "api/article/by/news?reportId=" + enc(reportId) + "&subSubjectCode=" + enc(subSubjectCode));
    }

    public static String articleByReviewUrl(long reportId, String subSubjectCode) {
        return withHost(n1BaseUrl() + "api/article/by/review?reportId=" + enc(reportId) + "&subSubjectCode=" + enc(subSubjectCode));
    }

    /**
     * Article commit, draft, get and upload/file are on xyzBaseUrl(), while articleEnReferencesUrl
     * and articleQuoteUrl use n1BaseUrl().
     */
    public static String articleCommitUrl() {
        return withHost(xyzBaseUrl() + "api/article/commit");
    }

    public static String articleDetailArticleUrl(int contentId) {
        return withHost(xyzBaseUrl() + "api/article/detail/article?contentId=" + enc(contentId));
    }

    public static String articleDetailByIdUrl(int articleId) {
        return withHost(xyzBaseUrl() + "api/article/detail/by/id?articleId=" + enc(articleId));
    }

    public static String articleDetailDocUrl(int contentId) {
        return withHost(xyzBaseUrl() + "api/article/detail/doc?contentId=" + enc(contentId));
    }

    /**
     * resourceId, format and fileId are each encoded. For example, format "pdf" with a null fileId
     * gives format=pdf&fileId=.
     */
    public static String articleDownloadV2Url(String resourceId, String format, String fileId) {
        return withHost(n1BaseUrl() + "api/article/download/v/2?resourceId=" + enc(resourceId) + "&format=" + enc(format) + "&fileId=" + enc(fileId));
    }

    /**
     * Takes the same three parameters as articleDownloadV2Url on the downloadscod path.
     */
    public static String articleDownloadscodV2Url(String resourceId, String format, String fileId) {
        return withHost(n1BaseUrl() + "api/article/downloadscod/v/2?resourceId=" + enc(resourceId) + "&format=" + enc(format) + "&fileId=" + enc(fileId));
    }

    public static String articleDraftUrl() {
        return withHost(xyzBaseUrl() + "api/article/draft");
    }

    public static String articleEnReferencesUrl() {
        return withHost(n1BaseUrl() + "api/article/en/references");
    }

    public static String articleGetUrl() {
        return withHost(xyzBaseUrl() + "api/article/get");
    }

    public static String articleQuoteUrl() {
        return withHost(n1BaseUrl() + "api/article/quote");
    }

    /**
     * Built on aiBaseUrl(), unlike the other article... endpoints.
     */
    public static String articleSearchUrl(Object value, Object value1) {
        return withHost(aiBaseUrl() + "api/article/search?value=" + enc(value) + "&value1=" + enc(value1));
    }

    public static String articleUploadFileUrl() {
        return withHost(xyzBaseUrl() + "api/article/upload/file");
    }

    /**
     * A wap page that carries parameters. For example, ("F1", "P2", 3) gives
     * "article/v/2/wap.html?fileName=F1&picksId=P2&column=3".
     */
    public static String articleV2WapUrl(String fileName, String picksId, int column) {
        return withHost(wapBaseUrl() + "article/v/2/wap.html?fileName=" + enc(fileName) + "&picksId=" + enc(picksId) + "&column=" + enc(column));
    }

    /**
     * fileName is encoded, so "a&b" is sent as fileName=a%26b and stays one value.
     */
    public static String articleWapUrl(String fileName) {
        return withHost(wapBaseUrl() + "article/wap.html?fileName=" + enc(fileName));
    }

    public static String audioListUrl() {
        return withHost(n1BaseUrl() + "api/audio/list");
    }

    /**
     * type and id are Objects; null in either sends that key with no value.
     */
    public static String auditOpinionUrl(Object type, Object id) {
        return withHost(n1BaseUrl() + "api/audit/opinion?type=" + enc(type) + "&id=" + enc(id));
    }

    public static String authAgreementUrl() {
        return withHost(wapBaseUrl() + "auth/agreement.html");
    }

    public static String authUrl() {
        return withHost(myBaseUrl() + "api/auth");
    }

    /**
     * Sends the same two values as authorArticleWapUrl. This one is the api endpoint on
     * myBaseUrl(), that one the page on wapBaseUrl().
     */
    public static String authorArticleUrl(String fileName, String picksId) {
        return withHost(myBaseUrl() + "api/author/article?fileName=" + enc(fileName) + "&picksId=" + enc(picksId));
    }

    public static String authorArticleWapUrl(String fileName, String picksId) {
        return withHost(wapBaseUrl() + "author/article/wap.html?fileName=" + enc(fileName) + "&picksId=" + enc(picksId));
    }

    public static String authorDraftMessageUrl() {
        return withHost(myBaseUrl() + "api/author/draft/message");
    }

    public static String authorFollowedUrl() {
        return withHost(myBaseUrl() + "api/author/followed");
    }

    /**
     * The author/info/by/id and author/info/data/search paths sit on aiBaseUrl(), while the other
     * author... endpoints use myBaseUrl().
     */
    public static String authorInfoByIdUrl() {
        return withHost(aiBaseUrl() + "api/author/info/by/id");
    }

    public static String authorInfoDataSearchUrl() {
        return withHost(aiBaseUrl() + "api/author/info/data/search");
    }

    public static String authorInfoM002Url() {
        return withHost(myBaseUrl() + "api/author/info/m/002");
    }

    public static String authorInfoPlatUrl() {
        return withHost(myBaseUrl() + "api/author/info/plat");
    }

    public static String authorInfoUrl() {
        return withHost(myBaseUrl() + "api/author/info");
    }

    public static String authorListUrl() {
        return withHost(myBaseUrl() + "api/author/list");
    }

    public static String authorMessageCommitUrl() {
        return withHost(myBaseUrl() + "api/author/message/commit");
    }

    /**
     * typeName is encoded, so a name with spaces or '&' stays one value; "A B" gives typeName=A+B.
     */
    public static String authorPriceUrl(String typeName) {
        return withHost(myBaseUrl() + "api/author/price?typeName=" + enc(typeName));
    }

    public static String authorVideoSignatureUrl() {
        return withHost(myBaseUrl() + "api/author/video/signature");
    }

    public static String autoRenewalAgreementUrl() {
        return withHost(wapBaseUrl() + "auto/renewal/agreement.html");
    }

    public static String avatarAgreementLogUrl() {
        return withHost(wapBaseUrl() + "avatar/agreement/log.html");
    }

    /**
     * The user name goes under n1BaseUrl() + "avatar/" as written, without URL encoding.
     * getAvatarUrl builds the same address.
     */
    public static String avatarUrl(Object currentUsername) {
        return image(n1BaseUrl() + "avatar/", currentUsername);
    }

    /**
     * Built on memberBaseUrl(), as are the points and task endpoints further down.
     */
    public static String badgeListUrl() {
        return withHost(memberBaseUrl() + "api/badge/list");
    }

    public static String balanceUrl() {
        return withHost(myBaseUrl() + "api/balance");
    }

    public static String bannerIndexUrl() {
        return withHost(n1BaseUrl() + "api/banner/index");
    }

    public static String bannerListUrl() {
        return withHost(n1BaseUrl() + "api/banner/list");
    }

    public static String batchAddFollowUrl() {
        return withHost(xyzBaseUrl() + "api/batch/add/follow");
    }

    public static String bindStateUrl() {
        return withHost(myBaseUrl() + "api/bind/state");
    }

    public static String bindUserMobileUrl() {
        return withHost(myBaseUrl() + "api/bind/user/mobile");
    }

    /**
     * For example, "B1" gives mallBaseUrl() + "api/book/catalog?value=B1".
     */
    public static String bookCatalogUrl(String value) {
        return withHost(mallBaseUrl() + "api/book/catalog?value=" + enc(value));
    }

    /**
     * n is an int, so 0 gives n=0 and is never empty.
     */
    public static String bookCategoryTreeUrl(int n) {
        return withHost(mallBaseUrl() + "api/book/category/tree?n=" + enc(n));
    }

    /**
     * The sku is appended raw under mallBaseUrl() + "book/cover/", or returned as it is if it is
     * already an http(s) address.
     */
    public static String bookCoverUrl(String sku) {
        return image(mallBaseUrl() + "book/cover/", sku);
    }

    public static String bookInfoUrl() {
        return withHost(mallBaseUrl() + "api/book/info");
    }

    public static String bookListUrl() {
        return withHost(mallBaseUrl() + "api/book/list");
    }

    public static String bookRecUrl() {
        return withHost(mallBaseUrl() + "api/book/rec");
    }

    public static String bookRecommendListUrl(int n) {
        return withHost(mallBaseUrl() + "api/book/recommend/list?n=" + enc(n));
    }

    public static String bookSearchUrl() {
        return withHost(mallBaseUrl() + "api/book/search");
    }

    /**
     * currentChapter null sends currentChapter= empty; a title with spaces has them encoded as
     * '+'.
     */
    public static String bookXmlUrl(String currentChapter) {
        return withHost(mallBaseUrl() + "api/book/xml?currentChapter=" + enc(currentChapter));
    }

    /**
     * The image address is sent as a query value, so all of it is encoded, e.g. ':' becomes %3A
     * and '/' becomes %2F.
     */
    public static String bookstoreFileViewByIdUrl(String imageUrl) {
        return withHost(mallBaseUrl() + "api/bookstore/file/view/by/id?imageUrl=" + enc(imageUrl));
    }

    public static String boundPhoneUrl() {
        return withHost(myBaseUrl() + "api/bound/phone");
    }

    /**
     * An int id, so 0 gives id=0.
     */
    public static String briefDetailUrl(int id) {
        return withHost(xyzBaseUrl() + "api/brief/detail?id=" + enc(id));
    }

    public static String buildKsUrl(String value) {
        return withHost(n1BaseUrl() + "api/build/ks?value=" + enc(value));
    }

    /**
     * value, n and n2 are sent in that order; ("v", 1, 2) gives value=v&n=1&n2=2.
     */
    public static String buildPageUrl(String value, int n, int n2) {
        return withHost(n1BaseUrl() + "api/build/page?value=" + enc(value) + "&n=" + enc(n) + "&n2=" + enc(n2));
    }

    public static String cancelAttendUrl() {
        return withHost(n1BaseUrl() + "api/cancel/attend");
    }

    /**
     * Takes a String id on the invoice/title path, while cancelDefaultInvoiceUrl takes an Object
     * invoiceHeaderId on a different path.
     */
    public static String cancelDefaultInvoiceTitleUrl(String id) {
        return withHost(mallBaseUrl() + "api/cancel/default/invoice/title?id=" + enc(id));
    }

    public static String cancelDefaultInvoiceUrl(Object invoiceHeaderId) {
        return withHost(mallBaseUrl() + "api/cancel/default/invoice?invoiceHeaderId=" + enc(invoiceHeaderId));
    }

    public static String cancelFollowUrl() {
        return withHost(n1BaseUrl() + "api/cancel/follow");
    }

    public static String cancelOrderUrl() {
        return withHost(mallBaseUrl() + "api/cancel/order");
    }

    public static String cancelRenewalUrl() {
        return withHost(n1BaseUrl() + "api/cancel/renewal");
    }

    public static String cancelUserUrl() {
        return withHost(myBaseUrl() + "api/cancel/user");
    }

    /**
     * The card... endpoints share vipcardBaseUrl().
     */
    public static String cardArticleUrl() {
        return withHost(vipcardBaseUrl() + "api/card/article");
    }

    public static String cardHistoryUrl() {
        return withHost(vipcardBaseUrl() + "api/card/history");
    }

    public static String cardListUrl() {
        return withHost(vipcardBaseUrl() + "api/card/list");
    }

    public static String cardLogUrl() {
        return withHost(vipcardBaseUrl() + "api/card/log");
    }

    public static String cardOrderUrl() {
        return withHost(vipcardBaseUrl() + "api/card/order");
    }

    public static String cardPaymentStatusUrl() {
        return withHost(vipcardBaseUrl() + "api/card/payment/status");
    }

    public static String cardPaymentUrl() {
        return withHost(vipcardBaseUrl() + "api/card/payment");
    }

    /**
     * loginUid is the only parameter and follows api/card directly.
     */
    public static String cardUrl(String loginUid) {
        return withHost(vipcardBaseUrl() + "api/card?loginUid=" + enc(loginUid));
    }

    public static String cartBooksCountUrl() {
        return withHost(mallBaseUrl() + "api/cart/books/count");
    }

    public static String cartInsertBatchUrl() {
        return withHost(mallBaseUrl() + "api/cart/insert/batch");
    }

    public static String cartInsertUrl() {
        return withHost(mallBaseUrl() + "api/cart/insert");
    }

    /**
     * provinceCode null sends provinceCode= with no value.
     */
    public static String cartListUrl(String provinceCode) {
        return withHost(mallBaseUrl() + "api/cart/list?provinceCode=" + enc(provinceCode));
    }

    /**
     * The date parts are strings sent as given, so leading zeros survive. For example, ("C1", "9",
     * "01", "05") gives code=C1&year=9&month=01&day=05.
     */
    public static String catalogCcndUrl(String code, String year, String month, String day) {
        return withHost(n1BaseUrl() + "api/catalog/ccnd?code=" + enc(code) + "&year=" + enc(year) + "&month=" + enc(month) + "&day=" + enc(day));
    }

    /**
     * Sends the same code, year and month as catalogCcndUrl, without a day.
     */
    public static String catalogCjfdPeriodUrl(String code, String year, String month) {
        return withHost(n1BaseUrl() + "api/catalog/cjfd/period?code=" + enc(code) + "&year=" + enc(year) + "&month=" + enc(month));
    }

    public static String catalogEnGarjUrl() {
        return withHost(n1BaseUrl() + "api/catalog/en/garj");
    }

    public static String catalogMonthUrl() {
        return withHost(n1BaseUrl() + "api/catalog/month");
    }

    /**
     * value comes before catalogCode.
     */
    public static String catalogUrl(String value, String catalogCode) {
        return withHost(n1BaseUrl() + "api/catalog?value=" + enc(value) + "&catalogCode=" + enc(catalogCode));
    }

    /**
     * contentType and value are Objects, in that order.
     */
    public static String categoryListByTypeUrl(Object contentType, Object value) {
        return withHost(xyzBaseUrl() + "api/category/list/by/type?contentType=" + enc(contentType) + "&value=" + enc(value));
    }

    public static String categoryListUrl() {
        return withHost(xyzBaseUrl() + "api/category/list");
    }

    public static String ccndInfoUrl() {
        return withHost(n1BaseUrl() + "api/ccnd/info");
    }

    public static String certAuthMobileUrl() {
        return withHost(myBaseUrl() + "api/cert/auth/mobile");
    }

    public static String certAuthUrl() {
        return withHost(myBaseUrl() + "api/cert/auth");
    }

    /**
     * balance is a double and renders by Double.toString. 12.5 gives 12.5, 3 gives 3.0, and
     * 12345678 gives 1.2345678E7.
     */
    public static String changeStepUrl(String userName, double balance, int errorCode) {
        return withHost(n1BaseUrl() + "api/change/step?userName=" + enc(userName) + "&balance=" + enc(balance) + "&errorCode=" + enc(errorCode));
    }

    public static String channelListUrl() {
        return withHost(xyzBaseUrl() + "api/channel/list");
    }

    /**
     * The chat and stream endpoints are all on aiBaseUrl().
     */
    public static String chapterRefChatStreamUrl() {
        return withHost(aiBaseUrl() + "api/chapter/ref/chat/stream");
    }

    public static String chartUuidUrl() {
        return withHost(aiBaseUrl() + "api/chart/uuid");
    }

    public static String chatStreamUrl() {
        return withHost(aiBaseUrl() + "api/chat/stream");
    }

    public static String chatUrl() {
        return withHost(aiBaseUrl() + "api/chat");
    }

    /**
     * Three values go in order: value, value1, lid. A null lid still sends lid=.
     */
    public static String chatdocsDelUrl(Object value, Object value1, Object lid) {
        return withHost(aiBaseUrl() + "api/chatdocs/del?value=" + enc(value) + "&value1=" + enc(value1) + "&lid=" + enc(lid));
    }

    public static String chatdocsGetUrl() {
        return withHost(aiBaseUrl() + "api/chatdocs/get");
    }

    /**
     * The check... endpoints in this stretch are all on aiBaseUrl().
     */
    public static String checkBindUrl() {
        return withHost(aiBaseUrl() + "api/check/bind");
    }

    public static String checkEomUrl() {
        return withHost(aiBaseUrl() + "api/check/eom");
    }

    public static String checkIdenOnlineUrl() {
        return withHost(aiBaseUrl() + "api/check/iden/online");
    }

    public static String checkInConsecutiveUrl() {
        return withHost(aiBaseUrl() + "api/check/in/consecutive");
    }

    public static String checkInListUrl() {
        return withHost(aiBaseUrl() + "api/check/in/list");
    }

    public static String checkInStatsUrl() {
        return withHost(aiBaseUrl() + "api/check/in/stats");
    }

    public static String checkInUrl() {
        return withHost(aiBaseUrl() + "api/check/in");
    }

    public static String checkUserExistUrl() {
        return withHost(aiBaseUrl() + "api/check/user/exist");
    }

    /**
     * code is an Object, so a number or a string renders the same.
     */
    public static String cidUrl(Object code) {
        return withHost(n1BaseUrl() + "api/cid?code=" + enc(code));
    }

    /**
     * code and latestPeriod are both encoded.
     */
    public static String cjfdBigImageUrl(String code, String latestPeriod) {
        return withHost(n1BaseUrl() + "api/cjfd/big/image?code=" + enc(code) + "&latestPeriod=" + enc(latestPeriod));
    }

    /**
     * code is appended raw under cjfd/big/jpg/, not encoded.
     */
    public static String cjfdBigJpgUrl(String code) {
        return image(n1BaseUrl() + "cjfd/big/jpg/", code);
    }

    /**
     * Sends the same code, year and month as catalogCjfdPeriodUrl on a different path.
     */
    public static String cjfdBigPathUrl(String code, String year, String month) {
        return withHost(n1BaseUrl() + "api/cjfd/big/path?code=" + enc(code) + "&year=" + enc(year) + "&month=" + enc(month));
    }

    public static String cjfdCheckStateUrl(String code) {
        return withHost(n1BaseUrl() + "api/cjfd/check/state?code=" + enc(code));
    }

    public static String cjfdIndexMagazineUrl() {
        return withHost(n1BaseUrl() + "api/cjfd/index/magazine");
    }

    public static String cjfdIndexUrl() {
        return withHost(n1BaseUrl() + "api/cjfd/index");
    }

    public static String cjfdNviUrl() {
        return withHost(n1BaseUrl() + "api/cjfd/nvi");
    }

    public static String cjfdRecommendUrl() {
        return withHost(n1BaseUrl() + "api/cjfd/recommend");
    }

    /**
     * A boolean renders as true or false, so claimConfirmUrl(false) gives flag=false.
     */
    public static String claimConfirmUrl(boolean flag) {
        return withHost(xyzBaseUrl() + "api/claim/confirm?flag=" + enc(flag));
    }

    public static String claimCountUrl() {
        return withHost(xyzBaseUrl() + "api/claim/count");
    }

    public static String claimUrl() {
        return withHost(xyzBaseUrl() + "api/claim");
    }

    /**
     * For example, (1, 20, "T", 30) gives pageIndex=1&pageSize=20&claimTypeCode=T&dateRange=30.
     */
    public static String claimedPagedUrl(int pageIndex, int pageSize, String claimTypeCode, int dateRange) {
        return withHost(xyzBaseUrl() + "api/claimed/paged?pageIndex=" + enc(pageIndex) + "&pageSize=" + enc(pageSize) + "&claimTypeCode=" + enc(claimTypeCode) + "&dateRange=" + enc(dateRange));
    }

    public static String classCodeUrl() {
        return withHost(n1BaseUrl() + "api/class/code");
    }

    public static String classifySubjectListUrl() {
        return withHost(n1BaseUrl() + "api/classify/subject/list");
    }

    public static String clientAppUrl() {
        return withHost(wapBaseUrl() + "client/app.html");
    }

    /**
     * uuid is encoded; null sends uuid= empty.
     */
    public static String clusterTimeSequenceResultUrl(String uuid) {
        return withHost(aiBaseUrl() + "api/cluster/time/sequence/result?uuid=" + enc(uuid));
    }

    public static String cnkiCardRechargeUrl() {
        return withHost(vipcardBaseUrl() + "api/cnki/card/recharge");
    }

    /**
     * transactionNumber and loginUid are both encoded on vipcardBaseUrl().
     */
    public static String cnkiVipSuccessUrl(String transactionNumber, String loginUid) {
        return withHost(vipcardBaseUrl() + "api/cnki/vip/success?transactionNumber=" + enc(transactionNumber) + "&loginUid=" + enc(loginUid));
    }

    public static String cnkivipIndexApiUrl() {
        return withHost(vipcardBaseUrl() + "api/cnkivip/index/api");
    }

    /**
     * authorId, pageIndex and n are sent in that order.
     */
    public static String collectionInfoPageUrl(String authorId, int pageIndex, int n) {
        return withHost(n1BaseUrl() + "api/collection/info/page?authorId=" + enc(authorId) + "&pageIndex=" + enc(pageIndex) + "&n=" + enc(n));
    }

    public static String collectionListTinyUrl(String microId) {
        return withHost(n1BaseUrl() + "api/collection/list/tiny?microId=" + enc(microId));
    }

    public static String collectionListUrl(String order) {
        return withHost(n1BaseUrl() + "api/collection/list?order=" + enc(order));
    }

    /**
     * Long and Integer are boxed types. A null in either is sent as an empty value instead of
     * failing, because enc checks for null before String.valueOf.
     */
    public static String columnDetailUrl(Long reportId, Integer index) {
        return withHost(n1BaseUrl() + "api/column/detail?reportId=" + enc(reportId) + "&index=" + enc(index));
    }

    /**
     * reportId is an Object, so a long 9 and a string "9" give the same reportId=9.
     */
    public static String columnListUrl(Object reportId) {
        return withHost(n1BaseUrl() + "api/column/list?reportId=" + enc(reportId));
    }

    public static String commentAddUrl() {
        return withHost(xyzBaseUrl() + "api/comment/add");
    }

    public static String commentByIdUrl(Object id) {
        return withHost(xyzBaseUrl() + "api/comment/by/id?id=" + enc(id));
    }

    public static String commentCountUrl() {
        return withHost(xyzBaseUrl() + "api/comment/count");
    }

    public static String commentLikeUrl(Object id) {
        return withHost(xyzBaseUrl() + "api/comment/like?id=" + enc(id));
    }

    /**
     * Five Objects go in a fixed order, and each null value still sends its key.
     */
    public static String commentListPagedUrl(Object contentType, Object contentId, Object holder, Object btnText, Object pageLimit) {
        return withHost(xyzBaseUrl() + "api/comment/list/paged?contentType=" + enc(contentType) + "&contentId=" + enc(contentId) + "&holder=" + enc(holder) + "&btnText=" + enc(btnText) + "&pageLimit=" + enc(pageLimit));
    }

    public static String commentListUrl() {
        return withHost(xyzBaseUrl() + "api/comment/list");
    }

    public static String commentReportUrl() {
        return withHost(xyzBaseUrl() + "api/comment/report");
    }

    /**
     * The top/untop and like/unlike pairs take the same id and differ only in path.
     */
    public static String commentTopUrl(Object id) {
        return withHost(xyzBaseUrl() + "api/comment/top?id=" + enc(id));
    }

    public static String commentUnLikeUrl(Object id) {
        return withHost(xyzBaseUrl() + "api/comment/un/like?id=" + enc(id));
    }

    public static String commentUnTopUrl(Object id) {
        return withHost(xyzBaseUrl() + "api/comment/un/top?id=" + enc(id));
    }

    public static String commentUploadImageUrl() {
        return withHost(xyzBaseUrl() + "api/comment/upload/image");
    }

    public static String conferenceArticleUrl(Object code) {
        return withHost(n1BaseUrl() + "api/conference/article?code=" + enc(code));
    }

    public static String conferenceDetailUrl() {
        return withHost(n1BaseUrl() + "api/conference/detail");
    }

    public static String conferenceListUrl() {
        return withHost(n1BaseUrl() + "api/conference/list");
    }

    public static String configHostsUrl() {
        return withHost(n1BaseUrl() + "api/config/hosts");
    }

    public static String confirmReceiptUrl(String orderId) {
        return withHost(mallBaseUrl() + "api/confirm/receipt?orderId=" + enc(orderId));
    }

    public static String contentByFollowUrl(Object type, Object page, Object pageSize) {
        return withHost(xyzBaseUrl() + "api/content/by/follow?type=" + enc(type) + "&page=" + enc(page) + "&pageSize=" + enc(pageSize));
    }

    /**
     * flag is a Boolean that the ternary unboxes, so null throws NullPointerException. true gives
     * api/content/favorite, false gives api/content/unfavorite.
     */
    public static String contentFavoriteUrl(Boolean flag) {
        return withHost(xyzBaseUrl() + "api/content/" + (flag ? "favorite" : "unfavorite"));
    }

    /**
     * The same unboxing rule applies: true gives like, false unlike, null throws.
     */
    public static String contentLikeUrl(Boolean flag) {
        return withHost(xyzBaseUrl() + "api/content/" + (flag ? "like" : "unlike"));
    }

    /**
     * For example, ("x", 2, 1, 10) gives extraData=x&contentType=2&page=1&pageSize=10.
     */
    public static String contentListByAccountUrl(String extraData, int contentType, int page, int pageSize) {
        return withHost(xyzBaseUrl() + "api/content/list/by/account?extraData=" + enc(extraData) + "&contentType=" + enc(contentType) + "&page=" + enc(page) + "&pageSize=" + enc(pageSize));
    }

    public static String contentReportSaveUrl() {
        return withHost(xyzBaseUrl() + "api/content/report/save");
    }

    public static String contentReportUploadImageUrl() {
        return withHost(xyzBaseUrl() + "api/content/report/upload/image");
    }

    public static String contentShareAddUrl() {
        return withHost(xyzBaseUrl() + "api/content/share/add");
    }

    /**
     * type is an Object; null sends type=.
     */
    public static String contentTopUrl(Object type) {
        return withHost(xyzBaseUrl() + "api/content/top?type=" + enc(type));
    }

    /**
     * accountId, page and pageSize are all ints, so none of them is ever empty.
     */
    public static String contentTrendsUrl(int accountId, int page, int pageSize) {
        return withHost(xyzBaseUrl() + "api/content/trends?accountId=" + enc(accountId) + "&page=" + enc(page) + "&pageSize=" + enc(pageSize));
    }

    public static String corpusInfoUrl(String collectionId) {
        return withHost(n1BaseUrl() + "api/corpus/info?collectionId=" + enc(collectionId));
    }

    /**
     * openId, pageIndex and n are sent in that order.
     */
    public static String corpusListUrl(String openId, int pageIndex, int n) {
        return withHost(n1BaseUrl() + "api/corpus/list?openId=" + enc(openId) + "&pageIndex=" + enc(pageIndex) + "&n=" + enc(n));
    }

    /**
     * collectionId is appended raw under n1BaseUrl() + "corpus/pic/".
     */
    public static String corpusPicUrl(String collectionId) {
        return image(n1BaseUrl() + "corpus/pic/", collectionId);
    }

    /**
     * userId and page are Objects; a null page sends page=.
     */
    public static String corpusPurchase(Object userId, Object page) {
        return withHost(n1BaseUrl() + "api/corpus/purchase?userId=" + enc(userId) + "&page=" + enc(page));
    }

    public static String corpusSearchUrl() {
        return withHost(n1BaseUrl() + "api/corpus/search");
    }

    /**
     * code is appended raw under course/icon/.
     */
    public static String courseIconUrl(Object code) {
        return image(n1BaseUrl() + "course/icon/", code);
    }

    public static String courseProgramList() {
        return withHost(n1BaseUrl() + "api/course/program/list");
    }

    public static String coursewareCategoryListUrl() {
        return withHost(n1BaseUrl() + "api/courseware/category/list");
    }

    public static String coursewareListUrl() {
        return withHost(n1BaseUrl() + "api/courseware/list");
    }

    public static String cpmAdUrl() {
        return withHost(n1BaseUrl() + "api/cpm/ad");
    }

    public static String createOrderUrl() {
        return withHost(aiBaseUrl() + "api/create/order");
    }

    public static String createPaymentOrderUrl() {
        return withHost(aiBaseUrl() + "api/create/payment/order");
    }

    /**
     * value and value1 are Objects, encoded separately.
     */
    public static String createSessionUrl(Object value, Object value1) {
        return withHost(aiBaseUrl() + "api/create/session?value=" + enc(value) + "&value1=" + enc(value1));
    }

    public static String creativeGoodsRecommendUrl() {
        return withHost(mallBaseUrl() + "api/creative/goods/recommend");
    }

    /**
     * listcover is appended raw under crfd/images/, or returned unchanged if it is already a whole
     * address.
     */
    public static String crfdImagesUrl(String listcover) {
        return image(n1BaseUrl() + "crfd/images/", listcover);
    }

    public static String crfdListUrl() {
        return withHost(n1BaseUrl() + "api/crfd/list");
    }

    /**
     * The book id is appended raw under crfd/mid/image/.
     */
    public static String crfdMidImageUrl(String bOOK_ID) {
        return image(n1BaseUrl() + "crfd/mid/image/", bOOK_ID);
    }

    public static String criteriaQueryUrl() {
        return withHost(aiBaseUrl() + "api/criteria/query");
    }

    /**
     * annalsCode is encoded.
     */
    public static String cyfdCatalogUrl(String annalsCode) {
        return withHost(n1BaseUrl() + "api/cyfd/catalog?annalsCode=" + enc(annalsCode));
    }

    public static String cyfdHistoryYearUrl() {
        return withHost(n1BaseUrl() + "api/cyfd/history/year");
    }

    public static String cyfdInfoUrl(String annalsCode) {
        return withHost(n1BaseUrl() + "api/cyfd/info?annalsCode=" + enc(annalsCode));
    }

    /**
     * code and fileName are sent in that order.
     */
    public static String cyfdLevelItemsUrl(Object code, Object fileName) {
        return withHost(n1BaseUrl() + "api/cyfd/level/items?code=" + enc(code) + "&fileName=" + enc(fileName));
    }

    public static String cyfdSimilarUrl(String subjectCode) {
        return withHost(n1BaseUrl() + "api/cyfd/similar?subjectCode=" + enc(subjectCode));
    }

    public static String defaultAddressUrl() {
        return withHost(mallBaseUrl() + "api/default/address");
    }

    public static String defaultInvoiceHeaderUrl() {
        return withHost(n1BaseUrl() + "api/default/invoice/header");
    }

    public static String deleteDocUrl() {
        return withHost(aiBaseUrl() + "api/delete/doc");
    }

    /**
     * value is encoded, so '/' in it becomes %2F.
     */
    public static String deleteFavoriteByBookUrl(String value) {
        return withHost(aiBaseUrl() + "api/delete/favorite/by/book?value=" + enc(value));
    }

    public static String deleteFollowBatchUrl() {
        return withHost(aiBaseUrl() + "api/delete/follow/batch");
    }

    public static String deleteFollowSupplierUrl() {
        return withHost(aiBaseUrl() + "api/delete/follow/supplier");
    }

    /**
     * key, value and readId are sent in that order.
     */
    public static String deleteSingleSessionUrl(Object key, Object value, Object readId) {
        return withHost(aiBaseUrl() + "api/delete/single/session?key=" + enc(key) + "&value=" + enc(value) + "&readId=" + enc(readId));
    }

    public static String deptInfoUrl() {
        return withHost(n1BaseUrl() + "api/dept/info");
    }

    public static String deptSubjectListUrl() {
        return withHost(n1BaseUrl() + "api/dept/subject/list");
    }

    /**
     * The dict and dictionary endpoints use c61BaseUrl().
     */
    public static String dictReadListUrl() {
        return withHost(c61BaseUrl() + "api/dict/read/list");
    }

    public static String dictReadUrl(String code) {
        return withHost(c61BaseUrl() + "api/dict/read?code=" + enc(code));
    }

    public static String dictTopicListUrl(String code, String name) {
        return withHost(c61BaseUrl() + "api/dict/topic/list?code=" + enc(code) + "&name=" + enc(name));
    }

    /**
     * code is appended raw under c61BaseUrl() + "dict/topic/".
     */
    public static String dictTopicUrl(String code) {
        return image(c61BaseUrl() + "dict/topic/", code);
    }

    /**
     * A wap page, though it sits among the c61BaseUrl() endpoints.
     */
    public static String cnkiAccountUrl() {
        return withHost(wapBaseUrl() + "cnki/account.html");
    }

    public static String dictionaryCatalogUrl() {
        return withHost(c61BaseUrl() + "api/dictionary/catalog");
    }

    public static String dictionaryClassifyUrl() {
        return withHost(c61BaseUrl() + "api/dictionary/classify");
    }

    public static String dictionaryPurchase() {
        return withHost(c61BaseUrl() + "api/dictionary/purchase");
    }

    public static String dictionarySearchUrl() {
        return withHost(c61BaseUrl() + "api/dictionary/search");
    }

    /**
     * path is appended as given, neither encoded nor stripped of a leading slash, unlike image.
     * For example, "/a.html" gives "dictionary/special//a.html".
     */
    public static String dictionarySpecialUrl(String path) {
        return withHost(wapBaseUrl() + "dictionary/special/" + path);
    }

    /**
     * For example, (1, 10, 0, "C") gives page=1&pageSize=10&order=0&categoryCode=C.
     */
    public static String discoveryListUrl(int page, int pageSize, int order, String categoryCode) {
        return withHost(xyzBaseUrl() + "api/discovery/list?page=" + enc(page) + "&pageSize=" + enc(pageSize) + "&order=" + enc(order) + "&categoryCode=" + enc(categoryCode));
    }

    public static String dissertationArticleUrl(Object code) {
        return withHost(n1BaseUrl() + "api/dissertation/article?code=" + enc(code));
    }

    public static String docsUrl() {
        return withHost(aiBaseUrl() + "api/docs");
    }

    /**
     * The document... endpoints are on aiBaseUrl() and take int ids.
     */
    public static String documentByIdUrl(int contentId) {
        return withHost(aiBaseUrl() + "api/document/by/id?contentId=" + enc(contentId));
    }

    public static String documentCommitUrl() {
        return withHost(aiBaseUrl() + "api/document/commit");
    }

    /**
     * contentId, n and pageSize are sent in that order. thesisContentsUrl has the same shape on
     * xyzBaseUrl().
     */
    public static String documentContentsUrl(int contentId, int n, int pageSize) {
        return withHost(aiBaseUrl() + "api/document/contents?contentId=" + enc(contentId) + "&n=" + enc(n) + "&pageSize=" + enc(pageSize));
    }

    public static String documentDownloadUrl(int id) {
        return withHost(aiBaseUrl() + "api/document/download?id=" + enc(id));
    }

    public static String documentDraftUrl() {
        return withHost(aiBaseUrl() + "api/document/draft");
    }

    public static String documentUploadFileUrl() {
        return withHost(aiBaseUrl() + "api/document/upload/file");
    }

    /**
     * documentId is an Object; null sends documentId=.
     */
    public static String documentUrl(Object documentId) {
        return withHost(aiBaseUrl() + "api/document?documentId=" + enc(documentId));
    }

    /**
     * code and value are sent in that order.
     */
    public static String downloadArticleAspxUrl(Object code, Object value) {
        return withHost(n1BaseUrl() + "api/download/article/aspx?code=" + enc(code) + "&value=" + enc(value));
    }

    /**
     * Takes the same resourceId, format and fileId as the article download addresses.
     */
    public static String downloadAuthorUrl(String resourceId, String format, String fileId) {
        return withHost(n1BaseUrl() + "api/download/author?resourceId=" + enc(resourceId) + "&format=" + enc(format) + "&fileId=" + enc(fileId));
    }

    public static String downloadFileUrl() {
        return withHost(n1BaseUrl() + "api/download/file");
    }

    /**
     * The same three parameters again, on the scod path.
     */
    public static String downloadScodUrl(String resourceId, String format, String fileId) {
        return withHost(n1BaseUrl() + "api/download/scod?resourceId=" + enc(resourceId) + "&format=" + enc(format) + "&fileId=" + enc(fileId));
    }

    /**
     * draftId is an Object; ebookWithdrawUrl sends it the same way.
     */
    public static String ebookAuthorUrl(Object draftId) {
        return withHost(xyzBaseUrl() + "api/ebook/author?draftId=" + enc(draftId));
    }

    public static String ebookCommitUrl() {
        return withHost(xyzBaseUrl() + "api/ebook/commit");
    }

    public static String ebookContentsUrl() {
        return withHost(xyzBaseUrl() + "api/ebook/contents");
    }

    /**
     * The ebook endpoints are on xyzBaseUrl().
     */
    public static String ebookDetailUrl(Object id) {
        return withHost(xyzBaseUrl() + "api/ebook/detail?id=" + enc(id));
    }

    public static String ebookDraftUrl() {
        return withHost(xyzBaseUrl() + "api/ebook/draft");
    }

    public static String ebookRecommendListUrl(Object anthologyId) {
        return withHost(xyzBaseUrl() + "api/ebook/recommend/list?anthologyId=" + enc(anthologyId));
    }

    /**
     * anthologyId follows api/ebook directly.
     */
    public static String ebookUrl(Object anthologyId) {
        return withHost(xyzBaseUrl() + "api/ebook?anthologyId=" + enc(anthologyId));
    }

    public static String ebookWithdrawUrl(Object draftId) {
        return withHost(xyzBaseUrl() + "api/ebook/withdraw?draftId=" + enc(draftId));
    }

    public static String ecRemoteUrl() {
        return withHost(n1BaseUrl() + "api/ec/remote");
    }

    public static String ecardJspUrl() {
        return withHost(wapBaseUrl() + "ecard/jsp.html");
    }

    public static String ecardUrl() {
        return withHost(vipcardBaseUrl() + "api/ecard");
    }

    public static String editAreaUrl() {
        return withHost(n1BaseUrl() + "api/edit/area");
    }

    /**
     * The egret endpoints are on xyzBaseUrl().
     */
    public static String egretArticleUrl(int contentId) {
        return withHost(xyzBaseUrl() + "api/egret/article?contentId=" + enc(contentId));
    }

    public static String egretAuthorArticleUrl(int articleId) {
        return withHost(xyzBaseUrl() + "api/egret/author/article?articleId=" + enc(articleId));
    }

    /**
     * typeName, value and id are Strings sent in that order.
     */
    public static String egretAuthorPathThreeUrl(String typeName, String value, String id) {
        return withHost(xyzBaseUrl() + "api/egret/author/path/three?typeName=" + enc(typeName) + "&value=" + enc(value) + "&id=" + enc(id));
    }

    /**
     * name and id are Objects.
     */
    public static String egretAuthorPathUrl(Object name, Object id) {
        return withHost(xyzBaseUrl() + "api/egret/author/path?name=" + enc(name) + "&id=" + enc(id));
    }

    public static String egretVideoDraftUrl() {
        return withHost(xyzBaseUrl() + "api/egret/video/draft");
    }

    public static String enMagazineDetailUrl() {
        return withHost(n1BaseUrl() + "api/en/magazine/detail");
    }

    public static String enYviUrl() {
        return withHost(n1BaseUrl() + "api/en/yvi");
    }

    public static String entryInfoUrl() {
        return withHost(c61BaseUrl() + "api/entry/info");
    }

    public static String entryListUrl() {
        return withHost(c61BaseUrl() + "api/entry/list");
    }

    public static String entrySearchUrl() {
        return withHost(c61BaseUrl() + "api/entry/search");
    }

    /**
     * docId is encoded.
     */
    public static String epubDownloadUrl(String docId) {
        return withHost(n1BaseUrl() + "api/epub/download?docId=" + enc(docId));
    }

    public static String eqInfoUrl() {
        return withHost(n1BaseUrl() + "api/eq/info");
    }

    public static String equityComparisonUrl() {
        return withHost(wapBaseUrl() + "equity/comparison.html");
    }

    public static String etcUrl() {
        return withHost(n1BaseUrl() + "api/etc");
    }

    /**
     * For example, ("n", "v", 1, 10) gives name=n&value=v&page=1&pageSize=10.
     */
    public static String expertAuthorSearchUrl(String name, String value, int page, int pageSize) {
        return withHost(n1BaseUrl() + "api/expert/author/search?name=" + enc(name) + "&value=" + enc(value) + "&page=" + enc(page) + "&pageSize=" + enc(pageSize));
    }

    public static String expertNameListUrl() {
        return withHost(n1BaseUrl() + "api/expert/name/list");
    }

    /**
     * Five Objects: code, type, value, page, pageSize. It is built on xyzBaseUrl(), unlike the
     * other expert... endpoints on n1BaseUrl().
     */
    public static String expertPaperByCodeUrl(Object code, Object type, Object value, Object page, Object pageSize) {
        return withHost(xyzBaseUrl() + "api/expert/paper/by/code?code=" + enc(code) + "&type=" + enc(type) + "&value=" + enc(value) + "&page=" + enc(page) + "&pageSize=" + enc(pageSize));
    }

    public static String expoFilterUrl() {
        return withHost(n1BaseUrl() + "api/expo/filter");
    }

    public static String expoMoreUrl() {
        return withHost(n1BaseUrl() + "api/expo/more");
    }

    /**
     * page is an int, e.g. 2 gives page=2.
     */
    public static String expoPackUrl(int page) {
        return withHost(n1BaseUrl() + "api/expo/pack?page=" + enc(page));
    }

    public static String exposureLogUrl() {
        return withHost(n1BaseUrl() + "api/exposure/log");
    }

    /**
     * avatar is appended raw under face/image/.
     */
    public static String faceImageUrl(String avatar) {
        return image(n1BaseUrl() + "face/image/", avatar);
    }

    /**
     * type, page and pageSize are sent on xyzBaseUrl().
     */
    public static String favoriteListUrl(int type, int page, int pageSize) {
        return withHost(xyzBaseUrl() + "api/favorite/list?type=" + enc(type) + "&page=" + enc(page) + "&pageSize=" + enc(pageSize));
    }

    /**
     * flag is a primitive boolean, so there is no null case. true gives api/favorite, false gives
     * api/unfavorite.
     */
    public static String favoriteUrl(boolean flag) {
        return withHost(xyzBaseUrl() + "api/" + (flag ? "favorite" : "unfavorite"));
    }

    public static String feedbackLogUrl() {
        return withHost(n1BaseUrl() + "api/feedback/log");
    }

    public static String feedbackSubmitUrl() {
        return withHost(n1BaseUrl() + "api/feedback/submit");
    }

    public static String fileUploadAvatarUrl() {
        return withHost(myBaseUrl() + "api/file/upload/avatar");
    }

    public static String filterUrl() {
        return withHost(n1BaseUrl() + "api/filter");
    }

    /**
     * userId is an Object. getFocusAuthorUrl uses the singular focus/author path.
     */
    public static String focusAuthorsUrl(Object userId) {
        return withHost(n1BaseUrl() + "api/focus/authors?userId=" + enc(userId));
    }

    /**
     * flag is unboxed, so null throws. true gives api/follow/account, false gives
     * api/unfollow/account.
     */
    public static String followAccountUrl(Boolean flag) {
        return withHost(xyzBaseUrl() + "api/" + (flag ? "follow" : "unfollow") + "/account");
    }

    public static String followAccountsWorksUrl() {
        return withHost(xyzBaseUrl() + "api/follow/accounts/works");
    }

    public static String followAuthorUrl() {
        return withHost(xyzBaseUrl() + "api/follow/author");
    }

    public static String followListAccountUrl() {
        return withHost(xyzBaseUrl() + "api/follow/list/account");
    }

    /**
     * followListByAccountUrl and followMeListUrl send the same accountId, page and pageSize.
     */
    public static String followListByAccountUrl(int accountId, int page, int pageSize) {
        return withHost(xyzBaseUrl() + "api/follow/list/by/account?accountId=" + enc(accountId) + "&page=" + enc(page) + "&pageSize=" + enc(pageSize));
    }

    public static String followListMobileUrl() {
        return withHost(xyzBaseUrl() + "api/follow/list/mobile");
    }

    /**
     * type is a String; "all" gives type=all.
     */
    public static String followListUrl(String type) {
        return withHost(xyzBaseUrl() + "api/follow/list?type=" + enc(type));
    }

    public static String followMeListUrl(int accountId, int page, int pageSize) {
        return withHost(xyzBaseUrl() + "api/follow/me/list?accountId=" + enc(accountId) + "&page=" + enc(page) + "&pageSize=" + enc(pageSize));
    }

    public static String followSubjectUrl() {
        return withHost(xyzBaseUrl() + "api/follow/subject");
    }

    /**
     * flag is unboxed, so null throws NullPointerException. true gives api/follow, false gives
     * api/unfollow.
     */
    public static String followUrl(Boolean flag) {
        return withHost(xyzBaseUrl() + "api/" + (flag ? "follow" : "unfollow"));
    }

    /**
     * userId is an Object.
     */
    public static String followUserprofileUrl(Object userId) {
        return withHost(xyzBaseUrl() + "api/follow/userprofile?userId=" + enc(userId));
    }

    public static String followedUrl() {
        return withHost(xyzBaseUrl() + "api/followed");
    }

    /**
     * fileName is encoded, so "f.ttf" stays as it is while a space would become '+'.
     */
    public static String fontUrl(String fileName) {
        return withHost(n1BaseUrl() + "api/font?fileName=" + enc(fileName));
    }

    /**
     * coverImage is appended raw under free/limit/image/.
     */
    public static String freeLimitImageUrl(String coverImage) {
        return image(n1BaseUrl() + "free/limit/image/", coverImage);
    }

    /**
     * specialId is encoded.
     */
    public static String freeLimitInfoUrl(String specialId) {
        return withHost(n1BaseUrl() + "api/free/limit/info?specialId=" + enc(specialId));
    }

    public static String fundBaseInfoUrl() {
        return withHost(aiBaseUrl() + "api/fund/base/info");
    }

    public static String fundInfoUrl() {
        return withHost(aiBaseUrl() + "api/fund/info");
    }

    public static String fundLiteratureUrl() {
        return withHost(aiBaseUrl() + "api/fund/literature");
    }

    public static String gangaoBottomUrl() {
        return withHost(wapBaseUrl() + "gangao/bottom.html");
    }

    public static String generalizedAuthUrl() {
        return withHost(myBaseUrl() + "api/generalized/auth");
    }

    /**
     * content is sent in the query, so all of it is encoded; a newline becomes %0A.
     */
    public static String generalizedSubmitUrl(String content) {
        return withHost(myBaseUrl() + "api/generalized/submit?content=" + enc(content));
    }

    public static String getAccountCheckUrl() {
        return withHost(myBaseUrl() + "api/account/check");
    }

    /**
     * Builds the same address as agreementUrl.
     */
    public static String getAgreementUrl() {
        return withHost(wapBaseUrl() + "agreement.html");
    }

    public static String getAigcDocList() {
        return withHost(aiBaseUrl() + "api/aigc/doc/list");
    }

    /**
     * docId and aigcReportType are sent in that order.
     */
    public static String getAigcDownloadReport(String docId, String aigcReportType) {
        return withHost(aiBaseUrl() + "api/aigc/download/report?docId=" + enc(docId) + "&aigcReportType=" + enc(aigcReportType));
    }

    /**
     * getAlbumInfoUrl and getAlbumWorksUrl take the same albumId.
     */
    public static String getAlbumInfoUrl(Object albumId) {
        return withHost(xyzBaseUrl() + "api/album/info?albumId=" + enc(albumId));
    }

    public static String getAlbumWorksUrl(Object albumId) {
        return withHost(xyzBaseUrl() + "api/album/works?albumId=" + enc(albumId));
    }

    public static String getApiUrl() {
        return withHost(n1BaseUrl() + "api/api");
    }

    public static String getArticleExpoUrl() {
        return withHost(n1BaseUrl() + "api/article/expo");
    }

    /**
     * Builds the same address as articleGetUrl.
     */
    public static String getArticleGetUrl() {
        return withHost(xyzBaseUrl() + "api/article/get");
    }

    /**
     * Sends the same code, year, month and day strings as catalogCcndUrl, on a different path.
     */
    public static String getArticlesUrl(String code, String year, String month, String day) {
        return withHost(n1BaseUrl() + "api/articles?code=" + enc(code) + "&year=" + enc(year) + "&month=" + enc(month) + "&day=" + enc(day));
    }

    /**
     * page is an Integer, so null gives page= empty, while pageSize, an int, always has digits.
     */
    public static String getAuthorLiteraturesUrl(String code, String name, Integer page, int pageSize) {
        return withHost(myBaseUrl() + "api/author/literatures?code=" + enc(code) + "&name=" + enc(name) + "&page=" + enc(page) + "&pageSize=" + enc(pageSize));
    }

    public static String getAvatarUrl(Object userName) {
        return image(n1BaseUrl() + "avatar/", userName);
    }

    /**
     * The key is iD as written; "7" gives api/banner?iD=7.
     */
    public static String getBannerUrl(String iD) {
        return withHost(n1BaseUrl() + "api/banner?iD=" + enc(iD));
    }

    public static String getBlockListUrl() {
        return withHost(n1BaseUrl() + "api/block/list");
    }

    /**
     * bookId is an Object, sent on mallBaseUrl().
     */
    public static String getBookDetailUrl(Object bookId) {
        return withHost(mallBaseUrl() + "api/book/detail?bookId=" + enc(bookId));
    }

    public static String getBookEntrySearchUrl() {
        return withHost(mallBaseUrl() + "api/book/entry/search");
    }

    /**
     * Builds the same address as bookInfoUrl.
     */
    public static String getBookInfoUrl() {
        return withHost(mallBaseUrl() + "api/book/info");
    }

    /**
     * logo is appended raw under mallBaseUrl() + "book/store/image/".
     */
    public static String getBookStoreImage(Object logo) {
        return image(mallBaseUrl() + "book/store/image/", logo);
    }

    public static String getBrowseUrl() {
        return withHost(n1BaseUrl() + "api/browse");
    }

    /**
     * bookId is an Object.
     */
    public static String getCancelFavoriteUrl(Object bookId) {
        return withHost(mallBaseUrl() + "api/cancel/favorite?bookId=" + enc(bookId));
    }

    public static String getCardBagUrl() {
        return withHost(vipcardBaseUrl() + "api/card/bag");
    }

    public static String getCardDownSearchUrl() {
        return withHost(vipcardBaseUrl() + "api/card/down/search");
    }

    /**
     * Builds the same address as cardOrderUrl.
     */
    public static String getCardOrderUrl() {
        return withHost(vipcardBaseUrl() + "api/card/order");
    }

    public static String getCardPackageUrl() {
        return withHost(vipcardBaseUrl() + "api/card/package");
    }

    public static String getCardProductsUrl() {
        return withHost(vipcardBaseUrl() + "api/card/products");
    }

    public static String getCatalogEntryListUrl() {
        return withHost(c61BaseUrl() + "api/catalog/entry/list");
    }

    /**
     * sid is an Object; null sends sid=.
     */
    public static String getChatHistoryUrl(Object sid) {
        return withHost(aiBaseUrl() + "api/chat/history?sid=" + enc(sid));
    }

    public static String getChatSseUrl() {
        return withHost(aiBaseUrl() + "api/chat/sse");
    }

    public static String getCheckAgreementUrl() {
        return withHost(aiBaseUrl() + "api/check/agreement");
    }

    public static String getCheckAigc() {
        return withHost(aiBaseUrl() + "api/check/aigc");
    }

    public static String getCheckDocBase() {
        return withHost(aiBaseUrl() + "api/check/doc/base");
    }

    /**
     * getCheckDocInfo and getCheckDocResult both send docId, encoded.
     */
    public static String getCheckDocInfo(String docId) {
        return withHost(aiBaseUrl() + "api/check/doc/info?docId=" + enc(docId));
    }

    public static String getCheckDocList() {
        return withHost(aiBaseUrl() + "api/check/doc/list");
    }

    public static String getCheckDocResult(String docId) {
        return withHost(aiBaseUrl() + "api/check/doc/result?docId=" + enc(docId));
    }

    /**
     * value and selected are sent in that order.
     */
    public static String getCheckDownloadReport(String value, String selected) {
        return withHost(aiBaseUrl() + "api/check/download/report?value=" + enc(value) + "&selected=" + enc(selected));
    }

    public static String getCheckIsAgree() {
        return withHost(aiBaseUrl() + "api/check/is/agree");
    }

    public static String getCheckParsing() {
        return withHost(aiBaseUrl() + "api/check/parsing");
    }

    /**
     * A long id, written in full decimal.
     */
    public static String getCheckPayInfo(long id) {
        return withHost(aiBaseUrl() + "api/check/pay/info?id=" + enc(id));
    }

    public static String getCheckPrivacyUrl() {
        return withHost(aiBaseUrl() + "api/check/privacy");
    }

    public static String getCheckUploadDocByUrl() {
        return withHost(aiBaseUrl() + "api/check/upload/doc/by");
    }

    public static String getClassifyListUrl() {
        return withHost(n1BaseUrl() + "api/classify/list");
    }

    /**
     * Two overloads share api/corpus/list. This one sends order; the other sends userName and
     * pageIndex.
     */
    public static String getCorpusListUrl(String order) {
        return withHost(n1BaseUrl() + "api/corpus/list?order=" + enc(order));
    }

    /**
     * Java chooses this overload only for two arguments; the String overload takes one.
     */
    public static String getCorpusListUrl(Object userName, Object pageIndex) {
        return withHost(n1BaseUrl() + "api/corpus/list?userName=" + enc(userName) + "&pageIndex=" + enc(pageIndex));
    }

    /**
     * code is encoded.
     */
    public static String getCourseCatalogUrl(String code) {
        return withHost(n1BaseUrl() + "api/course/catalog?code=" + enc(code));
    }

    /**
     * coverpic is appended raw under cover/.
     */
    public static String getCoverUrl(String coverpic) {
        return image(n1BaseUrl() + "cover/", coverpic);
    }

    /**
     * token and value go in the query, encoded.
     */
    public static String getCreateQaUrl(Object token, Object value) {
        return withHost(aiBaseUrl() + "api/create/qa?token=" + enc(token) + "&value=" + enc(value));
    }

    public static String getCustomListUrl() {
        return withHost(n1BaseUrl() + "api/custom/list");
    }

    /**
     * Builds the same address as defaultAddressUrl.
     */
    public static String getDefaultAddressUrl() {
        return withHost(mallBaseUrl() + "api/default/address");
    }

    public static String getDetailBookUrl() {
        return withHost(mallBaseUrl() + "api/detail/book");
    }

    public static String getDetectionUploadUrl() {
        return withHost(n1BaseUrl() + "api/detection/upload");
    }

    public static String getDeviceRegisterUrl() {
        return withHost(myBaseUrl() + "api/device/register");
    }

    /**
     * Builds the same address as dictionaryClassifyUrl.
     */
    public static String getDictionaryClassifyUrl() {
        return withHost(c61BaseUrl() + "api/dictionary/classify");
    }

    public static String getDocInfoUrl() {
        return withHost(aiBaseUrl() + "api/doc/info");
    }

    public static String getDsrPicSearchUrl() {
        return withHost(n1BaseUrl() + "api/dsr/pic/search");
    }

    public static String getDuplicateCheckUploadUrl() {
        return withHost(n1BaseUrl() + "api/duplicate/check/upload");
    }

    public static String getEditorRecommendUrl() {
        return withHost(mallBaseUrl() + "api/editor/recommend");
    }

    public static String getEntryDetailUrl() {
        return withHost(c61BaseUrl() + "api/entry/detail");
    }

    public static String getEntryHistorySearchUrl() {
        return withHost(c61BaseUrl() + "api/entry/history/search");
    }

    /**
     * getEntryListUrl and getEntrySearchUrl build the same addresses as entryListUrl and
     * entrySearchUrl.
     */
    public static String getEntryListUrl() {
        return withHost(c61BaseUrl() + "api/entry/list");
    }

    public static String getEntrySearchUrl() {
        return withHost(c61BaseUrl() + "api/entry/search");
    }

    public static String getExpoArticlesUrl() {
        return withHost(n1BaseUrl() + "api/expo/articles");
    }

    public static String getExpoInterestUrl() {
        return withHost(n1BaseUrl() + "api/expo/interest");
    }

    /**
     * page is an int.
     */
    public static String getExpoSearchUrl(int page) {
        return withHost(n1BaseUrl() + "api/expo/search?page=" + enc(page));
    }

    public static String getExpoSortUrl() {
        return withHost(n1BaseUrl() + "api/expo/sort");
    }

    /**
     * userId is an Object.
     */
    public static String getFavorArticleUrl(Object userId) {
        return withHost(n1BaseUrl() + "api/favor/article?userId=" + enc(userId));
    }

    public static String getFavoriteUrl() {
        return withHost(xyzBaseUrl() + "api/favorite");
    }

    public static String getFeedbackUrl() {
        return withHost(n1BaseUrl() + "api/feedback");
    }

    /**
     * fieldCode is appended raw under field/icon/.
     */
    public static String getFieldIconUrl(Object fieldCode) {
        return image(n1BaseUrl() + "field/icon/", fieldCode);
    }

    /**
     * The getFind... methods share pageIndex, pageSize, category and code and differ only in
     * album, book, plain or video. For example, (1, 20, 0, "C") gives
     * pageIndex=1&pageSize=20&category=0&code=C.
     */
    public static String getFindAlbumList(int pageIndex, int pageSize, int category, String code) {
        return withHost(xyzBaseUrl() + "api/find/album/list?pageIndex=" + enc(pageIndex) + "&pageSize=" + enc(pageSize) + "&category=" + enc(category) + "&code=" + enc(code));
    }

    public static String getFindBookList(int pageIndex, int pageSize, int category, String code) {
        return withHost(xyzBaseUrl() + "api/find/book/list?pageIndex=" + enc(pageIndex) + "&pageSize=" + enc(pageSize) + "&category=" + enc(category) + "&code=" + enc(code));
    }

    public static String getFindPlainList(int pageIndex, int pageSize, int category, String code) {
        return withHost(xyzBaseUrl() + "api/find/plain/list?pageIndex=" + enc(pageIndex) + "&pageSize=" + enc(pageSize) + "&category=" + enc(category) + "&code=" + enc(code));
    }

    public static String getFindVideoList(int pageIndex, int pageSize, int category, String code) {
        return withHost(xyzBaseUrl() + "api/find/video/list?pageIndex=" + enc(pageIndex) + "&pageSize=" + enc(pageSize) + "&category=" + enc(category) + "&code=" + enc(code));
    }

    /**
     * Uses the singular focus/author path, unlike focusAuthorsUrl.
     */
    public static String getFocusAuthorUrl(Object userId) {
        return withHost(n1BaseUrl() + "api/focus/author?userId=" + enc(userId));
    }

    /**
     * province and bookId are Objects.
     */
    public static String getFreightUrl(Object province, Object bookId) {
        return withHost(mallBaseUrl() + "api/freight?province=" + enc(province) + "&bookId=" + enc(bookId));
    }

    /**
     * picksId comes before fileName, the reverse of authorArticleUrl's order.
     */
    public static String getGensShareUrl(String picksId, String fileName) {
        return withHost(n1BaseUrl() + "api/gens/share?picksId=" + enc(picksId) + "&fileName=" + enc(fileName));
    }

    public static String getGuessLikeUrl() {
        return withHost(mallBaseUrl() + "api/guess/like");
    }

    public static String getHotAuthorListUrl() {
        return withHost(n1BaseUrl() + "api/hot/author/list");
    }

    public static String getHotAuthorSortUrl() {
        return withHost(n1BaseUrl() + "api/hot/author/sort");
    }

    public static String getHotBookRecommendUrl() {
        return withHost(mallBaseUrl() + "api/hot/book/recommend");
    }

    /**
     * Builds the same address as hotRecommendUrl.
     */
    public static String getHotRecommendUrl() {
        return withHost(n1BaseUrl() + "api/hot/recommend");
    }

    public static String getHotSearchUrl() {
        return withHost(n1BaseUrl() + "api/hot/search");
    }

    /**
     * coverImage is appended raw under image/. imageUrl builds the same address from a String.
     */
    public static String getImageUrl(Object coverImage) {
        return image(n1BaseUrl() + "image/", coverImage);
    }

    public static String getJournalCatalogUrl() {
        return withHost(n1BaseUrl() + "api/journal/catalog");
    }

    /**
     * Builds the same address as journalChannelMoreUrl.
     */
    public static String getJournalChannelMoreUrl() {
        return withHost(n1BaseUrl() + "api/journal/channel/more");
    }

    /**
     * code and month are Objects.
     */
    public static String getJournalCoverUrl(Object code, Object month) {
        return withHost(n1BaseUrl() + "api/journal/cover?code=" + enc(code) + "&month=" + enc(month));
    }

    /**
     * This overload adds code. The no-argument overload further down sends nothing.
     */
    public static String getJournalInfoUrl(String code) {
        return withHost(n1BaseUrl() + "api/journal/info?code=" + enc(code));
    }

    public static String getJournalSearchUrl() {
        return withHost(n1BaseUrl() + "api/journal/search");
    }

    public static String getJournalSubsUrl() {
        return withHost(n1BaseUrl() + "api/journal/subs");
    }

    public static String getLatestCorpusUrl() {
        return withHost(mallBaseUrl() + "api/latest/corpus");
    }

    public static String getLatestUrl() {
        return withHost(mallBaseUrl() + "api/latest");
    }

    public static String getLogDetailUrl() {
        return withHost(n1BaseUrl() + "api/log/detail");
    }

    /**
     * Builds the same address as magazineDetailUrl.
     */
    public static String getMagazineDetailUrl() {
        return withHost(n1BaseUrl() + "api/magazine/detail");
    }

    /**
     * getMicroCatalog and getMicroInfo take the same id.
     */
    public static String getMicroCatalog(Object id) {
        return withHost(n1BaseUrl() + "api/micro/catalog?id=" + enc(id));
    }

    public static String getMicroInfo(Object id) {
        return withHost(n1BaseUrl() + "api/micro/info?id=" + enc(id));
    }

    public static String getMobileCheckUrl() {
        return withHost(myBaseUrl() + "api/mobile/check");
    }

    public static String getNewBookUrl() {
        return withHost(mallBaseUrl() + "api/new/book");
    }

    /**
     * value is an Object.
     */
    public static String getNewBooksUrl(Object value) {
        return withHost(mallBaseUrl() + "api/new/books?value=" + enc(value));
    }

    /**
     * Builds the same address as orderSelectUrl.
     */
    public static String getOrderSelectUrl() {
        return withHost(mallBaseUrl() + "api/order/select");
    }

    public static String getOrgAuthorUrl() {
        return withHost(n1BaseUrl() + "api/org/author");
    }

    public static String getOrgLiteratureUrl() {
        return withHost(n1BaseUrl() + "api/org/literature");
    }

    public static String getOrgRelationUrl() {
        return withHost(n1BaseUrl() + "api/org/relation");
    }

    /**
     * Gives the same address as pdfDownloadUrl for the same docId text; this overload accepts any
     * Object.
     */
    public static String getPdfDownloadUrl(Object docId) {
        return withHost(aiBaseUrl() + "api/pdf/download?docId=" + enc(docId));
    }

    /**
     * id and userId are sent in that order.
     */
    public static String getPeriodUrl(Object id, Object userId) {
        return withHost(n1BaseUrl() + "api/period?id=" + enc(id) + "&userId=" + enc(userId));
    }

    public static String getPermissionUrl() {
        return withHost(myBaseUrl() + "api/permission");
    }

    /**
     * openId is an Object.
     */
    public static String getPressListUrl(Object openId) {
        return withHost(n1BaseUrl() + "api/press/list?openId=" + enc(openId));
    }

    public static String getPrivacyUrl() {
        return withHost(wapBaseUrl() + "privacy.html");
    }

    public static String getProducerBooksUrl() {
        return withHost(mallBaseUrl() + "api/producer/books");
    }

    public static String getProgramListUrl() {
        return withHost(n1BaseUrl() + "api/program/list");
    }

    public static String getPublisherBooksUrl() {
        return withHost(mallBaseUrl() + "api/publisher/books");
    }

    /**
     * The one-argument overload sends value. The two-argument one sends uid and code on the same
     * path.
     */
    public static String getPurchasedJourna(String value) {
        return withHost(mallBaseUrl() + "api/purchased/journa?value=" + enc(value));
    }

    /**
     * uid comes before code.
     */
    public static String getPurchasedJourna(String uid, String code) {
        return withHost(mallBaseUrl() + "api/purchased/journa?uid=" + enc(uid) + "&code=" + enc(code));
    }

    public static String getPurchasedOrderUrl() {
        return withHost(mallBaseUrl() + "api/purchased/order");
    }

    public static String getQuestionSseUrl() {
        return withHost(aiBaseUrl() + "api/question/sse");
    }

    public static String getRankListUrl() {
        return withHost(n1BaseUrl() + "api/rank/list");
    }

    public static String getRankUrl() {
        return withHost(n1BaseUrl() + "api/rank");
    }

    /**
     * Has no parameters, unlike recommendListUrl(value), which adds value= to the same path.
     */
    public static String getRecommendListUrl() {
        return withHost(aiBaseUrl() + "api/recommend/list");
    }

    public static String getRecommendUrl() {
        return withHost(aiBaseUrl() + "api/recommend");
    }

    public static String getRelatedUrl() {
        return withHost(n1BaseUrl() + "api/related");
    }

    /**
     * albumId is an Object.
     */
    public static String getRevokeUrl(Object albumId) {
        return withHost(xyzBaseUrl() + "api/revoke?albumId=" + enc(albumId));
    }

    public static String getSaveUrl() {
        return withHost(xyzBaseUrl() + "api/save");
    }

    public static String getScholarListUrl() {
        return withHost(n1BaseUrl() + "api/scholar/list");
    }

    public static String getSearchRecommendUrl() {
        return withHost(n1BaseUrl() + "api/search/recommend");
    }

    /**
     * Three getSearchUrl overloads share api/search: one with no parameters, one with pagi, one
     * with value and value1.
     */
    public static String getSearchUrl() {
        return withHost(n1BaseUrl() + "api/search");
    }

    /**
     * The key is pagi as written; 2 gives api/search?pagi=2.
     */
    public static String getSearchUrl(int pagi) {
        return withHost(n1BaseUrl() + "api/search?pagi=" + enc(pagi));
    }

    public static String getShippingTipUrl() {
        return withHost(mallBaseUrl() + "api/shipping/tip");
    }

    /**
     * The one-argument form sends bookId. The five-argument form sends sku, classCode, value,
     * value3 and tiCai on the same path.
     */
    public static String getSimilarBooksUrl(Object bookId) {
        return withHost(mallBaseUrl() + "api/similar/books?bookId=" + enc(bookId));
    }

    /**
     * Sends the same five keys as sameClassListTiCaiUrl, but on mallBaseUrl().
     */
    public static String getSimilarBooksUrl(Object sku, Object classCode, Object value, Object value3, Object tiCai) {
        return withHost(mallBaseUrl() + "api/similar/books?sku=" + enc(sku) + "&classCode=" + enc(classCode) + "&value=" + enc(value) + "&value3=" + enc(value3) + "&tiCai=" + enc(tiCai));
    }

    public static String getSimilarUrl() {
        return withHost(n1BaseUrl() + "api/similar");
    }

    public static String getSisProductsUrl() {
        return withHost(n1BaseUrl() + "api/sis/products");
    }

    public static String getSortUrl() {
        return withHost(n1BaseUrl() + "api/sort");
    }

    public static String getStudentStateUrl() {
        return withHost(wapBaseUrl() + "student/state.html");
    }

    /**
     * code is appended raw under subject/icon/.
     */
    public static String getSubjectIconUrl(Object code) {
        return image(n1BaseUrl() + "subject/icon/", code);
    }

    public static String getSubmitUrl() {
        return withHost(xyzBaseUrl() + "api/submit");
    }

    public static String getSubscribeCourseUrl() {
        return withHost(n1BaseUrl() + "api/subscribe/course");
    }

    public static String getSuggestUrl() {
        return withHost(n1BaseUrl() + "api/suggest");
    }

    public static String getSuggestionUrl() {
        return withHost(n1BaseUrl() + "api/suggestion");
    }

    /**
     * taskId is sent on memberBaseUrl(). taskExcuteUrl uses the same path with the key value.
     */
    public static String getTaskExcuteUrl(String taskId) {
        return withHost(memberBaseUrl() + "api/task/excute?taskId=" + enc(taskId));
    }

    /**
     * code is encoded.
     */
    public static String getThesisCatelogUrl(String code) {
        return withHost(xyzBaseUrl() + "api/thesis/catelog?code=" + enc(code));
    }

    public static String getThinkCatalogUrl() {
        return withHost(n1BaseUrl() + "api/think/catalog");
    }

    public static String getThinkHomeAudioUrl() {
        return withHost(n1BaseUrl() + "api/think/home/audio");
    }

    public static String getThinkHomeBannerUrl() {
        return withHost(n1BaseUrl() + "api/think/home/banner");
    }

    public static String getThinkHomeCatalogUrl() {
        return withHost(n1BaseUrl() + "api/think/home/catalog");
    }

    public static String getThinkHomeChoiceUrl() {
        return withHost(n1BaseUrl() + "api/think/home/choice");
    }

    public static String getThinkHomeCourseUrl() {
        return withHost(n1BaseUrl() + "api/think/home/course");
    }

    public static String getThinkHomeHotCatalogUrl() {
        return withHost(n1BaseUrl() + "api/think/home/hot/catalog");
    }

    public static String getThinkHomeHotUrl() {
        return withHost(n1BaseUrl() + "api/think/home/hot");
    }

    public static String getThinkHomeLeisureUrl() {
        return withHost(n1BaseUrl() + "api/think/home/leisure");
    }

    public static String getThinkHomeLiteratureUrl() {
        return withHost(n1BaseUrl() + "api/think/home/literature");
    }

    public static String getThinkHomeNewUrl() {
        return withHost(n1BaseUrl() + "api/think/home/new");
    }

    public static String getThinkHomeRankingUrl() {
        return withHost(n1BaseUrl() + "api/think/home/ranking");
    }

    public static String getThinkHomeScienceUrl() {
        return withHost(n1BaseUrl() + "api/think/home/science");
    }

    public static String getThinkHotBookUrl() {
        return withHost(n1BaseUrl() + "api/think/hot/book");
    }

    public static String getThinkSearchUrl() {
        return withHost(n1BaseUrl() + "api/think/search");
    }

    public static String getThinkSubCatalogUrl() {
        return withHost(n1BaseUrl() + "api/think/sub/catalog");
    }

    /**
     * Seven Objects go in a fixed order; a Boolean sortAscending true renders as
     * sortAscending=true.
     */
    public static String getUGCContentManageData(Object ugcType, Object pageIndex, Object pageSize, Object sortMode, Object sortType, Object sortAscending, Object keyword) {
        return withHost(n1BaseUrl() + "api/ugc/content/manage/data?ugcType=" + enc(ugcType) + "&pageIndex=" + enc(pageIndex) + "&pageSize=" + enc(pageSize) + "&sortMode=" + enc(sortMode) + "&sortType=" + enc(sortType) + "&sortAscending=" + enc(sortAscending) + "&keyword=" + enc(keyword));
    }

    /**
     * Sends the same four keys as the getFind... methods, but on n1BaseUrl().
     */
    public static String getUGCFindLibrary(int pageIndex, int pageSize, int category, String code) {
        return withHost(n1BaseUrl() + "api/ugc/find/library?pageIndex=" + enc(pageIndex) + "&pageSize=" + enc(pageSize) + "&category=" + enc(category) + "&code=" + enc(code));
    }

    /**
     * The UGC counters are on xyzBaseUrl().
     */
    public static String getUgcFansNum() {
        return withHost(xyzBaseUrl() + "api/ugc/fans/num");
    }

    public static String getUgcIncome() {
        return withHost(xyzBaseUrl() + "api/ugc/income");
    }

    public static String getUgcPublishNum() {
        return withHost(xyzBaseUrl() + "api/ugc/publish/num");
    }

    public static String getUgcViewNum() {
        return withHost(xyzBaseUrl() + "api/ugc/view/num");
    }

    public static String getUploadFileUrl() {
        return withHost(aiBaseUrl() + "api/upload/file");
    }

    public static String getUploadRecordsUrl() {
        return withHost(aiBaseUrl() + "api/upload/records");
    }

    /**
     * fileBase64 goes into the query, so Base64's '+', '/' and '=' become %2B, %2F and %3D. For
     * example, "a+b/=" becomes "a%2Bb%2F%3D".
     */
    public static String getUploadUrl(String value, String fileBase64) {
        return withHost(n1BaseUrl() + "api/upload?value=" + enc(value) + "&fileBase64=" + enc(fileBase64));
    }

    /**
     * The name is appended raw under myBaseUrl() + "user/avatar/", a different base from
     * avatarUrl's n1BaseUrl() + "avatar/".
     */
    public static String getUserAvatarUrl(Object focusedUserName) {
        return image(myBaseUrl() + "user/avatar/", focusedUserName);
    }

    /**
     * userName is an Object.
     */
    public static String getUserFlagUrl(Object userName) {
        return withHost(myBaseUrl() + "api/user/flag?userName=" + enc(userName));
    }

    /**
     * The path is api/v/8; V4 uses api/v/4.
     */
    public static String getV8Url() {
        return withHost(xyzBaseUrl() + "api/v/8");
    }

    public static String getVelvoDorListUrl() {
        return withHost(n1BaseUrl() + "api/velvo/dor/list");
    }

    /**
     * Builds the same address as visualChartUrl.
     */
    public static String getVisualChartUrl() {
        return withHost(aiBaseUrl() + "api/visual/chart");
    }

    public static String getVisualSearchUrl() {
        return withHost(aiBaseUrl() + "api/visual/search");
    }

    public static String getVisualStatsUrl() {
        return withHost(aiBaseUrl() + "api/visual/stats");
    }

    /**
     * Builds the same address as visualUrl.
     */
    public static String getVisualUrl() {
        return withHost(aiBaseUrl() + "api/visual");
    }

    public static String getWordVisualUrl() {
        return withHost(aiBaseUrl() + "api/word/visual");
    }

    public static String getWssAudioToText() {
        return withHost(aiBaseUrl() + "api/wss/audio/to/text");
    }

    public static String glzxsmUrl() {
        return withHost(wapBaseUrl() + "glzxsm.html");
    }

    /**
     * uuid is encoded.
     */
    public static String graphResultUrl(String uuid) {
        return withHost(aiBaseUrl() + "api/graph/result?uuid=" + enc(uuid));
    }

    public static String graphSubmitUrl() {
        return withHost(aiBaseUrl() + "api/graph/submit");
    }

    public static String guessYouLikeUrl() {
        return withHost(mallBaseUrl() + "api/guess/you/like");
    }

    public static String helpCenterUrl() {
        return withHost(wapBaseUrl() + "help/center.html");
    }

    public static String helpConferenceUrl() {
        return withHost(wapBaseUrl() + "help/conference.html");
    }

    public static String helpInfoUrl() {
        return withHost(wapBaseUrl() + "help/info.html");
    }

    public static String helpOrHomeUrl() {
        return withHost(wapBaseUrl() + "help/or/home.html");
    }

    /**
     * The key is pIC as written.
     */
    public static String helpPathUrl(String pIC) {
        return withHost(wapBaseUrl() + "help/path.html?pIC=" + enc(pIC));
    }

    /**
     * helpStationBiaoUrl and helpStationTuUrl send key to two different pages.
     */
    public static String helpStationBiaoUrl(String key) {
        return withHost(wapBaseUrl() + "help/station/biao.html?key=" + enc(key));
    }

    public static String helpStationTuUrl(String key) {
        return withHost(wapBaseUrl() + "help/station/tu.html?key=" + enc(key));
    }

    /**
     * value is appended raw under home/big/png/.
     */
    public static String homeBigPngUrl(String value) {
        return image(n1BaseUrl() + "home/big/png/", value);
    }

    public static String homeDraftsUrl() {
        return withHost(xyzBaseUrl() + "api/home/drafts");
    }

    public static String homeSourceUrl() {
        return withHost(xyzBaseUrl() + "api/home/source");
    }

    /**
     * subject and keyword are sent in that order.
     */
    public static String hotBooksUrl(String subject, String keyword) {
        return withHost(mallBaseUrl() + "api/hot/books?subject=" + enc(subject) + "&keyword=" + enc(keyword));
    }

    public static String hotCorpusUrl() {
        return withHost(n1BaseUrl() + "api/hot/corpus");
    }

    public static String hotJournalsUrl() {
        return withHost(n1BaseUrl() + "api/hot/journals");
    }

    public static String hotPaperStatUrl() {
        return withHost(n1BaseUrl() + "api/hot/paper/stat");
    }

    public static String hotPaperSubjectWordsUrl() {
        return withHost(n1BaseUrl() + "api/hot/paper/subject/words");
    }

    /**
     * Builds the same address as getHotRecommendUrl.
     */
    public static String hotRecommendUrl() {
        return withHost(n1BaseUrl() + "api/hot/recommend");
    }

    public static String identityAuthUrl() {
        return withHost(myBaseUrl() + "api/identity/auth");
    }

    public static String identityStatusUrl() {
        return withHost(myBaseUrl() + "api/identity/status");
    }

    public static String identityUploadUrl() {
        return withHost(myBaseUrl() + "api/identity/upload");
    }

    /**
     * Builds the same address as getImageUrl for a String.
     */
    public static String imageUrl(String imageId) {
        return image(n1BaseUrl() + "image/", imageId);
    }

    public static String instInfoUrl() {
        return withHost(aiBaseUrl() + "api/inst/info");
    }

    public static String instSearchUrl() {
        return withHost(aiBaseUrl() + "api/inst/search");
    }

    public static String intelligenceIntroduceUrl() {
        return withHost(wapBaseUrl() + "intelligence/introduce.html");
    }

    /**
     * loginUid is encoded.
     */
    public static String intelligenceListUrl(String loginUid) {
        return withHost(n1BaseUrl() + "api/intelligence/list?loginUid=" + enc(loginUid));
    }

    public static String invoiceApplyUrl() {
        return withHost(mallBaseUrl() + "api/invoice/apply");
    }

    public static String invoiceCreateUrl() {
        return withHost(mallBaseUrl() + "api/invoice/create");
    }

    public static String invoiceHeaderListUrl() {
        return withHost(mallBaseUrl() + "api/invoice/header/list");
    }

    /**
     * id is an Object.
     */
    public static String invoiceHeaderUrl(Object id) {
        return withHost(mallBaseUrl() + "api/invoice/header?id=" + enc(id));
    }

    public static String invoiceInfoUrl() {
        return withHost(mallBaseUrl() + "api/invoice/info");
    }

    /**
     * splitOrderSn is an Object.
     */
    public static String invoiceRepealUrl(Object splitOrderSn) {
        return withHost(mallBaseUrl() + "api/invoice/repeal?splitOrderSn=" + enc(splitOrderSn));
    }

    public static String invoiceSmsUrl() {
        return withHost(mallBaseUrl() + "api/invoice/sms");
    }

    public static String iscollectFileUrl() {
        return withHost(n1BaseUrl() + "api/iscollect/file");
    }

    public static String jfrwIndexUrl() {
        return withHost(n1BaseUrl() + "api/jfrw/index");
    }

    public static String jobTitleCategoryUrl() {
        return withHost(xyzBaseUrl() + "api/job/title/category");
    }

    /**
     * journalArticleUrl, newspaperArticleUrl, conferenceArticleUrl and dissertationArticleUrl all
     * send code, each on its own path.
     */
    public static String journalArticleUrl(Object code) {
        return withHost(n1BaseUrl() + "api/journal/article?code=" + enc(code));
    }

    public static String journalArticles() {
        return withHost(n1BaseUrl() + "api/journal/articles");
    }

    public static String journalChannelMoreUrl() {
        return withHost(n1BaseUrl() + "api/journal/channel/more");
    }

    public static String journalEvaluationUrl() {
        return withHost(aiBaseUrl() + "api/journal/evaluation");
    }

    /**
     * Builds the same address as getJournalInfoUrl().
     */
    public static String journalInfo() {
        return withHost(n1BaseUrl() + "api/journal/info");
    }

    /**
     * uid is encoded.
     */
    public static String journalListUrl(String uid) {
        return withHost(n1BaseUrl() + "api/journal/list?uid=" + enc(uid));
    }

    public static String journalPeriodListM002Url() {
        return withHost(n1BaseUrl() + "api/journal/period/list/m/002");
    }

    public static String journalPeriodListUrl() {
        return withHost(n1BaseUrl() + "api/journal/period/list");
    }

    /**
     * code is appended raw under journal/photo/.
     */
    public static String journalPhotoUrl(String code) {
        return image(n1BaseUrl() + "journal/photo/", code);
    }

    public static String journalsRecommendUrl() {
        return withHost(n1BaseUrl() + "api/journals/recommend");
    }

    /**
     * fileName is encoded.
     */
    public static String knodeArticleUrl(String fileName) {
        return withHost(n1BaseUrl() + "api/knode/article?fileName=" + enc(fileName));
    }

    /**
     * title is encoded, so "A & B" becomes A+%26+B; column is an int.
     */
    public static String knodeV2ArticleUrl(String fileName, String picksId, String title, int column) {
        return withHost(n1BaseUrl() + "api/knode/v/2/article?fileName=" + enc(fileName) + "&picksId=" + enc(picksId) + "&title=" + enc(title) + "&column=" + enc(column));
    }

    public static String knsBookListUrl() {
        return withHost(n1BaseUrl() + "api/kns/book/list");
    }

    public static String labelListUrl() {
        return withHost(xyzBaseUrl() + "api/label/list");
    }

    /**
     * value and type are Objects.
     */
    public static String lastedCategoryThesisUrl(Object value, Object type) {
        return withHost(xyzBaseUrl() + "api/lasted/category/thesis?value=" + enc(value) + "&type=" + enc(type));
    }

    public static String lastedCategoryUrl(Object value) {
        return withHost(xyzBaseUrl() + "api/lasted/category?value=" + enc(value));
    }

    public static String latestArticlesUrl() {
        return withHost(mallBaseUrl() + "api/latest/articles");
    }

    public static String latestOrderListUrl() {
        return withHost(mallBaseUrl() + "api/latest/order/list");
    }

    public static String leftNavigationUrl() {
        return withHost(n1BaseUrl() + "api/left/navigation");
    }

    /**
     * subjectCode is appended raw under library/big/image/.
     */
    public static String libraryBigImageUrl(String subjectCode) {
        return image(n1BaseUrl() + "library/big/image/", subjectCode);
    }

    /**
     * code is appended raw under library/image/.
     */
    public static String libraryImageUrl(Object code) {
        return image(n1BaseUrl() + "library/image/", code);
    }

    public static String libraryRecommendUrl() {
        return withHost(n1BaseUrl() + "api/library/recommend");
    }

    public static String likeListUrl() {
        return withHost(xyzBaseUrl() + "api/like/list");
    }

    /**
     * flag is a primitive boolean, so there is no null case: like or unlike.
     */
    public static String likeUrl(boolean flag) {
        return withHost(xyzBaseUrl() + "api/" + (flag ? "like" : "unlike"));
    }

    public static String linkGetLinkUrl() {
        return withHost(n1BaseUrl() + "api/link/get/link");
    }

    public static String literatureListApiUrl() {
        return withHost(n1BaseUrl() + "api/literature/list/api");
    }

    /**
     * range, subjectCode and pageIndex are sent in that order.
     */
    public static String literatureListUrl(String range, String subjectCode, int pageIndex) {
        return withHost(n1BaseUrl() + "api/literature/list?range=" + enc(range) + "&subjectCode=" + enc(subjectCode) + "&pageIndex=" + enc(pageIndex));
    }

    public static String liveChatUrl() {
        return withHost(wapBaseUrl() + "live/chat.html");
    }

    /**
     * The b/2/b segment is fixed path text; only orderSn varies.
     */
    public static String lockToB2bUrl(String orderSn) {
        return withHost(myBaseUrl() + "api/lock/to/b/2/b?orderSn=" + enc(orderSn));
    }

    public static String loginUrl() {
        return withHost(myBaseUrl() + "api/login");
    }

    public static String loginUserDetailsUrl() {
        return withHost(myBaseUrl() + "api/login/user/details");
    }

    public static String logoutUrl() {
        return withHost(myBaseUrl() + "api/logout");
    }

    /**
     * Builds the same address as getMagazineDetailUrl.
     */
    public static String magazineDetailUrl() {
        return withHost(n1BaseUrl() + "api/magazine/detail");
    }

    /**
     * code and loginRealName are Objects.
     */
    public static String magazinePeriodsUrl(Object code, Object loginRealName) {
        return withHost(n1BaseUrl() + "api/magazine/periods?code=" + enc(code) + "&loginRealName=" + enc(loginRealName));
    }

    public static String magazineSearchAltUrl() {
        return withHost(n1BaseUrl() + "api/magazine/search/alt");
    }

    public static String magazineSearchUrl() {
        return withHost(n1BaseUrl() + "api/magazine/search");
    }

    public static String mainPageSearchUrl() {
        return withHost(n1BaseUrl() + "api/main/page/search");
    }

    /**
     * The two manalpush image methods differ only in the by/id/ segment.
     */
    public static String manalpushImageByIdUrl(Object imageID) {
        return image(n1BaseUrl() + "manalpush/image/by/id/", imageID);
    }

    public static String manalpushImageUrl(Object iD) {
        return image(n1BaseUrl() + "manalpush/image/", iD);
    }

    public static String manualPushImageListUrl() {
        return withHost(n1BaseUrl() + "api/manual/push/image/list");
    }

    public static String memberProtocolUrl() {
        return withHost(wapBaseUrl() + "member/protocol.html");
    }

    public static String membershipTermsUrl() {
        return withHost(wapBaseUrl() + "membership/terms.html");
    }

    public static String menuClientUrl() {
        return withHost(n1BaseUrl() + "api/menu/client");
    }

    public static String mixSearchUrl() {
        return withHost(n1BaseUrl() + "api/mix/search");
    }

    public static String mobileGuideIntroUrl() {
        return withHost(wapBaseUrl() + "mobile/guide/intro.html");
    }

    public static String mobileIndexUrl() {
        return withHost(n1BaseUrl() + "api/mobile/index");
    }

    public static String mobileRecommendListUrl() {
        return withHost(n1BaseUrl() + "api/mobile/recommend/list");
    }

    public static String noTitlePageUrl() {
        return withHost(wapBaseUrl() + "no/title/page.html");
    }

    public static String modifyAccountUrl() {
        return withHost(myBaseUrl() + "api/modify/account");
    }

    public static String modifyQuantityUrl() {
        return withHost(mallBaseUrl() + "api/modify/quantity");
    }

    public static String modifySelectedCartUrl() {
        return withHost(mallBaseUrl() + "api/modify/selected/cart");
    }

    public static String moreCcndNewsUrl() {
        return withHost(n1BaseUrl() + "api/more/ccnd/news");
    }

    public static String moveToFavoriteUrl() {
        return withHost(mallBaseUrl() + "api/move/to/favorite");
    }

    /**
     * n is an int.
     */
    public static String newReleaseListUrl(int n) {
        return withHost(xyzBaseUrl() + "api/new/release/list?n=" + enc(n));
    }

    /**
     * value is an Object.
     */
    public static String newReleaseMobileUrl(Object value) {
        return withHost(xyzBaseUrl() + "api/new/release/mobile?value=" + enc(value));
    }

    public static String newspaperArticleUrl(Object code) {
        return withHost(n1BaseUrl() + "api/newspaper/article?code=" + enc(code));
    }

    public static String newspaperInfoUrl(String code) {
        return withHost(n1BaseUrl() + "api/newspaper/info?code=" + enc(code));
    }

    /**
     * code, year and month are strings sent as given.
     */
    public static String newspaperPeriodOldUrl(String code, String year, String month) {
        return withHost(n1BaseUrl() + "api/newspaper/period/old?code=" + enc(code) + "&year=" + enc(year) + "&month=" + enc(month));
    }

    /**
     * code is appended raw under newspaper/png/.
     */
    public static String newspaperPngUrl(String code) {
        return image(n1BaseUrl() + "newspaper/png/", code);
    }

    public static String newspaperYearMonthUrl(String code) {
        return withHost(n1BaseUrl() + "api/newspaper/year/month?code=" + enc(code));
    }

    public static String noPassLoginUrl() {
        return withHost(myBaseUrl() + "api/no/pass/login");
    }

    /**
     * uuid is encoded.
     */
    public static String noteBatchDeleteUrl(String uuid) {
        return withHost(aiBaseUrl() + "api/note/batch/delete?uuid=" + enc(uuid));
    }

    public static String noteByUuidUrl() {
        return withHost(aiBaseUrl() + "api/note/by/uuid");
    }

    public static String noteDeleteUrl() {
        return withHost(aiBaseUrl() + "api/note/delete");
    }

    public static String noteListEUrl() {
        return withHost(aiBaseUrl() + "api/note/list/e");
    }

    public static String noteListUrl() {
        return withHost(aiBaseUrl() + "api/note/list");
    }

    public static String noteModifyUrl() {
        return withHost(aiBaseUrl() + "api/note/modify");
    }

    /**
     * Builds the same address as NoteSaveAiUrl.
     */
    public static String noteSaveAiUrl() {
        return withHost(aiBaseUrl() + "api/note/save/ai");
    }

    public static String noteSaveUrl() {
        return withHost(aiBaseUrl() + "api/note/save");
    }

    public static String noteSearchListUrl() {
        return withHost(aiBaseUrl() + "api/note/search/list");
    }

    public static String openAuthUrl() {
        return withHost(myBaseUrl() + "api/open/auth");
    }

    public static String operatingMessageUrl() {
        return withHost(wapBaseUrl() + "operating/message.html");
    }

    public static String orderCardUrl() {
        return withHost(vipcardBaseUrl() + "api/order/card");
    }

    public static String orderCreateUrl() {
        return withHost(mallBaseUrl() + "api/order/create");
    }

    /**
     * searchKeyword null sends searchKeyword= with no value; the three ints always have digits.
     */
    public static String orderListUrl(int pageIndex, int pageSize, int orderStatus, String searchKeyword) {
        return withHost(mallBaseUrl() + "api/order/list?pageIndex=" + enc(pageIndex) + "&pageSize=" + enc(pageSize) + "&orderStatus=" + enc(orderStatus) + "&searchKeyword=" + enc(searchKeyword));
    }

    public static String orderPayedUrl() {
        return withHost(mallBaseUrl() + "api/order/payed");
    }

    /**
     * Builds the same address as getOrderSelectUrl.
     */
    public static String orderSelectUrl() {
        return withHost(mallBaseUrl() + "api/order/select");
    }

    public static String orderStatsUrl() {
        return withHost(mallBaseUrl() + "api/order/stats");
    }

    public static String orgHomeUrl() {
        return withHost(n1BaseUrl() + "api/org/home");
    }

    /**
     * supplierCode and bookId are Objects.
     */
    public static String organUrl(Object supplierCode, Object bookId) {
        return withHost(n1BaseUrl() + "api/organ?supplierCode=" + enc(supplierCode) + "&bookId=" + enc(bookId));
    }

    /**
     * accountId, n and n2 are sent in that order.
     */
    public static String organizationMembersUrl(int accountId, int n, int n2) {
        return withHost(xyzBaseUrl() + "api/organization/members?accountId=" + enc(accountId) + "&n=" + enc(n) + "&n2=" + enc(n2));
    }

    public static String organizationProfileUrl(int accountId) {
        return withHost(xyzBaseUrl() + "api/organization/profile?accountId=" + enc(accountId));
    }

    public static String organizationSaveUrl() {
        return withHost(xyzBaseUrl() + "api/organization/save");
    }

    public static String ossAreaUrl() {
        return withHost(n1BaseUrl() + "api/oss/area");
    }

    public static String outlineChatStreamUrl() {
        return withHost(aiBaseUrl() + "api/outline/chat/stream");
    }

    /**
     * str is encoded.
     */
    public static String overseaCheckUrl(String str) {
        return withHost(myBaseUrl() + "api/oversea/check?str=" + enc(str));
    }

    public static String overseaConfirmUrl() {
        return withHost(myBaseUrl() + "api/oversea/confirm");
    }

    public static String overseaRateUrl() {
        return withHost(myBaseUrl() + "api/oversea/rate");
    }

    public static String overseaRoamingLogin() {
        return withHost(myBaseUrl() + "api/oversea/roaming/login");
    }

    /**
     * deviceId already encodes its value, so it is joined without enc. A device with no ANDROID_ID
     * sends device= empty.
     */
    public static String packBindTerminalUrl(Context context) {
        return withHost(n1BaseUrl() + "api/bind/terminal?device=" + deviceId(context));
    }

    /**
     * packCourseAddUrl, packCourseDelUrl and packCourseSyncUrl send the same device value.
     */
    public static String packCourseAddUrl(Context context) {
        return withHost(n1BaseUrl() + "api/course/add?device=" + deviceId(context));
    }

    public static String packCourseDelUrl(Context context) {
        return withHost(n1BaseUrl() + "api/course/del?device=" + deviceId(context));
    }

    public static String packCourseSyncUrl(Context context) {
        return withHost(n1BaseUrl() + "api/course/sync?device=" + deviceId(context));
    }

    /**
     * Unlike the pack... methods that take a Context, this one encodes its argument's
     * String.valueOf as the value.
     */
    public static String packDeviceRegistUrl(Object applicationContext) {
        return withHost(n1BaseUrl() + "api/device/regist?applicationContext=" + enc(applicationContext));
    }

    /**
     * thname is encoded.
     */
    public static String packGetCataLogUrl(String thname) {
        return withHost(n1BaseUrl() + "api/get/cata/log?thname=" + enc(thname));
    }

    /**
     * range, code and page are sent in that order.
     */
    public static String packGetLiteratureUrl(String range, String code, int page) {
        return withHost(n1BaseUrl() + "api/get/literature?range=" + enc(range) + "&code=" + enc(code) + "&page=" + enc(page));
    }

    public static String packHotSubsUrl() {
        return withHost(n1BaseUrl() + "api/hot/subs");
    }

    /**
     * Five strings go in order: code, deviceid, year, period, day. The device id here comes from
     * the caller rather than from a Context.
     */
    public static String packIphoneNewsCatalogUrl(String code, String deviceid, String year, String period, String day) {
        return withHost(n1BaseUrl() + "api/iphone/news/catalog?code=" + enc(code) + "&deviceid=" + enc(deviceid) + "&year=" + enc(year) + "&period=" + enc(period) + "&day=" + enc(day));
    }

    /**
     * The key is spelled deviceId here and deviceid in packIphoneNewsCatalogUrl.
     */
    public static String packIphoneNewsPeriodUrl(String code, String deviceId, String date) {
        return withHost(n1BaseUrl() + "api/iphone/news/period?code=" + enc(code) + "&deviceId=" + enc(deviceId) + "&date=" + enc(date));
    }

    /**
     * The journal delete, subscr, sync and update addresses send the same device value.
     */
    public static String packJournalDeleteUrl(Context context) {
        return withHost(n1BaseUrl() + "api/journal/delete?device=" + deviceId(context));
    }

    /**
     * The pack...SubsUrl methods for journal, magazine, newspaper and publication all send code
     * and page.
     */
    public static String packJournalSubsUrl(String code, int page) {
        return withHost(n1BaseUrl() + "api/journal/subs?code=" + enc(code) + "&page=" + enc(page));
    }

    public static String packJournalSubscrUrl(Context context) {
        return withHost(n1BaseUrl() + "api/journal/subscr?device=" + deviceId(context));
    }

    public static String packJournalSyncUrl(Context context) {
        return withHost(n1BaseUrl() + "api/journal/sync?device=" + deviceId(context));
    }

    public static String packJournalUpdateUrl(Context context) {
        return withHost(n1BaseUrl() + "api/journal/update?device=" + deviceId(context));
    }

    public static String packMagazineSubsUrl(String code, int page) {
        return withHost(n1BaseUrl() + "api/magazine/subs?code=" + enc(code) + "&page=" + enc(page));
    }

    /**
     * code is encoded.
     */
    public static String packNewsPaperDateUrl(String code) {
        return withHost(n1BaseUrl() + "api/news/paper/date?code=" + enc(code));
    }

    /**
     * page is a String here, so it is sent as given.
     */
    public static String packNewsPaperDaysUrl(String code, String year, String month, String page) {
        return withHost(n1BaseUrl() + "api/news/paper/days?code=" + enc(code) + "&year=" + enc(year) + "&month=" + enc(month) + "&page=" + enc(page));
    }

    public static String packNewsPaperSubsUrl(String code, int page) {
        return withHost(n1BaseUrl() + "api/news/paper/subs?code=" + enc(code) + "&page=" + enc(page));
    }

    public static String packPublicationSubsUrl(String code, int page) {
        return withHost(n1BaseUrl() + "api/publication/subs?code=" + enc(code) + "&page=" + enc(page));
    }

    /**
     * The key is keyWord, with a capital W, as written.
     */
    public static String packSubSearchUrl(String keyWord, int page) {
        return withHost(n1BaseUrl() + "api/sub/search?keyWord=" + enc(keyWord) + "&page=" + enc(page));
    }

    /**
     * The device value comes from deviceId.
     */
    public static String packUserTypeUrl(Context context) {
        return withHost(n1BaseUrl() + "api/user/type?device=" + deviceId(context));
    }

    /**
     * code is the only parameter.
     */
    public static String packiNewsPaperSubsUrl(String code) {
        return withHost(n1BaseUrl() + "api/i/news/paper/subs?code=" + enc(code));
    }

    public static String parseSecretUrl() {
        return withHost(aiBaseUrl() + "api/parse/secret");
    }

    /**
     * reportId and subSubjectCode are sent in that order.
     */
    public static String patentListUrl(long reportId, String subSubjectCode) {
        return withHost(n1BaseUrl() + "api/patent/list?reportId=" + enc(reportId) + "&subSubjectCode=" + enc(subSubjectCode));
    }

    public static String payCommitUrl() {
        return withHost(myBaseUrl() + "api/pay/commit");
    }

    public static String payHuiBaojiUrl() {
        return withHost(wapBaseUrl() + "pay/hui/baoji.html");
    }

    public static String payHuiBaonianUrl() {
        return withHost(wapBaseUrl() + "pay/hui/baonian.html");
    }

    public static String payHuiBaoyueUrl() {
        return withHost(wapBaseUrl() + "pay/hui/baoyue.html");
    }

    public static String payStatusUrl() {
        return withHost(myBaseUrl() + "api/pay/status");
    }

    public static String paySuccessBottomUrl() {
        return withHost(wapBaseUrl() + "pay/success/bottom.html");
    }

    public static String payZhiCjfdBaozhouUrl() {
        return withHost(wapBaseUrl() + "pay/zhi/cjfd/baozhou.html");
    }

    public static String payZhiplusBaojiUrl() {
        return withHost(wapBaseUrl() + "pay/zhiplus/baoji.html");
    }

    public static String payZhiplusBaonianUrl() {
        return withHost(wapBaseUrl() + "pay/zhiplus/baonian.html");
    }

    public static String payZhiplusBaozhouUrl() {
        return withHost(wapBaseUrl() + "pay/zhiplus/baozhou.html");
    }

    public static String paymentCreateOrderUrl() {
        return withHost(mallBaseUrl() + "api/payment/create/order");
    }

    public static String paymentCreateUrl() {
        return withHost(mallBaseUrl() + "api/payment/create");
    }

    public static String paymentExplainUrl() {
        return withHost(mallBaseUrl() + "api/payment/explain");
    }

    /**
     * innerOrderId is sent here; paymentStateUrl uses payOrderSn instead.
     */
    public static String paymentPayStateUrl(String innerOrderId) {
        return withHost(mallBaseUrl() + "api/payment/pay/state?innerOrderId=" + enc(innerOrderId));
    }

    public static String paymentStateUrl(String payOrderSn) {
        return withHost(mallBaseUrl() + "api/payment/state?payOrderSn=" + enc(payOrderSn));
    }

    public static String paymentStatusUrl() {
        return withHost(mallBaseUrl() + "api/payment/status");
    }

    public static String paymentTransferUrl() {
        return withHost(mallBaseUrl() + "api/payment/transfer");
    }

    public static String paymentUrl() {
        return withHost(mallBaseUrl() + "api/payment");
    }

    public static String paymentUserBalanceUrl() {
        return withHost(mallBaseUrl() + "api/payment/user/balance");
    }

    /**
     * The String docId counterpart of getPdfDownloadUrl.
     */
    public static String pdfDownloadUrl(String docId) {
        return withHost(aiBaseUrl() + "api/pdf/download?docId=" + enc(docId));
    }

    public static String peersScholarsUrl() {
        return withHost(n1BaseUrl() + "api/peers/scholars");
    }

    /**
     * key is encoded.
     */
    public static String periodUrl(String key) {
        return withHost(n1BaseUrl() + "api/period?key=" + enc(key));
    }

    public static String permisCheckUrl() {
        return withHost(myBaseUrl() + "api/permis/check");
    }

    public static String personalDeleteExpireUrl() {
        return withHost(xyzBaseUrl() + "api/personal/delete/expire");
    }

    public static String personalDocListUrl() {
        return withHost(xyzBaseUrl() + "api/personal/doc/list");
    }

    public static String personalInvoiceHeaderUrl() {
        return withHost(mallBaseUrl() + "api/personal/invoice/header");
    }

    public static String personalPaperUrl() {
        return withHost(xyzBaseUrl() + "api/personal/paper");
    }

    public static String picksReadUrl() {
        return withHost(n1BaseUrl() + "api/picks/read");
    }

    /**
     * contentId is sent on plain/detail; plainInfoUrl sends id on plain/info.
     */
    public static String plainDetailUrl(int contentId) {
        return withHost(xyzBaseUrl() + "api/plain/detail?contentId=" + enc(contentId));
    }

    public static String plainInfoUrl(int id) {
        return withHost(xyzBaseUrl() + "api/plain/info?id=" + enc(id));
    }

    public static String playNumUrl() {
        return withHost(n1BaseUrl() + "api/play/num");
    }

    /**
     * The points endpoints are on memberBaseUrl().
     */
    public static String pointPubInfoUrl() {
        return withHost(memberBaseUrl() + "api/point/pub/info");
    }

    public static String pointPubListUrl() {
        return withHost(memberBaseUrl() + "api/point/pub/list");
    }

    public static String pointsHistoryUrl() {
        return withHost(memberBaseUrl() + "api/points/history");
    }

    public static String pointsSignupUrl() {
        return withHost(memberBaseUrl() + "api/points/signup");
    }

    public static String pointsTotalUrl() {
        return withHost(memberBaseUrl() + "api/points/total");
    }

    public static String policyUrl() {
        return withHost(wapBaseUrl() + "policy.html");
    }

    /**
     * publisherId is encoded.
     */
    public static String pressHomeUrl(String publisherId) {
        return withHost(n1BaseUrl() + "api/press/home?publisherId=" + enc(publisherId));
    }

    public static String pressSearchUrl() {
        return withHost(n1BaseUrl() + "api/press/search");
    }

    public static String priceChoiceUrl() {
        return withHost(vipcardBaseUrl() + "api/price/choice");
    }

    public static String priceUrl() {
        return withHost(vipcardBaseUrl() + "api/price");
    }

    /**
     * value and code are Objects.
     */
    public static String printAuthorArticleUrl(Object value, Object code) {
        return withHost(n1BaseUrl() + "api/print/author/article?value=" + enc(value) + "&code=" + enc(code));
    }

    /**
     * printScodAnalyseUrl takes the same s, code and timeType.
     */
    public static String printCjfdAnalyseUrl(Object s, Object code, Object timeType) {
        return withHost(n1BaseUrl() + "api/print/cjfd/analyse?s=" + enc(s) + "&code=" + enc(code) + "&timeType=" + enc(timeType));
    }

    public static String printScodAnalyseUrl(Object s, Object code, Object timeType) {
        return withHost(n1BaseUrl() + "api/print/scod/analyse?s=" + enc(s) + "&code=" + enc(code) + "&timeType=" + enc(timeType));
    }

    /**
     * value and code are Objects.
     */
    public static String printScodListUrl(Object value, Object code) {
        return withHost(n1BaseUrl() + "api/print/scod/list?value=" + enc(value) + "&code=" + enc(code));
    }

    public static String privacyPolicy() {
        return withHost(wapBaseUrl() + "privacy/policy.html");
    }

    public static String privacyUpdateAgree() {
        return withHost(wapBaseUrl() + "privacy/update/agree.html");
    }

    public static String proIconUrl() {
        return withHost(n1BaseUrl() + "api/pro/icon");
    }

    /**
     * taskId is an int.
     */
    public static String processEbookResultUrl(int taskId) {
        return withHost(xyzBaseUrl() + "api/process/ebook/result?taskId=" + enc(taskId));
    }

    public static String productListUrl() {
        return withHost(n1BaseUrl() + "api/product/list");
    }

    public static String profileForEditUrl() {
        return withHost(myBaseUrl() + "api/profile/for/edit");
    }

    public static String profileGetUrl() {
        return withHost(myBaseUrl() + "api/profile/get");
    }

    /**
     * fileName is encoded.
     */
    public static String prohibitArticleUrl(String fileName) {
        return withHost(n1BaseUrl() + "api/prohibit/article?fileName=" + enc(fileName));
    }

    public static String promiseLetterUrl() {
        return withHost(xyzBaseUrl() + "api/promise/letter");
    }

    /**
     * code is sent here; publishHistoryUrl sends subjectCode instead.
     */
    public static String publishHistoryIdenUrl(String code) {
        return withHost(xyzBaseUrl() + "api/publish/history/iden?code=" + enc(code));
    }

    public static String publishHistoryUrl(String subjectCode) {
        return withHost(xyzBaseUrl() + "api/publish/history?subjectCode=" + enc(subjectCode));
    }

    /**
     * contentType, page and pageSize are sent on mallBaseUrl().
     */
    public static String purchasedListUrl(int contentType, int page, int pageSize) {
        return withHost(mallBaseUrl() + "api/purchased/list?contentType=" + enc(contentType) + "&page=" + enc(page) + "&pageSize=" + enc(pageSize));
    }

    public static String pushMessageUrl() {
        return withHost(myBaseUrl() + "api/push/message");
    }

    public static String pushTokenUrl() {
        return withHost(myBaseUrl() + "api/push/token");
    }

    /**
     * value comes before appId, the reverse of aisearchQueryUrl's order.
     */
    public static String quickstartMultiUrl(Object value, Object appId) {
        return withHost(aiBaseUrl() + "api/quickstart/multi?value=" + enc(value) + "&appId=" + enc(appId));
    }

    public static String quickstartQueryUrl() {
        return withHost(aiBaseUrl() + "api/quickstart/query");
    }

    public static String randNumUrl() {
        return withHost(myBaseUrl() + "api/rand/num");
    }

    /**
     * The rank... methods share reportId and subSubjectCode; (9L, "S") gives
     * reportId=9&subSubjectCode=S.
     */
    public static String rankAuthorListUrl(long reportId, String subSubjectCode) {
        return withHost(n1BaseUrl() + "api/rank/author/list?reportId=" + enc(reportId) + "&subSubjectCode=" + enc(subSubjectCode));
    }

    public static String rankConferenceListUrl(long reportId, String subSubjectCode) {
        return withHost(n1BaseUrl() + "api/rank/conference/list?reportId=" + enc(reportId) + "&subSubjectCode=" + enc(subSubjectCode));
    }

    public static String rankForeignJournalUrl(long reportId, String subSubjectCode) {
        return withHost(n1BaseUrl() + "api/rank/foreign/journal?reportId=" + enc(reportId) + "&subSubjectCode=" + enc(subSubjectCode));
    }

    public static String rankFundListUrl(long reportId, String subSubjectCode) {
        return withHost(n1BaseUrl() + "api/rank/fund/list?reportId=" + enc(reportId) + "&subSubjectCode=" + enc(subSubjectCode));
    }

    public static String rankJournalListUrl(long reportId, String subSubjectCode) {
        return withHost(n1BaseUrl() + "api/rank/journal/list?reportId=" + enc(reportId) + "&subSubjectCode=" + enc(subSubjectCode));
    }

    public static String rankOrganizationListUrl(long reportId, String subSubjectCode) {
        return withHost(n1BaseUrl() + "api/rank/organization/list?reportId=" + enc(reportId) + "&subSubjectCode=" + enc(subSubjectCode));
    }

    public static String readerBriefPngUrl() {
        return withHost(n1BaseUrl() + "api/reader/brief/png");
    }

    public static String receivedClaimListUrl() {
        return withHost(xyzBaseUrl() + "api/received/claim/list");
    }

    /**
     * orderId is encoded.
     */
    public static String rechargeChargingUrl(String orderId) {
        return withHost(myBaseUrl() + "api/recharge/charging?orderId=" + enc(orderId));
    }

    public static String rechargeCommitUrl() {
        return withHost(myBaseUrl() + "api/recharge/commit");
    }

    public static String rechargeHistoryUrl() {
        return withHost(myBaseUrl() + "api/recharge/history");
    }

    public static String rechargePayCommitUrl() {
        return withHost(myBaseUrl() + "api/recharge/pay/commit");
    }

    public static String rechargeVerifyUrl() {
        return withHost(myBaseUrl() + "api/recharge/verify");
    }

    /**
     * type, page and pageSize are Objects.
     */
    public static String recommendContentUrl(Object type, Object page, Object pageSize) {
        return withHost(aiBaseUrl() + "api/recommend/content?type=" + enc(type) + "&page=" + enc(page) + "&pageSize=" + enc(pageSize));
    }

    /**
     * value is encoded.
     */
    public static String recommendListUrl(String value) {
        return withHost(aiBaseUrl() + "api/recommend/list?value=" + enc(value));
    }

    /**
     * For example, ("s", "f", "c", true) gives sessionId=s&fileId=f&code=c&refresh=true.
     */
    public static String recommendQuestionUrl(String sessionId, String fileId, String code, boolean refresh) {
        return withHost(aiBaseUrl() + "api/recommend/question?sessionId=" + enc(sessionId) + "&fileId=" + enc(fileId) + "&code=" + enc(code) + "&refresh=" + enc(refresh));
    }

    public static String recommendedBookUrl() {
        return withHost(aiBaseUrl() + "api/recommended/book");
    }

    public static String recommendedSearchUrl() {
        return withHost(aiBaseUrl() + "api/recommended/search");
    }

    /**
     * The refer endpoints are on c61BaseUrl().
     */
    public static String referCatalogUrl() {
        return withHost(c61BaseUrl() + "api/refer/catalog");
    }

    public static String referEntryListUrl() {
        return withHost(c61BaseUrl() + "api/refer/entry/list");
    }

    public static String referIndexUrl() {
        return withHost(c61BaseUrl() + "api/refer/index");
    }

    public static String referInfoUrl() {
        return withHost(c61BaseUrl() + "api/refer/info");
    }

    public static String referListUrl() {
        return withHost(c61BaseUrl() + "api/refer/list");
    }

    public static String referOtherListUrl() {
        return withHost(c61BaseUrl() + "api/refer/other/list");
    }

    /**
     * fileName is encoded, on c61BaseUrl().
     */
    public static String referencesUrl(String fileName) {
        return withHost(c61BaseUrl() + "api/references?fileName=" + enc(fileName));
    }

    public static String refreshTokenUrl() {
        return withHost(myBaseUrl() + "api/refresh/token");
    }

    public static String refundUrl() {
        return withHost(mallBaseUrl() + "api/refund");
    }

    public static String regSuccessAdUrl() {
        return withHost(myBaseUrl() + "api/reg/success/ad");
    }

    public static String regionCodeTreeUrl() {
        return withHost(n1BaseUrl() + "api/region/code/tree");
    }

    public static String registerSendVerifyCodeUrl() {
        return withHost(myBaseUrl() + "api/register/send/verify/code");
    }

    public static String registerUrl() {
        return withHost(myBaseUrl() + "api/register");
    }

    public static String registerUserVerifyCodeUrl() {
        return withHost(myBaseUrl() + "api/register/user/verify/code");
    }

    /**
     * filterStr and keywordStrs are sent in that order.
     */
    public static String relatedBooksUrl(String filterStr, String keywordStrs) {
        return withHost(mallBaseUrl() + "api/related/books?filterStr=" + enc(filterStr) + "&keywordStrs=" + enc(keywordStrs));
    }

    /**
     * extraData is encoded.
     */
    public static String relatedRecommendPlayUrl(String extraData) {
        return withHost(n1BaseUrl() + "api/related/recommend/play?extraData=" + enc(extraData));
    }

    public static String relatedSuggestUrl() {
        return withHost(n1BaseUrl() + "api/related/suggest");
    }

    public static String relevantUrl() {
        return withHost(n1BaseUrl() + "api/relevant");
    }

    /**
     * removeDocUrl takes a String docId and removeUploadUrl an Object.
     */
    public static String removeDocUrl(String docId) {
        return withHost(aiBaseUrl() + "api/remove/doc?docId=" + enc(docId));
    }

    public static String removeUploadUrl(Object docId) {
        return withHost(aiBaseUrl() + "api/remove/upload?docId=" + enc(docId));
    }

    /**
     * subjectCode is encoded.
     */
    public static String reportInfoBySubjectUrl(String subjectCode) {
        return withHost(n1BaseUrl() + "api/report/info/by/subject?subjectCode=" + enc(subjectCode));
    }

    /**
     * reportId is a long.
     */
    public static String reportInfoUrl(long reportId) {
        return withHost(n1BaseUrl() + "api/report/info?reportId=" + enc(reportId));
    }

    /**
     * accountType is an Object.
     */
    public static String researchFieldCategoryUrl(Object accountType) {
        return withHost(aiBaseUrl() + "api/research/field/category?accountType=" + enc(accountType));
    }

    public static String researchSummaryUrl() {
        return withHost(aiBaseUrl() + "api/research/summary");
    }

    public static String reserveRenewalUrl() {
        return withHost(n1BaseUrl() + "api/reserve/renewal");
    }

    /**
     * The path has no api/ segment of its own and is appended straight to cxApiUrl(), as the shell
     * and typeset paths are.
     */
    public static String resourceCommandUrl() {
        return withHost(cxApiUrl() + "resource/command");
    }

    /**
     * userId is an Object.
     */
    public static String rightAgreeInfoUrl(Object userId) {
        return withHost(n1BaseUrl() + "api/right/agree/info?userId=" + enc(userId));
    }

    /**
     * Five Objects: sku, classCode, value, value3, tiCai.
     */
    public static String sameClassListTiCaiUrl(Object sku, Object classCode, Object value, Object value3, Object tiCai) {
        return withHost(n1BaseUrl() + "api/same/class/list/ti/cai?sku=" + enc(sku) + "&classCode=" + enc(classCode) + "&value=" + enc(value) + "&value3=" + enc(value3) + "&tiCai=" + enc(tiCai));
    }

    /**
     * Sends the same keys as sameClassListTiCaiUrl, without tiCai.
     */
    public static String sameClassListUrl(Object sku, Object classCode, Object value, Object value3) {
        return withHost(n1BaseUrl() + "api/same/class/list?sku=" + enc(sku) + "&classCode=" + enc(classCode) + "&value=" + enc(value) + "&value3=" + enc(value3));
    }

    public static String saveAlbumUrl() {
        return withHost(xyzBaseUrl() + "api/save/album");
    }

    public static String saveGroupContentUrl() {
        return withHost(xyzBaseUrl() + "api/save/group/content");
    }

    public static String saveGroupUrl() {
        return withHost(xyzBaseUrl() + "api/save/group");
    }

    /**
     * journalCode is appended raw under scholar/pic/.
     */
    public static String scholarPicUrl(String journalCode) {
        return image(n1BaseUrl() + "scholar/pic/", journalCode);
    }

    public static String scholarRelevantUrl() {
        return withHost(n1BaseUrl() + "api/scholar/relevant");
    }

    public static String searchAnalyzeUrl() {
        return withHost(n1BaseUrl() + "api/search/analyze");
    }

    /**
     * page is an int.
     */
    public static String searchArticleDefaultUrl(int page) {
        return withHost(n1BaseUrl() + "api/search/article/default?page=" + enc(page));
    }

    public static String searchBookUrl() {
        return withHost(n1BaseUrl() + "api/search/book");
    }

    public static String searchEntryUrl() {
        return withHost(c61BaseUrl() + "api/search/entry");
    }

    public static String searchGroupUrl() {
        return withHost(aiBaseUrl() + "api/search/group");
    }

    public static String searchKeywordCountUrl() {
        return withHost(n1BaseUrl() + "api/search/keyword/count");
    }

    public static String searchKeywordListUrl() {
        return withHost(n1BaseUrl() + "api/search/keyword/list");
    }

    public static String searchListUrl() {
        return withHost(n1BaseUrl() + "api/search/list");
    }

    public static String searchPapersUrl() {
        return withHost(n1BaseUrl() + "api/search/papers");
    }

    /**
     * value is encoded.
     */
    public static String seckillConfigUrl(String value) {
        return withHost(vipcardBaseUrl() + "api/seckill/config?value=" + enc(value));
    }

    /**
     * phone and orCreateGuid are sent in that order.
     */
    public static String securityCodeMobileUrl(String phone, String orCreateGuid) {
        return withHost(myBaseUrl() + "api/security/code/mobile?phone=" + enc(phone) + "&orCreateGuid=" + enc(orCreateGuid));
    }

    /**
     * phone is encoded, so a leading '+' becomes %2B.
     */
    public static String securityCodeUrl(String phone) {
        return withHost(myBaseUrl() + "api/security/code?phone=" + enc(phone));
    }

    public static String sendSmsUrl() {
        return withHost(mallBaseUrl() + "api/send/sms");
    }

    public static String sendVerifyCodeM022Url() {
        return withHost(myBaseUrl() + "api/send/verify/code/m/022");
    }

    /**
     * phone is encoded.
     */
    public static String sendVerifyCodeUrl(String phone) {
        return withHost(myBaseUrl() + "api/send/verify/code?phone=" + enc(phone));
    }

    /**
     * bookId is encoded.
     */
    public static String setDefaultAddressUrl(String bookId) {
        return withHost(mallBaseUrl() + "api/set/default/address?bookId=" + enc(bookId));
    }

    /**
     * invoiceHeaderId is an Object.
     */
    public static String setDefaultHeaderUrl(Object invoiceHeaderId) {
        return withHost(mallBaseUrl() + "api/set/default/header?invoiceHeaderId=" + enc(invoiceHeaderId));
    }

    /**
     * id is a String.
     */
    public static String setDefaultInvoiceTitleUrl(String id) {
        return withHost(mallBaseUrl() + "api/set/default/invoice/title?id=" + enc(id));
    }

    public static String settingListUrl() {
        return withHost(myBaseUrl() + "api/setting/list");
    }

    /**
     * Two overloads use api/share/new: one sends accountId alone, the other reportId with
     * conferenceId.
     */
    public static String shareNewUrl(int accountId) {
        return withHost(n1BaseUrl() + "api/share/new?accountId=" + enc(accountId));
    }

    /**
     * For example, (9L, 4) gives reportId=9&conferenceId=4.
     */
    public static String shareNewUrl(long reportId, int conferenceId) {
        return withHost(n1BaseUrl() + "api/share/new?reportId=" + enc(reportId) + "&conferenceId=" + enc(conferenceId));
    }

    /**
     * infoId is an int.
     */
    public static String shareUrl(int infoId) {
        return withHost(n1BaseUrl() + "api/share?infoId=" + enc(infoId));
    }

    /**
     * The cxApiUrl() paths have no api/ segment.
     */
    public static String shellCommandUrl() {
        return withHost(cxApiUrl() + "shell/command");
    }

    public static String shellListUrl() {
        return withHost(cxApiUrl() + "shell/list");
    }

    public static String shopFavoriteListUrl() {
        return withHost(mallBaseUrl() + "api/shop/favorite/list");
    }

    /**
     * orderId is encoded.
     */
    public static String shoppingCartItemUrl(String orderId) {
        return withHost(mallBaseUrl() + "api/shopping/cart/item?orderId=" + enc(orderId));
    }

    /**
     * page, pageSize and keyword are Objects.
     */
    public static String simpleAlbumListUrl(Object page, Object pageSize, Object keyword) {
        return withHost(xyzBaseUrl() + "api/simple/album/list?page=" + enc(page) + "&pageSize=" + enc(pageSize) + "&keyword=" + enc(keyword));
    }

    /**
     * value and value1 are Objects.
     */
    public static String singleAddUrl(Object value, Object value1) {
        return withHost(aiBaseUrl() + "api/single/add?value=" + enc(value) + "&value1=" + enc(value1));
    }

    public static String singleSessionGetUrl() {
        return withHost(aiBaseUrl() + "api/single/session/get");
    }

    public static String sjjmUrl() {
        return withHost(wapBaseUrl() + "sjjm.html");
    }

    public static String sjzwZxxzUrl() {
        return withHost(wapBaseUrl() + "sjzw/zxxz.html");
    }

    public static String slidesListUrl() {
        return withHost(n1BaseUrl() + "api/slides/list");
    }

    /**
     * The v/2 page and the plain page take the same fileName and picksId.
     */
    public static String specialArticleV2WapUrl(String fileName, String picksId) {
        return withHost(wapBaseUrl() + "special/article/v/2/wap.html?fileName=" + enc(fileName) + "&picksId=" + enc(picksId));
    }

    public static String specialArticleWapUrl(String fileName, String picksId) {
        return withHost(wapBaseUrl() + "special/article/wap.html?fileName=" + enc(fileName) + "&picksId=" + enc(picksId));
    }

    /**
     * The stat... list methods share reportId, subjectCode and subSubjectCode; the keyword list
     * and matrix add dimension.
     */
    public static String statAuthorListUrl(long reportId, String subjectCode, String subSubjectCode) {
        return withHost(n1BaseUrl() + "api/stat/author/list?reportId=" + enc(reportId) + "&subjectCode=" + enc(subjectCode) + "&subSubjectCode=" + enc(subSubjectCode));
    }

    public static String statConferenceListUrl(long reportId, String subjectCode, String subSubjectCode) {
        return withHost(n1BaseUrl() + "api/stat/conference/list?reportId=" + enc(reportId) + "&subjectCode=" + enc(subjectCode) + "&subSubjectCode=" + enc(subSubjectCode));
    }

    public static String statGrowAuthorListUrl(long reportId, String subjectCode, String subSubjectCode) {
        return withHost(n1BaseUrl() + "api/stat/grow/author/list?reportId=" + enc(reportId) + "&subjectCode=" + enc(subjectCode) + "&subSubjectCode=" + enc(subSubjectCode));
    }

    public static String statGrowOrgListUrl(long reportId, String subjectCode, String subSubjectCode) {
        return withHost(n1BaseUrl() + "api/stat/grow/org/list?reportId=" + enc(reportId) + "&subjectCode=" + enc(subjectCode) + "&subSubjectCode=" + enc(subSubjectCode));
    }

    public static String statJournalListUrl(long reportId, String subjectCode, String subSubjectCode) {
        return withHost(n1BaseUrl() + "api/stat/journal/list?reportId=" + enc(reportId) + "&subjectCode=" + enc(subjectCode) + "&subSubjectCode=" + enc(subSubjectCode));
    }

    /**
     * reportId is the only parameter.
     */
    public static String statKeywordLastYearUrl(long reportId) {
        return withHost(n1BaseUrl() + "api/stat/keyword/last/year?reportId=" + enc(reportId));
    }

    /**
     * dimension is an int, e.g. 2 gives dimension=2.
     */
    public static String statKeywordListUrl(long reportId, String subjectCode, String subSubjectCode, int dimension) {
        return withHost(n1BaseUrl() + "api/stat/keyword/list?reportId=" + enc(reportId) + "&subjectCode=" + enc(subjectCode) + "&subSubjectCode=" + enc(subSubjectCode) + "&dimension=" + enc(dimension));
    }

    public static String statKeywordMatrixUrl(long reportId, String subjectCode, String subSubjectCode, int dimension) {
        return withHost(n1BaseUrl() + "api/stat/keyword/matrix?reportId=" + enc(reportId) + "&subjectCode=" + enc(subjectCode) + "&subSubjectCode=" + enc(subSubjectCode) + "&dimension=" + enc(dimension));
    }

    public static String statOrganizationListUrl(long reportId, String subjectCode, String subSubjectCode) {
        return withHost(n1BaseUrl() + "api/stat/organization/list?reportId=" + enc(reportId) + "&subjectCode=" + enc(subjectCode) + "&subSubjectCode=" + enc(subSubjectCode));
    }

    public static String studentShareImageUrl() {
        return withHost(wapBaseUrl() + "student/share/image.html");
    }

    public static String studentShareUrl() {
        return withHost(wapBaseUrl() + "student/share.html");
    }

    /**
     * sid is an Object.
     */
    public static String studyPaperUrl(Object sid) {
        return withHost(n1BaseUrl() + "api/study/paper?sid=" + enc(sid));
    }

    /**
     * codes is sent as one value, so a list joined by commas has each comma sent as %2C.
     */
    public static String subjectDetailsUrl(String codes) {
        return withHost(n1BaseUrl() + "api/subject/details?codes=" + enc(codes));
    }

    public static String subjectIndexUrl() {
        return withHost(n1BaseUrl() + "api/subject/index");
    }

    public static String subjectJournalListUrl() {
        return withHost(n1BaseUrl() + "api/subject/journal/list");
    }

    public static String subjectListUrl() {
        return withHost(n1BaseUrl() + "api/subject/list");
    }

    /**
     * query is encoded.
     */
    public static String subjectSearchUrl(String query) {
        return withHost(n1BaseUrl() + "api/subject/search?query=" + enc(query));
    }

    public static String subjectTypeListUrl() {
        return withHost(n1BaseUrl() + "api/subject/type/list");
    }

    public static String subscriptionUrl() {
        return withHost(n1BaseUrl() + "api/subscription");
    }

    /**
     * subjectCode comes before reportId, the reverse of the order in the stat... methods.
     */
    public static String subsubjectListUrl(String subjectCode, long reportId) {
        return withHost(n1BaseUrl() + "api/subsubject/list?subjectCode=" + enc(subjectCode) + "&reportId=" + enc(reportId));
    }

    /**
     * Builds the same address as getSuggestUrl.
     */
    public static String suggestUrl() {
        return withHost(n1BaseUrl() + "api/suggest");
    }

    public static String summaryOutlineUploadUrl() {
        return withHost(aiBaseUrl() + "api/summary/outline/upload");
    }

    public static String summaryUploadHistoryUrl() {
        return withHost(aiBaseUrl() + "api/summary/upload/history");
    }

    /**
     * fileName is an Object.
     */
    public static String summaryUrl(Object fileName) {
        return withHost(aiBaseUrl() + "api/summary?fileName=" + enc(fileName));
    }

    public static String sunburstChartUrl() {
        return withHost(aiBaseUrl() + "api/sunburst/chart");
    }

    /**
     * supplierCode is an Object.
     */
    public static String supplierByIdUrl(Object supplierCode) {
        return withHost(mallBaseUrl() + "api/supplier/by/id?supplierCode=" + enc(supplierCode));
    }

    /**
     * supplierCode, bookId, value and currentSelect are sent in that order.
     */
    public static String supplierRecommendListUrl(Object supplierCode, Object bookId, Object value, Object currentSelect) {
        return withHost(mallBaseUrl() + "api/supplier/recommend/list?supplierCode=" + enc(supplierCode) + "&bookId=" + enc(bookId) + "&value=" + enc(value) + "&currentSelect=" + enc(currentSelect));
    }

    /**
     * keyword is an Object.
     */
    public static String supplierSearchUrl(Object keyword) {
        return withHost(mallBaseUrl() + "api/supplier/search?keyword=" + enc(keyword));
    }

    public static String switchSaveUrl() {
        return withHost(myBaseUrl() + "api/switch/save");
    }

    /**
     * userId is an int.
     */
    public static String switchShowUrl(int userId) {
        return withHost(myBaseUrl() + "api/switch/show?userId=" + enc(userId));
    }

    public static String systemMessageSettingUrl() {
        return withHost(myBaseUrl() + "api/system/message/setting");
    }

    public static String tagsListUrl() {
        return withHost(xyzBaseUrl() + "api/tags/list");
    }

    /**
     * Uses the same path as getTaskExcuteUrl, but with the key value.
     */
    public static String taskExcuteUrl(String value) {
        return withHost(memberBaseUrl() + "api/task/excute?value=" + enc(value));
    }

    public static String taskListUrl() {
        return withHost(memberBaseUrl() + "api/task/list");
    }

    public static String templateDownloadUrl() {
        return withHost(xyzBaseUrl() + "api/template/download");
    }

    public static String textListUrl() {
        return withHost(aiBaseUrl() + "api/text/list");
    }

    public static String textUploadUrl() {
        return withHost(aiBaseUrl() + "api/text/upload");
    }

    public static String thesisCommitUrl() {
        return withHost(xyzBaseUrl() + "api/thesis/commit");
    }

    /**
     * Has the same shape as documentContentsUrl, on a different host.
     */
    public static String thesisContentsUrl(int contentId, int n, int pageSize) {
        return withHost(xyzBaseUrl() + "api/thesis/contents?contentId=" + enc(contentId) + "&n=" + enc(n) + "&pageSize=" + enc(pageSize));
    }

    /**
     * code is appended raw under xyzBaseUrl() + "thesis/cover/".
     */
    public static String thesisCoverUrl(String code) {
        return image(xyzBaseUrl() + "thesis/cover/", code);
    }

    /**
     * paperId is an Object.
     */
    public static String thesisDetailUrl(Object paperId) {
        return withHost(xyzBaseUrl() + "api/thesis/detail?paperId=" + enc(paperId));
    }

    /**
     * id is an int.
     */
    public static String thesisDownloadUrl(int id) {
        return withHost(xyzBaseUrl() + "api/thesis/download?id=" + enc(id));
    }

    public static String thesisDraftUrl() {
        return withHost(xyzBaseUrl() + "api/thesis/draft");
    }

    /**
     * type is an int.
     */
    public static String thesisListUrl(int type) {
        return withHost(xyzBaseUrl() + "api/thesis/list?type=" + enc(type));
    }

    public static String thesisMobileDetailUrl(int contentId) {
        return withHost(xyzBaseUrl() + "api/thesis/mobile/detail?contentId=" + enc(contentId));
    }

    public static String thesisUploadFileUrl() {
        return withHost(xyzBaseUrl() + "api/thesis/upload/file");
    }

    public static String thesisUrl(int contentId) {
        return withHost(xyzBaseUrl() + "api/thesis?contentId=" + enc(contentId));
    }

    /**
     * sku is appended raw under think/cover/.
     */
    public static String thinkCoverUrl(Object sku) {
        return image(n1BaseUrl() + "think/cover/", sku);
    }

    /**
     * model, classCode, tiCai and s are sent in that order.
     */
    public static String thinkRelatedUrl(String model, String classCode, String tiCai, String s) {
        return withHost(n1BaseUrl() + "api/think/related?model=" + enc(model) + "&classCode=" + enc(classCode) + "&tiCai=" + enc(tiCai) + "&s=" + enc(s));
    }

    public static String tinyCategoryListUrl() {
        return withHost(n1BaseUrl() + "api/tiny/category/list");
    }

    /**
     * value is encoded.
     */
    public static String tinyJournalCategoryUrl(String value) {
        return withHost(n1BaseUrl() + "api/tiny/journal/category?value=" + enc(value));
    }

    public static String tinyJournalIndexRecommendUrl() {
        return withHost(n1BaseUrl() + "api/tiny/journal/index/recommend");
    }

    /**
     * microId is encoded.
     */
    public static String tinyJournalInfoUrl(String microId) {
        return withHost(n1BaseUrl() + "api/tiny/journal/info?microId=" + enc(microId));
    }

    /**
     * productCode is appended raw under tiny/journal/pic/.
     */
    public static String tinyJournalPicUrl(String productCode) {
        return image(n1BaseUrl() + "tiny/journal/pic/", productCode);
    }

    public static String tinyJournalRecommendUrl() {
        return withHost(n1BaseUrl() + "api/tiny/journal/recommend");
    }

    public static String titleImageUrl() {
        return withHost(n1BaseUrl() + "api/title/image");
    }

    public static String toAigc() {
        return withHost(n1BaseUrl() + "api/to/aigc");
    }

    public static String touristUrl() {
        return withHost(myBaseUrl() + "api/tourist");
    }

    public static String transIndexUrl() {
        return withHost(n1BaseUrl() + "api/trans/index");
    }

    public static String translateUrl() {
        return withHost(aiBaseUrl() + "api/translate");
    }

    public static String translatorServiceUrl() {
        return withHost(n1BaseUrl() + "api/translator/service");
    }

    public static String tryPacketUrl() {
        return withHost(vipcardBaseUrl() + "api/try/packet");
    }

    /**
     * The cxApiUrl() paths have no api/ segment.
     */
    public static String typesetCxMobileUrl() {
        return withHost(cxApiUrl() + "typeset/cx/mobile");
    }

    public static String typesetIndexUrl() {
        return withHost(cxApiUrl() + "typeset/index");
    }

    public static String ugcUserSearchUrl() {
        return withHost(xyzBaseUrl() + "api/ugc/user/search");
    }

    public static String unregisterUrl() {
        return withHost(myBaseUrl() + "api/unregister");
    }

    public static String updateAccountStatusUrl() {
        return withHost(n1BaseUrl() + "api/update/account/status");
    }

    public static String updateCartUrl() {
        return withHost(mallBaseUrl() + "api/update/cart");
    }

    public static String updateInvoiceTitleUrl() {
        return withHost(mallBaseUrl() + "api/update/invoice/title");
    }

    public static String uploadAccountCoverUrl() {
        return withHost(xyzBaseUrl() + "api/upload/account/cover");
    }

    public static String uploadAvatarUrl() {
        return withHost(myBaseUrl() + "api/upload/avatar");
    }

    public static String uploadCoverUrl() {
        return withHost(xyzBaseUrl() + "api/upload/cover");
    }

    public static String uploadEbookUrl() {
        return withHost(xyzBaseUrl() + "api/upload/ebook");
    }

    public static String uploadFileListUrl() {
        return withHost(aiBaseUrl() + "api/upload/file/list");
    }

    public static String uploadMessageFileUrl() {
        return withHost(xyzBaseUrl() + "api/upload/message/file");
    }

    public static String uploadOrganizationUrl() {
        return withHost(xyzBaseUrl() + "api/upload/organization");
    }

    public static String uploadPaymentImageUrl() {
        return withHost(xyzBaseUrl() + "api/upload/payment/image");
    }

    /**
     * Uses the same path as getUploadUrl, with fileMD5 instead of fileBase64.
     */
    public static String uploadUrl(String value, String fileMD5) {
        return withHost(n1BaseUrl() + "api/upload?value=" + enc(value) + "&fileMD5=" + enc(fileMD5));
    }

    /**
     * id is an Object; userAddressDetailUrl takes the same.
     */
    public static String userAddressByIdUrl(Object id) {
        return withHost(mallBaseUrl() + "api/user/address/by/id?id=" + enc(id));
    }

    public static String userAddressDetailUrl(Object id) {
        return withHost(mallBaseUrl() + "api/user/address/detail?id=" + enc(id));
    }

    public static String userAddressInsertUrl() {
        return withHost(mallBaseUrl() + "api/user/address/insert");
    }

    public static String userAddressListUrl() {
        return withHost(mallBaseUrl() + "api/user/address/list");
    }

    public static String userAddressUpdateUrl() {
        return withHost(mallBaseUrl() + "api/user/address/update");
    }

    public static String userAgreeClientUrl() {
        return withHost(myBaseUrl() + "api/user/agree/client");
    }

    public static String userAgreementUrl() {
        return withHost(wapBaseUrl() + "user/agreement.html");
    }

    public static String userAuthStatusUrl() {
        return withHost(myBaseUrl() + "api/user/auth/status");
    }

    public static String userBalanceInfoUrl() {
        return withHost(myBaseUrl() + "api/user/balance/info");
    }

    public static String userBalanceUrl() {
        return withHost(myBaseUrl() + "api/user/balance");
    }

    public static String userBaseInfoUrl() {
        return withHost(myBaseUrl() + "api/user/base/info");
    }

    public static String userBindUrl() {
        return withHost(myBaseUrl() + "api/user/bind");
    }

    /**
     * authorId is encoded.
     */
    public static String userCenterIndexUrl(String authorId) {
        return withHost(myBaseUrl() + "api/user/center/index?authorId=" + enc(authorId));
    }

    public static String userChangeImageUrl() {
        return withHost(myBaseUrl() + "api/user/change/image");
    }

    public static String userCouponUrl() {
        return withHost(myBaseUrl() + "api/user/coupon");
    }

    public static String userCouponUsableUrl() {
        return withHost(myBaseUrl() + "api/user/coupon/usable");
    }

    public static String userDelaerUrl() {
        return withHost(myBaseUrl() + "api/user/delaer");
    }

    public static String userDetailsUrl() {
        return withHost(myBaseUrl() + "api/user/details");
    }

    /**
     * Each of the four values is encoded; a null description sends description=.
     */
    public static String userEventLogAddUrl(String name, String kind, String subKind, String description) {
        return withHost(myBaseUrl() + "api/user/event/log/add?name=" + enc(name) + "&kind=" + enc(kind) + "&subKind=" + enc(subKind) + "&description=" + enc(description));
    }

    public static String userHitLogUrl() {
        return withHost(myBaseUrl() + "api/user/hit/log");
    }

    public static String userIpUrl() {
        return withHost(myBaseUrl() + "api/user/ip");
    }

    public static String userListUrl() {
        return withHost(myBaseUrl() + "api/user/list");
    }

    public static String userMemberTipsUrl() {
        return withHost(myBaseUrl() + "api/user/member/tips");
    }

    public static String userMessageTokenUrl() {
        return withHost(myBaseUrl() + "api/user/message/token");
    }

    public static String userPrivateDownloadUrl() {
        return withHost(myBaseUrl() + "api/user/private/download");
    }

    /**
     * accountId is an int.
     */
    public static String userProfileAccountUrl(int accountId) {
        return withHost(myBaseUrl() + "api/user/profile/account?accountId=" + enc(accountId));
    }

    public static String userProfileEditUrl() {
        return withHost(myBaseUrl() + "api/user/profile/edit");
    }

    public static String userProfileSaveUrl() {
        return withHost(myBaseUrl() + "api/user/profile/save");
    }

    public static String userTipsUrl() {
        return withHost(myBaseUrl() + "api/user/tips");
    }

    public static String userToMobileUrl() {
        return withHost(myBaseUrl() + "api/user/to/mobile");
    }

    public static String userTypeUrl() {
        return withHost(myBaseUrl() + "api/user/type");
    }

    /**
     * code is appended raw under vb/image/.
     */
    public static String vbImageUrl(String code) {
        return image(n1BaseUrl() + "vb/image/", code);
    }

    /**
     * bookId and token are Objects; the token goes in the query, encoded.
     */
    public static String velvoDorInfoUrl(Object bookId, Object token) {
        return withHost(n1BaseUrl() + "api/velvo/dor/info?bookId=" + enc(bookId) + "&token=" + enc(token));
    }

    public static String verifyPayUrl() {
        return withHost(myBaseUrl() + "api/verify/pay");
    }

    /**
     * The version comes from appVersion, already encoded. It is empty when the package lookup
     * fails or versionName is null.
     */
    public static String versionValidationUrl(Context context) {
        return withHost(n1BaseUrl() + "api/version/validation?version=" + appVersion(context));
    }

    /**
     * extraData, page and pageSize are sent in that order.
     */
    public static String videoByAccountUrl(String extraData, int page, int pageSize) {
        return withHost(xyzBaseUrl() + "api/video/by/account?extraData=" + enc(extraData) + "&page=" + enc(page) + "&pageSize=" + enc(pageSize));
    }

    /**
     * id, page and pageSize are sent in that order.
     */
    public static String videoByFollowAccountUrl(String id, int page, int pageSize) {
        return withHost(xyzBaseUrl() + "api/video/by/follow/account?id=" + enc(id) + "&page=" + enc(page) + "&pageSize=" + enc(pageSize));
    }

    public static String videoCommitUrl() {
        return withHost(xyzBaseUrl() + "api/video/commit");
    }

    /**
     * contentId is an int.
     */
    public static String videoDetailUrl(int contentId) {
        return withHost(xyzBaseUrl() + "api/video/detail?contentId=" + enc(contentId));
    }

    /**
     * videoId is a String.
     */
    public static String videoDetailsAppUrl(String videoId) {
        return withHost(xyzBaseUrl() + "api/video/details/app?videoId=" + enc(videoId));
    }

    /**
     * extraData, page and pageSize are sent in that order.
     */
    public static String videoListByAlbumUrl(String extraData, int page, int pageSize) {
        return withHost(xyzBaseUrl() + "api/video/list/by/album?extraData=" + enc(extraData) + "&page=" + enc(page) + "&pageSize=" + enc(pageSize));
    }

    /**
     * id, page and pageSize are sent in that order.
     */
    public static String videoRecommendSubjectUrl(String id, int page, int pageSize) {
        return withHost(xyzBaseUrl() + "api/video/recommend/subject?id=" + enc(id) + "&page=" + enc(page) + "&pageSize=" + enc(pageSize));
    }

    /**
     * itemId is an Object.
     */
    public static String videoUrl(Object itemId) {
        return withHost(xyzBaseUrl() + "api/video?itemId=" + enc(itemId));
    }

    public static String vipDetailUrl() {
        return withHost(vipcardBaseUrl() + "api/vip/detail");
    }

    public static String vipListUrl() {
        return withHost(vipcardBaseUrl() + "api/vip/list");
    }

    public static String vipRightsUrl() {
        return withHost(vipcardBaseUrl() + "api/vip/rights");
    }

    /**
     * resp and uid are both encoded, so a resp holding JSON has its braces and quotes
     * percent-encoded, e.g. '{' becomes %7B.
     */
    public static String vipSuccessUrl(String resp, String uid) {
        return withHost(vipcardBaseUrl() + "api/vip/success?resp=" + enc(resp) + "&uid=" + enc(uid));
    }

    public static String vipUrl() {
        return withHost(vipcardBaseUrl() + "api/vip");
    }

    /**
     * authorId is encoded.
     */
    public static String visitLogUrl(String authorId) {
        return withHost(n1BaseUrl() + "api/visit/log?authorId=" + enc(authorId));
    }

    /**
     * Builds the same address as getVisualChartUrl.
     */
    public static String visualChartUrl() {
        return withHost(aiBaseUrl() + "api/visual/chart");
    }

    /**
     * Builds the same address as getVisualUrl.
     */
    public static String visualUrl() {
        return withHost(aiBaseUrl() + "api/visual");
    }

    public static String voiceBookInfoUrl() {
        return withHost(n1BaseUrl() + "api/voice/book/info");
    }

    public static String voiceGetListUrl() {
        return withHost(n1BaseUrl() + "api/voice/get/list");
    }

    public static String voiceInfoUrl() {
        return withHost(n1BaseUrl() + "api/voice/info");
    }

    public static String voiceListUrl() {
        return withHost(n1BaseUrl() + "api/voice/list");
    }

    /**
     * aCode is encoded.
     */
    public static String wechatAccessTokenUrl(String aCode) {
        return withHost(myBaseUrl() + "api/wechat/access/token?aCode=" + enc(aCode));
    }

    /**
     * token and openId are sent in that order.
     */
    public static String wechatUserInfoUrl(String token, String openId) {
        return withHost(myBaseUrl() + "api/wechat/user/info?token=" + enc(token) + "&openId=" + enc(openId));
    }

    /**
     * code is encoded.
     */
    public static String wholeListUrl(String code) {
        return withHost(n1BaseUrl() + "api/whole/list?code=" + enc(code));
    }

    /**
     * code and picksId are Objects.
     */
    public static String wholeUrl(Object code, Object picksId) {
        return withHost(n1BaseUrl() + "api/whole?code=" + enc(code) + "&picksId=" + enc(picksId));
    }

    /**
     * value is an Object.
     */
    public static String withdrawMessageUrl(Object value) {
        return withHost(xyzBaseUrl() + "api/withdraw/message?value=" + enc(value));
    }

    /**
     * id is an int.
     */
    public static String withdrawPlainUrl(int id) {
        return withHost(xyzBaseUrl() + "api/withdraw/plain?id=" + enc(id));
    }

    public static String wordCompareUrl() {
        return withHost(aiBaseUrl() + "api/word/compare");
    }

    public static String writingActivityAttendUrl() {
        return withHost(xyzBaseUrl() + "api/writing/activity/attend");
    }

    /**
     * type, contentType and contentId are Objects.
     */
    public static String writingActivityListUrl(Object type, Object contentType, Object contentId) {
        return withHost(xyzBaseUrl() + "api/writing/activity/list?type=" + enc(type) + "&contentType=" + enc(contentType) + "&contentId=" + enc(contentId));
    }

    public static String writingChatUrl() {
        return withHost(xyzBaseUrl() + "api/writing/chat");
    }

    public static String xkClassUrl() {
        return withHost(n1BaseUrl() + "api/xk/class");
    }

    /**
     * The key is cODE as written.
     */
    public static String xkZtClsUrl(Object cODE) {
        return withHost(n1BaseUrl() + "api/xk/zt/cls?cODE=" + enc(cODE));
    }

    public static String xsrzUrl() {
        return withHost(wapBaseUrl() + "xsrz.html");
    }

    /**
     * value is appended raw under xueke/image/.
     */
    public static String xuekeImageUrl(String value) {
        return image(n1BaseUrl() + "xueke/image/", value);
    }

    public static String zhiCjfdBaojiTipUrl() {
        return withHost(wapBaseUrl() + "zhi/cjfd/baoji/tip.html");
    }

    public static String zxxyDyUrl() {
        return withHost(wapBaseUrl() + "zxxy/dy.html");
    }

    public static String zxxyRandomUrl() {
        return withHost(wapBaseUrl() + "zxxy/random.html");
    }

    /**
     * iD is appended raw under banner/image/; it names the argument only and appears nowhere in
     * the address.
     */
    public static String bannerImageUrl(Object iD) {
        return image(n1BaseUrl() + "banner/image/", iD);
    }

    public static String claimActivateUrl() {
        return withHost(xyzBaseUrl() + "api/claim/activate");
    }

    public static String corpusSortUrl() {
        return withHost(n1BaseUrl() + "api/corpus/sort");
    }

    /**
     * authorId, page and n are sent on myBaseUrl().
     */
    public static String getAuthorCorpusListUrl(String authorId, int page, int n) {
        return withHost(myBaseUrl() + "api/author/corpus/list?authorId=" + enc(authorId) + "&page=" + enc(page) + "&n=" + enc(n));
    }

    /**
     * authorId is encoded.
     */
    public static String getAuthorInfoUrl(String authorId) {
        return withHost(myBaseUrl() + "api/author/info?authorId=" + enc(authorId));
    }

    public static String getAuthorSummaryUrl(String authorId) {
        return withHost(myBaseUrl() + "api/author/summary?authorId=" + enc(authorId));
    }

    /**
     * loginUserName and accessToken are both encoded.
     */
    public static String getCardActivateUrl(String loginUserName, String accessToken) {
        return withHost(vipcardBaseUrl() + "api/card/activate?loginUserName=" + enc(loginUserName) + "&accessToken=" + enc(accessToken));
    }

    public static String getCardCountUrl() {
        return withHost(vipcardBaseUrl() + "api/card/count");
    }

    /**
     * type, courseCode and curPage are sent in that order.
     */
    public static String getCourseDetailUrl(String type, String courseCode, int curPage) {
        return withHost(n1BaseUrl() + "api/course/detail?type=" + enc(type) + "&courseCode=" + enc(courseCode) + "&curPage=" + enc(curPage));
    }

    public static String getCourseSelectUrl() {
        return withHost(n1BaseUrl() + "api/course/select");
    }

    public static String getCourseUrl() {
        return withHost(n1BaseUrl() + "api/course");
    }

    public static String getDictionaryClassifyListUrl() {
        return withHost(c61BaseUrl() + "api/dictionary/classify/list");
    }

    public static String getDictionaryClassifyTypeUrl() {
        return withHost(c61BaseUrl() + "api/dictionary/classify/type");
    }

    public static String getIdentityUrl() {
        return withHost(myBaseUrl() + "api/identity");
    }

    /**
     * This no-argument overload builds the same address as journalInfo().
     */
    public static String getJournalInfoUrl() {
        return withHost(n1BaseUrl() + "api/journal/info");
    }

    public static String getNetFirstListUrl() {
        return withHost(n1BaseUrl() + "api/net/first/list");
    }

    /**
     * Sends pcode, year and month. packNewsPaperDaysUrl uses the same path with code and page.
     */
    public static String getNewsPaperDaysUrl(String pcode, String year, String month) {
        return withHost(n1BaseUrl() + "api/news/paper/days?pcode=" + enc(pcode) + "&year=" + enc(year) + "&month=" + enc(month));
    }

    /**
     * Builds the same address as noteListUrl.
     */
    public static String getNoteList() {
        return withHost(aiBaseUrl() + "api/note/list");
    }

    /**
     * The third getSearchUrl overload, sending value and value1.
     */
    public static String getSearchUrl(Object value, Object value1) {
        return withHost(n1BaseUrl() + "api/search?value=" + enc(value) + "&value1=" + enc(value1));
    }

    public static String getSimilarJournalUrl() {
        return withHost(n1BaseUrl() + "api/similar/journal");
    }

    /**
     * specialId is appended raw under special/cover/.
     */
    public static String getSpecialCoverUrl(String specialId) {
        return image(n1BaseUrl() + "special/cover/", specialId);
    }

    /**
     * specialId is encoded.
     */
    public static String getSpecialDetailUrl(String specialId) {
        return withHost(n1BaseUrl() + "api/special/detail?specialId=" + enc(specialId));
    }

    public static String getSplitWordUrl() {
        return withHost(n1BaseUrl() + "api/split/word");
    }

    public static String getSubscribeUrl() {
        return withHost(n1BaseUrl() + "api/subscribe");
    }

    /**
     * searchBookList and searchNoteList are fixed paths on n1BaseUrl().
     */
    public static String searchBookList() {
        return withHost(n1BaseUrl() + "api/search/book/list");
    }

    public static String searchNoteList() {
        return withHost(n1BaseUrl() + "api/search/note/list");
    }
}
