package app.text4;

import app.util.StringUtils;

import android.text.Html;
import android.text.Spanned;

import com.drarorel.client.bean.article2.NDB0100;
import com.drarorel.client.model.HowNetBean;
import com.drarorel.client.model.JournalBaseBean;
import text.TextBuilder;

/**
 * Stateless static helpers that turn raw strings and beans into styled CharSequences for prompts,
 * Spanned titles for journal details, and complete HTML pages for abstracts; findPeriodName feeds
 * buildJournalTitle, and isBlank backs valueOrDefault and the abstract builders.
 */
public abstract class TextFormatter {

    public static String valueOrDefault(String value, String defaultValue) {
        // Returns the default for null, for whitespace-only text (via isBlank), and for the
        // literal text "null", so a value that was serialized as "null" is treated as missing.
        if (isBlank(value) || "null".equals(value))
            return defaultValue;
        else
            return value;
    }

    /**
     * 点击获取验证码后的文案
     */
    public static CharSequence resendCountdownText(int second) {
        // For second = 5 this gives "{5s} 后重新发送"; the braces match the "{}" markers handed to
        // TextBuilder, which receives separate highlight and normal colors.
        String text = "{" + second + "s} 后重新发送";
        TextBuilder textBuilder = TextBuilder.of(text)
                .markers("{}")
                .highlightColor(0xffed7324)
                .normalColor(0xff777777);
        return textBuilder.build();
    }

    /**
     * 账号安全 - 邮箱验证 邮箱脱敏
     */
    public static CharSequence maskedEmailPrompt(String email) {
        String text = "";
        try {
            int end = email.indexOf("@") > 1 ? 2 : 1;
            String replace = email.substring(0, end);//1~2位
            replace += "****";
            // The suffix starts at the last '@', not the first. Without any '@' this is
            // substring(-1), which throws, so the catch below shows the address unmasked; an empty
            // address throws earlier for the same result.
            replace += email.substring(email.lastIndexOf("@"));

            text = "您  {" + replace + "}  " + "的邮箱能否接收邮件？";

        } catch (Exception e) {
            // A null email also lands here, because indexOf throws, and string concatenation then
            // shows the text "null" inside the braces.
            text = "您  {" + email + "}  " + "的邮箱能否接收邮件？";
        }
        TextBuilder textBuilder = TextBuilder.of(text)
                .markers("{}")
                .highlightColor(0xff3262de)
                .normalColor(0xff333333);
        return textBuilder.build();
    }

    /**
     * 刊物详情的标题合成
     */
    public static Spanned buildJournalTitle(String kqId, JournalBaseBean jbean) {
        // Resolves the issue label first; it is "" when kqId or jbean is null, and formatTitleHtml
        // then shows only the title.
        String kqz = findPeriodName(kqId, jbean);
        String mc = jbean.getZtmc();
        return formatTitleHtml(kqz, mc);
    }

    private static Spanned formatTitleHtml(String sub, String main) {
        // Null and the literal "null" both count as empty for either part, so neither reaches the
        // HTML as text.
        if (sub == null || "null".equals(sub))
            sub = "";
        if (main == null || "null".equals(main))
            main = "";
        StringBuilder buffer = new StringBuilder();
        if (sub.length() == 0) {
            buffer.append("<font color='#c9a451'>");
            buffer.append(main);
            buffer.append("</font>");
        } else {
            String sp = main.length() == 0 ? "" : " \u3021 ";
            buffer.append("<font color='#bdc0c2'>");
            buffer.append(sub);
            buffer.append("</font>");
            buffer.append(sp);
            buffer.append("<font color='#ffba00'>");
            buffer.append(main);
            buffer.append("</font>");
        }
        // Both parts are inserted into the markup exactly as given, so any tags they contain are
        // interpreted by Html.fromHtml.
        return Html.fromHtml(buffer.toString());
    }

    /**
     * 找回密码的提示文案
     */
    public static CharSequence retrievePasswordPrompt(String account) {
        // The account is inserted unchanged; a null account shows as "null".
        String text = "您正在申请找回  {" + account + "}  的密码";
        TextBuilder textBuilder = TextBuilder.of(text)
                .markers("{}")
                .highlightColor(0xff333333)
                .normalColor(0xff777777);
        return textBuilder.build();
    }

