/*
 * Static helpers that turn raw record strings into the DataBaseType categories and display text a
 * client shows: categories, author lists, dates, issuers, counts and share messages. getType
 * matches a code exactly, ignoring case, while the transFormSourceDatabase overloads search a text
 * for each category's name. formatPublishTime and formatIssuer first classify the source text and
 * then switch on the category, so how a record is classified decides which date and issuer fields
 * are used. No state is kept between calls.
 */
package com.drarorel.client.utils.data;

import com.drarorel.client.utils.time.XTime;
import com.drarorel.client.model.CatalogBean;
import com.drarorel.client.model.HowNetBean;
import com.drarorel.client.model.ReferencesBean;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.variable.enums.DataBaseType;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 数据处理
 */
public class XData {

    /**
     * 来源类别
     * @param TypeCode 来源代码
     * @return 来源类别
     */
    public static DataBaseType getType(String TypeCode) {
        if (!XString.isEmpty(TypeCode)) {
            // Checks run in a fixed order and the first match wins; a null or empty code, or one
            // matching no category, yields 未知.
            if (DataBaseType.期刊.getCode().equalsIgnoreCase(TypeCode))
                return DataBaseType.期刊;
            if (DataBaseType.报纸.getCode().equalsIgnoreCase(TypeCode))
                return DataBaseType.报纸;
            if (DataBaseType.会议.getCode().equalsIgnoreCase(TypeCode))
                return DataBaseType.会议;
            if (DataBaseType.博士.getCode().equalsIgnoreCase(TypeCode))
                return DataBaseType.博士;
            if (DataBaseType.硕士.getCode().equalsIgnoreCase(TypeCode))
                return DataBaseType.硕士;
        }
        return DataBaseType.未知;
    }

    /**
     * 转换来源数据库类别
     * @param source 来源
     * @return 来源类别
     */
    public static DataBaseType transFormSourceDatabase(String source) {
        if (!XString.isEmpty(source)) {
            // This uses a substring test, so the order matters: a source whose text holds both the
            // 期刊 and the 会议 name is classified as 期刊 because that test comes first.
            if (source.contains(DataBaseType.期刊.getName()))
                return DataBaseType.期刊;
            if (source.contains(DataBaseType.报纸.getName()))
                return DataBaseType.报纸;
            if (source.contains(DataBaseType.会议.getName()))
                return DataBaseType.会议;
            if (source.contains(DataBaseType.博士.getName()))
                return DataBaseType.博士;
            if (source.contains(DataBaseType.硕士.getName()))
                return DataBaseType.硕士;
        }
        return DataBaseType.未知;
    }

    /**
     * 转换来源数据库类别
     *
     * @param bean 数据信息
     * @return 来源类别
     */
    public static DataBaseType transFormSourceDatabase(HowNetBean bean) {
        // Same ordered substring test as the String overload, but applied to the bean's source
        // field; a null bean or null source gives 未知 instead of throwing.
        if (bean != null && bean.getSource() != null && !XString.isEmpty(bean.getSource())) {
            if (bean.getSource().contains(DataBaseType.期刊.getName()))
                return DataBaseType.期刊;
            if (bean.getSource().contains(DataBaseType.报纸.getName()))
                return DataBaseType.报纸;
            if (bean.getSource().contains(DataBaseType.会议.getName()))
                return DataBaseType.会议;
            if (bean.getSource().contains(DataBaseType.博士.getName()))
                return DataBaseType.博士;
            if (bean.getSource().contains(DataBaseType.硕士.getName()))
                return DataBaseType.硕士;
        }
        return DataBaseType.未知;
    }

