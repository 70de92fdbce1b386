/*
 * Pulls a year and a period out of fixed-position 10-character codes, or from a bean, and joins
 * them as "<year>年<period>期"; other code lengths yield an empty string or null.
 */
package com.drarorel.client.utils.codeformat;

import com.drarorel.client.bean.JounalCletBean;

public class CodeFormatUtil
{

    public static String formatYearPeriod(String code)
    {
        String year = "";
        String period = "";
        String result = "";
        // For "XXXX202403", characters 4–7 give "2024" and 8–9 give "03", so the result is
        // "2024年03期".
        if (code.length() == 10)
        {
            year = code.substring(4, 8);
            period = code.substring(8, 10);
            result = year + "年" + period + "期";
        }
        return result;
    }

    public static String getYear(String code)
    {
        String year = null;
        if (code.length() == 10)
        {
            year = code.substring(4, 8);
        }
        return year;
    }

    public static String getPeriod(String code)
    {
        String period = null;
        if (code.length() == 10)
        {
            period = code.substring(8, 10);
        }

        return period;
    }

    public static String formatYearPeriod(JounalCletBean bean)
    {
        String result = null;
        // A null bean gives null, unlike the string version's empty result.
        if (bean != null)
        {
            result = bean.getYear() + "年" + bean.getPeriod() + "期";
        }
        return result;
    }
}
