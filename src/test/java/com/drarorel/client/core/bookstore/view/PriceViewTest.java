/*
 * Checks how PriceView splits a price string into integer and decimal views and strikes through
 * the list price. show builds a view with no attributes and sets both texts. It asserts the strike
 * flag on every call and returns the integer, decimal and list texts in that order.
 */
package com.drarorel.client.core.bookstore.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Paint;
import android.widget.TextView;

import com.drarorel.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A book's price split into yuan and the fraction that matters, beside the struck-out list price. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PriceViewTest {

    private static String[] show(String price, String original) {
        PriceView view = new PriceView(RuntimeEnvironment.getApplication(), null);
        view.setPrice(price);
        view.setOriginalText(original);
        TextView list = view.findViewById(R.id.price_original);
        assertEquals(Paint.STRIKE_THRU_TEXT_FLAG, list.getPaint().getFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        return new String[]{((TextView) view.findViewById(R.id.price_integer)).getText().toString(),
                ((TextView) view.findViewById(R.id.price_decimal)).getText().toString(), list.getText().toString()};
    }

    @Test
    public void pricesDropTrailingZeros() {
        // 12.50 gives 12 and .5: the trailing zero goes, but the dot stays with the fraction. 0.05
        // keeps its inner zero, 12.00 leaves no fraction, 8 has no dot at all, and null leaves the
        // integer part empty.
        String[] shown = show("12.50", "¥20.00");
        assertEquals("12", shown[0]);
        assertEquals(".5", shown[1]);
        assertEquals("¥20.00", shown[2]);
        assertEquals(".05", show("0.05", "")[1]);
        assertEquals("", show("12.00", "")[1]);
        assertEquals("8", show("8", "")[0]);
        assertEquals("", show(null, "")[0]);
    }
}
