package com.drarorel.android.component.screenshot;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Rect;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The screenshot overlay: dragging out the region to capture. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DrawViewTest {

    private static void touch(DrawView view, int action, int x, int y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.onTouchEvent(event);
        event.recycle();
    }

    @Test
    public void aNewRegionCanBeDrawnAfterATooSmallOne() {
        DrawView view = new DrawView(RuntimeEnvironment.getApplication(), 1080, 1920, 0);
        // The bottom-right corner of the starting box (180,640)-(900,1280) is dragged almost onto
        // its top-left corner, so the region is dropped.
        touch(view, MotionEvent.ACTION_DOWN, 900, 1280);
        touch(view, MotionEvent.ACTION_MOVE, 182, 642);
        touch(view, MotionEvent.ACTION_UP, 182, 642);
        assertEquals(new Rect(), view.getBound());

        touch(view, MotionEvent.ACTION_DOWN, 100, 100);
        touch(view, MotionEvent.ACTION_MOVE, 400, 500);
        touch(view, MotionEvent.ACTION_UP, 400, 500);
        assertEquals(new Rect(100, 100, 400, 500), view.getBound());
    }
}
