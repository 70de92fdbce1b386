/*
 * Turns raw article metadata into display text: author lists, download and citation counts, source
 * and date lines chosen by publication type, Chinese numerals, short abstracts and status labels.
 * getArticleType reads a category text, and formatSourceByType and formatDateByType switch on the
 * type it returns; formatOnlineDate falls back to formatDateByType for items that are not
 * online-first. groupByDate rewrites each incoming item's grantd in place before grouping, so
 * callers see the changed items afterwards. toChineseNumber builds its output from digitToChinese
 * and unitName and calls itself for four-digit numbers. Every method is static and the class keeps
 * no state.
 */
package app.compare;

import app.util.StringUtils;
import app.util.DateUtils2;

import android.text.SpannableStringBuilder;
import android.util.ArrayMap;

import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.bean.vfp.VFP0100;
import com.drarorel.client.bean.vfp.VFP0200;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.text4.TextFormatter;
import common.PublicationType;

public abstract class ArticleFormatter {

    /**
     * 复制期刊信息对象
     */
    public static JCU0100 cloneJcuRecord(JCU0100 source) {
        // Only these six fields are copied into a fresh object, so any other field keeps the
        // default of a new JCU0100; source must not be null.
        JCU0100 target = new JCU0100();
        target.setType(source.getType());
        target.setCode(source.getCode());
        target.setName(source.getName());
        target.setYear(source.getYear());
        target.setMonth(source.getMonth());
        target.setDay(source.getDay());
        return target;
    }

    /**
     * 格式化作者列表显示
     * 最多显示前3个作者，超出部分省略
     */
    public static CharSequence formatAuthorList(String authors) {
        if (TextFormatter.isBlank(authors)) return "";
        // Each run of spaces and each ASCII or full-width comma or semicolon becomes "$$", so the
        // split on one or more "$$" separates the names; for example "A, B;C D" becomes
        // "A$$$$B$$C$$D" and splits into A, B, C, D, giving "A B C".
        String replaced = authors
                .replaceAll(" +", "\\$\\$")
                .replaceAll(",", "\\$\\$")
                .replaceAll("，", "\\$\\$")
                .replaceAll(";", "\\$\\$")
                .replaceAll("；", "\\$\\$");
        String[] authorArray = replaced.split("(\\$\\$)+");
        switch (authorArray.length) {
            // Only reached when the text consists entirely of separators, because split drops
            // trailing empty strings.
            case 0:
                return replaced;
            case 1:
                return authorArray[0];
            case 2:
                return authorArray[0] + " " + authorArray[1];
            default:
                return authorArray[0] + " " + authorArray[1] + " " + authorArray[2];
        }
    }

    /**
     * 格式化下载和被引数据
     */
    public static CharSequence formatDownloadAndCite(String download, String cite) {
        // Empty or null counts are shown as "0", and the locale is fixed so the output does not
        // follow the device settings.
        return String.format(Locale.CHINA, "下载：%s  被引：%s",
                StringUtils.isEmpty(download) ? "0" : download,
                StringUtils.isEmpty(cite) ? "0" : cite);
    }

    /**
     * 根据文章类型格式化来源信息
     */
    public static CharSequence formatSourceByType(String arclb, String source, String degree, String paper, String conference) {
        // An unrecognised or blank category gives 未知, which falls to the default branch and yields
        // an empty string.
        PublicationType type = getArticleType(arclb);
        switch (type) {
            case 期刊:
            case 年鉴:
            case 辑刊:
                return source;
            case 硕士:
                return degree + " 硕士论文";
            case 博士:
                return degree + " 博士论文";
            case 报纸:
                return paper;
            case 会议:
                return conference;
            default:
                return "";
        }
    }

