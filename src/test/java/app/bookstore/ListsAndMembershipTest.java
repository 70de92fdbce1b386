package app.bookstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.home3.BookShelfFragment;
import app.home3.WebFragment;

import com.drarorel.client.activity.common.BookShelfSearchActivity;
import com.drarorel.client.core.bookstore.main.BookstoreClassifyListActivity;
import com.drarorel.client.core.purchase.main.PurchaseActivity;
import com.drarorel.client.core.vip.main.OpenVipActivity;

import androidx.fragment.app.DialogFragment;
import com.drarorel.client.R;
import org.robolectric.shadows.ShadowToast;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Book lists by category, VIP (not a member), purchases (none), the 会员 tab's reload view and the bookshelf's menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ListsAndMembershipTest extends Screens {

    private static void tapText(Activity activity, String text) throws Exception {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    @Test
    public void aCategoryListsItsBooks() throws Exception {
        Activity list = open(BookstoreClassifyListActivity.class, intent(BookstoreClassifyListActivity.class)
                .putExtra("TWO_LEVEL_CODE", "C10").putExtra("THREE_LEVEL_CODE", ""));
        List<String> texts = texts(list);
        assertTrue(texts.toString(), texts.contains("River Stones") && texts.contains("Lamp and Ledger"));
        assertFalse(texts.contains("Garden Numbers"));
        // a chip of the category (its refresh shows the spinner and reloads once): each book once
        tapText(list, "Travel essays");
        texts = texts(list);
        assertEquals(texts.toString(), 1, Collections.frequency(texts, "River Stones"));
        assertFalse(texts.contains("Lamp and Ledger"));
        // 销量: its spinner starts the one reload, even when the answer comes after the spinner has moved in
        list.findViewById(R.id.center_container).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        idle(1500);
        texts = texts(list);
        assertEquals(texts.toString(), 1, Collections.frequency(texts, "River Stones"));
    }

    @Test
    public void vipSaysNotAMemberAndPurchasesAreEmpty() throws Exception {
        assertTrue(texts(open(OpenVipActivity.class, intent(OpenVipActivity.class))).contains("您还不是会员，开通尊享各项权益"));
        assertTrue(texts(open(PurchaseActivity.class, intent(PurchaseActivity.class))).contains("您的已购文献为空"));
    }

    @Test
    public void theAiTabListsItsPackagesAndAPurchaseEndsUnpaid() throws Exception {
        Activity vip = open(OpenVipActivity.class, intent(OpenVipActivity.class));
        tapText(vip, "Nimbus AI会员");
        List<String> texts = texts(vip);
        assertTrue(texts.toString(), texts.contains("AI复合版") && texts.contains("AI Monthly：") && texts.contains("240"));
        tap(byId(vip, "confirmView"));
        // the payment ways (a dialog of the page's own fragments)
        DialogFragment ways = (DialogFragment) ((FragmentActivity) vip).getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof DialogFragment).findFirst().get();
        View way = ways.getDialog().getWindow().getDecorView();
        tap(way.findViewById(R.id.pay_alipay_line));
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theVipTabReloadsAfterANetworkError() throws Exception {
        Activity activity = host(new WebFragment());
        WebView web = (WebView) byId(activity, "web_view");
        ViewAnimator states = (ViewAnimator) web.getParent().getParent();
        WebResourceRequest page = new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(shadowOf(web).getLastLoadedUrl());
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
        shadowOf(web).getWebViewClient().onReceivedError(web, page, new WebResourceError() {
            @Override
            public int getErrorCode() {
                return -2;
            }

            @Override
            public CharSequence getDescription() {
                return "net::ERR_INTERNET_DISCONNECTED";
            }
        });
        assertEquals(2, states.getDisplayedChild());
        String url = shadowOf(web).getLastLoadedUrl();
        tap(byId(activity, "display_reload_button"));
        assertEquals(0, states.getDisplayedChild());
        assertTrue(shadowOf(web).getLastLoadedUrl() != url);
    }

    @Test
    public void theBookshelfMenuOpensItsSearch() throws Exception {
        Activity activity = host(BookShelfFragment.newInstance());
        assertTrue(texts(activity).toString(), texts(activity).stream().anyMatch(text -> text.startsWith("全部文档(")));
        tap(byId(activity, "more_label"));
        assertTrue(byId(activity, "ripple_two_view").isShown());
        tap(byId(activity, "ripple_two_view"));
        Intent search = started();
        assertEquals(BookShelfSearchActivity.class.getName(), search.getComponent().getClassName());
        // before anything is typed, a tap on the results' footer row beside its link keeps the search open
        Activity searching = open(BookShelfSearchActivity.class, search);
        ListView results = (ListView) byId(searching, "book_shelf_search_listview");
        results.performItemClick(results.getChildAt(results.getChildCount() - 1), results.getCount() - 1, 0);
        assertFalse(searching.isFinishing());
    }
}
