/*
 * Builds coloured text for Android views. highlightKeywords lays ForegroundColorSpan spans over
 * keyword matches. highlightText and highlightTextCount instead wrap matches in font tags through
 * StringReplacer and parse the result as HTML. getColor and parseColor are thin wrappers over
 * ContextCompat and Color.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Pattern;

import androidx.core.content.ContextCompat;

public abstract class ColorHelper {

    public static int getColor(final Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public static int parseColor(final String colorValue) {
        return Color.parseColor(colorValue);
    }

    /**
     * Positive when b is longer, so sorting with this comparator puts the longest strings first.
     */
    private static int lengthDifference(String a, String b) {
        return b.length() - a.length();
    }

    /**
     * 高亮显示关键字（部分重叠时较长的关键字优先）
     *
     * @param text     原始字符串
     * @param keywords 关键字数组
     * @param color    关键字高亮颜色
     * @return 高亮后的内容
     */
    public static SpannableString highlightKeywords(final String text, final String[] keywords, int color) {
        // A null text yields an empty SpannableString rather than null.
        if (TextUtils.isEmpty(text) || keywords == null || keywords.length == 0) {
            return new SpannableString(text == null ? "" : text);
        }

        SpannableString ss = new SpannableString(text);
        String lowerText = text.toLowerCase(Locale.ROOT);
        // Sorts the caller's array in place, longest keyword first, so longer keywords claim
        // characters first. For "apple pie" with {"app", "apple"}, "apple" marks 0–5, and the
        // "app" match at 0 overlaps and is skipped. The comparator calls length(), so a null
        // element throws here.
        Arrays.sort(keywords, (a, b) -> lengthDifference(a, b));

        // 用 boolean 标记已高亮过的字符位置
        boolean[] marked = new boolean[text.length()];

        for (String keyword : keywords) {
            if (TextUtils.isEmpty(keyword)) continue;

            String lowerKeyword = keyword.toLowerCase(Locale.ROOT);
            int start = 0;

            // start jumps to end after each match, so matches of one keyword never overlap. For
            // example, "aa" in "aaaa" matches at 0–2 and 2–4.
            while ((start = lowerText.indexOf(lowerKeyword, start)) != -1) {
                int end = start + lowerKeyword.length();

                // 检查是否有部分字符已被高亮
                boolean overlap = false;
                for (int i = start; i < end; i++) {
                    if (marked[i]) {
                        overlap = true;
                        break;
                    }
                }

                // A match that touches any already-marked character is dropped whole, not trimmed.
                if (!overlap) {
                    ss.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // 标记为已高亮
                    for (int i = start; i < end; i++) {
                        marked[i] = true;
                    }
                }
                start = end;
            }
        }
        return ss;
    }

    /**
     * Returns null when any argument is null. Pattern.quote makes regex metacharacters in the
     * keyword match literally. The whole text is parsed as HTML, so any markup already in the text
     * is interpreted too.
     */
    public static Spanned highlightText(final String text, final String keyword, final String color) {
        if (text == null || keyword == null || color == null) {
            return null;
        }
        try {
            String replaced = StringReplacer.replaceAll(text, Pattern.quote(keyword), "<font color = " + color + ">" + keyword + "</font>");
            // API 24 and above need the flags overload; older versions use the single-argument
            // form.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(replaced, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(replaced);
        } catch (Exception e) {
            // On any failure, falls back to unstyled text, or to null when the text is empty.
            return TextUtils.isEmpty(text) ? null : new SpannableString(text);
        }
    }

    /**
     * Same flow as highlightText, but the raw keyword and count go to StringReplacer.replaceCount,
     * which decides how count limits the replacements.
     */
    public static Spanned highlightTextCount(final String text, final String keyword, final String color, final int count) {
        if (text == null || keyword == null || color == null) {
            return null;
        }
        try {
            String replaced = StringReplacer.replaceCount(text, keyword, "<font color = " + color + ">" + keyword + "</font>", count);
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(replaced, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(replaced);
        } catch (Exception e) {
            return TextUtils.isEmpty(text) ? null : new SpannableString(text);
        }
    }

}
