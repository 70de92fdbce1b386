package validate;

import com.drarorel.client.utils.regular.RegularUtil;

/**
 * Checks on the text of the account screens (register, find and modify password, find user name):
 * the password rules and the e-mail form. The format rules are RegularUtil's.
 */
public class CardTypes {

    /** Longest run of repeated or consecutive digits or letters that a password may hold. */
    private static final int MAX_RUN = 3;

    public static boolean isEmail(String text) {
        return text != null && RegularUtil.isEmail(text);
    }

    public static boolean isValidFormat(String password) {
        return password != null && RegularUtil.isLegalPassWord(password);
    }

    public static boolean isValidPassword(String password) {
        return isValidFormat(password);
    }

    /** True when more than three repeated or consecutive digits or letters follow each other. */
    public static boolean isSequentialOrRepeated(String password) {
        return hasRepeatedChars(password) || hasSequentialChars(password);
    }

    /** True when the same digit or letter stands more than three times in a row (aaaa, 1111). */
    public static boolean hasRepeatedChars(String text) {
        return longestRun(text, 0) > MAX_RUN;
    }

    /** True when more than three digits or letters rise or fall one by one (1234, dcba). */
    public static boolean hasSequentialChars(String text) {
        return longestRun(text, 1) > MAX_RUN || longestRun(text, -1) > MAX_RUN;
    }

    private static int longestRun(String text, int step) {
        if (text == null || text.isEmpty()) {
            return 0;
        }
        int longest = 1;
        int run = 1;
        for (int i = 1; i < text.length(); i++) {
            char prev = text.charAt(i - 1);
            char cur = text.charAt(i);
            if (Character.isLetterOrDigit(cur) && Character.isLetterOrDigit(prev)
                    && Character.isDigit(cur) == Character.isDigit(prev)
                    && Character.toLowerCase(cur) - Character.toLowerCase(prev) == step) {
                run++;
                longest = Math.max(longest, run);
            } else {
                run = 1;
            }
        }
        return longest;
    }
}
