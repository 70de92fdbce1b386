/*
 * Configures a download request for one item: resolveRequestCode turns the item's type and file
 * format into a numeric request code, and fillHeaders switches on that code. For each code,
 * fillHeaders sets category, file format and subcategory on the builder and adds the headers that
 * kind of content needs. The two methods must agree on the codes, because a code that fillHeaders
 * has no case for, such as the fallback 999, leaves the builder untouched. Header values come from
 * the account and key helpers at call time, so whatever login state is in place when fillHeaders
 * runs is what gets sent.
 */
package app.download.request;

import app.account2.AccountPrefs;
import app.account2.KeyProvider;
import app.account2.TokenManager;
import app.download.range.RangeUtils;
import app.download3.DownloadProviderClient;
import app.util.HashUtils;
import app.util.TextFormats;

import com.drarorel.client.core.pay.model.DownLoadBean;

/**
 * Has only static members, so callers use it without creating an instance.
 */
public abstract class DownloadHeaders {
    /**
     * Returns a code from 100 to 1001 for a known type and format pair, and 999 otherwise. Formats
     * are compared case-insensitively: the first four branches lowercase the format first, and the
     * rest use equalsIgnoreCase. A null type fails the String switch with a NullPointerException.
     * A null format does the same at toLowerCase for those first four types, while the later
     * branches simply treat null as no match.
     */
    private static int resolveRequestCode(DownLoadBean bean) {
        String format;
        // 各分支未命中时依次落入下一个分支继续判断
        switch (bean.getType()) {
            // Worked example: type 文献 with format "PDF" lowercases to "pdf" and returns 100. With
            // "txt" the inner switch matches nothing, so control runs on through every later
            // branch and ends at the 999 of the last one.
            case "文献":
                format = bean.getFileFormat().toLowerCase();
                switch (format) {
                    case "caj":return 101;
                    case "pdf":return 100;
                    case "epub":return 102;
                }
            case "期刊":
                format = bean.getFileFormat().toLowerCase();
                if(format.equals("pdf")) return 200;
                if(format.equals("epub")) return 201;
            case "文集":
                format = bean.getFileFormat().toLowerCase();
                if(format.equals("pdf")) return 300;
                if(format.equals("epub")) return 301;
            case "图书":
                format = bean.getFileFormat().toLowerCase();
                if(format.equals("pdf")) return 400;
                if(format.equals("epub")) return 401;
            case "课程":
                if("".equalsIgnoreCase(bean.getFileFormat())) return 500;
            case "有声书":
                if("".equalsIgnoreCase(bean.getFileFormat())) return 600;
            case "查重报告":
                if("pdf".equalsIgnoreCase(bean.getFileFormat())) return 700;
            case "AIGC检测报告":
                if("pdf".equalsIgnoreCase(bean.getFileFormat())) return 900;
            case "文库":
                if("pdf".equalsIgnoreCase(bean.getFileFormat())) return 800;
            case "文献综述":
                if("pdf".equalsIgnoreCase(bean.getFileFormat())) return 1000;
                if("epub".equalsIgnoreCase(bean.getFileFormat())) return 1001;
                // Last stop of the fall-through chain: any format that no earlier check matched
                // ends here.
                return 999;
            default:
                // Types not listed at all go straight to 999.
                return 999;
        }
    }
    /**
     * Changes the builder in place and returns the same instance, so calls can be chained. Codes
     * with no case below, including 999, add nothing.
     */
    public static DownloadProviderClient.Request fillHeaders(boolean needCookie, DownloadProviderClient.Request requestBuilder, DownLoadBean item){
        switch (resolveRequestCode(item)){
            case 100://文献(pdf)
                requestBuilder.setCategory("");
                requestBuilder.setFileFormat(item.getFileFormat());
                requestBuilder.setSubCategory(item.getSubCategory());
                requestBuilder.addHeader("API-Version","");
                requestBuilder.addHeader("AppKey","");
                requestBuilder.addHeader("AppSecret","");
                requestBuilder.addHeader("Content-Type", "application/json");
                requestBuilder.addHeader("usersn", KeyProvider.getUserSn());
                // needCookie is read only here, for code 100. This is the only case that can add a
                // Cookie, built from the login real name read at call time.
                if(needCookie){
                    requestBuilder.addHeader("Cookie", TextFormats.formatLocale("Ecp_LoginStuts={\"UserName\":\"%s\"}; Ecp_session=1;", AccountPrefs.getLoginRealName()));
                }
                break;
            case 101://文献(caj)
                requestBuilder.setCategory("");
                requestBuilder.setFileFormat(item.getFileFormat());
                requestBuilder.setSubCategory(item.getSubCategory());
                requestBuilder.addHeader("API-Version","");
                requestBuilder.addHeader("AppKey","");
                requestBuilder.addHeader("AppSecret","");
                requestBuilder.addHeader("Content-Type", "application/json");
                requestBuilder.addHeader("usersn", KeyProvider.getUserSn());
                break;
            // EPUB literature uses a different header set. It is the only case that sets the cid,
            // and it sends no app key or usersn. Instead it sends a fixed User-Agent and an
            // ACCEPT_RANGE value that RangeUtils derives from the item.
            case 102://文献(epub)
                requestBuilder.setCid(item.getCid());
                requestBuilder.setCategory("");
                requestBuilder.setFileFormat(item.getFileFormat());
                requestBuilder.setSubCategory(item.getSubCategory());
                requestBuilder.addHeader("User-Agent", "ReaderEx 2.2");
                requestBuilder.addHeader("ACCEPT_RANGE", RangeUtils.getAcceptRange(item));
                break;
            // The PDF codes 200, 300 and 400 send the same headers, including the item's online
            // UID. Their EPUB counterparts 201, 301 and 401 differ only in hashing the user serial
            // number with HashUtils before sending it.
            case 200://期刊PDF
                requestBuilder.setCategory("");
                requestBuilder.setFileFormat(item.getFileFormat());
                requestBuilder.setSubCategory(item.getSubCategory());
                requestBuilder.addHeader("",item.getOnlineUID());
                requestBuilder.addHeader("AppKey","");
                requestBuilder.addHeader("AppSecret","");
                requestBuilder.addHeader("usersn", KeyProvider.getUserSn());
                break;
            case 201://期刊EPUB
                requestBuilder.setCategory("");
                requestBuilder.setFileFormat(item.getFileFormat());
                requestBuilder.setSubCategory(item.getSubCategory());
                requestBuilder.addHeader("",item.getOnlineUID());
                requestBuilder.addHeader("AppKey","");
                requestBuilder.addHeader("AppSecret","");
                requestBuilder.addHeader("usersn",HashUtils.hash(KeyProvider.getUserSn()));
                break;
            case 300://文集PDF
                requestBuilder.setCategory("");
                requestBuilder.setFileFormat(item.getFileFormat());
                requestBuilder.setSubCategory(item.getSubCategory());
                requestBuilder.addHeader("",item.getOnlineUID());
                requestBuilder.addHeader("AppKey","");
                requestBuilder.addHeader("AppSecret","");
                requestBuilder.addHeader("usersn", KeyProvider.getUserSn());
                break;
            case 301://文集EPUB
                requestBuilder.setCategory("");
                requestBuilder.setFileFormat(item.getFileFormat());
                requestBuilder.setSubCategory(item.getSubCategory());
                requestBuilder.addHeader("",item.getOnlineUID());
                requestBuilder.addHeader("AppKey","");
                requestBuilder.addHeader("AppSecret","");
                requestBuilder.addHeader("usersn",HashUtils.hash(KeyProvider.getUserSn()));
                break;
            case 400://图书PDF
                requestBuilder.setCategory("");
                requestBuilder.setFileFormat(item.getFileFormat());
                requestBuilder.setSubCategory(item.getSubCategory());
                requestBuilder.addHeader("",item.getOnlineUID());
                requestBuilder.addHeader("AppKey","");
                requestBuilder.addHeader("AppSecret","");
                requestBuilder.addHeader("usersn", KeyProvider.getUserSn());
                break;
            case 401://图书EPUB
                requestBuilder.setCategory("");
                requestBuilder.setFileFormat(item.getFileFormat());
                requestBuilder.setSubCategory(item.getSubCategory());
                requestBuilder.addHeader("",item.getOnlineUID());
                requestBuilder.addHeader("AppKey","");
                requestBuilder.addHeader("AppSecret","");
                requestBuilder.addHeader("usersn",HashUtils.hash(KeyProvider.getUserSn()));
                break;
            // Courses and audiobooks (codes 500 and 600) only set the request fields and add no
            // headers.
            case 500://课程
                requestBuilder.setCategory("");
                requestBuilder.setFileFormat(item.getFileFormat());
                requestBuilder.setSubCategory(item.getSubCategory());
                break;
            case 600://有声书
                requestBuilder.setCategory("");
                requestBuilder.setFileFormat(item.getFileFormat());
                requestBuilder.setSubCategory(item.getSubCategory());
                break;
            // Report downloads (codes 700 and 900) add the usual set plus an Authorization header
            // carrying the current access token from TokenManager, and a Referer. The two cases
            // are identical.
            case 700://查重报告
                requestBuilder.setCategory("");
                requestBuilder.setFileFormat(item.getFileFormat());
                requestBuilder.setSubCategory(item.getSubCategory());
                requestBuilder.addHeader("API-Version","");
                requestBuilder.addHeader("AppKey","");
                requestBuilder.addHeader("AppSecret","");
                requestBuilder.addHeader("Content-Type", "application/json");
                requestBuilder.addHeader("usersn", KeyProvider.getUserSn());
                requestBuilder.addHeader("Authorization",TokenManager.getAccessToken());
                requestBuilder.addHeader("Referer","");
                break;
            // Library downloads add a Platform header and an IdenId taken from the login uid.
            case 800://文库
                requestBuilder.setCategory("");
                requestBuilder.setFileFormat(item.getFileFormat());
                requestBuilder.setSubCategory(item.getSubCategory());
                requestBuilder.addHeader("API-Version","");
                requestBuilder.addHeader("AppKey","");
                requestBuilder.addHeader("Platform","sjzw-android-phone");
                requestBuilder.addHeader("usersn", KeyProvider.getUserSn());
                requestBuilder.addHeader("AppSecret","");
                requestBuilder.addHeader("IdenId", AccountPrefs.getLoginUid());
                requestBuilder.addHeader("Content-Type", "application/json");
                break;
            case 900://AIGC检测报告
                requestBuilder.setCategory("");
                requestBuilder.setFileFormat(item.getFileFormat());
                requestBuilder.setSubCategory(item.getSubCategory());
                requestBuilder.addHeader("API-Version","");
                requestBuilder.addHeader("AppKey","");
                requestBuilder.addHeader("AppSecret","");
                requestBuilder.addHeader("Content-Type", "application/json");
                requestBuilder.addHeader("usersn", KeyProvider.getUserSn());
                requestBuilder.addHeader("Authorization",TokenManager.getAccessToken());
                requestBuilder.addHeader("Referer","");
                break;
            // Literature reviews (codes 1000 and 1001) send the same headers for both formats:
            // IdenId comes from the login uid, and no API-Version is sent.
            case 1000://文献综述(pdf)
                requestBuilder.setCategory("");
                requestBuilder.setFileFormat(item.getFileFormat());
                requestBuilder.setSubCategory(item.getSubCategory());
                requestBuilder.addHeader("AppKey","");
                requestBuilder.addHeader("usersn", KeyProvider.getUserSn());
                requestBuilder.addHeader("AppSecret","");
                requestBuilder.addHeader("IdenId", AccountPrefs.getLoginUid());
                requestBuilder.addHeader("Content-Type", "application/json");
                break;
            case 1001://文献综述(epub)
                requestBuilder.setCategory("");
                requestBuilder.setFileFormat(item.getFileFormat());
                requestBuilder.setSubCategory(item.getSubCategory());
                requestBuilder.addHeader("AppKey","");
                requestBuilder.addHeader("usersn", KeyProvider.getUserSn());
                requestBuilder.addHeader("AppSecret","");
                requestBuilder.addHeader("IdenId", AccountPrefs.getLoginUid());
                requestBuilder.addHeader("Content-Type", "application/json");
                break;
        }
        // Returned even when no case matched, so the caller always gets the builder back.
        return requestBuilder;
    }
}
