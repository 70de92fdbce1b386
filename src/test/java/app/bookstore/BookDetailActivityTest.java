package app.bookstore;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.host.BaseRecyclerAdapter;

import com.drarorel.client.core.bookstore.main.BookDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import standin.Service;

/** A book's detail as a signed-in reader sees it: its 猜您喜欢 grid pages as the list is scrolled. */
@RunWith(RobolectricTestRunner.class)
public class BookDetailActivityTest extends Screens {

    @Test
    public void aGuessLikePageWithoutBooksEndsTheLoading() throws Exception {
        Activity detail = open(BookDetailActivity.class, intent(BookDetailActivity.class).putExtra("ID", "1001"));
        // from here on the service has no books to suggest
        File data = Files.createTempDirectory("bookdetail").toFile();
        for (File file : new File("stubs/service/data").listFiles()) {
            Files.copy(file.toPath(), new File(data, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        Files.writeString(new File(data, "store_books.json").toPath(), "[]");
        System.setProperty("service.data", data.getPath());
        Service empty = Service.startForApp();
        try {
            RecyclerView list = (RecyclerView) byId(detail, "cirMBAnimationView");
            // scrolled to the end of the 猜您喜欢 grid, which asks for the next page
            for (int i = 0; i < 40 && list.canScrollVertically(1); i++) {
                list.scrollBy(0, 200);
                idle(100);
            }
            idle(1500);
            assertEquals("paging ended, no footer left loading", 0, ((BaseRecyclerAdapter) list.getAdapter()).getFootCount());
        } finally {
            empty.stop();
            System.clearProperty("service.data");
        }
    }
}
