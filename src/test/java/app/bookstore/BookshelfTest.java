package app.bookstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.drarorel.client.core.micro.main.MicroAudioActivity;
import com.drarorel.client.core.navigator.main.HomeActivity;
import com.drarorel.client.core.think.main.PinDeDetailActivity;
import com.drarorel.client.core.think.main.PinDeReadOnlineActivity;

import app.storage.StoreDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The 我的 tab's bookshelf: books got from a book's detail (which opens the reader on their chapters) stand on it, in list and grid, and one is deleted. */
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

    private static View withText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    @Test
    public void booksGotFromTheirDetailOpenOnTheirChaptersStandOnTheShelfAndOneIsDeleted() throws Exception {
        for (String sku : new String[] {"TB001", "TB002"}) {
            Activity detail = open(PinDeDetailActivity.class, intent(PinDeDetailActivity.class).putExtra("SKU", sku));
            tap(button(detail.getWindow().getDecorView()));
            // 获取 opens the reader on the book's chapters; its 目录 lists them
            Activity reader = open(PinDeReadOnlineActivity.class, started());
            // its window lies under the status bar: the bar's spacer stands first, 下一页 below it
            assertTrue(byId(reader, "status_bar").getHeight() > 0 && byId(reader, "status_bar").getBottom() <= withText(reader, "下一页").getTop());
            tap(listening(withText(reader, "目录")));
            ArrayList<View> chapter = new ArrayList<>();
            ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(chapter,
                    sku.equals("TB001") ? "1.1  Where the water starts" : "3  Towns along the road", View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, chapter.size());
            tap(listening(withText(reader, "下一页")));
        }
        Activity home = open(HomeActivity.class, intent(HomeActivity.class));
        View tab = withText(home, "我的");
        while (!tab.isClickable()) {
            tab = (View) tab.getParent();
        }
        tap(tab);
        List<String> texts = texts(home);
        assertTrue(texts.toString(), texts.contains("全部文档(2)") && texts.contains("Reading Rivers") && texts.contains("The Tea Road"));
        // the grid shows the same books
        tap(byId(home, "ripple_image_view"));
        texts = texts(home);
        assertTrue(texts.toString(), texts.contains("Reading Rivers") && texts.contains("The Tea Road"));
        // a long press picks a book; 删除 and the dialog's 删除 take it off the shelf
        View book = withText(home, "The Tea Road");
        while (!book.isLongClickable()) {
            book = (View) book.getParent();
        }
        book.performLongClick();
        idle(500);
        assertTrue(texts(home).toString(), texts(home).contains("已选择1个文件"));
        tap(byId(home, "btnDelete"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("从书架删除已选的 1份文件？", ((TextView) dialog.findViewById(id("delete_title"))).getText().toString());
        tap(dialog.findViewById(id("delete_confirm")));
        texts = texts(home);
        assertTrue(texts.toString(), texts.contains("全部文档(1)") && texts.contains("Reading Rivers") && !texts.contains("The Tea Road"));
    }

    @Test
    public void anAlbumOpenedFromTheShelfStandsInTheLastReadRow() throws Exception {
        Activity album = open(MicroAudioActivity.class, intent(MicroAudioActivity.class).putExtra("MICROID", "601"));
        tap(listening(withText(album, "加入书架")));
        try {
            Activity home = open(HomeActivity.class, intent(HomeActivity.class));
            tap(listening(withText(home, "我的")));
            assertTrue(!byId(home, "item_book_last_read_000").isShown());
            tap(listening(withText(home, "River stories")));
            while (started() != null) {
                // the album the shelf opened
            }
            assertTrue(byId(home, "item_book_last_read_000").isShown());
            tap(byId(home, "item_book_last_read_000"));
            assertEquals(MicroAudioActivity.class.getName(), started().getComponent().getClassName());
        } finally {
            // the shelf's store outlives the test; the other test counts the shelf
            StoreDao.deleteItem("", "601");
        }
    }

    @Test
    public void booksPickedOnTheShelfMoveIntoANewFolder() throws Exception {
        Activity album = open(MicroAudioActivity.class, intent(MicroAudioActivity.class).putExtra("MICROID", "601"));
        tap(listening(withText(album, "加入书架")));
        try {
            Activity home = open(HomeActivity.class, intent(HomeActivity.class));
            tap(listening(withText(home, "我的")));
            View book = withText(home, "River stories");
            while (!book.isLongClickable()) {
                book = (View) book.getParent();
            }
            book.performLongClick();
            idle(500);
            // 移动到 opens the folder sheet, whose first tile names a new folder
            tap(byId(home, "btnAddFolder"));
            tap(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(id("folder_view"))).getChildAt(0));
            Dialog name = ShadowDialog.getLatestDialog();
            ((TextView) name.findViewById(id("new_folder_input"))).setText("Rivers");
            tap(name.findViewById(id("new_folder_confirm")));
            List<String> texts = texts(home);
            assertTrue(texts.toString(), texts.contains("Rivers") && !texts.contains("River stories"));
        } finally {
            StoreDao.deleteItem("", "601");
        }
    }

    private static View listening(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static int id(String name) {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }
}
