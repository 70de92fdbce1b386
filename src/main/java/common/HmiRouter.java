/*
 * Turns a tap on a home-page item or a banner slide into navigation, picking the target screen
 * from the item's type code. routeHmi and routeBanner share one mapping from code to screen,
 * feeding each screen from the item's url, other-target and title fields. Type 8 cuts the url into
 * three parts with the extract helpers, type 7 also reads a stored subject description, and type
 * 13 hands the item to the ad click tracker. Everything is static and no state is kept between
 * calls.
 */
package common;

import android.content.Context;
import android.text.TextUtils;

import com.drarorel.client.bean.home.HMI0101;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.model.BannerBean;
import com.drarorel.client.model.SubjectBean;

import link.AdClickTracker;
import app.database.BaseDbQuery;
import app.literature2.LiteratureOpener;
import app.activity.ActivityNavigator;

/**
 * 首页/广告位点击路由。
 * <p>
 * 根据类型跳转到对应页面的逻辑，
 * 支持首页 HMI0101 和轮播 BannerBean 两种数据源。
 */
public abstract class HmiRouter {

    /**
     * Returns characters four to seven when the trimmed value is exactly ten long, otherwise an
     * empty string; for "abcd123456" this gives "1234". The value must not be null, because trim
     * is called on it first.
     */
    public static String extractMonth(String value) {
        return value.trim().length() == 10 ? value.substring(4, 8) : "";
    }

    /**
     * Returns the first four characters under the same ten-character rule; for "abcd123456" this
     * gives "abcd".
     */
    public static String extractYear(String value) {
        return value.trim().length() == 10 ? value.substring(0, 4) : "";
    }

    /**
     * Returns everything from index eight on, which is two characters for a ten-character value;
     * for "abcd123456" this gives "56".
     */
    public static String extractDay(String value) {
        return value.trim().length() == 10 ? value.substring(8) : "";
    }

    /**
     * 根据首页 Item 的类型跳转到对应页面。
     *
     * @param context      上下文
     * @param homeItem     首页数据对象
     */
    public static void routeHmi(Context context, HMI0101 homeItem) {
        // A missing context or item ends the call before any navigation.
        if (context == null || homeItem == null) return;

        // The type is matched in its string form, so a null type becomes "null" and, like any
        // unknown code, reaches the default branch.
        switch (String.valueOf(homeItem.getType())) {
            case "11": {
                String targetOther = homeItem.getTargetOther();
                String targetUrl = homeItem.getTargetUrl();
                LiteratureOpener.open(context, targetOther, targetUrl);
                break;
            }

            case "12": {
                String targetUrl = homeItem.getTargetUrl();
                ActivityNavigator.startPinDeDetail(context, targetUrl);
                break;
            }

            case "10": {
                // For organisation items the url field carries the name and the other-target field
                // carries the code.
                String orgName = homeItem.getTargetUrl();
                String orgCode = homeItem.getTargetOther();
                ActivityNavigator.startOrg(context, orgName, orgCode);
                break;
            }

            case "2": {
                String token = homeItem.getTargetUrl();
                ActivityNavigator.startCorpusDetail(context, token);
                break;
            }

            case "3": {
                String title = homeItem.getTitle();
                String targetUrl = homeItem.getTargetUrl();
                ActivityNavigator.startCorpus(context, title, targetUrl);
                break;
            }

            case "9": {
                String targetOther = homeItem.getTargetOther();
                String targetUrl = homeItem.getTargetUrl();
                // The url field is passed first and the other-target field second, in the same
                // order routeBanner uses.
                ActivityNavigator.startAuthorDetail(context, targetUrl, targetOther);
                break;
            }

            case "1": {
                String title = homeItem.getTitle();
                String targetUrl = homeItem.getTargetUrl();

                // An empty or null url leaves the method without opening anything.
                if (TextUtils.isEmpty(targetUrl)) break;

                // A url containing this path opens the authorized flow instead, and neither the
                // title nor the url is passed to it.
                if (targetUrl.contains("wap/cx/index.html")) {
                    ActivityNavigator.launchAuthorizedFlow(context);
                } else {
                    ActivityNavigator.startCommonWebView(context, title, targetUrl);
                }
                break;
            }

            case "6": {
                String specCode = homeItem.getTargetUrl();
                String specName = homeItem.getTitle();
                ActivityNavigator.startSpecialDetail(context, specCode, specName);
                break;
            }

            case "8": {
                JCU0100 issueDate = new JCU0100();
                String targetUrl = homeItem.getTargetUrl();

                String name = homeItem.getTitle();
                // Traced with targetUrl "abcd123456": code becomes "abcd", year "1234" and month
                // "56"; a url of any other length leaves all three empty while name and type "p"
                // are still set.
                String code = extractYear(targetUrl);
                String year = extractMonth(targetUrl);
                String month = extractDay(targetUrl);

                issueDate.setName(name);
                issueDate.setType("p");
                issueDate.setCode(code);
                issueDate.setYear(year);
                issueDate.setMonth(month);

                ActivityNavigator.startJournalDetail(context, issueDate);
                break;
            }

            case "7": {
                String targetUrl = homeItem.getTargetUrl();
                String targetOther = homeItem.getTargetOther();

                // Only the description comes from the stored subject found by this code; the code
                // and name come from the item itself.
                SubjectBean dbSubject = BaseDbQuery.getSubjectByCode(targetUrl);
                SubjectBean subjectBean = new SubjectBean(targetUrl, targetOther, dbSubject.getDescription());

                ActivityNavigator.startRssList(context, subjectBean);
                break;
            }

            case "13": {
                // Return here ends the method exactly as break would, since nothing follows the
                // switch.
                AdClickTracker.open(context, homeItem.toADV0100());
                return;
            }

            default:
                // 未知类型，不处理
                return;
        }
    }

