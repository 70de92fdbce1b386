package com.drarorel.client.defineview;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Paint;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The text view that wraps long text over several rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DefineCNTextViewTest {

    @Test
    public void textNeedingMoreRowsThanItsWidthSuggestsIsWrappedWhole() throws Exception {
        DefineCNTextView view = new DefineCNTextView(RuntimeEnvironment.getApplication());
        Paint paint = new Paint();
        paint.setTextSize(20);
        String text = new String(new char[30]).replace('\0', 'a');
        // Three rows' worth of width, but one character is reserved on every row.
        float width = paint.measureText(text) / 3;

        Method split = DefineCNTextView.class.getDeclaredMethod("autoSplit", String.class, Paint.class, float.class);
        split.setAccessible(true);
        String[] rows = (String[]) split.invoke(view, text, paint, width);

        assertEquals(text, String.join("", rows));
    }
}
