/*
 * Maps a character to a pinyin string by reading a 9-bit index from one of three packed tables and
 * looking it up in ListStore.PINYIN. Characters that are not matched come back unchanged.
 */
package pinyin;

public abstract class PinyinHelper {

    /**
     * The low 8 bits come from codes[index], and the ninth comes from bits[index/8] masked with
     * MASKS[index%8]. For example, index 10 checks bits[1] with MASKS[2], and the result is always
     * in 0–511.
     */
    private static short lookupCode(byte[] bits, byte[] codes, int index) {
        // the ninth bit of each code is kept in a separate bit array
        short code = codes[index];
        int i = (index / 8);
        int j = (index % 8);
        if ((bits[i]&(ListStore. MASKS[j])) == 0) {
            return (short)(code & 0xff);
        }
        return (short)((code & 0xff) | 0x100);
    }

    @SuppressWarnings({"StatementWithEmptyBody", "IfStatementWithIdenticalBranches"})
    private static int lookupIndex(char c) {
        // Offsets 0–6999, 7000–13999 and the rest select the three tables, and each index is
        // re-based to start at zero.
        if (c - 19968 >= 0 && c - 19968 < 7000) {
            return lookupCode(AddressSelectListener.BITS, AddressSelectListener.CODES, c - 19968);
        } else if (7000 <= (c - 19968) && (c - 19968) < 14000) {
            return lookupCode(RouteHandler.BITS, RouteHandler.CODES, c - 26968);
        } else {
            return lookupCode(ResultListFragment.BITS, ResultListFragment.CODES, c - 33968);
        }
    }

    public static boolean isChinese(char c) {
        // Short-circuiting means lookupIndex runs only for characters inside the range. '〇' lies
        // outside it and is matched on its own.
        return (((('一' <= c) && (c <= '龥')) && (lookupIndex(c) > 0)) || ('〇' == c));
    }

    public static String toPinyin(char c) {
        if (isChinese(c)) {
            if (c == '〇') {
                return "LING";
            }
            return ListStore. PINYIN[lookupIndex(c)];
        } else {
            return String.valueOf(c);
        }
    }

}
