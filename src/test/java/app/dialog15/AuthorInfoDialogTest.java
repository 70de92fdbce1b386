package app.dialog15;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.drarorel.client.bean.rpi.RPI0400;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A scholar's sheet that the system rebuilds when the screen turns closes instead of throwing. */
@RunWith(RobolectricTestRunner.class)
public class AuthorInfoDialogTest {

    @Test
    public void aSheetRebuiltAfterTheScreenTurnsCloses() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        RPI0400 author = new RPI0400();
        author.setAuthorName("Li Wen");
        AuthorInfoDialog.showAuthor(screen.get().getSupportFragmentManager(), author);
        shadowOf(Looper.getMainLooper()).idle();
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag(AuthorInfoDialog.class.getName()));
    }
}
