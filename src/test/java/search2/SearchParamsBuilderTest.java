/*
 * Checks that SearchParamsBuilder turns a saved SechRecrdBean into keyword lists. The record's
 * keyword on its field comes first, then either a 发表时间 condition or, when a pinyin string is
 * given, a 拼音刊名 condition with the = operator.
 */
package search2;

import static org.junit.Assert.assertEquals;

import com.drarorel.client.model.SechRecrdBean;
import com.drarorel.client.utils.params.KeyWord;

import java.util.List;

import org.junit.Test;

/** A saved search run again: its keyword on its field, then the time or pinyin filter. */
public class SearchParamsBuilderTest {

    @Test
    public void savedSearchGivesItsKeywordsInOrder() {
        SechRecrdBean record = new SechRecrdBean();
        record.setKeyword("教育");
        record.setFactrcode("主题");

        List<KeyWord> plain = SearchParamsBuilder.buildParams(record).getKeyWords();
        List<KeyWord> pinyin = SearchParamsBuilder.buildPinyinParams("jy", record).getKeyWords();

        assertEquals("教育", plain.get(0).getKeyWord());
        assertEquals("主题", plain.get(0).getCondition());
        // The plain list gets a 发表时间 condition as its second entry even though the record sets no
        // time.
        assertEquals("发表时间", plain.get(1).getCondition());
        assertEquals("jy", pinyin.get(1).getKeyWord());
        assertEquals("拼音刊名", pinyin.get(1).getCondition());
        assertEquals("=", pinyin.get(1).getOperator());
    }

}
