package card;

import com.drarorel.client.utils.regular.RegularUtil;

/**
 * The kind of a downloaded item told from its code, as RegularUtil reads it: a 10-character code
 * is a journal issue (期刊, type 102), anything else an article (文献, type 101).
 */
public final class CardTypes {

    private CardTypes() {
    }

    /** "文献" or "期刊". */
    public static String getCategoryName(String code) {
        return RegularUtil.getCategory(code);
    }

    /** 101 for an article, 102 for a journal issue. */
    public static int getCategory(String code) {
        return "期刊".equals(getCategoryName(code)) ? 102 : 101;
    }

    /** The type code that the readers open the file with; the same as getCategory. */
    public static int typeOf(String code) {
        return getCategory(code);
    }
}
