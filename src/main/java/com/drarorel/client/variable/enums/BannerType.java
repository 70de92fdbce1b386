/*
 * Routes a tapped banner to the screen its type asks for. switchUI parses the bean's type string
 * as an int and picks a case using the private constants. Each case reads targetUrl, targetOther
 * and title in its own way before handing them to ActivityLauncher or Switcher. getCode, getYear
 * and getMonth split one ten-character journal issue string into its parts for the 期刊详情页 case.
 */
package com.drarorel.client.variable.enums;

import android.content.Context;

import com.drarorel.client.database.dbse.BaseDBHelper;
import com.drarorel.client.model.BannerBean;
import com.drarorel.client.model.CatalogBean;
import com.drarorel.client.model.SubjectBean;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.switcher.Switcher;

/**
 * LunBo类型转换
 */
public class BannerType {
    private static final int 无链 = 0;
    private static final int HTML链接 = 1;
    private static final int 知网书 = 2;
    private static final int 知网书专题列表 = 3;
    private static final int 包库专题 = 4;
    private static final int 包库专题列表 = 5;
    private static final int 限免专题 = 6;
    private static final int 期刊列表页 = 7;
    private static final int 期刊详情页 = 8;
    private static final int 学者 = 9;
    private static final int 机构且学科 = 10;
    private static final int 知网节 = 11;

    /**
     * Does nothing when either argument is null. The bean's type must be a decimal integer string,
     * since Integer.valueOf throws NumberFormatException otherwise. A value with no case, such as
     * 4 or 5, opens nothing.
     */
    public static void switchUI(Context context, BannerBean bannerBean) {
        if (context == null || bannerBean == null) {
            return;
        }
        switch (Integer.valueOf(bannerBean.getType())) {
            case 知网节:
                String publicType = bannerBean.getTargetOther();
                String code = bannerBean.getTargetUrl();
                String name = bannerBean.getTitle();
                // Here targetOther carries the publication type and targetUrl the code; the title
                // read just above is not passed on.
                Switcher.switchHowNet(context, publicType, code);
                break;
            case 机构且学科:
                // The field roles differ from the 知网节 case: targetUrl is the institution code and
                // targetOther the subject code.
                String publicCode = bannerBean.getTargetUrl();
                String subjectCode = bannerBean.getTargetOther();
                ActivityLauncher.startOrgActivity(context, publicCode, subjectCode);
                break;
            case 限免专题:
                String specialID = bannerBean.getTargetUrl();
                String specialName = bannerBean.getTitle();
                ActivityLauncher.startSpecialDetailActivity(context, specialID, specialName);
                break;

            case 期刊详情页:
                CatalogBean catalogBean = new CatalogBean();
                String catalogName = bannerBean.getTitle();
                // All three parts come from the same targetUrl. If its trimmed length is not 10,
                // each part is empty and the catalog opens with a blank code, year and month.
                String catalogCode = getCode(bannerBean.getTargetUrl());
                String catalogYear = getYear(bannerBean.getTargetUrl());
                String catalogMonth = getMonth(bannerBean.getTargetUrl());
                catalogBean.setName(catalogName);
                // The type is fixed to "p", the same value MsgType.期刊 uses.
                catalogBean.setType("p");
                catalogBean.setCode(catalogCode);
                catalogBean.setYear(catalogYear);
                catalogBean.setMonth(catalogMonth);
                ActivityLauncher.startJournalCatalogActivity(context, catalogBean);
                break;
            case 期刊列表页:
                String watchCode = bannerBean.getTargetUrl();//期刊code
                String watchName = bannerBean.getTargetOther();//期刊name
                // Only the description is taken from the stored subject; the code and name come
                // from the banner itself.
                SubjectBean subjectBean1 = BaseDBHelper.getSubjectBean(context, watchCode);
                SubjectBean subjectBean = new SubjectBean(watchCode, watchName, subjectBean1.getDescription());
                ActivityLauncher.startRssListActivity(context, subjectBean);
                break;
            case 学者:
                String authorCode = bannerBean.getTargetUrl();
                String AuthorName = bannerBean.getTargetOther();
                ActivityLauncher.startAuthorDetailActivity(context, authorCode, AuthorName);
                break;
            case HTML链接:
                String commonDetailWebName = bannerBean.getTitle();
                String commonDetailWebUrl = bannerBean.getTargetUrl();
                ActivityLauncher.startCommWebViewActivity(context, commonDetailWebName, commonDetailWebUrl);
                break;
            case 知网书:
                String ID = bannerBean.getTargetUrl();
                ActivityLauncher.startCorpusCatalogActivity(context, ID);
                break;
            case 知网书专题列表:

                String publicName = bannerBean.getTitle();
                String publicCode1 = bannerBean.getTargetUrl();
                ActivityLauncher.startCorpusActivity(context,publicName,publicCode1);
                break;
            case 无链:
                break;
        }
    }

    /**
     * 期刊code
     *
     * @param tenure: 期刊code+年份+期号
     * @return:期刊code
     */
    public static String getCode(String tenure) {
        // Takes the first four characters, so "ABCD123456" gives "ABCD". tenure must not be null,
        // because trim is called on it.
        return (tenure.trim().length() == 10) ? tenure.substring(0, 4) : "";
    }

    /**
     * 年份
     *
     * @param tenure: 期刊code+年份+期号
     * @return:年份
     */
    public static String getYear(String tenure) {
        // Takes characters 4 to 7, so "ABCD123456" gives "1234".
        return (tenure.trim().length() == 10) ? tenure.substring(4, 8) : "";
    }

    /**
     * 期号
     *
     * @param tenure: 期刊code+年份+期号
     * @return:期号
     */
    public static String getMonth(String tenure) {
        // Takes everything from index 8, so "ABCD123456" gives "56". Any other trimmed length
        // yields an empty string.
        return (tenure.trim().length() == 10) ? tenure.substring(8) : "";
    }
}
