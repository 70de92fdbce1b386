package app.bookstore;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.drarorel.client.R;
import com.drarorel.client.core.bookstore.main.BookStoreCollectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

/** The bookstore's favourites: a long press on a favourite book asks before dropping it, and 确定 drops it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class FavouriteBooksTest extends Screens {

    @Test
    public void aLongPressOnAFavouriteBookAsksThenDropsIt() throws Exception {
        service.data().store("book_favorites").add(new LinkedHashMap<>(service.data().set("store_books").get(0)));
        Activity list = open(BookStoreCollectionActivity.class, intent(BookStoreCollectionActivity.class));
        assertTrue(texts(list).toString(), texts(list).contains("River Stones"));

        ArrayList<View> found = new ArrayList<>();
        list.getWindow().getDecorView().findViewsWithText(found, "River Stones", View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        idle(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("a long press asks", dialog != null && dialog.isShowing());
        View asked = dialog.getWindow().getDecorView();
        ArrayList<String> words = new ArrayList<>();
        for (String word : Arrays.asList("确定取消收藏吗？", "取消", "确定")) {
            ArrayList<View> shown = new ArrayList<>();
            asked.findViewsWithText(shown, word, View.FIND_VIEWS_WITH_TEXT);
            if (!shown.isEmpty()) {
                words.add(word);
            }
        }
        assertTrue(words.toString(), words.size() == 3);
        tap(asked.findViewById(R.id.dialog_confirm_right_button));
        idle(1500);
        assertFalse(texts(list).toString(), texts(list).contains("River Stones"));
    }
}
