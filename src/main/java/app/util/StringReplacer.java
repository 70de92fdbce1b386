package app.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text replacement and the format checks of input fields (mobile numbers, e-mail, identity cards).
 * A null text stays null.
 */
public abstract class StringReplacer {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final Pattern URL = Pattern.compile("^(https?|ftp)://\\S+$", Pattern.CASE_INSENSITIVE);
    private static final Pattern ID_CARD_15 = Pattern.compile("^[1-9]\\d{7}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}$");
    private static final Pattern ID_CARD_18 = Pattern.compile("^[1-9]\\d{5}(19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx]$");
    private static final int[] ID_CARD_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CARD_CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    //======= 替换 ========//

    /**
     * Every occurrence of target, taken literally.
     */
    public static String replace(String text, String target, String replacement) {
        if (text == null || TextUtils.isEmpty(target)) return text;
        return text.replace(target, replacement);
    }

    /**
     * Every match of each pattern (regular expressions; plain tags and entities match themselves).
     * Empty patterns are skipped.
     */
    public static String replace(String text, String[] patterns, String replacement) {
        return replacePatterns(text, patterns, replacement);
    }

    public static String replacePatterns(String text, String[] patterns, String replacement) {
        if (text == null || patterns == null) return text;
        String result = text;
        for (String pattern : patterns) {
            if (!TextUtils.isEmpty(pattern)) {
                result = result.replaceAll(pattern, replacement);
            }
        }
        return result;
    }

    public static String replaceAll(String text, String[] patterns, String replacement) {
        return replacePatterns(text, patterns, replacement);
    }

    /**
     * Every match of the regular expression regex.
     */
    public static String replaceAll(String text, String regex, String replacement) {
        if (text == null || TextUtils.isEmpty(regex)) return text;
        return text.replaceAll(regex, replacement);
    }

    public static String getReplaceAll(String text, String regex, String replacement) {
        return replaceAll(text, regex, replacement);
    }

    /**
     * Every occurrence of each token, taken literally. Empty tokens are skipped.
     */
    public static String replaceEach(String text, String[] tokens, String replacement) {
        if (text == null || tokens == null) return text;
        String result = text;
        for (String token : tokens) {
            if (!TextUtils.isEmpty(token)) {
                result = result.replace(token, replacement);
            }
        }
        return result;
    }

    /**
     * The first count occurrences of target, taken literally.
     */
    public static String replaceCount(String text, String target, String replacement, int count) {
        if (text == null || TextUtils.isEmpty(target) || count <= 0) return text;
        StringBuilder result = new StringBuilder();
        int from = 0;
        int done = 0;
        int at;
        while (done < count && (at = text.indexOf(target, from)) >= 0) {
            result.append(text, from, at).append(replacement);
            from = at + target.length();
            done++;
        }
        return result.append(text.substring(from)).toString();
    }

    //======= 匹配 ========//

    /**
     * The whole input matches regex.
     */
    public static boolean matches(String regex, String input) {
        return input != null && Pattern.matches(regex, input);
    }

    /**
     * Some part of the input matches regex.
     */
    public static boolean matchesPattern(String regex, String input) {
        if (input == null) return false;
        Matcher matcher = Pattern.compile(regex).matcher(input);
        return matcher.find();
    }

    public static boolean isMobileNumber(String text) {
        return text != null && MOBILE.matcher(text.trim()).matches();
    }

    public static boolean isMobile(String text) {
        return isMobileNumber(text);
    }

    public static boolean isValidMobile(String text) {
        return isMobileNumber(text);
    }

    public static boolean isValidPhone(String text) {
        return isMobileNumber(text);
    }

    public static boolean isPhone(String text) {
        return isMobileNumber(text);
    }

    public static boolean isPhoneNumber(String text) {
        return isMobileNumber(text);
    }

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text.trim()).matches();
    }

    public static boolean isValidEmail(String text) {
        return isEmail(text);
    }

    public static boolean isUrl(String text) {
        return text != null && URL.matcher(text.trim()).matches();
    }

    /**
     * A message worth showing: not empty and not the text "null".
     */
    public static boolean isValidMessage(String message) {
        return !TextUtils.isEmpty(message) && !"null".equalsIgnoreCase(message.trim());
    }

    //======= 身份证 ========//

    /**
     * An 18-digit identity card number whose date is valid and whose last character is its check
     * character.
     */
    public static boolean isValidIdCard18(String id) {
        if (id == null || !ID_CARD_18.matcher(id).matches()) return false;
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_CARD_WEIGHTS[i];
        }
        return Character.toUpperCase(id.charAt(17)) == ID_CARD_CHECK[sum % 11];
    }

    /**
     * A 15-digit identity card number of the older form.
     */
    public static boolean isValidIdCard15(String id) {
        return id != null && ID_CARD_15.matcher(id).matches();
    }

    public static boolean isValidIdCardLegacy(String id) {
        return isValidIdCard15(id);
    }

    public static boolean isValidIdCard(String id) {
        return isValidIdCard18(id);
    }
}