    /**
     * 账号安全 - 手机验证 手机号脱敏
     */
    public static CharSequence maskedPhonePrompt(String phone) {
        String text = "";
        try {
            // Keeps the first three characters and everything from index 7: "13812345678" becomes
            // "138****5678". Input shorter than seven characters, or null, throws and falls back
            // to the unmasked text below.
            String pNumberDeAr = phone.substring(0, 3);
            pNumberDeAr += "****";
            pNumberDeAr += phone.substring(7);
            //格式化字符串
            text = "您  {" + pNumberDeAr + "}  " + "的手机号能否接收短信？";
        } catch (Exception e) {
            text = "您  {" + phone + "}  " + "的手机号能否接收短信？";
        }
        TextBuilder textBuilder = TextBuilder.of(text)
                .markers("{}")
                .highlightColor(0xff3262de)
                .normalColor(0xff333333);
        return textBuilder.build();
    }


    public static boolean isBlank(String value) {
        // True for null and for strings that are empty after trim, such as "   ".
        return !(value != null && value.trim().length() > 0);
    }

    /**
     * 期卷 与 期卷名称 的查找关系
     */
    public static String findPeriodName(String kqId, JournalBaseBean jbean) {
        // Falls back in order: "" when kqId or jbean is null, otherwise the period type (if not
        // null), replaced by a matching entry's name.
        String name = "";
        if (kqId != null && jbean != null) {
            if (jbean.getPeriodtype() != null)
                name = jbean.getPeriodtype();

            String kqStr = jbean.getKq();

            if (kqStr != null) {//查找出当前期数对应的name
                // kq holds ";"-separated entries, each an id or "id:name". With kq "1:春季;2:夏季" and
                // kqId "2", the result is "夏季".
                String[] kqArr = kqStr.split(";");
                for (String kqTemp : kqArr) {
                    // The entry id must equal kqId exactly, so kqId "1" does not match an entry
                    // "12:...". Only the first matching entry is used.
                    if (kqTemp.equals(kqId) || kqTemp.startsWith(kqId + ":")) {
                        // An entry without a colon, or one such as "2:" with nothing after it,
                        // matches but keeps the period type; the name is taken after the first
                        // colon, so "2:a:b" gives "a:b".
                        if (kqTemp.contains(":")) {
                            String x = kqTemp.substring(kqTemp.indexOf(":") + 1);
                            if (!StringUtils.isEmpty(x))
                                name = x;
                        }
                        break;
                    }
                }
            }
        }

        return name;
    }

    /**
     * 生成 NDB 文献摘要的网页内容
     */
    public static String buildNdbDocumentHtml(NDB0100 doc) {
        String brief = "";
        // Status "8" suppresses the text entirely; otherwise the summary is used, or the full text
        // when the summary is blank.
        if ("8".equals(doc.getStatus()))
            brief = "";
        else if (isBlank(doc.getSummary()))
            brief = doc.getFullText();
        else
            brief = doc.getSummary();

        // Builds a full page with a UTF-8 meta tag, an empty title and an inline body style;
        // numeric spacing values are in px and font metrics in pt.
        StringBuilder buffer = new StringBuilder();
        // 网页头部
        buffer.append("<html>");
        buffer.append("<head>");
        //字符编码的设置
        buffer.append("<meta http-equiv=\"Content-Type\" content=\"application/xhtml+xml; charset=UTF-8\" />");
        buffer.append("<title>");
        //标题设置处
        buffer.append("");
        buffer.append("</title>");
        buffer.append("</head>");

        // 网页主体内容
        String paddingTop = "15";
        String paddingLeft = "10";
        String paddingRight = "10";
        String lineHeight = "22";
        String fontSize = "13";
        String fontColor = "#333333";

        buffer.append("<body ");

        buffer.append("style=\"Letter-spacing:0.5px; text-align:justify; text-indent:2em;");
        buffer.append("padding-top:").append(paddingTop).append("px;");
        buffer.append("padding-left:").append(paddingLeft).append("px;");
        buffer.append("padding-right:").append(paddingRight).append("px;");
        buffer.append("Line-height:").append(lineHeight).append("pt;");
        buffer.append("font-size:").append(fontSize).append("pt;");
        buffer.append("color:").append(fontColor).append(";");//设置文字颜色
        buffer.append("word-wrap:break-word;word-break:break-all;");

        buffer.append("\">");//style

        // The regex "\\$\\$" matches a literal "$$", which becomes a paragraph break: "A$$B" gives
        // "A<p/>B", and "$$$" gives "<p/>$".
        buffer.append(StringUtils.isEmpty(brief) ? "" : brief.replaceAll("\\$\\$", "<p/>"));
        // The trailing ellipsis is omitted only for status "8", where the body is empty.
        buffer.append("8".equals(doc.getStatus()) ? "" : "...");

        buffer.append("</body>");
        buffer.append("</html>");
        return buffer.toString();
    }