    /**
     * 根据文章类型格式化日期信息
     */
    public static CharSequence formatDateByType(String arclb, String year, String period, String grantd) {
        PublicationType type = getArticleType(arclb);
        switch (type) {
            case 期刊:
            case 辑刊:
                // Blank parts are left out, so year 2020 and period 3 give "2020年3期", year alone
                // gives "2020年", and both blank give "".
                return new StringBuilder()
                        .append(TextFormatter.isBlank(year) ? "" : year + "年")
                        .append(TextFormatter.isBlank(period) ? "" : period + "期")
                        .toString();
            case 会议: {
                // 形如 yyyy-MM-dd 的日期转为 yyyy年MM月dd日，其他格式原样返回
                if (TextFormatter.isBlank(grantd)) {
                    return "";
                }
                // Only a value with exactly three hyphen-separated parts is rewritten, for example
                // "2021-05-07" becomes "2021年05月07日"; "2021-05" is returned unchanged.
                String[] parts = grantd.split("-");
                if (parts.length == 3) {
                    return parts[0] + "年" + parts[1] + "月" + parts[2] + "日";
                }
                return grantd;
            }
            case 报纸: {
                if (TextFormatter.isBlank(grantd)) {
                    return "";
                }
                // Uses the same conversion as the conference branch.
                String[] parts = grantd.split("-");
                if (parts.length == 3) {
                    return parts[0] + "年" + parts[1] + "月" + parts[2] + "日";
                }
                return grantd;
            }
            case 年鉴:
                // The year is returned as given, with no suffix and no blank check.
                return year;
            case 博士:
                return TextFormatter.isBlank(year) ? "" : year + "年";
            case 硕士:
                return TextFormatter.isBlank(year) ? "" : year + "年";
            default:
                return "";
        }
    }

    /**
     * 判断文章类型并格式化时间信息
     */
    public static CharSequence formatOnlineDate(String yxfbdm, String arclb, String year, String period, String grantd) {
        // Code "2" selects the online-first label; any other code, including null, uses the date
        // for the publication type.
        if ("2".equals(yxfbdm))
            if (TextFormatter.isBlank(grantd)) {
                return "网络首发";
            } else {
                // 注意网络首发日期的格式问题
                String[] arr = grantd.split("[ -]");
                if (arr.length >= 3) {
                    return "网络首发 " + arr[0] + "-" + arr[1] + "-" + arr[2];
                } else {
                    return "网络首发 " + grantd;
                }
            }
        else
            return formatDateByType(arclb, year, period, grantd);
    }

    /**
     * 格式化大的数字，例如13000-->1.3w
     *
     * @param originNum 原始数字
     * @return 格式化后的结果字符串
     */
    public static String formatCount(int originNum) {
        // The test is strictly greater, so 10000 itself prints "10000"; 13000 becomes 1.3 and
        // prints "1.3w", and the pattern keeps at most one decimal, so 20000 prints "2w".
        if (originNum > 10000) {
            NumberFormat nf = new DecimalFormat("0.#");
            return String.format(Locale.getDefault(), "%sw", nf.format((float) originNum / 10000));
        } else {
            return String.valueOf(originNum);
        }
    }

    /**
     * 格式化不小于1万的数字，非整万时追加“+”，例如
     * 20000-->2万
     * 10100-->1万+
     */
    public static String formatTenThousand(int originNum) {
        if (originNum >= 10000) {
            NumberFormat nf = new DecimalFormat("0.#");
            // The quotient is computed in float and widened to double before the whole-number
            // test. 10100 gives 1.01, which is not whole, so it prints "1万+", and 15000 prints
            // "1.5万+".
            double num = originNum / 10000.0F;
            if (isWholeNumber(num)) {
                return String.format(Locale.getDefault(), "%s万", nf.format(num));
            } else {
                return String.format(Locale.getDefault(), "%s万+", nf.format(num));
            }
        } else {
            return String.valueOf(originNum);
        }
    }

    /**
     * 格式化不小于1万的数字，非整万时追加“+”，例如
     * 20000-->2w
     * 10100-->1w+
     */
    public static String formatWan(int originNum) {
        if (originNum >= 10000) {
            NumberFormat nf = new DecimalFormat("0.#");
            // Same steps as formatTenThousand, with "w" as the unit.
            double num = originNum / 10000.0F;
            if (isWholeNumber(num)) {
                return String.format(Locale.getDefault(), "%sw", nf.format(num));
            } else {
                return String.format(Locale.getDefault(), "%sw+", nf.format(num));
            }
        } else {
            return String.valueOf(originNum);
        }
    }

