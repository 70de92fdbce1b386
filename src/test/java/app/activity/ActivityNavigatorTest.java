package app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.account2.AccountPrefs;

import com.drarorel.client.core.account.main.activity.LoginActivity;
import com.drarorel.client.core.bookstore.main.BookDetailActivity;
import com.drarorel.client.core.bookstore.main.BookstoreShoppingCartActivity;
import com.drarorel.client.core.ugc.activity.ReportActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Routes of the bookstore: the cart waits behind the login; a book opens with its id; a report carries numbers. */
@RunWith(RobolectricTestRunner.class)
public class ActivityNavigatorTest {

    @Test
    public void theCartOpensOnlyForASignedInUser() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AccountPrefs.setLoginUserName("");
        ActivityNavigator.startBookStoreShoppingCart(from);
        Intent login = shadowOf(from).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        AccountPrefs.setLoginUserName("reader");
        AccountPrefs.setOpenId("open-1");
        ActivityNavigator.startBookStoreShoppingCart(from);
        assertEquals(BookstoreShoppingCartActivity.class.getName(),
                shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aBookOpensWithItsIdAndImagesNeedAList() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.startBookDetail(from, "B-42");
        Intent detail = shadowOf(from).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("B-42", detail.getStringExtra("ID"));

        ActivityNavigator.startBookDetailImageBrowser(from, "a.png", new ArrayList<>(), null, "x");
        assertNull(shadowOf(from).getNextStartedActivity());
    }

    @Test
    public void aReportCarriesItsTypeAndIdAsTheNumbersTheReportScreenReads() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.startReport(from, "305");
        Intent report = shadowOf(from).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(100, report.getIntExtra("TYPE", 0));
        assertEquals(305, report.getIntExtra("ID", 0));

        ActivityNavigator.startReport(from, "2", "77");
        report = shadowOf(from).getNextStartedActivity();
        assertEquals(2, report.getIntExtra("TYPE", 0));
        assertEquals(77, report.getIntExtra("ID", 0));
    }

    @Test
    public void aWebPageKeepsItsFooterAndAsksForLoginOnlyWhenAllIsShown() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.startCommonWebView(from, "t", "http://127.0.0.1:8080/p");
        Intent page = shadowOf(from).getNextStartedActivity();
        assertTrue(page.getBooleanExtra("MENU", false));
        assertFalse(page.getBooleanExtra("NEED_LOGIN", true));

        ActivityNavigator.startCommonWebViewAll(from, "t", "http://127.0.0.1:8080/p");
        assertTrue(shadowOf(from).getNextStartedActivity().getBooleanExtra("NEED_LOGIN", false));
    }
}
