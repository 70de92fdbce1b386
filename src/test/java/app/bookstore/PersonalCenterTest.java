package app.bookstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import app.account2.AccountPrefs;
import app.broadcast.AppBroadcasts;

import com.drarorel.client.R;
import com.drarorel.client.core.account.main.activity.PersonalCenterActivity;
import com.drarorel.client.core.bookstore.main.BookStoreRechargeCenterActivity;
import com.drarorel.client.core.bookstore.main.BookStoreRechargeRecordActivity;
import com.drarorel.client.core.card.main.BuySeasonCardActivity;
import com.drarorel.client.core.card.main.CardBagActivity;
import com.drarorel.client.core.voucher.main.activity.AliPayVoucherActivity;
import com.drarorel.client.core.voucher.main.activity.VoucherCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The personal centre's entries and the recharge they lead to (its payment ends unpaid). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class PersonalCenterTest extends Screens {

    @Test
    public void rechargeOffersItsMethodsAndEndsUnpaid() throws Exception {
        AccountPrefs.setOpenId("open-reader-1");
        Activity centre = open(PersonalCenterActivity.class, intent(PersonalCenterActivity.class));
        List<String> texts = texts(centre);
        assertTrue(texts.toString(), texts.contains("0.00元") && texts.contains("0张") && texts.contains("未认证"));
        tap(byId(centre, "personal_center_recharge"));
        Intent recharge = started();
        assertEquals(VoucherCenterActivity.class.getName(), recharge.getComponent().getClassName());
        Activity voucher = open(VoucherCenterActivity.class, recharge);
        assertTrue(texts(voucher).toString(), texts(voucher).contains("支付宝充值"));
        ListView methods = (ListView) byId(voucher, "voucher_center_content");
        methods.performItemClick(methods.getChildAt(0), 0, 0);
        Intent alipay = started();
        assertEquals(AliPayVoucherActivity.class.getName(), alipay.getComponent().getClassName());
        Activity pay = open(AliPayVoucherActivity.class, alipay);
        assertTrue(texts(pay).toString(), texts(pay).contains("100元"));
        tap(byId(pay, "request_pay"));
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertEquals(null, started());
    }

    @Test
    public void aSignInWhileTheCentreIsOpenShowsTheAccountPanel() throws Exception {
        AccountPrefs.setOpenId("");
        Activity centre = open(PersonalCenterActivity.class, intent(PersonalCenterActivity.class));
        assertEquals(View.VISIBLE, byId(centre, "view_login_container").getVisibility());
        AccountPrefs.setOpenId("open-reader1");
        AppBroadcasts.notifyLoginSuccess();
        idle(1500);
        assertEquals(View.GONE, byId(centre, "view_login_container").getVisibility());
        assertEquals(View.VISIBLE, byId(centre, "view_account_container").getVisibility());
    }

    @Test
    public void theCardBagIsEmptyAndOffersTheCardsOnSale() throws Exception {
        AccountPrefs.setOpenId("open-reader-1");
        Activity centre = open(PersonalCenterActivity.class, intent(PersonalCenterActivity.class));
        tap(byId(centre, "personal_center_card_root"));
        Activity bag = open(CardBagActivity.class, started());
        assertTrue(texts(bag).toString(), texts(bag).contains("您还没有卡"));
        tap(byId(bag, "blank_open_now"));
        Activity cards = open(BuySeasonCardActivity.class, started());
        List<String> texts = texts(cards);
        assertTrue(texts.toString(), texts.contains("畅读卡") && texts.contains("期刊卡") && texts.contains("博硕卡"));
    }

    @Test
    public void aZeroRechargeAsksForAnAmountAboveZero() throws Exception {
        Activity centre = open(BookStoreRechargeCenterActivity.class, intent(BookStoreRechargeCenterActivity.class));
        ((EditText) byId(centre, "v_content_filter")).setText("0");
        tap(byId(centre, "payAlipay"));
        tap(byId(centre, "labelCheck"));
        tap(byId(centre, "btn"));
        assertNotNull("a toast", ShadowToast.getLatestToast());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.text);
        assertEquals("充值金额必须大于0", toast.getText().toString());
    }

    @Test
    public void theBookstoreRechargeRecordsListTheUnpaidRecharges() throws Exception {
        Activity centre = open(BookStoreRechargeCenterActivity.class, intent(BookStoreRechargeCenterActivity.class));
        tap(byId(centre, "txt_recharge_record"));
        Activity none = open(BookStoreRechargeRecordActivity.class, started());
        assertEquals(3, ((ViewAnimator) byId(none, "subtitle_view").getParent()).getDisplayedChild());
        // 在线充值 by 支付宝 of the preset 200: the payment is cancelled, the recharge is listed unpaid
        tap(byId(centre, "payAlipay"));
        tap(byId(centre, "labelCheck"));
        tap(byId(centre, "btn"));
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        tap(byId(centre, "txt_recharge_record"));
        Activity records = open(BookStoreRechargeRecordActivity.class, started());
        List<String> texts = texts(records);
        assertTrue(texts.toString(), texts.contains("支付宝充值") && texts.contains(service.data().store("recharges").get(0).get("payId")));
    }
}
