/*
 * Regex checks for user input and identifier codes, each method compiling its own pattern per call
 * with no shared state. getCategory, getType and isJournal read the same code shapes: four
 * letters, four digits and two letters-or-digits make a 10-character journal code, and three more
 * letters-or-digits make a 13-character single-item code.
 */
package com.drarorel.client.utils.regular;

import com.drarorel.client.utils.string.XString;
import com.drarorel.client.variable.enums.FileType;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegularUtil {

    /**
     * @param input 待判断的编号
     * @return 返回编号对应的类型（文献、期刊）
     */
    public static String getCategory(String input) {
        // Input must be non-null, since String.matches on null throws; "ABCD2020X1" gives 期刊,
        // while both the 13-character shape and anything else, such as "ABC", give 文献.
        if (input.matches("^[a-zA-Z]{4}[0-9]{4}[a-zA-Z0-9]{2}[a-zA-Z0-9]{3}$"))
            return "文献";
        else if (input.matches("^[a-zA-Z]{4}[0-9]{4}[a-zA-Z0-9]{2}$"))
            return "期刊";
        return "文献";
    }

    /**
     * @param input 待判断的编号
     * @return 返回枚举FileType，单篇或整刊
     */
    public static FileType getType(String input) {
        // Mirrors getCategory: only the 10-character shape yields 整刊, and every other non-null
        // input yields 单篇.
        if (input.matches("^[a-zA-Z]{4}[0-9]{4}[a-zA-Z0-9]{2}[a-zA-Z0-9]{3}$"))
            return FileType.单篇;
        else if (input.matches("^[a-zA-Z]{4}[0-9]{4}[a-zA-Z0-9]{2}$"))
            return FileType.整刊;
        return FileType.单篇;
    }

    // 判断EmailAddress 是否合法
    public static boolean isEmail(String email) {
        String str = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
        Pattern pattern = Pattern.compile(str);
        Matcher mc = pattern.matcher(email);
        return mc.matches();
    }

    //判断电话号码是否合法
    public static boolean isPhone(String Phone) {
        // Requires exactly 11 digits, starting with 1 and a second digit from 3 to 8, so
        // "13812345678" passes and "12812345678" fails.
        String str = "^1[3-8]\\d{9}$";
        Pattern pattern = Pattern.compile(str);
        Matcher mc = pattern.matcher(Phone);
        return mc.matches();
    }

    // 判断手机号 中国移动
    public static boolean isMobilePhone(String phone) {
        // Matches 11 digits whose first three are 134-139, 150-152, 157-159, 182, 187 or 188.
        String str = "^1(3[4-9]|5[012789]|8[278])\\d{8}$";
        Pattern pattern = Pattern.compile(str);
        Matcher mc = pattern.matcher(phone);
        return mc.matches();
    }

    // 判断手机号 中国联通
    public static boolean isUnicomPhone(String phone) {
        String str = "^1(3[0-2]|5[56]|8[56])\\d{8}$";
        Pattern pattern = Pattern.compile(str);
        Matcher mc = pattern.matcher(phone);
        return mc.matches();
    }

    // 判断手机号 中国Telecom
    public static boolean isTelecomPhone(String phone) {
        // Accepts only the prefixes 180, 189, 133 and 153, each followed by eight digits.
        String str = "^(18[09]|1[35]3)\\d{8}$";
        Pattern pattern = Pattern.compile(str);
        Matcher mc = pattern.matcher(phone);
        return mc.matches();
    }

    //判断卡号是否合法
    public static boolean isCnkiCardNums(String nums) {
        String str = "^[0-9a-zA-Z]{20}$";
        Pattern pattern = Pattern.compile(str);
        Matcher mc = pattern.matcher(nums);
        return mc.matches();
    }

    //判断卡片密码
    public static boolean isCnkiCardPass(String pass) {
        String str = "^[\\d]{4}$";
        Pattern pattern = Pattern.compile(str);
        Matcher mc = pattern.matcher(pass);
        return mc.matches();
    }

    // 判断QQ号是否合法
    public static boolean isQQNumber(String qq) {
        if (qq == null) {
            return false;
        }
        // matches() must cover the whole string, so 1 to 10 digits pass, while an empty string or
        // 11 digits fail.
        String str = "[\\d]{1,10}";
        Pattern pattern = Pattern.compile(str);
        Matcher mc = pattern.matcher(qq);
        return mc.matches();
    }

    public static boolean isYear(String year) {
        // Accepts four-digit years from 1900 to 2099 only.
        String str = "^(19|20)\\d{2}";
        Pattern pattern = Pattern.compile(str);
        Matcher mc = pattern.matcher(year);
        return mc.matches();
    }

    // 取页码中第一个分隔符之前的部分
    public static String HandlePage(String page) {
        // The class holds the range ',' to '/' plus '+', so comma, hyphen, period, slash and plus
        // all split: "12-15" gives "12", "3.5" gives "3", and a leading separator as in ",7" gives
        // an empty string.
        String str = "[,-/+]+";
        Pattern pattern = Pattern.compile(str);
        String arr[] = pattern.split(page);
        return arr[0];
    }

    public static boolean isLegalKeyWord(String key) {
        String para = "~!:';?@#$%^&*()/<>[]{}|\\";
        if (key == null || XString.isEmpty(key))
            return false;
        char[] split = key.toCharArray();
        // Any one character from the set above, such as the '#' in "a#b", rejects the whole
        // keyword.
        for (int i = 0; i < split.length; i++) {
            if (para.contains(String.valueOf(split[i])))
                return false;
        }
        return true;
    }

    public static boolean isLegalPassWord(String pass) {
        // The password must be non-null; lengths outside 6 to 20 return false early, and the
        // pattern then allows only letters, digits and underscore.
        if (pass.length()<6||pass.length()>20){
            return false;
        }
        String str = "[0-9A-Za-z_]{6,20}";
        Pattern pattern = Pattern.compile(str);
        Matcher mc = pattern.matcher(pass);
        return mc.matches();
    }


    public static boolean isJournal(String journal) {
        // The guard returns false before the pattern runs, and the pattern demands the same
        // 10-character shape that getType reads as 整刊.
        if (journal == null || journal.length() != 10) {
            return false;
        }
        String str = "^[a-zA-Z]{4}[0-9]{4}[a-zA-Z0-9]{2}$";
        Pattern pattern = Pattern.compile(str);
        Matcher mc = pattern.matcher(journal);
        return mc.matches();
    }
}
