package app.dialog7;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** An order remark's input that the system rebuilds when the screen turns closes instead of throwing. */
@RunWith(RobolectricTestRunner.class)
public class InputDialogTest {

    @Test
    public void aRemarkInputRebuiltAfterTheScreenTurnsCloses() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        InputDialog.show(screen.get().getSupportFragmentManager(), "请尽快发货", text -> { });
        shadowOf(Looper.getMainLooper()).idle();
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag(InputDialog.class.getName()));
    }
}
