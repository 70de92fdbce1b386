package app.bookmark;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.drarorel.client.reader.bean.Book;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

/** The book dialog, which the reader cannot cancel, goes away when the book fails to open. */
@RunWith(RobolectricTestRunner.class)
public class BookOpenDialogTest {

    @Test
    public void aBookThatFailsToOpenDismissesTheDialog() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Book book = new Book();
        book.setName("Missing");
        book.setCode("B1");
        book.setPath(new File(activity.getFilesDir(), "missing.epub").getPath());
        BookOpenDialog.show2(activity.getSupportFragmentManager(), book);
        activity.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(BookOpenDialog.class.getName()));
        // the open runs on its own thread and reports back through the main looper
        for (int i = 0; i < 50 && activity.getSupportFragmentManager().findFragmentByTag(BookOpenDialog.class.getName()) != null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(BookOpenDialog.class.getName()));
    }
}
