/*
 * Static helpers that turn several article and collection records into an NDI0100 and pass it to
 * one of ActivityNavigator's start methods, chosen by the record's publication type. Each entry
 * point first returns silently when the context or record is null or, for several, when required
 * text is empty. Each then classifies the type in its own way: an enum from ArticleFormatter or
 * PublicationType.fromText, a substring search, a one-letter code, or an integer subtype. In the
 * enum switches 期刊 and 辑刊 share startJouNode, and 硕士 and 博士 share startAcaNode. Only
 * openCollectionModel reads extra values, parsing the model's JSON extend field before routing.
 */
package app.literature2;

import common.PublicationType;

import app.util.StringUtils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.HHT.HHT0100;
import com.drarorel.client.bean.HRD.HRD0100;
import com.drarorel.client.bean.NDI.NDI0100;
import com.drarorel.client.model.ArticleBean;
import com.drarorel.client.model.LiteratureItemBean;
import com.drarorel.client.subs.collect.model.CollectionModel;

import app.activity.ActivityNavigator;

import app.compare.ArticleFormatter;

/**
 * 文献打开工具
 */
public abstract class LiteratureOpener {

    /** 打开文献项 */
    public static void openLiteratureItem(Context context, LiteratureItemBean item) {
        // The null guard keeps the switch from dereferencing item; ArticleFormatter.getArticleType
        // classifies the source text, and a value with no case below leaves the switch with no
        // navigation.
        if (context == null || item == null) return;
        switch (ArticleFormatter.getArticleType(item.getSource())) {
            case 期刊:
            case 辑刊:
                ActivityNavigator.startJouNode(context, item.toNDI0100());
                return;

            case 报纸:
                ActivityNavigator.startNewNode(context, item.toNDI0100());
                return;

            case 会议:
                ActivityNavigator.startConNode(context, item.toNDI0100());
                return;

            case 硕士:
                ActivityNavigator.startAcaNode(context, item.toNDI0100());
                return;

            case 博士:
                ActivityNavigator.startAcaNode(context, item.toNDI0100());
                return;

            case 年鉴:
                ActivityNavigator.startAnnNode(context, item.toNDI0100());
                return;

            // 未知 is still opened, routed the same as 期刊 rather than ignored.
            case 未知:
                ActivityNavigator.startJouNode(context, item.toNDI0100());
                return;
        }
    }

    public static void openCollectionModel(Context context, CollectionModel model) {
        if (context == null || model == null) return;
        // Values are read up front for the article-XML cases: version goes to subtypes 8, 9, 11
        // and 12, isColumn only to 9, and picksId to 8 through 12. Each read parses the extend
        // field separately and falls back on failure.
        int version = readVersion(model);
        int isColumn = readIsColumn(model);
        String picksId = readPicksId(model);
        // subType selects the page: 1 to 5 and 7 open node pages built from toNDI0100, 8 to 12
        // call startArticleXmlNode with a fixed database label, and any other value, such as 6 or
        // 0, reaches the startJouNode call after the switch.
        int subType = model.getSubType();
        switch (subType) {
            case 1:
                //期刊
                ActivityNavigator.startJouNode(context, model.toNDI0100());
                return;

            case 2:
                //报纸
                ActivityNavigator.startNewNode(context, model.toNDI0100());
                return;

            case 3:
                //会议
                ActivityNavigator.startConNode(context, model.toNDI0100());
                return;

            case 4:
                //学位
                ActivityNavigator.startAcaNode(context, model.toNDI0100());
                return;

            case 5:
                //国际
                ActivityNavigator.startIntNode(context, model.toNDI0100());
                return;

            case 7:
                //年鉴
                ActivityNavigator.startAnnNode(context, model.toNDI0100());
                return;

            case 8:
                //CCND
                ActivityNavigator.startArticleXmlNode(context, model.getCode(), model.getTitle(), "CCND", picksId, version);
                return;

            case 9:
                //CJFD
                ActivityNavigator.startArticleXmlNode(context, model.getCode(), model.getTitle(), "CJFD", picksId, version, isColumn);
                return;

            case 10:
                //XZYW
                ActivityNavigator.startArticleXmlNode(context, model.getCode(), model.getTitle(), "XZYW", picksId);
                return;

            case 11:
                //GNZL
                ActivityNavigator.startArticleXmlNode(context, model.getCode(), model.getTitle(), "GNZL", picksId, version);
                return;

            case 12:
                //HWZL
                ActivityNavigator.startArticleXmlNode(context, model.getCode(), model.getTitle(), "HWZL", picksId, version);
                return;

        }
        // Every case returns, so this runs only when no case matched.
        ActivityNavigator.startJouNode(context, model.toNDI0100());
    }

