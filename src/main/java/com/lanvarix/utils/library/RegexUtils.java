package com.lanvarix.utils.library;

import java.util.regex.Pattern;

/**
 * Checks of e-mail addresses, mainland mobile numbers and postcodes.
 */
public class RegexUtils {

    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final Pattern MOBILE_SIMPLE = Pattern.compile("^1\\d{10}$");
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern POST_CODE = Pattern.compile("^\\d{6}$");

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text).matches();
    }

    /**
     * Eleven digits starting with 1.
     */
    public static boolean isMobileSimple(String text) {
        return text != null && MOBILE_SIMPLE.matcher(text).matches();
    }

    /**
     * Eleven digits starting with 13 to 19.
     */
    public static boolean isMobile(String text) {
        return text != null && MOBILE.matcher(text).matches();
    }

    public static boolean isMobileNumber(String text) {
        return isMobile(text);
    }

    public static boolean isPostCode(String text) {
        return text != null && POST_CODE.matcher(text).matches();
    }

    public static boolean isPhone(String text) {
        return isMobile(text);
    }

    /** Whether the whole input matches the regex; null input never matches. */
    public static boolean matches(String regex, CharSequence input) {
        return input != null && Pattern.matches(regex, input);
    }
}
