package app.compare;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** How papers' authors, dates, counts and numbers read in the lists. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ArticleFormatterTest {

    @Test
    public void authorsAreCutToThreeWhateverTheSeparator() {
        assertEquals("A B C", ArticleFormatter.formatAuthorList("A，B;C D").toString());
        assertEquals("A B", ArticleFormatter.formatAuthorList("A；B").toString());
        assertEquals("A B C", ArticleFormatter.formatAuthorList("A, B, C, D").toString());
        assertEquals("", ArticleFormatter.formatAuthorList(" ").toString());
    }

    @Test
    public void datesFollowThePapersKind() {
        assertEquals("2020年", ArticleFormatter.formatDateByType("硕士", "2020", "01", null).toString());
        assertEquals("2021年04月05日", ArticleFormatter.formatDateByType("报纸", null, null, "2021-04-05").toString());
        assertEquals("2021/04", ArticleFormatter.formatDateByType("会议", null, null, "2021/04").toString());
        assertEquals("2018", ArticleFormatter.formatDateByType("年鉴", "2018", null, null).toString());
        assertEquals("网络首发", ArticleFormatter.formatOnlineDate("2", "期刊", "2020", "1", "").toString());
        assertEquals("", ArticleFormatter.formatSourceByType("专利", "s", "d", "p", "c").toString());
        assertEquals("撤稿", ArticleFormatter.getStatusLabel("8"));
        assertEquals("", ArticleFormatter.getStatusLabel("9"));
    }

    @Test
    public void largeCountsAreShortened() {
        assertEquals("10000", ArticleFormatter.formatCount(10000));
        assertEquals("1.3w", ArticleFormatter.formatCount(13000));
        assertEquals("2万", ArticleFormatter.formatTenThousand(20000));
        assertEquals("1万+", ArticleFormatter.formatTenThousand(10100));
        assertEquals("1.5w+", ArticleFormatter.formatWan(15010));
        assertEquals("9999", ArticleFormatter.formatWan(9999));
    }

    @Test
    public void numbersReadInChinese() {
        assertEquals("七", ArticleFormatter.toChineseNumber(7));
        assertEquals("十二", ArticleFormatter.toChineseNumber(12));
        assertEquals("二十", ArticleFormatter.toChineseNumber(20));
        assertEquals("一百零五", ArticleFormatter.toChineseNumber(105));
        assertEquals("一百一十", ArticleFormatter.toChineseNumber(110));
        assertEquals("一千零一十", ArticleFormatter.toChineseNumber(1010));
        assertEquals("一千二百三十四", ArticleFormatter.toChineseNumber(1234));
    }
}
