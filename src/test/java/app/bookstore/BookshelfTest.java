package app.bookstore;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.home3.BookShelfFragment;

import com.drarorel.client.core.think.main.PinDeDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The 我的 tab's bookshelf: books added from a book's detail stand on it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class BookshelfTest extends Screens {

    private static Button button(View view) {
        if (view instanceof Button && view.isShown() && view.hasOnClickListeners()) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void booksAddedFromTheirDetailStandOnTheShelf() throws Exception {
        for (String sku : new String[] {"TB001", "TB002"}) {
            Activity detail = open(PinDeDetailActivity.class, intent(PinDeDetailActivity.class).putExtra("SKU", sku));
            tap(button(detail.getWindow().getDecorView()));
        }
        Activity shelf = host(BookShelfFragment.newInstance());
        List<String> texts = texts(shelf);
        assertTrue(texts.toString(), texts.contains("全部文档(2)") && texts.contains("Reading Rivers") && texts.contains("The Tea Road"));
        // the grid shows the same books
        tap(byId(shelf, "ripple_image_view"));
        texts = texts(shelf);
        assertTrue(texts.toString(), texts.contains("Reading Rivers") && texts.contains("The Tea Road"));
    }
}
