package com.drarorel.android.cajreader;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.drarorel.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A button laid out with a text but no text colour draws its text instead of throwing. */
@RunWith(RobolectricTestRunner.class)
public class ImageTextButtonTest {

    @Test
    public void aButtonWithNoTextColorDraws() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ImageTextButton button = new ImageTextButton(screen, Robolectric.buildAttributeSet().addAttribute(R.attr.itbText, "目录").build());
        button.onDraw(new Canvas(Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888)));
    }
}