    /**
     * 转换来源数据库类别
     *
     * @param bean 引用文献信息
     * @return 来源类别
     */
    public static DataBaseType transFormSourceDatabase(ReferencesBean bean) {
        // Classifies a reference by its type field rather than a source field, with the same order
        // and the same 未知 fallback.
        if (bean != null && bean.getType() != null && !XString.isEmpty(bean.getType())) {
            if (bean.getType().contains(DataBaseType.期刊.getName()))
                return DataBaseType.期刊;
            if (bean.getType().contains(DataBaseType.报纸.getName()))
                return DataBaseType.报纸;
            if (bean.getType().contains(DataBaseType.会议.getName()))
                return DataBaseType.会议;
            if (bean.getType().contains(DataBaseType.博士.getName()))
                return DataBaseType.博士;
            if (bean.getType().contains(DataBaseType.硕士.getName()))
                return DataBaseType.硕士;
        }
        return DataBaseType.未知;
    }

    /**
     * 生成一个被拷贝的CatalogBean，去除不必要信息
     */
    public static CatalogBean GetCatalogBean(CatalogBean catalogbean) {
        // Only these six fields are copied into a fresh bean, and the rest stay at their defaults;
        // a null argument throws NullPointerException.
        CatalogBean bean = new CatalogBean();
        bean.setType(catalogbean.getType());
        bean.setCode(catalogbean.getCode());
        bean.setName(catalogbean.getName());
        bean.setYear(catalogbean.getYear());
        bean.setMonth(catalogbean.getMonth());
        bean.setDay(catalogbean.getDay());
        return bean;
    }

    /**
     * 格式化作者
     */
    public static CharSequence formatAuthor(String originstring) {
        String author = "";
        if (XString.isEmpty(originstring)) {
            author = "";
        } else {
            // Each run of spaces and each ASCII or full-width comma or semicolon becomes the
            // marker "$$". The replacement is written as "\\$\\$" because replaceAll treats a bare
            // $ as a group reference.
            author = originstring.replaceAll(" +", "\\$\\$").replaceAll(",", "\\$\\$").replaceAll("，", "\\$\\$").replaceAll(";", "\\$\\$").replaceAll("；", "\\$\\$");
            // Splitting on one or more markers merges adjacent separators. For example "A, B；C D"
            // becomes "A$$$$B$$C$$D", which splits into [A, B, C, D].
            String[] strs = author.split("(\\$\\$)+");
            switch (strs.length) {
                case 0:
                    break;
                case 1:
                    author = strs[0];
                    break;
                case 2:
                    author = strs[0] + " " + strs[1];
                    break;
                // Four or more names keep only the first three, so the example above prints "A B
                // C".
                default:
                    author = strs[0] + " " + strs[1] + " " + strs[2];
                    break;
            }
        }
        return author;
    }

    /**
     * 格式化发表日期
     */
    public static CharSequence formatPublishTime(String source, String year, String period, String publishtime) {
        String publishdate = "";
        // The source text picks the format: 博士 and 硕士 show only the year, and 期刊 shows year plus
        // issue. For example year "2020" and period "3" give "2020年3期"; an empty part is simply
        // left out.
        switch (transFormSourceDatabase(source)) {
            case 博士:
                publishdate = XString.isEmpty(year) ? "" : year + "年";
                break;
            case 硕士:
                publishdate = XString.isEmpty(year) ? "" : year + "年";
                break;
            case 期刊:
                publishdate = (XString.isEmpty(year) ? "" : year + "年") + (XString.isEmpty(period) ? "" : period + "期");
                break;
            case 报纸:
                if (XString.isEmpty(publishtime)) {
                    publishdate = "";
                } else {
                    // A date of exactly three dash-separated parts is rewritten, so "2020-03-05"
                    // becomes "2020年03月05日". Any other shape is returned as given.
                    String[] strdate = publishtime.split("-");
                    publishdate = strdate.length == 3 ? strdate[0] + "年" + strdate[1] + "月" + strdate[2] + "日" : publishtime;
                }
                break;
            case 会议:
                if (XString.isEmpty(publishtime)) {
                    publishdate = "";
                } else {
                    String[] strdate = publishtime.split("-");
                    publishdate = strdate.length == 3 ? strdate[0] + "年" + strdate[1] + "月" + strdate[2] + "日" : publishtime;
                }
                break;
            case 未知:
                publishdate = "";
                break;
            default:
                publishdate = "";
                break;
        }
        return publishdate;
    }

