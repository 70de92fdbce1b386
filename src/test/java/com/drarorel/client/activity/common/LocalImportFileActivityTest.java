package com.drarorel.client.activity.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ViewAnimator;

import com.drarorel.client.R;

import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** The fast import page with no external storage: it shows its empty state. */
@RunWith(RobolectricTestRunner.class)
public class LocalImportFileActivityTest {

    @Test
    public void fastImportWithoutStorageShowsEmpty() throws Exception {
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/no-such-storage"));
        LocalImportFileActivity screen = Robolectric.buildActivity(LocalImportFileActivity.class).setup().get();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(2, ((ViewAnimator) screen.findViewById(R.id.fast_import_switch)).getDisplayedChild());
    }

    @Test
    public void selectAllBeforeAnyFileIsFoundKeepsScreen() {
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/no-such-storage"));
        LocalImportFileActivity screen = Robolectric.buildActivity(LocalImportFileActivity.class).setup().get();
        screen.findViewById(R.id.import_file_all).performClick();
        // the tap's debounce is lifted on the main looper, so later tests' taps go through
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.import_file_all_contrary).getVisibility());
    }
}