    /**
     * 将数字转换为中文数字显示
     */
    public static String toChineseNumber(int number) {
        String sNum = String.valueOf(number);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int length = sNum.length();
        // The leading digit is written with its place unit, for example 200 gives "二百". A zero
        // remainder returns at once, so 10 gives "十" because digitToChinese drops a leading one in
        // the tens place.
        if (length > 1) {// 多位数
            int value = (int) (number / Math.pow(10, length - 1));
            builder.append(digitToChinese(value, length)).append(unitName(length));
            if ((number % Math.pow(10, length - 1)) == 0) {
                return builder.toString();
            }
        }
        if (length == 1)// 个位
        {
            builder.append(digitToChinese(number, 1));
        }
        if (length == 2)// 十位
        {
            // For 23 this adds "三" after "二十"; a zero units digit adds nothing.
            builder.append(digitToChinese(number % 10, 0));
        }
        if (length == 3)// 百位
        {
            // 105 has remainder 5, giving "一百零五"; 123 gives "一百" plus "二十三"; 110 gives "一百一十".
            int tensDigit = number % 100;
            if (tensDigit < 10) {
                builder.append("零").append(digitToChinese(tensDigit, 3));
            } else {
                builder.append(digitToChinese(tensDigit / 10, 3)).append("十").append(digitToChinese(number % 10, 0));
            }
        }
        if (length == 4) {
            // A remainder of 100 or more recurses, so 1234 gives "一千" plus "二百三十四"; 1050 has
            // remainder 50 and gives "一千零五十".
            int tensDigit = number % 1000;
            if (tensDigit < 10) {
                builder.append("零").append(digitToChinese(tensDigit, 3));
            } else if (tensDigit < 100) {
                builder.append("零").append(digitToChinese(tensDigit / 10, 3)).append("十").append(digitToChinese(number % 10, 0));
            } else {
                builder.append(toChineseNumber(tensDigit));
            }
        }
        return builder.toString();
    }

    /**
     * 将单个数字转换为对应的中文
     */
    public static String digitToChinese(int number, int n) {
        // n gives the context: zero is written as "零" only when n is 1, and one is dropped only
        // when n is 2, for a leading tens digit. Values outside 0 to 9 give "".
        switch (number) {
            case 0:
                if (n == 1) {
                    return "零";
                } else {
                    return "";
                }
            case 1:
                if (n == 2) {
                    return "";
                } else {
                    return "一";
                }
            case 2:
                return "二";
            case 3:
                return "三";
            case 4:
                return "四";
            case 5:
                return "五";
            case 6:
                return "六";
            case 7:
                return "七";
            case 8:
                return "八";
            case 9:
                return "九";
            default:
                break;
        }
        return "";
    }

    /**
     * 获取十进制位权名称
     *
     * @param n 例如n=2时返回十，n=3时返回百，n=4时返回千，其他返回空串
     */
    public static String unitName(int n) {
        String str = "";
        switch (n) {
            case 2:
                str = "十";
                break;
            case 3:
                str = "百";
                break;
            case 4:
                str = "千";
                break;
            default:
                break;
        }
        return str;
    }

    /**
     * mItemList holds the new items, all VFP0200, and list holds what is already shown. If the
     * last shown item is a VFP0200, its date is remembered so that a matching first header is not
     * repeated across pages.
     */
    public static List groupByDate(List mItemList, List list) {

        String lastDate = "";
        if (list.size() > 0 && list.get(list.size() - 1) instanceof VFP0200) {
            VFP0200 lastItem = (VFP0200) list.get(list.size() - 1);
            lastDate = toDate(lastItem.getGrantd());
        }

        for (int i = 0; i < mItemList.size(); i++) {
            VFP0200 articleBean = (VFP0200) mItemList.get(i);
            // Normalises every date first so that items from the same day share one key; this
            // changes the callers' objects.
            articleBean.setGrantd(toDate(articleBean.getGrantd()));
        }

        List result = new ArrayList<>();
        Map<String, List<VFP0200>> group = new ArrayMap<>();
        // Records the order in which each date first appears, so the output does not depend on the
        // map's iteration order.
        List<String> sortedKeys = new ArrayList<>();
        for (VFP0200 item : (List<VFP0200>) mItemList) {
            String key = item.getGrantd();
            List<VFP0200> part = group.get(key);
            if (part == null) {
                part = new ArrayList<>();
                part.add(item);
                group.put(key, part);
                sortedKeys.add(key);
                continue;
            }
            part.add(item);
        }
        for (int i = 0; i < sortedKeys.size(); i++) {
            String key = sortedKeys.get(i);
            VFP0100 bean = new VFP0100();
            bean.setTime(key);
            // Each key must be non-null. For new items dated 05-07, 05-06, 05-07, the output is a
            // header for 05-07, both 05-07 items, then a header for 05-06 and its item.
            if (!key.equals(lastDate)) {
                result.add(bean);
            }
            List<VFP0200> part = group.get(key);
            if (part != null) {
                result.addAll(part);
            }
        }
        return result;
    }

