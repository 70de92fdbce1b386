/*
 * Checks DocFormatter's price text under each value of the oversea mode stored in AppPrefs, along
 * with its document type names and score colours. The first test sets that mode itself before each
 * group of asserts.
 */
package app.http2;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import app.account2.AppPrefs;

import com.drarorel.client.bean.CPR.CPR0200;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Prices of the paper check in yuan at home and in dollars abroad, and the check's report texts. */
@RunWith(RobolectricTestRunner.class)
public class DocFormatterTest {

    /**
     * Sets all four amounts, so each assert can show which of them the formatter picks.
     */
    private static CPR0200 price(double act, double orig, double cnAct, double cnOrig) {
        CPR0200 bean = new CPR0200();
        bean.setActAmount(act);
        bean.setOrigAmount(orig);
        bean.setCnActAmount(cnAct);
        bean.setCnOrigAmount(cnOrig);
        return bean;
    }

    @Test
    public void pricesFollowTheUsersRegion() {
        DocFormatter formatter = DocFormatter.INSTANCE;
        AppPrefs.setShowOverseaMode(false);
        // Not in oversea mode, the second amount (30) is shown in yuan whichever the flag is.
        assertEquals("¥30.0", formatter.formatAmount(price(20, 30, 2, 3), false));
        assertEquals("¥30.0", formatter.formatAmount(price(20, 30, 2, 3), true));

        AppPrefs.setShowOverseaMode(true);
        // With act 20, orig 30 and cn amounts 2 and 3: flag true shows $30.0 and flag false shows
        // ¥3.0. When orig is lowered to 20 to equal act, flag false shows ¥2.0.
        assertEquals("$30.0", formatter.formatAmount(price(20, 30, 2, 3), true));
        assertEquals("¥3.0", formatter.formatAmount(price(20, 30, 2, 3), false));
        assertEquals("¥2.0", formatter.formatAmount(price(20, 20, 2, 3), false));
    }

    @Test
    public void typesAndScoresHaveTheirNames() {
        DocFormatter formatter = DocFormatter.INSTANCE;
        assertEquals("职称评审", formatter.getDocTypeName(1));
        assertEquals("其他", formatter.getDocTypeName(2));
        // 0 and 40 get two colours, 50 a third, and 50.1, just above it, a fourth, so 50 still
        // belongs to its own band.
        assertEquals(Color.parseColor("#26A105"), formatter.getScoreColor(0f));
        assertEquals(Color.parseColor("#E0CF10"), formatter.getScoreColor(40f));
        assertEquals(Color.parseColor("#FF7800"), formatter.getScoreColor(50f));
        assertEquals(Color.parseColor("#BF1919"), formatter.getScoreColor(50.1f));
    }
}
