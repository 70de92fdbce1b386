package vip.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.drarorel.client.R;
import com.drarorel.client.bean.ACT.ACT0100;
import com.drarorel.client.core.aiplus.main.AiProfessionalSumupActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import app.account2.AccountPrefs;
import start.Start;
import standin.Service;

/** 文献综述: a title finds its references, ten (weighted) of them are sent with it, the review history lists it, and its payment dialog lists the review cards and stays unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReviewSendTest {

    private Service service;

    @Before
    public void signedIn() throws Exception {
        // Start's class starts a stand-in of its own when first used: the test's one is started after it.
        Start.online(RuntimeEnvironment.getApplication());
        service = Service.startForApp();
        AccountPrefs.saveLoginUser(new ACT0100("reader01", "", "reader01", "uid-reader-1", "open-reader-1", 1001));
    }

    @After
    public void stop() {
        service.stop();
    }

    @Test
    public void titleIsSentWithItsReferencesAndListed() throws Exception {
        Activity review = Robolectric.buildActivity(AiProfessionalSumupActivity.class).setup().get();
        run(500);
        review.findViewById(R.id.tv_ai_plus_submit).performClick();
        assertEquals("请输入文献综述标题", lastToast());

        ((EditText) review.findViewById(R.id.search_input_layout)).setText("人工智能的应用");
        review.findViewById(R.id.tv_ai_plus_submit).performClick();
        run(2000);
        review.findViewById(R.id.check_total_title).performClick();
        run(300);
        review.findViewById(R.id.accept_btn).performClick();
        run(300);
        TextView count = find(review.getWindow().getDecorView(), "已选择参考文献（11篇）");
        assertNotNull(count);
        review.findViewById(R.id.tv_ai_plus_check_select).performClick();
        run(2000);

        assertEquals("人工智能的应用", service.data().store("summaries").get(0).get("question"));
        assertTrue(find(review.findViewById(R.id.fl_left_panel), "人工智能的应用") != null);

        // the review is not paid for: its payment dialog shows one review's price and the review cards; a card (tapped on its name) paid by Alipay (tapped on its mark) stays unpaid
        View pay = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(pay, "文献综述（专业版）1篇"));
        assertNotNull(find(pay, "Review card 10"));
        tap(find(pay, "Review card 10"));
        assertNotNull(find(pay, "立即支付￥80"));
        assertNotNull(find(pay, "购买次卡"));
        ArrayList<View> alipay = new ArrayList<>();
        pay.findViewsWithText(alipay, "支付宝支付", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        tap(alipay.get(0));
        pay.findViewById(R.id.content_pay_submit).performClick();
        run(2000);
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fullTextOfAnEmptyOutlineEndsItsLoading() throws Exception {
        AppCompatActivity review = Robolectric.buildActivity(AiProfessionalSumupActivity.class).setup().get();
        run(500);
        ((EditText) review.findViewById(R.id.search_input_layout)).setText("人工智能的应用");
        review.findViewById(R.id.tv_ai_plus_submit).performClick();
        run(2000);
        review.findViewById(R.id.check_total_title).performClick();
        run(300);
        review.findViewById(R.id.accept_btn).performClick();
        run(300);
        review.findViewById(R.id.tv_ai_plus_check_select).performClick();
        run(2000);
        // the review stays unpaid: its payment dialog is closed, and its outline (none generated) asks for the full text
        ShadowDialog.getLatestDialog().cancel();
        run(300);
        tap(review.findViewById(R.id.bottom_text));
        run(1000);

        assertNull(review.getSupportFragmentManager().findFragmentByTag("loading"));
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "全文生成失败"));
    }

    private static void run(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger on the view reaches the clickable view holding it, which has a size. */
    private static void tap(View view) throws InterruptedException {
        run(300);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTrue(view.isClickable() && view.getHeight() > 0);
        view.performClick();
    }

    private static String lastToast() {
        Application app = RuntimeEnvironment.getApplication();
        Toast toast = shadowOf(app).getShownToasts().get(shadowOf(app).getShownToasts().size() - 1);
        return String.valueOf(((TextView) toast.getView().findViewById(R.id.text)).getText());
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
