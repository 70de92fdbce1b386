package com.drarorel.android.cajreader;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.drarorel.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A button laid out without a text colour or a text, or built in code, draws and measures instead of throwing. */
@RunWith(RobolectricTestRunner.class)
public class ImageTextButtonTest {

    @Test
    public void aButtonWithNoTextColorDraws() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ImageTextButton button = new ImageTextButton(screen, Robolectric.buildAttributeSet().addAttribute(R.attr.itbText, "目录").build());
        button.onDraw(new Canvas(Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void aButtonWithOnlyAnImageMeasures() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ImageTextButton button = new ImageTextButton(screen, Robolectric.buildAttributeSet().build());
        button.measure(0, 0);
        assertEquals(10, button.getMeasuredWidth());
    }

    @Test
    public void aButtonBuiltInCodeDraws() {
        ImageTextButton button = new ImageTextButton(Robolectric.buildActivity(Activity.class).setup().get());
        button.onDraw(new Canvas(Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888)));
    }
}
