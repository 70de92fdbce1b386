/*
 * Checks PriceEditText's input rules by building the field with no attribute set, feeding it text
 * one character at a time or as one pasted string, and reading back what the field kept.
 */
package com.drarorel.client.core.ugc.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The price field of a paid post: no leading dot, no "00", one dot only. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PriceEditTextTest {

    /**
     * Each character is appended to the Editable separately to imitate typing, so the field reacts
     * to every keystroke rather than to the finished string.
     */
    private static String type(String keys) {
        PriceEditText field = new PriceEditText(RuntimeEnvironment.getApplication(), null);
        for (char key : keys.toCharArray()) {
            field.getText().append(key);
        }
        return field.getText().toString();
    }

    @Test
    public void typedPricesRefuseALeadingDotAndADoubleZero() {
        assertEquals("0.5", type("0.5"));
        assertEquals("", type("."));
        assertEquals("0", type("00"));
    }

    @Test
    public void aPastedSecondDotCutsTheRest() {
        PriceEditText field = new PriceEditText(RuntimeEnvironment.getApplication(), null);
        field.setText("3.5.");
        assertEquals("3.", field.getText().toString());
        // After the cut the cursor sits at 2, just after the kept dot of "3.".
        assertEquals(2, field.getSelectionEnd());
    }
}