    /**
     * 根据轮播 Item 的类型跳转到对应页面。
     *
     * @param context      上下文
     * @param slideItem    轮播图数据对象
     */
    public static void routeBanner(Context context, BannerBean slideItem) {
        if (context == null || slideItem == null) return;

        // 获取类型编号
        String typeCode = slideItem.getType();
        // A null type becomes "null" and matches no case. There is no default, so an
        // unmatched type does nothing.
        switch (String.valueOf(typeCode)) {
            // These cases have no braces, so all their locals share one switch scope and must have
            // distinct names, which is why later cases use targetUrl2, name2 and code2.
            case "11":
                String subType = slideItem.getTargetOther();
                String targetUrl = slideItem.getTargetUrl();
                LiteratureOpener.open(context, subType, targetUrl);
                break;

            case "12":
                String url = slideItem.getTargetUrl();
                ActivityNavigator.startPinDeDetail(context, url);
                break;

            case "10":
                String orgName = slideItem.getTargetUrl();
                String orgCode = slideItem.getTargetOther();
                ActivityNavigator.startOrg(context, orgName, orgCode);
                break;

            case "2":
                String refId = slideItem.getTargetUrl();
                ActivityNavigator.startCorpusDetail(context, refId);
                break;

            case "3":
                String searchTitle = slideItem.getTitle();
                String keyword = slideItem.getTargetUrl();
                ActivityNavigator.startCorpus(context, searchTitle, keyword);
                break;

            case "9":
                String authorName = slideItem.getTargetOther();
                String authorCode = slideItem.getTargetUrl();
                ActivityNavigator.startAuthorDetail(context, authorCode, authorName);
                break;

            case "1":
                String pageTitle = slideItem.getTitle();
                String pageUrl = slideItem.getTargetUrl();
                // Unlike routeHmi, this case has no empty-url check and no special path, so every
                // url goes straight to the web view.
                ActivityNavigator.startCommonWebView(context, pageTitle, pageUrl);
                break;

            case "6":
                String specUrl = slideItem.getTargetUrl();
                String specName = slideItem.getTitle();
                ActivityNavigator.startSpecialDetail(context, specUrl, specName);
                break;

            case "8":
                JCU0100 issueDate = new JCU0100();
                String targetUrl2 = slideItem.getTargetUrl();
                String name2 = slideItem.getTitle();
                // Same split as in routeHmi: the first four characters go to code, the next four
                // to year and the last two to month.
                String code2 = extractYear(targetUrl2);
                String year = extractMonth(targetUrl2);
                String month = extractDay(targetUrl2);
                issueDate.setName(name2);
                issueDate.setType("p");
                issueDate.setCode(code2);
                issueDate.setYear(year);
                issueDate.setMonth(month);
                ActivityNavigator.startJournalDetail(context, issueDate);
                break;

            case "7":
                String subjectCode = slideItem.getTargetUrl();
                String subjectName = slideItem.getTargetOther();
                // The description is looked up in the local database by the slide's code; name and
                // code come from the slide.
                SubjectBean dbSubject = BaseDbQuery.getSubjectByCode(subjectCode);
                SubjectBean subject = new SubjectBean(subjectCode, subjectName, dbSubject.getDescription());
                ActivityNavigator.startRssList(context, subject);
                break;

            case "13":
                // Converts the slide to the ad object and lets the tracker open it; break ends the
                // method here too.
                AdClickTracker.open(context, slideItem.toADV0100());
                break;
        }
    }
}
