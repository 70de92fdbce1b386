package app.catalog3;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** From Android 13 on no storage permission is asked: the callback runs and the dialog goes. */
@RunWith(RobolectricTestRunner.class)
public class PermissionDialogFragmentTest {

    @Test
    public void theDialogClosesOnceTheCallbackRan() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicBoolean granted = new AtomicBoolean();
        PermissionDialogFragment.checkAndShow(activity, activity.getSupportFragmentManager(), () -> granted.set(true));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(granted.get());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(PermissionDialogFragment.class.getName()));
    }
}