    /**
     * 生成知网文献摘要的网页内容
     */
    public static String buildHowNetHtml(HowNetBean bean) {
        String brief = "";
        // Same choice as the NDB page without the status check, so the ellipsis at the end is
        // always appended.
        if (isBlank(bean.getSummary()))
            brief = bean.getFullText();//全文
        else
            brief = bean.getSummary();//摘要

        StringBuilder buffer = new StringBuilder();
        // 网页头部
        buffer.append("<html>");
        buffer.append("<head>");
        //字符编码的设置
        buffer.append("<meta http-equiv=\"Content-Type\" content=\"application/xhtml+xml; charset=UTF-8\" />");
        buffer.append("<title>");
        //标题设置处
        buffer.append("");
        buffer.append("</title>");
        buffer.append("</head>");

        // 网页主体内容
        String paddingTop = "15";
        String paddingLeft = "10";
        String paddingRight = "10";
        String lineHeight = "22";
        String fontSize = "13";
        String fontColor = "#333333";

        buffer.append("<body ");

        buffer.append("style=\"Letter-spacing:0.5px; text-align:justify; text-indent:2em;");
        buffer.append("padding-top:").append(paddingTop).append("px;");
        buffer.append("padding-left:").append(paddingLeft).append("px;");
        buffer.append("padding-right:").append(paddingRight).append("px;");
        buffer.append("Line-height:").append(lineHeight).append("pt;");
        buffer.append("font-size:").append(fontSize).append("pt;");
        buffer.append("color:").append(fontColor).append(";");//设置文字颜色
        buffer.append("word-wrap:break-word;word-break:break-all;");

        buffer.append("\">");//style

        buffer.append(StringUtils.isEmpty(brief) ? "" : brief.replaceAll("\\$\\$", "<p/>"));
        buffer.append("...");

        buffer.append("</body>");
        buffer.append("</html>");
        return buffer.toString();
    }

    /**
     * Wraps arbitrary content in the same page layout as the two abstract builders, but with a 5px
     * top padding instead of 15px.
     */
    public static String buildHtmlDocument(String content) {
        StringBuilder buffer = new StringBuilder();
        // 网页头部
        buffer.append("<html>");
        buffer.append("<head>");
        //字符编码的设置
        buffer.append("<meta http-equiv=\"Content-Type\" content=\"application/xhtml+xml; charset=UTF-8\" />");
        buffer.append("<title>");
        //标题设置处
        buffer.append("");
        buffer.append("</title>");
        buffer.append("</head>");

        // 网页主体内容
        String paddingTop = "5";
        String paddingLeft = "10";
        String paddingRight = "10";
        String lineHeight = "22";
        String fontSize = "13";
        String fontColor = "#333333";

        buffer.append("<body ");

        buffer.append("style=\"Letter-spacing:0.5px; text-align:justify; text-indent:2em;");
        buffer.append("padding-top:").append(paddingTop).append("px;");
        buffer.append("padding-left:").append(paddingLeft).append("px;");
        buffer.append("padding-right:").append(paddingRight).append("px;");
        buffer.append("Line-height:").append(lineHeight).append("pt;");
        buffer.append("font-size:").append(fontSize).append("pt;");
        buffer.append("color:").append(fontColor).append(";");//设置文字颜色
        buffer.append("word-wrap:break-word;word-break:break-all;");

        buffer.append("\">");//style

        // Replaces "$$" with "<p/>" just as the abstract pages do, and then appends the same fixed
        // ellipsis.
        buffer.append(StringUtils.isEmpty(content) ? "" : content.replaceAll("\\$\\$", "<p/>"));
        buffer.append("...");

        buffer.append("</body>");
        buffer.append("</html>");
        return buffer.toString();
    }

    /**
     * 期刊期号属性格式化
     */
    public static String formatIssueDate(String dateNo) {
        String str = "";
        // Only a 10-character code is formatted: "ABCD202301" gives "2023年01期". Any other length
        // or null yields "".
        if (dateNo != null && dateNo.length() == 10) {
            str = dateNo.substring(4, 8) + "年";
            str += dateNo.substring(8, 10) + "期";
        }
        return str;
    }

    /**
     * The year and issue of a journal issue code (four letters, the year, then the issue), for
     * example "ABCD202301" gives " 2023年01期".
     */
    public static String issueSuffix(String code) {
        // Unlike formatIssueDate there is no length check: a code shorter than eight characters
        // throws StringIndexOutOfBoundsException, null throws NullPointerException, and a longer
        // code keeps the whole tail as the issue, so "ABCD2023012" gives " 2023年012期".
        return " " + code.substring(4, 8) + "年" + code.substring(8) + "期";
    }
}