    private static String toDate(String date) {
        try {
            // If reformatting throws, the input is returned unchanged, so a value that is already
            // a plain date still passes through.
            date = DateUtils2.reformatDate(date, "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd");
        } catch (Exception ignore) {
        }
        return date;
    }

    /**
     * 判断是否为整数
     */
    public static boolean isWholeNumber(double number) {
        // Exact remainder check on the double, with no tolerance.
        if (number % 1 == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 拼接分类、标题与详情页地址
     */
    public static String formatDetailTitle(String category, String title, String url) {
        // Plain string concatenation, so a null argument appears as "null".
        return category + "：" + title + "---详情页：" + url;
    }

    /**
     * 拼接标题与详情页地址
     */
    public static String formatTitleWithDetail(String title, String url) {
        return title + "---详情页：" + url;
    }

    /**
     * 格式化搜索结果摘要字数，最大不能超过100
     */
    public static String truncateTo100(String origin) {
        // Null or empty input is returned as is; longer text is cut to its first 100 chars.
        if (!StringUtils.isEmpty(origin) && origin.length() > 100) {
            origin = origin.substring(0, 100);
        }
        return origin;
    }

    /**
     * 显示第一个非空字符串
     */
    public static String firstNonEmptyAbstract(String engAbstract, String chineseAbstract) {
        // English is preferred when present. "$$" markers and the whitespace after them are
        // removed before the cut, so the limit counts visible text; both empty give "".
        String firstNotEmpty = "";
        if (!StringUtils.isEmpty(engAbstract)) {
            firstNotEmpty = engAbstract.replaceAll("\\$\\$\\s*", "");
            firstNotEmpty = ArticleFormatter.truncateTo100(firstNotEmpty);
        } else if (!StringUtils.isEmpty(chineseAbstract)) {
            firstNotEmpty = chineseAbstract.replaceAll("\\$\\$\\s*", "");
            firstNotEmpty = ArticleFormatter.truncateTo100(firstNotEmpty);
        }
        return firstNotEmpty;
    }

    public static String getStatusLabel(String statusCode) {
        if(statusCode == null || statusCode.length() <= 0)
            return "";
        // Codes "4" and "8" share one label; null, empty and unlisted codes give "".
        switch (statusCode){
            case "2":
                return "撤回";
            case "4":
                return "撤稿";
            case "6":
                return "关注";
            case "8":
                return "撤稿";
            default:
                break;
        }
        return "";
    }

    public static PublicationType getArticleType(String text) {
        if (!TextFormatter.isBlank(text)) {
            // Labels are tested as substrings in this fixed order, so a text that contains several
            // labels gets the first match.
            if (text.contains(PublicationType.期刊.getLabel())) return PublicationType.期刊;

            if (text.contains(PublicationType.辑刊.getLabel())) return PublicationType.辑刊;

            if (text.contains(PublicationType.报纸.getLabel())) return PublicationType.报纸;

            if (text.contains(PublicationType.会议.getLabel())) return PublicationType.会议;

            if (text.contains(PublicationType.博士.getLabel())) return PublicationType.博士;

            if (text.contains(PublicationType.硕士.getLabel())) return PublicationType.硕士;

            if (text.contains(PublicationType.年鉴.getLabel())) return PublicationType.年鉴;
        }
        return PublicationType.未知;
    }
}