    /**
     * Parses the extend field as JSON and reads version. fastjson2's getIntValue gives 0 for an
     * absent key, and any exception from parsing or reading is printed and leaves 0, so a missing
     * or malformed field yields 0.
     */
    private static int readVersion(CollectionModel model) {
        int result = 0;
        try {
            JSONObject json = JSON.parseObject(model.getExtendField());
            result = json.getIntValue("version");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same pattern as readVersion for isColumn: 0 when the key is absent or anything fails, so a
     * CJFD article then opens with isColumn 0.
     */
    private static int readIsColumn(CollectionModel model) {
        int result = 0;
        try {
            JSONObject json = JSON.parseObject(model.getExtendField());
            result = json.getIntValue("isColumn");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * If the JSON parses but lacks the key, getString returns null rather than the initial empty
     * string; the empty string survives only when an exception is caught.
     */
    private static String readPicksId(CollectionModel model) {
        String result = "";
        try {
            JSONObject json = JSON.parseObject(model.getExtendField());
            result = json.getString("picksId");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /** 打开文献 */
    public static void openArticleBean(Context context, ArticleBean bean) {
        if (context == null || bean == null) return;
        // Delegates, so the emptiness check and PublicationType mapping in openByDatabaseCode
        // apply; when StringUtils.anyEmpty flags the source, code or name, nothing opens.
        openByDatabaseCode(context, bean.getSource(), bean.getCode(), bean.getName());
    }

    /** 打开文献 */
    public static void open(Context context, String source, NDI0100 ndi) {
        // Classifies by substring, testing keywords in the order written and taking the first hit.
        // A source such as 中国期刊 matches 期刊 before any later keyword, 博士 is tested before 硕士, and
        // text containing none of them falls to startJouNode.
        if (context == null || TextUtils.isEmpty(source) || ndi == null) return;
        if (source.contains("期刊")) {
            ActivityNavigator.startJouNode(context, ndi);
        } else if (source.contains("辑刊")) {
            ActivityNavigator.startJouNode(context, ndi);
        } else if (source.contains("报纸")) {
            ActivityNavigator.startNewNode(context, ndi);
        } else if (source.contains("会议")) {
            ActivityNavigator.startConNode(context, ndi);
        } else if (source.contains("博士")) {
            ActivityNavigator.startAcaNode(context, ndi);
        } else if (source.contains("硕士")) {
            ActivityNavigator.startAcaNode(context, ndi);
        } else if (source.contains("年鉴")) {
            ActivityNavigator.startAnnNode(context, ndi);
        } else {
            ActivityNavigator.startJouNode(context, ndi);
        }
    }


    /** 根据库代码打开文献 */
    public static void openByDatabaseCode(Context context, String source, String code, String name) {
        // Returns early when StringUtils.anyEmpty reports an empty value among source, code and
        // name.
        if (context == null || StringUtils.anyEmpty(source, code ,name)) return;
        // Each branch builds a fresh NDI0100 from code and name; 硕士 and 博士 both go to
        // startAcaNode, and 未知 is routed like 期刊.
        switch (PublicationType.fromText(source)) {
            case 期刊:
            case 辑刊:
                ActivityNavigator.startJouNode(context, new NDI0100(code, name));
                break;

            case 报纸:
                ActivityNavigator.startNewNode(context, new NDI0100(code, name));
                break;

            case 会议:
                ActivityNavigator.startConNode(context, new NDI0100(code, name));
                break;

            case 硕士:
                ActivityNavigator.startAcaNode(context, new NDI0100(code, name));
                break;

            case 博士:
                ActivityNavigator.startAcaNode(context, new NDI0100(code, name));
                break;

            case 年鉴:
                ActivityNavigator.startAnnNode(context, new NDI0100(code, name));
                break;

            case 未知:
                ActivityNavigator.startJouNode(context, new NDI0100(code, name));
                break;
        }
    }

    /**
     * 根据类型码打开文献
     * @param context 上下文
     * @param typeCode 类型码
     * @param code 文献代码
     * */
    public static void open(Context context, String typeCode, String code) {
        // The null checks are needed because a switch on a null String throws
        // NullPointerException; an empty code still passes through.
        if (context == null || typeCode == null || code == null) return;
        // Exact, case-sensitive match: "c" goes to startConNode, "d" to startAcaNode and "n" to
        // startNewNode. "p" and every other value, such as "C" or "", go to startJouNode. The
        // NDI0100 carries only the code.
        switch (typeCode) {
            case "c":
                ActivityNavigator.startConNode(context, new NDI0100(code));
                break;

            case "d":
                ActivityNavigator.startAcaNode(context, new NDI0100(code));
                break;

            case "n":
                ActivityNavigator.startNewNode(context, new NDI0100(code));
                break;

            case "p":
                ActivityNavigator.startJouNode(context, new NDI0100(code));
                break;

            default:
                ActivityNavigator.startJouNode(context, new NDI0100(code));
                break;
        }
    }

    /** 按来源库打开文献 */
    public static void openHht(Context context, HHT0100 hht) {
        // Requires source, file name and title to pass StringUtils.anyEmpty; routing then uses the
        // separate getFromDatabase text, and the record converts itself with toNDI0100.
        if (context == null || hht == null || StringUtils.anyEmpty(hht.getSource(), hht.getFileName(), hht.getFileTitle())) return;
        switch (PublicationType.fromText(hht.getFromDatabase())) {
            case 期刊:
            case 辑刊:
                ActivityNavigator.startJouNode(context, hht.toNDI0100());
                break;

            case 报纸:
                ActivityNavigator.startNewNode(context, hht.toNDI0100());
                break;

            case 会议:
                ActivityNavigator.startConNode(context, hht.toNDI0100());
                break;

            case 硕士:
                ActivityNavigator.startAcaNode(context, hht.toNDI0100());
                break;

            case 博士:
                ActivityNavigator.startAcaNode(context, hht.toNDI0100());
                break;

            case 未知:
                ActivityNavigator.startJouNode(context, hht.toNDI0100());
                break;
        }
    }


    /** 按来源库打开文献 */
    public static void openPeriodicalArticle(Context context, HRD0100 hrd) {
        // Same routing as openHht, here for an HRD0100: the guard tests source, file name and
        // title, and the type comes from getFromDatabase.
        if (context == null || hrd == null || StringUtils.anyEmpty(hrd.getSource(), hrd.getFileName(), hrd.getFileTitle())) return;
        switch (PublicationType.fromText(hrd.getFromDatabase())) {
            case 期刊:
            case 辑刊:
                ActivityNavigator.startJouNode(context, hrd.toNDI0100());
                break;

            case 报纸:
                ActivityNavigator.startNewNode(context, hrd.toNDI0100());
                break;

            case 会议:
                ActivityNavigator.startConNode(context, hrd.toNDI0100());
                break;

            case 硕士:
                ActivityNavigator.startAcaNode(context, hrd.toNDI0100());
                break;

            case 博士:
                ActivityNavigator.startAcaNode(context, hrd.toNDI0100());
                break;

            case 未知:
                ActivityNavigator.startJouNode(context, hrd.toNDI0100());
                break;
        }
    }


    /** 打开文献项 */
    public static void openArticleBeanBySource(Context context, ArticleBean item) {
        // Unlike openArticleBean, this converts the bean itself with toNDI0100 instead of building
        // an NDI0100 from code and name, after the same emptiness check.
        if (context == null || item == null || StringUtils.anyEmpty(item.getSource(), item.getCode(), item.getName())) return;
        switch (PublicationType.fromText(item.getSource())) {
            case 期刊:
            case 辑刊:
                ActivityNavigator.startJouNode(context, item.toNDI0100());
                break;

            case 报纸:
                ActivityNavigator.startNewNode(context, item.toNDI0100());
                break;

            case 会议:
                ActivityNavigator.startConNode(context, item.toNDI0100());
                break;

            case 硕士:
                ActivityNavigator.startAcaNode(context, item.toNDI0100());
                break;

            case 博士:
                ActivityNavigator.startAcaNode(context, item.toNDI0100());
                break;

            case 年鉴:
                ActivityNavigator.startAnnNode(context, item.toNDI0100());
                break;

            case 未知:
                ActivityNavigator.startJouNode(context, item.toNDI0100());
                break;
        }

    }

    /** 根据库代码打开文献，无法打开就 Toast */
    public static void openByDatabaseCodeOrToast(Context context, String source, String code, String name) {
        // Same guard and mapping as openByDatabaseCode except for 未知, which passes the context and
        // a fixed message to a_2.h instead of starting any page.
        if (context == null || StringUtils.anyEmpty(source, code ,name)) return;
        switch (PublicationType.fromText(source)) {
            case 期刊:
            case 辑刊:
                ActivityNavigator.startJouNode(context, new NDI0100(code, name));
                break;

            case 报纸:
                ActivityNavigator.startNewNode(context, new NDI0100(code, name));
                break;

            case 会议:
                ActivityNavigator.startConNode(context, new NDI0100(code, name));
                break;

            case 硕士:
                ActivityNavigator.startAcaNode(context, new NDI0100(code, name));
                break;

            case 博士:
                ActivityNavigator.startAcaNode(context, new NDI0100(code, name));
                break;

            case 年鉴:
                ActivityNavigator.startAnnNode(context, new NDI0100(code, name));
                break;

            case 未知:
                com.lanvarix.utils.library.a_2.h(context, "请访问示例文库（www.library.example）查阅本文");
                break;
        }
    }
}
