package app.bookstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.drarorel.client.R;
import com.drarorel.client.core.bookstore.main.NewBookShelfActivity;
import com.drarorel.client.core.bookstore.navigator.BookStoreHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import standin.Service;

/** The bookstore page: its five-part load shows banners and new books, and ends when an answer has no books (so does the new-book shelf, on its retry view); its category grids end without a footer row; a book row's cart icon puts the book in the cart. */
@RunWith(RobolectricTestRunner.class)
public class BookstorePageTest extends Screens {

    private static int shownChild(Activity activity) {
        View view = byId(activity, "monitor");
        while (!(view instanceof ViewAnimator)) {
            view = (View) view.getParent();
        }
        return ((ViewAnimator) view).getDisplayedChild();
    }

    @Test
    public void theBookstoreShowsBannersAndNewBooks() throws Exception {
        Activity home = open(BookStoreHomeActivity.class, intent(BookStoreHomeActivity.class));
        List<String> texts = texts(home);
        assertTrue(texts.toString(), texts.contains("New books this month"));
        assertTrue(texts.toString(), texts.contains("River Stones") && texts.contains("Tea Road Stories"));
        assertEquals(1, shownChild(home));
    }

    @Test
    public void theHomesBookstoreTabShowsItsGridWithoutAFooterRow() throws Exception {
        Activity tab = host(app.bookstore.cart.HomeFragment.FACTORY.getNewInstance(false));
        idle(1500);
        // a row of the 图书 tab's first category grid (CategoryGridFragment), which never pages
        View view = app.search.ScreenRun.find(tab.getWindow().getDecorView(), "Plain Press");
        assertTrue(texts(tab).toString(), view != null);
        while (!(view instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        assertEquals(0, ((app.host.BaseRecyclerAdapter) ((androidx.recyclerview.widget.RecyclerView) view).getAdapter()).getFootCount());
    }

    @Test
    public void theSuppliersShopShowsItsBooks() throws Exception {
        // opened as the cart's supplier row opens it
        Activity home = open(BookStoreHomeActivity.class, intent(BookStoreHomeActivity.class));
        app.activity.ActivityNavigator.startBookStoreShoppingHome(home, "S1");
        Activity shop = open(com.drarorel.client.core.bookstore.main.BookStoreShoppingHomeActivity.class, started());
        List<String> texts = texts(shop);
        assertTrue(texts.toString(), texts.contains("Plain Supplier") && texts.contains("River Stones") && texts.contains("Tea Road Stories"));
        assertTrue(texts.toString(), !texts.contains("Garden Numbers") && !texts.contains("加载失败，点击重试"));
    }

    @Test
    public void theSuppliersShopListsEachBookOnce() throws Exception {
        Activity home = open(BookStoreHomeActivity.class, intent(BookStoreHomeActivity.class));
        app.activity.ActivityNavigator.startBookStoreShoppingHome(home, "S1");
        Activity shop = open(com.drarorel.client.core.bookstore.main.BookStoreShoppingHomeActivity.class, started());
        // the 图书 list (GoodsListFragment) holds the shop's three books once each
        androidx.fragment.app.Fragment books = null;
        for (androidx.fragment.app.Fragment fragment : ((androidx.fragment.app.FragmentActivity) shop).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof app.bookstore.search.GoodsListFragment) {
                books = fragment;
            }
        }
        assertTrue(texts(shop).toString(), books != null);
        View list = books.getView().findViewById(R.id.swipe_target);
        assertEquals(3, ((app.host.BaseRecyclerAdapter) ((androidx.recyclerview.widget.RecyclerView) list).getAdapter()).getData().size());
    }

    @Test
    public void aBookRowsCartIconHasASizeAndPutsTheBookInTheCart() throws Exception {
        // a row's 加入购物车 icon (iv_add_cart, which BookItemViewHolder listens on) shows a picture to tap
        Activity home = open(BookStoreHomeActivity.class, intent(BookStoreHomeActivity.class));
        View icon = byId(home, "iv_add_cart");
        assertTrue(icon.getWidth() + "x" + icon.getHeight(), icon.isShown() && icon.getWidth() > 0 && icon.getHeight() > 0);
        View row = (View) icon.getParent();
        String title = ((TextView) row.findViewById(R.id.tv_book_name)).getText().toString();
        tap(icon);
        List<Map<String, Object>> cart = service.data().store("cart");
        assertEquals(1, cart.size());
        String bookId = String.valueOf(cart.get(0).get("bookId"));
        assertTrue(title + " " + bookId, Stream.concat(service.data().set("store_books").stream(), service.data().set("store_goods").stream())
                .anyMatch(book -> bookId.equals(String.valueOf(book.get("bookId"))) && title.equals(book.get("title"))));
    }

    @Test
    public void anAnswerWithoutBooksEndsTheLoading() throws Exception {
        File data = Files.createTempDirectory("bookstore").toFile();
        for (File file : new File("stubs/service/data").listFiles()) {
            Files.copy(file.toPath(), new File(data, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        Files.writeString(new File(data, "store_books.json").toPath(), "[]");
        System.setProperty("service.data", data.getPath());
        Service empty = Service.startForApp();
        try {
            Activity home = open(BookStoreHomeActivity.class, intent(BookStoreHomeActivity.class));
            assertEquals("the empty state, not the loading view", 2, shownChild(home));
        } finally {
            empty.stop();
            System.clearProperty("service.data");
        }
    }

    @Test
    public void theNewBookShelfWithoutBooksOffersItsRetry() throws Exception {
        File data = Files.createTempDirectory("bookstore").toFile();
        for (File file : new File("stubs/service/data").listFiles()) {
            Files.copy(file.toPath(), new File(data, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        Files.writeString(new File(data, "store_books.json").toPath(), "[]");
        System.setProperty("service.data", data.getPath());
        Service empty = Service.startForApp();
        try {
            Activity shelf = open(NewBookShelfActivity.class, intent(NewBookShelfActivity.class));
            assertEquals("the retry view, not the loading view", 2, ((ViewAnimator) byId(shelf, "flipper")).getDisplayedChild());
        } finally {
            empty.stop();
            System.clearProperty("service.data");
        }
    }
}