    /**
     * 格式化出版者
     */
    public static CharSequence formatIssuer(String Source, String Periodical, String Institutions, String Newspaper, String Conference) {
        // For 期刊 the Periodical argument is returned unchanged. For the thesis categories the
        // institution is used, and "学校" becomes "学校 博士论文". 未知 gives an empty string.
        switch (transFormSourceDatabase(Source)) {
            case 博士:
                Periodical = Institutions + " 博士论文";
                break;
            case 硕士:
                Periodical = Institutions + " 硕士论文";
                break;
            case 期刊:
                break;
            case 报纸:
                Periodical = Newspaper;
                break;
            case 会议:
                Periodical = Conference;
                break;
            case 未知:
                Periodical = "";
                break;
            default:
                Periodical = "";
                break;
        }
        return Periodical;
    }


    /**
     * 格式化下载和引用次数
     */
    public static CharSequence formatDownAndCiteCount(String downloadcount, String refcount) {
        // Each count is added only when non-empty. For example "120" and "8" give "下载：120  被引：8",
        // and both empty give "".
        StringBuffer sb = new StringBuffer();
        sb.append(XString.isEmpty(downloadcount) ? "" : String.format("下载：%s  ", downloadcount));
        sb.append(XString.isEmpty(refcount) ? "" : String.format("被引：%s", refcount));
        return sb.toString();
    }

    /**
     * 构建分享内容
     */
    public static String packShareContent(String title, String flag, String filename) {
        // The title goes in brackets and the link path is built as flag-filename.html. A null
        // argument is appended as the text "null" by StringBuffer.
        StringBuffer sb = new StringBuffer();
        sb.append("【");
        sb.append(title);
        sb.append("】");
        sb.append(" — 手机知网 http://wap.drarorel.net/");
        sb.append(flag);
        sb.append("-");
        sb.append(filename);
        sb.append(".html。");
        sb.append("用客户端阅读全文");
        sb.append("  ");
        sb.append("http://wap.drarorel.net/cnkiapp.aspx");
        return sb.toString();
    }


    /**
     * 构造作者分享内容
     */
    public static String packAuthShaCotent(String AuthorName , String AuthorCode){
        StringBuffer sb = new StringBuffer();
        String mAuthorName = "";
        try {
            // The name is form-encoded as UTF-8 for the query string, while the readable part
            // keeps the raw name. If encoding fails, the query gets an empty name. A null name
            // throws NullPointerException here.
            mAuthorName = URLEncoder.encode(AuthorName, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        sb.append("作者：");
        sb.append(AuthorName);
        sb.append("---详情页：http://wap.drarorel.net/touch/web/scholar/index?code=");
        sb.append(AuthorCode);
        sb.append("&name=");
        sb.append(mAuthorName);
        return sb.toString();
    }

    /**
     * 最新刊期 yyyyMM 或 yyyyMMdd 拆成年、月（期）、日三项；没有的项为空串，不合格式时三项皆空
     */
    public static String[] formatLatestPeriod(String latestPeriod) {
        // The copy below assumes XTime.formatPubDate returns at most three parts; a longer array
        // would make arraycopy throw. A shorter array leaves the missing slots as empty strings,
        // and a null result leaves all three empty.
        String[] parts = XTime.formatPubDate(latestPeriod);
        String[] result = {"", "", ""};
        if (parts != null) {
            System.arraycopy(parts, 0, result, 0, parts.length);
        }
        return result;
    }

    /**
     * 手机报名称去掉 "手机报-" 前缀，"手机报-X" 显示为 "X"
     */
    public static String getIphoneNewsName(String name) {
        // replace removes every occurrence of the text, not only a leading one. A null name throws
        // NullPointerException.
        return name.replace("手机报-", "");
    }

    /**
     * 手机报栏目名称去掉方括号，"【要闻】" 显示为 "要闻"
     */
    public static String getIphoneNewsBlockName(String title) {
        // Every bracket anywhere in the title is removed, not just the outer pair.
        return title.replace("【", "").replace("】", "");
    }
}
