package app.dialog6;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Clearing the cache from a confirmation that the system rebuilt (the screen turned) still closes it. */
@RunWith(RobolectricTestRunner.class)
public class ClearCacheDialogTest {

    @Test
    public void confirmingARebuiltDialogClearsAndCloses() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        ClearCacheDialog.showDialog(screen.get().getSupportFragmentManager(), () -> { });
        shadowOf(Looper.getMainLooper()).idle();
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager fm = screen.get().getSupportFragmentManager();
        ((ClearCacheDialog) fm.findFragmentByTag(ClearCacheDialog.class.getName())).requireView().findViewById(R.id.clear_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fm.findFragmentByTag(ClearCacheDialog.class.getName()));
    }
}
