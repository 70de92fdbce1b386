/*
 * Checks that PinyinHelper maps Chinese characters to their uppercase pinyin, returns other
 * characters unchanged, and that isChinese tells the two apart.
 */
package pinyin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The readings that sort and index Chinese names by their first letter. */
public class PinyinHelperTest {

    @Test
    public void charactersOfEachTableGiveTheirReading() {
        assertEquals("ZHONG", PinyinHelper.toPinyin('中'));
        assertEquals("YI", PinyinHelper.toPinyin('一'));
        assertEquals("WEN", PinyinHelper.toPinyin('文'));
        assertEquals("HAI", PinyinHelper.toPinyin('海'));
        assertEquals("LONG", PinyinHelper.toPinyin('龙'));
        // The samples come from several parts of the character set, 〇 among them, and each gives
        // its reading in uppercase.
        assertEquals("LING", PinyinHelper.toPinyin('〇'));
    }

    @Test
    public void otherCharactersStayAsTheyAre() {
        assertEquals("a", PinyinHelper.toPinyin('a'));
        // A Latin letter and a full-width comma come back exactly as given, not uppercased.
        assertEquals("，", PinyinHelper.toPinyin('，'));
        assertFalse(PinyinHelper.isChinese('A'));
        assertTrue(PinyinHelper.isChinese('书'));
    }
}
