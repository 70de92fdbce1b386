package app.bookstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import app.account2.AccountPrefs;

import com.drarorel.client.core.account.main.activity.PersonalCenterActivity;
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
}
