/*
 * Turns an advert record into a navigation action. openAdvert reads the type code in var1 and
 * passes the bean's other var fields to the matching screen opener. The three parse helpers split
 * a 10-character id into parts of 4, 4 and 2 characters for the journal case.
 */
package advert;

import app.util.StringUtils;

import android.content.Context;

import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.model.AdvertBean;
import com.drarorel.client.model.SubjectBean;

import app.activity.ActivityNavigator;

import log.Logger;

import link.AdClickTracker;

import app.database.BaseDbQuery;

import app.literature2.LiteratureOpener;

public abstract class AdvertHelper {

    /**
     * Each parse helper returns an empty string unless the trimmed date is exactly 10 characters
     * long, and date must be non-null. For "abcdefghij" parseYear gives "abcd", parseMonth gives
     * "efgh" and parseDay gives "ij".
     */
    public static String parseYear(String date) {
        return date.trim().length() == 10 ? date.substring(0, 4) : "";
    }

    public static String parseDay(String date) {
        return date.trim().length() == 10 ? date.substring(8) : "";
    }

    public static String parseMonth(String date) {
        return date.trim().length() == 10 ? date.substring(4, 8) : "";
    }

    public static void openAdvert(Context context, AdvertBean bean) {
        // Without a type code nothing opens and nothing is logged, even when var5 holds a link.
        if (context == null || bean == null || StringUtils.isEmpty(bean.getVar1()))
            return;
        Logger.log(bean.toString());
        // A var5 that starts with this scheme goes to the click tracker whatever var1 says, so
        // this check has to stay ahead of the switch.
        if (!StringUtils.isEmpty(bean.getVar5()) && bean.getVar5().startsWith("cnki://")) {
            AdClickTracker.open(context, bean.toADV0100());
        } else {
            // Codes with no case, such as 4 or 5, match nothing and open nothing.
            switch (bean.getVar1()) {
                case "1":
                    // 跳转网页
                    ActivityNavigator.startCommonWebView(context, bean.getVar3(), bean.getVar5());
                    break;
                case "2": // 跳转资料库
                    ActivityNavigator.startCorpusDetail(context, bean.getVar4());
                    break;
                case "3":
                    ActivityNavigator.startCorpus(context, bean.getVar3(), bean.getVar4());
                    break;
                case "6": //专题详情
                    ActivityNavigator.startSpecialDetail(context, bean.getVar5(), bean.getVar3());
                    break;
                case "7":
                    //RSS详情
                    String code = bean.getVar4();
                    String name = bean.getVar3();
                    // Only the code and name come from the advert; the description is read from
                    // the local database by that code.
                    String description = BaseDbQuery.getSubjectByCode(code).getDescription();
                    SubjectBean bean_ = new SubjectBean(code, name, description);
                    ActivityNavigator.startRssList(context, bean_);
                    break;
                case "8": //跳转到期刊期详情
                    JCU0100 issueDate = new JCU0100();
                    name = bean.getVar3();
                    // var4 holds a 10-character issue id: 4-char code, 4-char year, 2-char period
                    String pcode = parseYear(bean.getVar4());
                    String year = parseMonth(bean.getVar4());
                    String periodum = parseDay(bean.getVar4());
                    issueDate.setName(name);
                    issueDate.setType("p");
                    issueDate.setCode(pcode);
                    issueDate.setYear(year);
                    issueDate.setMonth(periodum);
                    ActivityNavigator.startJournalDetail(context, issueDate);
                    break;
                case "9": // 跳转作者页
                    ActivityNavigator.startAuthorDetail(context, bean.getVar4(), bean.getVar3());
                    break;
                case "10": // 跳转机构
                    ActivityNavigator.startOrg(context, bean.getVar5(), bean.getVar4());
                    break;
                case "11": // 跳转文献
                    LiteratureOpener.open(context, bean.getVar5(), bean.getVar4());
                    break;
                case "12": // 跳转品德课程
                    ActivityNavigator.startPinDeDetail(context, bean.getVar4());
                    break;
                case "13": //跳转HTML5中转站
                    // Code 13 takes the same tracker path as a var5 link with the scheme prefix.
                    AdClickTracker.open(context, bean.toADV0100());
                    break;
            }
        }
    }

}
