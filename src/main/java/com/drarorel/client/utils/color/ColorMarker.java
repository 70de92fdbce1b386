/*
 * Wraps each case-insensitive keyword match in a font-color tag and parses the HTML into a styled
 * Spanned.
 */
package com.drarorel.client.utils.color;

import android.text.Html;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ColorMarker
{
    public static Spanned Generalmark(String keyword, String text, String color)
    {
        // The keyword is matched literally, and each match is replaced with the keyword as passed,
        // so "Cat" in the text becomes "cat" when "cat" is given.
        return Html.fromHtml(text.replaceAll("(?i)" + Pattern.quote(keyword), Matcher.quoteReplacement("<font color = '" + color + "'>" + keyword + "</font>")));
    }

    public static Spanned OrignalMark(String keyword, String text, String color)
    {
        // The keyword is used as a regular expression here, not quoted.
        String wordReg = "(?i)" + keyword;
        StringBuffer sb = new StringBuffer();
        Pattern p = Pattern.compile(wordReg);
        Matcher m = p.matcher(text);
        while (m.find())
        {
            // Uses the matched text, keeping its original casing.
            m.appendReplacement(sb, "<font color='" + color + "'>" + m.group() + "</font>");
        }
        m.appendTail(sb);
        return Html.fromHtml(sb.toString());
    }
}
